/*
 * Holds a Hierarchy and a SetExpression named selection as one security filter node.
 * isSecurityFilter answers false and both accessors throw UnsupportedOperationException unless a
 * variant overrides them. fromTerm delegates to the single securityfilter variant parser and
 * throws IllegalArgumentException naming the term when it yields null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort SecurityFilter of the MDX query model.
 */
public abstract class SecurityFilter extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isSecurityFilter() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This SecurityFilter has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This SecurityFilter has no hierarchy");
  }

  /**
   * selection is typed as a full SetExpression, so any set variant fits it; the setter returns a
   * SecurityFilter, and this default never returns.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getselection() {
    throw new UnsupportedOperationException("This SecurityFilter has no selection");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter setselection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This SecurityFilter has no selection");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a SecurityFilter: " + trm);
  }
}
