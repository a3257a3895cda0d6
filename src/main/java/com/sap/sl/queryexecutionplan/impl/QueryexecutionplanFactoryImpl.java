/*
 * Builds the query execution plan model objects and converts the package's enum-typed values to
 * and from text. init prefers the factory already registered in the global EPackage registry under
 * the package namespace URI, and creates a new instance only when none is found or the lookup
 * fails. create maps an EClass's classifier ID to one of the concrete create methods.
 * createFromString and convertToString route a data type's classifier ID to per-enum helpers and
 * pass any other ID to EFactoryImpl. Each create method returns a new, uncontained instance.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.ReqPartType;
import com.sap.sl.queryexecutionplan.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class QueryexecutionplanFactoryImpl extends EFactoryImpl implements QueryexecutionplanFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static QueryexecutionplanFactory init() {
		try {
			// The cast throws ClassCastException if the object registered under this URI is not a
			// QueryexecutionplanFactory; the catch below handles that case as well as lookup
			// failures.
			QueryexecutionplanFactory theQueryexecutionplanFactory = (QueryexecutionplanFactory)EPackage.Registry.INSTANCE.getEFactory(QueryexecutionplanPackage.eNS_URI);
			// A null result means no factory is registered for the URI yet, so execution falls
			// through to the fallback below.
			if (theQueryexecutionplanFactory != null) {
				return theQueryexecutionplanFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged rather than rethrown, so init always returns some factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry by this method, so a later init call
		// can build yet another instance.
		return new QueryexecutionplanFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public QueryexecutionplanFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only concrete classes have a case here. An EClass for an abstract type such as
		// QueryObject, whose implementation class is abstract, reaches the default branch.
		switch (eClass.getClassifierID()) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN: return createQueryExecutionPlan();
			case QueryexecutionplanPackage.DATA_SOURCE: return createDataSource();
			case QueryexecutionplanPackage.DATA_PROVIDER_VALUES: return createDataProviderValues();
			case QueryexecutionplanPackage.JOB_PROPERTIES: return createJobProperties();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE: return createQueryExecutionPlanNode();
			case QueryexecutionplanPackage.OPERATOR_NODE: return createOperatorNode();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE: return createNativeQueryNode();
			case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT: return createFlatRelationalQueryObject();
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT: return createHierarchicalRelationalQueryObject();
			case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT: return createCalendarRelationalQueryObject();
			case QueryexecutionplanPackage.CALENDAR_PERIOD: return createCalendarPeriod();
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT: return createHierarchyOlapQueryObject();
			case QueryexecutionplanPackage.DIMENSION_OLAP_QUERY_OBJECT: return createDimensionOlapQueryObject();
			case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT: return createMeasureOlapQueryObject();
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT: return createAttributeOlapQueryObject();
			default:
				// For example, passing an EClass whose classifier ID is not listed above throws an
				// exception naming that class, instead of returning null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the enum data types of this package are handled here; any other classifier ID is
		// delegated to the base implementation.
		switch (eDataType.getClassifierID()) {
			case QueryexecutionplanPackage.ATTRIBUTE_TYPE:
				return createAttributeTypeFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.COLUMN_PROPERTY:
				return createColumnPropertyFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.COMPARISON_OPERATOR:
				return createComparisonOperatorFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.DATA_PROVIDER_LIST_TYPE:
				return createDataProviderListTypeFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.OBJECT_TYPE:
				return createObjectTypeFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.OPERATOR_TYPE:
				return createOperatorTypeFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.QUERY_LANGUAGE_TYPE:
				return createQueryLanguageTypeFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.REQ_PART_TYPE:
				return createReqPartTypeFromString(eDataType, initialValue);
			case QueryexecutionplanPackage.STATUS:
				return createStatusFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This mirrors the dispatch in createFromString, and text from these converters must be
		// accepted back by the matching create...FromString method for values to round-trip.
		switch (eDataType.getClassifierID()) {
			case QueryexecutionplanPackage.ATTRIBUTE_TYPE:
				return convertAttributeTypeToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.COLUMN_PROPERTY:
				return convertColumnPropertyToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.COMPARISON_OPERATOR:
				return convertComparisonOperatorToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.DATA_PROVIDER_LIST_TYPE:
				return convertDataProviderListTypeToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.OBJECT_TYPE:
				return convertObjectTypeToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.OPERATOR_TYPE:
				return convertOperatorTypeToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.QUERY_LANGUAGE_TYPE:
				return convertQueryLanguageTypeToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.REQ_PART_TYPE:
				return convertReqPartTypeToString(eDataType, instanceValue);
			case QueryexecutionplanPackage.STATUS:
				return convertStatusToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public QueryExecutionPlan createQueryExecutionPlan() {
		// The new object has no container or resource until a caller adds it to one; the same
		// holds for every create method below.
		QueryExecutionPlanImpl queryExecutionPlanX = new QueryExecutionPlanImpl();
		return queryExecutionPlanX;
	}

	@Override
	public DataSource createDataSource() {
		DataSourceImpl dataSourceX = new DataSourceImpl();
		return dataSourceX;
	}

	@Override
	public DataProviderValues createDataProviderValues() {
		DataProviderValuesImpl dataProviderValuesX = new DataProviderValuesImpl();
		return dataProviderValuesX;
	}

	@Override
	public JobProperties createJobProperties() {
		JobPropertiesImpl jobPropertiesX = new JobPropertiesImpl();
		return jobPropertiesX;
	}

	@Override
	public QueryExecutionPlanNode createQueryExecutionPlanNode() {
		// A plain node instance is built here, separately from the operator and native-query node
		// methods that follow.
		QueryExecutionPlanNodeImpl queryExecutionPlanNodeX = new QueryExecutionPlanNodeImpl();
		return queryExecutionPlanNodeX;
	}

	@Override
	public OperatorNode createOperatorNode() {
		OperatorNodeImpl operatorNodeX = new OperatorNodeImpl();
		return operatorNodeX;
	}

	@Override
	public NativeQueryNode createNativeQueryNode() {
		NativeQueryNodeImpl nativeQueryNodeX = new NativeQueryNodeImpl();
		return nativeQueryNodeX;
	}

	@Override
	public FlatRelationalQueryObject createFlatRelationalQueryObject() {
		// The relational query object variants (flat, hierarchical, calendar) each get their own
		// implementation class.
		FlatRelationalQueryObjectImpl flatRelationalQueryObjectX = new FlatRelationalQueryObjectImpl();
		return flatRelationalQueryObjectX;
	}

	@Override
	public HierarchicalRelationalQueryObject createHierarchicalRelationalQueryObject() {
		HierarchicalRelationalQueryObjectImpl hierarchicalRelationalQueryObjectX = new HierarchicalRelationalQueryObjectImpl();
		return hierarchicalRelationalQueryObjectX;
	}

	@Override
	public CalendarRelationalQueryObject createCalendarRelationalQueryObject() {
		CalendarRelationalQueryObjectImpl calendarRelationalQueryObjectX = new CalendarRelationalQueryObjectImpl();
		return calendarRelationalQueryObjectX;
	}

	@Override
	public CalendarPeriod createCalendarPeriod() {
		CalendarPeriodImpl calendarPeriodX = new CalendarPeriodImpl();
		return calendarPeriodX;
	}

	@Override
	public HierarchyOlapQueryObject createHierarchyOlapQueryObject() {
		// The OLAP query object variants (hierarchy, dimension, measure, attribute) follow the
		// same one-class-per-variant pattern.
		HierarchyOlapQueryObjectImpl hierarchyOlapQueryObjectX = new HierarchyOlapQueryObjectImpl();
		return hierarchyOlapQueryObjectX;
	}

	@Override
	public DimensionOlapQueryObject createDimensionOlapQueryObject() {
		DimensionOlapQueryObjectImpl dimensionOlapQueryObjectX = new DimensionOlapQueryObjectImpl();
		return dimensionOlapQueryObjectX;
	}

	@Override
	public MeasureOlapQueryObject createMeasureOlapQueryObject() {
		MeasureOlapQueryObjectImpl measureOlapQueryObjectX = new MeasureOlapQueryObjectImpl();
		return measureOlapQueryObjectX;
	}

	@Override
	public AttributeOlapQueryObject createAttributeOlapQueryObject() {
		AttributeOlapQueryObjectImpl attributeOlapQueryObjectX = new AttributeOlapQueryObjectImpl();
		return attributeOlapQueryObjectX;
	}

	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		// get returns null when no enumerator matches the text, and that null is turned into an
		// exception. For example, an unmatched initialValue "foo" yields "The value 'foo' is not a
		// valid enumerator of '…'" followed by the data type's name.
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; otherwise the enumerator's own toString supplies the text, which must
		// be something get accepts for reloading to work.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnProperty createColumnPropertyFromString(EDataType eDataType, String initialValue) {
		// This uses the same lookup-or-throw rule as AttributeType, so an unknown literal never
		// yields a null ColumnProperty.
		ColumnProperty result = ColumnProperty.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnPropertyToString(EDataType eDataType, Object instanceValue) {
		// The null check prevents a NullPointerException when an unset attribute is serialized.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		// Unknown operator text fails immediately here rather than producing a null comparison
		// operator later.
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataProviderListType createDataProviderListTypeFromString(EDataType eDataType, String initialValue) {
		// The same lookup-or-throw rule applies to the data provider list type.
		DataProviderListType result = DataProviderListType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataProviderListTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		// The same lookup-or-throw rule applies to ObjectType literals.
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OperatorType createOperatorTypeFromString(EDataType eDataType, String initialValue) {
		// The same lookup-or-throw rule applies to OperatorType literals.
		OperatorType result = OperatorType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperatorTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QueryLanguageType createQueryLanguageTypeFromString(EDataType eDataType, String initialValue) {
		// The same lookup-or-throw rule applies to query language literals.
		QueryLanguageType result = QueryLanguageType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQueryLanguageTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReqPartType createReqPartTypeFromString(EDataType eDataType, String initialValue) {
		// The same lookup-or-throw rule applies to ReqPartType literals.
		ReqPartType result = ReqPartType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReqPartTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		// The same lookup-or-throw rule applies to Status literals, so an invalid status string
		// stops loading with IllegalArgumentException.
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		// The null-safe conversion is the same as for the other enum types.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public QueryexecutionplanPackage getQueryexecutionplanPackage() {
		// This casts the package the factory is attached to, so it fails with ClassCastException
		// if the factory belongs to a package of another type.
		return (QueryexecutionplanPackage)getEPackage();
	}
}
