/*
 * Abstract sort for aggregation policies, with DefaultAggregation as its one recognised
 * alternative. The sort declares a single AggregationFunction field. The base class answers false
 * to the kind test and refuses access to that field, and fromTerm rebuilds a policy from an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort AggregationPolicy of the MDX query model.
 */
public abstract class AggregationPolicy extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isDefaultAggregation() {
    return false;
  }

  /**
   * The accessor throws rather than returning null, so reading the function on an alternative that
   * does not override it fails at the point of the read.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction getfunction() {
    throw new UnsupportedOperationException("This AggregationPolicy has no function");
  }

  /**
   * The setter returns a policy instead of void, so callers must keep the returned term.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy setfunction(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction _arg) {
    throw new UnsupportedOperationException("This AggregationPolicy has no function");
  }

  /**
   * Delegates to the DefaultAggregation matcher; any other term raises IllegalArgumentException
   * with the term's text.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AggregationPolicy: " + trm);
  }
}
