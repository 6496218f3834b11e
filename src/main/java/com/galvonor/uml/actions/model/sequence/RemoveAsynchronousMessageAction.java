package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

/**
 * Remove action for asynchronous messages only. The stimulus kind is checked once, at
 * construction.
 */
public class RemoveAsynchronousMessageAction extends RemoveMessageAction {

  private static final String PRESENTATION_NAME = "Remove Asynchronous Message";


  /**
   * Creates the action and checks that the stimulus is an asynchronous message.
   *
   * @param stimulus the stimulus to remove
   * @throws SequenceConfigurationException if the configuration cannot be loaded
   */
  public RemoveAsynchronousMessageAction(Stimulus stimulus) throws SequenceConfigurationException {
    super(stimulus);
    // This runs after super(stimulus), because Java requires that order. getMessageUtil() is
    // inherited state the base constructor has already prepared.
    Helper.checkMessage(getMessageUtil(), stimulus, "Asynchronous Message");
  }


  /**
   * {@inheritDoc}
   */
  public String getPresentationName() {
    return PRESENTATION_NAME;
  }

}
