package com.galvonor.uml.model.commonbehavior.actions;

import com.galvonor.uml.model.core.ModelElement;

/**
 * An executable statement, such as the one that dispatches a stimulus.
 */
public abstract class Action extends ModelElement {
    private boolean asynchronous;

    /**
     * @return whether the sender goes on without waiting for the action to complete
     */
    public boolean isAsynchronous() {
        return asynchronous;
    }

    public void setAsynchronous(boolean asynchronous) {
        this.asynchronous = asynchronous;
    }
}
