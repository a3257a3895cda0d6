/*
 * Declares one maker for each kind of term in the MDX query model, each building a term from terms
 * already made, so a query is assembled bottom-up. Hierarchies and levels come first. Members,
 * sets, literals and scalars are built from them. Query objects, member selections, filters,
 * grouping sets and security filters combine those, and varargs list makers gather them.
 * makeBOQueryExtended joins the lists and a filter into one query, which makeQuerySpecification
 * pairs with metadata from makeMetaData to form the top term.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

/**
 * Builds the terms of the MDX query model.
 */
public interface IGomObjectsFactory {

  /**
   * Of the methods here, only this one returns a Hierarchy, and hierarchies feed levels, members,
   * sets, properties, query objects, selections, filters and grouping sets.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy makeHierarchy(String _name);

  /**
   * Levels come from three makers: a named level with a depth, the void level, or a hierarchy's
   * level chosen by depth. They feed ancestors, descendants, members, dimension objects and
   * hierarchical filter objects.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeLevel(String _name, int _depth);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeVOID_LEVEL();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeHierarchyLevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _depth);

  /**
   * The four scalar types are consumed here only by makeCaptionLiteral, which pairs a type with
   * caption text; makeKeyLiteral takes no type.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeBOOLEAN_TYPE();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeDATE_TYPE();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeNUMERIC_TYPE();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeSTRING_TYPE();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeCaptionLiteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType _type, String _value);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeKeyLiteral(String _value);

  /**
   * Member expressions start from a key, a hierarchy's current or default member, or an item of a
   * set. makeFirstSibling and makeParent both take and return a member expression, so they nest,
   * e.g. makeParent(makeFirstSibling(m)).
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeMember(String _key);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeCurrentMember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeFirstSibling(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeDefaultMember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeParent(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  /**
   * Turns a set back into a member expression through an int index, linking set terms back to
   * member terms.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeSetItem(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, int _index);

  /**
   * A tuple wraps one member expression here; tuples feed makeEnumeratedTupleExpression and
   * makeTupleList.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple makeTuple(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  /**
   * DescendantsFlag values come only from makeSELF and makeSELF_AND_BEFORE here, and are taken by
   * makeDescendants, makeDescendantsByDistance and makeHierarchyMembersByDistance.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag makeSELF();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag makeSELF_AND_BEFORE();

  /**
   * makeINCLUDEEMPTY is the only EmptyFlag maker here, and its one consumer is makeCount.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag makeINCLUDEEMPTY();

  /**
   * The statement goes in as one string with no typed parts, unlike the structured set makers that
   * follow.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeFreeHandMdx(String _mdxstatement);

  /**
   * Children, siblings, ascendants and all descendants each take one member expression and return
   * a set, so their result can feed set operations, makeSetItem or makeCount.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeChildren(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeSiblings(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeAscendants(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeDescendantsAll(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member);

  /**
   * Ancestors and descendants pair a member with a level. makeDescendants also takes a flag, and
   * its ByDistance form uses an int distance in place of the level.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeAncestors(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeDescendants(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeDescendantsByDistance(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag);

  /**
   * Starts from a whole hierarchy rather than a member, with a distance and a flag.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeHierarchyMembersByDistance(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeMembers(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level);

  /**
   * makeTail takes a set and an int count and returns a set, so it chains with the other set
   * makers.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeTail(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, int _count);

  /**
   * Joins two member expressions, start first and end second.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeInterval(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _start, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _end);

  /**
   * Except, union and intersect each take a left and a right set and return a set, so they nest,
   * e.g. makeExcept(makeUnion(a, b), c).
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeExcept(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeUnion(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeIntersect(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeUda(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name);

  /**
   * Varargs: a caller may pass an array or any number of tuples, none included.
   * makeEnumeratedSetExpression takes sets the same way, so enumerated sets can hold other sets.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeEnumeratedTupleExpression(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeEnumeratedSetExpression(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression... elements);

  /**
   * One of two overloads: this one takes raw MDX text, and the one near the end of the interface
   * takes a Literal. makeScalarLiteral also turns a Literal into a scalar.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(String _mdxstatement);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeScalarLiteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  /**
   * makeCount builds a scalar from a set and an EmptyFlag, the one maker here that turns a set
   * term into a scalar term.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCount(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag _flag);

  /**
   * The VALUE, FORMATTED_VALUE and UNIT cell properties are consumed by makeMeasureObject,
   * makeCalculatedMeasureObject and makeGroupingSetMeasureAttribute.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty makeVALUE();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty makeFORMATTED_VALUE();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty makeUNIT();

  /**
   * Dimension properties come from this maker, its two-argument overload at the end,
   * makeMEMBER_UNIQUE_NAME and makeUNIQUE_NAME. They feed makeDimensionObject,
   * makeCalculatedDimensionObject and makeGroupingSetProperty.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeDimensionProperty(String _binding, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeMEMBER_UNIQUE_NAME();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeUNIQUE_NAME(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy);

  /**
   * Each calculated member property carries one string value, so a number such as a solve order is
   * passed as text, e.g. makeSOLVE_ORDER("10"). makeCalculatedMemberPropertyList gathers them for
   * makeCalculatedMeasureObject and makeUserCalculatedMember.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeSOLVE_ORDER(String _value);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeSCOPE_ISOLATION(String _value);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeFORMAT_STRING(String _value);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeLANGUAGE(String _value);

  /**
   * The two selection policies are taken by all four member selection makers further down.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION();

  /**
   * Query objects come from four makers: plain dimension and measure objects and their calculated
   * forms. makeQueryObjects or makeRankObjects gather them, and makeFlatFilterObject can wrap one.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeDimensionObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeMeasureObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty);

  /**
   * A calculated measure takes two scalar expressions, _expr and _fullExpr, then lists of query
   * objects, calculated members and named sets, a property list and a cell property.
   * makeCalculatedDimensionObject mirrors it, with a selection set and a full selection set in
   * place of the scalars.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeCalculatedMeasureObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _fullExpr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeCalculatedDimensionObject(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property);

  /**
   * Member selections come from four makers: a set with a policy; a server named set given only by
   * name, hierarchy and policy; a user named set with the same list arguments as a calculated
   * dimension; and a user calculated member. makeMemberSelectionList collects them.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeMemberSelectionSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeServerNamedSet(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeUserNamedSet(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeUserCalculatedMember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties);

  /**
   * A security filter pairs a hierarchy with a set; makeSecurityFilters gathers them for
   * makeBOQueryExtended.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter makeSecurityFilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection);

  /**
   * Grouping set objects name a dimension, a measure, a measure with a cell property, or a
   * dimension property; makeGroupingSet gathers them for makeBOQueryExtended.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetDimension(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetMeasure(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetMeasureAttribute(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property);

  /**
   * A filter object is either a query object wrapped flat or a hierarchy with a level;
   * makefilterSelection pairs one with a Comparison to form a condition.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeFlatFilterObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _queryObject);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeHierarchicalFilterObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level);

  /**
   * Each comparison maker takes no literal, one literal, two literals or a ValueSet, and
   * makefilterSelection is the only consumer of a Comparison here. For example, make_between takes
   * two literals, and make_inlist takes a set from makeValueSet.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_equal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notequal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterthan(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterorequal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessthan(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessorequal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_like(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notlike(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_delegatedsearch(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  /**
   * Low bound first, high bound second; make_notbetween keeps the same order.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_between(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notbetween(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_inlist(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notinlist(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values);

  /**
   * The null and boolean tests take no argument at all.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnull();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnotnull();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_istrue();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isfalse();

  /**
   * makeand and makeor each take a left and a right condition. Folding n selections into a chain
   * that starts from maketrue_condition builds n binary nodes, e.g. makeand(makeand(makeand(t, a),
   * b), c) for three.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition maketrue_condition();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeand(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _right);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeor(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _right);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makefilterSelection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject _object, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison _comparison);

  /**
   * makeSUM is the only AggregationFunction maker here. It feeds makeDefaultAggregation, whose
   * policies are listed by makeAggregationPolicyList and passed to makeMeasureData.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeSUM();

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy makeDefaultAggregation(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction _function);

  /**
   * A metadata item is a cube name, an MDX string, or a measure with its aggregation policies;
   * makeMetaData gathers them for makeQuerySpecification.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeCubeData(String _name);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeEndMdxData(String _mdx);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeMeasureData(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _policies);

  /**
   * Joins six parts, five lists and one filter condition, all built by the makers above;
   * makeQuerySpecification then pairs the result with metadata as the top term.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery makeBOQueryExtended(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _rankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _memberSelections, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _securityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _groupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _filter);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification makeQuerySpecification(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery _query, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _metaData);

  /**
   * The list makers from here on take varargs, so a call may pass one array or any number of
   * elements, none included.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet makeValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList makeTupleList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList makeSetExpressionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList makeCalculatedMemberPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects makeQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects makeRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList makeMemberSelectionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters makeSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet makeGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList makeAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy... elements);

  com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData makeMetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem... elements);

  /**
   * Overload of makeMDXLiteral that takes a Literal in place of raw MDX text.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal);

  /**
   * Two-argument overload of makeDimensionProperty that leaves out the name string.
   */
  com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeDimensionProperty(String _binding, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy);

}
