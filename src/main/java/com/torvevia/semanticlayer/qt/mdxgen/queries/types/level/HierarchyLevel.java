/*
 * Represents a level by a hierarchy and an integer depth, held in an immutable term node. make
 * fills a fresh candidate through init, which caches the hash, then returns what factory.build
 * gives back. The set methods, setChildAt, setChildren and fromTerm never change fields; each goes
 * back through make. compareTo and compareToLPO give two different orderings, equivalent defines
 * field-wise equality, and toATerm and fromTerm convert to and from an ATerm application named
 * HierarchyLevel. Only the hierarchy is a visitable child; the depth travels with it but is never
 * visited.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

/**
 * Constructor HierarchyLevel of the sort Level. Instances are built only through make.
 */
public final class HierarchyLevel extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level implements tom.library.sl.Visitable {

  /**
   * Private, so outside code cannot build an instance that skips init and its cached hash; make
   * and the static proto are the only callers.
   */
  private HierarchyLevel() {}
  /**
   * Set once in init from both fields; the fields are only assigned in init, so this cached value
   * stays valid for the life of the object.
   */
  private int hashCode;
  /**
   * Used only by fromTerm to read the symbol name; it never passes through init, so its fields
   * stay null and its cached hash stays 0.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  private int _depth;

  /**
   * Builds a candidate, initialises it, and returns the object factory.build hands back, cast to
   * this type.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _depth) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel();
    newProto.init(_hierarchy, _depth);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel) factory.build(newProto);
  }

  /**
   * Both fields must be set before hashFunction runs because it reads them; a null hierarchy makes
   * hashFunction throw NullPointerException here.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _depth) {
    this._hierarchy = _hierarchy;
    this._depth = _depth;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "HierarchyLevel";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Instances are never modified after init, so the object serves as its own duplicate.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then by the hierarchy's own compareToLPO, then by depth numerically;
   * for example, depths 2 and 5 over one hierarchy give a negative result.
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
    // A matching symbol name is taken to mean the peer is a HierarchyLevel; any other class with
    // that name would fail this cast.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _depthCmp = Integer.compare(this._depth, tco._depth);
    if(_depthCmp != 0) {
      return _depthCmp;
    }
    // Reached when two distinct objects agree on every field; the method throws instead of
    // returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Compares the cached hash codes first, so the order is stable but unrelated to field values: a
   * hash of 5 against 9 gives -1 without reading fields. Names and fields are only consulted when
   * the hashes are equal.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _depthCmp = Integer.compare(this._depth, tco._depth);
    if(_depthCmp != 0) {
      return _depthCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The hierarchy is compared by reference rather than with equals, so two levels match only when
   * they hold the same Hierarchy object and the same depth.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof HierarchyLevel) {
      HierarchyLevel tempclose = (HierarchyLevel) peer;
      return true && this._hierarchy == tempclose._hierarchy && this._depth == tempclose._depth;
    }
    return false;
  }

  public boolean isHierarchyLevel() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  /**
   * Returns a level built through make with the new hierarchy and the old depth; this instance is
   * unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    return make(set_arg, _depth);
  }

  public int getdepth() {
    return _depth;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setdepth(int set_arg) {
    return make(_hierarchy, set_arg);
  }

  /**
   * Builds an application with an unquoted function symbol named HierarchyLevel of arity 2, whose
   * arguments are the hierarchy's own term and the depth as an integer term.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), atermFactory.makeInt(_depth) });
  }

  /**
   * Returns null when the term is not an application or its name differs; the arity is not
   * checked, and an argument of the wrong kind raises ClassCastException.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), ((aterm.ATermInt) appl.getArgument(1)).getInt());
      }
    }
    return null;
  }

  /**
   * Only the hierarchy counts as a child, so traversals reach it but never the depth.
   */
  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _depth);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one element, the new hierarchy, and keeps the depth; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], _depth);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy };
  }

  /**
   * Seeds a and b with constants and c with the arity 2. It adds the hierarchy hash unshifted and
   * the depth shifted left by 8 into a, so depth 3 adds 768. It then mixes the three words and
   * returns c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x17d7bd3a;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    a += (_depth << 8);

    // Each round subtracts two words from the third and xors in a shifted copy of one, so a change
    // in any input bit spreads into the returned c.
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
