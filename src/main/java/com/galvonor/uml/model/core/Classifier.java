package com.galvonor.uml.model.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A classifier: a type with features, which owns its nested classifiers.
 */
public class Classifier extends GeneralizableElement {
    private final List<Feature> features = new ArrayList<Feature>();

    public List<Feature> getFeatures() {
        return features;
    }
}
