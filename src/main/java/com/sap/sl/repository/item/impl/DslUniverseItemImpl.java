package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.RepoitemPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DslUniverseItem</b></em>'.
 */
public class DslUniverseItemImpl extends RepositoryItemImpl implements DslUniverseItem {

	/**
	 * Instances are created through the factory.
	 */
	protected DslUniverseItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.DSL_UNIVERSE_ITEM;
	}

}
