/*
 * Shows a copied model's translations by forwarding to the original's localizer. Entity arguments
 * are mapped from copy to original before each call, and entities coming back are mapped from
 * original to copy. When the delegate is null, every override falls back to this object's own
 * storage, so it behaves as a plain EMFLocalizer. Returned entries are the delegate's own objects,
 * so editing them changes the original's translations.
 */
package com.torvevia.mds.resource.localization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * The localizer of a copy of a model: it reads and writes the messages of the original through
 * the original's localizer, given a map from each copied object to its original.
 */
public class DelegateEMFLocalizer extends EMFLocalizer {
    private final EMFLocalizer delegate;

    private final Map<EObject, EObject> copyToOriginal;

    /**
     * The reverse of copyToOriginal, built once in the constructor; later changes to the given map
     * are not reflected here.
     */
    private final Map<EObject, EObject> originalToCopy = new HashMap<EObject, EObject>();

    public DelegateEMFLocalizer(EMFLocalizer delegate, Map<EObject, EObject> copyToOriginal) {
        this.delegate = delegate;
        this.copyToOriginal = copyToOriginal;
        for (Map.Entry<EObject, EObject> e : copyToOriginal.entrySet()) {
            // If two copies share one original, the copy iterated last wins.
            originalToCopy.put(e.getValue(), e.getKey());
        }
    }

    private EObject original(EObject copy) {
        EObject original = copyToOriginal.get(copy);
        // An object with no mapping is used as its own original.
        return original == null ? copy : original;
    }

    @Override
    public MessageEntry<EAttribute> getMessageEntry(EObject entity, EAttribute property, Locale locale, boolean create) {
        // With create true, a missing entry is made in the delegate under the original, so a new
        // development-locale entry starts from the original object's value.
        return delegate == null ? super.getMessageEntry(entity, property, locale, create)
            : delegate.getMessageEntry(original(entity), property, locale, create);
    }

    @Override
    public EAttribute[] getPropertiesForEntity(EObject entity) {
        return delegate == null ? super.getPropertiesForEntity(entity) : delegate.getPropertiesForEntity(original(entity));
    }

    /**
     * The copies of the original's entities (originals that were not copied are left out).
     */
    @Override
    public Collection<EObject> getEntities() {
        if (delegate == null) {
            return super.getEntities();
        }
        List<EObject> out = new ArrayList<EObject>();
        // Builds a new list on each call. Originals without a copy are skipped, so the result can
        // be shorter than the delegate's.
        for (EObject original : delegate.getEntities()) {
            EObject copy = originalToCopy.get(original);
            if (copy != null) {
                out.add(copy);
            }
        }
        return out;
    }

    @Override
    public List<Locale> getSupportedLocale() {
        // All locale settings are read from the delegate, so the copy shows the same locales as
        // the original.
        return delegate == null ? super.getSupportedLocale() : delegate.getSupportedLocale();
    }

    @Override
    public List<LocaleInfo> getSupportedLocaleInfos() {
        return delegate == null ? super.getSupportedLocaleInfos() : delegate.getSupportedLocaleInfos();
    }

    @Override
    public boolean isLocaleVisible(Locale locale) {
        return delegate == null ? super.isLocaleVisible(locale) : delegate.isLocaleVisible(locale);
    }

    @Override
    public Locale getCachedLocale(Locale locale) {
        return delegate == null ? super.getCachedLocale(locale) : delegate.getCachedLocale(locale);
    }

    @Override
    public Locale getFallbackLocale() {
        return delegate == null ? super.getFallbackLocale() : delegate.getFallbackLocale();
    }

    @Override
    public Locale getMasterLocale() {
        return delegate == null ? super.getMasterLocale() : delegate.getMasterLocale();
    }

    @Override
    public Locale getSourceLocale() {
        return delegate == null ? super.getSourceLocale() : delegate.getSourceLocale();
    }
}
