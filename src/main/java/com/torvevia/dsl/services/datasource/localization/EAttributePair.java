package com.torvevia.dsl.services.datasource.localization;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Maps a localizable attribute of a universe object to the attribute of the same meaning, named
 * {@code outAttributeName}, of the data source object built from it.
 */
public class EAttributePair {

    private final EAttribute inAttribute;

    private final String outAttributeName;

    public EAttributePair(EAttribute inAttribute, String outAttributeName) {
        this.inAttribute = inAttribute;
        this.outAttributeName = outAttributeName;
    }

    public EAttribute getInAttribute() {
        return inAttribute;
    }

    public String getOutAttributeName() {
        return outAttributeName;
    }

    /**
     * Copies the value of the universe object's attribute, not localized.
     */
    public void map(EObject in, EObject out) {
        if (in.eClass().getEAllStructuralFeatures().contains(inAttribute)) {
            map(in, out, in.eGet(inAttribute));
        }
    }

    /**
     * Sets the data source object's attribute to the given value.
     */
    public void map(EObject in, EObject out, Object value) {
        EStructuralFeature outAttribute = out.eClass().getEStructuralFeature(outAttributeName);
        if (outAttribute != null) {
            out.eSet(outAttribute, value);
        }
    }
}
