package com.torvevia.xi.sdk.universe;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * <!-- end-user-doc -->
 * @generated
 */
public interface UniverseFactory
{
	UniverseFactory eINSTANCE = com.torvevia.xi.sdk.universe.impl.UniverseFactoryImpl.init();

	XIBOClass createXIBOClass();

	XIBOCondition createXIBOCondition();

	XIBOObject createXIBOObject();

	XIKey createXIKey();

	XIAggregateAware createXIAggregateAware();

	XIReference createXIReference();

	XISQLFragment createXISQLFragment();

	XIGraphicalComment createXIGraphicalComment();

	XIColumnMapping createXIColumnMapping();

	XIJoin createXIJoin();

	XILov createXILov();

	XIColumn createXIColumn();

	XITable createXITable();

	XIContext createXIContext();

	XIHierarchy createXIHierarchy();

	XIInputColumn createXIInputColumn();

	XIPrompt createXIPrompt();

	XIUniverseReference createXIUniverseReference();

	XIUniverseCoreIDInfo createXIUniverseCoreIDInfo();

	XIParameters createXIParameters();

	XIUniverse createXIUniverse();

	XIEntity createXIEntity();

} //UniverseFactory
