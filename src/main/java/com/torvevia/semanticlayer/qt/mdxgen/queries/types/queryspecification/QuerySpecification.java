/*
 * Holds a BOQuery and a MetaData as one immutable tree node, built only through make, which fills
 * a fresh object in init and returns whatever the inherited factory's build method gives back. The
 * node works with term rewriting in two ways. As a Visitable, strategies can read and replace its
 * two ordered children, query at index 0 and metaData at index 1. As an ATerm, it converts through
 * toATerm and fromTerm. Every set method returns a new node through make rather than changing
 * fields, and the hash cached at construction serves hashCode, compareTo and the factory.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification;

/**
 * Constructor QuerySpecification of the sort QuerySpecification. Instances are built only through make.
 */
public final class QuerySpecification extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification implements tom.library.sl.Visitable {

  /**
   * Private, so code outside can only obtain instances through make or fromTerm.
   */
  private QuerySpecification() {}
  /**
   * Cached result of hashFunction, written once in init; it stays 0 on proto, which never goes
   * through init.
   */
  private int hashCode;
  /**
   * Template instance read only by fromTerm for its symbol name; its child fields stay null.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification();

  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery _query;
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _metaData;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery _query, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _metaData) {
    // The candidate must be fully initialised, hash included, before build sees it, because
    // hashCode() only returns the cached field.
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification();
    newProto.init(_query, _metaData);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery _query, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _metaData) {
    this._query = _query;
    this._metaData = _metaData;
    // Runs after both fields are set because hashFunction reads their hash codes; a null child
    // makes this throw NullPointerException.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "QuerySpecification";
  }

  private int getArity() {
    return 2;
  }

  /**
   * Returning this is enough because the fields are private and written only in init.
   */
  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Structural order: symbol name first (String order), then query, then metaData, each through
   * its own compareToLPO; no hash step is involved.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification) ao;
    int _queryCmp = this._query.compareToLPO(tco._query);
    if(_queryCmp != 0) {
      return _queryCmp;
    }
    int _metaDataCmp = this._metaData.compareToLPO(tco._metaData);
    if(_metaDataCmp != 0) {
      return _metaDataCmp;
    }
    // Reached when both children compare equal but the two nodes are different objects; the method
    // throws instead of returning 0.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Distinct hash codes decide alone (a hash of 5 sorts before 9), and only a hash tie falls
   * through to symbol name and then children, so this order does not follow structure.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification) ao;
    int _queryCmp = this._query.compareTo(tco._query);
    if(_queryCmp != 0) {
      return _queryCmp;
    }
    int _metaDataCmp = this._metaData.compareTo(tco._metaData);
    if(_metaDataCmp != 0) {
      return _metaDataCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * Children are compared with ==, not equals, so two nodes match only if they hold the very same
   * child objects.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof QuerySpecification) {
      QuerySpecification tempclose = (QuerySpecification) peer;
      return true && this._query == tempclose._query && this._metaData == tempclose._metaData;
    }
    return false;
  }

  public boolean isQuerySpecification() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery getquery() {
    return _query;
  }

  /**
   * Builds a new node from set_arg and the current metaData; this node is left as it was.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setquery(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery set_arg) {
    return make(set_arg, _metaData);
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData getmetaData() {
    return _metaData;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setmetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData set_arg) {
    return make(_query, set_arg);
  }

  /**
   * Produces an application whose function symbol is "QuerySpecification" with arity 2 and whose
   * arguments are the children's own ATerms in field order.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _query.toATerm(), _metaData.toATerm() });
  }

  /**
   * Inverse of toATerm: only the application name is matched, arguments 0 and 1 are decoded by
   * BOQuery.fromTerm and MetaData.fromTerm, and any other term yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery.fromTerm(appl.getArgument(0)), com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 2;
  }

  /**
   * Index 0 is the query and 1 the metaData, the same order as make, getChildren and toATerm.
   */
  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _query;
      case 1: return _metaData;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The casts throw ClassCastException if v is not the child type expected at that index.
   */
  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery) v, _metaData);
      case 1: return make(_query, (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two elements in query, metaData order; any other length throws
   * IndexOutOfBoundsException.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 2) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery) childs[0], (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData) childs[1]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _query, _metaData };
  }

  /**
   * Folds the child hashes into a, the second shifted left 8 bits (a metaData hash of 1 adds 256,
   * and high bits wrap in int arithmetic). It seeds b with this class's constant and c with the
   * arity 2, then runs fixed subtract and xor-shift rounds and returns c.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x281eab7d;
    c = getArity();
    a += (_query.hashCode() << 0);
    a += (_metaData.hashCode() << 8);

    // The rounds use >>, which keeps the sign bit, so negative intermediate values stay negative
    // while they are mixed.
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
