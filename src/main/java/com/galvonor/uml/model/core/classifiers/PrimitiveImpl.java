package com.galvonor.uml.model.core.classifiers;

import com.galvonor.uml.model.core.Classifier;

/**
 * A primitive type, such as int or bool.
 */
public class PrimitiveImpl extends Classifier implements Primitive {
}
