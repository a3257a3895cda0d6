/*
 * Abstract sort for a list of CalculatedMemberProperty, built from cons cells that end in an empty
 * list. The base class gives false kind tests and throwing head and tail accessors. length counts
 * cells by following tails, and fromTerm tries the cons form before the empty one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort CalculatedMemberPropertyList of the MDX query model, a list of CalculatedMemberProperty.
 */
public abstract class CalculatedMemberPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsCalculatedMemberPropertyList() {
    return false;
  }

  public boolean isEmptyCalculatedMemberPropertyList() {
    return false;
  }

  /**
   * Head and tail can be read only where a subclass overrides these; on the empty list or any
   * other non-overriding alternative they throw UnsupportedOperationException.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty getHeadCalculatedMemberPropertyList() {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no HeadCalculatedMemberPropertyList");
  }

  /**
   * The setters return a list rather than void, so the caller must keep the returned value.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList setHeadCalculatedMemberPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty _arg) {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no HeadCalculatedMemberPropertyList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList getTailCalculatedMemberPropertyList() {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no TailCalculatedMemberPropertyList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList setTailCalculatedMemberPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no TailCalculatedMemberPropertyList");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // The count runs in a loop rather than by recursion, so list length costs no stack. Empty
    // gives 0; Cons(p, Cons(q, Cons(r, Empty))) passes the test three times and gives 3.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList l = this;
    // The walk ends at the first cell whose cons test is false; a cell that answers true must also
    // override the tail getter, or the walk throws.
    while(l.isConsCalculatedMemberPropertyList()) {
      n++;
      l = l.getTailCalculatedMemberPropertyList();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList tmp;
    // The cons matcher runs first and a null hands the term to the empty matcher; a term matching
    // neither is rejected with IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CalculatedMemberPropertyList: " + trm);
  }
}
