package com.torvevia.mds.universe.business;

import com.torvevia.mds.universe.business.impl.BusinessFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.business.BusinessPackage
 * @generated
 */
public interface BusinessFactory extends EFactory {
    BusinessFactory eINSTANCE = BusinessFactoryImpl.init();

    BusinessItem createBusinessItem();

    Folder createFolder();

    BusinessObject createBusinessObject();

    Dimension createDimension();

    Measure createMeasure();

    Attribute createAttribute();

    Filter createFilter();

    Hierarchy createHierarchy();

    Level createLevel();

    CalculatedMember createCalculatedMember();

    AnalysisDimension createAnalysisDimension();

    NavigationPath createNavigationPath();

    AggregationAttribute createAggregationAttribute();

    BusinessSetAlias createBusinessSetAlias();

    /**
     * Creates an alias of the given business set, which is stored as it is (it may be a proxy).
     */
    BusinessSetAlias createBusinessSetAlias(org.eclipse.emf.ecore.EObject businessSet);

    BusinessPackage getBusinessPackage();

} //BusinessFactory
