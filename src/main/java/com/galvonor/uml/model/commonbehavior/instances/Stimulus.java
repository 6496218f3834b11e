package com.galvonor.uml.model.commonbehavior.instances;

import com.galvonor.uml.model.commonbehavior.actions.Action;
import com.galvonor.uml.model.core.ModelElement;

/**
 * A message sent between instances; its dispatch action tells what kind of message it is.
 */
public class Stimulus extends ModelElement {
    private Action dispatchAction;

    public Action getDispatchAction() {
        return dispatchAction;
    }

    public void setDispatchAction(Action dispatchAction) {
        this.dispatchAction = dispatchAction;
    }
}
