package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIPrompt;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Prompt</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIPromptImpl extends XIEntityImpl implements XIPrompt
{

	protected XIPromptImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

} //XIPromptImpl
