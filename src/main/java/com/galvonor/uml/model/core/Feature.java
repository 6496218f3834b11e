package com.galvonor.uml.model.core;

import com.galvonor.uml.model.datatypes.ScopeKind;

/**
 * A feature of a classifier, such as an attribute or an operation.
 */
public class Feature extends ModelElement {
    private ScopeKind ownerScope = ScopeKind.INSTANCE;

    public ScopeKind getOwnerScope() {
        return ownerScope;
    }

    public void setOwnerScope(ScopeKind ownerScope) {
        this.ownerScope = ownerScope;
    }
}
