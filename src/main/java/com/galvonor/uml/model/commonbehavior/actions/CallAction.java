package com.galvonor.uml.model.commonbehavior.actions;

/**
 * An action that calls an operation of the receiver.
 */
public class CallAction extends Action {
}
