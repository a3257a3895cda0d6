package com.sap.sl.queryexecutionplan;

import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage
 */
public interface QueryexecutionplanFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	QueryexecutionplanFactory eINSTANCE = QueryexecutionplanFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>QueryExecutionPlan</em>'.
	 */
	QueryExecutionPlan createQueryExecutionPlan();

	/**
	 * Returns a new object of class '<em>DataSource</em>'.
	 */
	DataSource createDataSource();

	/**
	 * Returns a new object of class '<em>DataProviderValues</em>'.
	 */
	DataProviderValues createDataProviderValues();

	/**
	 * Returns a new object of class '<em>JobProperties</em>'.
	 */
	JobProperties createJobProperties();

	/**
	 * Returns a new object of class '<em>QueryExecutionPlanNode</em>'.
	 */
	QueryExecutionPlanNode createQueryExecutionPlanNode();

	/**
	 * Returns a new object of class '<em>OperatorNode</em>'.
	 */
	OperatorNode createOperatorNode();

	/**
	 * Returns a new object of class '<em>NativeQueryNode</em>'.
	 */
	NativeQueryNode createNativeQueryNode();

	/**
	 * Returns a new object of class '<em>FlatRelationalQueryObject</em>'.
	 */
	FlatRelationalQueryObject createFlatRelationalQueryObject();

	/**
	 * Returns a new object of class '<em>HierarchicalRelationalQueryObject</em>'.
	 */
	HierarchicalRelationalQueryObject createHierarchicalRelationalQueryObject();

	/**
	 * Returns a new object of class '<em>CalendarRelationalQueryObject</em>'.
	 */
	CalendarRelationalQueryObject createCalendarRelationalQueryObject();

	/**
	 * Returns a new object of class '<em>CalendarPeriod</em>'.
	 */
	CalendarPeriod createCalendarPeriod();

	/**
	 * Returns a new object of class '<em>HierarchyOlapQueryObject</em>'.
	 */
	HierarchyOlapQueryObject createHierarchyOlapQueryObject();

	/**
	 * Returns a new object of class '<em>DimensionOlapQueryObject</em>'.
	 */
	DimensionOlapQueryObject createDimensionOlapQueryObject();

	/**
	 * Returns a new object of class '<em>MeasureOlapQueryObject</em>'.
	 */
	MeasureOlapQueryObject createMeasureOlapQueryObject();

	/**
	 * Returns a new object of class '<em>AttributeOlapQueryObject</em>'.
	 */
	AttributeOlapQueryObject createAttributeOlapQueryObject();

	/**
	 * Returns the package supported by this factory.
	 */
	QueryexecutionplanPackage getQueryexecutionplanPackage();
}
