package com.sap.sl.queryspec.util;

import java.util.Collection;

/**
 * Collection helpers of the query specification code.
 */
public final class CollectionHelper {

	private CollectionHelper() {
	}

	/**
	 * Adds the element unless the collection already holds an equal one.
	 *
	 * @return whether the element was added
	 */
	public static <T> boolean addIfNotPresent(Collection<? super T> collection, T element) {
		if (collection.contains(element)) {
			return false;
		}
		return collection.add(element);
	}
}
