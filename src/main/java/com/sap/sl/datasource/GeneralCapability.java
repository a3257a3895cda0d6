package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>GeneralCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getGeneralCapability()
 * @model
 */
public interface GeneralCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>CombinedQueriesSupported</b></em>' attribute.
	 */
	boolean isCombinedQueriesSupported();

	/**
	 * Sets the value of the '{@link #isCombinedQueriesSupported() <em>CombinedQueriesSupported</em>}' attribute.
	 */
	void setCombinedQueriesSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ViewQueryScriptAvailable</b></em>' attribute.
	 */
	boolean isViewQueryScriptAvailable();

	/**
	 * Sets the value of the '{@link #isViewQueryScriptAvailable() <em>ViewQueryScriptAvailable</em>}' attribute.
	 */
	void setViewQueryScriptAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>CustomQueryScriptSupported</b></em>' attribute.
	 */
	boolean isCustomQueryScriptSupported();

	/**
	 * Sets the value of the '{@link #isCustomQueryScriptSupported() <em>CustomQueryScriptSupported</em>}' attribute.
	 */
	void setCustomQueryScriptSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ContextMultipleSelectionSupported</b></em>' attribute.
	 */
	boolean isContextMultipleSelectionSupported();

	/**
	 * Sets the value of the '{@link #isContextMultipleSelectionSupported() <em>ContextMultipleSelectionSupported</em>}' attribute.
	 */
	void setContextMultipleSelectionSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>ShowHideScopeSupported</b></em>' attribute.
	 */
	boolean isShowHideScopeSupported();

	/**
	 * Sets the value of the '{@link #isShowHideScopeSupported() <em>ShowHideScopeSupported</em>}' attribute.
	 */
	void setShowHideScopeSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>MaxValuesForInList</b></em>' attribute.
	 */
	int getMaxValuesForInList();

	/**
	 * Sets the value of the '{@link #getMaxValuesForInList() <em>MaxValuesForInList</em>}' attribute.
	 */
	void setMaxValuesForInList(int value);
}
