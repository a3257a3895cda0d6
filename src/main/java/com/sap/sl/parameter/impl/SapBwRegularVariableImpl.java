package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwRegularVariable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwRegularVariable</b></em>'.
 */
public class SapBwRegularVariableImpl extends SapBwVariableImpl implements SapBwRegularVariable {

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwRegularVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE;
	}

}
