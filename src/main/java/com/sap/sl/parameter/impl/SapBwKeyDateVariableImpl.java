package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwKeyDateVariable</b></em>'.
 */
public class SapBwKeyDateVariableImpl extends SapBwVariableImpl implements SapBwKeyDateVariable {

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwKeyDateVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE;
	}

}
