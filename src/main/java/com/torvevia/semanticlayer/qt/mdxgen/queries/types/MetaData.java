/*
 * Models a list of MetaDataItem values as linked cells: a cons case holding a head item and a tail
 * list, and an empty case that ends the chain. Here both kind tests are false and the head and
 * tail accessors throw UnsupportedOperationException, so only a case that overrides them can be
 * read. length walks the tails, and fromTerm parses an ATerm into the case that accepts it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort MetaData of the MDX query model, a list of MetaDataItem.
 */
public abstract class MetaData extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsMetaData() {
    return false;
  }

  public boolean isEmptyMetaData() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem getHeadMetaData() {
    throw new UnsupportedOperationException("This MetaData has no HeadMetaData");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData setHeadMetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem _arg) {
    throw new UnsupportedOperationException("This MetaData has no HeadMetaData");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData getTailMetaData() {
    throw new UnsupportedOperationException("This MetaData has no TailMetaData");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData setTailMetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _arg) {
    throw new UnsupportedOperationException("This MetaData has no TailMetaData");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData l = this;
    // Counts cons cells until it reaches a non-cons one: Cons(a, Empty) gives 1 and Empty gives 0.
    while(l.isConsMetaData()) {
      n++;
      l = l.getTailMetaData();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData tmp;
    // Cons is tried first, then empty; if both return null, an IllegalArgumentException names the
    // term.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MetaData: " + trm);
  }
}
