package com.galvonor.uml.model.core.extensionmechanisms;

import com.galvonor.uml.model.core.ModelElement;

/**
 * A stereotype that gives a model element a meaning of its own, known by its name.
 */
public class Stereotype extends ModelElement {
}
