package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryTreeNode</b></em>'.
 */
public abstract class QueryTreeNodeImpl extends EObjectImpl implements QueryTreeNode {

	/**
	 * Instances are created through the factory.
	 */
	protected QueryTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_TREE_NODE;
	}

}
