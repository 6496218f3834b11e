package com.galvonor.uml.model.core.classifiers;

import com.galvonor.uml.model.core.Classifier;

/**
 * A class.
 */
public class Class extends Classifier {
}
