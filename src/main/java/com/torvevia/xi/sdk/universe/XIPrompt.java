package com.torvevia.xi.sdk.universe;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Prompt</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIPrompt extends XIEntity
{
} // XIPrompt
