/*
 * Models a list of QueryObject values as cons cells: every probe here answers false and every head
 * or tail accessor throws UnsupportedOperationException, so a concrete variant supplies only what
 * it overrides. length walks the cells through isConsQueryObjects and getTailQueryObjects.
 * fromTerm rebuilds a list from an ATerm by asking the cons parser first and the empty parser
 * second.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort QueryObjects of the MDX query model, a list of QueryObject.
 */
public abstract class QueryObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * Drives the loop in length, so a variant that answers true here must also override
   * getTailQueryObjects or counting throws.
   */
  public boolean isConsQueryObjects() {
    return false;
  }

  public boolean isEmptyQueryObjects() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getHeadQueryObjects() {
    throw new UnsupportedOperationException("This QueryObjects has no HeadQueryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects setHeadQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _arg) {
    throw new UnsupportedOperationException("This QueryObjects has no HeadQueryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getTailQueryObjects() {
    throw new UnsupportedOperationException("This QueryObjects has no TailQueryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects setTailQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _arg) {
    throw new UnsupportedOperationException("This QueryObjects has no TailQueryObjects");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // Counts cells until the first node whose probe is false, e.g. cons(a, cons(b, empty)) gives 2
    // and an empty list gives 0.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects l = this;
    while(l.isConsQueryObjects()) {
      n++;
      l = l.getTailQueryObjects();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a QueryObjects: " + trm);
  }
}
