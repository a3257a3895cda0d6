/*
 * A set-expression node that spans a range between two member expressions, a start and an end.
 * make stores both ends, caches a hash derived from them and returns the instance the shared
 * factory hands back. The setters and child setters create new nodes through make. Both ends are
 * Visitable children, in the order start then end, and that same order is used by hashing, both
 * comparisons and the ATerm form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor Interval of the sort SetExpression. Instances are built only through make.
 */
public final class Interval extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private Interval() {}
  /**
   * Assigned once in init. The static proto skips init and stays at 0.
   */
  private int hashCode;
  /**
   * Only read by fromTerm, for its symbol name. Its start and end are null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _start;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _end;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _start, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _end) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval();
    newProto.init(_start, _end);
    // init has already set the fields and hash, which the factory receives together with the
    // candidate.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _start, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _end) {
    this._start = _start;
    this._end = _end;
    // Must come after both assignments. A null start or end makes hashFunction throw
    // NullPointerException.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Interval";
  }

  private int getArity() {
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
    // The name check groups all Interval nodes together before any member is looked at.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval) ao;
    // start is compared first, and end only breaks ties. For example, equal starts with differing
    // ends are ordered by the ends alone.
    int _startCmp = this._start.compareToLPO(tco._start);
    if(_startCmp != 0) {
      return _startCmp;
    }
    int _endCmp = this._end.compareToLPO(tco._end);
    if(_endCmp != 0) {
      return _endCmp;
    }
    // Thrown for two distinct nodes whose start and end both compare equal.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Hash comparison comes first, so this ordering reflects the cached hashes rather than member
    // order.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval) ao;
    int _startCmp = this._start.compareTo(tco._start);
    if(_startCmp != 0) {
      return _startCmp;
    }
    int _endCmp = this._end.compareTo(tco._end);
    if(_endCmp != 0) {
      return _endCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Interval) {
      Interval tempclose = (Interval) peer;
      // Identity comparison of both ends: members that are equal in structure but are different
      // objects are not equivalent.
      return true && this._start == tempclose._start && this._end == tempclose._end;
    }
    return false;
  }

  public boolean isInterval() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getstart() {
    return _start;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setstart(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression set_arg) {
    // Makes a new interval with the given start and the current end.
    return make(set_arg, _end);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getend() {
    return _end;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setend(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression set_arg) {
    // Keeps the start and replaces the end, returning a new node.
    return make(_start, set_arg);
  }

  public aterm.ATerm toATerm() {
    // Writes an Interval application of arity 2 whose arguments are the two members' own terms.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _start.toATerm(), _end.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Arguments 0 and 1 are decoded by MemberExpression.fromTerm into start and end.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression.fromTerm(appl.getArgument(1)));
      }
    }
    // A term that is not an application, or that has another name, gives null.
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _start;
      case 1: return _end;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // The cast fails with ClassCastException when v is not a MemberExpression.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) v, _end);
      case 1: return make(_start, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Requires exactly two children, taken as start and end in that order.
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _start, _end };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x2e0d628c;
    // c is seeded with the arity 2. The start hash enters a unshifted and the end hash shifted
    // left 8 bits, so reversing the ends usually changes the hash.
    c = getArity();
    a += (_start.hashCode() << 0);
    a += (_end.hashCode() << 8);

    // Three rounds of subtract and xor-shift operations mix the three words, with silent int
    // wraparound.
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

    // c is returned as the node's hash.
    return c;
  }

}
