/*
 * Declares the metadata for a small EMF model of two list-of-values classes and one enumeration: a
 * package name, namespace URI and prefix, integer IDs for each classifier and structural feature,
 * getters for the metaobjects, and a nested Literals holder. The shared eINSTANCE is built once by
 * the implementation's init call. The Literals fields, and through them the impl classes'
 * eStaticClass methods, read from that instance, so the package is initialised before any model
 * object can report its class. The impl classes switch on these integer IDs in eGet, eSet, eUnset,
 * eIsSet and their notifications.
 */
package com.torvevia.mds.universe.lov;

import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface UniverseLovPackage extends EPackage
{

    final String eNAME = "lov";

    final String eNS_URI = "http://com.torvevia.mds.universe.lov";

    final String eNS_PREFIX = "lov";

    /**
     * Initialised when this interface is first loaded; Literals reads each of its metaobjects from
     * this instance, so both hand out the identical objects.
     */
    final UniverseLovPackage eINSTANCE = UniverseLovPackageImpl.init();

    final int BUSINESS_QUERY_LOV = 1;

    final int BUSINESS_OBJECT_LOV_TYPE = 2;

    final int BUSINESS_OBJECT_LOV = 0;

    /**
     * IDs 0 to 17 carry the same names and values in both classes, and the impl classes pass any
     * ID not in their own switch, which includes all of 0 to 17, on to their superclass. These
     * values must therefore stay aligned with that superclass's numbering.
     */
    final int BUSINESS_OBJECT_LOV__IDENTIFIER = 0;

    final int BUSINESS_OBJECT_LOV__CORE_REFERENCE = 1;

    final int BUSINESS_OBJECT_LOV__CORE_ITEM_IDENTIFIER = 2;

    final int BUSINESS_OBJECT_LOV__OVERRIDABLE_PROPERTIES = 3;

    final int BUSINESS_OBJECT_LOV__BUSINESS_NAME = 4;

    final int BUSINESS_OBJECT_LOV__DESCRIPTION = 5;

    final int BUSINESS_OBJECT_LOV__PROPERTY_BAG = 6;

    final int BUSINESS_OBJECT_LOV__HIDDEN = 7;

    final int BUSINESS_OBJECT_LOV__COLUMNS = 8;

    final int BUSINESS_OBJECT_LOV__ALLOW_EDIT = 9;

    final int BUSINESS_OBJECT_LOV__AUTOMATIC_REFRESH = 10;

    final int BUSINESS_OBJECT_LOV__SEARCH_ON_DATABASE = 11;

    final int BUSINESS_OBJECT_LOV__FILTER_BEFORE_USE = 12;

    final int BUSINESS_OBJECT_LOV__MAX_ROWS_ENABLED = 13;

    final int BUSINESS_OBJECT_LOV__MAX_ROWS = 14;

    final int BUSINESS_OBJECT_LOV__MAX_RETRIEVAL_TIME_ENABLED = 15;

    final int BUSINESS_OBJECT_LOV__MAX_RETRIEVAL_TIME = 16;

    final int BUSINESS_OBJECT_LOV__HIERARCHICAL = 17;

    /**
     * The first ID this class owns itself; BusinessObjectLovImpl writes 18 through 23 as bare
     * numbers in its notifications and inverse calls, so renumbering here means changing those
     * numbers too.
     */
    final int BUSINESS_OBJECT_LOV__TYPE = 18;

    final int BUSINESS_OBJECT_LOV__BUSINESS_OBJECT = 19;

    final int BUSINESS_OBJECT_LOV__QUERY = 20;

    final int BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION = 21;

    final int BUSINESS_OBJECT_LOV__QUERY_OVERRIDE = 22;

    final int BUSINESS_OBJECT_LOV__DIMENSIONS = 23;

    /**
     * One past the highest feature ID: 23 + 1 = 24.
     */
    final int BUSINESS_OBJECT_LOV_FEATURE_COUNT = 24;

    final int BUSINESS_QUERY_LOV__IDENTIFIER = 0;

    final int BUSINESS_QUERY_LOV__CORE_REFERENCE = 1;

    final int BUSINESS_QUERY_LOV__CORE_ITEM_IDENTIFIER = 2;

    final int BUSINESS_QUERY_LOV__OVERRIDABLE_PROPERTIES = 3;

    final int BUSINESS_QUERY_LOV__BUSINESS_NAME = 4;

    final int BUSINESS_QUERY_LOV__DESCRIPTION = 5;

    final int BUSINESS_QUERY_LOV__PROPERTY_BAG = 6;

    final int BUSINESS_QUERY_LOV__HIDDEN = 7;

    final int BUSINESS_QUERY_LOV__COLUMNS = 8;

    final int BUSINESS_QUERY_LOV__ALLOW_EDIT = 9;

    final int BUSINESS_QUERY_LOV__AUTOMATIC_REFRESH = 10;

    final int BUSINESS_QUERY_LOV__SEARCH_ON_DATABASE = 11;

    final int BUSINESS_QUERY_LOV__FILTER_BEFORE_USE = 12;

    final int BUSINESS_QUERY_LOV__MAX_ROWS_ENABLED = 13;

    final int BUSINESS_QUERY_LOV__MAX_ROWS = 14;

    final int BUSINESS_QUERY_LOV__MAX_RETRIEVAL_TIME_ENABLED = 15;

    final int BUSINESS_QUERY_LOV__MAX_RETRIEVAL_TIME = 16;

    final int BUSINESS_QUERY_LOV__HIERARCHICAL = 17;

    /**
     * The only feature this class adds; BusinessQueryLovImpl writes 18 as a bare number in its
     * notifications and derives its inverse ID -19 from it.
     */
    final int BUSINESS_QUERY_LOV__QUERY = 18;

    /**
     * 18 + 1 = 19 features, five fewer than the object lov.
     */
    final int BUSINESS_QUERY_LOV_FEATURE_COUNT = 19;

    EClass getBusinessQueryLov();

    EReference getBusinessQueryLov_Query();

    EEnum getBusinessObjectLovType();

    EClass getBusinessObjectLov();

    EAttribute getBusinessObjectLov_Type();

    EReference getBusinessObjectLov_BusinessObject();

    EReference getBusinessObjectLov_Query();

    EAttribute getBusinessObjectLov_QueryOverrideExpression();

    EAttribute getBusinessObjectLov_QueryOverride();

    EReference getBusinessObjectLov_Dimensions();

    UniverseLovFactory getUniverseLovFactory();

    /**
     * Each constant is fetched from eINSTANCE once, when Literals is first used, and afterwards
     * gives the same metaobject as the matching getter without a method call.
     */
    public interface Literals
    {

        EClass BUSINESS_QUERY_LOV = UniverseLovPackage.eINSTANCE.getBusinessQueryLov();

        EReference BUSINESS_QUERY_LOV__QUERY = UniverseLovPackage.eINSTANCE.getBusinessQueryLov_Query();

        EEnum BUSINESS_OBJECT_LOV_TYPE = UniverseLovPackage.eINSTANCE.getBusinessObjectLovType();

        EClass BUSINESS_OBJECT_LOV = UniverseLovPackage.eINSTANCE.getBusinessObjectLov();

        EAttribute BUSINESS_OBJECT_LOV__TYPE = UniverseLovPackage.eINSTANCE.getBusinessObjectLov_Type();

        EReference BUSINESS_OBJECT_LOV__BUSINESS_OBJECT = UniverseLovPackage.eINSTANCE.getBusinessObjectLov_BusinessObject();

        EReference BUSINESS_OBJECT_LOV__QUERY = UniverseLovPackage.eINSTANCE.getBusinessObjectLov_Query();

        EAttribute BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION = UniverseLovPackage.eINSTANCE.getBusinessObjectLov_QueryOverrideExpression();

        EAttribute BUSINESS_OBJECT_LOV__QUERY_OVERRIDE = UniverseLovPackage.eINSTANCE.getBusinessObjectLov_QueryOverride();

        EReference BUSINESS_OBJECT_LOV__DIMENSIONS = UniverseLovPackage.eINSTANCE.getBusinessObjectLov_Dimensions();
    }
}
