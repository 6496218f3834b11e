package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

/**
 * <p>
 * An undoable action which cuts a message from the collaboration diagram: it copies the message to a clipboard, the
 * system clipboard unless another is given, and then removes it from its collaboration as a remove action does.
 * </p>
 * <p>
 * <strong>Thread Safety: </strong>This class is mutable and not thread safe.
 * </p>
 */
public abstract class CutMessageAction extends RemoveMessageAction {

    private final Clipboard clipboard;

    /**
     * @param stimulus the message to cut, not null
     * @throws SequenceConfigurationException if stimulus is null or there is no system clipboard
     */
    protected CutMessageAction(Stimulus stimulus) throws SequenceConfigurationException {
        this(stimulus, getSystemClipboard());
    }

    /**
     * @param stimulus the message to cut, not null
     * @param clipboard the clipboard to copy to, not null
     * @throws SequenceConfigurationException if stimulus or clipboard is null
     */
    protected CutMessageAction(Stimulus stimulus, Clipboard clipboard) throws SequenceConfigurationException {
        super(stimulus);
        if (clipboard == null) {
            throw new SequenceConfigurationException("clipboard must not be null");
        }
        this.clipboard = clipboard;
    }

    private static Clipboard getSystemClipboard() throws SequenceConfigurationException {
        try {
            return Toolkit.getDefaultToolkit().getSystemClipboard();
        } catch (HeadlessException e) {
            throw new SequenceConfigurationException("There is no system clipboard", e);
        }
    }

    /**
     * Copies the message to the clipboard and removes it from its collaboration.
     */
    @Override
    public void execute() {
        clipboard.setContents(new CollaborationTransfer(getStimulus()), null);
        super.execute();
    }
}
