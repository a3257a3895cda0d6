package com.sap.sl.dataprovider.impl;

import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.DataproviderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataResultInfo</b></em>'.
 */
public class DataResultInfoImpl extends EObjectImpl implements DataResultInfo {

	/**
	 * Instances are created through the factory.
	 */
	protected DataResultInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataproviderPackage.Literals.DATA_RESULT_INFO;
	}

}
