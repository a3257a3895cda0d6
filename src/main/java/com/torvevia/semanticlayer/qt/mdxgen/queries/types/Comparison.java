/*
 * Abstract sort for comparison operators, with seventeen alternatives covering equality, ordering,
 * like, delegated search, between, list membership, null tests and truth tests. The sort declares
 * three operand shapes: a single literal, a low and high pair, and a value set. The base class
 * throws on all of these fields. fromTerm tries each alternative's matcher in turn to rebuild a
 * comparison from an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort Comparison of the MDX query model.
 */
public abstract class Comparison extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * Every kind test answers false here, so only an override can make one true; a comparison's kind
   * is found by asking each test separately.
   */
  public boolean is_equal() {
    return false;
  }

  public boolean is_notequal() {
    return false;
  }

  public boolean is_greaterthan() {
    return false;
  }

  public boolean is_greaterorequal() {
    return false;
  }

  public boolean is_lessthan() {
    return false;
  }

  public boolean is_lessorequal() {
    return false;
  }

  public boolean is_like() {
    return false;
  }

  public boolean is_notlike() {
    return false;
  }

  public boolean is_delegatedsearch() {
    return false;
  }

  public boolean is_between() {
    return false;
  }

  public boolean is_notbetween() {
    return false;
  }

  public boolean is_inlist() {
    return false;
  }

  public boolean is_notinlist() {
    return false;
  }

  public boolean is_isnull() {
    return false;
  }

  public boolean is_isnotnull() {
    return false;
  }

  public boolean is_istrue() {
    return false;
  }

  public boolean is_isfalse() {
    return false;
  }

  /**
   * literal is the single operand field; reading it on an alternative that does not override it
   * throws UnsupportedOperationException.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getliteral() {
    throw new UnsupportedOperationException("This Comparison has no literal");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison setliteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _arg) {
    throw new UnsupportedOperationException("This Comparison has no literal");
  }

  /**
   * low and high are a separate pair of Literal fields, distinct from literal, so code that
   * handles a range must read both.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal getlow() {
    throw new UnsupportedOperationException("This Comparison has no low");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison setlow(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _arg) {
    throw new UnsupportedOperationException("This Comparison has no low");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal gethigh() {
    throw new UnsupportedOperationException("This Comparison has no high");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison sethigh(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _arg) {
    throw new UnsupportedOperationException("This Comparison has no high");
  }

  /**
   * values is typed ValueSet rather than Literal, so it carries a set of operands instead of one
   * value.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet getvalues() {
    throw new UnsupportedOperationException("This Comparison has no values");
  }

  /**
   * Setters return a Comparison instead of void, so callers must keep the returned term.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison setvalues(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _arg) {
    throw new UnsupportedOperationException("This Comparison has no values");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison tmp;
    // The seventeen matchers are tried in declaration order and the first non-null result wins; an
    // alternative without an attempt here would have its terms rejected.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notequal.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._greaterthan.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._greaterorequal.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._lessthan.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._lessorequal.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._like.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notlike.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._delegatedsearch.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notbetween.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notinlist.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._isnull.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._isnotnull.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._isfalse.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    // Reached only when every matcher has returned null; the message carries the term's text.
    throw new IllegalArgumentException("This is not a Comparison: " + trm);
  }
}
