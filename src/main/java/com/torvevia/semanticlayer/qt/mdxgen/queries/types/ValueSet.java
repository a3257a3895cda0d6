/*
 * Models a list of Literal values as cons cells: probes answer false and head and tail accessors
 * throw UnsupportedOperationException unless a concrete variant overrides them. length counts
 * cells through isConsValueSet and getTailValueSet. fromTerm rebuilds a list from an ATerm by
 * asking the cons parser first and the empty parser second, and throws IllegalArgumentException
 * when neither yields a value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort ValueSet of the MDX query model, a list of Literal.
 */
public abstract class ValueSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsValueSet() {
    return false;
  }

  public boolean isEmptyValueSet() {
    return false;
  }

  /**
   * Elements are Literal nodes, the same sort that the literal field of ScalarExpression uses.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getHeadValueSet() {
    throw new UnsupportedOperationException("This ValueSet has no HeadValueSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet setHeadValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _arg) {
    throw new UnsupportedOperationException("This ValueSet has no HeadValueSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet getTailValueSet() {
    throw new UnsupportedOperationException("This ValueSet has no TailValueSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet setTailValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _arg) {
    throw new UnsupportedOperationException("This ValueSet has no TailValueSet");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // Counts one per cons cell, e.g. cons(l1, cons(l2, cons(l3, empty))) gives 3; a true probe
    // without a getTailValueSet override makes the walk throw.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet l = this;
    while(l.isConsValueSet()) {
      n++;
      l = l.getTailValueSet();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a ValueSet: " + trm);
  }
}
