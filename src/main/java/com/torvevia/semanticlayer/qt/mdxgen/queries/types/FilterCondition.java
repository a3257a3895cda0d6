/*
 * Abstract sort for filter conditions, with four alternatives: a true condition, and and or nodes,
 * and a filterSelection. The sort declares left and right sub-conditions, a FilterObject and a
 * Comparison, and the base class throws on all of them. Because left and right are themselves
 * FilterConditions, nested and and or terms form a tree of any depth. fromTerm rebuilds a
 * condition from an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort FilterCondition of the MDX query model.
 */
public abstract class FilterCondition extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * Kind tests answer false here; code that walks the tree should test them before touching
   * fields, because the getters below throw.
   */
  public boolean istrue_condition() {
    return false;
  }

  public boolean isand() {
    return false;
  }

  public boolean isor() {
    return false;
  }

  public boolean isfilterSelection() {
    return false;
  }

  /**
   * left and right are themselves FilterConditions, so and(a, or(b, c)) nests one node inside
   * another.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition getleft() {
    throw new UnsupportedOperationException("This FilterCondition has no left");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition setleft(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _arg) {
    throw new UnsupportedOperationException("This FilterCondition has no left");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition getright() {
    throw new UnsupportedOperationException("This FilterCondition has no right");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition setright(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _arg) {
    throw new UnsupportedOperationException("This FilterCondition has no right");
  }

  /**
   * object and comparison carry a FilterObject and a Comparison; reading or setting them where
   * they are not overridden throws UnsupportedOperationException.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject getobject() {
    throw new UnsupportedOperationException("This FilterCondition has no object");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition setobject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject _arg) {
    throw new UnsupportedOperationException("This FilterCondition has no object");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison getcomparison() {
    throw new UnsupportedOperationException("This FilterCondition has no comparison");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition setcomparison(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison _arg) {
    throw new UnsupportedOperationException("This FilterCondition has no comparison");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition tmp;
    // The four matchers are tried in order and the first non-null result wins; any other term
    // raises IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a FilterCondition: " + trm);
  }
}
