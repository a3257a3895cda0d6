package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SkippedAnswer;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SkippedAnswer</b></em>'.
 */
public class SkippedAnswerImpl extends AnswerImpl implements SkippedAnswer {

	/**
	 * Instances are created through the factory.
	 */
	protected SkippedAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SKIPPED_ANSWER;
	}

}
