package com.galvonor.uml.model.datatypes;

/**
 * Who can see a model element.
 */
public enum VisibilityKind {
    PUBLIC, PROTECTED, PRIVATE, PACKAGE
}
