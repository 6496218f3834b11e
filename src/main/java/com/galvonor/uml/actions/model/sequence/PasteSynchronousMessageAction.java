package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.collaborations.collaborationinteractions.Collaboration;

import java.awt.datatransfer.Transferable;

/**
 * Paste action for synchronous messages only. The pasted stimulus's kind is checked once, when the
 * action is built.
 */
public class PasteSynchronousMessageAction extends PasteMessageAction {

  private static final String PRESENTATION_NAME = "Paste Synchronous Message";


  /**
   * Creates the action and checks that the pasted stimulus is a synchronous message.
   *
   * @param transferable the transferable holding the message
   * @param collaboration the collaboration to paste into
   * @throws SequenceConfigurationException if the configuration cannot be loaded
   */
  public PasteSynchronousMessageAction(Transferable transferable, Collaboration collaboration) throws SequenceConfigurationException {
    super(transferable, collaboration, CollaborationTransfer.SYNCHRONOUS_MESSAGE_FLAVOR);
    // Java requires super(...) to run first, so the check can only use the stimulus and message
    // util the base class has already set up.
    Helper.checkMessage(getMessageUtil(), getStimulus(), "Synchronous Message");
  }

  /**
   * {@inheritDoc}
   */
  public String getPresentationName() {
    return PRESENTATION_NAME;
  }

}
