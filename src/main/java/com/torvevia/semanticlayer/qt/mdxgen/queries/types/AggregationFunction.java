/*
 * Abstract sort for aggregation functions, with SUM as its only recognised alternative; it
 * supplies the default kind test and rebuilds a function from an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort AggregationFunction of the MDX query model.
 */
public abstract class AggregationFunction extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * The base answer is false, so a subclass that does not override it is never reported as SUM.
   */
  public boolean isSUM() {
    return false;
  }

  /**
   * Only the SUM matcher is tried; a null from it means no match, and the term is rejected with
   * IllegalArgumentException.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AggregationFunction: " + trm);
  }
}
