/*
 * Implements IGomObjectsFactory by forwarding each make method to the static make of the matching
 * term class, with the arguments in the same order, so callers can build query model terms without
 * naming those classes. The terms fall into groups: hierarchies, levels, scalar types and
 * literals; members, tuples and sets, which MDXPrinter turns into MDX text; query objects, member
 * selections, filters and comparisons; and metadata with the top-level query specification. Every
 * list, whether built from varargs or for an enumerated set, goes through a private helper that
 * folds the array into cons cells while keeping the element order. The factory has no fields, so
 * its results depend only on the arguments passed in.
 */
package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;

/**
 * Builds the terms of the MDX query model through the make methods of their constructors; a list is built
 * from its last element to its first.
 */
public class GomObjectsFactory implements IGomObjectsFactory {

  /**
   * There is no state to set up, so any new factory behaves exactly like any other.
   */
  public GomObjectsFactory() {
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy makeHierarchy(String _name) {
    // The name is stored as given, and MDXPrinter.print(Hierarchy) returns it unchanged, so it
    // goes into the query text as written; MDXOverfetcher also compares this printed text to pick
    // the hierarchy it expands.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.make(_name);
  }

  /**
   * MDXPrinter prints a named level as its name only, so the depth passed here does not show up in
   * the MDX text.
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeLevel(String _name, int _depth) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.make(_name, _depth);
  }

  /**
   * The void level prints as an empty string, which leaves an empty argument in Ancestor or
   * Descendants text, for example "Descendants(m, , SELF)".
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeVOID_LEVEL() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL.make();
  }

  /**
   * A level given by position prints as the hierarchy name followed by ".Levels(depth)", so
   * hierarchy H with depth 3 gives "H.Levels(3)".
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level makeHierarchyLevel(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _depth) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel.make(_hierarchy, _depth);
  }

  /**
   * Boolean and numeric are the only two types for which MDXPrinter leaves a caption literal
   * unquoted.
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeBOOLEAN_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeDATE_TYPE() {
    // Date captions are printed between double quotes, the same way as strings.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeNUMERIC_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeSTRING_TYPE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE.make();
  }

  /**
   * The type decides quoting in print(Literal): value 12 with the numeric type prints 12, while
   * value 12 with the string type prints "12".
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeCaptionLiteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType _type, String _value) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral.make(_type, _value);
  }

  /**
   * A key literal has no type, so MDXPrinter always prints it in double quotes, with any inner
   * double quote doubled.
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeKeyLiteral(String _value) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral.make(_value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeMember(String _key) {
    // MDXPrinter writes the key as the member's whole text, with no quoting or changes.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member.make(_key);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeCurrentMember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    // Prints as the hierarchy name plus ".CurrentMember", the same form that MDXOverfetcher writes
    // inside its Ascendants call.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember.make(_hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeFirstSibling(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    // Because this takes a member expression, such terms nest: Parent of FirstSibling of the
    // member with key K prints as "K.FirstSibling.Parent".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeDefaultMember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    // Prints as the hierarchy name plus ".DefaultMember".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember.make(_hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeParent(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeSetItem(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, int _index) {
    // The index is written into the Item call as given, with no range check here, so set S with
    // index 0 prints "S.Item(0)".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem.make(_set, _index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple makeTuple(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    // A tuple holds exactly one member, and MDXPrinter prints a tuple as that member alone,
    // without parentheses.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuple.Tuple.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag makeSELF() {
    // MDXPrinter prints this flag as SELF, and any other flag as SELF_AND_BEFORE.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descendantsflag.SELF.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag makeSELF_AND_BEFORE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.descendantsflag.SELF_AND_BEFORE.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag makeINCLUDEEMPTY() {
    // The only empty flag this factory builds; MDXPrinter writes INCLUDEEMPTY into the Count text
    // in every case.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptyflag.INCLUDEEMPTY.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeFreeHandMdx(String _mdxstatement) {
    // The statement is copied into the query text exactly as given, with no quoting or escaping by
    // MDXPrinter.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx.make(_mdxstatement);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeChildren(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    // Prints as the member followed by ".Children".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeSiblings(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    // Prints as the member followed by ".Siblings".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeAscendants(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    // Prints as "Ascendants(m)", the same function that MDXOverfetcher wraps around the current
    // member.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeDescendantsAll(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member) {
    // No level or flag is taken; the printer fixes an empty level and SELF_AND_AFTER, so member M
    // gives "Descendants(M, , SELF_AND_AFTER)".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll.make(_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeAncestors(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    // Prints as "{Ancestor(m, level)}", where the braces turn the single ancestor into a set.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors.make(_member, _level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeDescendants(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    // Member M, level H.Levels(2) and SELF print as "Descendants(M, H.Levels(2), SELF)".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants.make(_member, _level, _flag);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeDescendantsByDistance(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _member, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    // The distance takes the place of the level, so member M, distance 1 and SELF_AND_BEFORE print
    // as "Descendants(M, 1, SELF_AND_BEFORE)".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance.make(_member, _distance, _flag);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeHierarchyMembersByDistance(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, int _distance, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescendantsFlag _flag) {
    // The walk starts from the level-0 members of the hierarchy rather than from a single member.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance.make(_hierarchy, _distance, _flag);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeMembers(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    // Prints as the level text followed by ".Members"; with the void level that becomes just
    // ".Members".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members.make(_level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeTail(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, int _count) {
    // Prints as "Tail(S, count)", with the count written as given.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail.make(_set, _count);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeInterval(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _start, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression _end) {
    // Prints as "{start:end}", keeping the order of the two members.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval.make(_start, _end);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeExcept(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right) {
    // The left set comes first in the printed Except, and the right set is taken away from it, so
    // swapping the two arguments changes the result.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except.make(_left, _right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeUnion(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right) {
    // Union and Intersect print left then right, in the same way as Except.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union.make(_left, _right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeIntersect(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _right) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect.make(_left, _right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeUda(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name) {
    // MDXPrinter prints only the name of this set; the hierarchy does not appear in the MDX text.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda.make(_hierarchy, _name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeEnumeratedTupleExpression(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple... elements) {
    // The tuples keep their order, so a, b, c print as "{a, b, c}", and a call with no tuples
    // prints "{}".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression.make(makeTupleListFromArray(elements));
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression makeEnumeratedSetExpression(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression... elements) {
    // The same as for tuples: each inner set is printed inside the outer braces, separated by
    // COMMA, in argument order.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression.make(makeSetExpressionListFromArray(elements));
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(String _mdxstatement) {
    // This statement is copied into the scalar text exactly as given by print(ScalarExpression).
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral.make(_mdxstatement);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeScalarLiteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    // MDXPrinter prints this through print(Literal), so the literal's kind and type decide whether
    // it is quoted.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.ScalarLiteral.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCount(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _set, com.torvevia.semanticlayer.qt.mdxgen.queries.types.EmptyFlag _flag) {
    // Prints as "Count(S, INCLUDEEMPTY)".
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count.make(_set, _flag);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty makeVALUE() {
    // The cell properties VALUE, FORMATTED_VALUE and UNIT take no arguments; makeMeasureObject,
    // makeCalculatedMeasureObject and makeGroupingSetMeasureAttribute each take one of them.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty makeFORMATTED_VALUE() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty makeUNIT() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeDimensionProperty(String _binding, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    // The binding and the name are kept separately here; the two-argument overload below passes
    // the binding for both.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.make(_binding, _name, _hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeMEMBER_UNIQUE_NAME() {
    // MEMBER_UNIQUE_NAME takes no hierarchy, while UNIQUE_NAME below is tied to one.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeUNIQUE_NAME(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME.make(_hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeSOLVE_ORDER(String _value) {
    // Each calculated member property keeps its value as a plain string, passed on without being
    // parsed or checked here.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER.make(_value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeSCOPE_ISOLATION(String _value) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION.make(_value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeFORMAT_STRING(String _value) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING.make(_value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty makeLANGUAGE(String _value) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE.make(_value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION() {
    // INCLUDED and EXCLUDED are the two policies that the member selection makers below take.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeDimensionObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property) {
    // Pairs a hierarchy and a level with the dimension property to read for them.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject.make(_hierarchy, _level, _property);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeMeasureObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject.make(_hierarchy, _name, _cellProperty);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeCalculatedMeasureObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _fullExpr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty) {
    // Several arguments share a type (_expr and _fullExpr, and the two MemberSelectionList
    // arguments), so swapping them still compiles but builds a different term; they are passed on
    // in the order shown.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject.make(_hierarchy, _name, _expr, _fullExpr, _queryObjects, _calculatedMembers, _namedSets, _properties, _cellProperty);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeCalculatedDimensionObject(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property) {
    // Here the name comes before the hierarchy, unlike makeCalculatedMeasureObject; _selection and
    // _fullSelection share a type, so their order must be kept by callers.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject.make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _property);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeMemberSelectionSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    // A member selection built from an explicit set, as opposed to the named sets and calculated
    // members below.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet.make(_hierarchy, _selection, _policy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeServerNamedSet(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    // Only a name, a hierarchy and a policy are given; no set expression is stored.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet.make(_name, _hierarchy, _policy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeUserNamedSet(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _fullSelection, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy) {
    // Uses the same argument pattern as makeCalculatedDimensionObject, but with a selection policy
    // in place of a dimension property.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet.make(_name, _hierarchy, _selection, _fullSelection, _queryObjects, _calculatedMembers, _namedSets, _policy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection makeUserCalculatedMember(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression _expr, com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _calculatedMembers, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _namedSets, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy _policy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList _properties) {
    // In this method the hierarchy comes before the name, and the policy comes before the property
    // list.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember.make(_hierarchy, _name, _expr, _queryObjects, _calculatedMembers, _namedSets, _policy, _properties);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter makeSecurityFilter(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression _selection) {
    // Ties a hierarchy to the set that limits it; several filters are gathered with
    // makeSecurityFilters.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter.make(_hierarchy, _selection);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetDimension(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    // Grouping set entries come in four kinds: dimension, measure, measure attribute with a cell
    // property, and dimension property; makeGroupingSet lists them.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension.make(_hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetMeasure(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure.make(_hierarchy, _name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetMeasureAttribute(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty _cellProperty) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute.make(_hierarchy, _name, _cellProperty);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject makeGroupingSetProperty(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty _property) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty.make(_hierarchy, _property);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeFlatFilterObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject _queryObject) {
    // A flat filter wraps a query object, while a hierarchical filter names a hierarchy and a
    // level.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject.make(_queryObject);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeHierarchicalFilterObject(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level _level) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject.make(_hierarchy, _level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_equal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    // Each one-literal comparison wraps the literal that the filter value is compared with; it is
    // combined with a filter object through makefilterSelection.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._equal.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notequal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notequal.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterthan(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._greaterthan.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterorequal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._greaterorequal.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessthan(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._lessthan.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessorequal(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._lessorequal.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_like(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._like.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notlike(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notlike.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_delegatedsearch(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._delegatedsearch.make(_literal);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_between(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high) {
    // Low comes before high; the two literals are passed on in that order.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._between.make(_low, _high);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notbetween(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _low, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _high) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notbetween.make(_low, _high);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_inlist(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values) {
    // The values come from makeValueSet, which keeps the order of its arguments.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._inlist.make(_values);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notinlist(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet _values) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._notinlist.make(_values);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnull() {
    // The null and boolean tests take no operand.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._isnull.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnotnull() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._isnotnull.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_istrue() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._istrue.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isfalse() {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison._isfalse.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition maketrue_condition() {
    // The leaf condition has no operands; and and or join two conditions into a binary tree, and
    // filterSelection pairs a filter object with a comparison.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeand(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _right) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and.make(_left, _right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeor(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _left, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _right) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or.make(_left, _right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makefilterSelection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject _object, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison _comparison) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection.make(_object, _comparison);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeSUM() {
    // SUM is the only aggregation function built here, and DefaultAggregation wraps one such
    // function.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM.make();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy makeDefaultAggregation(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction _function) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation.make(_function);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeCubeData(String _name) {
    // Metadata items name the cube, the measures with their aggregation policies, and an MDX
    // string stored as given.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData.make(_name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeEndMdxData(String _mdx) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData.make(_mdx);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeMeasureData(String _name, com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList _policies) {
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData.make(_name, _policies);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery makeBOQueryExtended(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects _queryObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects _rankObjects, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList _memberSelections, com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters _securityFilters, com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet _groupingSet, com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition _filter) {
    // The six parts are passed on in the order shown; every list argument comes from one of the
    // list makers below.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended.make(_queryObjects, _rankObjects, _memberSelections, _securityFilters, _groupingSet, _filter);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification makeQuerySpecification(com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery _query, com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData _metaData) {
    // The top-level term pairs the query with its metadata list from makeMetaData.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.make(_query, _metaData);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet makeValueSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal... elements) {
    // Each varargs list maker hands its array to a private helper; a call with no arguments gives
    // the empty list of that type.
    return makeValueSetFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList makeTupleList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple... elements) {
    return makeTupleListFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList makeSetExpressionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression... elements) {
    return makeSetExpressionListFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList makeCalculatedMemberPropertyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty... elements) {
    return makeCalculatedMemberPropertyListFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects makeQueryObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject... elements) {
    return makeQueryObjectsFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects makeRankObjects(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject... elements) {
    // Ranks take the same element type as makeQueryObjects but build a RankObjects list, which is
    // a separate list type.
    return makeRankObjectsFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList makeMemberSelectionList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection... elements) {
    return makeMemberSelectionListFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters makeSecurityFilters(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter... elements) {
    return makeSecurityFiltersFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet makeGroupingSet(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject... elements) {
    return makeGroupingSetFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList makeAggregationPolicyList(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy... elements) {
    return makeAggregationPolicyListFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData makeMetaData(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem... elements) {
    return makeMetaDataFromArray(elements);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal _literal) {
    // This overload takes a Literal and builds the same ScalarLiteral as makeScalarLiteral, so
    // MDXPrinter prints it through print(Literal) rather than as raw MDX.
    return com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.ScalarLiteral.make(_literal);
  }

  /**
   * A dimension property named after its binding.
   */
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty makeDimensionProperty(String _binding, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy _hierarchy) {
    // Passes the binding as both the binding and the name of the three-argument overload.
    return makeDimensionProperty(_binding, _binding, _hierarchy);
  }

  /**
   * Every FromArray helper folds the array from its end: for [a, b, c] the list grows Empty, then
   * (c), then (b, c), then (a, b, c), so the head is the first element and the order is kept.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet makeValueSetFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet.make();
    // Walking backwards is what keeps the order, because each cons puts its element in front; a
    // forward loop would reverse the list. An empty array skips the loop and returns the empty
    // list.
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold as for value sets; MDXPrinter then reads the result head first when printing an
   * enumerated tuple set.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList makeTupleListFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.EmptyTupleList.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tuplelist.ConsTupleList.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold; print(SetExpression) reads the list from head to tail, so the printed order matches
   * the argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList makeSetExpressionListFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.EmptySetExpressionList.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpressionlist.ConsSetExpressionList.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the properties in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList makeCalculatedMemberPropertyListFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the query objects in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects makeQueryObjectsFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, but into the RankObjects cons and empty types rather than QueryObjects.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects makeRankObjectsFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the member selections in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList makeMemberSelectionListFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the security filters in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters makeSecurityFiltersFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the grouping set entries in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet makeGroupingSetFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the aggregation policies in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList makeAggregationPolicyListFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList.make(elements[i], list);
    }
    return list;
  }

  /**
   * Same fold, giving the metadata items in argument order.
   */
  private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData makeMetaDataFromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem[] elements) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData.make();
    for (int i = elements.length - 1; i >= 0; i--) {
      list = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData.make(elements[i], list);
    }
    return list;
  }

}
