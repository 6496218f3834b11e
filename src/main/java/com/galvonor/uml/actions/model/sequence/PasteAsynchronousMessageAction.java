package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.collaborations.collaborationinteractions.Collaboration;

import java.awt.datatransfer.Transferable;

/**
 * <p>
 * An action which allows us to paste the content from clipboard to the collaboration diagram.
 * </p>
 * <p>
 * The only difference between this class and PasteMessageAction is that this class will paste messages of type
 * "Asynchronous Message".
 * </p>
 * 
 * <p>
 * <strong>Thread Safety: </strong>This class is mutable and not thread safe.
 * </p>
 * 
 */
public class PasteAsynchronousMessageAction extends PasteMessageAction {

    /**
     * The name used for action for asynchronous messages.
     */
    private static final String PRESENTATION_NAME = "Paste Asynchronous Message";

    /**
     * <p>
     * Constructor used to create the paste action for asynchronous messages.
     * </p>
     * 
     * @param transferable
     *            the transferable for which this paste command is created
     * @param context
     *            the context in which the paste command executes, not null
     * @throws SequenceConfigurationException
     *             if some required resource is missing or invalid or if transferable is invalid or if context is null
     */
    public PasteAsynchronousMessageAction(Transferable transferable, Collaboration context)
        throws SequenceConfigurationException {
        // The asynchronous-message flavor is fixed here, so callers cannot hand the base
        // constructor a different flavor.
        super(transferable, context, CollaborationTransfer.ASYNCHRONOUS_MESSAGE_FLAVOR);
        // The checked stimulus is the one the base constructor holds, not a parameter. Any type
        // other than "Asynchronous Message" aborts construction.
        Helper.checkMessage(getMessageUtil(), getStimulus(), "Asynchronous Message");
    }

    /**
     * <p>
     * Gets the name of this action as it would appear to end user. It returns "Paste Asynchronous Message".
     * </p>
     * 
     * @return the name of this action, not null nor empty
     */
    @Override
    public String getPresentationName() {
        return PRESENTATION_NAME;
    }
}
