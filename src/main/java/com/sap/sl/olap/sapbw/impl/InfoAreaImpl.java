package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>InfoArea</b></em>'.
 */
public class InfoAreaImpl extends SapBwFolderImpl implements InfoArea {

	/**
	 * Instances are created through the factory.
	 */
	protected InfoAreaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.INFO_AREA;
	}

}
