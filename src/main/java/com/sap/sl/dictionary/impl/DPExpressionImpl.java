package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DPExpression</b></em>'.
 */
public class DPExpressionImpl extends DictionaryExpressionImpl implements DPExpression {

	/**
	 * Instances are created through the factory.
	 */
	protected DPExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DP_EXPRESSION;
	}

}
