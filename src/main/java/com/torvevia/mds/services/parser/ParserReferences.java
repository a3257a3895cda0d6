/*
 * Holds the prompts and business items found. Both lists start empty, and the getters return the
 * lists themselves, so callers fill and read them in place.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The prompts and business items that an encoded expression references.
 */
public class ParserReferences {

    private final List<Prompt> prompts = new ArrayList<Prompt>();

    private final List<BusinessItem> businessItems = new ArrayList<BusinessItem>();

    public List<Prompt> getPrompts() {
        return this.prompts;
    }

    public List<BusinessItem> getBusinessItems() {
        return this.businessItems;
    }
}
