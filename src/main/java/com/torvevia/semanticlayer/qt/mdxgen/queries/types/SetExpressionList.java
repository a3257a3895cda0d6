/*
 * Models a list of SetExpression values as cons cells: probes answer false and head and tail
 * accessors throw UnsupportedOperationException unless a concrete variant overrides them. length
 * counts cells through isConsSetExpressionList and getTailSetExpressionList. fromTerm rebuilds a
 * list from an ATerm by asking the cons parser first and the empty parser second.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort SetExpressionList of the MDX query model, a list of SetExpression.
 */
public abstract class SetExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsSetExpressionList() {
    return false;
  }

  public boolean isEmptySetExpressionList() {
    return false;
  }

  /**
   * The head is a SetExpression, which can itself hold a SetExpressionList through its sets field,
   * so lists and expressions nest inside each other.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getHeadSetExpressionList() {
    throw new UnsupportedOperationException("This SetExpressionList has no HeadSetExpressionList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList setHeadSetExpressionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpressionList has no HeadSetExpressionList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList getTailSetExpressionList() {
    throw new UnsupportedOperationException("This SetExpressionList has no TailSetExpressionList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList setTailSetExpressionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _arg) {
    throw new UnsupportedOperationException("This SetExpressionList has no TailSetExpressionList");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    // Counts only the top-level cells, not the sets nested inside each head, e.g. cons(s1,
    // cons(s2, empty)) gives 2 whatever s1 contains.
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList l = this;
    while(l.isConsSetExpressionList()) {
      n++;
      l = l.getTailSetExpressionList();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.EmptySetExpressionList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    // Reached only when both parsers yield null; the term's text goes into the message.
    throw new IllegalArgumentException("This is not a SetExpressionList: " + trm);
  }
}
