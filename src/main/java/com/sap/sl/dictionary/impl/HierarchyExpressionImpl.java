package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.HierarchyExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HierarchyExpression</b></em>'.
 */
public class HierarchyExpressionImpl extends DictionaryExpressionImpl implements HierarchyExpression {

	/**
	 * Instances are created through the factory.
	 */
	protected HierarchyExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.HIERARCHY_EXPRESSION;
	}

}
