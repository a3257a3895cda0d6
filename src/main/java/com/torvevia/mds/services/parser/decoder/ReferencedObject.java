package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.toolkit.expression.ReferenceType;

/**
 * An object referenced by an encoded expression, with the kind of the reference.
 */
public class ReferencedObject {

    private final Object referencedObject;

    private final ReferenceType referenceType;

    public ReferencedObject(Object referencedObject, ReferenceType referenceType) {
        this.referencedObject = referencedObject;
        this.referenceType = referenceType;
    }

    public Object getReferencedObject() {
        return this.referencedObject;
    }

    public ReferenceType getReferenceType() {
        return this.referenceType;
    }
}
