package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Reads the filter of a query on a data provider without universe: the conditions of its first
 * query.
 */
public final class NoUniverseConditionParser {

    private NoUniverseConditionParser() {
    }

    /**
     * @return the filter, or null when the query has no condition
     */
    public static DataProviderFilter getFilter(QuerySpec querySpec) {
        for (TreeIterator<EObject> it = querySpec.eAllContents(); it.hasNext();) {
            EObject content = it.next();
            if (content instanceof BOQuery) {
                BOQuery query = (BOQuery) content;
                if (query.getConditionPart() == null || query.getConditionPart().getConditionTree() == null) {
                    return null;
                }
                return new DataProviderFilter(query.getConditionPart().getConditionTree());
            }
        }
        return null;
    }
}
