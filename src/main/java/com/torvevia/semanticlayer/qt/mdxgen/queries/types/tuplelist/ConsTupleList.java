/*
 * Represents one cell of a tuple list, made of a Tuple head and the TupleList that follows it, and
 * is immutable once built. make stores both children in init, caches a hash mixed from both and
 * passes the object to the shared factory. The setters and setChildAt return new cells through
 * make rather than change this one. Traversal sees the head as child 0 and the tail as child 1,
 * toATerm and fromTerm recurse into both, and the comparisons look at the head before the tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist;

/**
 * Constructor ConsTupleList of the sort TupleList. Instances are built only through make.
 */
public final class ConsTupleList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.TupleList implements tom.library.sl.Visitable {

  private ConsTupleList() {}
  private int hashCode;
  /**
   * Used only by fromTerm to read the symbol name; it never passes through init, so its children
   * stay null and its hash stays 0.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple _HeadTupleList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _TailTupleList;

  /**
   * A null head or tail fails with NullPointerException in hashFunction, which reads both hashes.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple _HeadTupleList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _TailTupleList) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList();
    newProto.init(_HeadTupleList, _TailTupleList);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList) factory.build(newProto);
  }

  /**
   * Both children are stored before hashFunction runs, because the hash reads them.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple _HeadTupleList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _TailTupleList) {
    this._HeadTupleList = _HeadTupleList;
    this._TailTupleList = _TailTupleList;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsTupleList";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then heads, then tails, so cells with different heads are ordered by
   * the heads alone, and tails are reached only when heads compare as 0.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList) ao;
    int _HeadTupleListCmp = this._HeadTupleList.compareToLPO(tco._HeadTupleList);
    if(_HeadTupleListCmp != 0) {
      return _HeadTupleListCmp;
    }
    int _TailTupleListCmp = this._TailTupleList.compareToLPO(tco._TailTupleList);
    if(_TailTupleListCmp != 0) {
      return _TailTupleListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hashes come first: hashes 7 and 9 give -1 at once, while hashes 7 and 7 move on to
   * names and then children.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList) ao;
    int _HeadTupleListCmp = this._HeadTupleList.compareTo(tco._HeadTupleList);
    if(_HeadTupleListCmp != 0) {
      return _HeadTupleListCmp;
    }
    int _TailTupleListCmp = this._TailTupleList.compareTo(tco._TailTupleList);
    if(_TailTupleListCmp != 0) {
      return _TailTupleListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Both children are compared with ==, so equivalent cells must share the very same head and tail
   * objects.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsTupleList) {
      ConsTupleList tempclose = (ConsTupleList) peer;
      return true && this._HeadTupleList == tempclose._HeadTupleList && this._TailTupleList == tempclose._TailTupleList;
    }
    return false;
  }

  public boolean isConsTupleList() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple getHeadTupleList() {
    return _HeadTupleList;
  }

  /**
   * Keeps the current tail and builds a new cell; this cell is unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList setHeadTupleList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple set_arg) {
    return make(set_arg, _TailTupleList);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList getTailTupleList() {
    return _TailTupleList;
  }

  /**
   * Keeps the current head and builds a new cell around the given tail.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList setTailTupleList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList set_arg) {
    return make(_HeadTupleList, set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadTupleList.toATerm(), _TailTupleList.toATerm() });
  }

  /**
   * Argument 0 is read as a Tuple and argument 1 as a TupleList through their sorts' fromTerm; a
   * term that is not an application named ConsTupleList yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.TupleList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadTupleList;
      case 1: return _TailTupleList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the head and index 1 the tail, each through make; a child of the wrong type
   * throws ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple) v, _TailTupleList);
      case 1: return make(_HeadTupleList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two children in head, tail order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadTupleList, _TailTupleList };
  }

  /**
   * Adds the head hash as it is and the tail hash shifted left by 8, so swapping them changes the
   * input: head 1 with tail 2 adds 1 + 512 = 513, while head 2 with tail 1 adds 2 + 256 = 258.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x1e87b148;
    c = getArity();
    a += (_HeadTupleList.hashCode() << 0);
    // Bits shifted past the 32nd are dropped, as int shifts do, and the additions wrap on
    // overflow.
    a += (_TailTupleList.hashCode() << 8);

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
