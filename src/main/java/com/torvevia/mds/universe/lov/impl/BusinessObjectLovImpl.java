/*
 * Holds the state of a list of values built on a business object, adding six features (IDs 18 to
 * 23) to those handled by LovImpl and routing the reflective eGet, eSet, eUnset and eIsSet calls
 * to its typed accessors by feature ID. Each setter stores the value and, when listeners are
 * attached, fires an EMF SET notification with the old and new values. The query is held as a
 * contained reference: setQuery detaches the old query and attaches the new one through EMF's
 * inverse calls, collects every resulting notification in one chain and dispatches them together.
 * The dimensions list is created lazily and holds references without taking ownership.
 */
package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.parameter.lov.impl.LovImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * Lov with a type, business object, query, override expression, override flag and dimension list.
 */
public class BusinessObjectLovImpl extends LovImpl
    implements BusinessObjectLov
{
    /**
     * Also what setType stores for null, what eUnset restores and what eIsSet compares against.
     */
    protected static final BusinessObjectLovType TYPE_EDEFAULT = BusinessObjectLovType.QUERY;

    protected BusinessObjectLovType type = TYPE_EDEFAULT;

    protected BusinessObject businessObject;

    protected Query query;

    /**
     * With a null default, eIsSet reports the expression as set exactly when it is non-null.
     */
    protected static final String QUERY_OVERRIDE_EXPRESSION_EDEFAULT = null;

    protected String queryOverrideExpression = QUERY_OVERRIDE_EXPRESSION_EDEFAULT;

    protected static final boolean QUERY_OVERRIDE_EDEFAULT = false;

    protected boolean queryOverride = QUERY_OVERRIDE_EDEFAULT;

    /**
     * Null until getDimensions first runs; eIsSet reads the field directly, so checking it does
     * not create the list.
     */
    protected EList<Dimension> dimensions;

    protected BusinessObjectLovImpl()
    {
    }

    protected EClass eStaticClass()
    {
        return UniverseLovPackage.Literals.BUSINESS_OBJECT_LOV;
    }

    public BusinessObjectLovType getType()
    {
        return type;
    }

    public void setType(BusinessObjectLovType newType)
    {
        BusinessObjectLovType oldType = type;
        // Null is replaced by QUERY, so passing null through eSet has the same effect as eUnset.
        type = newType == null ? TYPE_EDEFAULT : newType;
        // 1 is EMF's SET event type and 18 the type feature ID; the notification is built only
        // when an adapter listens, and it carries the stored value, which is QUERY when null was
        // passed.
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 18, oldType, type));
    }

    public BusinessObject getBusinessObject()
    {
        return businessObject;
    }

    public void setBusinessObject(BusinessObject newBusinessObject)
    {
        BusinessObject oldBusinessObject = businessObject;
        businessObject = newBusinessObject;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 19, oldBusinessObject, businessObject));
    }

    public Query getQuery()
    {
        return query;
    }

    /**
     * Assigns the field without touching the query's own container link, then appends a SET
     * notification to msgs, or returns that notification alone as the chain when msgs is null.
     * Callers must dispatch what is returned; setQuery does, and eInverseRemove hands it back to
     * EMF.
     */
    public NotificationChain basicSetQuery(Query newQuery, NotificationChain msgs)
    {
        
        Object o = msgs;
        Query oldQuery = query;
        query = newQuery;
        if(eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, 1, 20, oldQuery, newQuery);
            if(o == null)
                o = notification;
            else
                ((NotificationChain) (o)).add(notification);
        }
        return (NotificationChain) o;
    }

    public void setQuery(Query newQuery)
    {
        if(newQuery != query)
        {
            Object msgs = null;
            if(query != null)
                msgs = ((InternalEObject)query).eInverseRemove(this, -21, null, ((NotificationChain) (msgs)));
            if(newQuery != null)
                msgs = ((InternalEObject)newQuery).eInverseAdd(this, -21, null, ((NotificationChain) (msgs)));
            // Runs after both inverse calls so that the field change and their notifications go
            // out in a single dispatch.
            msgs = basicSetQuery(newQuery, ((NotificationChain) (msgs)));
            if(msgs != null)
                ((NotificationChain) (msgs)).dispatch();
        } else
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 20, newQuery, newQuery));
    }

    public String getQueryOverrideExpression()
    {
        return queryOverrideExpression;
    }

    public void setQueryOverrideExpression(String newQueryOverrideExpression)
    {
        String oldQueryOverrideExpression = queryOverrideExpression;
        queryOverrideExpression = newQueryOverrideExpression;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 21, oldQueryOverrideExpression, queryOverrideExpression));
    }

    public boolean isQueryOverride()
    {
        return queryOverride;
    }

    public void setQueryOverride(boolean newQueryOverride)
    {
        boolean oldQueryOverride = queryOverride;
        queryOverride = newQueryOverride;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 22, oldQueryOverride, queryOverride));
    }

    public EList<Dimension> getDimensions()
    {
        if(dimensions == null)
            dimensions = new EObjectEList(com.torvevia.mds.universe.business.Dimension.class, this, 23);
        return dimensions;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch(featureID)
        {
        // Reached when EMF moves the contained query to another container or detaches it; the
        // field is cleared directly, because setQuery would issue the inverse call on the query a
        // second time.
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            return basicSetQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            return getType();

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            return getBusinessObject();

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            return getQuery();

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            return getQueryOverrideExpression();

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            return isQueryOverride() ? Boolean.TRUE : Boolean.FALSE;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            return getDimensions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            setType((BusinessObjectLovType)newValue);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            setBusinessObject((BusinessObject)newValue);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            setQuery((Query)newValue);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            setQueryOverrideExpression((String)newValue);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            // Unboxed directly, so a null value throws NullPointerException here instead of
            // resetting the flag to false.
            setQueryOverride(((Boolean)newValue).booleanValue());
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            // Replaces the whole list: it is cleared first, then every element of the given
            // collection is added in iteration order.
            getDimensions().clear();
            getDimensions().addAll((Collection)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            setType(TYPE_EDEFAULT);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            setBusinessObject((BusinessObject)null);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            setQuery((Query)null);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            setQueryOverrideExpression(QUERY_OVERRIDE_EXPRESSION_EDEFAULT);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            setQueryOverride(false);
            return;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            // Leaves an empty list rather than null; eIsSet counts that as unset, just like a list
            // that was never created.
            getDimensions().clear();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_OBJECT_LOV__TYPE:
            // Identity comparison works because enum constants are singletons; a type explicitly
            // set to QUERY therefore reads as unset.
            return type != TYPE_EDEFAULT;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__BUSINESS_OBJECT:
            return businessObject != null;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY:
            return query != null;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION:
            // With the default fixed at null, this reduces to queryOverrideExpression != null.
            return QUERY_OVERRIDE_EXPRESSION_EDEFAULT != null ? !QUERY_OVERRIDE_EXPRESSION_EDEFAULT.equals(queryOverrideExpression) : queryOverrideExpression != null;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__QUERY_OVERRIDE:
            return queryOverride != QUERY_OVERRIDE_EDEFAULT;

        case UniverseLovPackage.BUSINESS_OBJECT_LOV__DIMENSIONS:
            return dimensions != null && !dimensions.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString()
    {
        if(eIsProxy())
        {
            return super.toString();
        } else
        {
            StringBuffer result = new StringBuffer(super.toString());
            // Only the three attributes are printed; the business object, query and dimensions are
            // left out.
            result.append(" (type: ");
            result.append(type);
            result.append(", queryOverrideExpression: ");
            result.append(queryOverrideExpression);
            result.append(", queryOverride: ");
            result.append(queryOverride);
            result.append(')');
            return result.toString();
        }
    }
}
