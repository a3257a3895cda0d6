/*
 * Wraps one aggregation function as an immutable aggregation-policy node. make stores the
 * function, computes the hash from it in init and passes the finished node to factory.build. Every
 * setter builds a new node through make instead of changing this one. equivalent compares the
 * function by reference, so two policies match only when they hold the same function object. ATerm
 * conversion writes and reads the function as the single argument, and the visitor accessors
 * expose it as child 0.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy;

/**
 * Constructor DefaultAggregation of the sort AggregationPolicy. Instances are built only through make.
 */
public final class DefaultAggregation extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy implements tom.library.sl.Visitable {

  private DefaultAggregation() {}
  private int hashCode;
  /**
   * Static instance read only for its symbol name in fromTerm; init never runs on it, so its
   * function stays null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction _function;

  /**
   * _function must not be null, because init calls hashFunction, which calls _function.hashCode().
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction _function) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation();
    newProto.init(_function);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction _function) {
    this._function = _function;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "DefaultAggregation";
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
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation) ao;
    // With equal names the order falls to the function's own compareToLPO; the throw is reached
    // only when that also returns 0.
    int _functionCmp = this._function.compareToLPO(tco._function);
    if(_functionCmp != 0) {
      return _functionCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Orders by hashCode before the name and the function, e.g. a node with hash -5 sorts before
    // one with hash 3 whatever their contents.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation) ao;
    int _functionCmp = this._function.compareTo(tco._function);
    if(_functionCmp != 0) {
      return _functionCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof DefaultAggregation) {
      DefaultAggregation tempclose = (DefaultAggregation) peer;
      // Uses == on the function rather than equivalent, so two policies holding equal but distinct
      // function objects are not equivalent.
      return true && this._function == tempclose._function;
    }
    return false;
  }

  public boolean isDefaultAggregation() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction getfunction() {
    return _function;
  }

  /**
   * Returns a new policy from make with set_arg as its function; this node is left as it was.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy setfunction(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _function.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // Matches only an ATermAppl whose name equals the symbol name; anything else, including an
      // appl with another name, yields null. The argument at position 0 is decoded through
      // AggregationFunction.fromTerm.
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _function;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // The cast throws ClassCastException when v is not an AggregationFunction.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _function };
  }

  /**
   * Mixes the seed, this constructor's constant and arity 1, with the function's hash added
   * unshifted into a, so the result changes whenever the function's hash does; int arithmetic
   * wraps without error.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x5dd93276;
    c = getArity();
    a += (_function.hashCode() << 0);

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
