package com.galvonor.uml.model.core;

import com.galvonor.uml.model.datatypes.ParameterDirectionKind;

/**
 * A parameter of an operation, or its return value when its kind is RETURN.
 */
public class Parameter extends ModelElement {
    private ParameterDirectionKind kind = ParameterDirectionKind.IN;
    private Classifier type;

    public ParameterDirectionKind getKind() {
        return kind;
    }

    public void setKind(ParameterDirectionKind kind) {
        this.kind = kind;
    }

    public Classifier getType() {
        return type;
    }

    public void setType(Classifier type) {
        this.type = type;
    }
}
