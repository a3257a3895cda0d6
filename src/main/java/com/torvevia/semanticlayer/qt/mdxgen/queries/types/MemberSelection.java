/*
 * Declares the abstract sort for a selection of members, which fromTerm recognizes as one of four
 * cases: a member selection set, a server named set, a user named set, or a user calculated
 * member. As in the other sorts, the base answers false to each is-test and every accessor throws
 * UnsupportedOperationException. A case therefore exposes only the fields it overrides, and
 * callers check its kind before reading. Its fields tie this sort to much of the query model,
 * including set and scalar expressions, query objects, a selection policy and nested lists of
 * selections.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort MemberSelection of the MDX query model.
 */
public abstract class MemberSelection extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isMemberSelectionSet() {
    return false;
  }

  public boolean isServerNamedSet() {
    return false;
  }

  public boolean isUserNamedSet() {
    return false;
  }

  public boolean isUserCalculatedMember() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This MemberSelection has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no hierarchy");
  }

  /**
   * There are two set-valued fields, selection and fullSelection, with separate accessors; in this
   * base class each throws on its own and neither delegates to the other.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getselection() {
    throw new UnsupportedOperationException("This MemberSelection has no selection");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setselection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no selection");
  }

  /**
   * The policy is its own sort, whose cases are INCLUDED_MEMBERSELECTION and
   * EXCLUDED_MEMBERSELECTION, as that sort's fromTerm shows.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy getpolicy() {
    throw new UnsupportedOperationException("This MemberSelection has no policy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setpolicy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no policy");
  }

  public String getname() {
    throw new UnsupportedOperationException("This MemberSelection has no name");
  }

  /**
   * Setters return a MemberSelection, so calls can be chained.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setname(String _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getfullSelection() {
    throw new UnsupportedOperationException("This MemberSelection has no fullSelection");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setfullSelection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no fullSelection");
  }

  /**
   * queryObjects links a selection to the QueryObjects sort, which QueryObject also exposes
   * through an accessor of the same name.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getqueryObjects() {
    throw new UnsupportedOperationException("This MemberSelection has no queryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setqueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no queryObjects");
  }

  /**
   * calculatedMembers and namedSets both return MemberSelectionList, a list of this same sort, so
   * a selection can hold further selections and processing it can recurse.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getcalculatedMembers() {
    throw new UnsupportedOperationException("This MemberSelection has no calculatedMembers");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setcalculatedMembers(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no calculatedMembers");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getnamedSets() {
    throw new UnsupportedOperationException("This MemberSelection has no namedSets");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setnamedSets(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no namedSets");
  }

  /**
   * The expression is a ScalarExpression, not a set, unlike the selection fields above.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This MemberSelection has no expr");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setexpr(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no expr");
  }

  /**
   * Properties come as a CalculatedMemberPropertyList rather than a single value.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList getproperties() {
    throw new UnsupportedOperationException("This MemberSelection has no properties");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection setproperties(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no properties");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection tmp;
    // The four parsers run in a fixed order and each returns null on no match, so the first
    // accepting case decides the kind; the final throw is reached only when all four decline.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MemberSelection: " + trm);
  }
}
