/*
 * Declares the abstract policy sort with two cases, INCLUDED_MEMBERSELECTION and
 * EXCLUDED_MEMBERSELECTION; the base declares only two kind tests, both false, and no field
 * accessors. fromTerm tries the included parser, then the excluded one, and throws
 * IllegalArgumentException naming the term if neither matches.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort MemberSelectionPolicy of the MDX query model.
 */
public abstract class MemberSelectionPolicy extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isINCLUDED_MEMBERSELECTION() {
    return false;
  }

  public boolean isEXCLUDED_MEMBERSELECTION() {
    return false;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MemberSelectionPolicy: " + trm);
  }
}
