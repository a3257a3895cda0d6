/*
 * Declares the abstract literal sort, which fromTerm recognizes as either a caption literal or a
 * key literal. Here the kind tests default to false and the type and value accessors throw
 * UnsupportedOperationException, so only a case that overrides them answers.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort Literal of the MDX query model.
 */
public abstract class Literal extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isCaptionLiteral() {
    return false;
  }

  public boolean isKeyLiteral() {
    return false;
  }

  /**
   * The type is a ScalarType and the value a plain String, and each is read and written through
   * its own accessor pair.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType gettype() {
    throw new UnsupportedOperationException("This Literal has no type");
  }

  /**
   * Setters return a Literal, so calls can be chained or the result stored.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal settype(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType _arg) {
    throw new UnsupportedOperationException("This Literal has no type");
  }

  public String getvalue() {
    throw new UnsupportedOperationException("This Literal has no value");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal setvalue(String _arg) {
    throw new UnsupportedOperationException("This Literal has no value");
  }

  /**
   * The caption parser is tried before the key parser; a term neither accepts raises
   * IllegalArgumentException naming the term.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Literal: " + trm);
  }
}
