/*
 * Holds one MemberExpression as a tuple node. isTuple answers false and the member accessors throw
 * UnsupportedOperationException unless a variant overrides them. fromTerm parses through the
 * single tuple variant or throws IllegalArgumentException naming the term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort Tuple of the MDX query model.
 */
public abstract class Tuple extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isTuple() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getmember() {
    throw new UnsupportedOperationException("This Tuple has no member");
  }

  /**
   * The setter returns a Tuple for the caller to keep; this default never returns.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple setmember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _arg) {
    throw new UnsupportedOperationException("This Tuple has no member");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Tuple: " + trm);
  }
}
