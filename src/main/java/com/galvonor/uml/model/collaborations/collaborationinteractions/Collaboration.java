package com.galvonor.uml.model.collaborations.collaborationinteractions;

import com.galvonor.uml.model.core.Namespace;

/**
 * A collaboration of a sequence or collaboration diagram; it owns the diagram's messages.
 */
public class Collaboration extends Namespace {
}
