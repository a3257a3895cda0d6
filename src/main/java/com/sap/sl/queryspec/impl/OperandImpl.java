package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Operand</b></em>'.
 */
public abstract class OperandImpl extends EObjectImpl implements Operand {

	/**
	 * Instances are created through the factory.
	 */
	protected OperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.OPERAND;
	}

}
