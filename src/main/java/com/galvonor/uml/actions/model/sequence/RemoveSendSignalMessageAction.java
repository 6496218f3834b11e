package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

/**
 * Remove action for send signal messages only. The stimulus kind is checked once, at construction.
 */
public class RemoveSendSignalMessageAction extends RemoveMessageAction {

  private static final String PRESENTATION_NAME = "Remove Send Signal Message";


  /**
   * Creates the action and checks that the stimulus is a send signal message.
   *
   * @param stimulus the stimulus to remove
   * @throws SequenceConfigurationException if the configuration cannot be loaded
   */
  public RemoveSendSignalMessageAction(Stimulus stimulus) throws SequenceConfigurationException {
    super(stimulus);
    // This runs after super(stimulus), because Java requires that order. The label names the kind
    // the stimulus must have.
    Helper.checkMessage(getMessageUtil(), stimulus, "Send Signal Message");
  }

  /**
   * {@inheritDoc}
   */
  public String getPresentationName() {
    return PRESENTATION_NAME;
  }

}
