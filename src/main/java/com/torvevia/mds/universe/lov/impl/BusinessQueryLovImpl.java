/*
 * Holds a list of values whose one added feature, ID 18, is a contained query, and routes every
 * other feature ID to LovImpl. setQuery detaches the old query and attaches the new one through
 * EMF's inverse calls, gathers their notifications together with its own SET notification from
 * basicSetQuery, and dispatches them all at once. eInverseRemove clears the field when EMF moves
 * the query away from this object.
 */
package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.parameter.lov.impl.LovImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BusinessQueryLovImpl extends LovImpl
    implements BusinessQueryLov
{
    protected Query query;

    protected BusinessQueryLovImpl()
    {
    }

    protected EClass eStaticClass()
    {
        return UniverseLovPackage.Literals.BUSINESS_QUERY_LOV;
    }

    public Query getQuery()
    {
        return query;
    }

    /**
     * Follows the same chain rule as the object lov: it only sets the field and either appends to
     * msgs or returns the notification alone, so callers must dispatch the result.
     */
    public NotificationChain basicSetQuery(Query newQuery, NotificationChain msgs)
    {
        
        Object o = msgs;
        Query oldQuery = query;
        query = newQuery;
        if(eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, 1, 18, oldQuery, newQuery);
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
                msgs = ((InternalEObject)query).eInverseRemove(this, -19, null, ((NotificationChain) (msgs)));
            if(newQuery != null)
                msgs = ((InternalEObject)newQuery).eInverseAdd(this, -19, null, ((NotificationChain) (msgs)));
            msgs = basicSetQuery(newQuery, ((NotificationChain) (msgs)));
            if(msgs != null)
                ((NotificationChain) (msgs)).dispatch();
        } else
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, 1, 18, newQuery, newQuery));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch(featureID)
        {
        // Called by EMF when the query leaves this container; the field is cleared without a
        // second inverse call on the query.
        case UniverseLovPackage.BUSINESS_QUERY_LOV__QUERY:
            return basicSetQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_QUERY_LOV__QUERY:
            return getQuery();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_QUERY_LOV__QUERY:
            setQuery((Query)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_QUERY_LOV__QUERY:
            setQuery((Query)null);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch(featureID)
        {
        case UniverseLovPackage.BUSINESS_QUERY_LOV__QUERY:
            // This is the only feature the class adds, so a query lov with no query reports
            // nothing set beyond what LovImpl reports.
            return query != null;
        }
        return super.eIsSet(featureID);
    }
}
