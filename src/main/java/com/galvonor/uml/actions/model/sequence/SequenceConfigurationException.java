package com.galvonor.uml.actions.model.sequence;

import com.galvonor.util.errorhandling.BaseException;

/**
 * Declared by the sequence message action constructors for when their configuration cannot be
 * loaded.
 */
public class SequenceConfigurationException extends BaseException {
  /**
   * @param message the error message
   */
  public SequenceConfigurationException(String message) {
    super(message);
  }

  /**
   * @param message the error message
   * @param cause the underlying cause
   */
  public SequenceConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }

}
