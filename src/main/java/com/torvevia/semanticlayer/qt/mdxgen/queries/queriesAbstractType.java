package com.torvevia.semanticlayer.qt.mdxgen.queries;

/**
 * Root of the terms of the MDX query model. Terms are shared: equal terms are built once, through the
 * shared object factory, so they can be compared by reference. A term converts to and from an ATerm.
 */
public abstract class queriesAbstractType implements shared.SharedObjectWithID, tom.library.sl.Visitable, Comparable<Object> {

  protected static final shared.SharedObjectFactory factory = new shared.SharedObjectFactory();
  protected static final aterm.ATermFactory atermFactory = aterm.pure.SingletonFactory.getInstance();

  private int uniqueID;

  public abstract aterm.ATerm toATerm();

  public abstract String symbolName();

  public abstract int compareToLPO(Object o);

  public int getUniqueIdentifier() {
    return uniqueID;
  }

  public void setUniqueIdentifier(int uniqueID) {
    this.uniqueID = uniqueID;
  }

  @Override
  public String toString() {
    return toATerm().toString();
  }
}
