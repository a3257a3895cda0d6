/*
 * Abstract EMF model class for relational query objects, adding no features to QueryObjectImpl
 * beyond its own model class.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RelationalQueryObject</b></em>'.
 */
public abstract class RelationalQueryObjectImpl extends QueryObjectImpl implements RelationalQueryObject {

	/**
	 * Instances are created through the factory.
	 */
	protected RelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reporting this literal makes EMF reflection resolve features against the relational
		// query object class rather than the parent's.
		return QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT;
	}

}
