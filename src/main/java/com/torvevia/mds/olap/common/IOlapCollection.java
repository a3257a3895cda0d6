package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;

import java.util.List;

/**
 * A list of OLAP entities that can be handed to another client.
 */
public interface IOlapCollection<E> extends List<E> {

	public void setOlapClient(IOlapClient olapClient);

	/**
	 * The entity of that name, else of that unique name, or null.
	 */
	public E get(String name);
}
