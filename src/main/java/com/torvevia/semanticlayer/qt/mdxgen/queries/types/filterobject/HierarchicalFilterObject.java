/*
 * Pairs a Hierarchy with a Level as one filter object. make stores both children, hashes them in
 * init and passes the candidate to factory.build. The setters and Visitable methods build new
 * objects through make and keep the other child, so an instance never changes. toATerm and
 * fromTerm recurse into both children in the order hierarchy then level, and that order must stay
 * the same in conversion, child indexing and hashing.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject;

/**
 * Constructor HierarchicalFilterObject of the sort FilterObject. Instances are built only through make.
 */
public final class HierarchicalFilterObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject implements tom.library.sl.Visitable {

  private HierarchicalFilterObject() {}
  private int hashCode;
  /**
   * This instance never goes through init, so its children stay null; fromTerm reads only its
   * symbolName.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject();
    newProto.init(_hierarchy, _level);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject) factory.build(newProto);
  }

  /**
   * Both children must be set before hashFunction runs, because the hash reads their hashCode
   * values.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "HierarchicalFilterObject";
  }

  /**
   * Also the c seed of the hash and the ATerm arity; it matches the two children in getChildren
   * and toATerm.
   */
  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by name, then hierarchy, then level; the level is compared only when the hierarchies
   * tie. Distinct objects that tie on both children reach the exception.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _levelCmp = this._level.compareToLPO(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The hash decides first, so this order is stable but unrelated to the content; the children are
   * compared only when the hash and the name both match.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _levelCmp = this._level.compareTo(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Both children are compared by reference, so equal but separately built children make the peers
   * unequal.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof HierarchicalFilterObject) {
      HierarchicalFilterObject tempclose = (HierarchicalFilterObject) peer;
      return true && this._hierarchy == tempclose._hierarchy && this._level == tempclose._level;
    }
    return false;
  }

  public boolean isHierarchicalFilterObject() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * Keeps _level and replaces the hierarchy through make, returning a new object.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _level);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getlevel() {
    return _level;
  }

  /**
   * Keeps _hierarchy and replaces the level through make, returning a new object.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject setlevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level set_arg) {
    return make(_hierarchy, set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), _level.toATerm() });
  }

  /**
   * Returns null when the term is not an application with this name. Argument 0 goes to
   * Hierarchy.fromTerm and argument 1 to Level.fromTerm, matching the order toATerm writes them.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the hierarchy and index 1 the level. A value of the wrong type fails the
   * cast, and any other index throws.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _level);
      case 1: return make(_hierarchy, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two elements in the order hierarchy, level; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy, _level };
  }

  /**
   * The level hash is shifted left by 8 before it is added, so swapping the two child hashes
   * changes a. For example, hierarchy 1 and level 2 add 1 + 512 = 513, while hierarchy 2 and level
   * 1 add 2 + 256 = 258.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x2a2d2d33;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    a += (_level.hashCode() << 8);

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
