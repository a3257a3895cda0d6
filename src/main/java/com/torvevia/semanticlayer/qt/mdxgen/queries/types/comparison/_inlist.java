/*
 * Represents a membership comparison as an immutable node whose single operand is a ValueSet. make
 * creates a candidate, init stores the set and caches a hash of it, and the inherited factory's
 * build supplies the object that is returned. The cached hash backs hashCode and comes first in
 * compareTo, while compareToLPO ranks by symbol name first. toATerm and fromTerm map the node to
 * and from terms, and the child methods expose the set as child 0. setvalues and the child setters
 * all return new nodes from make.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

/**
 * Constructor _inlist of the sort Comparison. Instances are built only through make.
 */
public final class _inlist extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison implements tom.library.sl.Visitable {

  private _inlist() {}
  private int hashCode;
  /**
   * Never initialised, so its set is null and its hash 0; fromTerm reads only its symbol name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values;

  /**
   * A null set throws NullPointerException when init hashes it; the factory's result is cast back
   * to this class.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist();
    newProto.init(_values);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values) {
    // Stored before hashing because hashFunction reads the set.
    this._values = _values;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "_inlist";
  }

  private int getArity() {
    return 1;
  }

  /**
   * Sharing the same object is enough, since the set field never changes after init.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then by the sets' own compareToLPO; "_inlist" against "_isfalse" shares
   * "_i" and then 'n' precedes 's', so the result is negative.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist) ao;
    int _valuesCmp = this._values.compareToLPO(tco._values);
    if(_valuesCmp != 0) {
      return _valuesCmp;
    }
    // Reached when two distinct nodes also tie on their sets.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Cached hashes are compared first, with the smaller hash giving -1; name and set only break
   * ties.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist) ao;
    int _valuesCmp = this._values.compareTo(tco._values);
    if(_valuesCmp != 0) {
      return _valuesCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The set is compared by reference, so equal but separate ValueSet objects do not make two nodes
   * equivalent.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof _inlist) {
      _inlist tempclose = (_inlist) peer;
      return true && this._values == tempclose._values;
    }
    return false;
  }

  public boolean is_inlist() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet getvalues() {
    return _values;
  }

  /**
   * Returns a new node for the given set; this node keeps its own set.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison setvalues(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet set_arg) {
    return make(set_arg);
  }

  /**
   * Produces an application with arity 1 wrapping the set's own term.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _values.toATerm() });
  }

  /**
   * Gives null for a term that is not an application or has another name, so a caller can try
   * other constructors; the argument count is not checked.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _values;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only index 0 is accepted, and the child must be a ValueSet or the cast throws.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Arrays of any length other than 1 throw IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _values };
  }

  /**
   * Seeds three ints from two fixed constants and the arity, adds the set's hash, mixes them
   * through rounds of subtraction, xor and shifts with int overflow wrapping, and returns c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x428a8f13;
    c = getArity();
    // The zero shift leaves the set's hash as it is before it is added to a.
    a += (_values.hashCode() << 0);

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
