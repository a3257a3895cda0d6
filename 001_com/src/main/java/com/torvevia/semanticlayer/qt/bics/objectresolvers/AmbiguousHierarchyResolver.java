package com.torvevia.semanticlayer.qt.bics.objectresolvers;

public class AmbiguousHierarchyResolver {
}
