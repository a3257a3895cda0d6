/*
 * Represents a level by a name string and an integer depth, held in an immutable term node with no
 * visitable children. make initialises a candidate, caching its hash, and returns the object from
 * factory.build. The setters and setChildren rebuild through make. Unlike HierarchyLevel, the name
 * is compared with equals and ordered as text, and toATerm stores it as a quoted, zero-arity
 * function symbol that fromTerm reads back by name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

/**
 * Constructor Level of the sort Level. Instances are built only through make.
 */
public final class Level extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level implements tom.library.sl.Visitable {

  /**
   * Private so every instance passes through init; only make and proto call it.
   */
  private Level() {}
  private int hashCode;
  /**
   * Read only by fromTerm for its symbol name; its fields stay null because init is never run on
   * it.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level();

  private String _name;
  private int _depth;

  /**
   * Returns whatever factory.build yields for the initialised candidate, cast to this class.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level make(String _name, int _depth) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level();
    newProto.init(_name, _depth);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level) factory.build(newProto);
  }

  /**
   * The name must be set before hashFunction runs; a null name throws NullPointerException when
   * its hashCode is taken.
   */
  private void init(String _name, int _depth) {
    this._name = _name;
    this._depth = _depth;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Level";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Name order is String.compareTo, so "Month" sorts before "Year"; equal names fall through to
   * the numeric depth comparison.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    int _depthCmp = Integer.compare(this._depth, tco._depth);
    if(_depthCmp != 0) {
      return _depthCmp;
    }
    // Two distinct objects with the same name and depth land here and throw rather than compare as
    // equal.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Hash codes decide first; names and depth only matter when the two hashes are equal.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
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
   * The name is compared by value here, unlike the reference comparison used for term-valued
   * fields in the sibling classes.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Level) {
      Level tempclose = (Level) peer;
      return true && this._name.equals(tempclose._name) && this._depth == tempclose._depth;
    }
    return false;
  }

  public boolean isLevel() {
    return true;
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setname(String set_arg) {
    return make(set_arg, _depth);
  }

  public int getdepth() {
    return _depth;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setdepth(int set_arg) {
    return make(_name, set_arg);
  }

  /**
   * The name becomes a quoted function symbol with arity 0, so any text, including spaces,
   * survives as a single atom next to the integer depth.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), atermFactory.makeInt(_depth) });
  }

  /**
   * Reads the name back from the first argument's function name and the depth from an integer
   * term; a mismatched name or a non-application term yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName(), ((aterm.ATermInt) appl.getArgument(1)).getInt());
      }
    }
    return null;
  }

  /**
   * Neither field is a term, so traversals find no children.
   */
  public int getChildCount() {
    return 0;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only an empty array is accepted, and it rebuilds the same name and depth through make.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 0) {
      return make(_name, _depth);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {  };
  }

  /**
   * Folds the name hash unshifted and the depth shifted left by 8 into a, with c seeded by the
   * arity 2, before the same subtract and xor-shift rounds used by its sibling classes.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x06219b64;
    c = getArity();
    a += (_name.hashCode() << 0);
    a += (_depth << 8);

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
