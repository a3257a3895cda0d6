/*
 * Represents a caption literal by a ScalarType and a string value, held in an immutable term node.
 * make sets both fields, caches the hash in init, and returns the object from factory.build. Every
 * setter and child update rebuilds through make. The type is a term child that traversals can
 * visit and replace. The value is plain text: it is compared with equals and String.compareTo, and
 * toATerm stores it as a quoted atom.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal;

/**
 * Constructor CaptionLiteral of the sort Literal. Instances are built only through make.
 */
public final class CaptionLiteral extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal implements tom.library.sl.Visitable {

  /**
   * Private to force construction through make, so no instance lacks its cached hash.
   */
  private CaptionLiteral() {}
  private int hashCode;
  /**
   * Only fromTerm uses it, to read the symbol name; its fields remain null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType _type;
  private String _value;

  /**
   * Returns the object produced by factory.build from the initialised candidate.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType _type, String _value) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral();
    newProto.init(_type, _value);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral) factory.build(newProto);
  }

  /**
   * The type and value must be assigned before hashFunction reads them; a null type or value
   * throws NullPointerException there.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType _type, String _value) {
    this._type = _type;
    this._value = _value;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "CaptionLiteral";
  }

  private int getArity() {
    return 2;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then by the type's compareToLPO, then by the value as text, so values
   * "A" and "B" of one type give a negative result.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral) ao;
    int _typeCmp = this._type.compareToLPO(tco._type);
    if(_typeCmp != 0) {
      return _typeCmp;
    }
    int _valueCmp = this._value.compareTo(tco._value);
    if(_valueCmp != 0) {
      return _valueCmp;
    }
    // Distinct objects with equal type and value cannot be told apart and throw here.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The hash order comes first; the type's compareTo and the value text are consulted only on
   * equal hashes.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral) ao;
    int _typeCmp = this._type.compareTo(tco._type);
    if(_typeCmp != 0) {
      return _typeCmp;
    }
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
   * The type must be the same object, while the value only needs equal text.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof CaptionLiteral) {
      CaptionLiteral tempclose = (CaptionLiteral) peer;
      return true && this._type == tempclose._type && this._value.equals(tempclose._value);
    }
    return false;
  }

  public boolean isCaptionLiteral() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType gettype() {
    return _type;
  }

  /**
   * Returns a new literal through make with the given type and the current value.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal settype(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType set_arg) {
    return make(set_arg, _value);
  }

  public String getvalue() {
    return _value;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal setvalue(String set_arg) {
    return make(_type, set_arg);
  }

  /**
   * The value becomes a quoted function symbol of arity 0, placed after the type's own term.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _type.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_value, 0, true)) });
  }

  /**
   * Rebuilds the type through ScalarType.fromTerm and takes the value from the second argument's
   * function name; a term that is not an application, or one with a different name, gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType.fromTerm(appl.getArgument(0)), ((aterm.ATermAppl) appl.getArgument(1)).getName());
      }
    }
    return null;
  }

  /**
   * Only the type is a child; the string value is carried along and never visited.
   */
  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _type;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replacing child 0 keeps the value; a replacement that is not a ScalarType fails the cast.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType) v, _value);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly one element, the new type; other lengths throw IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType) childs[0], _value);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _type };
  }

  /**
   * Adds the type hash unshifted and the value hash shifted left by 8 into a, with c seeded by the
   * arity 2, then applies the shared mixing rounds and returns c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x30913a9f;
    c = getArity();
    a += (_type.hashCode() << 0);
    a += (_value.hashCode() << 8);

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
