package com.galvonor.uml.model.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A model element that owns other model elements.
 */
public class Namespace extends ModelElement {
    private final List<ModelElement> ownedElements = new ArrayList<ModelElement>();

    public List<ModelElement> getOwnedElements() {
        return Collections.unmodifiableList(ownedElements);
    }

    /**
     * Makes this namespace the owner of the element.
     *
     * @param element the element to own
     */
    public void addOwnedElement(ModelElement element) {
        ownedElements.add(element);
        element.setNamespace(this);
    }

    /**
     * Takes the element out of this namespace; it is then owned by none.
     *
     * @param element the element to give up
     */
    public void removeOwnedElement(ModelElement element) {
        if (ownedElements.remove(element)) {
            element.setNamespace(null);
        }
    }
}
