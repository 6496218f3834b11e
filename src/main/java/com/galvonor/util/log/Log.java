package com.galvonor.util.log;

import java.util.logging.Logger;

/**
 * A named log, written through java.util.logging.
 */
public class Log {
    private final Logger logger;

    /**
     * @param name the name of the log, usually that of the class writing to it
     */
    public Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    /**
     * @param level the level of the message
     * @param message the message
     */
    public void log(Level level, String message) {
        logger.log(level.getJulLevel(), message);
    }
}
