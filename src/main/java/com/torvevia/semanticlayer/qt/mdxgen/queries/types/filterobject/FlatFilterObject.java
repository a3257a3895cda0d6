/*
 * Wraps one QueryObject as a filter object. make stores the child, hashes it in init and passes
 * the candidate to factory.build. The setter and the Visitable child methods never modify the
 * object; they call make again with the new child. toATerm and fromTerm recurse into the child
 * through QueryObject's own conversions, so the ATerm shape is FlatFilterObject(child).
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject;

/**
 * Constructor FlatFilterObject of the sort FilterObject. Instances are built only through make.
 */
public final class FlatFilterObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject implements tom.library.sl.Visitable {

  private FlatFilterObject() {}
  private int hashCode;
  /**
   * This instance never goes through init, so _queryObject stays null and hashCode stays 0;
   * fromTerm reads only its symbolName.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject();

  /**
   * Written only in init, so it stays fixed for the life of the instance.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _queryObject;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _queryObject) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject();
    newProto.init(_queryObject);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject) factory.build(newProto);
  }

  /**
   * The child must be assigned before hashFunction runs, because the hash reads
   * _queryObject.hashCode(). A null child would throw there.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _queryObject) {
    this._queryObject = _queryObject;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "FlatFilterObject";
  }

  /**
   * Used both as the c seed of the hash and as the ATerm function arity, so it must equal the one
   * element that toATerm and getChildren produce.
   */
  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name and then by the child's own compareToLPO. Two distinct instances whose
   * children compare equal fall through to the exception.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject) ao;
    int _queryObjectCmp = this._queryObject.compareToLPO(tco._queryObject);
    if(_queryObjectCmp != 0) {
      return _queryObjectCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Compares hashes first, so two filter objects order by hash rather than by content; the child
   * is compared only when both the hash and the name tie.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject) ao;
    int _queryObjectCmp = this._queryObject.compareTo(tco._queryObject);
    if(_queryObjectCmp != 0) {
      return _queryObjectCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Compares the child by reference, not with equals, so peers with structurally equal but
   * distinct children are not equivalent.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof FlatFilterObject) {
      FlatFilterObject tempclose = (FlatFilterObject) peer;
      return true && this._queryObject == tempclose._queryObject;
    }
    return false;
  }

  public boolean isFlatFilterObject() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getqueryObject() {
    return _queryObject;
  }

  /**
   * Returns a new object built by make and leaves this one unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject setqueryObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _queryObject.toATerm() });
  }

  /**
   * Returns null when the term is not an application named FlatFilterObject. Argument 0 is decoded
   * by QueryObject.fromTerm, and that result is passed to make as it is.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _queryObject;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A value that is not a QueryObject fails the cast with ClassCastException. Any index other than
   * 0 throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _queryObject };
  }

  /**
   * Adds the child hash to a unshifted before the mixing rounds, so a different child normally
   * gives a different result. The b seed is specific to this class.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x2ce26b90;
    c = getArity();
    a += (_queryObject.hashCode() << 0);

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
