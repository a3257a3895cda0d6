/*
 * Represents the empty value set as one shared instance with no children. A static hash is
 * computed from constants and arity 0, then the single object goes through factory.build and is
 * kept in proto, which make and fromTerm return. The Visitable methods report zero children, and
 * toATerm writes an application with no arguments.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import aterm.ATerm;

public final class EmptyValueSet extends ValueSet implements tom.library.sl.Visitable {

  private EmptyValueSet(){}
  /**
   * Declared before proto so that static initialization sets the hash before factory.build sees
   * the instance; in the reverse order hashCode() would still return 0 during the build.
   */
  private static int hashCode = hashFunction();
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet proto = (EmptyValueSet) factory.build(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet());
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet make() {
    return proto;
  }
 
  public String symbolName() {
    return "EmptyValueSet";
  }

  private static int getArity() {
    return 0;
  }

  public shared.SharedObject duplicate() {
    return this;
  }
  /**
   * Returns 0 only for the same object. Another type is ordered by symbol name, and a distinct
   * object with the same name throws.
   */
  public int compareToLPO(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =    (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
    if(ao == this) {
      return 0;
    }
    int symbCmp = symbolName().compareTo(ao.symbolName());
    if(symbCmp != 0) {
      return symbCmp;
    }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unlike compareToLPO, this orders by hash first; a different object with equal hash and name
   * throws.
   */
  public int compareTo(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType ao =    (com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType) o;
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
    throw new RuntimeException("Unable to compare");
  }

  public final int hashCode() {
    return hashCode;
  }
  /**
   * Any EmptyValueSet counts as equivalent, because it carries no data.
   */
  public final boolean equivalent(shared.SharedObject peer) {
    if(peer instanceof EmptyValueSet) {
      return true;
    }
    return false;
  }

  public boolean isEmptyValueSet() {
    return true;
  }


  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName(), getArity(), false), new ATerm[] {  });
  }

  /**
   * Checks only the application's name, not its argument count; a match yields the shared instance
   * and anything else yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromTerm(aterm.ATerm trm) {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if(proto.symbolName().equals(appl.getName())) {
        return 
          make()
    ;
      }
    }
    return null;
  }
  public int getChildCount() {
    return 0;
  }
  /**
   * With no children, every index throws.
   */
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
    if(childs.length == 0) {
      return make();
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public tom.library.sl.Visitable[] getChildren() {
    tom.library.sl.Visitable[] children = new tom.library.sl.Visitable[getChildCount()];
    return children;
  }
  /**
   * Mixes only the fixed seeds and arity 0, using the same three rounds as ConsValueSet, so the
   * value never changes between runs.
   */
  protected static int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = 0x92bbb700;
    c = getArity();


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
