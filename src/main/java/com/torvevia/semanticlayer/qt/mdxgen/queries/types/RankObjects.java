/*
 * Models a list of rank entries whose elements are QueryObject values, as in the query-object list
 * but under a separate sort. Probes answer false and head and tail accessors throw
 * UnsupportedOperationException unless a variant overrides them. length counts cells through
 * isConsRankObjects and getTailRankObjects. fromTerm parses an ATerm as the cons variant or else
 * the empty one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort RankObjects of the MDX query model, a list of QueryObject.
 */
public abstract class RankObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsRankObjects() {
    return false;
  }

  public boolean isEmptyRankObjects() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getHeadRankObjects() {
    throw new UnsupportedOperationException("This RankObjects has no HeadRankObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects setHeadRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _arg) {
    throw new UnsupportedOperationException("This RankObjects has no HeadRankObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects getTailRankObjects() {
    throw new UnsupportedOperationException("This RankObjects has no TailRankObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects setTailRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _arg) {
    throw new UnsupportedOperationException("This RankObjects has no TailRankObjects");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects l = this;
    // Stops at the first node whose probe is false, e.g. cons(x, empty) gives 1; a variant with a
    // true probe but no getTailRankObjects override makes this throw.
    while(l.isConsRankObjects()) {
      n++;
      l = l.getTailRankObjects();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    // Reached only when both parsers yield null; the message carries the term's text.
    throw new IllegalArgumentException("This is not a RankObjects: " + trm);
  }
}
