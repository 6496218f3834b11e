package com.galvonor.uml.model.commonbehavior.actions;

/**
 * An action that sends a signal.
 */
public class SendAction extends Action {
}
