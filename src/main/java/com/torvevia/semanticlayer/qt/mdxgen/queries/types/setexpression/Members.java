/*
 * A set-expression node for the members of one Level, holding that Level as its single field and
 * its single Visitable child. make sets the level, computes the hash in init and returns the
 * factory's shared instance. The setter and both child setters return a new node made through
 * make. toATerm wraps the level's own term in a one-argument Members application, and fromTerm
 * reads it back through Level.fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor Members of the sort SetExpression. Instances are built only through make.
 */
public final class Members extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private Members() {}
  /**
   * Filled by init only. The proto below never runs init, so it holds 0.
   */
  private int hashCode;
  /**
   * Lets fromTerm check the symbol name; its level is null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members();
    newProto.init(_level);
    // Use this returned object, which need not be the freshly built newProto.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    this._level = _level;
    // Must follow the level assignment. A null level throws NullPointerException inside
    // hashFunction.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Members";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Members sorts among other constructors by its name first.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members) ao;
    // With a single field, the level's own compareToLPO decides the order once the names match.
    int _levelCmp = this._level.compareToLPO(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    // Only two distinct objects with equal levels reach this throw.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The cached hashes are compared first. For example, -3 against 8 returns -1 before the level
    // is examined.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members) ao;
    int _levelCmp = this._level.compareTo(tco._level);
    if(_levelCmp != 0) {
      return _levelCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Members) {
      Members tempclose = (Members) peer;
      // The level is compared by reference, so only the very same Level object matches.
      return true && this._level == tempclose._level;
    }
    return false;
  }

  public boolean isMembers() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getlevel() {
    return _level;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setlevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level set_arg) {
    // Returns a new node for the given level and leaves this one unchanged.
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _level.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // The single argument is decoded by Level.fromTerm. Another name or a non-application term
        // gives null.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // Index 0 is the only valid child. A v that is not a Level fails on the cast.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Only a one-element array is accepted; any other length throws.
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _level };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0bb28d2a;
    // c starts at the arity 1, and the level's hash is added to a unshifted.
    c = getArity();
    a += (_level.hashCode() << 0);

    // Three rounds of subtract and xor-shift steps spread the level's hash across a, b and c. The
    // int arithmetic wraps on overflow.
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

    // c becomes the cached value that hashCode returns.
    return c;
  }

}
