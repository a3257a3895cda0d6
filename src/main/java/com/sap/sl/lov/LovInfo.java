package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovInfo</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getLovInfo()
 * @model
 */
public interface LovInfo extends EObject {
	/**
	 * Returns the value of the '<em><b>LovType</b></em>' attribute.
	 */
	LovType getLovType();

	/**
	 * Sets the value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	void setLovType(LovType value);

	/**
	 * Returns the value of the '<em><b>SourceID</b></em>' attribute.
	 */
	String getSourceID();

	/**
	 * Sets the value of the '{@link #getSourceID() <em>SourceID</em>}' attribute.
	 */
	void setSourceID(String value);

	/**
	 * Returns the value of the '<em><b>ObjectID</b></em>' attribute.
	 */
	String getObjectID();

	/**
	 * Sets the value of the '{@link #getObjectID() <em>ObjectID</em>}' attribute.
	 */
	void setObjectID(String value);

	/**
	 * Returns the value of the '<em><b>LovSourceType</b></em>' attribute.
	 */
	LovSourceType getLovSourceType();

	/**
	 * Sets the value of the '{@link #getLovSourceType() <em>LovSourceType</em>}' attribute.
	 */
	void setLovSourceType(LovSourceType value);

	/**
	 * Returns the value of the '<em><b>ReportID</b></em>' attribute.
	 */
	String getReportID();

	/**
	 * Sets the value of the '{@link #getReportID() <em>ReportID</em>}' attribute.
	 */
	void setReportID(String value);

	/**
	 * Returns the value of the '<em><b>BlockID</b></em>' attribute.
	 */
	String getBlockID();

	/**
	 * Sets the value of the '{@link #getBlockID() <em>BlockID</em>}' attribute.
	 */
	void setBlockID(String value);

	/**
	 * Returns the value of the '<em><b>LovID</b></em>' attribute.
	 */
	String getLovID();

	/**
	 * Sets the value of the '{@link #getLovID() <em>LovID</em>}' attribute.
	 */
	void setLovID(String value);

	/**
	 * Returns the value of the '<em><b>Hierarchical</b></em>' attribute.
	 */
	boolean isHierarchical();

	/**
	 * Sets the value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	void setHierarchical(boolean value);

	/**
	 * Returns the value of the '<em><b>WithParameters</b></em>' attribute.
	 */
	boolean isWithParameters();

	/**
	 * Sets the value of the '{@link #isWithParameters() <em>WithParameters</em>}' attribute.
	 */
	void setWithParameters(boolean value);
}
