/*
 * Model interface giving an object a long version and its last modifier.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

public interface Versionable extends EObject {

	long getVersion();

	void setVersion(long value);

	String getLastModifier();

	void setLastModifier(String value);
}
