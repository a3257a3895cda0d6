package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>XI Lov</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.torvevia.xi.sdk.universe.XILov#getId
 * &lt;em&gt;Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XILov#getObjectId
 * &lt;em&gt;Object Id&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XILov#getDefinition
 * &lt;em&gt;Definition&lt;/em&gt;}</li>
 * <li>{@link com.torvevia.xi.sdk.universe.XILov#isInherited
 * &lt;em&gt;Inherited&lt;/em&gt;}</li>
 * </ul>
 * </p>
 * 
 */
public interface XILov extends EObject
{
	/**
	 * Boxed Integer, so the id can be null. getObjectId() returns a primitive int and cannot be
	 * null.
	 */
	Integer getId();

	void setId(Integer value);

	int getObjectId();

	void setObjectId(int value);

	String getDefinition();

	void setDefinition(String value);

	boolean isInherited();

	void setInherited(boolean value);

} // XILov
