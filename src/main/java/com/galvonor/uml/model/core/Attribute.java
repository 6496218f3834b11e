/*
 * Models an attribute as a feature with a type, a changeability and an optional initial value
 * expression, each kept in a plain field with a getter and a setter. Changeability starts as
 * CHANGEABLE; type and initial value stay null until they are set.
 */
package com.galvonor.uml.model.core;

import com.galvonor.uml.model.datatypes.ChangeableKind;
import com.galvonor.uml.model.datatypes.expressions.Expression;

/**
 * An attribute of a classifier: a field of the generated code.
 */
public class Attribute extends Feature {
    private Classifier type;
    private ChangeableKind changeability = ChangeableKind.CHANGEABLE;
    private Expression initialValue;

    public Classifier getType() {
        return type;
    }

    public void setType(Classifier type) {
        this.type = type;
    }

    public ChangeableKind getChangeability() {
        return changeability;
    }

    public void setChangeability(ChangeableKind changeability) {
        this.changeability = changeability;
    }

    public Expression getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(Expression initialValue) {
        this.initialValue = initialValue;
    }
}
