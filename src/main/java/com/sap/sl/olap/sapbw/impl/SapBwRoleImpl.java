package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwRole</b></em>'.
 */
public class SapBwRoleImpl extends SapBwFolderImpl implements SapBwRole {

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_ROLE;
	}

}
