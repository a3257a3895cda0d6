/*
 * Declares the abstract sort for an expression that denotes a member, with six cases recognized by
 * fromTerm: a direct member, current member, first sibling, default member, parent, and an item
 * taken from a set. The base answers false to every is-test and throws
 * UnsupportedOperationException from each accessor pair (key, hierarchy, member, set and index).
 * Each case therefore supports only the fields it overrides. Because the member accessor takes and
 * returns this same sort, one member expression can contain another.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort MemberExpression of the MDX query model.
 */
public abstract class MemberExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isMember() {
    return false;
  }

  public boolean isCurrentMember() {
    return false;
  }

  public boolean isFirstSibling() {
    return false;
  }

  public boolean isDefaultMember() {
    return false;
  }

  public boolean isParent() {
    return false;
  }

  public boolean isSetItem() {
    return false;
  }

  public String getkey() {
    throw new UnsupportedOperationException("This MemberExpression has no key");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression setkey(String _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no key");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This MemberExpression has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no hierarchy");
  }

  /**
   * Takes and returns the same sort, so a member expression can wrap another, and a walk over such
   * a tree recurses through this accessor.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getmember() {
    throw new UnsupportedOperationException("This MemberExpression has no member");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression setmember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no member");
  }

  /**
   * Points from a member expression to a SetExpression, so member and set expressions can refer to
   * each other.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getset() {
    throw new UnsupportedOperationException("This MemberExpression has no set");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression setset(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no set");
  }

  /**
   * The index is a primitive int, so the only sign that a case has no index is the exception.
   */
  public int getindex() {
    throw new UnsupportedOperationException("This MemberExpression has no index");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression setindex(int _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no index");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression tmp;
    // The six parsers are tried in the listed order and the first non-null result wins; if all
    // return null, an IllegalArgumentException carries the term text.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MemberExpression: " + trm);
  }
}
