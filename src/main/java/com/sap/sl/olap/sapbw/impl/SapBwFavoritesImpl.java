package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwFavorites</b></em>'.
 */
public class SapBwFavoritesImpl extends SapBwFolderImpl implements SapBwFavorites {

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwFavoritesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_FAVORITES;
	}

}
