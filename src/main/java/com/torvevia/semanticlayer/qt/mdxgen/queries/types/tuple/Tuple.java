/*
 * Represents a tuple term that holds exactly one MemberExpression child and is immutable after
 * construction. make and setmember both go through init, which stores the member and then caches a
 * hash computed from it, and the object then passes to the shared factory. The child accessors
 * expose the member as child 0 for traversal. toATerm and fromTerm convert by recursing into the
 * member. compareTo and compareToLPO fall back to comparing members once hash or symbol name no
 * longer decide.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple;

/**
 * Constructor Tuple of the sort Tuple. Instances are built only through make.
 */
public final class Tuple extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple implements tom.library.sl.Visitable {

  private Tuple() {}
  private int hashCode;
  /**
   * Used only by fromTerm to read the symbol name; it never passes through init, so its member
   * stays null and its hash stays 0.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member;

  /**
   * A null member fails with NullPointerException in hashFunction, which calls _member.hashCode().
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple();
    newProto.init(_member);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple) factory.build(newProto);
  }

  /**
   * The member must be stored before hashFunction runs, since the hash reads it.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    this._member = _member;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Tuple";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then by the members' own compareToLPO; comparing with a ConsTupleList
   * gives 'T' minus 'C', which is 17.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple) ao;
    int _memberCmp = this._member.compareToLPO(tco._member);
    if(_memberCmp != 0) {
      return _memberCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO, this checks the cached hashes first, so tuples with different hashes are
   * ordered by hash alone and members are compared only when both hash and name match.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple) ao;
    int _memberCmp = this._member.compareTo(tco._member);
    if(_memberCmp != 0) {
      return _memberCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Members are compared with ==, so two tuples are equivalent only when they hold the very same
   * member object.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Tuple) {
      Tuple tempclose = (Tuple) peer;
      return true && this._member == tempclose._member;
    }
    return false;
  }

  public boolean isTuple() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getmember() {
    return _member;
  }

  /**
   * Builds a new tuple through make and leaves this one unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple setmember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _member.toATerm() });
  }

  /**
   * Rebuilds the member from argument 0 through its sort's fromTerm; returns null when the term is
   * not an application named Tuple.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new tuple for index 0; a v that is not a MemberExpression throws ClassCastException,
   * and any other index throws IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _member };
  }

  /**
   * The member's hash is added to a before the mixing rounds, so for a member hash h mixing starts
   * from a = 0x9e3779b9 + h, b fixed for this constructor, and c = 1.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x05c210e8;
    c = getArity();
    a += (_member.hashCode() << 0);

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
