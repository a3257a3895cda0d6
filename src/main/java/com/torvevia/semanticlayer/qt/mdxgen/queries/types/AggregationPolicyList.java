/*
 * Abstract sort for a list of AggregationPolicy, built from cons cells that end in an empty list.
 * The base class gives false kind tests and throwing head and tail accessors. length counts cells
 * by walking the tails, and fromTerm tries the cons form before the empty one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort AggregationPolicyList of the MDX query model, a list of AggregationPolicy.
 */
public abstract class AggregationPolicyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsAggregationPolicyList() {
    return false;
  }

  public boolean isEmptyAggregationPolicyList() {
    return false;
  }

  /**
   * Head and tail exist only where a subclass overrides these; on the empty list or any other
   * non-overriding alternative they throw UnsupportedOperationException.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy getHeadAggregationPolicyList() {
    throw new UnsupportedOperationException("This AggregationPolicyList has no HeadAggregationPolicyList");
  }

  /**
   * The setters hand back a list rather than returning void, so a caller must take the returned
   * value.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList setHeadAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy _arg) {
    throw new UnsupportedOperationException("This AggregationPolicyList has no HeadAggregationPolicyList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList getTailAggregationPolicyList() {
    throw new UnsupportedOperationException("This AggregationPolicyList has no TailAggregationPolicyList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList setTailAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _arg) {
    throw new UnsupportedOperationException("This AggregationPolicyList has no TailAggregationPolicyList");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // Counts iteratively, so a long list uses no extra stack. The empty list gives 0, and Cons(a,
    // Cons(b, Empty)) steps twice and gives 2.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList l = this;
    // The loop stops at the first cell that is not a cons, whatever its kind; a cell that answers
    // true must also override the tail getter, or the walk throws.
    while(l.isConsAggregationPolicyList()) {
      n++;
      l = l.getTailAggregationPolicyList();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList tmp;
    // The cons matcher is tried first; a null means no match, so the empty matcher gets the term
    // next, and anything else is rejected.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AggregationPolicyList: " + trm);
  }
}
