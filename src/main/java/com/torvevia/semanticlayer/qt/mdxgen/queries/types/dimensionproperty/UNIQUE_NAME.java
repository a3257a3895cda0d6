/*
 * Represents a DimensionProperty named UNIQUE_NAME that wraps exactly one Hierarchy child. make
 * stores the child in a fresh object, computes the hash from it and passes the object through
 * factory.build. The child is never reassigned afterwards: sethierarchy, setChildAt and
 * setChildren all return a new node built by make. Ordering, equivalence, hashing and the ATerm
 * conversion all recurse into the hierarchy.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

/**
 * Constructor UNIQUE_NAME of the sort DimensionProperty. Instances are built only through make.
 */
public final class UNIQUE_NAME extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements tom.library.sl.Visitable {

  private UNIQUE_NAME() {}
  private int hashCode;
  /**
   * Never initialised, so its _hierarchy is null and its hash is 0. Only its symbolName is read,
   * in fromTerm.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME();
    newProto.init(_hierarchy);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME) factory.build(newProto);
  }

  /**
   * The child must be assigned before hashFunction runs, because the hash reads
   * _hierarchy.hashCode(). A null hierarchy therefore raises NullPointerException here.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "UNIQUE_NAME";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Once the symbol names match, the tie is broken by comparing the two hierarchies recursively
   * with compareToLPO. The method throws only if that comparison also gives 0.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The hash is checked before the symbol name and the child. For example, hashes of -3 and 4
    // return -1 without any further work.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The child is compared with ==, not equals. Two UNIQUE_NAME nodes are therefore equivalent only
   * when they hold the very same Hierarchy instance.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof UNIQUE_NAME) {
      UNIQUE_NAME tempclose = (UNIQUE_NAME) peer;
      return true && this._hierarchy == tempclose._hierarchy;
    }
    return false;
  }

  public boolean isUNIQUE_NAME() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * This node is left as it is. The new hierarchy goes into a separate node built through make.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm() });
  }

  /**
   * Argument 0 is decoded with Hierarchy.fromTerm. If that yields null, make then fails when it
   * hashes the child.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 casts v to Hierarchy, so a Visitable of another sort raises ClassCastException. Every
   * other index throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new one-element array on each call, so writing into it does not change this node.
   */
  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy };
  }

  /**
   * The hierarchy's hash is added to a unshifted, and c starts at the arity, 1. For example, a
   * child hash of 7 raises a by 7 before the three mixing rounds.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0559e315;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);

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
