package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.UnvUniverseItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>UnvUniverseItem</b></em>'.
 */
public class UnvUniverseItemImpl extends RepositoryItemImpl implements UnvUniverseItem {

	/**
	 * Instances are created through the factory.
	 */
	protected UnvUniverseItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.UNV_UNIVERSE_ITEM;
	}

}
