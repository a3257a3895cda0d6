/*
 * Adds nothing to RepositoryDataSourceInfoImpl except its own EClass, returned by eStaticClass.
 * All state, the resource info containment and the reflective methods are inherited unchanged.
 * DslUniverseDataSourceInfoImpl extends it in the same way.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UniverseDataSourceInfo</b></em>'.
 */
public class UniverseDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements UniverseDataSourceInfo {

	/**
	 * Instances are created through the factory.
	 */
	protected UniverseDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.UNIVERSE_DATA_SOURCE_INFO;
	}

}
