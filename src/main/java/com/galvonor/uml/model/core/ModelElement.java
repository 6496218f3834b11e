package com.galvonor.uml.model.core;

import com.galvonor.uml.model.core.extensionmechanisms.Stereotype;
import com.galvonor.uml.model.core.extensionmechanisms.TaggedValue;
import com.galvonor.uml.model.datatypes.VisibilityKind;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the UML model: a named element, owned by at most one namespace, with its visibility, stereotypes
 * and tagged values.
 */
public class ModelElement {
    private String name;
    private Namespace namespace;
    private VisibilityKind visibility;
    private final List<Stereotype> stereotypes = new ArrayList<Stereotype>();
    private final List<TaggedValue> taggedValues = new ArrayList<TaggedValue>();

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

    public VisibilityKind getVisibility() {
        return visibility;
    }

    public void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    public List<Stereotype> getStereotypes() {
        return stereotypes;
    }

    public List<TaggedValue> getTaggedValues() {
        return taggedValues;
    }
}
