/*
 * Wraps one string as an immutable property node whose symbol name is SCOPE_ISOLATION.
 * Construction goes only through make, which sets the value, caches its hash in init and returns
 * the result of the inherited factory's build. The setters rebuild through make instead of
 * changing state. The node has no visitable children. It round-trips through an ATerm application
 * of arity 1 holding the value as a quoted constant.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty;

/**
 * Constructor SCOPE_ISOLATION of the sort CalculatedMemberProperty. Instances are built only through make.
 */
public final class SCOPE_ISOLATION extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty implements tom.library.sl.Visitable {

  private SCOPE_ISOLATION() {}
  private int hashCode;
  /**
   * Read only by fromTerm, which needs the symbol name without building a node through make.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION();

  /**
   * Set once in init and never changed; it must be non-null, because hashFunction calls its
   * hashCode.
   */
  private String _value;

  /**
   * Passing null throws NullPointerException during init, before build is called.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION make(String _value) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION();
    newProto.init(_value);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION) factory.build(newProto);
  }

  private void init(String _value) {
    this._value = _value;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "SCOPE_ISOLATION";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Compares symbol names, then values, and ignores the hash. Against a SOLVE_ORDER node the names
   * match at 'S' and differ at 'C' against 'O': 67 - 79 = -12, so SCOPE_ISOLATION sorts first.
   * Distinct objects with equal strings reach the RuntimeException.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION) ao;
    int _valueCmp = this._value.compareTo(tco._value);
    if(_valueCmp != 0) {
      return _valueCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Differs from compareToLPO by testing the cached hashes first. That makes unequal nodes sort by
   * hash value, and only nodes with equal hashes get compared by name and string.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION) ao;
    int _valueCmp = this._value.compareTo(tco._value);
    if(_valueCmp != 0) {
      return _valueCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * True only for another SCOPE_ISOLATION whose string equals this one by equals; object identity
   * is not required.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof SCOPE_ISOLATION) {
      SCOPE_ISOLATION tempclose = (SCOPE_ISOLATION) peer;
      return true && this._value.equals(tempclose._value);
    }
    return false;
  }

  public boolean isSCOPE_ISOLATION() {
    return true;
  }

  public String getvalue() {
    return _value;
  }

  /**
   * Produces a separate node through make and leaves this one as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty setvalue(String set_arg) {
    return make(set_arg);
  }

  /**
   * Builds an application named SCOPE_ISOLATION with one argument: the value as a quoted
   * zero-arity function symbol.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_value, 0, true)) });
  }

  /**
   * Returns null unless the term is an application named SCOPE_ISOLATION. Its first argument must
   * be an application too, or the cast throws ClassCastException.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName());
      }
    }
    return null;
  }

  /**
   * No children are exposed, because the string is not Visitable; getChildAt and setChildAt
   * therefore throw for every index.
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
   * Only an empty array passes, rebuilding the same value through make; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 0) {
      return make(_value);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {  };
  }

  /**
   * a gets a fixed constant plus the value's hash, b a constant specific to this class, and c the
   * arity 1. Three rounds of subtraction and shift-xor then mix them, and c is returned. Overflow
   * wraps, and >> preserves the sign bit.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x07d16f6f;
    c = getArity();
    a += (_value.hashCode() << 0);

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
