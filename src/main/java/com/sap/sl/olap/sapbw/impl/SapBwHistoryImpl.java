package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwHistory</b></em>'.
 */
public class SapBwHistoryImpl extends SapBwFolderImpl implements SapBwHistory {

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwHistoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_HISTORY;
	}

}
