package com.galvonor.uml.model.core.extensionmechanisms;

/**
 * A value attached to a model element under a tag, such as its "documentation".
 */
public class TaggedValue {
    private final String tag;
    private final String value;

    /**
     * @param tag the tag
     * @param value the value
     */
    public TaggedValue(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }
}
