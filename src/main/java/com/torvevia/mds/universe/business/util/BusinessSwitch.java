package com.torvevia.mds.universe.business.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.universe.business.BusinessPackage
 * @generated
 */
public class BusinessSwitch<T> extends Switch<T> {
    protected static BusinessPackage modelPackage;

    public BusinessSwitch() {
        if (modelPackage == null) {
            modelPackage = BusinessPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case BusinessPackage.BUSINESS_ITEM: {
                BusinessItem businessItem = (BusinessItem)theEObject;
                T result = caseBusinessItem(businessItem);
                if (result == null) result = caseInheritable(businessItem);
                if (result == null) result = caseEntity(businessItem);
                if (result == null) result = casePropertyBagSupport(businessItem);
                if (result == null) result = caseIdentifiable(businessItem);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.FOLDER: {
                Folder folder = (Folder)theEObject;
                T result = caseFolder(folder);
                if (result == null) result = caseBusinessItem(folder);
                if (result == null) result = caseInheritable(folder);
                if (result == null) result = caseEntity(folder);
                if (result == null) result = casePropertyBagSupport(folder);
                if (result == null) result = caseIdentifiable(folder);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.BUSINESS_OBJECT: {
                BusinessObject businessObject = (BusinessObject)theEObject;
                T result = caseBusinessObject(businessObject);
                if (result == null) result = caseBusinessItem(businessObject);
                if (result == null) result = caseInheritable(businessObject);
                if (result == null) result = caseEntity(businessObject);
                if (result == null) result = casePropertyBagSupport(businessObject);
                if (result == null) result = caseIdentifiable(businessObject);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.DIMENSION: {
                Dimension dimension = (Dimension)theEObject;
                T result = caseDimension(dimension);
                if (result == null) result = caseBusinessObject(dimension);
                if (result == null) result = caseBusinessItem(dimension);
                if (result == null) result = caseInheritable(dimension);
                if (result == null) result = caseEntity(dimension);
                if (result == null) result = casePropertyBagSupport(dimension);
                if (result == null) result = caseIdentifiable(dimension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.MEASURE: {
                Measure measure = (Measure)theEObject;
                T result = caseMeasure(measure);
                if (result == null) result = caseBusinessObject(measure);
                if (result == null) result = caseFolder(measure);
                if (result == null) result = caseBusinessItem(measure);
                if (result == null) result = caseInheritable(measure);
                if (result == null) result = caseEntity(measure);
                if (result == null) result = casePropertyBagSupport(measure);
                if (result == null) result = caseIdentifiable(measure);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.ATTRIBUTE: {
                Attribute attribute = (Attribute)theEObject;
                T result = caseAttribute(attribute);
                if (result == null) result = caseBusinessObject(attribute);
                if (result == null) result = caseBusinessItem(attribute);
                if (result == null) result = caseInheritable(attribute);
                if (result == null) result = caseEntity(attribute);
                if (result == null) result = casePropertyBagSupport(attribute);
                if (result == null) result = caseIdentifiable(attribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.FILTER: {
                Filter filter = (Filter)theEObject;
                T result = caseFilter(filter);
                if (result == null) result = caseBusinessItem(filter);
                if (result == null) result = caseInheritable(filter);
                if (result == null) result = caseEntity(filter);
                if (result == null) result = casePropertyBagSupport(filter);
                if (result == null) result = caseIdentifiable(filter);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.HIERARCHY: {
                Hierarchy hierarchy = (Hierarchy)theEObject;
                T result = caseHierarchy(hierarchy);
                if (result == null) result = caseBusinessObject(hierarchy);
                if (result == null) result = caseBusinessItem(hierarchy);
                if (result == null) result = caseInheritable(hierarchy);
                if (result == null) result = caseEntity(hierarchy);
                if (result == null) result = casePropertyBagSupport(hierarchy);
                if (result == null) result = caseIdentifiable(hierarchy);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.LEVEL: {
                Level level = (Level)theEObject;
                T result = caseLevel(level);
                if (result == null) result = caseBusinessObject(level);
                if (result == null) result = caseBusinessItem(level);
                if (result == null) result = caseInheritable(level);
                if (result == null) result = caseEntity(level);
                if (result == null) result = casePropertyBagSupport(level);
                if (result == null) result = caseIdentifiable(level);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.CALCULATED_MEMBER: {
                CalculatedMember calculatedMember = (CalculatedMember)theEObject;
                T result = caseCalculatedMember(calculatedMember);
                if (result == null) result = caseBusinessItem(calculatedMember);
                if (result == null) result = caseInheritable(calculatedMember);
                if (result == null) result = caseEntity(calculatedMember);
                if (result == null) result = casePropertyBagSupport(calculatedMember);
                if (result == null) result = caseIdentifiable(calculatedMember);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.ANALYSIS_DIMENSION: {
                AnalysisDimension analysisDimension = (AnalysisDimension)theEObject;
                T result = caseAnalysisDimension(analysisDimension);
                if (result == null) result = caseFolder(analysisDimension);
                if (result == null) result = caseBusinessItem(analysisDimension);
                if (result == null) result = caseInheritable(analysisDimension);
                if (result == null) result = caseEntity(analysisDimension);
                if (result == null) result = casePropertyBagSupport(analysisDimension);
                if (result == null) result = caseIdentifiable(analysisDimension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.NAVIGATION_PATH: {
                NavigationPath navigationPath = (NavigationPath)theEObject;
                T result = caseNavigationPath(navigationPath);
                if (result == null) result = caseIdentifiable(navigationPath);
                if (result == null) result = caseEntity(navigationPath);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.AGGREGATION_ATTRIBUTE: {
                AggregationAttribute aggregationAttribute = (AggregationAttribute)theEObject;
                T result = caseAggregationAttribute(aggregationAttribute);
                if (result == null) result = caseBusinessObject(aggregationAttribute);
                if (result == null) result = caseBusinessItem(aggregationAttribute);
                if (result == null) result = caseInheritable(aggregationAttribute);
                if (result == null) result = caseEntity(aggregationAttribute);
                if (result == null) result = casePropertyBagSupport(aggregationAttribute);
                if (result == null) result = caseIdentifiable(aggregationAttribute);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case BusinessPackage.BUSINESS_SET_ALIAS: {
                BusinessSetAlias businessSetAlias = (BusinessSetAlias)theEObject;
                T result = caseBusinessSetAlias(businessSetAlias);
                if (result == null) result = caseFilter(businessSetAlias);
                if (result == null) result = caseBusinessItem(businessSetAlias);
                if (result == null) result = caseInheritable(businessSetAlias);
                if (result == null) result = caseEntity(businessSetAlias);
                if (result == null) result = casePropertyBagSupport(businessSetAlias);
                if (result == null) result = caseIdentifiable(businessSetAlias);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public T caseBusinessItem(BusinessItem object) {
        return null;
    }

    public T caseInheritable(Inheritable object) {
        return null;
    }

    public T caseEntity(Entity object) {
        return null;
    }

    public T casePropertyBagSupport(PropertyBagSupport object) {
        return null;
    }

    public T caseIdentifiable(Identifiable object) {
        return null;
    }

    public T caseFolder(Folder object) {
        return null;
    }

    public T caseBusinessObject(BusinessObject object) {
        return null;
    }

    public T caseDimension(Dimension object) {
        return null;
    }

    public T caseMeasure(Measure object) {
        return null;
    }

    public T caseAttribute(Attribute object) {
        return null;
    }

    public T caseFilter(Filter object) {
        return null;
    }

    public T caseHierarchy(Hierarchy object) {
        return null;
    }

    public T caseLevel(Level object) {
        return null;
    }

    public T caseCalculatedMember(CalculatedMember object) {
        return null;
    }

    public T caseAnalysisDimension(AnalysisDimension object) {
        return null;
    }

    public T caseNavigationPath(NavigationPath object) {
        return null;
    }

    public T caseAggregationAttribute(AggregationAttribute object) {
        return null;
    }

    public T caseBusinessSetAlias(BusinessSetAlias object) {
        return null;
    }

    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //BusinessSwitch
