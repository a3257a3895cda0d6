package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryFolder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RepositoryFolder</b></em>'.
 */
public class RepositoryFolderImpl extends RepositoryNodeImpl implements RepositoryFolder {

	/**
	 * Instances are created through the factory.
	 */
	protected RepositoryFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_FOLDER;
	}

}
