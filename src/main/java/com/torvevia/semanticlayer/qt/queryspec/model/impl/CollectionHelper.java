package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import java.util.List;

/**
 * Small helpers on collections.
 */
public class CollectionHelper {
	private CollectionHelper() {
	}

	/**
	 * Adds the item unless the list already holds an equal one.
	 */
	public static <T> boolean addIfNotPresent(List<T> list, T item) {
		if (list.contains(item)) {
			return false;
		}
		return list.add(item);
	}
}
