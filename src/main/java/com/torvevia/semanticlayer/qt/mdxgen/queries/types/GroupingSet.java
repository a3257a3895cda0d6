/*
 * Models a list of GroupingSetObject values as a chain of cells: a cons case with a head and a
 * tail, and an empty case that ends the chain. In the base class both kind tests answer false and
 * every head and tail accessor throws UnsupportedOperationException, so only a subclass that
 * overrides them supports them, and callers test the kind before reading fields. length walks the
 * tail chain, and fromTerm turns an ATerm into whichever case accepts it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort GroupingSet of the MDX query model, a list of GroupingSetObject.
 */
public abstract class GroupingSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsGroupingSet() {
    return false;
  }

  public boolean isEmptyGroupingSet() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject getHeadGroupingSet() {
    throw new UnsupportedOperationException("This GroupingSet has no HeadGroupingSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet setHeadGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject _arg) {
    throw new UnsupportedOperationException("This GroupingSet has no HeadGroupingSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet getTailGroupingSet() {
    throw new UnsupportedOperationException("This GroupingSet has no TailGroupingSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet setTailGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _arg) {
    throw new UnsupportedOperationException("This GroupingSet has no TailGroupingSet");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet l = this;
    // Stops at the first cell that is not a cons, so Cons(a, Cons(b, Empty)) yields 2 and an empty
    // list yields 0 without entering the loop.
    while(l.isConsGroupingSet()) {
      n++;
      l = l.getTailGroupingSet();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet tmp;
    // Each case parser returns null when the term does not match; the cons parser is tried before
    // the empty one.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a GroupingSet: " + trm);
  }
}
