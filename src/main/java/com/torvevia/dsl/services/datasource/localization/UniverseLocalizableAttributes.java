/*
 * Lists three localizable universe attributes; each constant exposes the EMF attribute it stands
 * for through its public field.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EAttribute;

/**
 * The localizable attributes of the universe model, named package_Class_attribute.
 */
public enum UniverseLocalizableAttributes {

    universe_Universe_businessName(EntityPackage.Literals.ENTITY__BUSINESS_NAME),

    universe_Universe_description(EntityPackage.Literals.ENTITY__DESCRIPTION),

    parameter_Prompt_question(ParameterPackage.Literals.PROMPT__QUESTION);

    /**
     * The first two are the same entity attributes that the name and description pairs of
     * MappingRules read.
     */
    public final EAttribute eAttribute;

    private UniverseLocalizableAttributes(EAttribute eAttribute) {
        this.eAttribute = eAttribute;
    }
}
