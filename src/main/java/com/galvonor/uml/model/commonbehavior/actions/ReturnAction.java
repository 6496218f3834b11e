package com.galvonor.uml.model.commonbehavior.actions;

/**
 * An action that returns a value to the caller.
 */
public class ReturnAction extends Action {
}
