package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;

/**
 * An entity binding waiting for the SQL of its XI object or condition to be decoded.
 */
public class XIBindingPrompt
{
    private final EntityBinding entityBinding;

    private final XIBOObjectItem xiBOObjectItem;

    public XIBindingPrompt(EntityBinding entityBinding, XIBOObjectItem xiBOObjectItem)
    {
        this.entityBinding = entityBinding;
        this.xiBOObjectItem = xiBOObjectItem;
    }

    public EntityBinding getEntityBinding()
    {
        return entityBinding;
    }

    public XIBOObjectItem getXiBOObjectItem()
    {
        return xiBOObjectItem;
    }
}
