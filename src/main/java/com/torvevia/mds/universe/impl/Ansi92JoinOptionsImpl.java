package com.torvevia.mds.universe.impl;

import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.UniversePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ansi92 Join Options</b></em>'.
 * @generated
 */
public class Ansi92JoinOptionsImpl extends EObjectImpl implements Ansi92JoinOptions {
    /**
     * @generated
     */
    protected Ansi92JoinOptionsImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return UniversePackage.Literals.ANSI92_JOIN_OPTIONS;
    }

    /**
     * The FROM-clause filter objects per join; not an EMF feature.
     */
    protected java.util.Map<com.torvevia.mds.datafoundation.SQLJoin, java.util.List<com.torvevia.mds.universe.business.BusinessObject>> fromFilterObjects =
        new java.util.LinkedHashMap<com.torvevia.mds.datafoundation.SQLJoin, java.util.List<com.torvevia.mds.universe.business.BusinessObject>>();

    public void addFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin join, com.torvevia.mds.universe.business.BusinessObject object) {
        java.util.List<com.torvevia.mds.universe.business.BusinessObject> objects = fromFilterObjects.get(join);
        if (objects == null) {
            objects = new java.util.ArrayList<com.torvevia.mds.universe.business.BusinessObject>();
            fromFilterObjects.put(join, objects);
        }
        if (!objects.contains(object)) {
            objects.add(object);
        }
    }

    public java.util.List<com.torvevia.mds.universe.business.BusinessObject> getFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin join) {
        java.util.List<com.torvevia.mds.universe.business.BusinessObject> objects = fromFilterObjects.get(join);
        return objects == null ? java.util.Collections.<com.torvevia.mds.universe.business.BusinessObject>emptyList() : objects;
    }

} //Ansi92JoinOptionsImpl
