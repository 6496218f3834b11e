package com.galvonor.util.log;

/**
 * The levels a {@link Log} writes at, each standing for a java.util.logging level.
 */
public enum Level {
    /**
     * Something is missing or wrong, and the work goes on without it.
     */
    WARN(java.util.logging.Level.WARNING);

    private final java.util.logging.Level julLevel;

    Level(java.util.logging.Level julLevel) {
        this.julLevel = julLevel;
    }

    java.util.logging.Level getJulLevel() {
        return julLevel;
    }
}
