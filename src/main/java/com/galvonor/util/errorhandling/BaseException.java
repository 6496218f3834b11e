package com.galvonor.util.errorhandling;

/**
 * The checked exception that the tool's own exceptions extend.
 */
public class BaseException extends Exception {
    /**
     * @param message the error message
     */
    public BaseException(String message) {
        super(message);
    }

    /**
     * @param message the error message
     * @param cause the underlying cause
     */
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
