package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * Turns query model conditions and query objects into GOM objects. This covers filter conditions
 * on hierarchies, levels, attributes, dimensions and measures, and the extra parts of an overfetch
 * query on a hierarchy.
 */
public final class MDXGenerator implements IMDXGenerator {

  /**
   * One factory is shared by all instances and static helpers.
   */
  private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
  private final MDXQueryTreeNode mdxQueryTreeNode;
  /**
   * Every filter and overfetch method dereferences this, so it must be set before any of them
   * runs.
   */
  private PrmProperties          prmProperties;

  /**
   * Returns the {@link QueryObjects} to add to the original one to create
   * an overfetch query when a Server MemberSelection is defined on the
   * {@link Hierarchy} Second a {@link MemberSelectionList} that holds a Server MemberSelection defined on
   * a {@link Hierarchy}
   * @param originalQueryObjects  Original {@link QueryObjects}
   * @param hierarchyToOverfetch  {@link Hierarchy} to overfetch
   * @param memberSelectionList   {@link MemberSelectionList} for Hierarchy
   * @return The {@link QueryObjects} to add to the original one to create
   * an overfetch query on the {@link Hierarchy} Second a
   * {@link MemberSelectionList} that holds a Server
   * MemberSelection defined on a {@link Hierarchy}
   */
  private QueryObjects getQueryObjectsForOverfetch (final QueryObjects originalQueryObjects, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch, final MemberSelectionList memberSelectionList) {
	com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy = null;
    final List<DimensionObject> dimensionObjectList = new Vector<DimensionObject>();
    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[] qoArr = MDXCompilerHelper.toArray(originalQueryObjects);
    for (final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject qo : qoArr) {
      if (qo instanceof DimensionObject) {
        final DimensionObject dimObj = (DimensionObject) qo;

        dimensionObjectList.add(dimObj);
      }
      // Only the first measure or calculated measure sets the hierarchy; later measures do not
      // change it. It stays null when the query has no measure.
      if ((qo instanceof MeasureObject || qo instanceof CalculatedMeasureObject)  && measureHierarchy == null) {
    	  measureHierarchy = qo.gethierarchy();
    	}

    }

    final CalculatedMeasureObject calculatedMemberOrdinal = createsAbsoluteMemberOrdinalForOverfetch(measureHierarchy,hierarchyToOverfetch, memberSelectionList);
    // Dimension objects keep their original order, and the ordinal measure, when present, always
    // comes last.
    final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject> queryObjectList = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject>(dimensionObjectList);
    if (calculatedMemberOrdinal != null) {
      queryObjectList.add(calculatedMemberOrdinal);
    }
    final QueryObjects result = gomFactory.makeQueryObjects(queryObjectList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[queryObjectList.size()]));
    return result;
  }

  /**
   * Get the member selections to add to the original ones to create
   * an overfetch query on the {@link Hierarchy}
   * @param originalMemberSelectionList    Original {@link MemberSelectionList}
   * @param hierarchyToOverfetch           {@link Hierarchy} to overfetch
   * @return The member selections to add to the original ones to create
   * an overfetch query on the {@link Hierarchy}
   */
  private static MemberSelectionList getMemberSelectionListForOverfetch (final MemberSelectionList originalMemberSelectionList, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {
    final List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> memberSelectionList = new ArrayList<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>();
    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[] msArr = MDXCompilerHelper.toArray(originalMemberSelectionList);
    for (final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection ms : msArr) {
      // Selections are kept when their hierarchy equals the one to overfetch. If none match, the
      // result is an empty list.
      if (ms.gethierarchy().equals(hierarchyToOverfetch)) {
        memberSelectionList.add(ms);
      }
    }

    final MemberSelectionList result = gomFactory.makeMemberSelectionList(memberSelectionList.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[memberSelectionList.size()]));
    return result;
  }

  /**
   * Returns the {@link SharedObjectWithID}s for GOM
   * needed to create the result set for an overfetch query on
   * {@link Hierarchy   hierarchyToOverfetch}
   * @param orderedResultObjectList    Original
   * {@link SharedObjectWithID}s needed to create the result
   * set
   * @param hierarchyToOverfetch
   * {@link Hierarchy} to overfetch
   * @return The {@link SharedObjectWithID}s for GOM
   * needed to create the result set for an overfetch query
   * on {@link Hierarchy   hierarchyToOverfetch}
   */
  private static List<SharedObjectWithID> getGomOrderedResultObjectsForOverfetch (final List<SharedObjectWithID> orderedResultObjectList, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {
    final List<SharedObjectWithID> result = new ArrayList<SharedObjectWithID>();
    // Every element must be a query object or a member selection on some hierarchy. Any other
    // class aborts the whole call with an internal error, even after matches have been collected.
    for (final SharedObjectWithID shared : orderedResultObjectList) {
      if (shared instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) {
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject queryObject = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject) shared;
        if (queryObject.gethierarchy().equals(hierarchyToOverfetch)) {
          result.add(shared);
        }
      }
      else if (shared instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) {
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection memberSelection = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) shared;
        if (memberSelection.gethierarchy().equals(hierarchyToOverfetch)) {
          result.add(shared);
        }
      }
      else {
        throw MDXGenerator.createInternalError("Unexpected class " + shared.getClass().getName() + " in ResultObjects");
      }
    }
    return result;
  }

  /**
   * creates the absolute member ordinal query object
   * @param measureHierarchy
   * @param hierarchyToOverfetch
   * @param memberSelectionList
   * @return The absolute member ordinal query object, or null for HANA
   */
  private CalculatedMeasureObject createsAbsoluteMemberOrdinalForOverfetch (final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy, final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch, final MemberSelectionList memberSelectionList) {
	  // On HANA no ordinal measure is built. The caller checks for null and then returns only the
	  // dimension objects.
	  if (prmProperties.isHana()) {
		  return null;
	  }
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy = measureHierarchy;
    boolean hierarchyWithOnlyOneNamedSet = false;

    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[] msArr = MDXCompilerHelper.toArray(memberSelectionList);
    // The count of siblings is replaced by a constant only when the hierarchy's selection is
    // exactly one server or user named set. Two named sets, or a named set mixed with other
    // selections, still use the sibling count.
    if (msArr.length == 1 && (msArr[0] instanceof ServerNamedSet || msArr[0] instanceof UserNamedSet)) {
      hierarchyWithOnlyOneNamedSet = true;
    }


    // There is no measure among the original query objects, so the ordinal is put on the measure
    // hierarchy named in the provider properties.
    if (hierarchy == null) {
      hierarchy = gomFactory.makeHierarchy(prmProperties.getMeasureHierarchyName());
    }

    // Essbase keeps the bare name. Other providers qualify it with the hierarchy name, so a
    // hierarchy named "[Measures]" gives "[Measures].[AbsoluteMemberOrdinal]".
    String measureUniqueName = "[AbsoluteMemberOrdinal]";

    if (!prmProperties.isEssbase()) {
      measureUniqueName = String.format("%s.%s", hierarchy.getname(), measureUniqueName);
    }

    ScalarExpression scalExpr = null;
    if (hierarchyWithOnlyOneNamedSet) {
      // The numeric literal -1 is the ordinal for every member when the selection is a single
      // named set.
      scalExpr = gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(gomFactory.makeNUMERIC_TYPE(), "-1"));
    }
    else {
      // Each member's value is its position among its siblings, counted from the first sibling up
      // to and including the current member, with empty members counted too. For example, the
      // third child of its parent gets 3.
      scalExpr = gomFactory.makeCount(gomFactory.makeInterval(gomFactory.makeFirstSibling(gomFactory.makeCurrentMember(hierarchyToOverfetch)), gomFactory.makeCurrentMember(hierarchyToOverfetch)),
          gomFactory.makeINCLUDEEMPTY());
    }

    // The same expression is passed twice. The query objects, member selection lists and property
    // list are all empty.
    final CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject) gomFactory.makeCalculatedMeasureObject(hierarchy, measureUniqueName, scalExpr, scalExpr, gomFactory
        .makeQueryObjects(), gomFactory.makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory.makeCalculatedMemberPropertyList(), gomFactory.makeVALUE());
    return calculatedMeasureObject;

  }

  /**
   * Creates a Gom filter condition from a condition on leaf.
   * @param leaf         The node for which the GOM filter condition must be build
   * @return The Gom filter condition from a condition on leaf
   */
  private FilterCondition makeGomFilterConditionFromLeaf (final ConditionTreeNode leaf) {
    // The method must be given a leaf; inner nodes of the tree are rejected.
    if (!leaf.isLeaf()) {
      throw MDXGenerator.createInternalError("Expecting a leaf");
    }

    FilterCondition result = null;

    // The kind of business object the condition targets decides how it is built. Hierarchy and
    // level filters work from the condition, while property, dimension and measure filters work
    // from the leaf.
    final BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());
    if (conditionObject instanceof Hierarchy) {
      result = makeGomFilterConditionFromFilterOnHierarchy(leaf.getCondition());
    }
    else if (conditionObject instanceof Level) {
      result = makeGomFilterConditionFromFilterOnLevel(leaf.getCondition());
    }
    else if ((conditionObject instanceof Attribute) || (conditionObject instanceof Dimension) || (conditionObject instanceof Measure)) {
      result = makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure(leaf);
    }
    else {
      throw MDXGenerator.createInternalError("Invalid type " + conditionObject.getClass().getName());
    }

    return result;
  }

  /**
   * <p> Creates a GOM filter condition from a condition on an MDX hierarchy. </p>
   * <p>   <b><i>Context : </i></b><br/>
   * QueryObjects are made with hierarchies on the three axes so creating a filter condition on an MDX hierarchy leads
   * to create a ComparisonCondition with an Hierarchy level field (QT Model) or also called a HierarchyFilterObject
   * (GOM model). <br/>
   * This QT HierarchyFilterObjects is created from the deepest level of the Hierarchy: that means that the filtering on
   * filtering on an hierarchy is on the same axis as the hierarchy and the result axis is on the deepest level. </p>
   *
   * <p> <i><b>Warning</b> :</i><br/>
   * In the case of a Parent Child Hierarchy, only the IN_LIST, EQUAL and LIKE operators are allowed.
   * </p>
   *
   * @param condition The condition used to create the filter; only comparison conditions are supported
   * @return The Gom representation of a condition on an MDX hierarchy
   */
  private FilterCondition makeGomFilterConditionFromFilterOnHierarchy (final Condition condition) {
    // Providers that only accept filters on measures reject hierarchy filters before the condition
    // is inspected.
    if (prmProperties.supportOnlyFiltersOnMeasures()) {
      throw MDXGenerator.createInternalError("Filters on hierarchy are not supported on " + prmProperties.getTARGET_PROVIDER());
    }
    final BusinessObject condObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(condition);
    if (!(condObject instanceof Hierarchy)) {
      throw MDXGenerator.createInternalError("Expecting a Hierarchy but found " + condObject.getClass().getName());
    }
    // cast the BusinessObject in a Hierarchy because it is expected to have a Hierarchy here.
    final Hierarchy businessHierarchy = (Hierarchy) condObject;

    // A value-based hierarchy is treated as parent-child, which narrows the allowed operators
    // below.
    final boolean isParentChild = businessHierarchy.getType() == HierarchyType.VALUE_BASED;

    // Create a FilterCondition from <condition>.
    FilterCondition filterCondition = null;
    final List<Literal> gomLiterals = new Vector<Literal>();
    if (condition instanceof ComparisonCondition) {
      final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
      final ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
      // Only IN_LIST, EQUAL and LIKE and their negations are accepted on a hierarchy.
      if (comparisonOperator != ComparisonOperator.IN_LIST && comparisonOperator != ComparisonOperator.NOT_IN_LIST && comparisonOperator != ComparisonOperator.EQUAL
          && comparisonOperator != ComparisonOperator.NOT_EQUAL && comparisonOperator != ComparisonOperator.LIKE && comparisonOperator != ComparisonOperator.NOT_LIKE) {
        throw MDXGenerator.createInternalError(comparisonOperator + " is not allowed on HierarchicalConstantOperand");
      }

      // Parent-child hierarchies accept only the positive forms, so NOT_IN_LIST, NOT_EQUAL and
      // NOT_LIKE are rejected here.
      if (isParentChild && (comparisonOperator != ComparisonOperator.IN_LIST && comparisonOperator != ComparisonOperator.EQUAL && comparisonOperator != ComparisonOperator.LIKE)) {
        throw MDXGenerator.createInternalError(comparisonOperator + " is not allowed on Parent Child hierarchies");
      }

      // Get the first Operand of the condition to represent the filter
      final Operand operand = comparisonCondition.getOperands().get(0);

      if (operand instanceof HierarchicalConstantOperand) {
        final HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) operand;

        // get the list of HierarchicalValue in the operand
        final List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();

        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel = MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

        for (final HierarchicalValue hierarchicalMember : hierarchicalMembers) {
          // Hierarchical values must carry a non-empty key. A value that has only a caption is
          // rejected, and the message points to ConstantOperand instead.
          if (hierarchicalMember.getKeyField() != null && hierarchicalMember.getKeyField().getValue_2().length() > 0) {
            final Literal literal = gomFactory.makeKeyLiteral(hierarchicalMember.getKeyField().getValue_2());
            gomLiterals.add(literal);
          }
          else if (hierarchicalMember.getCaptionField() != null) {
            throw MDXGenerator.createInternalError("For hierarchy filters on CAPTION, use ConstantOperand");
          }
          else {
            throw MDXGenerator.createInternalError("Filters on constants not allowed on filters on hierarchy");
          }

        }
        // Hierarchical key lists are never treated as search patterns.
        final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);
        filterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
            gomDeepestHierarchyLevel), gomComparison);
      }
      else if (operand instanceof ConstantOperand) {
        final ConstantOperand constantOperand = (ConstantOperand) operand;

        // get the list of Values (key and caption or both) in the operand
        final List<AnswerValue> answerValues = constantOperand.getMembers();

        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel = MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

        for (final AnswerValue answerValue : answerValues) {
          // The key wins when it is present and non-empty. Otherwise a non-null caption is used as
          // a string literal. A value with neither aborts the filter.
          if (answerValue.getKeyField() != null && answerValue.getKeyField().getValue_2() != null && answerValue.getKeyField().getValue_2().length() > 0) {
            final Literal literal = gomFactory.makeKeyLiteral(answerValue.getKeyField().getValue_2());
            gomLiterals.add(literal);
          }
          else if (answerValue.getCaptionField() != null && answerValue.getCaptionField().getValue_2() != null) {
            final Literal literal = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), answerValue.getCaptionField().getValue_2());
            gomLiterals.add(literal);
          }
          else {
            throw MDXGenerator.createInternalError("Filters on constants not allowed on filters on hierarchy");
          }

        }
        // Only constant operands pass their own search-pattern flag.
        final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, constantOperand.isSearchPattern());
        filterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
            gomDeepestHierarchyLevel), gomComparison);
      }
      else if (operand instanceof PromptOperand) {

        final PromptOperand promptOperand = (PromptOperand) operand;

        final StringBuilder promptExpression = new StringBuilder();

        // This fills promptExpression. The cast means the condition must be a
        // ComparisonConditionImpl.
        factorizeAndDecodePrompt(promptOperand, businessHierarchy, comparisonOperator, promptExpression, ((ComparisonConditionImpl) condition).isIndexAware());

        Literal gomLiteral = null;
        // A free prompt without keys becomes a caption literal and is limited to LIKE, EQUAL and
        // their negations, so IN_LIST is rejected. Every other prompt becomes a key literal.
        if (promptOperand.isFree() && !promptOperand.isFreeKey()) {
          if (comparisonOperator != ComparisonOperator.LIKE && comparisonOperator != ComparisonOperator.NOT_LIKE && comparisonOperator != ComparisonOperator.EQUAL
              && comparisonOperator != ComparisonOperator.NOT_EQUAL) {
            throw MDXGenerator.createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
          }
          gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());
        }
        else {
          gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());
        }
        // A prompt always contributes exactly one literal, built from the whole prompt expression.
        gomLiterals.add(gomLiteral);

        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel = MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);
        final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);
        filterCondition = gomFactory.makefilterSelection(gomFactory.makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
            gomDeepestHierarchyLevel), gomComparison);
      }
      else {
        throw MDXGenerator.createInternalError("Unexpected operand type " + operand.getClass().getName());
      }
      return filterCondition;
    }
    else {
      // Only comparison conditions can filter a hierarchy.
      throw MDXGenerator.createInternalError("Unexpected condition " + condition.getClass().getName());
    }
  }
  /**
   * Creates a Gom question (filter condition) from a condition on a Property of a BusinessObject (Dimension or Measure).
   *
   * @param leaf The leaf ot the condition tree from which a filter condition will be created
   * @return A Gom question from a condition on a Property otherwise than a Key or a Caption of a BusinessObject (Dimension or Measure).
   */
  private FilterCondition makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure (final ConditionTreeNode leaf) {
	  FilterCondition result = null;

    final BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());
    // Only comparison conditions are accepted; any other condition type aborts.
    if (leaf.getCondition() instanceof ComparisonCondition) {
      final ComparisonCondition condition = (ComparisonCondition) leaf.getCondition();
      final List<Literal> gomLiteralList = new Vector<Literal>();
      final List<Operand> listCondOperand = condition.getOperands();
      boolean searchPattern = false;

      // Create a list of litteral from the Operands of the condition (in principle the size of this list is only 1)
      for (final Operand condOperand : listCondOperand) {
        if (condOperand instanceof ConstantOperand) {
        	final ConstantOperand constantOperand = (ConstantOperand) condOperand;
          // When several constant operands are present, the last one decides the search-pattern
          // flag.
          searchPattern = constantOperand.isSearchPattern();
          makeGomFilterConditionOnConstantOperand(gomLiteralList, constantOperand, conditionObject, prmProperties);
        }
        else if (condOperand instanceof PromptOperand) {
          final PromptOperand promptOperand = (PromptOperand) condOperand;
          makeGomFilterConditionOnPromptOperand(gomLiteralList, promptOperand, conditionObject, condition, mdxQueryTreeNode, getPvlLocale(), prmProperties);
        }
        else if (condOperand instanceof HierarchicalConstantOperand) {
        	final HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;
          makeGomFilterConditionOnHierarchicalConstantOperand(gomLiteralList, hierarchicalConstantOperand, conditionObject, prmProperties);
        }
        else {
          // The cast is there only to build the message and assumes the operand is an OperandImpl.
          throw MDXGenerator.createInternalError("Type [" + OperandImpl.getType((OperandImpl) condOperand) + "] not implemented");
        }
      }
      final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = makeGomQueryObject(conditionObject);
      final ComparisonOperator comparisonOperator = condition.getComparisonOperator();
      final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiteralList, searchPattern);
      // These filters use a flat filter object on the query object, unlike hierarchy filters,
      // which filter on the hierarchy's deepest level.
      result = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(gomQueryObject), gomComparison);


    }
    else {
      throw MDXGenerator.createInternalError("Unexpected condition type " + leaf.getCondition().getClass().getName());
    }
    return result;
  }

}
