/*
 * A set-expression node that carries one piece of MDX text as its only field and never changes
 * after make has run. make fills a fresh instance through init, which stores the text and caches
 * its hash, then hands that candidate to the shared factory; callers get whatever object the
 * factory returns. The setter and setChildren both go through make again instead of changing the
 * object. toATerm and fromTerm map the node to and from an ATerm application. The Visitable
 * methods report no children, because a String is not Visitable.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

/**
 * Constructor FreeHandMdx of the sort SetExpression. Instances are built only through make.
 */
public final class FreeHandMdx extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements tom.library.sl.Visitable {

  private FreeHandMdx() {}
  /**
   * Set only in init. The static proto below never runs init, so its hash stays 0 and its text
   * stays null.
   */
  private int hashCode;
  /**
   * Used only by fromTerm, to read the symbol name without building a real node.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx();

  private String _mdxstatement;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx make(String _mdxstatement) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx();
    // init must run before factory.build so the candidate already has its field and hash set.
    // Callers must use the returned object, which need not be newProto.
    newProto.init(_mdxstatement);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx) factory.build(newProto);
  }

  private void init(String _mdxstatement) {
    this._mdxstatement = _mdxstatement;
    // Must follow the field assignment because hashFunction reads the text. A null statement
    // throws NullPointerException here, so make(null) fails.
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "FreeHandMdx";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    // Returning the same object is enough because no method changes a field once init is done.
    return this;
  }

  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Symbol names are compared first, so across constructors the order is alphabetical by name;
    // for example "FreeHandMdx" sorts before "Intersect". The cast below depends on equal names
    // meaning the same class.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx) ao;
    int _mdxstatementCmp = this._mdxstatement.compareTo(tco._mdxstatement);
    if(_mdxstatementCmp != 0) {
      return _mdxstatementCmp;
    }
    // Reached only for two distinct objects whose texts are equal.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Orders by cached hash before anything else. For example, hashes -7 and 4 give -1, whatever
    // the texts say. Names and then texts are compared only when the hashes tie.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx) ao;
    int _mdxstatementCmp = this._mdxstatement.compareTo(tco._mdxstatement);
    if(_mdxstatementCmp != 0) {
      return _mdxstatementCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof FreeHandMdx) {
      FreeHandMdx tempclose = (FreeHandMdx) peer;
      // Uses String.equals, so equal text held in different String objects still counts as
      // equivalent.
      return true && this._mdxstatement.equals(tempclose._mdxstatement);
    }
    return false;
  }

  public boolean isFreeHandMdx() {
    return true;
  }

  public String getmdxstatement() {
    return _mdxstatement;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setmdxstatement(String set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    // The text becomes a quoted function symbol of arity 0, wrapped as the single argument of a
    // FreeHandMdx application of arity 1.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_mdxstatement, 0, true)) });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // A term of any other shape or name yields null. A matching term whose argument is not an
      // ATermAppl fails on the cast.
      if(proto.symbolName().equals(appl.getName())) {
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName());
      }
    }
    return null;
  }

  public int getChildCount() {
    // getArity says 1, but the text is not a Visitable child, so strategies that walk children
    // never see or replace it.
    return 0;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    // With no children, every index throws.
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildAt(int index, tom.library.sl.Visitable v) {
    switch(index) {
      default: throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Only an empty array is accepted, and it rebuilds the node with the current text.
    if(childs.length == 0) {
      return make(_mdxstatement);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {  };
  }

  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x4bd69f8d;
    // c starts at the arity (1), and the text's hash is added to a unshifted. All int arithmetic
    // here wraps on overflow without error.
    c = getArity();
    a += (_mdxstatement.hashCode() << 0);

    // Three rounds of subtract and xor-shift steps spread the bits of a, b and c into one another.
    // Changing any step or shift changes every hash this class computes.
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

    // Only c is returned; a and b serve just to mix it.
    return c;
  }

}
