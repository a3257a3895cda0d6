package com.torvevia.semanticlayer.qt.internal;

/**
 * Numbers the names that the generation makes up (mapped tables, aliases) within one universe.
 */
public class IdGenerator {
	private int lastId = 0;

	public IdGenerator() {
	}

	public synchronized int newId() {
		return ++lastId;
	}

	public synchronized void reset() {
		lastId = 0;
	}
}
