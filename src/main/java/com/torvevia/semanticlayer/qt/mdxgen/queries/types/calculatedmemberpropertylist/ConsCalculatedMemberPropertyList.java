/*
 * Builds an immutable singly linked list of calculated member properties, one cell at a time. Each
 * cell holds a head property and a tail list. make is the only constructor path: it sets both
 * fields, computes the hash once in init from the children's hashes, and returns the result of the
 * inherited factory's build. The setters, setChildAt and setChildren return new cells instead of
 * mutating. Visitors see the head as child 0 and the tail as child 1. toATerm and fromTerm convert
 * the cell recursively through the head's and tail's own conversions.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

/**
 * Constructor ConsCalculatedMemberPropertyList of the sort CalculatedMemberPropertyList. Instances are built only through make.
 */
public final class ConsCalculatedMemberPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.CalculatedMemberPropertyList implements tom.library.sl.Visitable {

  private ConsCalculatedMemberPropertyList() {}
  private int hashCode;
  /**
   * Read only by fromTerm, which needs the symbol name without building a cell through make.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList();

  /**
   * Head and tail are assigned once in init and never changed afterwards.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty _HeadCalculatedMemberPropertyList;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList;

  /**
   * Both arguments must be non-null. init asks each for its hash, so a null head or tail throws
   * NullPointerException before build is reached.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty _HeadCalculatedMemberPropertyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList();
    newProto.init(_HeadCalculatedMemberPropertyList, _TailCalculatedMemberPropertyList);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList) factory.build(newProto);
  }

  /**
   * The fields must be assigned before hashFunction runs, because the hash reads the head's and
   * tail's hashCode.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty _HeadCalculatedMemberPropertyList, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _TailCalculatedMemberPropertyList) {
    this._HeadCalculatedMemberPropertyList = _HeadCalculatedMemberPropertyList;
    this._TailCalculatedMemberPropertyList = _TailCalculatedMemberPropertyList;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsCalculatedMemberPropertyList";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then recurses into the head and, if the heads tie, into the tail.
   * Against a FORMAT_STRING node the first letters give 'C' - 'F' = 67 - 70 = -3. If every step
   * returns 0 without the objects being identical, the method throws RuntimeException.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList) ao;
    int _HeadCalculatedMemberPropertyListCmp = this._HeadCalculatedMemberPropertyList.compareToLPO(tco._HeadCalculatedMemberPropertyList);
    if(_HeadCalculatedMemberPropertyListCmp != 0) {
      return _HeadCalculatedMemberPropertyListCmp;
    }
    int _TailCalculatedMemberPropertyListCmp = this._TailCalculatedMemberPropertyList.compareToLPO(tco._TailCalculatedMemberPropertyList);
    if(_TailCalculatedMemberPropertyListCmp != 0) {
      return _TailCalculatedMemberPropertyListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Same walk as compareToLPO, but the cached hashes are checked first at this level, and the
   * recursion uses compareTo on the children. So at every level, differing hashes decide before
   * structure does.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList) ao;
    int _HeadCalculatedMemberPropertyListCmp = this._HeadCalculatedMemberPropertyList.compareTo(tco._HeadCalculatedMemberPropertyList);
    if(_HeadCalculatedMemberPropertyListCmp != 0) {
      return _HeadCalculatedMemberPropertyListCmp;
    }
    int _TailCalculatedMemberPropertyListCmp = this._TailCalculatedMemberPropertyList.compareTo(tco._TailCalculatedMemberPropertyList);
    if(_TailCalculatedMemberPropertyListCmp != 0) {
      return _TailCalculatedMemberPropertyListCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Compares head and tail by reference (==), not by equivalent. Two cells are equivalent only
   * when they hold the very same child objects.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsCalculatedMemberPropertyList) {
      ConsCalculatedMemberPropertyList tempclose = (ConsCalculatedMemberPropertyList) peer;
      return true && this._HeadCalculatedMemberPropertyList == tempclose._HeadCalculatedMemberPropertyList && this._TailCalculatedMemberPropertyList == tempclose._TailCalculatedMemberPropertyList;
    }
    return false;
  }

  public boolean isConsCalculatedMemberPropertyList() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty getHeadCalculatedMemberPropertyList() {
    return _HeadCalculatedMemberPropertyList;
  }

  /**
   * Returns a new cell with the replaced head and the existing tail; this cell stays intact.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList setHeadCalculatedMemberPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty set_arg) {
    return make(set_arg, _TailCalculatedMemberPropertyList);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList getTailCalculatedMemberPropertyList() {
    return _TailCalculatedMemberPropertyList;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList setTailCalculatedMemberPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList set_arg) {
    return make(_HeadCalculatedMemberPropertyList, set_arg);
  }

  /**
   * Both children are converted recursively, so the whole remaining list is written out into one
   * nested ATerm application of arity 2.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadCalculatedMemberPropertyList.toATerm(), _TailCalculatedMemberPropertyList.toATerm() });
  }

  /**
   * Returns null if the term is not an application named ConsCalculatedMemberPropertyList.
   * Otherwise it decodes argument 0 as a property and argument 1 as a list through those types'
   * fromTerm. Should either return null, make throws NullPointerException while hashing.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.CalculatedMemberPropertyList fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  /**
   * Index 0 is the head and index 1 is the tail; any other index throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadCalculatedMemberPropertyList;
      case 1: return _TailCalculatedMemberPropertyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The visitable is cast to the slot's type, so passing a node of the wrong sort throws
   * ClassCastException. The untouched child is reused in the new cell.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty) v, _TailCalculatedMemberPropertyList);
      case 1: return make(_HeadCalculatedMemberPropertyList, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two children in head, tail order; other lengths throw
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a fresh array on each call, so writing into it does not change this cell.
   */
  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadCalculatedMemberPropertyList, _TailCalculatedMemberPropertyList };
  }

  /**
   * c starts at the arity 2, and b at this class's constant. The head's hash is added into a
   * unshifted, and the tail's hash shifted left by 8, so that swapping the two does not cancel
   * out; a tail hash of 1 contributes 256. Three rounds of subtract and shift-xor mixing follow,
   * with wrapping int arithmetic and signed >> shifts, and c is returned.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x53f45e7c;
    c = getArity();
    a += (_HeadCalculatedMemberPropertyList.hashCode() << 0);
    a += (_TailCalculatedMemberPropertyList.hashCode() << 8);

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
