package com.galvonor.uml.model.modelmanagement;

import com.galvonor.uml.model.core.Namespace;

/**
 * A package that groups model elements; it becomes a namespace of the generated code.
 */
public class Package extends Namespace {
}
