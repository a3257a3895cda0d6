package com.torvevia.mds.services.relational.catalog;

import java.util.ArrayList;
import java.util.List;

/**
 * A named category of the database catalogue tree (functions, date functions, operators) holding
 * its elements.
 */
public class CSCategory {

    private final String name;

    private final List<Object> children = new ArrayList<Object>();

    public CSCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void addChild(Object child) {
        this.children.add(child);
    }

    public List<Object> getChildren() {
        return this.children;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
