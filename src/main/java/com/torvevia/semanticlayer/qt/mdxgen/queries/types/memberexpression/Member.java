/*
 * Represents a leaf member expression identified by a String key, the base case that FirstSibling
 * and Parent can wrap. make fills a fresh object through init, which caches a hash derived from
 * the key, and returns the result of the inherited factory's build. The key is not a visitable
 * child, so visitors see this node as having no children. The ATerm form stores the key as the
 * name of a zero-arity quoted function symbol.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

/**
 * Constructor Member of the sort MemberExpression. Instances are built only through make.
 */
public final class Member extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression implements tom.library.sl.Visitable {

  private Member() {}
  /**
   * Derived from the key's String hash in init; a null key makes that call throw
   * NullPointerException.
   */
  private int hashCode;
  /**
   * Its key stays null and its hash is never computed; only its symbol name is used.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member();

  private String _key;

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member make(String _key) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member();
    newProto.init(_key);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member) factory.build(newProto);
  }

  private void init(String _key) {
    this._key = _key;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Member";
  }

  private int getArity() {
    return 1;
  }

  public shared.SharedObject duplicate() {
    return this;
  }

  /**
   * Orders by symbol name, then by the key using String.compareTo: key "A" sorts before "B".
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member) ao;
    int _keyCmp = this._key.compareTo(tco._key);
    if(_keyCmp != 0) {
      return _keyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // The cached hashes are compared first; keys matter only when the hashes tie.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member) ao;
    int _keyCmp = this._key.compareTo(tco._key);
    if(_keyCmp != 0) {
      return _keyCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Member) {
      Member tempclose = (Member) peer;
      // Unlike the other constructors, the key is compared with equals, so two distinct String
      // objects with the same text count as equivalent.
      return true && this._key.equals(tempclose._key);
    }
    return false;
  }

  public boolean isMember() {
    return true;
  }

  public String getkey() {
    return _key;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression setkey(String set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    // The key becomes a zero-arity function symbol with the quoted flag set, wrapped as the only
    // argument of a "Member" application.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_key, 0, true)) });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Reads the key back as the name of argument 0, which is cast to ATermAppl; the inverse of
        // toATerm.
        return make(((aterm.ATermAppl) appl.getArgument(0)).getName());
      }
    }
    return null;
  }

  public int getChildCount() {
    // The key is a plain String, not a Visitable, so visitors see no children.
    return 0;
  }

  public tom.library.sl.Visitable getChildAt(int index) {
    // With no cases in the switch, every index throws.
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
    // Only an empty array is accepted, and the node is rebuilt with its own key.
    if(childs.length == 0) {
      return make(_key);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {  };
  }

  protected int hashFunction() {
    int a, b, c;
    // The String hash of the key is the only varying input. Different keys with colliding String
    // hashes give equal node hashes and are separated only by compareTo's key step.
    a = 0x9e3779b9;
    b = 0x4845eec7;
    c = getArity();
    a += (_key.hashCode() << 0);

    // Wrapping mixing rounds; c is the returned hash.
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
