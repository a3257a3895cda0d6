/*
 * Models a list of SecurityFilter values as cons cells: the probes answer false and the head and
 * tail accessors throw UnsupportedOperationException unless a concrete variant overrides them.
 * length counts cells by following getTailSecurityFilters while isConsSecurityFilters holds.
 * fromTerm rebuilds a list from an ATerm by asking the cons parser first and the empty parser
 * second, and throws IllegalArgumentException when neither yields a value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort SecurityFilters of the MDX query model, a list of SecurityFilter.
 */
public abstract class SecurityFilters extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsSecurityFilters() {
    return false;
  }

  public boolean isEmptySecurityFilters() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter getHeadSecurityFilters() {
    throw new UnsupportedOperationException("This SecurityFilters has no HeadSecurityFilters");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setHeadSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter _arg) {
    throw new UnsupportedOperationException("This SecurityFilters has no HeadSecurityFilters");
  }

  /**
   * The tail is itself a SecurityFilters, so a list of n filters is n nested cons cells ending in
   * a node whose cons probe is false.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters getTailSecurityFilters() {
    throw new UnsupportedOperationException("This SecurityFilters has no TailSecurityFilters");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters setTailSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _arg) {
    throw new UnsupportedOperationException("This SecurityFilters has no TailSecurityFilters");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // Counts one per cons cell, e.g. cons(f1, cons(f2, cons(f3, empty))) gives 3 and an empty list
    // gives 0.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters l = this;
    while(l.isConsSecurityFilters()) {
      n++;
      l = l.getTailSecurityFilters();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a SecurityFilters: " + trm);
  }
}
