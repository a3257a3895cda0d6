/*
 * Makes a root folder a set folder whose business name and description cannot be changed through
 * their setters: both setters throw IllegalStateException instead of storing a value.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.SetRootFolder;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Root Folder</b></em>'.
 */
public class SetRootFolderImpl extends SetFolderImpl implements SetRootFolder
{

	protected SetRootFolderImpl()
	{
		super();
	}

	public void setBusinessName(String newBusinessName)
	{
		throw new IllegalStateException();
	}

	public void setDescription(String newDescription)
	{
		throw new IllegalStateException();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BusinesssetPackage.Literals.SET_ROOT_FOLDER;
	}

} //SetRootFolderImpl
