package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.collaborations.collaborationinteractions.Collaboration;
import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * <p>
 * An undoable action which pastes the message carried by a transferable into a collaboration.
 * </p>
 * <p>
 * <strong>Thread Safety: </strong>This class is mutable and not thread safe.
 * </p>
 */
public abstract class PasteMessageAction extends AbstractUndoableEdit {

    private final MessageUtil messageUtil = new MessageUtil();

    private final Stimulus stimulus;

    private final Collaboration collaboration;

    /**
     * @param transferable the transferable carrying the message, not null
     * @param collaboration the collaboration to paste into, not null
     * @param flavor the flavor under which the transferable carries the message
     * @throws SequenceConfigurationException if transferable or collaboration is null, or the transferable carries
     *             no message under the flavor
     */
    protected PasteMessageAction(Transferable transferable, Collaboration collaboration, DataFlavor flavor)
        throws SequenceConfigurationException {
        if (transferable == null) {
            throw new SequenceConfigurationException("transferable must not be null");
        }
        if (collaboration == null) {
            throw new SequenceConfigurationException("collaboration must not be null");
        }
        try {
            this.stimulus = (Stimulus) transferable.getTransferData(flavor);
        } catch (UnsupportedFlavorException | IOException e) {
            throw new SequenceConfigurationException("The transferable carries no " + flavor.getHumanPresentableName(),
                e);
        }
        this.collaboration = collaboration;
    }

    /**
     * Adds the message to the collaboration.
     */
    public void execute() {
        collaboration.addOwnedElement(stimulus);
    }

    /**
     * Takes the pasted message out of the collaboration.
     */
    @Override
    public void undo() {
        super.undo();
        collaboration.removeOwnedElement(stimulus);
    }

    /**
     * Pastes the message again.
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
