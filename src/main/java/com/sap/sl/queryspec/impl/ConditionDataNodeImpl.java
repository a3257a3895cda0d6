package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ConditionDataNode</b></em>'.
 */
public class ConditionDataNodeImpl extends ConditionTreeNodeImpl implements ConditionDataNode {

	/**
	 * Instances are created through the factory.
	 */
	protected ConditionDataNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_DATA_NODE;
	}

}
