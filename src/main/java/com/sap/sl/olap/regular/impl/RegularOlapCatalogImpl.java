package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapCatalog</b></em>'.
 */
public class RegularOlapCatalogImpl extends RegularOlapNodeImpl implements RegularOlapCatalog {

	/**
	 * Instances are created through the factory.
	 */
	protected RegularOlapCatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_CATALOG;
	}

}
