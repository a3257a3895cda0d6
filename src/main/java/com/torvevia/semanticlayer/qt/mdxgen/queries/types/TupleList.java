/*
 * Models a list of Tuple values as cons cells: probes answer false and head and tail accessors
 * throw UnsupportedOperationException unless a concrete variant overrides them. length counts
 * cells through isConsTupleList and getTailTupleList. fromTerm rebuilds a list from an ATerm by
 * asking the cons parser first and the empty parser second.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort TupleList of the MDX query model, a list of Tuple.
 */
public abstract class TupleList extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsTupleList() {
    return false;
  }

  public boolean isEmptyTupleList() {
    return false;
  }

  /**
   * Head is one Tuple and tail another TupleList; setters return a TupleList for callers to keep,
   * and every default here throws before returning.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple getHeadTupleList() {
    throw new UnsupportedOperationException("This TupleList has no HeadTupleList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList setHeadTupleList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple _arg) {
    throw new UnsupportedOperationException("This TupleList has no HeadTupleList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList getTailTupleList() {
    throw new UnsupportedOperationException("This TupleList has no TailTupleList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList setTailTupleList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _arg) {
    throw new UnsupportedOperationException("This TupleList has no TailTupleList");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // Counts cells until the first node whose probe is false, e.g. cons(t1, empty) gives 1 and an
    // empty list gives 0.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList l = this;
    while(l.isConsTupleList()) {
      n++;
      l = l.getTailTupleList();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.EmptyTupleList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a TupleList: " + trm);
  }
}
