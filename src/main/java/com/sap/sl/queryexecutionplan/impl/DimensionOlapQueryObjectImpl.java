/*
 * Model class for the dimension kind of OLAP query object; it adds no attributes and inherits all
 * state and behaviour from OlapQueryObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DimensionOlapQueryObject</b></em>'.
 */
public class DimensionOlapQueryObjectImpl extends OlapQueryObjectImpl implements DimensionOlapQueryObject {

	/**
	 * Instances are created through the factory.
	 */
	protected DimensionOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here is what EMF's inherited reflective code uses to tell
		// instances of this type apart from other OLAP query objects.
		return QueryexecutionplanPackage.Literals.DIMENSION_OLAP_QUERY_OBJECT;
	}

}
