package com.galvonor.uml.model.core.classifiers;

/**
 * A primitive type, such as int or bool.
 */
public interface Primitive {
}
