package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.*;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class UniverseFactoryImpl implements UniverseFactory
{
	public static UniverseFactory init()
	{
		return new UniverseFactoryImpl();
	}

	public UniverseFactoryImpl()
	{
		super();
	}

	public XIBOClass createXIBOClass()
	{
		XIBOClassImpl xIBOClass = new XIBOClassImpl();
		return xIBOClass;
	}

	public XIBOCondition createXIBOCondition()
	{
		XIBOConditionImpl xIBOCondition = new XIBOConditionImpl();
		return xIBOCondition;
	}

	public XIBOObject createXIBOObject()
	{
		XIBOObjectImpl xIBOObject = new XIBOObjectImpl();
		return xIBOObject;
	}

	public XIKey createXIKey()
	{
		XIKeyImpl xIKey = new XIKeyImpl();
		return xIKey;
	}

	public XIAggregateAware createXIAggregateAware()
	{
		XIAggregateAwareImpl xIAggregateAware = new XIAggregateAwareImpl();
		return xIAggregateAware;
	}

	public XIReference createXIReference()
	{
		XIReferenceImpl xIReference = new XIReferenceImpl();
		return xIReference;
	}

	public XISQLFragment createXISQLFragment()
	{
		XISQLFragmentImpl xISQLFragment = new XISQLFragmentImpl();
		return xISQLFragment;
	}

	public XIGraphicalComment createXIGraphicalComment()
	{
		XIGraphicalCommentImpl xIGraphicalComment = new XIGraphicalCommentImpl();
		return xIGraphicalComment;
	}

	public XIColumnMapping createXIColumnMapping()
	{
		XIColumnMappingImpl xIColumnMapping = new XIColumnMappingImpl();
		return xIColumnMapping;
	}

	public XIJoin createXIJoin()
	{
		XIJoinImpl xIJoin = new XIJoinImpl();
		return xIJoin;
	}

	public XILov createXILov()
	{
		XILovImpl xILov = new XILovImpl();
		return xILov;
	}

	public XIColumn createXIColumn()
	{
		XIColumnImpl xIColumn = new XIColumnImpl();
		return xIColumn;
	}

	public XITable createXITable()
	{
		XITableImpl xITable = new XITableImpl();
		return xITable;
	}

	public XIContext createXIContext()
	{
		XIContextImpl xIContext = new XIContextImpl();
		return xIContext;
	}

	public XIHierarchy createXIHierarchy()
	{
		XIHierarchyImpl xIHierarchy = new XIHierarchyImpl();
		return xIHierarchy;
	}

	public XIInputColumn createXIInputColumn()
	{
		XIInputColumnImpl xIInputColumn = new XIInputColumnImpl();
		return xIInputColumn;
	}

	public XIPrompt createXIPrompt()
	{
		XIPromptImpl xIPrompt = new XIPromptImpl();
		return xIPrompt;
	}

	public XIUniverseReference createXIUniverseReference()
	{
		XIUniverseReferenceImpl xIUniverseReference = new XIUniverseReferenceImpl();
		return xIUniverseReference;
	}

	public XIUniverseCoreIDInfo createXIUniverseCoreIDInfo()
	{
		XIUniverseCoreIDInfoImpl xIUniverseCoreIDInfo = new XIUniverseCoreIDInfoImpl();
		return xIUniverseCoreIDInfo;
	}

	public XIParameters createXIParameters()
	{
		XIParametersImpl xIParameters = new XIParametersImpl();
		return xIParameters;
	}

	public XIUniverse createXIUniverse()
	{
		XIUniverseImpl xIUniverse = new XIUniverseImpl();
		return xIUniverse;
	}

	public XIEntity createXIEntity()
	{
		XIEntityImpl xIEntity = new XIEntityImpl();
		return xIEntity;
	}

} //UniverseFactoryImpl
