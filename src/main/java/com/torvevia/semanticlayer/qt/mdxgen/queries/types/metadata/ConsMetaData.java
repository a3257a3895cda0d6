/*
 * Represents one non-empty cell of a metadata list as an immutable term: a MetaDataItem head
 * followed by a MetaData tail. make stores both, derives the hash from their hashes and returns
 * the object from factory.build. setHeadMetaData, setTailMetaData, setChildAt and setChildren
 * leave this cell unchanged and build a new one through make. Ordering, equivalence, ATerm
 * conversion and visitor access all treat the head as child 0 and the tail as child 1, recursing
 * into each.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

/**
 * Constructor ConsMetaData of the sort MetaData. Instances are built only through make.
 */
public final class ConsMetaData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.MetaData implements tom.library.sl.Visitable {

  private ConsMetaData() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem _HeadMetaData;
  /**
   * Either another cell or the empty list, so a list of n items is n nested cells ending in an
   * EmptyMetaData.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _TailMetaData;

  /**
   * Both arguments must be non-null, because init calls hashCode on each while hashing.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem _HeadMetaData, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _TailMetaData) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData();
    newProto.init(_HeadMetaData, _TailMetaData);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData) factory.build(newProto);
  }

  /**
   * Fields are assigned before hashFunction runs because the hash is read from them. The hash is
   * computed once and cached, which relies on the fields never being reassigned after make.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem _HeadMetaData, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _TailMetaData) {
    this._HeadMetaData = _HeadMetaData;
    this._TailMetaData = _TailMetaData;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsMetaData";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then heads, then tails, each recursively with compareToLPO. It returns
   * 0 only for the same object and throws when head and tail both compare as 0.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData) ao;
    int _HeadMetaDataCmp = this._HeadMetaData.compareToLPO(tco._HeadMetaData);
    if(_HeadMetaDataCmp != 0) {
      return _HeadMetaDataCmp;
    }
    int _TailMetaDataCmp = this._TailMetaData.compareToLPO(tco._TailMetaData);
    if(_TailMetaDataCmp != 0) {
      return _TailMetaDataCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO, the cached hash is the first key, so this order follows hash values
   * rather than list contents. Heads and tails are compared, with compareTo, only when hash and
   * name both tie.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData) ao;
    int _HeadMetaDataCmp = this._HeadMetaData.compareTo(tco._HeadMetaData);
    if(_HeadMetaDataCmp != 0) {
      return _HeadMetaDataCmp;
    }
    int _TailMetaDataCmp = this._TailMetaData.compareTo(tco._TailMetaData);
    if(_TailMetaDataCmp != 0) {
      return _TailMetaDataCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Head and tail are compared by reference, so two cells are equivalent only when they hold the
   * very same child objects.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsMetaData) {
      ConsMetaData tempclose = (ConsMetaData) peer;
      return true && this._HeadMetaData == tempclose._HeadMetaData && this._TailMetaData == tempclose._TailMetaData;
    }
    return false;
  }

  public boolean isConsMetaData() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem getHeadMetaData() {
    return _HeadMetaData;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData setHeadMetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem set_arg) {
    return make(set_arg, _TailMetaData);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData getTailMetaData() {
    return _TailMetaData;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData setTailMetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData set_arg) {
    return make(_HeadMetaData, set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadMetaData.toATerm(), _TailMetaData.toATerm() });
  }

  /**
   * Decodes argument 0 as an item and argument 1 as a list, recursing down the tail. Null comes
   * back for a non-application or for another symbol name.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.MetaData fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadMetaData;
      case 1: return _TailMetaData;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The value is cast to the sort of its slot, so a Visitable of the wrong sort throws
   * ClassCastException. Index 0 replaces the head and index 1 the tail.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem) v, _TailMetaData);
      case 1: return make(_HeadMetaData, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly two children are required, in head-then-tail order.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadMetaData, _TailMetaData };
  }

  /**
   * Adds the head hash unshifted and the tail hash shifted left 8 bits into a, so a tail hash of 1
   * adds 256 before mixing. The rounds then scramble a, b and c, with silent int overflow, and c
   * is the result.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x2081be77;
    c = getArity();
    a += (_HeadMetaData.hashCode() << 0);
    a += (_TailMetaData.hashCode() << 8);

    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);

    return c;
  }

}
