/*
 * Process-wide registry that hands out one Logger per name, creating it on first request under the
 * name prefixed with com.sap.sl.hams., so impl becomes com.sap.sl.hams.impl. The map is keyed by
 * the unprefixed name.
 */
package com.sap.sl.hams.logging;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the logger of a name; one logger per name.
 */
public final class LogManager {

	private static final LogManager INSTANCE = new LogManager();

	private final Map<String, Logger> loggers = new HashMap<String, Logger>();

	private LogManager() {
	}

	public static LogManager getInstance() {
		return INSTANCE;
	}

	public synchronized Logger getLogger(String name) {
		Logger logger = this.loggers.get(name);
		if (logger == null) {
			logger = new Logger("com.sap.sl.hams." + name);
			this.loggers.put(name, logger);
		}
		return logger;
	}
}
