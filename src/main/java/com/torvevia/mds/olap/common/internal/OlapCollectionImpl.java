/*
 * Array list of OLAP items that can pass a client on to its entity members and look one up by key,
 * trying plain names before unique names.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

import java.util.ArrayList;

public class OlapCollectionImpl<E> extends ArrayList<E> implements IOlapCollection<E> {

	private static final long serialVersionUID = 6157620427353862046L;

	/**
	 * Hands the client on to every entity of the collection.
	 */
	@Override
	public void setOlapClient(IOlapClient olapClient) {
		// Elements that are not entities are skipped without error.
		for (E element : this) {
			if (element instanceof IOlapEntity) {
				((IOlapEntity) element).setOlapClient(olapClient);
			}
		}
	}

	@Override
	public E get(String name) {
		for (E element : this) {
			// First pass compares plain names only; a null key matches nothing and ends with null.
			if (element instanceof IOlapEntity && name != null && name.equals(((IOlapEntity) element).getName())) {
				return element;
			}
		}
		// This second pass runs only when no plain name matched, so a later element named like the
		// key wins over an earlier one whose unique name equals it: for key A, [x (name B, unique
		// A), y (name A)] gives y.
		for (E element : this) {
			if (element instanceof IOlapEntity && name != null && name.equals(((IOlapEntity) element).getUniqueName())) {
				return element;
			}
		}
		return null;
	}
}
