package com.galvonor.uml.model.core.classifiers;

import com.galvonor.uml.model.core.Classifier;

/**
 * An enumeration.
 */
public class Enumeration extends Classifier {
}
