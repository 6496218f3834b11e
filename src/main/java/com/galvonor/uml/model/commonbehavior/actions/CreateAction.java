package com.galvonor.uml.model.commonbehavior.actions;

/**
 * An action that creates an instance.
 */
public class CreateAction extends Action {
}
