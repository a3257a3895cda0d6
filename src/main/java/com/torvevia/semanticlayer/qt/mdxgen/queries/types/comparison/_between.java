/*
 * Represents a comparison built from two Literal operands, low and high, as an immutable term
 * node. make stores both operands, computes a hash that folds in their hashes, and returns
 * whatever the inherited factory's build yields. Each setter and setChildAt builds a new node
 * through make and leaves this one untouched. toATerm writes low then high as the application's
 * two arguments, and fromTerm reads them back in that order. compareToLPO orders by name and then
 * by the operands' own compareToLPO; compareTo orders by hash first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

/**
 * Constructor _between of the sort Comparison. Instances are built only through make.
 */
public final class _between extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison implements tom.library.sl.Visitable {

  private _between() {}
  /**
   * Cached in init from both operands' hashes. It stays 0 on proto.
   */
  private int hashCode;
  /**
   * Only gives fromTerm a symbol name. Its operands are never set.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between();

  /**
   * First child, at index 0 for the visitor methods and argument 0 in the ATerm form.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low;
  /**
   * Second child, at index 1 and argument 1.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high;

  /**
   * Null operands fail inside init, because hashFunction calls hashCode on each of them.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between();
    newProto.init(_low, _high);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between) factory.build(newProto);
  }

  /**
   * The fields have to be set before hashFunction runs, because it reads both of them.
   */
  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high) {
    this._low = _low;
    this._high = _high;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "_between";
  }

  private int getArity() {
    return 2;
  }

  /**
   * The fields are written only in init, so sharing this reference is enough.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * When symbols differ, the name order decides. Otherwise low decides, and high is compared only
   * when the two lows tie.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between) ao;
    int _lowCmp = this._low.compareToLPO(tco._low);
    if(_lowCmp != 0) {
      return _lowCmp;
    }
    int _highCmp = this._high.compareToLPO(tco._high);
    if(_highCmp != 0) {
      return _highCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Differing hashes settle the order immediately. Names, then low, then high are consulted only
   * while the earlier keys tie.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between) ao;
    int _lowCmp = this._low.compareTo(tco._low);
    if(_lowCmp != 0) {
      return _lowCmp;
    }
    int _highCmp = this._high.compareTo(tco._high);
    if(_highCmp != 0) {
      return _highCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Matches only when both operands are the very same objects, compared with ==, not with equals.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof _between) {
      _between tempclose = (_between) peer;
      return true && this._low == tempclose._low && this._high == tempclose._high;
    }
    return false;
  }

  public boolean is_between() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getlow() {
    return _low;
  }

  /**
   * Returns a new node with the given low and the current high. This node keeps its old low.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison setlow(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal set_arg) {
    return make(set_arg, _high);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal gethigh() {
    return _high;
  }

  /**
   * Keeps the current low and builds a new node with the given high.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison sethigh(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal set_arg) {
    return make(_low, set_arg);
  }

  /**
   * Converts each operand recursively, in the same low-then-high order that fromTerm reads back.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _low.toATerm(), _high.toATerm() });
  }

  /**
   * Only the application's name is checked here, not its argument count. Non-matching terms give
   * null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Each argument is decoded with Literal.fromTerm, argument 0 as low and argument 1 as
        // high.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  /**
   * Index 0 is low and index 1 is high. Any other index throws.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _low;
      case 1: return _high;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Casts v to Literal, so a child of another sort fails with ClassCastException. Returns a new
   * node with one position replaced.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) v, _high);
      case 1: return make(_low, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two entries, in low-then-high order. For example, a three-element array
   * throws.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _low, _high };
  }

  /**
   * Seeds b with this class's constant and c with arity 2, then mixes with the same fixed subtract
   * and xor-shift rounds. Int overflow wraps.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x34b35443;
    c = getArity();
    // Shifting high by 8 keeps swapped operands from summing alike. With hashes 1 and 2, low 1 and
    // high 2 add 513 before mixing, while low 2 and high 1 add 258.
    a += (_low.hashCode() << 0);
    a += (_high.hashCode() << 8);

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
