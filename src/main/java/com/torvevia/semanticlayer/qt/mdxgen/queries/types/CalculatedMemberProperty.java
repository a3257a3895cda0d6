/*
 * Abstract sort for the properties of a calculated member, with four alternatives: SOLVE_ORDER,
 * SCOPE_ISOLATION, FORMAT_STRING and LANGUAGE. The sort declares one String value field. The base
 * class answers false to all four kind tests and throws on that value field, and fromTerm picks
 * the matching alternative for an ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort CalculatedMemberProperty of the MDX query model.
 */
public abstract class CalculatedMemberProperty extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isSOLVE_ORDER() {
    return false;
  }

  public boolean isSCOPE_ISOLATION() {
    return false;
  }

  public boolean isFORMAT_STRING() {
    return false;
  }

  public boolean isLANGUAGE() {
    return false;
  }

  /**
   * Reading or setting the value on an alternative that does not override these methods throws
   * UnsupportedOperationException.
   */
  public String getvalue() {
    throw new UnsupportedOperationException("This CalculatedMemberProperty has no value");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty setvalue(String _arg) {
    throw new UnsupportedOperationException("This CalculatedMemberProperty has no value");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty tmp;
    // The four matchers are tried in this order and the first non-null result wins; a term that
    // none of them accepts raises IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CalculatedMemberProperty: " + trm);
  }
}
