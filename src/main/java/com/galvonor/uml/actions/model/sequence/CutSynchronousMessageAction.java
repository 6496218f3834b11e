package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

import java.awt.datatransfer.Clipboard;

/**
 * <p>
 * An action which allows us to cut from the collaboration diagram. The cut is implemented by copy to system clipboard
 * and then removing the element from diagram.
 * </p>
 * <p>
 * The only difference between this class and CutMessageAction is that this class will cut messages of type
 * "Synchronous Message".
 * </p>
 * 
 * <p>
 * <strong>Thread Safety: </strong>This class is mutable and not thread safe.
 * </p>
 * 
 */
public class CutSynchronousMessageAction extends CutMessageAction {

    /**
     * The presentation name used for cut action for synchronous message.
     */
    private static final String PRESENTATION_NAME = "Cut Synchronous Message";

    /**
     * <p>
     * Constructor which will build a cut action based on the given stimulus element used as primary selection to which
     * the copy/cut command would apply.
     * </p>
     * 
     * @param stimulus
     *            the stimulus element used as primary selection to which the copy/cut command would apply
     * @throws SequenceConfigurationException
     *             if some required resource is missing or invalid, if stimulus is null, or if stimulus type is not
     *             'Synchronous Message'
     */
    public CutSynchronousMessageAction(Stimulus stimulus) throws SequenceConfigurationException {
        super(stimulus);
        // The type check runs only after super(stimulus), because Java requires the superclass
        // constructor first. If the check throws, construction fails, so no cut action ever exists
        // for a stimulus of another type.
        Helper.checkMessage(getMessageUtil(), stimulus, "Synchronous Message");
    }

    /**
     * <p>
     * Constructor which will build a cut action based on the given stimulus element used as primary selection to which
     * the copy/cut command would apply.
     * </p>
     * 
     * @param stimulus
     *            the stimulus element used as primary selection to which the copy/cut command would apply
     * @param clipboard
     *            the clipboard to copy to, not null
     * @throws SequenceConfigurationException
     *             if some required resource is missing or invalid, if stimulus or clipboard is null, or if stimulus
     *             type is not 'Synchronous Message'
     */
    public CutSynchronousMessageAction(Stimulus stimulus, Clipboard clipboard) throws SequenceConfigurationException {
        super(stimulus, clipboard);
        // Same check as in the one-argument constructor, so both constructors accept only
        // "Synchronous Message" stimuli, whatever clipboard is given.
        Helper.checkMessage(getMessageUtil(), stimulus, "Synchronous Message");
    }

    /**
     * <p>
     * Gets the name of this action as it would appear to end user. It returns "Cut Synchronous Message".
     * </p>
     * 
     * @return the name of this action, not null nor empty
     */
    @Override
    public String getPresentationName() {
        // Constant text; it never depends on the stimulus or the clipboard.
        return PRESENTATION_NAME;
    }

}
