/*
 * Models a list of MemberSelection values as linked cells: a cons case with a head and a tail, and
 * an empty case that ends the chain. The base answers false to both kind tests and throws
 * UnsupportedOperationException from the head and tail accessors, so a caller checks
 * isConsMemberSelectionList before reading them. length counts cells by walking tails, and
 * fromTerm parses an ATerm into the matching case.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort MemberSelectionList of the MDX query model, a list of MemberSelection.
 */
public abstract class MemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isConsMemberSelectionList() {
    return false;
  }

  public boolean isEmptyMemberSelectionList() {
    return false;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection getHeadMemberSelectionList() {
    throw new UnsupportedOperationException("This MemberSelectionList has no HeadMemberSelectionList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList setHeadMemberSelectionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection _arg) {
    throw new UnsupportedOperationException("This MemberSelectionList has no HeadMemberSelectionList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getTailMemberSelectionList() {
    throw new UnsupportedOperationException("This MemberSelectionList has no TailMemberSelectionList");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList setTailMemberSelectionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelectionList has no TailMemberSelectionList");
  }

  /**
   * The number of elements of the list.
   */
  public int length() {
    int n = 0;
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList l = this;
    // The loop stops at the first non-cons cell: for Cons(x, Cons(y, Cons(z, Empty))) it runs
    // three times and returns 3, and on the empty case it returns 0 at once.
    while(l.isConsMemberSelectionList()) {
      n++;
      l = l.getTailMemberSelectionList();
    }
    return n;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList tmp;
    // Cons is tried before empty; a term that fits neither raises IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MemberSelectionList: " + trm);
  }
}
