package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.LovType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Lov</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Lov#isHierarchical <em>Hierarchical</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getCaptionColumnIndex <em>Caption Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getKeyColumnIndex <em>Key Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getLevelCount <em>Level Count</em>}</li>
 * </ul>
 *
 * @model
 */
public interface Lov extends EObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * @model
	 */
	LovType getType();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getType <em>Type</em>}' attribute.
	 */
	void setType(LovType value);

	/**
	 * Returns the value of the '<em><b>Hierarchical</b></em>' attribute.
	 * @model
	 */
	boolean isHierarchical();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.Lov#isHierarchical <em>Hierarchical</em>}' attribute.
	 */
	void setHierarchical(boolean value);

	/**
	 * Returns the value of the '<em><b>Columns</b></em>' reference list.
	 * @model
	 */
	EList<LovColumn> getColumns();

	/**
	 * Returns the value of the '<em><b>Caption Column Index</b></em>' attribute.
	 * @model
	 */
	int getCaptionColumnIndex();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getCaptionColumnIndex <em>Caption Column Index</em>}' attribute.
	 */
	void setCaptionColumnIndex(int value);

	/**
	 * Returns the value of the '<em><b>Key Column Index</b></em>' attribute.
	 * @model
	 */
	int getKeyColumnIndex();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getKeyColumnIndex <em>Key Column Index</em>}' attribute.
	 */
	void setKeyColumnIndex(int value);

	/**
	 * Returns the value of the '<em><b>Level Count</b></em>' attribute.
	 * @model
	 */
	int getLevelCount();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.Lov#getLevelCount <em>Level Count</em>}' attribute.
	 */
	void setLevelCount(int value);

} // Lov
