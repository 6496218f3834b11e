package com.galvonor.uml.model.datatypes;

/**
 * Which way a parameter passes its value; RETURN marks the return value of an operation.
 */
public enum ParameterDirectionKind {
    IN, INOUT, OUT, RETURN
}
