package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FlatValue</b></em>'.
 */
public class FlatValueImpl extends AnswerValueImpl implements FlatValue {

	/**
	 * Instances are created through the factory.
	 */
	protected FlatValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.FLAT_VALUE;
	}

}
