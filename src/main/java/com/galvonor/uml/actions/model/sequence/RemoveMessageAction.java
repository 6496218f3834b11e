package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;
import com.galvonor.uml.model.core.Namespace;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * <p>
 * An undoable action which removes a message from its collaboration.
 * </p>
 * <p>
 * <strong>Thread Safety: </strong>This class is mutable and not thread safe.
 * </p>
 */
public abstract class RemoveMessageAction extends AbstractUndoableEdit {

    private final MessageUtil messageUtil = new MessageUtil();

    private final Stimulus stimulus;

    /**
     * The collaboration the message was removed from, set by execute().
     */
    private Namespace collaboration;

    /**
     * @param stimulus the message to remove, not null
     * @throws SequenceConfigurationException if stimulus is null
     */
    protected RemoveMessageAction(Stimulus stimulus) throws SequenceConfigurationException {
        if (stimulus == null) {
            throw new SequenceConfigurationException("stimulus must not be null");
        }
        this.stimulus = stimulus;
    }

    /**
     * Removes the message from its collaboration.
     */
    public void execute() {
        collaboration = stimulus.getNamespace();
        collaboration.removeOwnedElement(stimulus);
    }

    /**
     * Puts the message back into the collaboration it was removed from.
     */
    @Override
    public void undo() {
        super.undo();
        collaboration.addOwnedElement(stimulus);
    }

    /**
     * Removes the message again.
     */
    @Override
    public void redo() {
        super.redo();
        execute();
    }

    protected MessageUtil getMessageUtil() {
        return messageUtil;
    }

    protected Stimulus getStimulus() {
        return stimulus;
    }
}
