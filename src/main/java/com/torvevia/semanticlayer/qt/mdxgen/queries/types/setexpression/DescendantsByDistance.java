/*
 * Immutable SetExpression node named DescendantsByDistance that holds a MemberExpression, an int
 * distance and a DescendantsFlag. make fills the three fields, caches a hash over all of them and
 * passes the object to the shared factory. Every setter and child replacement rebuilds through
 * make instead of mutating. The ATerm form has three arguments, with the distance as an integer
 * term. The Visitable view has only two children, member at 0 and flag at 1, because the plain int
 * is not a Visitable. Ordering, equivalence and hashing all take the fields in the same order:
 * member, distance, flag.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor DescendantsByDistance of the sort SetExpression. Instances are built only through make.
 */
public final class DescendantsByDistance extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private DescendantsByDistance() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member;
  /**
   * Because this is a plain int, it appears in the ATerm and the hash but cannot be reached
   * through getChildAt or setChildren.
   */
  private int _distance;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance();
    newProto.init(_member, _distance, _flag);
    // Returns the factory's result; the hash set in init must already cover all three fields when
    // build runs.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    this._member = _member;
    this._distance = _distance;
    this._flag = _flag;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DescendantsByDistance";
  }

  private int getArity() {
    return 3;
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance) ao;
    int _memberCmp = this._member.compareToLPO(tco._member);
    if(_memberCmp != 0) {
      return _memberCmp;
    }
    // Integer.compare gives the sign without subtracting, so extreme pairs such as
    // Integer.MAX_VALUE and -1 still order by value.
    int _distanceCmp = Integer.compare(this._distance, tco._distance);
    if(_distanceCmp != 0) {
      return _distanceCmp;
    }
    int _flagCmp = this._flag.compareToLPO(tco._flag);
    if(_flagCmp != 0) {
      return _flagCmp;
    }
    // Reached only when another instance matches on name, member, distance and flag; it throws
    // rather than returning 0.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Signed hash order decides first, and fields are consulted only when two different nodes
    // share a hash.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance) ao;
    int _memberCmp = this._member.compareTo(tco._member);
    if(_memberCmp != 0) {
      return _memberCmp;
    }
    int _distanceCmp = Integer.compare(this._distance, tco._distance);
    if(_distanceCmp != 0) {
      return _distanceCmp;
    }
    int _flagCmp = this._flag.compareTo(tco._flag);
    if(_flagCmp != 0) {
      return _flagCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof DescendantsByDistance) {
      DescendantsByDistance tempclose = (DescendantsByDistance) peer;
      // Member and flag are compared by reference and distance by value; the reference checks
      // agree with content only for factory-built children.
      return true && this._member == tempclose._member && this._distance == tempclose._distance && this._flag == tempclose._flag;
    }
    return false;
  }

  public boolean isDescendantsByDistance() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getmember() {
    return _member;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setmember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression set_arg) {
    return make(set_arg, _distance, _flag);
  }

  public int getdistance() {
    return _distance;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdistance(int set_arg) {
    return make(_member, set_arg, _flag);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag getflag() {
    return _flag;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setflag(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag set_arg) {
    return make(_member, _distance, set_arg);
  }

  public aterm.ATerm toATerm() {
    // The distance becomes an ATermInt through makeInt, placed between the member and flag terms
    // to match getArity of 3.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _member.toATerm(), atermFactory.makeInt(_distance), _flag.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 1 is cast to ATermInt, so a term whose second argument is not an integer throws
        // ClassCastException instead of returning null.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)), ((aterm.ATermInt) appl.getArgument(1)).getInt(), com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() {
    // Counts only Visitable children; the distance sits outside this view, which is why 2 differs
    // from getArity's 3.
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _member;
      // Index 1 is the flag, not the distance, because the int is skipped in child numbering.
      case 1: return _flag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) v, _distance, _flag);
      case 1: return make(_member, _distance, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      // The current distance is carried over, since the child array has no slot for it.
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) childs[0], _distance, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _member, _flag };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x744e0694;
    c = getArity();
    a += (_member.hashCode() << 0);
    // Each field is added at its own shift: member at 0, distance at 8, flag at 16. For distance 3
    // this adds 0x300. A flag hash of 0x12345678 shifted by 16 adds 0x56780000 and loses its high
    // 16 bits.
    a += (_distance << 8);
    a += (_flag.hashCode() << 16);

    // These are the same mixing rounds used by the other constructors; values wrap as ints and
    // only c is returned.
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
