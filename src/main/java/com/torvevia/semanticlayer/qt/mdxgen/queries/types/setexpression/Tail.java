/*
 * Represents a set expression holding an inner SetExpression and an int count, built only through
 * make, which initialises a fresh instance, caches its hash and passes it to factory.build. Only
 * the inner set is exposed as a Visitable child. The count travels alongside it, so rewrites
 * through setChildAt or setChildren keep the current count. The ATerm form is an application named
 * Tail with two arguments, the set's term and an integer term for the count, and fromTerm reverses
 * it. compareTo orders by the cached hash, then symbol name, then set, then count.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor Tail of the sort SetExpression. Instances are built only through make.
 */
public final class Tail extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private Tail() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set;
  /**
   * Not a Visitable child: it appears only in the fields, the ATerm form, the comparisons,
   * equivalence and the hash.
   */
  private int _count;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, int _count) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail();
    newProto.init(_set, _count);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, int _count) {
    this._set = _set;
    this._count = _count;
    // Both fields must be set before this call, because hashFunction reads each of them.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Tail";
  }

  private int getArity() {
    // Arity 2 counts both ATerm arguments, whereas getChildCount reports 1 because the count is
    // not a child.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail) ao;
    int _setCmp = this._set.compareToLPO(tco._set);
    if(_setCmp != 0) {
      return _setCmp;
    }
    // Counts break ties only after the sets tie; Integer.compare avoids subtraction overflow, so
    // Integer.MIN_VALUE against 1 stays negative.
    int _countCmp = Integer.compare(this._count, tco._count);
    if(_countCmp != 0) {
      return _countCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Hash order comes first, so two Tail nodes are compared by set and count only when their
    // hashes are equal.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail) ao;
    int _setCmp = this._set.compareTo(tco._set);
    if(_setCmp != 0) {
      return _setCmp;
    }
    int _countCmp = Integer.compare(this._count, tco._count);
    if(_countCmp != 0) {
      return _countCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Tail) {
      Tail tempclose = (Tail) peer;
      // The set is compared by reference and the count by value.
      return true && this._set == tempclose._set && this._count == tempclose._count;
    }
    return false;
  }

  public boolean isTail() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getset() {
    return _set;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setset(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression set_arg) {
    // Builds a new node that keeps the current count.
    return make(set_arg, _count);
  }

  public int getcount() {
    return _count;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setcount(int set_arg) {
    return make(_set, set_arg);
  }

  public aterm.ATerm toATerm() {
    // The count is encoded with makeInt so that fromTerm can read it back with getInt.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _set.toATerm(), atermFactory.makeInt(_count) });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Argument 1 must be an integer term, otherwise the ATermInt cast throws
        // ClassCastException.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression.fromTerm(appl.getArgument(0)), ((aterm.ATermInt) appl.getArgument(1)).getInt());
      }
    }
    return null;
  }

  public int getChildCount() {
    // Only the set counts here; the count is plain data.
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // Replacing child 0 keeps _count as it is.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) v, _count);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // The array must hold exactly one element, the set; a two-element array throws
    // IndexOutOfBoundsException.
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression) childs[0], _count);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _set };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x0032ae50;
    c = getArity();
    a += (_set.hashCode() << 0);
    // The count is shifted left 8 bits before it is added, so a count of 3 adds 768 to a; the int
    // addition wraps on overflow.
    a += (_count << 8);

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
