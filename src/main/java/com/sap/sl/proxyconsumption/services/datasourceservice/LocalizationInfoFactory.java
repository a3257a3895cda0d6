/*
 * Flattens the localized texts of a universe's business layer and data foundation into a
 * caller-supplied list of LocalizationBinding records. Each record covers one entity, attribute
 * and visible locale whose message status passes DataSourceFactory.okForLocalization. Both public
 * entry points call one private walker on both layers and differ only in the filter. The cube path
 * keeps everything except prompts and contexts, and the QXP path keeps only those. Results are
 * appended to the list the caller passes in, which the code never clears.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.datasource.FallbackLocaleUtil;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class LocalizationInfoFactory {

    /**
     * A shared, stateless instance; the filter at the next field wraps it, so the two entry points
     * select complementary sets of elements.
     */
    private static Predicate ONLY_PROMPTS_AND_CONTEXTS = new OnlyPromptsAndContexts();

    private static Predicate EVERYTHING_BUT_PROMPTS_AND_CONTEXTS = new NotPredicate(ONLY_PROMPTS_AND_CONTEXTS);

    interface Predicate {
        boolean isValid(EObject element);
    }

    /**
     * Inverts the wrapped predicate's answer for every element, which is how the "everything but"
     * filter is built from the prompt-and-context one.
     */
    static class NotPredicate implements Predicate {

        private Predicate predicate;

        NotPredicate(Predicate p) {
            this.predicate = p;
        }

        @Override
        public boolean isValid(EObject element) {
            return !this.predicate.isValid(element);
        }
    }

    static class OnlyPromptsAndContexts implements Predicate {

        @Override
        public boolean isValid(EObject element) {
            // An element passes if it is an instance of either type.
            return element instanceof Prompt || element instanceof Context;
        }
    }

    /**
     * Cube data source has 2 localized dataset: - Business layer - Data
     * foundation layer
     * <p>
     * Prompts and contexts are excluded from these datasets.
     */
    public static void buildLocalizationInfoForCubeDataSource(Universe universe, List<LocalizationBinding> localizationBindingList) {
        // The business layer is walked before the data foundation, so the appended bindings are
        // grouped by layer in that order.
        buildLocalizationInfo(DataSourceFactory.getBusinessLayerLocalizer(universe), localizationBindingList, EVERYTHING_BUT_PROMPTS_AND_CONTEXTS);
        buildLocalizationInfo(DataSourceFactory.getDataFoundationLocalizer(universe), localizationBindingList, EVERYTHING_BUT_PROMPTS_AND_CONTEXTS);
    }

    /**
     * QX Pro has 2 localized dataset: - Business layer - Data foundation layer
     * <p>
     * This dataset will contain only prompts and contexts only.
     */
    public static void buildLocalizationInfoForQXP(Universe universe, List<LocalizationBinding> localizationBindingList) {
        buildLocalizationInfo(DataSourceFactory.getBusinessLayerLocalizer(universe), localizationBindingList, ONLY_PROMPTS_AND_CONTEXTS);
        buildLocalizationInfo(DataSourceFactory.getDataFoundationLocalizer(universe), localizationBindingList, ONLY_PROMPTS_AND_CONTEXTS);
    }

    private static void buildLocalizationInfo(EMFLocalizer localizer, List<LocalizationBinding> localizationBindingList, Predicate predicate) {
        // A null localizer contributes no bindings and skips the trace log below.
        if(localizer == null) {
            return;
        }

        // Built once per localizer from the same supported locales that the inner loop iterates,
        // so it can map each of them to a platform locale string.
        final FallbackLocaleUtil fallbackUtil = new FallbackLocaleUtil(localizer.getSupportedLocale());
        List<EObject> skippedObjects = new ArrayList<>();

        for(EObject element: localizer.getEntities()) {
            // Elements that are not Identifiable are skipped even when the predicate accepts them,
            // because a binding needs getIdentifier(); skipped elements are only traced, not
            // reported to the caller.
            if(!(element instanceof Identifiable) || !predicate.isValid(element)) {
                skippedObjects.add(element);
                continue;
            }

            Identifiable ide = (Identifiable)element;
            EAttribute[] attributes = localizer.getPropertiesForEntity(element);

            // Attributes form the outer loop and locales the inner one; for 2 attributes and 3
            // visible locales, an entity adds up to 6 bindings, all for the first attribute before
            // any for the second.
            for(EAttribute attribute: attributes) {
                for(Locale locale: localizer.getSupportedLocale()) {
                    if(!localizer.isLocaleVisible(locale)) {
                        continue;
                    }

                    AbstractLocalizer.MessageEntry<EAttribute> entry = localizer.getMessageEntry(ide, attribute, locale, false);
                    // A missing entry or a status rejected by okForLocalization adds nothing, not
                    // even a placeholder binding.
                    if(entry != null) {
                        MessageStatus messageStatus = entry.getStatus();
                        boolean isOK = DataSourceFactory.okForLocalization(messageStatus);
                        if(isOK) {
                            Object value = entry.getValue();
                            // A null value still produces a binding, with a null localized string.
                            String message = value == null? null : value.toString();
                            // The binding stores the fallback locale string rather than the raw
                            // Locale.
                            String platform_locale = fallbackUtil.getFallbackByLocaleAsString(locale);
                            localizationBindingList.add(createLocalizationBinding(ide, attribute, platform_locale, message));
                        }
                    }
                }
            }
        }

        // Runs once per non-null localizer and prints an empty list when no element was skipped.
        TraceLog.XS("LocalizationInfoFactory.skippedObject %s", skippedObjects);
    }

    /**
     * Maps an entity to a binding: the element id is the identifier, and the field is the EMF
     * attribute name.
     */
    private static LocalizationBinding createLocalizationBinding(Identifiable ide, EAttribute attribute,
            String locale, String localizedMessage) {
        LocalizationBinding localizationBinding = rpcFactory.eINSTANCE
                .createLocalizationBinding();
        localizationBinding.setElementId(ide.getIdentifier());
        localizationBinding.setField(attribute.getName());
        localizationBinding.setLocale(locale);
        localizationBinding.setLocalizedString(localizedMessage);

        return localizationBinding;
    }
}
