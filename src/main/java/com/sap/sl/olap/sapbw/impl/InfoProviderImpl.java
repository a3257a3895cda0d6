package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>InfoProvider</b></em>'.
 */
public class InfoProviderImpl extends SapBwSourceImpl implements InfoProvider {

	/**
	 * Instances are created through the factory.
	 */
	protected InfoProviderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_PROVIDER;
	}

}
