package com.galvonor.uml.model.datatypes;

/**
 * Whether the value of an attribute may change once it is set.
 */
public enum ChangeableKind {
    CHANGEABLE, FROZEN, ADD_ONLY
}
