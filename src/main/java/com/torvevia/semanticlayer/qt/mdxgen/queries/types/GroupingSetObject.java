/*
 * Defines the four kinds of object a grouping set can hold: dimension, measure, measure attribute
 * and property, each told apart by its own is-test. Here every is-test returns false and every
 * accessor pair (hierarchy, name, cell property, dimension property) throws
 * UnsupportedOperationException. A case therefore supports only the fields it overrides, and
 * callers check the kind first. Setters return a GroupingSetObject rather than nothing, and
 * fromTerm picks the case that matches an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort GroupingSetObject of the MDX query model.
 */
public abstract class GroupingSetObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isGroupingSetDimension() {
    return false;
  }

  public boolean isGroupingSetMeasure() {
    return false;
  }

  public boolean isGroupingSetMeasureAttribute() {
    return false;
  }

  public boolean isGroupingSetProperty() {
    return false;
  }

  /**
   * Calling a getter on a case without that field fails at run time, not at compile time, so code
   * that branches on the is-tests should guard each read.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This GroupingSetObject has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This GroupingSetObject has no hierarchy");
  }

  public String getname() {
    throw new UnsupportedOperationException("This GroupingSetObject has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject setname(String _arg) {
    throw new UnsupportedOperationException("This GroupingSetObject has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty getcellProperty() {
    throw new UnsupportedOperationException("This GroupingSetObject has no cellProperty");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject setcellProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _arg) {
    throw new UnsupportedOperationException("This GroupingSetObject has no cellProperty");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty getproperty() {
    throw new UnsupportedOperationException("This GroupingSetObject has no property");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject setproperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _arg) {
    throw new UnsupportedOperationException("This GroupingSetObject has no property");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject tmp;
    // Cases are tried in a fixed order and the first parser to return non-null wins, so a term two
    // parsers could both accept becomes the earlier kind; reordering these blocks can change
    // results.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    // Reached only when all four parsers return null; the message includes the term's string form.
    throw new IllegalArgumentException("This is not a GroupingSetObject: " + trm);
  }
}
