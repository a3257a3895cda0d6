/*
 * Declares the abstract sort for an object placed in a query, which fromTerm recognizes as one of
 * four cases: dimension, measure, calculated measure or calculated dimension. The base answers
 * false to every kind test and throws UnsupportedOperationException from each of its many accessor
 * pairs. A case therefore supports only the fields it overrides, reading any other field fails at
 * run time, and callers branch on the is-tests before reading. Many accessor names and field types
 * match those of MemberSelection and GroupingSetObject, though the setters here return a
 * QueryObject.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort QueryObject of the MDX query model.
 */
public abstract class QueryObject extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  public boolean isDimensionObject() {
    return false;
  }

  public boolean isMeasureObject() {
    return false;
  }

  public boolean isCalculatedMeasureObject() {
    return false;
  }

  public boolean isCalculatedDimensionObject() {
    return false;
  }

  /**
   * Level has its own gethierarchy, so a hierarchy can be reached either directly through this
   * accessor or through the level.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This QueryObject has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This QueryObject has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getlevel() {
    throw new UnsupportedOperationException("This QueryObject has no level");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setlevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _arg) {
    throw new UnsupportedOperationException("This QueryObject has no level");
  }

  /**
   * property holds a DimensionProperty, while properties further down holds a
   * CalculatedMemberPropertyList; the names differ by one letter but return different sorts.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty getproperty() {
    throw new UnsupportedOperationException("This QueryObject has no property");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setproperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _arg) {
    throw new UnsupportedOperationException("This QueryObject has no property");
  }

  public String getname() {
    throw new UnsupportedOperationException("This QueryObject has no name");
  }

  /**
   * Each setter is declared to return a QueryObject, so calls can be chained.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setname(String _arg) {
    throw new UnsupportedOperationException("This QueryObject has no name");
  }

  /**
   * cellProperty is a CellProperty, the same field type GroupingSetObject uses.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty getcellProperty() {
    throw new UnsupportedOperationException("This QueryObject has no cellProperty");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setcellProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _arg) {
    throw new UnsupportedOperationException("This QueryObject has no cellProperty");
  }

  /**
   * expr and fullExpr are two separate ScalarExpression fields with their own accessors; in this
   * base class each throws on its own and neither reads the other.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This QueryObject has no expr");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setexpr(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no expr");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression getfullExpr() {
    throw new UnsupportedOperationException("This QueryObject has no fullExpr");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setfullExpr(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no fullExpr");
  }

  /**
   * queryObjects, calculatedMembers and namedSets let one query object reach other sorts; the
   * latter two are MemberSelectionList values, the list sort whose length counts its cons cells.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects getqueryObjects() {
    throw new UnsupportedOperationException("This QueryObject has no queryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setqueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _arg) {
    throw new UnsupportedOperationException("This QueryObject has no queryObjects");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getcalculatedMembers() {
    throw new UnsupportedOperationException("This QueryObject has no calculatedMembers");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setcalculatedMembers(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This QueryObject has no calculatedMembers");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList getnamedSets() {
    throw new UnsupportedOperationException("This QueryObject has no namedSets");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setnamedSets(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This QueryObject has no namedSets");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList getproperties() {
    throw new UnsupportedOperationException("This QueryObject has no properties");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setproperties(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This QueryObject has no properties");
  }

  /**
   * selection and fullSelection are both SetExpression fields, read and set independently, like
   * the expr and fullExpr pair above.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getselection() {
    throw new UnsupportedOperationException("This QueryObject has no selection");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setselection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no selection");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getfullSelection() {
    throw new UnsupportedOperationException("This QueryObject has no fullSelection");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject setfullSelection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This QueryObject has no fullSelection");
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject tmp;
    // The four case parsers run in the listed order and each returns null on no match, so the
    // first case to accept the term decides its kind; moving a block changes which case wins for a
    // term two parsers accept.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    // Reached only when no case accepted the term; the message embeds the term's text.
    throw new IllegalArgumentException("This is not a QueryObject: " + trm);
  }
}
