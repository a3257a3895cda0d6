/*
 * Abstract sort for dimension properties, with three alternatives: a DimensionProperty
 * constructor, MEMBER_UNIQUE_NAME and UNIQUE_NAME. The sort declares String fields binding and
 * name and a Hierarchy field, and the base class throws on all of them. fromTerm picks the
 * matching alternative for an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort DimensionProperty of the MDX query model.
 */
public abstract class DimensionProperty extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * The alternative shares its name with this sort, so isDimensionProperty tests for that one
   * constructor, not for membership in the sort.
   */
  public boolean isDimensionProperty() {
    return false;
  }

  public boolean isMEMBER_UNIQUE_NAME() {
    return false;
  }

  public boolean isUNIQUE_NAME() {
    return false;
  }

  /**
   * binding and name are both plain Strings, so swapping them still compiles; callers must pair
   * each getter with its own setter.
   */
  public String getbinding() {
    throw new UnsupportedOperationException("This DimensionProperty has no binding");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty setbinding(String _arg) {
    throw new UnsupportedOperationException("This DimensionProperty has no binding");
  }

  public String getname() {
    throw new UnsupportedOperationException("This DimensionProperty has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty setname(String _arg) {
    throw new UnsupportedOperationException("This DimensionProperty has no name");
  }

  /**
   * gethierarchy throws unless overridden, so code must check the kind before reading it.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This DimensionProperty has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This DimensionProperty has no hierarchy");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty tmp;
    // The constructor named DimensionProperty lives in the dimensionproperty package, separate
    // from this class, and it is tried first.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a DimensionProperty: " + trm);
  }
}
