package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Parameter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Check Custom Sql Result</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult#getResult <em>Result</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult#getParameters <em>Parameters</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CheckCustomSqlResult extends EObject {
	/**
	 * Returns the value of the '<em><b>Result</b></em>' attribute.
	 * @model
	 */
	Result getResult();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult#getResult <em>Result</em>}' attribute.
	 */
	void setResult(Result value);

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' reference list.
	 * @model
	 */
	EList<Parameter> getParameters();

} // CheckCustomSqlResult
