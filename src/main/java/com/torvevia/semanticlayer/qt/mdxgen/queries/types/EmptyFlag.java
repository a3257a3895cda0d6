/*
 * Abstract sort for an empty flag whose one alternative, INCLUDEEMPTY, has no fields; fromTerm
 * rejects any other term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort EmptyFlag of the MDX query model.
 */
public abstract class EmptyFlag extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isINCLUDEEMPTY() {
    return false;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag tmp;
    // A null from the INCLUDEEMPTY matcher means the term has another shape, which ends in
    // IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptyflag.INCLUDEEMPTY.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a EmptyFlag: " + trm);
  }
}
