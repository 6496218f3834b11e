package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.actions.Action;
import com.galvonor.uml.model.commonbehavior.actions.CallAction;
import com.galvonor.uml.model.commonbehavior.actions.CreateAction;
import com.galvonor.uml.model.commonbehavior.actions.ReturnAction;
import com.galvonor.uml.model.commonbehavior.actions.SendAction;
import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

/**
 * Tells the kind of message that a stimulus is, from its dispatch action.
 */
public class MessageUtil {

    /**
     * Gets the kind of the given message: "Synchronous Message", "Asynchronous Message", "Create Message",
     * "Return Message" or "Send Signal Message".
     *
     * @param stimulus the message
     * @return its kind, null when its dispatch action is missing or of no known kind
     */
    public String getMessageType(Stimulus stimulus) {
        Action action = stimulus.getDispatchAction();
        if (action instanceof CallAction) {
            return action.isAsynchronous() ? "Asynchronous Message" : "Synchronous Message";
        } else if (action instanceof CreateAction) {
            return "Create Message";
        } else if (action instanceof ReturnAction) {
            return "Return Message";
        } else if (action instanceof SendAction) {
            return "Send Signal Message";
        }
        return null;
    }
}
