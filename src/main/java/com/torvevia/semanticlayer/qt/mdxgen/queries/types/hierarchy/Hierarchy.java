/*
 * Represents a hierarchy as an immutable leaf term that holds only a name string. The grouping-set
 * constructors embed it, compare it and hash it. make sets the name and caches the hash in init,
 * then returns the result of factory.build. Because the name is not a visitable term, visitors see
 * no children, while the ATerm form carries the name as a quoted constant argument.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy;

/**
 * Constructor Hierarchy of the sort Hierarchy. Instances are built only through make.
 */
public final class Hierarchy extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy implements tom.library.sl.Visitable {

  private Hierarchy() {}
  private int hashCode;
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy proto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy();

  /**
   * Must be non-null, because hashFunction and both comparison methods call methods on it.
   */
  private String _name;

  /**
   * Passing null fails at once, because init calls hashFunction, which calls _name.hashCode().
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy make(String _name) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy newProto = new com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy();
    newProto.init(_name);
    return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy) factory.build(newProto);
  }

  private void init(String _name) {
    this._name = _name;
    this.hashCode = hashFunction();
  }

  public String symbolName() {
    return "Hierarchy";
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy) ao;
    // Under LPO, two hierarchies are ordered by plain String order of their names, so "Date" comes
    // before "Time".
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao = (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    // Equal names give equal hashes, so hierarchies with different names are ordered here by hash
    // rather than alphabetically, unless their hashes collide.
    if(hashCode() != ao.hashCode()) {
      return hashCode()<ao.hashCode()?-1:1;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy tco = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy) ao;
    int _nameCmp = this._name.compareTo(tco._name);
    if(_nameCmp != 0) {
      return _nameCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }

  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof Hierarchy) {
      Hierarchy tempclose = (Hierarchy) peer;
      // Compares by name content with equals; the grouping-set constructors compare their
      // Hierarchy field by reference instead.
      return true && this._name.equals(tempclose._name);
    }
    return false;
  }

  public boolean isHierarchy() {
    return true;
  }

  public String getname() {
    return _name;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy setname(String set_arg) {
    return make(set_arg);
  }

  public aterm.ATerm toATerm() {
    // For the name "Time" this yields the application Hierarchy with one quoted zero-arity
    // argument named "Time".
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new aterm.ATerm[] { atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)) });
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        // Takes the name from argument 0's function name; an argument that is not an application
        // fails with ClassCastException.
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
   * Only an empty array is accepted, and it returns a term with the same name rather than this
   * very object.
   */
  public tom.library.sl.Visitable setChildren(tom.library.sl.Visitable[] childs) {
    if(childs.length == 0) {
      return make(_name);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    return new tom.library.sl.Visitable[] {  };
  }

  /**
   * Mixes the arity of 1 and the name's String hash, unshifted, starting from this class's own b
   * constant. This cached value is what the grouping-set hashes fold in.
   */
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x04f1166c;
    c = getArity();
    a += (_name.hashCode() << 0);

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
