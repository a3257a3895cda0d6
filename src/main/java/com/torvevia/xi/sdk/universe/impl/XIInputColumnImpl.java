package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>InputColumn</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIInputColumnImpl extends MinimalEObjectImpl.Container implements XIInputColumn
{
	protected static final int COLUMN_FEATURE_ID = 0;
	protected XIColumn column;
	protected static final int QUESTION_FEATURE_ID = 1;
	protected static final String QUESTION_EDEFAULT = null;
	protected String question = QUESTION_EDEFAULT;
	protected static final int FIXED_VALUES_FEATURE_ID = 2;
	protected EList<String> fixedValues;
	protected static final int BEHAVIOR_FEATURE_ID = 3;
	protected static final int BEHAVIOR_EDEFAULT = 0;
	protected int behavior = BEHAVIOR_EDEFAULT;

	protected XIInputColumnImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public XIColumn getColumn()
	{
		return column;
	}

	public void setColumn(XIColumn newColumn)
	{
		column = newColumn;
	}

	public String getQuestion()
	{
		return question;
	}

	public void setQuestion(String newQuestion)
	{
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QUESTION_FEATURE_ID, oldQuestion, question));
	}

	public EList<String> getFixedValues()
	{
		if (fixedValues == null)
		{
			fixedValues = new EDataTypeEList<String>(String.class, this, FIXED_VALUES_FEATURE_ID);
		}
		return fixedValues;
	}

	public int getBehavior()
	{
		return behavior;
	}

	public void setBehavior(int newBehavior)
	{
		int oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BEHAVIOR_FEATURE_ID, oldBehavior, behavior));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIInputColumnImpl
