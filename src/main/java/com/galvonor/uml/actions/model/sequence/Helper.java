package com.galvonor.uml.actions.model.sequence;

import com.galvonor.uml.model.commonbehavior.instances.Stimulus;

/**
 * Checks shared by the sequence message actions.
 */
final class Helper {

    private Helper() {
    }

    /**
     * Checks that the stimulus is a message of the given kind.
     *
     * @param messageUtil tells the kind of the stimulus
     * @param stimulus the message to check
     * @param kind the kind it must have
     * @throws SequenceConfigurationException if the stimulus is of another kind
     */
    static void checkMessage(MessageUtil messageUtil, Stimulus stimulus, String kind)
        throws SequenceConfigurationException {
        String actual = messageUtil.getMessageType(stimulus);
        if (!kind.equals(actual)) {
            throw new SequenceConfigurationException("Expected a " + kind + " but got " + actual);
        }
    }
}
