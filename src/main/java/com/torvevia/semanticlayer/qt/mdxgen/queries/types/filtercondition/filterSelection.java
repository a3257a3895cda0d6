/*
 * Represents a FilterCondition that pairs a FilterObject with a Comparison, under the symbol
 * "filterSelection". Unlike and and or, its two children belong to different sorts, so each
 * position has its own type in make, the setters, setChildAt, setChildren and fromTerm. make
 * caches a hash built from both child hashes and hands the node to factory.build. Every change
 * yields a new node. Ordering and the ATerm form follow the order object, then comparison.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

/**
 * Constructor filterSelection of the sort FilterCondition. Instances are built only through make.
 */
public final class filterSelection extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition implements tom.library.sl.Visitable {

  private filterSelection() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection();

  /**
   * Child index 0 and ATerm argument 0. It is fixed after init.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject _object;
  /**
   * Child index 1 and ATerm argument 1. It is fixed after init.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison _comparison;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject _object, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison _comparison) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection();
    newProto.init(_object, _comparison);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection) factory.build(newProto);
  }

  /**
   * The hash depends on both children, so they are stored first. A null in either one throws
   * inside hashFunction.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject _object, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison _comparison) {
    this._object = _object;
    this._comparison = _comparison;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "filterSelection";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * By symbol name, an and node sorts first: 'f' (102) minus 'a' (97) gives 5. With equal names
   * the object is compared first and the comparison second.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection) ao;
    int _objectCmp = this._object.compareToLPO(tco._object);
    if(_objectCmp != 0) {
      return _objectCmp;
    }
    int _comparisonCmp = this._comparison.compareToLPO(tco._comparison);
    if(_comparisonCmp != 0) {
      return _comparisonCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The hash decides first. For example, 10 against 3 returns 1 before any child is examined.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection) ao;
    int _objectCmp = this._object.compareTo(tco._object);
    if(_objectCmp != 0) {
      return _objectCmp;
    }
    int _comparisonCmp = this._comparison.compareTo(tco._comparison);
    if(_comparisonCmp != 0) {
      return _comparisonCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The children are compared by identity, not by content.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof filterSelection) {
      filterSelection tempclose = (filterSelection) peer;
      return true && this._object == tempclose._object && this._comparison == tempclose._comparison;
    }
    return false;
  }

  public boolean isfilterSelection() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject getobject() {
    return _object;
  }

  /**
   * Builds a new node that keeps the current comparison. This node is unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition setobject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject set_arg) {
    return make(set_arg, _comparison);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison getcomparison() {
    return _comparison;
  }

  /**
   * Builds a new node that keeps the current object.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition setcomparison(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison set_arg) {
    return make(_object, set_arg);
  }

  /**
   * The children are serialised in the order object, then comparison, which is the order fromTerm
   * reads back.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _object.toATerm(), _comparison.toATerm() });
  }

  /**
   * Argument 0 is decoded as a FilterObject and argument 1 as a Comparison. Swapped arguments in
   * the term would be decoded by the wrong sort.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _object;
      case 1: return _comparison;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The cast depends on the index: FilterObject at 0 and Comparison at 1. A value of the wrong
   * sort raises ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject) v, _comparison);
      case 1: return make(_object, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two elements and casts childs[0] and childs[1] to their positional sorts. Any
   * other length throws.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new array on each call, so changes to it do not alter this node.
   */
  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _object, _comparison };
  }

  /**
   * The object's hash is added unshifted and the comparison's hash is shifted 8 bits. For example,
   * hashes of 3 and 1 add 3 + 256 = 259 to a before mixing, with c starting at 2.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x6b46ee6d;
    c = getArity();
    a += (_object.hashCode() << 0);
    a += (_comparison.hashCode() << 8);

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
