package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;
import java.util.Set;

/**
 * Builds on demand the items of a lean OLAP universe: the hierarchies, attributes and levels of
 * a dimension when the user expands it, or those that a query names.
 */
public interface IncrementalBuilder {

    /**
     * The identifier of a business item named by a query.
     */
    interface EntityIdentifier {

        String getIdentifier();
    }

    /**
     * The identifier of a level, with the identifier of its hierarchy.
     */
    interface LevelIdentifier extends EntityIdentifier {

        String getHierarchyIdentifier();
    }

    List<Hierarchy> getHierarchies(Dimension dimension);

    void getAttributes(Dimension dimension);

    void getLevels(Dimension dimension, Hierarchy hierarchy);

    void updateWithIdentifiers(Set<? extends EntityIdentifier> identifiers);
}
