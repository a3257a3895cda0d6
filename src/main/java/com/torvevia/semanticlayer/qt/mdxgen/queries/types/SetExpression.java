/*
 * Represents an MDX set expression as one of eighteen variants, each with its own probe and its
 * own parser. The base declares every field those variants may use: two strings, member, level and
 * hierarchy references, an integer distance and count, nested SetExpression operands, a TupleList
 * and a SetExpressionList. Every probe answers false and every accessor throws
 * UnsupportedOperationException here, so each variant answers only for the fields it overrides,
 * and a caller checks a probe before reading. fromTerm parses an ATerm by asking the eighteen
 * parsers in a fixed order and returns the first match.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

/**
 * Sort SetExpression of the MDX query model.
 */
public abstract class SetExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType {

  /**
   * There are eighteen probes, one for each parser tried in fromTerm; each answers false here, so
   * a node reports its variant only through the probe its class overrides.
   */
  public boolean isFreeHandMdx() {
    return false;
  }

  public boolean isChildren() {
    return false;
  }

  public boolean isSiblings() {
    return false;
  }

  public boolean isAscendants() {
    return false;
  }

  public boolean isDescendantsAll() {
    return false;
  }

  public boolean isAncestors() {
    return false;
  }

  public boolean isDescendants() {
    return false;
  }

  public boolean isDescendantsByDistance() {
    return false;
  }

  public boolean isHierarchyMembersByDistance() {
    return false;
  }

  public boolean isMembers() {
    return false;
  }

  public boolean isTail() {
    return false;
  }

  public boolean isInterval() {
    return false;
  }

  public boolean isExcept() {
    return false;
  }

  public boolean isUnion() {
    return false;
  }

  public boolean isIntersect() {
    return false;
  }

  public boolean isUda() {
    return false;
  }

  public boolean isEnumeratedTupleExpression() {
    return false;
  }

  public boolean isEnumeratedSetExpression() {
    return false;
  }

  /**
   * mdxstatement and name are the only String fields; nothing in this class checks their content.
   */
  public String getmdxstatement() {
    throw new UnsupportedOperationException("This SetExpression has no mdxstatement");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setmdxstatement(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no mdxstatement");
  }

  /**
   * member, start and end are all MemberExpression, so one node can refer to a single member or to
   * a pair of them.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getmember() {
    throw new UnsupportedOperationException("This SetExpression has no member");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setmember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no member");
  }

  /**
   * level and hierarchy take whole Level and Hierarchy nodes rather than names, so they point to
   * other parts of the model.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level getlevel() {
    throw new UnsupportedOperationException("This SetExpression has no level");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setlevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _arg) {
    throw new UnsupportedOperationException("This SetExpression has no level");
  }

  /**
   * The flag here is a DescendantsFlag, a different sort from the EmptyFlag that ScalarExpression
   * carries, so one cannot be passed where the other is expected.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag getflag() {
    throw new UnsupportedOperationException("This SetExpression has no flag");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setflag(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _arg) {
    throw new UnsupportedOperationException("This SetExpression has no flag");
  }

  /**
   * distance is a primitive int, so absence cannot be signalled by null; on a variant without the
   * field the call throws rather than returning 0.
   */
  public int getdistance() {
    throw new UnsupportedOperationException("This SetExpression has no distance");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setdistance(int _arg) {
    throw new UnsupportedOperationException("This SetExpression has no distance");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This SetExpression has no hierarchy");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression sethierarchy(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _arg) {
    throw new UnsupportedOperationException("This SetExpression has no hierarchy");
  }

  /**
   * set is typed as SetExpression, so expressions nest: one node can wrap another set of any
   * variant to any depth.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getset() {
    throw new UnsupportedOperationException("This SetExpression has no set");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setset(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no set");
  }

  /**
   * count is also a primitive int with no null; nothing here limits its range, so zero or negative
   * values pass through unchecked.
   */
  public int getcount() {
    throw new UnsupportedOperationException("This SetExpression has no count");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setcount(int _arg) {
    throw new UnsupportedOperationException("This SetExpression has no count");
  }

  /**
   * start and end are separate fields from member, so a node holding both bounds still answers
   * getmember only if its variant overrides it.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getstart() {
    throw new UnsupportedOperationException("This SetExpression has no start");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setstart(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no start");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression getend() {
    throw new UnsupportedOperationException("This SetExpression has no end");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setend(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no end");
  }

  /**
   * left and right are both SetExpression operands, so a node holding them forms a binary tree
   * whose children are sets of any variant.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getleft() {
    throw new UnsupportedOperationException("This SetExpression has no left");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setleft(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no left");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression getright() {
    throw new UnsupportedOperationException("This SetExpression has no right");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setright(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no right");
  }

  public String getname() {
    throw new UnsupportedOperationException("This SetExpression has no name");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setname(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no name");
  }

  /**
   * tuples and sets hold list sorts rather than single values, so one node can enumerate any
   * number of tuples or sets, including none when the list is empty.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList gettuples() {
    throw new UnsupportedOperationException("This SetExpression has no tuples");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression settuples(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList _arg) {
    throw new UnsupportedOperationException("This SetExpression has no tuples");
  }

  /**
   * Each setter returns a SetExpression, so callers keep the returned node; every default here
   * throws before returning.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList getsets() {
    throw new UnsupportedOperationException("This SetExpression has no sets");
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression setsets(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList _arg) {
    throw new UnsupportedOperationException("This SetExpression has no sets");
  }

  /**
   * Parsers are asked in the order written and the first non-null result is returned, so this
   * order settles any term two parsers would both accept; moving a line changes which variant such
   * a term becomes.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }
    // Reached only after all eighteen parsers yield null; the message includes the term's text.
    throw new IllegalArgumentException("This is not a SetExpression: " + trm);
  }
}
