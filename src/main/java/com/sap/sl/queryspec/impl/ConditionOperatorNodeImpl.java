package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ConditionOperatorNode</b></em>'.
 */
public class ConditionOperatorNodeImpl extends ConditionTreeNodeImpl implements ConditionOperatorNode {

	/**
	 * Instances are created through the factory.
	 */
	protected ConditionOperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_OPERATOR_NODE;
	}

}
