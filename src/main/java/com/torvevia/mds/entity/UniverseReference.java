/*
 * Model interface describing a universe by cuid, name and path, plus an integer revision number.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

public interface UniverseReference extends EObject {
	String getCuid();

	void setCuid(String value);

	String getName();

	void setName(String value);

	String getPath();

	void setPath(String value);

	int getRevisionNumber();

	void setRevisionNumber(int value);
}
