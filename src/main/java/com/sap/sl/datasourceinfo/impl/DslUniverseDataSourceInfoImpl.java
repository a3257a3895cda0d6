/*
 * Adds no fields or behaviour to UniverseDataSourceInfoImpl; it only reports its own EClass from
 * eStaticClass, so reflective access and eClass() distinguish this kind of universe data source
 * from its parent.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DslUniverseDataSourceInfo</b></em>'.
 */
public class DslUniverseDataSourceInfoImpl extends UniverseDataSourceInfoImpl implements DslUniverseDataSourceInfo {

	/**
	 * Instances are created through the factory.
	 */
	protected DslUniverseDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.DSL_UNIVERSE_DATA_SOURCE_INFO;
	}

}
