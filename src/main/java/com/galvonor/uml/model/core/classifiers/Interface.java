package com.galvonor.uml.model.core.classifiers;

import com.galvonor.uml.model.core.Classifier;

/**
 * An interface.
 */
public class Interface extends Classifier {
}
