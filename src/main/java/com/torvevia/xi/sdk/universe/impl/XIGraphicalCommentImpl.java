package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>GraphicalComment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIGraphicalCommentImpl extends XIEntityImpl implements XIGraphicalComment
{
	protected static final int COMMENT_FEATURE_ID = 2;
	protected static final String COMMENT_EDEFAULT = null;
	protected String comment = COMMENT_EDEFAULT;
	protected static final int X_FEATURE_ID = 3;
	protected static final int X_EDEFAULT = 0;
	protected int x = X_EDEFAULT;
	protected static final int Y_FEATURE_ID = 4;
	protected static final int Y_EDEFAULT = 0;
	protected int y = Y_EDEFAULT;

	protected XIGraphicalCommentImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String newComment)
	{
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, COMMENT_FEATURE_ID, oldComment, comment));
	}

	public int getX()
	{
		return x;
	}

	public void setX(int newX)
	{
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, X_FEATURE_ID, oldX, x));
	}

	public int getY()
	{
		return y;
	}

	public void setY(int newY)
	{
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Y_FEATURE_ID, oldY, y));
	}

} //XIGraphicalCommentImpl
