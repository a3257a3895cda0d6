package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>PredefinedCondition</b></em>'.
 */
public class PredefinedConditionImpl extends ConditionImpl implements PredefinedCondition {

	/**
	 * Instances are created through the factory.
	 */
	protected PredefinedConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PREDEFINED_CONDITION;
	}

}
