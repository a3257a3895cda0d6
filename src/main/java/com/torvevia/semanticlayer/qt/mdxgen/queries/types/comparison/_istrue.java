/*
 * Defines the zero-argument "_istrue" node in the Comparison term sort, with everything needed to
 * build, hash, order, serialize and visit it. Construction goes through make, which calls init to
 * cache the hash and then hands the instance to factory.build. hashCode returns that cached value,
 * and compareTo uses it as the first key of its ordering. Because the node carries no children,
 * the visitor accessors report zero children and reject every index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

/**
 * Constructor _istrue of the sort Comparison. Instances are built only through make.
 */
public final class _istrue extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison implements tom.library.sl.Visitable {

  private _istrue() {}
  /**
   * Computed by hashFunction during init and stored, so later hashCode calls cost nothing and stay
   * constant.
   */
  private int hashCode;
  /**
   * Created without init or factory.build; fromTerm reads only its symbol name, so its hash is
   * never used.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue();


  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue make() {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue();
    newProto.init();
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue) factory.build(newProto);
  }

  private void init() {
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "_istrue";
  }

  private int getArity() {
    return 0;
  }

  public shared.SharedObject duplicate() {
    // No method shown alters a node once built, so the instance itself serves as its duplicate.
    return this;
  }

  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Orders by symbol name alone before anything else, leaving the hash out of this ordering.
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue) ao;

    // Only reached when both nodes share the symbol but are different references; with nothing
    // further to compare, the call throws.
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // A hash mismatch settles the order at once: for example, this hash -2 against 4 returns -1.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue) ao;

    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    // Equivalence needs only the type to match, because there are no children to compare.
    if(peer instanceof _istrue) {
      _istrue tempclose = (_istrue) peer;
      return true;
    }
    return false;
  }

  public boolean is_istrue() {
    return true;
  }

  public aterm.ATerm toATerm() {
    // Serializes as an unquoted function symbol of arity 0 applied to no arguments.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] {  });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // The symbol name is the only thing checked; a non-application term or a different name
      // yields null.
      if(proto.symbolName().equals(appl.getName())) {
        return make();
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

  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    // Only an empty array is accepted, and it produces a node through make; a two-element array,
    // for instance, throws IndexOutOfBoundsException.
    if(childs.length == 0) {
      return make();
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
    b = 0x2cf950c2;
    // The seed constant in b is specific to this class, so _istrue and _isnull, both of arity 0,
    // mix from different starting values.
    c = getArity();

    // The subtract, shift and xor rounds spread every input bit across a, b and c, and the final c
    // becomes the cached hash.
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
