package com.sap.sl.hams.logging;

import java.util.logging.Level;

/**
 * A named trace of the metadata access, handed on to java.util.logging.
 */
public class Logger {

	private final java.util.logging.Logger logger;

	Logger(String name) {
		this.logger = java.util.logging.Logger.getLogger(name);
	}

	public void infoTrace(String message) {
		this.logger.info(message);
	}

	public void errorTrace(Throwable throwable) {
		this.logger.log(Level.SEVERE, String.valueOf(throwable.getMessage()), throwable);
	}

	public void errorTrace(String message) {
		this.logger.severe(message);
	}
}
