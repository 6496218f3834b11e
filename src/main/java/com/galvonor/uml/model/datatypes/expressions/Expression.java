package com.galvonor.uml.model.datatypes.expressions;

/**
 * An expression given by the text of its body.
 */
public class Expression {
    private final String body;

    /**
     * @param body the text of the expression
     */
    public Expression(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
