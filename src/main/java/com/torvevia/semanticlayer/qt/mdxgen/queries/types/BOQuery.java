/*
 * Abstract sort for the business-object query, with BOQueryExtended as its one recognised
 * alternative. The sort declares six fields: query objects, rank objects, member selections,
 * security filters, grouping set and filter condition. The base class answers false to the kind
 * test and throws on every get and set, so a field can be reached only through a subclass that
 * overrides it. fromTerm turns an ATerm back into a query or rejects it.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort BOQuery of the MDX query model.
 */
public abstract class BOQuery extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isBOQueryExtended() {
    return false;
  }

  /**
   * Getters throw UnsupportedOperationException rather than returning null, so a missing field
   * surfaces at the call that reads it.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getqueryObjects() {
    throw new UnsupportedOperationException("This BOQuery has no queryObjects");
  }

  /**
   * Each setter returns a BOQuery instead of void, so callers must keep that return value; calls
   * such as setfilter(f).setgroupingSet(g) act on the term returned by the previous call.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setqueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _arg) {
    throw new UnsupportedOperationException("This BOQuery has no queryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects getrankObjects() {
    throw new UnsupportedOperationException("This BOQuery has no rankObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setrankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _arg) {
    throw new UnsupportedOperationException("This BOQuery has no rankObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getmemberSelections() {
    throw new UnsupportedOperationException("This BOQuery has no memberSelections");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setmemberSelections(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This BOQuery has no memberSelections");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters getsecurityFilters() {
    throw new UnsupportedOperationException("This BOQuery has no securityFilters");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setsecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _arg) {
    throw new UnsupportedOperationException("This BOQuery has no securityFilters");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet getgroupingSet() {
    throw new UnsupportedOperationException("This BOQuery has no groupingSet");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setgroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _arg) {
    throw new UnsupportedOperationException("This BOQuery has no groupingSet");
  }

  /**
   * filter holds a FilterCondition, whose true, and, or and filterSelection alternatives let it
   * nest to any depth.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition getfilter() {
    throw new UnsupportedOperationException("This BOQuery has no filter");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery setfilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _arg) {
    throw new UnsupportedOperationException("This BOQuery has no filter");
  }

  /**
   * Only BOQueryExtended is tried; a null from it means the term has another shape, and the
   * IllegalArgumentException quotes the term.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a BOQuery: " + trm);
  }
}
