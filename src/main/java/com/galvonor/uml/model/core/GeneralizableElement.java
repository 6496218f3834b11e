/*
 * Adds to a namespace an abstract flag, which is false until set, and a list of generalizations
 * that point to more general parents.
 */
package com.galvonor.uml.model.core;

import com.galvonor.uml.model.core.relationships.Generalization;

import java.util.ArrayList;
import java.util.List;

/**
 * An element that can specialize more general ones, or be abstract.
 */
public class GeneralizableElement extends Namespace {
    private boolean abstractElement;
    private final List<Generalization> generalizations = new ArrayList<Generalization>();

    public boolean isAbstract() {
        return abstractElement;
    }

    public void setAbstract(boolean abstractElement) {
        this.abstractElement = abstractElement;
    }

    /**
     * Returns the live list, so callers add parents by changing it directly.
     */
    public List<Generalization> getGeneralizations() {
        return generalizations;
    }
}
