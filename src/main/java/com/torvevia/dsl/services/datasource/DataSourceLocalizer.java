package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.services.datasource.localization.EAttributePair;
import com.torvevia.dsl.services.datasource.localization.MappingRules;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;

import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * The <code>DataSourceLocalizer</code> allows to handle various localizations on a {@link Universe} instance
 */
public final class DataSourceLocalizer {

    // * Attributes

    /**
     * The {@link EMFLocalizer} instance which gives access to the localizable properties of the business layer of an {@link Universe} instance
     */
    private final EMFLocalizer businessLayerLocalizer;

    /**
     * The {@link EMFLocalizer} instance which gives access to the localizable properties of the DataFoundation of an {@link Universe} instance
     */
    private final EMFLocalizer dataFoundationLocalizer;

    /**
     * The fallback {@link Locale} of the {@link Locale} used in the transcoding process
     */
    private final Locale fallbackLocale;

    // * Constructors

    /**
     * Default constructor
     *
     * @param fallbackLocale
     *            the fallback {@link Locale} of the {@link Locale} used in the transcoding process
     * @param businessLayerLocalizer
     *            the {@link EMFLocalizer} instance which gives access to the localizable properties of the business layer of an {@link Universe} instance
     * @param dataFoundationLocalizer
     *            the {@link EMFLocalizer} instance which gives access to the localizable properties of the DataFoundation of an {@link Universe} instance
     */
    private DataSourceLocalizer(final Locale fallbackLocale, final EMFLocalizer businessLayerLocalizer, final EMFLocalizer dataFoundationLocalizer) {

        // Any of the three may be null. A null locale, or a null localizer for a given call, makes
        // that localize call use the unlocalized mapping.
        this.fallbackLocale = fallbackLocale;
        this.businessLayerLocalizer = businessLayerLocalizer;
        this.dataFoundationLocalizer = dataFoundationLocalizer;
    }

    // * Other methods

    /**
     * Factory method which returns an instance of a {@link DataSourceLocalizer} 
     * with a {@link Locale} inferred from the preferred viewing locale.
     *
     * @param universe
     *            the universe to transcode
     * @param preferredViewingLocale
     *            the preferred viewing locale
     * @return an instance of a {@link DataSourceLocalizer} with a {@link Locale} inferred from the preferred viewing locale
     */
    public static DataSourceLocalizer createDataSourceLocalizer(final Universe universe, final Locale preferredViewingLocale) {

        // Init of business layer and data foundation localizers
        final EMFLocalizer businessLayerLocalizer = getBusinessLayerLocalizer(universe);
        // This is null when the universe has no data foundation. Contexts and data foundation
        // prompts then keep unlocalized values.
        final EMFLocalizer dataFoundationLocalizer = getDataFoundationLocalizer(universe);

        // This stays null when there is no business layer localizer or no preferred locale. A null
        // locale turns off translated lookups for both localizers, so every attribute keeps its
        // unlocalized mapped value.
        Locale fallbackLocale = null;

        // The locale is chosen only from the business layer localizer's supported locales, yet it
        // is also used for data foundation lookups. Those lookups take effect only if that
        // localizer reports the locale as visible.
        if (businessLayerLocalizer != null && preferredViewingLocale != null) {

            // We compute the fall back locale
            FallbackLocaleUtil fallbackLocaleUtil = new FallbackLocaleUtil(businessLayerLocalizer.getSupportedLocale());

            // We get the closest parent locale of {@code preferredViewingLocale} in the set of locales supported by the initilized {@link #businessLayerLocalizer} instance
            fallbackLocale = businessLayerLocalizer.getCachedLocale(fallbackLocaleUtil.getFallbackByLocale(preferredViewingLocale));

            // If we have no parent locale, we fall back to the fallback locale of the localizer
            if (fallbackLocale == null) {
                // When the cached lookup gives no locale for the computed fallback, the
                // localizer's own fallback locale is used instead.
                fallbackLocale = businessLayerLocalizer.getFallbackLocale();
            }

            if (!businessLayerLocalizer.isLocaleVisible(fallbackLocale)) {
            }

        }

        // We return the initialized instance
        return new DataSourceLocalizer(fallbackLocale, businessLayerLocalizer, dataFoundationLocalizer);

    }


    /**
     * Returns the {@link EMFLocalizer} adapter interface of the business layer of {@code universe} {@link Universe} instance.
     *
     * @param universe
     *            the reference {@link Universe} instance
     * @return the {@link EMFLocalizer} instance of the business layer of {@code universe}
     */
    public static EMFLocalizer getBusinessLayerLocalizer(final Universe universe) {
        // A new adapter factory is made on every call. The cast requires the adapter, when
        // present, to be an EMFLocalizer. A null result is tolerated downstream because localize
        // checks for a null localizer.
        final UniverseAdapterFactory factory = new UniverseAdapterFactory();
        return (EMFLocalizer) factory.adapt(universe, EMFLocalizer.class);
    }

    /**
     * Returns the {@link EMFLocalizer} adapter interface of the data foundation of {@code universe} {@link Universe} instance.
     *
     * @param universe
     *            the reference {@link Universe} instance
     * @return the {@link EMFLocalizer} instance of the data foundation of {@code universe}
     */
    public static EMFLocalizer getDataFoundationLocalizer(final Universe universe) {
        final UniverseAdapterFactory factory = new UniverseAdapterFactory();
        final DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        // A missing data foundation gives a null localizer without attempting to adapt a null
        // object.
        return dataFoundation == null ? null : (EMFLocalizer) factory.adapt(dataFoundation, EMFLocalizer.class);
    }

    /**
     * Checks the validity of the specified {@code messageStatus}.
     *
     * @param messageStatus
     *            the given message status
     * @return <code>true</code> if the specified {@code messageStatus} is valuable, and <code>false</code> otherwise
     */
    public static boolean isSuitableForLocalization(final MessageStatus messageStatus) {

        /*
         * The following statement means that the suitable message status values are: NEEDS_REVIEW_TRANSLATION, NEEDS_REVIEW_L10N, TRANSLATED, SIGNED_OFF and FINAL.
         */
        switch (messageStatus) {
        // messageStatus must be non-null, since a switch on a null enum throws
        // NullPointerException. Only these five statuses let a stored translation replace the
        // unlocalized value.
        case NEEDS_REVIEW_TRANSLATION:
        case NEEDS_REVIEW_L10N:
        case TRANSLATED:
        case SIGNED_OFF:
        case FINAL: {
            return true;
        }
        // Every other status value falls here and keeps the unlocalized text.
        default: {
            return false;
        }
        }

    }

    /**
     * Localizes the name of the instance {@code businessLayerAttribute}.
     *
     * @param universeDimension
     *            the business layer dimension of {@code businessLayerAttribute}
     * @param businessLayerAttribute
     *            an instance of the modeled attribute to populate according to the specified {@code mappingRule}
     */
    public void localizeAttributeName(final Dimension universeDimension, final Attribute businessLayerAttribute) {
        // Dimensions and universe attributes share the ATTRIBUTE_NAME rule; the two overloads
        // differ only in the source object type.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeDimension, businessLayerAttribute, MappingRules.ATTRIBUTE_NAME);
    }

    /**
     * Localizes the name of the instance {@code businessLayerAttribute}.
     *
     * @param universeAttribute
     *            the business layer attribute of {@code businessLayerAttribute}
     * @param businessLayerAttribute
     *            an instance of the modeled attribute to populate according to the specified {@code mappingRule}
     */
    public void localizeAttributeName(final com.torvevia.mds.universe.business.Attribute universeAttribute, final Attribute businessLayerAttribute) {
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeAttribute, businessLayerAttribute, MappingRules.ATTRIBUTE_NAME);
    }

    /**
     * Localizes an instance of modeled BusinessItem.
     *
     * @param universeBusinessItem
     *            the business layer node which gives access to the localization keys of {@code businessLayerItem}
     * @param businessLayerItem
     *            an instance of the modeled BusinessItem instance to populate according to the specified {@code mappingRule}
     */
    public void localizeBusinessLayerItem(final BusinessItem universeBusinessItem, final BusinessLayerItem businessLayerItem) {
        // Name and description are looked up independently, so one can be translated while the
        // other keeps its unlocalized value.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeBusinessItem, businessLayerItem, MappingRules.BUSINESSITEM_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeBusinessItem, businessLayerItem, MappingRules.BUSINESSITEM_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link FolderNode}.
     *
     * @param universeBusinessItem
     *            the business layer node which gives access to the localization keys of {@code businessLayerItem}
     * @param businessLayerItem
     *            an instance of the modeled BusinessItem instance to populate according to the specified {@code mappingRule}
     */
    public void localizeFolderNode(final BusinessItem universeBusinessItem, final FolderNode businessLayerItem) {
        // Folders use the FOLDER_* rules rather than the BUSINESSITEM_* ones, even though both
        // read a BusinessItem.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeBusinessItem, businessLayerItem, MappingRules.FOLDER_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeBusinessItem, businessLayerItem, MappingRules.FOLDER_DESCRIPTION);
    }

    /**
     * Localizes an instance of DataFoundation {@link Context}.
     *
     * @param dataFoundationContext
     *            an instance of {@link Context} for which the name must be localized
     * @param businessLayerContext
     *            an instance of modeled {@link Context} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeContext(final Context dataFoundationContext, final com.sap.sl.datasource.Context businessLayerContext) {
        // Contexts use the data foundation localizer, but with the locale chosen from the business
        // layer's supported locales.
        localize(this.dataFoundationLocalizer, this.fallbackLocale, dataFoundationContext, businessLayerContext, MappingRules.CONTEXT_NAME);
        localize(this.dataFoundationLocalizer, this.fallbackLocale, dataFoundationContext, businessLayerContext, MappingRules.CONTEXT_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link Level}.
     *
     * @param universeDimension
     *            the business layer node which gives access to the localization keys of the {@code level}'s one.
     * @param level
     *            an instance of modeled {@link Level} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeLevel(final Dimension universeDimension, final Level level) {
        // This sets both name and description, whereas localizeLevelName below sets only the name.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeDimension, level, MappingRules.LEVEL_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeDimension, level, MappingRules.LEVEL_DESCRIPTION);
    }

    /**
     * Localizes the level name.
     *
     * @param universeDimension
     *            the business layer level
     * @param level
     *            an instance of modeled {@link Level} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeLevelName(final Dimension universeDimension, final Level level) {
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeDimension, level, MappingRules.LEVEL_NAME);
    }

    /**
     * Localizes the level name.
     *
     * @param universeLevel
     *            the localized business layer level adapter
     * @param level
     *            an instance of modeled {@link Level} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeLevelName(final com.torvevia.mds.universe.business.Level universeLevel, final Level level) {
        // This uses the same LEVEL_NAME rule as the Dimension overload, read from a universe level
        // instead.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeLevel, level, MappingRules.LEVEL_NAME);
    }

    /**
     * Localizes an instance of {@link Lov}.
     *
     * @param universeLov
     *            the business layer reprenting the localization keys of {@code lov}
     * @param lov
     *            an instance of modeled {@link Lov} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeLov(final Lov universeLov, final com.sap.sl.datasource.Lov lov) {
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeLov, lov, MappingRules.LOV_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universeLov, lov, MappingRules.LOV_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link Hierarchy}.
     *
     * @param navigationPath
     *            the business layer node which gives access to the localization keys of the {@code hierarchy}'s one.
     * @param hierarchy
     *            an instance of modeled {@link Hierarchy} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeHierarchy(final NavigationPath navigationPath, final Hierarchy hierarchy) {
        localize(this.businessLayerLocalizer, this.fallbackLocale, navigationPath, hierarchy, MappingRules.HIERARCHY_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, navigationPath, hierarchy, MappingRules.HIERARCHY_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link Perspective}.
     *
     * @param universePerspective
     *            the business layer perspective which gives access to the localization keys of the {@code perspective}'s one.
     * @param perspective
     *            an instance of modeled {@link Perspective} instance to populate according to the specified {@code mappingRule}
     */
    public void localizePerspective(final Perspective universePerspective, final com.sap.sl.datasource.Perspective perspective) {
        localize(this.businessLayerLocalizer, this.fallbackLocale, universePerspective, perspective, MappingRules.PERSPECTIVE_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universePerspective, perspective, MappingRules.PERSPECTIVE_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link Prompt}.
     *
     * @param universePrompt
     *            an instance of a universe {@link Prompt}
     * @param datasourcePrompt
     *            an instance of modeled {@link Prompt} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeBusinessLayerPrompt(final Prompt universePrompt, final com.sap.sl.datasource.Prompt datasourcePrompt) {
        // Localization of the name
        localize(this.businessLayerLocalizer, this.fallbackLocale, universePrompt, datasourcePrompt, MappingRules.PROMPT_NAME);

        // Localization of the question
        localize(this.businessLayerLocalizer, this.fallbackLocale, universePrompt, datasourcePrompt, MappingRules.PROMPT_QUESTION);

        // Localization of the description
        localize(this.businessLayerLocalizer, this.fallbackLocale, universePrompt, datasourcePrompt, MappingRules.PROMPT_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link Prompt}.
     *
     * @param universePrompt
     *            an instance of a universe {@link Prompt}
     * @param datasourcePrompt
     *            an instance of modeled {@link Prompt} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeDataFoundationPrompt(final Prompt universePrompt, final com.sap.sl.datasource.Prompt datasourcePrompt) {
        // Localization of the name
        localize(this.dataFoundationLocalizer, this.fallbackLocale, universePrompt, datasourcePrompt, MappingRules.PROMPT_NAME);

        // Localization of the question
        localize(this.dataFoundationLocalizer, this.fallbackLocale, universePrompt, datasourcePrompt, MappingRules.PROMPT_QUESTION);

        // Localization of the description
        localize(this.dataFoundationLocalizer, this.fallbackLocale, universePrompt, datasourcePrompt, MappingRules.PROMPT_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link BusinessLayer}.
     *
     * @param universe
     *            the universe which gives access to the localization keys of the {@code businessLayer}'s one.
     * @param businessLayer
     *            an instance of modeled {@link BusinessLayer} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeBusinessLayer(final Universe universe, final BusinessLayer businessLayer) {
        // The same universe feeds either the BUSINESSLAYER_* rules here or the
        // MASTER_PERSPECTIVE_* rules below; the method name decides which.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universe, businessLayer, MappingRules.BUSINESSLAYER_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universe, businessLayer, MappingRules.BUSINESSLAYER_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link BusinessLayer}.
     *
     * @param universe
     *            the universe which gives access to the localization keys of the {@code businessLayer}'s one.
     * @param businessLayer
     *            an instance of modeled {@link BusinessLayer} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeMasterPerspective(final Universe universe, final BusinessLayer businessLayer) {
        // These are the same MASTER_PERSPECTIVE_* rules as the Perspective overload below; only
        // the target type differs.
        localize(this.businessLayerLocalizer, this.fallbackLocale, universe, businessLayer, MappingRules.MASTER_PERSPECTIVE_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universe, businessLayer, MappingRules.MASTER_PERSPECTIVE_DESCRIPTION);
    }

    /**
     * Localizes an instance of {@link Perspective}.
     *
     * @param universe
     *            the universe which gives access to the localization keys of the {@code perspective}'s one.
     * @param perspective
     *            an instance of modeled {@link Perspective} instance to populate according to the specified {@code mappingRule}
     */
    public void localizeMasterPerspective(final Universe universe, final com.sap.sl.datasource.Perspective perspective) {
        localize(this.businessLayerLocalizer, this.fallbackLocale, universe, perspective, MappingRules.MASTER_PERSPECTIVE_NAME);
        localize(this.businessLayerLocalizer, this.fallbackLocale, universe, perspective, MappingRules.MASTER_PERSPECTIVE_DESCRIPTION);
    }

    /**
     * Localizes an {@code outAttribute} of an instance of a modeled class according to the specified {@code mappingRule} and the specified {@code locale}.
     * 
     * It involves a null-safe invocation which consists in that if an use case leads to a null localizer, a null locale or a null value of {@code outAttribute}, the later is anyway well initialized.
     * 
     * The {@link AbstractLocalizer#getMessageEntry(EObject, EAttribute, Locale, boolean)} method returns:
     * <ul>
     * <li><code>null</code> in case where no message can be associated to the {@code inAttribute} attribute;
     * <li>an instance of {@link AbstractLocalizer.MessageEntry} instance which gives information about the locale's message state.
     * </ul>
     * 
     *
     * @param localizer
     *            the {@link EMFLocalizer} instance which gives access to localization keys of the attributes of {@code originalObject} which might be also localized
     * @param fallbackLocale
     *            the fall back {@link Locale} instance used to look up the localized value in {@code localizer}
     * @param originalObject
     *            the object which represents the origin of the object graph encapsulated by {@code transcodedObject} object
     * @param transcodedObject
     *            the object transcoded from the object graph encapsulated by {@code originalObject} object
     * @param mappingRule
     *            the mapping rule which allows to populate {@code outAttribute}
     */
    private static void localize(final EMFLocalizer localizer, final Locale fallbackLocale, final EObject originalObject, final EObject transcodedObject,
            final EAttributePair mappingRule) {

        // Initialization of the variable which holds the localized value
        Object localizedValue = null;

        // * We will try with a null-safe invocation to localize a major attribute
        if (localizer != null && fallbackLocale != null) {

            // We check if the fallback {@link Locale} is visible
            if (localizer.isLocaleVisible(fallbackLocale)) {

                // We get the localization key
                AbstractLocalizer.MessageEntry<EAttribute> entry = localizer.getMessageEntry(originalObject, mappingRule.getInAttribute(), fallbackLocale, false);

                // * Constraint check regarding the attribute value
                if (entry == null) {
                    // Do nothing
                } else {
                    // Check if the message status is expected
                    MessageStatus status = entry.getStatus();
                    // An entry is used only when its status passes isSuitableForLocalization.
                    // Entries with other statuses behave as if no entry existed.
                    if (isSuitableForLocalization(status)) {
                        // A null value from the entry also falls through to the unlocalized
                        // mapping below.
                        localizedValue = entry.getValue();
                    }
                }
            }

        }

        // * Set the object attribute
        // We set the value of the localized attribute
        // (Note: Ignore nullity) We ensure that the attribute is well initialized anyway.
        if (localizedValue == null) {
            // With no usable localized value the two-argument map is called. The target attribute
            // is therefore set on every call, whatever the localizer, locale or entry state.
            mappingRule.map(originalObject, transcodedObject);
        } else {
            // Only a non-null value that passed the status check is handed to the three-argument
            // map.
            mappingRule.map(originalObject, transcodedObject, localizedValue);
        }
    }

}
