package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Level</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getLevel()
 * @model
 */
public interface Level extends BusinessObject {
	/**
	 * Returns the value of the '<em><b>AllLevel</b></em>' attribute.
	 */
	boolean isAllLevel();

	/**
	 * Sets the value of the '{@link #isAllLevel() <em>AllLevel</em>}' attribute.
	 */
	void setAllLevel(boolean value);

	/**
	 * Returns the value of the '<em><b>Ordinal</b></em>' attribute.
	 */
	int getOrdinal();

	/**
	 * Sets the value of the '{@link #getOrdinal() <em>Ordinal</em>}' attribute.
	 */
	void setOrdinal(int value);

	/**
	 * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
	 */
	Hierarchy getHierarchy();

	/**
	 * Sets the value of the '{@link #getHierarchy() <em>Hierarchy</em>}' reference.
	 */
	void setHierarchy(Hierarchy value);

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference.
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>Dimension</b></em>' reference.
	 */
	Dimension getDimension();

	/**
	 * Sets the value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 */
	void setDimension(Dimension value);
}
