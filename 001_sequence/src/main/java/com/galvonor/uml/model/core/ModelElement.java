package com.galvonor.uml.model.core;

/**
 * The root of the UML model: a named element, owned by at most one namespace.
 */
public class ModelElement {
    private String name;
    private Namespace namespace;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the namespace that owns this element, null when none does
     */
    public Namespace getNamespace() {
        return namespace;
    }

    void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }
}
