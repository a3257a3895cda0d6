/*
 * Model interface for a reference held as an identifier and a path.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

public interface ObjectReference extends EObject {
	String getIdentifier();

	void setIdentifier(String value);

	String getPath();

	void setPath(String value);

}
