/*
 * Builds the objects and enumeration values of the datasource model for the Eclipse Modeling
 * Framework. The init method first asks the global EPackage registry for the factory registered
 * under the package namespace URI, and only builds a new factory when none is found or the lookup
 * fails. The create method maps an EClass to the matching typed create method by classifier ID,
 * and each of those returns a new, empty implementation object. The createFromString and
 * convertToString methods map enumeration data types to per-enum helpers in the same way. Those
 * helpers parse text by literal lookup and write values back out with toString. Any classifier ID
 * not listed falls back to EFactoryImpl for data types, or raises IllegalArgumentException for
 * classes.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SetType;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatasourceFactoryImpl extends EFactoryImpl implements DatasourceFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DatasourceFactory init() {
		// The registry lookup is wrapped because both the lookup and the cast to DatasourceFactory
		// can throw, for example when the object registered under the URI has another type. A
		// failure here must not stop callers from getting a factory.
		try {
			// The lookup is keyed by the package namespace URI. If the package has been
			// registered, this returns the factory attached to it, so callers share one factory
			// rather than each building their own.
			DatasourceFactory theDatasourceFactory = (DatasourceFactory)EPackage.Registry.INSTANCE.getEFactory(DatasourcePackage.eNS_URI);
			// A null result means nothing is registered under the URI yet, so control drops
			// through to the fallback below.
			if (theDatasourceFactory != null) {
				return theDatasourceFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and then swallowed, so a broken registry entry turns into a
			// fresh factory instead of an error for the caller.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is not put into the registry here. While nothing is registered,
		// each call to init returns a different new factory.
		return new DatasourceFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DatasourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier ID is the integer constant that DatasourcePackage gives each EClass. Each
		// case hands off to the typed create method below, so a change to one of those methods
		// also changes what generic, reflective creation returns.
		switch (eClass.getClassifierID()) {
			case DatasourcePackage.DATA_SOURCE: return createDataSource();
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER: return createDataSourceIdentifier();
			case DatasourcePackage.DATA_SOURCE_HEADER: return createDataSourceHeader();
			case DatasourcePackage.DATA_SOURCE_ELEMENT: return createDataSourceElement();
			case DatasourcePackage.BUSINESS_LAYER: return createBusinessLayer();
			case DatasourcePackage.BUSINESS_LAYER_ITEM: return createBusinessLayerItem();
			case DatasourcePackage.BUSINESS_OBJECT: return createBusinessObject();
			case DatasourcePackage.FILTER: return createFilter();
			case DatasourcePackage.BUSINESS_SET_ALIAS: return createBusinessSetAlias();
			case DatasourcePackage.BUSINESS_SET: return createBusinessSet();
			case DatasourcePackage.XI_BUSINESS_SET: return createXIBusinessSet();
			case DatasourcePackage.CALENDAR: return createCalendar();
			case DatasourcePackage.PERIOD: return createPeriod();
			case DatasourcePackage.ANALYSIS_DIMENSION: return createAnalysisDimension();
			case DatasourcePackage.HIERARCHY: return createHierarchy();
			case DatasourcePackage.LEVEL: return createLevel();
			case DatasourcePackage.DIMENSION: return createDimension();
			case DatasourcePackage.ATTRIBUTE: return createAttribute();
			case DatasourcePackage.MEASURE: return createMeasure();
			case DatasourcePackage.AGGREGATION_ATTRIBUTE: return createAggregationAttribute();
			case DatasourcePackage.NAMED_SET: return createNamedSet();
			case DatasourcePackage.CALCULATED_MEMBER: return createCalculatedMember();
			case DatasourcePackage.QUERY: return createQuery();
			case DatasourcePackage.PERSPECTIVE: return createPerspective();
			case DatasourcePackage.TREE_NODE: return createTreeNode();
			case DatasourcePackage.ITEM_NODE: return createItemNode();
			case DatasourcePackage.FOLDER_NODE: return createFolderNode();
			case DatasourcePackage.PROPERTY: return createProperty();
			case DatasourcePackage.PROMPT: return createPrompt();
			case DatasourcePackage.LOV: return createLov();
			case DatasourcePackage.CONTEXT: return createContext();
			case DatasourcePackage.QUERY_CAPABILITY: return createQueryCapability();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY: return createDataSourceCapability();
			case DatasourcePackage.GENERAL_CAPABILITY: return createGeneralCapability();
			case DatasourcePackage.FILTER_CAPABILITY: return createFilterCapability();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY: return createResultObjectCapability();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY: return createDataProcessingCapability();
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY: return createDataProviderCapability();
			default:
				// Any ID with no case here, such as an interface-only or enumeration classifier,
				// ends up in this branch. The message names the EClass so that the failing model
				// element can be found.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the enumeration data types of this package are handled here. Each one goes to a
		// helper that turns a literal string into an enumerator and rejects unknown text.
		switch (eDataType.getClassifierID()) {
			case DatasourcePackage.AGGREGATION_FUNCTION:
				return createAggregationFunctionFromString(eDataType, initialValue);
			case DatasourcePackage.ANALYSIS_DIMENSION_TYPE:
				return createAnalysisDimensionTypeFromString(eDataType, initialValue);
			case DatasourcePackage.ATTRIBUTE_TYPE:
				return createAttributeTypeFromString(eDataType, initialValue);
			case DatasourcePackage.LEVEL_SELECTION_MODE:
				return createLevelSelectionModeFromString(eDataType, initialValue);
			case DatasourcePackage.RANKING_TYPE:
				return createRankingTypeFromString(eDataType, initialValue);
			case DatasourcePackage.SAMPLING_LEVEL:
				return createSamplingLevelFromString(eDataType, initialValue);
			case DatasourcePackage.COMPARISON_OPERATOR:
				return createComparisonOperatorFromString(eDataType, initialValue);
			case DatasourcePackage.DATA_TYPE:
				return createDataTypeFromString(eDataType, initialValue);
			case DatasourcePackage.DISPLAY_HINT:
				return createDisplayHintFromString(eDataType, initialValue);
			case DatasourcePackage.HIERARCHY_TYPE:
				return createHierarchyTypeFromString(eDataType, initialValue);
			case DatasourcePackage.LOGICAL_OPERATOR:
				return createLogicalOperatorFromString(eDataType, initialValue);
			case DatasourcePackage.LOV_TYPE:
				return createLovTypeFromString(eDataType, initialValue);
			case DatasourcePackage.MEMBER_SELECTION_MODE:
				return createMemberSelectionModeFromString(eDataType, initialValue);
			case DatasourcePackage.OBJECT_TYPE:
				return createObjectTypeFromString(eDataType, initialValue);
			case DatasourcePackage.PROPERTY_NAME:
				return createPropertyNameFromString(eDataType, initialValue);
			case DatasourcePackage.SET_TYPE:
				return createSetTypeFromString(eDataType, initialValue);
			case DatasourcePackage.DATA_SOURCE_LOADING_MODE:
				return createDataSourceLoadingModeFromString(eDataType, initialValue);
			case DatasourcePackage.CORRELATION_TYPE:
				return createCorrelationTypeFromString(eDataType, initialValue);
			case DatasourcePackage.DATA_SOURCE_TYPE:
				return createDataSourceTypeFromString(eDataType, initialValue);
			default:
				// Data types this package does not define, such as standard Ecore types, are left
				// to the EFactoryImpl conversion.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This is the reverse of createFromString, with the same set of cases. Text written by
		// this method should parse back through createFromString for the same data type.
		switch (eDataType.getClassifierID()) {
			case DatasourcePackage.AGGREGATION_FUNCTION:
				return convertAggregationFunctionToString(eDataType, instanceValue);
			case DatasourcePackage.ANALYSIS_DIMENSION_TYPE:
				return convertAnalysisDimensionTypeToString(eDataType, instanceValue);
			case DatasourcePackage.ATTRIBUTE_TYPE:
				return convertAttributeTypeToString(eDataType, instanceValue);
			case DatasourcePackage.LEVEL_SELECTION_MODE:
				return convertLevelSelectionModeToString(eDataType, instanceValue);
			case DatasourcePackage.RANKING_TYPE:
				return convertRankingTypeToString(eDataType, instanceValue);
			case DatasourcePackage.SAMPLING_LEVEL:
				return convertSamplingLevelToString(eDataType, instanceValue);
			case DatasourcePackage.COMPARISON_OPERATOR:
				return convertComparisonOperatorToString(eDataType, instanceValue);
			case DatasourcePackage.DATA_TYPE:
				return convertDataTypeToString(eDataType, instanceValue);
			case DatasourcePackage.DISPLAY_HINT:
				return convertDisplayHintToString(eDataType, instanceValue);
			case DatasourcePackage.HIERARCHY_TYPE:
				return convertHierarchyTypeToString(eDataType, instanceValue);
			case DatasourcePackage.LOGICAL_OPERATOR:
				return convertLogicalOperatorToString(eDataType, instanceValue);
			case DatasourcePackage.LOV_TYPE:
				return convertLovTypeToString(eDataType, instanceValue);
			case DatasourcePackage.MEMBER_SELECTION_MODE:
				return convertMemberSelectionModeToString(eDataType, instanceValue);
			case DatasourcePackage.OBJECT_TYPE:
				return convertObjectTypeToString(eDataType, instanceValue);
			case DatasourcePackage.PROPERTY_NAME:
				return convertPropertyNameToString(eDataType, instanceValue);
			case DatasourcePackage.SET_TYPE:
				return convertSetTypeToString(eDataType, instanceValue);
			case DatasourcePackage.DATA_SOURCE_LOADING_MODE:
				return convertDataSourceLoadingModeToString(eDataType, instanceValue);
			case DatasourcePackage.CORRELATION_TYPE:
				return convertCorrelationTypeToString(eDataType, instanceValue);
			case DatasourcePackage.DATA_SOURCE_TYPE:
				return convertDataSourceTypeToString(eDataType, instanceValue);
			default:
				// Data types with no case here use the default string conversion from
				// EFactoryImpl.
				return super.convertToString(eDataType, instanceValue);
		}
	}

	/**
	 * Each typed create method returns a new implementation object with no attributes set and no
	 * container. Callers must fill in the fields and attach the object to a parent themselves.
	 */
	@Override
	public DataSource createDataSource() {
		DataSourceImpl dataSourceX = new DataSourceImpl();
		return dataSourceX;
	}

	@Override
	public DataSourceIdentifier createDataSourceIdentifier() {
		DataSourceIdentifierImpl dataSourceIdentifierX = new DataSourceIdentifierImpl();
		return dataSourceIdentifierX;
	}

	@Override
	public DataSourceHeader createDataSourceHeader() {
		DataSourceHeaderImpl dataSourceHeaderX = new DataSourceHeaderImpl();
		return dataSourceHeaderX;
	}

	@Override
	public DataSourceElement createDataSourceElement() {
		DataSourceElementImpl dataSourceElementX = new DataSourceElementImpl();
		return dataSourceElementX;
	}

	@Override
	public BusinessLayer createBusinessLayer() {
		BusinessLayerImpl businessLayerX = new BusinessLayerImpl();
		return businessLayerX;
	}

	@Override
	public BusinessLayerItem createBusinessLayerItem() {
		BusinessLayerItemImpl businessLayerItemX = new BusinessLayerItemImpl();
		return businessLayerItemX;
	}

	@Override
	public BusinessObject createBusinessObject() {
		BusinessObjectImpl businessObjectX = new BusinessObjectImpl();
		return businessObjectX;
	}

	@Override
	public Filter createFilter() {
		FilterImpl filterX = new FilterImpl();
		return filterX;
	}

	/**
	 * The object created here has no target business set. The overload near the end of the class
	 * creates one through this method and then links it.
	 */
	@Override
	public BusinessSetAlias createBusinessSetAlias() {
		BusinessSetAliasImpl businessSetAliasX = new BusinessSetAliasImpl();
		return businessSetAliasX;
	}

	@Override
	public BusinessSet createBusinessSet() {
		BusinessSetImpl businessSetX = new BusinessSetImpl();
		return businessSetX;
	}

	/**
	 * XIBusinessSet has its own classifier ID in the create switch, so generic creation of that
	 * EClass returns this type and not a plain BusinessSet.
	 */
	@Override
	public XIBusinessSet createXIBusinessSet() {
		XIBusinessSetImpl xIBusinessSetX = new XIBusinessSetImpl();
		return xIBusinessSetX;
	}

	@Override
	public Calendar createCalendar() {
		CalendarImpl calendarX = new CalendarImpl();
		return calendarX;
	}

	@Override
	public Period createPeriod() {
		PeriodImpl periodX = new PeriodImpl();
		return periodX;
	}

	@Override
	public AnalysisDimension createAnalysisDimension() {
		AnalysisDimensionImpl analysisDimensionX = new AnalysisDimensionImpl();
		return analysisDimensionX;
	}

	@Override
	public Hierarchy createHierarchy() {
		HierarchyImpl hierarchyX = new HierarchyImpl();
		return hierarchyX;
	}

	@Override
	public Level createLevel() {
		LevelImpl levelX = new LevelImpl();
		return levelX;
	}

	@Override
	public Dimension createDimension() {
		DimensionImpl dimensionX = new DimensionImpl();
		return dimensionX;
	}

	@Override
	public Attribute createAttribute() {
		AttributeImpl attributeX = new AttributeImpl();
		return attributeX;
	}

	@Override
	public Measure createMeasure() {
		MeasureImpl measureX = new MeasureImpl();
		return measureX;
	}

	@Override
	public AggregationAttribute createAggregationAttribute() {
		AggregationAttributeImpl aggregationAttributeX = new AggregationAttributeImpl();
		return aggregationAttributeX;
	}

	@Override
	public NamedSet createNamedSet() {
		NamedSetImpl namedSetX = new NamedSetImpl();
		return namedSetX;
	}

	@Override
	public CalculatedMember createCalculatedMember() {
		CalculatedMemberImpl calculatedMemberX = new CalculatedMemberImpl();
		return calculatedMemberX;
	}

	@Override
	public Query createQuery() {
		QueryImpl queryX = new QueryImpl();
		return queryX;
	}

	@Override
	public Perspective createPerspective() {
		PerspectiveImpl perspectiveX = new PerspectiveImpl();
		return perspectiveX;
	}

	/**
	 * TreeNode, ItemNode and FolderNode each have their own case in create. Creating a FolderNode
	 * therefore returns the FolderNode implementation directly rather than a generic TreeNode.
	 */
	@Override
	public TreeNode createTreeNode() {
		TreeNodeImpl treeNodeX = new TreeNodeImpl();
		return treeNodeX;
	}

	@Override
	public ItemNode createItemNode() {
		ItemNodeImpl itemNodeX = new ItemNodeImpl();
		return itemNodeX;
	}

	@Override
	public FolderNode createFolderNode() {
		FolderNodeImpl folderNodeX = new FolderNodeImpl();
		return folderNodeX;
	}

	@Override
	public Property createProperty() {
		PropertyImpl propertyX = new PropertyImpl();
		return propertyX;
	}

	@Override
	public Prompt createPrompt() {
		PromptImpl promptX = new PromptImpl();
		return promptX;
	}

	@Override
	public Lov createLov() {
		LovImpl lovX = new LovImpl();
		return lovX;
	}

	@Override
	public Context createContext() {
		ContextImpl contextX = new ContextImpl();
		return contextX;
	}

	/**
	 * The capability create methods follow the same pattern: each has one switch case above and
	 * returns a bare implementation object.
	 */
	@Override
	public QueryCapability createQueryCapability() {
		QueryCapabilityImpl queryCapabilityX = new QueryCapabilityImpl();
		return queryCapabilityX;
	}

	@Override
	public DataSourceCapability createDataSourceCapability() {
		DataSourceCapabilityImpl dataSourceCapabilityX = new DataSourceCapabilityImpl();
		return dataSourceCapabilityX;
	}

	@Override
	public GeneralCapability createGeneralCapability() {
		GeneralCapabilityImpl generalCapabilityX = new GeneralCapabilityImpl();
		return generalCapabilityX;
	}

	@Override
	public FilterCapability createFilterCapability() {
		FilterCapabilityImpl filterCapabilityX = new FilterCapabilityImpl();
		return filterCapabilityX;
	}

	@Override
	public ResultObjectCapability createResultObjectCapability() {
		ResultObjectCapabilityImpl resultObjectCapabilityX = new ResultObjectCapabilityImpl();
		return resultObjectCapabilityX;
	}

	@Override
	public DataProcessingCapability createDataProcessingCapability() {
		DataProcessingCapabilityImpl dataProcessingCapabilityX = new DataProcessingCapabilityImpl();
		return dataProcessingCapabilityX;
	}

	@Override
	public DataProviderCapability createDataProviderCapability() {
		DataProviderCapabilityImpl dataProviderCapabilityX = new DataProviderCapabilityImpl();
		return dataProviderCapabilityX;
	}

	/**
	 * The text is looked up with the enum's static get. A null lookup result becomes
	 * IllegalArgumentException, and the message quotes the bad text and the data type name. For
	 * example, text "foo" that matches no literal produces "The value 'foo' is not a valid
	 * enumerator of '" followed by the data type name and a closing quote. The eDataType argument
	 * is used only for that message.
	 */
	public AggregationFunction createAggregationFunctionFromString(EDataType eDataType, String initialValue) {
		AggregationFunction result = AggregationFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A null value maps to null rather than failing. Any other value is written with toString, so
	 * the round trip with the parser above holds only while toString yields text that get accepts.
	 */
	public String convertAggregationFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This is reached from the ANALYSIS_DIMENSION_TYPE case of createFromString and has the same
	 * contract: it returns an enumerator or throws for text that matches no literal.
	 */
	public AnalysisDimensionType createAnalysisDimensionTypeFromString(EDataType eDataType, String initialValue) {
		AnalysisDimensionType result = AnalysisDimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null passes through unchanged. The value is not checked to be an AnalysisDimensionType
	 * before toString is called.
	 */
	public String convertAnalysisDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses AttributeType text. As with the other helpers, unknown text is never turned into
	 * a default value; it always throws.
	 */
	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses LevelSelectionMode text. It is called from createFromString but is public, so
	 * callers can also use it directly with any EDataType, which only affects the error message.
	 */
	public LevelSelectionMode createLevelSelectionModeFromString(EDataType eDataType, String initialValue) {
		LevelSelectionMode result = LevelSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLevelSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses RankingType text, failing on any text that does not match a literal.
	 */
	public RankingType createRankingTypeFromString(EDataType eDataType, String initialValue) {
		RankingType result = RankingType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRankingTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses SamplingLevel text, with the same throw-on-unknown behaviour.
	 */
	public SamplingLevel createSamplingLevelFromString(EDataType eDataType, String initialValue) {
		SamplingLevel result = SamplingLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSamplingLevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses ComparisonOperator text. If stored model text holds an operator name this enum
	 * does not define, loading fails here with IllegalArgumentException.
	 */
	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses DataType text. The result is the enumerator found by get, so the case of the
	 * text must match whatever get compares against.
	 */
	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		DataType result = DataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses DisplayHint text, rejecting text that matches no literal.
	 */
	public DisplayHint createDisplayHintFromString(EDataType eDataType, String initialValue) {
		DisplayHint result = DisplayHint.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDisplayHintToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses HierarchyType text, with the same lookup-or-throw pattern.
	 */
	public HierarchyType createHierarchyTypeFromString(EDataType eDataType, String initialValue) {
		HierarchyType result = HierarchyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertHierarchyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses LogicalOperator text. Unknown text throws rather than yielding null.
	 */
	public LogicalOperator createLogicalOperatorFromString(EDataType eDataType, String initialValue) {
		LogicalOperator result = LogicalOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLogicalOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses LovType text through its static get.
	 */
	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		LovType result = LovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses MemberSelectionMode text. The error message carries the data type name, which
	 * tells it apart from LevelSelectionMode failures.
	 */
	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses ObjectType text, throwing IllegalArgumentException for unknown values.
	 */
	public ObjectType createObjectTypeFromString(EDataType eDataType, String initialValue) {
		ObjectType result = ObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses PropertyName text. Only names known to the enum are accepted; any other string
	 * throws.
	 */
	public PropertyName createPropertyNameFromString(EDataType eDataType, String initialValue) {
		PropertyName result = PropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPropertyNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses SetType text with the shared lookup-or-throw pattern.
	 */
	public SetType createSetTypeFromString(EDataType eDataType, String initialValue) {
		SetType result = SetType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSetTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses DataSourceLoadingMode text, reached from the DATA_SOURCE_LOADING_MODE case.
	 */
	public DataSourceLoadingMode createDataSourceLoadingModeFromString(EDataType eDataType, String initialValue) {
		DataSourceLoadingMode result = DataSourceLoadingMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceLoadingModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses CorrelationType text, reached from the CORRELATION_TYPE case.
	 */
	public CorrelationType createCorrelationTypeFromString(EDataType eDataType, String initialValue) {
		CorrelationType result = CorrelationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCorrelationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This parses DataSourceType text. It is the last enumeration handled by the two dispatch
	 * switches, so a new enumeration needs a helper pair like this plus a case in each switch.
	 */
	public DataSourceType createDataSourceTypeFromString(EDataType eDataType, String initialValue) {
		DataSourceType result = DataSourceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Like every converter here, this ignores eDataType and relies only on the value's toString.
	 */
	public String convertDataSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The alias is created through the no-argument method, so it is the same implementation type
	 * that generic creation returns. The given business set is then set on it, linking the new
	 * alias to its target in a single call.
	 */
	@Override
	public BusinessSetAlias createBusinessSetAlias(BusinessSet businessSet) {
		BusinessSetAlias businessSetAlias = createBusinessSetAlias();
		businessSetAlias.setBusinessSet(businessSet);
		return businessSetAlias;
	}
	@Override
	public DatasourcePackage getDatasourcePackage() {
		// This returns the package attached to this factory, cast to DatasourcePackage. The cast
		// fails if the factory is attached to a package of any other type.
		return (DatasourcePackage)getEPackage();
	}
}
