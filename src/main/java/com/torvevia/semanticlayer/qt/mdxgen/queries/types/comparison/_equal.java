/*
 * Represents a comparison node holding one Literal operand as an immutable tree node. make creates
 * a candidate, fills it through init and returns whatever the inherited factory hands back from
 * build. The hash that init computes once is reused by hashCode and as the first key in compareTo,
 * while equivalent checks the operand by identity. toATerm and fromTerm convert to and from terms,
 * and the Visitable child methods expose the operand at index 0. Every method that "sets" a value
 * returns a fresh node from make and leaves this one unchanged.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

/**
 * Constructor _equal of the sort Comparison. Instances are built only through make.
 */
public final class _equal extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison implements tom.library.sl.Visitable {

  private _equal() {}
  private int hashCode;
  /**
   * A bare instance made without init, so its operand is null and its hash is 0; fromTerm reads
   * only its symbol name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal;

  /**
   * A null operand fails here with a NullPointerException, because init hashes it; the result of
   * factory.build is cast back to this class.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal();
    newProto.init(_literal);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    // The operand must be assigned before hashFunction runs, since the hash reads it; swapping the
    // two lines would hash a null field.
    this._literal = _literal;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "_equal";
  }

  private int getArity() {
    return 1;
  }

  /**
   * Returning the same object is enough because no method changes a node once init has run.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders first by symbol name, then by the operand's own compareToLPO; against a _greaterthan
   * node, "_equal" sorts first because 'e' precedes 'g', so the result is negative.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal) ao;
    int _literalCmp = this._literal.compareToLPO(tco._literal);
    if(_literalCmp != 0) {
      return _literalCmp;
    }
    // Reached when two distinct nodes also tie on their operands.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO, this compares the cached hashes first, so symbol names and operands only
   * break hash ties; a hash of -5 against 3 gives -1.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal) ao;
    int _literalCmp = this._literal.compareTo(tco._literal);
    if(_literalCmp != 0) {
      return _literalCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The operand is compared by reference, so nodes whose operands are equal but separate objects
   * are not equivalent.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof _equal) {
      _equal tempclose = (_equal) peer;
      return true && this._literal == tempclose._literal;
    }
    return false;
  }

  public boolean is_equal() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getliteral() {
    return _literal;
  }

  /**
   * Builds and returns a new node through make; this node keeps its old operand.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison setliteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal set_arg) {
    return make(set_arg);
  }

  /**
   * Encodes the node as a one-argument application named after the symbol, wrapping the operand's
   * own term.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _literal.toATerm() });
  }

  /**
   * Returns null when the term is not an application or has another name, so a caller can try
   * other constructors; the argument count is not checked here.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _literal;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A child of the wrong type fails with ClassCastException at the cast.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _literal };
  }

  /**
   * Seeds three ints from two fixed constants and the arity, adds the operand's hash, then mixes
   * them through rounds of subtraction, xor and shifts; int arithmetic wraps silently on overflow,
   * and c is returned.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x3dd92f2c;
    c = getArity();
    // A shift by 0 leaves the operand hash as it is, so it is simply added to a.
    a += (_literal.hashCode() << 0);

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
