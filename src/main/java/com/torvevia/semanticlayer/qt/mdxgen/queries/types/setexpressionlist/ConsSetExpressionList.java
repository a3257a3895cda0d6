/*
 * Represents one cell of a linked list of set expressions, made of a head SetExpression and a tail
 * list. Cells are built only through make, which initialises a fresh cell, caches its hash and
 * returns the product of factory.build. Longer lists chain cells through the tail, and each cell
 * adds one head. Head and tail are Visitable children 0 and 1, so a traversal can rewrite one
 * element or the rest of the list and get a new cell back. The ATerm form nests the same way: an
 * application named ConsSetExpressionList holding the head's term and the tail's term, so three
 * chained cells become three nested applications.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist;

/**
 * Constructor ConsSetExpressionList of the sort SetExpressionList. Instances are built only through make.
 */
public final class ConsSetExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.SetExpressionList implements tom.library.sl.Visitable {

  private ConsSetExpressionList() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList();

  /**
   * The element stored in this cell.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadSetExpressionList;
  /**
   * The rest of the list: toATerm and both comparisons recurse into it, so their work grows with
   * list length, while hashFunction only calls hashCode on it once.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _TailSetExpressionList;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadSetExpressionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _TailSetExpressionList) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList();
    newProto.init(_HeadSetExpressionList, _TailSetExpressionList);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _HeadSetExpressionList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _TailSetExpressionList) {
    this._HeadSetExpressionList = _HeadSetExpressionList;
    this._TailSetExpressionList = _TailSetExpressionList;
    // Set after both fields, because hashFunction reads the head and the tail.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsSetExpressionList";
  }

  /**
   * Two ATerm arguments, the head and the tail.
   */
  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList) ao;
    // Lists compare from the front: the first differing head decides, and the tails are reached
    // only when the heads tie.
    int _HeadSetExpressionListCmp = this._HeadSetExpressionList.compareToLPO(tco._HeadSetExpressionList);
    if(_HeadSetExpressionListCmp != 0) {
      return _HeadSetExpressionListCmp;
    }
    int _TailSetExpressionListCmp = this._TailSetExpressionList.compareToLPO(tco._TailSetExpressionList);
    if(_TailSetExpressionListCmp != 0) {
      return _TailSetExpressionListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The cached hash is compared first, so compareTo does not give element order; only
    // compareToLPO orders head first and then tail.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList) ao;
    int _HeadSetExpressionListCmp = this._HeadSetExpressionList.compareTo(tco._HeadSetExpressionList);
    if(_HeadSetExpressionListCmp != 0) {
      return _HeadSetExpressionListCmp;
    }
    int _TailSetExpressionListCmp = this._TailSetExpressionList.compareTo(tco._TailSetExpressionList);
    if(_TailSetExpressionListCmp != 0) {
      return _TailSetExpressionListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsSetExpressionList) {
      ConsSetExpressionList tempclose = (ConsSetExpressionList) peer;
      // Head and tail are both compared by reference, so equivalence needs the same head object
      // and the same tail object.
      return true && this._HeadSetExpressionList == tempclose._HeadSetExpressionList && this._TailSetExpressionList == tempclose._TailSetExpressionList;
    }
    return false;
  }

  public boolean isConsSetExpressionList() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getHeadSetExpressionList() {
    return _HeadSetExpressionList;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList setHeadSetExpressionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    // Replaces only the first element and reuses the existing tail object in the new cell.
    return make(set_arg, _TailSetExpressionList);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList getTailSetExpressionList() {
    return _TailSetExpressionList;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList setTailSetExpressionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList set_arg) {
    // Replaces the rest of the list and keeps this head.
    return make(_HeadSetExpressionList, set_arg);
  }

  public aterm.ATerm toATerm() {
    // The tail converts recursively, so the resulting term nests one application per cell.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadSetExpressionList.toATerm(), _TailSetExpressionList.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.SetExpressionList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // The head is decoded as a SetExpression and the tail as a SetExpressionList, recursing
        // down the chain.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList.fromTerm(appl.getArgument(1)));
      }
    }
    // Terms that are not an application named ConsSetExpressionList give null.
    return null;
  }

  public int getChildCount() {
    // The head and the tail are both children, so a traversal descends into the rest of the list.
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadSetExpressionList;
      case 1: return _TailSetExpressionList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _TailSetExpressionList);
      // Replacing index 1 swaps the whole remaining list and keeps this head.
      case 1: return make(_HeadSetExpressionList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Requires exactly two elements, head then tail; any other length throws
    // IndexOutOfBoundsException.
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadSetExpressionList, _TailSetExpressionList };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x69711d65;
    c = getArity();
    a += (_HeadSetExpressionList.hashCode() << 0);
    // The tail hash is shifted by 8, so a head hash of 1 and a tail hash of 2 add 1 + 512 = 513 to
    // a before the mixing rounds.
    a += (_TailSetExpressionList.hashCode() << 8);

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
