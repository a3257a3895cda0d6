/*
 * Pairs each localizable universe attribute with the data source attribute it fills, one constant
 * per kind of object and text. The pairs are applied through EAttributePair.map. That method
 * copies a value only when the source object's class has the universe attribute and the target
 * object's class has a feature of the given name; otherwise it sets nothing.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;

/**
 * The localizable attributes of universe objects and the data source attributes they fill.
 */
public final class MappingRules {

    /**
     * The class holds only constants and is never instantiated.
     */
    private MappingRules() {
    }

    /**
     * Many constants share the same attribute and name but are separate objects. EAttributePair
     * does not override equals, so ATTRIBUTE_NAME and BUSINESSITEM_NAME, for example, never
     * compare equal to each other.
     */
    public static final EAttributePair ATTRIBUTE_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair BUSINESSITEM_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    /**
     * Description pairs copy the entity description into a feature named "description"; a target
     * class without such a feature is left unchanged.
     */
    public static final EAttributePair BUSINESSITEM_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair FOLDER_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair FOLDER_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair CONTEXT_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair CONTEXT_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair LEVEL_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair LEVEL_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair LOV_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair LOV_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair HIERARCHY_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair HIERARCHY_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair PERSPECTIVE_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair PERSPECTIVE_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    /**
     * A prompt has three pairs, name, description and question, and each is applied separately.
     */
    public static final EAttributePair PROMPT_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair PROMPT_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair BUSINESSLAYER_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair BUSINESSLAYER_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    public static final EAttributePair MASTER_PERSPECTIVE_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, "name"); //$NON-NLS-1$

    public static final EAttributePair MASTER_PERSPECTIVE_DESCRIPTION = new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, "description"); //$NON-NLS-1$

    /**
     * This is the only pair that reads from the parameter model rather than the entity model; it
     * fills a feature named "question".
     */
    public static final EAttributePair PROMPT_QUESTION = new EAttributePair(ParameterPackage.Literals.PROMPT__QUESTION, "question"); //$NON-NLS-1$
}
