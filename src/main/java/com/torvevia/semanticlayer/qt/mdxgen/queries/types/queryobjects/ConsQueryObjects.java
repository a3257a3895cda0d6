/*
 * Represents a non-empty list cell of query objects, with a QueryObject head and a QueryObjects
 * tail, so a list of n objects is n nested cells ending in an EmptyQueryObjects. Cells are created
 * only by make, which caches the hash in init and returns the result of factory.build; setters and
 * setChild variants return new cells. Both orderings, equivalence-based lookups, ATerm encoding
 * and decoding all descend into the tail, so their work and call depth grow with the list's
 * length. As a Visitable, a cell exposes the head at index 0 and the tail at index 1, so a
 * traversal reaches later elements by descending through tails.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

/**
 * Constructor ConsQueryObjects of the sort QueryObjects. Instances are built only through make.
 */
public final class ConsQueryObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.QueryObjects implements tom.library.sl.Visitable {

  private ConsQueryObjects() {}
  private int hashCode;
  /**
   * Uninitialised instance that fromTerm uses only for symbolName; its fields stay null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _HeadQueryObjects;
  /**
   * Typed as the sort QueryObjects from the types package, so any list of that sort, empty or not,
   * can be a tail.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects;

  /**
   * A null head or tail makes init throw NullPointerException, because hashFunction calls hashCode
   * on both.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _HeadQueryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects();
    newProto.init(_HeadQueryObjects, _TailQueryObjects);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _HeadQueryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _TailQueryObjects) {
    this._HeadQueryObjects = _HeadQueryObjects;
    this._TailQueryObjects = _TailQueryObjects;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsQueryObjects";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then heads, then tails recursively, so two lists order by their first
   * differing element. A list that is a proper prefix sorts after the longer one: for [x] against
   * [x, y], the tails compare as "EmptyQueryObjects" against "ConsQueryObjects", and 'E' is
   * greater than 'C'.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects) ao;
    int _HeadQueryObjectsCmp = this._HeadQueryObjects.compareToLPO(tco._HeadQueryObjects);
    if(_HeadQueryObjectsCmp != 0) {
      return _HeadQueryObjectsCmp;
    }
    int _TailQueryObjectsCmp = this._TailQueryObjects.compareToLPO(tco._TailQueryObjects);
    if(_TailQueryObjectsCmp != 0) {
      return _TailQueryObjectsCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The cached hashes decide first; only equal hashes lead to comparing heads and then tails with
   * compareTo.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects) ao;
    int _HeadQueryObjectsCmp = this._HeadQueryObjects.compareTo(tco._HeadQueryObjects);
    if(_HeadQueryObjectsCmp != 0) {
      return _HeadQueryObjectsCmp;
    }
    int _TailQueryObjectsCmp = this._TailQueryObjects.compareTo(tco._TailQueryObjects);
    if(_TailQueryObjectsCmp != 0) {
      return _TailQueryObjectsCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsQueryObjects) {
      ConsQueryObjects tempclose = (ConsQueryObjects) peer;
      // Head and tail must be the identical instances, so equivalence is decided in constant time
      // without walking the rest of the list.
      return true && this._HeadQueryObjects == tempclose._HeadQueryObjects && this._TailQueryObjects == tempclose._TailQueryObjects;
    }
    return false;
  }

  public boolean isConsQueryObjects() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getHeadQueryObjects() {
    return _HeadQueryObjects;
  }

  /**
   * Builds a new cell sharing the receiver's tail; the receiver still holds its old head.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects setHeadQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject set_arg) {
    return make(set_arg, _TailQueryObjects);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getTailQueryObjects() {
    return _TailQueryObjects;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects setTailQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects set_arg) {
    return make(_HeadQueryObjects, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Nests the encodings, so [x] becomes ConsQueryObjects(x', EmptyQueryObjects()), where x' is
    // x's own ATerm.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadQueryObjects.toATerm(), _TailQueryObjects.toATerm() });
  }

  /**
   * Decodes the head with QueryObject.fromTerm and the tail with QueryObjects.fromTerm; returns
   * null when trm is not an application named ConsQueryObjects.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.QueryObjects fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    // Index 1 yields the whole tail, not the second element.
    switch(index) {
      case 0: return _HeadQueryObjects;
      case 1: return _TailQueryObjects;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) v, _TailQueryObjects);
      case 1: return make(_HeadQueryObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Requires exactly a head and a tail, in that order; any other length throws
    // IndexOutOfBoundsException, and a wrongly typed element throws ClassCastException.
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    // A new two-element array on each call; changing it does not change the cell.
    return new tom.library.sl.Visitable[] { _HeadQueryObjects, _TailQueryObjects };
  }

  /**
   * Adds the head hash unshifted and the tail hash shifted left 8 bits into a, then mixes as the
   * other constructors do with its own b seed. Since the tail's hash is already cached, a cell's
   * hash depends on every element without walking the list again.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x7cf04d9b;
    c = getArity();
    a += (_HeadQueryObjects.hashCode() << 0);
    a += (_TailQueryObjects.hashCode() << 8);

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
