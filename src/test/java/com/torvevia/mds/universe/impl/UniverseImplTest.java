/*
 * Checks that getBusinessItemFromIdentifier stays consistent with the root folder's items when
 * they are changed in bulk, replaced by index, or when the root folder itself is replaced or
 * cleared.
 */
package com.torvevia.mds.universe.impl;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The universe's identifier index follows bulk adds and removes, replaced list elements and a
 * replaced or unset root folder.
 */
public class UniverseImplTest {

    /**
     * Creates a dimension that has only an identifier; the index is looked up by that identifier.
     */
    private static Dimension dimension(String identifier) {
        Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
        dimension.setIdentifier(identifier);
        return dimension;
    }

    @Test
    public void indexFollowsBulkChanges() {
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        Folder root = BusinessFactory.eINSTANCE.createFolder();
        universe.setRootFolder(root);
        Dimension a = dimension("A"), b = dimension("B");
        // Both items arrive in a single addAll call, and each must still be indexed.
        root.getBusinessItems().addAll(Arrays.asList(a, b));
        assertSame(a, universe.getBusinessItemFromIdentifier("A"));
        assertSame(b, universe.getBusinessItemFromIdentifier("B"));
        // Clearing the list in one call must remove every identifier it held.
        root.getBusinessItems().clear();
        assertNull(universe.getBusinessItemFromIdentifier("A"));
        assertNull(universe.getBusinessItemFromIdentifier("B"));
    }

    @Test
    public void indexDropsReplacedItems() {
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        Folder root = BusinessFactory.eINSTANCE.createFolder();
        universe.setRootFolder(root);
        root.getBusinessItems().add(dimension("A"));
        Dimension b = dimension("B");
        // Replacing by index is one change that removes A and adds B; A must drop out of the index
        // and B must enter it.
        root.getBusinessItems().set(0, b);
        assertNull(universe.getBusinessItemFromIdentifier("A"));
        assertSame(b, universe.getBusinessItemFromIdentifier("B"));
        // A new, empty root folder takes the place of the one holding B, so B must no longer be
        // found.
        universe.setRootFolder(BusinessFactory.eINSTANCE.createFolder());
        assertNull(universe.getBusinessItemFromIdentifier("B"));
        universe.getRootFolder().getBusinessItems().add(b);
        // Setting the root folder to null must drop the items under the folder that was just
        // unset.
        universe.setRootFolder(null);
        assertNull(universe.getBusinessItemFromIdentifier("B"));
    }
}
