package com.galvonor.uml.stubclassgenerator;

import com.galvonor.util.errorhandling.BaseException;

/**
 * Thrown when a generator's configuration cannot be found or read.
 */
public class GeneratorConfigurationException extends BaseException {
    /**
     * @param message the error message
     */
    public GeneratorConfigurationException(String message) {
        super(message);
    }

    /**
     * @param message the error message
     * @param cause the underlying cause
     */
    public GeneratorConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
