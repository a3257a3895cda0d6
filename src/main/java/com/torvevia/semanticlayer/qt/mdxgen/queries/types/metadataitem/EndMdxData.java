/*
 * Holds one string of MDX text as an immutable metadata item term. make stores the text and caches
 * a hash of it; setmdx returns a new instance and leaves this one unchanged. The text round-trips
 * through ATerm form as a quoted symbol. It is invisible to tom.library.sl visitors, which see
 * zero children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

/**
 * Constructor EndMdxData of the sort MetaDataItem. Instances are built only through make.
 */
public final class EndMdxData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem implements tom.library.sl.Visitable {

  private EndMdxData() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData();

  private String _mdx;

  /**
   * The text must be non-null, since init calls hashCode on it.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData make(String _mdx) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData();
    newProto.init(_mdx);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData) factory.build(newProto);
  }

  private void init(String _mdx) {
    this._mdx = _mdx;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "EndMdxData";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Symbol name first, then the MDX strings by String.compareTo, e.g. "X" against "Y" is negative.
   * Identical text throws rather than returning 0.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData) ao;
    int _mdxCmp = this._mdx.compareTo(tco._mdx);
    if(_mdxCmp != 0) {
      return _mdxCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The cached hash comes before the symbol name and the text, so the result need not follow
   * alphabetical order of the MDX.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData) ao;
    int _mdxCmp = this._mdx.compareTo(tco._mdx);
    if(_mdxCmp != 0) {
      return _mdxCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  /**
   * The text is compared by content with equals, not by reference.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof EndMdxData) {
      EndMdxData tempclose = (EndMdxData) peer;
      return true && this._mdx.equals(tempclose._mdx);
    }
    return false;
  }

  public boolean isEndMdxData() {
    return true;
  }

  public String getmdx() {
    return _mdx;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem setmdx(String set_arg) {
    return make(set_arg);
  }

  /**
   * The text becomes the name of an arity-0 quoted function symbol, the one argument of the outer
   * application.
   */
  public aterm.ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_mdx, 0, true)) });
  }

  /**
   * Recovers the text as the name of argument 0, which must be an application or the cast fails.
   * Other symbol names or non-applications return null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName());
      }
    }
    return null;
  }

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
   * An empty array rebuilds the item with the same text; any other length throws.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 0) {
      return make(_mdx);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {  };
  }

  /**
   * Mixes the text's String hash, added unshifted to a, with the arity and a per-constructor
   * constant, returning c. Overflow wraps silently.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x7ace176d;
    c = getArity();
    a += (_mdx.hashCode() << 0);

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
