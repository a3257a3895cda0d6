/*
 * A list cell for grouping sets: a GroupingSetObject head linked to a GroupingSet tail. make
 * stores both, hashes them in init and passes the candidate to factory.build. A whole list such as
 * Cons(x, Cons(y, Empty)) is handled recursively through the tail: comparison, ATerm conversion
 * and hashing all descend through each cell in turn. Setters and setChildAt return new cells from
 * make, so existing lists are never modified.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

/**
 * Constructor ConsGroupingSet of the sort GroupingSet. Instances are built only through make.
 */
public final class ConsGroupingSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet implements tom.library.sl.Visitable {

  private ConsGroupingSet() {}
  private int hashCode;
  /**
   * This instance never goes through init, so head and tail stay null; fromTerm reads only its
   * symbolName.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject _HeadGroupingSet;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject _HeadGroupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet();
    newProto.init(_HeadGroupingSet, _TailGroupingSet);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet) factory.build(newProto);
  }

  /**
   * The head and tail must be set before hashFunction, which reads both of their hashCode values.
   * Because the tail hash already covers the rest of the list, each cell's hash depends on the
   * whole list after it.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject _HeadGroupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _TailGroupingSet) {
    this._HeadGroupingSet = _HeadGroupingSet;
    this._TailGroupingSet = _TailGroupingSet;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsGroupingSet";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares the heads and then the tails, and the tail call recurses down the list, so lists
   * order element by element. With symbol names compared first, ConsGroupingSet sorts before
   * EmptyGroupingSet because C precedes E, which puts a shorter list before a longer one that
   * starts with it.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet) ao;
    int _HeadGroupingSetCmp = this._HeadGroupingSet.compareToLPO(tco._HeadGroupingSet);
    if(_HeadGroupingSetCmp != 0) {
      return _HeadGroupingSetCmp;
    }
    int _TailGroupingSetCmp = this._TailGroupingSet.compareToLPO(tco._TailGroupingSet);
    if(_TailGroupingSetCmp != 0) {
      return _TailGroupingSetCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Orders by hash first, so lists are not ordered by their elements unless their hashes and
   * symbol names are equal. Only then are the head and the tail compared.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet) ao;
    int _HeadGroupingSetCmp = this._HeadGroupingSet.compareTo(tco._HeadGroupingSet);
    if(_HeadGroupingSetCmp != 0) {
      return _HeadGroupingSetCmp;
    }
    int _TailGroupingSetCmp = this._TailGroupingSet.compareTo(tco._TailGroupingSet);
    if(_TailGroupingSetCmp != 0) {
      return _TailGroupingSetCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Head and tail are compared by reference, so this check looks only one cell deep and does not
   * walk the list.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsGroupingSet) {
      ConsGroupingSet tempclose = (ConsGroupingSet) peer;
      return true && this._HeadGroupingSet == tempclose._HeadGroupingSet && this._TailGroupingSet == tempclose._TailGroupingSet;
    }
    return false;
  }

  public boolean isConsGroupingSet() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject getHeadGroupingSet() {
    return _HeadGroupingSet;
  }

  /**
   * Replaces only the head; the existing tail object is reused in the new cell.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet setHeadGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject set_arg) {
    return make(set_arg, _TailGroupingSet);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet getTailGroupingSet() {
    return _TailGroupingSet;
  }

  /**
   * Replaces the rest of the list behind the same head, returning a new cell.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet setTailGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet set_arg) {
    return make(_HeadGroupingSet, set_arg);
  }

  /**
   * Converts the tail recursively, so a list of n cells becomes n nested ConsGroupingSet
   * applications ending in the tail's own term.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadGroupingSet.toATerm(), _TailGroupingSet.toATerm() });
  }

  /**
   * Returns null when the name does not match. Otherwise it decodes the head with
   * GroupingSetObject.fromTerm and recurses into argument 1 with GroupingSet.fromTerm for the rest
   * of the list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadGroupingSet;
      case 1: return _TailGroupingSet;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 swaps the head and index 1 the tail. A value of the wrong type fails the cast, and any
   * other index throws.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject) v, _TailGroupingSet);
      case 1: return make(_HeadGroupingSet, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two elements in the order head, tail; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadGroupingSet, _TailGroupingSet };
  }

  /**
   * The tail hash is shifted left by 8 and the head hash is added unshifted, so swapping head and
   * tail hashes gives a different a. For example, head 3 and tail 1 add 3 + 256 = 259, while head
   * 1 and tail 3 add 1 + 768 = 769.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x237f9f7a;
    c = getArity();
    a += (_HeadGroupingSet.hashCode() << 0);
    a += (_TailGroupingSet.hashCode() << 8);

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
