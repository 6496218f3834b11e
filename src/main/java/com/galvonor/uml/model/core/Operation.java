package com.galvonor.uml.model.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An operation of a classifier; its parameters include the one of kind RETURN for its return value.
 */
public class Operation extends Feature {
    private boolean abstractOperation;
    private boolean leaf;
    private final List<Parameter> parameters = new ArrayList<Parameter>();

    public boolean isAbstract() {
        return abstractOperation;
    }

    public void setAbstract(boolean abstractOperation) {
        this.abstractOperation = abstractOperation;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }
}
