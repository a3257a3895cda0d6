package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataSourceCapability()
 * @model
 */
public interface DataSourceCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>ContextsSupported</b></em>' attribute.
	 */
	boolean isContextsSupported();

	/**
	 * Sets the value of the '{@link #isContextsSupported() <em>ContextsSupported</em>}' attribute.
	 */
	void setContextsSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ParametersSupported</b></em>' attribute.
	 */
	boolean isParametersSupported();

	/**
	 * Sets the value of the '{@link #isParametersSupported() <em>ParametersSupported</em>}' attribute.
	 */
	void setParametersSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>TechnicalNameSupported</b></em>' attribute.
	 */
	boolean isTechnicalNameSupported();

	/**
	 * Sets the value of the '{@link #isTechnicalNameSupported() <em>TechnicalNameSupported</em>}' attribute.
	 */
	void setTechnicalNameSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>MemberCodeSupported</b></em>' attribute.
	 */
	boolean isMemberCodeSupported();

	/**
	 * Sets the value of the '{@link #isMemberCodeSupported() <em>MemberCodeSupported</em>}' attribute.
	 */
	void setMemberCodeSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>HierarchyVersionSupported</b></em>' attribute.
	 */
	boolean isHierarchyVersionSupported();

	/**
	 * Sets the value of the '{@link #isHierarchyVersionSupported() <em>HierarchyVersionSupported</em>}' attribute.
	 */
	void setHierarchyVersionSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>OutlineServiceSupported</b></em>' attribute.
	 */
	boolean isOutlineServiceSupported();

	/**
	 * Sets the value of the '{@link #isOutlineServiceSupported() <em>OutlineServiceSupported</em>}' attribute.
	 */
	void setOutlineServiceSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ParameterizedDataSourceSupported</b></em>' attribute.
	 */
	boolean isParameterizedDataSourceSupported();

	/**
	 * Sets the value of the '{@link #isParameterizedDataSourceSupported() <em>ParameterizedDataSourceSupported</em>}' attribute.
	 */
	void setParameterizedDataSourceSupported(boolean value);
}
