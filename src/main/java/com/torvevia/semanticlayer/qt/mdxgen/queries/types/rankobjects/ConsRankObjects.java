/*
 * Makes one cell of a linked list of QueryObject values, a head element plus a tail that is itself
 * a RankObjects, such as another cell or an EmptyRankObjects. Cells are created only through make,
 * which initialises a fresh object, cached hash included, and returns the result of the inherited
 * factory's build. A cell never changes after init: setHeadRankObjects, setTailRankObjects,
 * setChildAt and setChildren all return new cells through make. Strategies see the head as child 0
 * and the tail as child 1, and toATerm and fromTerm convert a cell, recursing into its tail, to
 * and from an ATerm application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

/**
 * Constructor ConsRankObjects of the sort RankObjects. Instances are built only through make.
 */
public final class ConsRankObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects implements tom.library.sl.Visitable {

  /**
   * Private, so cells are obtained only through make or fromTerm.
   */
  private ConsRankObjects() {}
  private int hashCode;
  /**
   * Read only by fromTerm for the symbol name; it never runs init, so its head and tail stay null
   * and its hash 0.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _HeadRankObjects;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _HeadRankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects();
    // init must run before build because hashCode() only returns the field that init sets.
    newProto.init(_HeadRankObjects, _TailRankObjects);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _HeadRankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _TailRankObjects) {
    this._HeadRankObjects = _HeadRankObjects;
    this._TailRankObjects = _TailRankObjects;
    // Computed last because hashFunction reads both fields; a null head or tail makes this throw
    // NullPointerException.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "ConsRankObjects";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then heads, then tails, so two lists are ordered element by element
   * from the front: [x, y] against [x, z] is decided by y against z.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects) ao;
    int _HeadRankObjectsCmp = this._HeadRankObjects.compareToLPO(tco._HeadRankObjects);
    if(_HeadRankObjectsCmp != 0) {
      return _HeadRankObjectsCmp;
    }
    int _TailRankObjectsCmp = this._TailRankObjects.compareToLPO(tco._TailRankObjects);
    if(_TailRankObjectsCmp != 0) {
      return _TailRankObjectsCmp;
    }
    // Reached only when head and tail both compare equal but the cells are different objects; this
    // throws rather than return 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Differing hash codes decide at once, so this order is unrelated to list contents; symbol name,
   * head and tail are consulted only on a hash tie.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects) ao;
    int _HeadRankObjectsCmp = this._HeadRankObjects.compareTo(tco._HeadRankObjects);
    if(_HeadRankObjectsCmp != 0) {
      return _HeadRankObjectsCmp;
    }
    int _TailRankObjectsCmp = this._TailRankObjects.compareTo(tco._TailRankObjects);
    if(_TailRankObjectsCmp != 0) {
      return _TailRankObjectsCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Head and tail are compared by reference, so a cell matches another only when both hold the
   * identical head and the identical tail object.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof ConsRankObjects) {
      ConsRankObjects tempclose = (ConsRankObjects) peer;
      return true && this._HeadRankObjects == tempclose._HeadRankObjects && this._TailRankObjects == tempclose._TailRankObjects;
    }
    return false;
  }

  public boolean isConsRankObjects() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject getHeadRankObjects() {
    return _HeadRankObjects;
  }

  /**
   * Builds a new cell with set_arg in front of the existing tail; this cell keeps its head.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects setHeadRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject set_arg) {
    return make(set_arg, _TailRankObjects);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects getTailRankObjects() {
    return _TailRankObjects;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects setTailRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects set_arg) {
    return make(_HeadRankObjects, set_arg);
  }

  /**
   * Encodes the cell as "ConsRankObjects"(head, tail); the tail's toATerm recurses, so the whole
   * remaining list is serialized.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _HeadRankObjects.toATerm(), _TailRankObjects.toATerm() });
  }

  /**
   * Reads argument 0 as a QueryObject and argument 1 through the general RankObjects.fromTerm, so
   * the tail may be either kind of list; a non-application or a different name gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _HeadRankObjects;
      case 1: return _TailRankObjects;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replacing index 1 swaps in a whole new tail; a v of the wrong type fails the cast with
   * ClassCastException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) v, _TailRankObjects);
      case 1: return make(_HeadRankObjects, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly two children in head, tail order; other lengths throw
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _HeadRankObjects, _TailRankObjects };
  }

  /**
   * Uses the same mixing rounds as the other constructors with this class's own b seed and c set
   * to the arity 2. The tail's hash enters a shifted left 8 bits, so a tail hash of 2 adds 512
   * before mixing.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x60a6f5a3;
    c = getArity();
    a += (_HeadRankObjects.hashCode() << 0);
    a += (_TailRankObjects.hashCode() << 8);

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

    // The value of c after the last round is the result; a and b are only working state.
    return c;
  }

}
