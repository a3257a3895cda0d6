/*
 * Represents a set expression formed from a Hierarchy and a String name, constructed only through
 * make, which fills a fresh instance through init (caching the hash) and returns the result of
 * factory.build. The hierarchy is the one Visitable child; the name is carried as plain data and
 * kept by any call that replaces the child. In the ATerm form the name becomes a quoted
 * zero-argument constant, the second argument of an application named Uda, and fromTerm reads it
 * back by its name. The comparisons go by hash, symbol name, hierarchy, and then the name in
 * String order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor Uda of the sort SetExpression. Instances are built only through make.
 */
public final class Uda extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private Uda() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy;
  /**
   * Must be non-null: hashFunction, both comparisons and equivalent all call methods on it, so a
   * null name makes init throw NullPointerException.
   */
  private String _name;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda();
    newProto.init(_hierarchy, _name);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name) {
    this._hierarchy = _hierarchy;
    this._name = _name;
    // Runs last because hashFunction reads both fields.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Uda";
  }

  private int getArity() {
    // Arity 2 covers the hierarchy and the name as ATerm arguments, although only the hierarchy is
    // a child.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda) ao;
    int _hierarchyCmp = this._hierarchy.compareToLPO(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    // Names compare by UTF-16 code unit, so "Z" sorts before "a".
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda) ao;
    int _hierarchyCmp = this._hierarchy.compareTo(tco._hierarchy);
    if(_hierarchyCmp != 0) {
      return _hierarchyCmp;
    }
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Uda) {
      Uda tempclose = (Uda) peer;
      // The hierarchy is compared by reference but the name with equals, so two distinct String
      // objects with the same text still match.
      return true && this._hierarchy == tempclose._hierarchy && this._name.equals(tempclose._name);
    }
    return false;
  }

  public boolean isUda() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    return _hierarchy;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy set_arg) {
    // Returns a new node that keeps the current name.
    return make(set_arg, _name);
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setname(String set_arg) {
    return make(_hierarchy, set_arg);
  }

  public aterm.ATerm toATerm() {
    // makeAFun(_name, 0, true) turns the name into a quoted symbol with no arguments.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)) });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 1 is cast to an application, and its symbol name gives back the original
        // string.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy.fromTerm(appl.getArgument(0)), ((aterm.ATermAppl) appl.getArgument(1)).getName());
      }
    }
    return null;
  }

  public int getChildCount() {
    // Only the hierarchy is a child; the name is not visited.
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
      // Replacing the hierarchy keeps _name.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) v, _name);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy) childs[0], _name);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _hierarchy };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x00017892;
    c = getArity();
    a += (_hierarchy.hashCode() << 0);
    // The name hash is shifted by 8; for example, "a" hashes to 97 and adds 24832 to a.
    a += (_name.hashCode() << 8);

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
