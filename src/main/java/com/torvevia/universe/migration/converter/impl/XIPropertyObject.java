package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.xi.sdk.universe.XIBOObject;

/**
 * A migrated attribute waiting to be attached to the dimension of its XI object's parent.
 */
public class XIPropertyObject
{
    private final Attribute attribute;

    private final XIBOObject xiBOObject;

    public XIPropertyObject(Attribute attribute, XIBOObject xiBOObject)
    {
        this.attribute = attribute;
        this.xiBOObject = xiBOObject;
    }

    public Attribute getAttribute()
    {
        return attribute;
    }

    public XIBOObject getXiBOObject()
    {
        return xiBOObject;
    }
}
