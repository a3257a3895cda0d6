package com.sap.sl.queryexecutionplan;

import com.sap.sl.parameter.Parameter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryExecutionPlan</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getQueryExecutionPlan()
 * @model
 */
public interface QueryExecutionPlan extends EObject {
	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 */
	Status getStatus();

	/**
	 * Sets the value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	void setStatus(Status value);

	/**
	 * Returns the value of the '<em><b>UniverseIdentifier</b></em>' attribute.
	 */
	String getUniverseIdentifier();

	/**
	 * Sets the value of the '{@link #getUniverseIdentifier() <em>UniverseIdentifier</em>}' attribute.
	 */
	void setUniverseIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>UniverseOverloadsApplied</b></em>' attribute.
	 */
	boolean isUniverseOverloadsApplied();

	/**
	 * Sets the value of the '{@link #isUniverseOverloadsApplied() <em>UniverseOverloadsApplied</em>}' attribute.
	 */
	void setUniverseOverloadsApplied(boolean value);

	/**
	 * Returns the value of the '<em><b>ForbiddenObjects</b></em>' attribute list.
	 */
	EList<String> getForbiddenObjects();

	/**
	 * Returns the value of the '<em><b>QueryExecPlanTree</b></em>' containment reference.
	 */
	QueryExecutionPlanNode getQueryExecPlanTree();

	/**
	 * Sets the value of the '{@link #getQueryExecPlanTree() <em>QueryExecPlanTree</em>}' reference.
	 */
	void setQueryExecPlanTree(QueryExecutionPlanNode value);

	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' containment reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);

	/**
	 * Returns the value of the '<em><b>DataProviderValues</b></em>' containment reference.
	 */
	EList<DataProviderValues> getDataProviderValues();

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' containment reference.
	 */
	EList<Parameter> getParameters();

	/**
	 * Returns the value of the '<em><b>JobProperties</b></em>' containment reference.
	 */
	JobProperties getJobProperties();

	/**
	 * Sets the value of the '{@link #getJobProperties() <em>JobProperties</em>}' reference.
	 */
	void setJobProperties(JobProperties value);
}
