package com.galvonor.uml.model.datatypes;

/**
 * Whether a feature belongs to each instance or to the classifier itself.
 */
public enum ScopeKind {
    INSTANCE, CLASSIFIER
}
