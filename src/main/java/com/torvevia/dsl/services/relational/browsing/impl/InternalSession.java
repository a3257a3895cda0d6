/*
 * Declares what a database-specific browsing session offers: listing the child nodes of an SDK
 * node, optional table search by name and description patterns, and releasing its resources.
 */
package com.torvevia.dsl.services.relational.browsing.impl;

import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.Table;

import java.util.List;

interface InternalSession {
    public List<Node> getChildren(Node sdkParent);

    public boolean isSearchTableSupported();
    public List<Table> searchTables(String namePattern, String descriptionPattern, boolean andBetweenCriterion);

    /**
     * clean up whatever needed
     */
    public void dispose();
}
