package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.datasource.DatasourcePackage
 */
public interface DatasourceFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DatasourceFactory eINSTANCE = DatasourceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>DataSource</em>'.
	 */
	DataSource createDataSource();

	/**
	 * Returns a new object of class '<em>DataSourceIdentifier</em>'.
	 */
	DataSourceIdentifier createDataSourceIdentifier();

	/**
	 * Returns a new object of class '<em>DataSourceHeader</em>'.
	 */
	DataSourceHeader createDataSourceHeader();

	/**
	 * Returns a new object of class '<em>DataSourceElement</em>'.
	 */
	DataSourceElement createDataSourceElement();

	/**
	 * Returns a new object of class '<em>BusinessLayer</em>'.
	 */
	BusinessLayer createBusinessLayer();

	/**
	 * Returns a new object of class '<em>BusinessLayerItem</em>'.
	 */
	BusinessLayerItem createBusinessLayerItem();

	/**
	 * Returns a new object of class '<em>BusinessObject</em>'.
	 */
	BusinessObject createBusinessObject();

	/**
	 * Returns a new object of class '<em>Filter</em>'.
	 */
	Filter createFilter();

	/**
	 * Returns a new object of class '<em>BusinessSetAlias</em>'.
	 */
	BusinessSetAlias createBusinessSetAlias();

	/**
	 * Returns a new object of class '<em>BusinessSet</em>'.
	 */
	BusinessSet createBusinessSet();

	/**
	 * Returns a new object of class '<em>XIBusinessSet</em>'.
	 */
	XIBusinessSet createXIBusinessSet();

	/**
	 * Returns a new object of class '<em>Calendar</em>'.
	 */
	Calendar createCalendar();

	/**
	 * Returns a new object of class '<em>Period</em>'.
	 */
	Period createPeriod();

	/**
	 * Returns a new object of class '<em>AnalysisDimension</em>'.
	 */
	AnalysisDimension createAnalysisDimension();

	/**
	 * Returns a new object of class '<em>Hierarchy</em>'.
	 */
	Hierarchy createHierarchy();

	/**
	 * Returns a new object of class '<em>Level</em>'.
	 */
	Level createLevel();

	/**
	 * Returns a new object of class '<em>Dimension</em>'.
	 */
	Dimension createDimension();

	/**
	 * Returns a new object of class '<em>Attribute</em>'.
	 */
	Attribute createAttribute();

	/**
	 * Returns a new object of class '<em>Measure</em>'.
	 */
	Measure createMeasure();

	/**
	 * Returns a new object of class '<em>AggregationAttribute</em>'.
	 */
	AggregationAttribute createAggregationAttribute();

	/**
	 * Returns a new object of class '<em>NamedSet</em>'.
	 */
	NamedSet createNamedSet();

	/**
	 * Returns a new object of class '<em>CalculatedMember</em>'.
	 */
	CalculatedMember createCalculatedMember();

	/**
	 * Returns a new object of class '<em>Query</em>'.
	 */
	Query createQuery();

	/**
	 * Returns a new object of class '<em>Perspective</em>'.
	 */
	Perspective createPerspective();

	/**
	 * Returns a new object of class '<em>TreeNode</em>'.
	 */
	TreeNode createTreeNode();

	/**
	 * Returns a new object of class '<em>ItemNode</em>'.
	 */
	ItemNode createItemNode();

	/**
	 * Returns a new object of class '<em>FolderNode</em>'.
	 */
	FolderNode createFolderNode();

	/**
	 * Returns a new object of class '<em>Property</em>'.
	 */
	Property createProperty();

	/**
	 * Returns a new object of class '<em>Prompt</em>'.
	 */
	Prompt createPrompt();

	/**
	 * Returns a new object of class '<em>Lov</em>'.
	 */
	Lov createLov();

	/**
	 * Returns a new object of class '<em>Context</em>'.
	 */
	Context createContext();

	/**
	 * Returns a new object of class '<em>QueryCapability</em>'.
	 */
	QueryCapability createQueryCapability();

	/**
	 * Returns a new object of class '<em>DataSourceCapability</em>'.
	 */
	DataSourceCapability createDataSourceCapability();

	/**
	 * Returns a new object of class '<em>GeneralCapability</em>'.
	 */
	GeneralCapability createGeneralCapability();

	/**
	 * Returns a new object of class '<em>FilterCapability</em>'.
	 */
	FilterCapability createFilterCapability();

	/**
	 * Returns a new object of class '<em>ResultObjectCapability</em>'.
	 */
	ResultObjectCapability createResultObjectCapability();

	/**
	 * Returns a new object of class '<em>DataProcessingCapability</em>'.
	 */
	DataProcessingCapability createDataProcessingCapability();

	/**
	 * Returns a new object of class '<em>DataProviderCapability</em>'.
	 */
	DataProviderCapability createDataProviderCapability();

	BusinessSetAlias createBusinessSetAlias(BusinessSet businessSet);

	/**
	 * Returns the package supported by this factory.
	 */
	DatasourcePackage getDatasourcePackage();
}
