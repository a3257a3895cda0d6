/*
 * Abstract sort for the object a filter applies to, with a flat alternative and a hierarchical
 * one. The sort declares a QueryObject field plus Hierarchy and Level fields, each throwing in the
 * base class. fromTerm picks the matching alternative for an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort FilterObject of the MDX query model.
 */
public abstract class FilterObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * Both kind tests answer false here; callers use them to decide which fields are safe to read.
   */
  public boolean isFlatFilterObject() {
    return false;
  }

  public boolean isHierarchicalFilterObject() {
    return false;
  }

  /**
   * queryObject, hierarchy and level all throw unless overridden, so reading a field the
   * alternative does not support fails with UnsupportedOperationException.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getqueryObject() {
    throw new UnsupportedOperationException("This FilterObject has no queryObject");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject setqueryObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _arg) {
    throw new UnsupportedOperationException("This FilterObject has no queryObject");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This FilterObject has no hierarchy");
  }

  /**
   * Setters return a FilterObject instead of void, so the caller must keep the returned term.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This FilterObject has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getlevel() {
    throw new UnsupportedOperationException("This FilterObject has no level");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject setlevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _arg) {
    throw new UnsupportedOperationException("This FilterObject has no level");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject tmp;
    // The flat matcher is tried before the hierarchical one; a term that matches neither is
    // rejected with IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a FilterObject: " + trm);
  }
}
