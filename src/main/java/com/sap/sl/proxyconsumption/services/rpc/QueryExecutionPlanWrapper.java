package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query Execution Plan Wrapper</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getVersion <em>Version</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getQueryExecutionPlanXml <em>Query Execution Plan Xml</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getLocalizationBindings <em>Localization Bindings</em>}</li>
 * </ul>
 *
 * @model
 */
public interface QueryExecutionPlanWrapper extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Execution Plan</b></em>' reference.
	 * @model
	 */
	QueryExecutionPlan getQueryExecutionPlan();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getQueryExecutionPlan <em>Query Execution Plan</em>}' reference.
	 */
	void setQueryExecutionPlan(QueryExecutionPlan value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * @model
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getVersion <em>Version</em>}' attribute.
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Query Execution Plan Xml</b></em>' attribute.
	 * @model
	 */
	String getQueryExecutionPlanXml();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper#getQueryExecutionPlanXml <em>Query Execution Plan Xml</em>}' attribute.
	 */
	void setQueryExecutionPlanXml(String value);

	/**
	 * Returns the value of the '<em><b>Localization Bindings</b></em>' reference list.
	 * @model
	 */
	EList<LocalizationBinding> getLocalizationBindings();

} // QueryExecutionPlanWrapper
