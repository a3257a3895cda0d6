/*
 * Immutable SetExpression node named EnumeratedSetExpression whose single field is a
 * SetExpressionList. make stores the list, caches a hash derived from it and returns what the
 * shared factory builds. setsets and the Visitable setters make a new node instead of changing
 * this one. Tree traversals see the list as child 0. toATerm and fromTerm move the node to and
 * from a one-argument ATerm application, delegating the list to SetExpressionList's own
 * conversion.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor EnumeratedSetExpression of the sort SetExpression. Instances are built only through make.
 */
public final class EnumeratedSetExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private EnumeratedSetExpression() {}
  private int hashCode;
  /**
   * Static instance used only by the static fromTerm to read the symbol name.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression();

  /**
   * The list is held as a single child, so its elements are reached through the list, not through
   * this node.
   */
  private com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _sets;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _sets) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression();
    newProto.init(_sets);
    // init runs before build so the factory sees the final field and the cached hash.
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression) factory.build(newProto);
  }

  private void init(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _sets) {
    this._sets = _sets;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "EnumeratedSetExpression";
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression) ao;
    // LPO order ignores hashes: symbol name first, then the list's compareToLPO.
    int _setsCmp = this._sets.compareToLPO(tco._sets);
    if(_setsCmp != 0) {
      return _setsCmp;
    }
    // Reached only when a distinct instance has the same name and a list that compares as 0; the
    // method throws.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Different hashes settle the order at once by signed int comparison; names and lists are
    // compared only on a hash tie.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression) ao;
    int _setsCmp = this._sets.compareTo(tco._sets);
    if(_setsCmp != 0) {
      return _setsCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof EnumeratedSetExpression) {
      EnumeratedSetExpression tempclose = (EnumeratedSetExpression) peer;
      // Lists are compared by identity, which matches content equality only when lists are shared
      // through their factory.
      return true && this._sets == tempclose._sets;
    }
    return false;
  }

  public boolean isEnumeratedSetExpression() {
    return true;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList getsets() {
    return _sets;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setsets(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList set_arg) {
    // Returns a new node and leaves this one with its old list.
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { _sets.toATerm() });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // The name is the only check; null comes back for a non-application or a different name.
        return make(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() {
    return 1;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    switch(index) {
      case 0: return _sets;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      // v must be a SetExpressionList, or the cast throws ClassCastException.
      case 0: return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 1) {
      return make((com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList) childs[0]);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] { _sets };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x18b5ff42;
    c = getArity();
    // The list hash enters a unshifted, and b starts from a class-specific constant, so one-child
    // constructors with equal child hashes mix from different states.
    a += (_sets.hashCode() << 0);

    // Fixed mixing rounds run with wrapping int arithmetic; >> is arithmetic, so negative values
    // shift in ones.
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
