/*
 * Represents a scalar expression as one of three variants, MDXLiteral, ScalarLiteral and Count,
 * each with a probe of its own name. The base declares accessors for an mdxstatement string, a
 * Literal, a SetExpression and an EmptyFlag, and every one throws UnsupportedOperationException
 * here. A caller therefore checks the probe before reading a field, and a variant answers only for
 * the fields it overrides. fromTerm picks the variant by asking each variant's parser in turn.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort ScalarExpression of the MDX query model.
 */
public abstract class ScalarExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isMDXLiteral() {
    return false;
  }

  public boolean isScalarLiteral() {
    return false;
  }

  public boolean isCount() {
    return false;
  }

  public String getmdxstatement() {
    throw new UnsupportedOperationException("This ScalarExpression has no mdxstatement");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression setmdxstatement(String _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no mdxstatement");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getliteral() {
    throw new UnsupportedOperationException("This ScalarExpression has no literal");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression setliteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no literal");
  }

  /**
   * getset links a scalar back to the set sort, so a scalar node can wrap a whole SetExpression of
   * any variant.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getset() {
    throw new UnsupportedOperationException("This ScalarExpression has no set");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression setset(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no set");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag getflag() {
    throw new UnsupportedOperationException("This ScalarExpression has no flag");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression setflag(com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag _arg) {
    throw new UnsupportedOperationException("This ScalarExpression has no flag");
  }

  /**
   * Parsers run in the order MDXLiteral, ScalarLiteral, Count, and the first non-null result is
   * returned, so that order decides any term two parsers would both accept; a term none accepts
   * raises IllegalArgumentException with its text.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.ScalarLiteral.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a ScalarExpression: " + trm);
  }
}
