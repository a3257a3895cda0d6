package com.sap.sl.datasource;

import com.sap.sl.common.PropertyBag;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSource</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataSource()
 * @model
 */
public interface DataSource extends EObject {
	/**
	 * Returns the value of the '<em><b>Header</b></em>' containment reference.
	 */
	DataSourceHeader getHeader();

	/**
	 * Sets the value of the '{@link #getHeader() <em>Header</em>}' reference.
	 */
	void setHeader(DataSourceHeader value);

	/**
	 * Returns the value of the '<em><b>BusinessLayer</b></em>' containment reference.
	 */
	BusinessLayer getBusinessLayer();

	/**
	 * Sets the value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	void setBusinessLayer(BusinessLayer value);

	/**
	 * Returns the value of the '<em><b>Perspectives</b></em>' containment reference.
	 */
	EList<Perspective> getPerspectives();

	/**
	 * Returns the value of the '<em><b>MasterPerspective</b></em>' reference.
	 */
	Perspective getMasterPerspective();

	/**
	 * Sets the value of the '{@link #getMasterPerspective() <em>MasterPerspective</em>}' reference.
	 */
	void setMasterPerspective(Perspective value);

	/**
	 * Returns the value of the '<em><b>BusinessSets</b></em>' containment reference.
	 */
	EList<BusinessSet> getBusinessSets();

	/**
	 * Returns the value of the '<em><b>Calendars</b></em>' containment reference.
	 */
	EList<Calendar> getCalendars();

	/**
	 * Returns the value of the '<em><b>Contexts</b></em>' containment reference.
	 */
	EList<Context> getContexts();

	/**
	 * Returns the value of the '<em><b>Prompts</b></em>' containment reference.
	 */
	EList<Prompt> getPrompts();

	/**
	 * Returns the value of the '<em><b>ListsOfValues</b></em>' containment reference.
	 */
	EList<Lov> getListsOfValues();

	/**
	 * Returns the value of the '<em><b>Queries</b></em>' containment reference.
	 */
	EList<Query> getQueries();

	/**
	 * Returns the value of the '<em><b>DrillPaths</b></em>' reference list.
	 */
	EList<Hierarchy> getDrillPaths();

	/**
	 * Returns the value of the '<em><b>PropertyBag</b></em>' containment reference.
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
	 */
	void setPropertyBag(PropertyBag value);

	/**
	 * Returns the value of the '<em><b>QueryCapability</b></em>' containment reference.
	 */
	QueryCapability getQueryCapability();

	/**
	 * Sets the value of the '{@link #getQueryCapability() <em>QueryCapability</em>}' reference.
	 */
	void setQueryCapability(QueryCapability value);

	/**
	 * Returns the value of the '<em><b>DataSourceCapability</b></em>' containment reference.
	 */
	DataSourceCapability getDataSourceCapability();

	/**
	 * Sets the value of the '{@link #getDataSourceCapability() <em>DataSourceCapability</em>}' reference.
	 */
	void setDataSourceCapability(DataSourceCapability value);

	/**
	 * Returns the value of the '<em><b>MaxRetrievalTime</b></em>' attribute.
	 */
	int getMaxRetrievalTime();

	/**
	 * Sets the value of the '{@link #getMaxRetrievalTime() <em>MaxRetrievalTime</em>}' attribute.
	 */
	void setMaxRetrievalTime(int value);

	/**
	 * Returns the value of the '<em><b>MaxRowsRetrieved</b></em>' attribute.
	 */
	int getMaxRowsRetrieved();

	/**
	 * Sets the value of the '{@link #getMaxRowsRetrieved() <em>MaxRowsRetrieved</em>}' attribute.
	 */
	void setMaxRowsRetrieved(int value);

	/**
	 * Returns the value of the '<em><b>CostEstimate</b></em>' attribute.
	 */
	long getCostEstimate();

	/**
	 * Sets the value of the '{@link #getCostEstimate() <em>CostEstimate</em>}' attribute.
	 */
	void setCostEstimate(long value);

	DataSourceElement getDataSourceElement(String identifier);
}
