/*
 * Immutable SetExpression node named EnumeratedTupleExpression that wraps one TupleList.
 * Construction runs only through make: init stores the list and caches its hash, then the shared
 * factory builds the instance that is returned. The tuples are child 0 for tom.library.sl
 * visitors, and every replacement goes back through make. toATerm and fromTerm map the node to and
 * from a one-argument ATerm application whose argument is the TupleList's own term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor EnumeratedTupleExpression of the sort SetExpression. Instances are built only through make.
 */
public final class EnumeratedTupleExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private EnumeratedTupleExpression() {}
  private int hashCode;
  /**
   * Exists only so the static fromTerm can call symbolName.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _tuples;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _tuples) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression();
    newProto.init(_tuples);
    // Callers get the factory's result; init must have set the tuples and hash before build sees
    // the object.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _tuples) {
    this._tuples = _tuples;
    // The hash is cached once and stays correct only because _tuples is never reassigned
    // afterwards.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "EnumeratedTupleExpression";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    // Being immutable, the node serves as its own copy.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression) ao;
    // LPO ordering skips the hash test and goes straight from the name to the tuple list.
    int _tuplesCmp = this._tuples.compareToLPO(tco._tuples);
    if(_tuplesCmp != 0) {
      return _tuplesCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Signed int comparison of the cached hashes decides first; for example, hashes -4 and 2 give
    // -1.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression) ao;
    int _tuplesCmp = this._tuples.compareTo(tco._tuples);
    if(_tuplesCmp != 0) {
      return _tuplesCmp;
    }
    // A distinct node equal in name and tuples ends here with an exception, never with 0.
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof EnumeratedTupleExpression) {
      EnumeratedTupleExpression tempclose = (EnumeratedTupleExpression) peer;
      // Tuple lists are compared by reference, which agrees with content only for lists built
      // through their factory.
      return true && this._tuples == tempclose._tuples;
    }
    return false;
  }

  public boolean isEnumeratedTupleExpression() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList gettuples() {
    return _tuples;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression settuples(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList set_arg) {
    // Leaves this node untouched and returns one built by make.
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    // false marks the function symbol as unquoted; the single argument is the list's own term.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _tuples.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Returns null for a non-application or a different name; only the name is matched before
        // decoding argument 0.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _tuples;
      // Any index other than 0, including a negative one, throws IndexOutOfBoundsException.
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      // Exactly one child is accepted; an array of any other length throws.
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _tuples };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x6995e5e2;
    c = getArity();
    // The tuple-list hash is added with no shift, since there is only one child position.
    a += (_tuples.hashCode() << 0);

    // Mixing rounds over a, b and c use wrapping int arithmetic, and only c is returned.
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
