package com.galvonor.uml.model.core.relationships;

import com.galvonor.uml.model.core.GeneralizableElement;

/**
 * The link from a more specific element to the more general one, its parent.
 */
public class Generalization {
    private final GeneralizableElement parent;

    /**
     * @param parent the more general element
     */
    public Generalization(GeneralizableElement parent) {
        this.parent = parent;
    }

    public GeneralizableElement getParent() {
        return parent;
    }
}
