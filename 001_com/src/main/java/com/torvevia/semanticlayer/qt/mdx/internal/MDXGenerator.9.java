package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MDXGenerator implements IMDXGenerator {

    /**
     * A single factory is shared by all instances, and each comparison is built through it.
     */
    private static final IGomObjectsFactory gomFactory =
        new GomObjectsFactory();

    /** used to get request */
    private final MDXQueryTreeNode mdxQueryTreeNode;

    /** Reference to the PRM properties. */
    private PrmProperties prmProperties;
    
    
    /**
     * Maps a query operator and its literals to a comparison. Single-value operators use only the
     * first literal and ignore the rest. IS_NULL and NOT_IS_NULL ignore the list entirely.
     */
    private Comparison makeGomComparison(
        final ComparisonOperator comparisonOperator,
        final List<Literal> gomLiteralList,
        final boolean searchPatternActivated) {

        // This stays null when a single-value operator gets an empty list, or when
        // BETWEEN/NOT_BETWEEN do not get exactly two literals. In those cases the caller receives
        // null, not an exception.
        Comparison gomComparison = null;

        switch (comparisonOperator) {

        case IN_LIST:
            {
                // The value set holds every literal in list order. An empty list is passed on as a
                // zero-length array.
                final ValueSet gomValueSet =
                    gomFactory
                        .makeValueSet(gomLiteralList
                            .toArray(new Literal[gomLiteralList.size()]));
    
                gomComparison = gomFactory.make_inlist(gomValueSet);
            }
            break;
            
        case NOT_IN_LIST:
            {
                final ValueSet gomValueSet =
                    gomFactory
                        .makeValueSet(gomLiteralList
                            .toArray(new Literal[gomLiteralList.size()]));
    
                gomComparison = gomFactory.make_notinlist(gomValueSet);
            }
            break;
            
        case EQUAL:
            if (!gomLiteralList.isEmpty()) {
                final Literal literal = gomLiteralList.get(0);
    
                // A boolean caption literal turns EQUAL into an is-true test instead of a
                // comparison with the literal. Only the first literal is inspected.
                if ((literal instanceof CaptionLiteral)
                    && (literal.gettype() instanceof BOOLEAN_TYPE)) {
                    gomComparison = gomFactory.make_istrue();
                } else {
                    gomComparison =
                        gomFactory.make_equal(gomLiteralList.get(0));
                }
            }
            break;
    
        case NOT_EQUAL:
            if (!gomLiteralList.isEmpty()) {
                final Literal literal = gomLiteralList.get(0);
    
                // As with EQUAL, a boolean caption literal turns NOT_EQUAL into an is-false test.
                if ((literal instanceof CaptionLiteral)
                    && (literal.gettype() instanceof BOOLEAN_TYPE)) {
                    gomComparison = gomFactory.make_isfalse();
                } else {
                    gomComparison =
                        gomFactory.make_notequal(gomLiteralList.get(0));
                }
            }
            break;
    
        case LESS:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_lessthan(gomLiteralList.get(0));
            }
            break;
    
        case GREATER:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_greaterthan(gomLiteralList.get(0));
            }
            break;
    
        case LESS_OR_EQUAL:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_lessorequal(gomLiteralList.get(0));
            }
            break;
    
        case GREATER_OR_EQUAL:
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_greaterorequal(gomLiteralList.get(0));
            }
            break;
    
        case BETWEEN:
            // Exactly two literals are required, taken as the lower and upper bound in list order.
            // One or three literals give a null comparison.
            if (gomLiteralList.size() == 2) {
                gomComparison =
                    gomFactory.make_between(gomLiteralList.get(0),
                        gomLiteralList.get(1));
            }
            break;
    
        case NOT_BETWEEN:
            if (gomLiteralList.size() == 2) {
                gomComparison =
                    gomFactory.make_notbetween(gomLiteralList.get(0),
                        gomLiteralList.get(1));
            }
            break;
    
        case LIKE:
            // <PRM>
            if (!this.prmProperties.supportLikeOperator()) {
                final String qtErrorMessage =
                    "LIKE operator not supported on that cube "
                        + this.prmProperties.getTARGET_PROVIDER();
                throw createInvalidOperator(qtErrorMessage);
            }
            // </PRM>
    
            if (!gomLiteralList.isEmpty()) {
                // If the SEARCH PATTERN strategy is activated in
                // prompts params, then any LIKE operator has to be
                // transformed into a DelegatedSearch operator.
                if (searchPatternActivated) {
                    gomComparison =
                        gomFactory.make_delegatedsearch(gomLiteralList
                            .get(0));
                } else {
                    gomComparison =
                        gomFactory.make_like(gomLiteralList.get(0));
                }
            }
            break;
    
        case NOT_LIKE:
            // <PRM>
            if (!this.prmProperties.supportLikeOperator()) {
                final String qtErrorMessage =
                    "NOTLIKE operator not supported on that cube "
                        + this.prmProperties.getTARGET_PROVIDER();
                throw createInvalidOperator(qtErrorMessage);
            }
            // </PRM>
    
            if (!gomLiteralList.isEmpty()) {
                gomComparison =
                    gomFactory.make_notlike(gomLiteralList.get(0));
            }
            break;
    
        case IS_NULL:
            gomComparison = gomFactory.make_isnull();
            break;
    
        case NOT_IS_NULL:
            gomComparison = gomFactory.make_isnotnull();
            break;
    
        // Any operator not handled above is rejected rather than silently producing null.
        default:
            final String qtErrorMessage =
                "Unknown operator " + comparisonOperator;
            throw createInvalidOperator(qtErrorMessage);
        }

        return gomComparison;
    }

    /**
     * Throws on the first bad or cross reference found in a custom OLAP binding. Items with no
     * binding, or with a non-custom binding, always pass.
     */
    private static void checkCrossOrBadReferences (
        final BusinessItem businessItem,
        final ReferenceAnalyzer referenceAnalyzer) {

        // Only custom OLAP bindings are checked.

        OLAPBinding itemBinding = BindingHelper.getOLAPBinding(businessItem);

        if ((itemBinding != null) && (itemBinding.isCustom())) {
            // Filled by the analyzer and handed to the exception, so the error can list the
            // offending references.
            ArrayList<String> wrongReferences = new ArrayList<String>();
            AggregateAwareStatus status =
                referenceAnalyzer.hasMDXCrossOrBadReferences(businessItem,
                    wrongReferences);

            QTErrorCode errorCode = null;
            switch (status) {
            // NO_ERROR is the only status that returns. Every other status ends in the logged
            // exception.
            case NO_ERROR:
                //do nothing
                return;

            case BAD_SELECT_REFERENCE:
                errorCode = QTErrorCode.InvalidSelectReference;
                break;

            case BAD_PROMPT_REFERENCE:
                errorCode = QTErrorCode.InvalidPromptReference;
                break;

            case CROSS_REFERENCE:
                errorCode = QTErrorCode.CrossReference;
                break;

            // These statuses leave errorCode null, yet they still fall through to the log and the
            // throw below.
            case AWARE_CALL_BAD_ARGUMENTS:
            case BAD_WHERE_REFERENCE:
            case EVAL_AWARE_CALL_FAILED:
            case NESTED_AWARE_CALL:
                break;

            default:
                QTExceptionFactory
                    .createFromErrorId(
                        QTErrorCode.UnexpectedEnumerationType, null, status);
                break;
            }

            logError("[ERROR] [MDXGenerator::checkCrossOrBadReferences]"
                + " Cross or bad reference detected on "
                + businessItem.getBusinessName());

            throw QTExceptionFactory.createInternalWrongReferences(errorCode,
                wrongReferences);
        }
    }

    /**
     * Checks every result object, every named set and calculated member in their member
     * selections, and every object used in conditions. Result objects are checked before
     * conditions. The first missing object or bad reference aborts the whole validation.
     */
    private void validateQuerySpec() {

        QueryUniverseImpl qUniverse = this.mdxQueryTreeNode.getQueryUniverse();
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request =
            this.mdxQueryTreeNode.getRequest();

        // Pre-analyze the query to detect cross
        // or bad references.
        final ReferenceAnalyzer referenceAnalyzer =
            new ReferenceAnalyzer (
                this.mdxQueryTreeNode.getQueryUniverse(),
                this.mdxQueryTreeNode.getPromptDictionnary());

        final List<ResultObject> resultOjectsList =
            request.getResultObjects();
        
        for (ResultObject resultObject : resultOjectsList) {

            final BusinessObject busObj =
                qUniverse.getBusinessObjectFromIdentifier(resultObject
                    .getIdentifier());

            // Only this message carries the identifier. The later not-found messages do not.
            if (busObj == null) {
                final String qtErrorMessage =
                    "Object not found in universe "
                        + resultObject.getIdentifier();
                throw createInvalidObject(qtErrorMessage);
            }

            // Checking the custom OLAP binding.
            checkCrossOrBadReferences (busObj, referenceAnalyzer);

            final MemberSelection memberSelection =
                resultObject.getMemberSelection();

            if (memberSelection != null) {
                for (SetExpression setExpression : memberSelection
                    .getSetExpressions()) {

                    // Set expressions other than named sets and calculated members are not looked
                    // up or checked.
                    if (setExpression instanceof NamedSetExpression) {

                        // The cast assumes the identifier resolves to a named set. Another item
                        // type would raise a ClassCastException here.
                        final NamedSet namedSet =
                            (NamedSet) qUniverse
                                .getBusinessItemFromIdentifier(((NamedSetExpression)setExpression)
                                               .getNamedSetIdentifier());

                        if (namedSet == null) {
                            final String qtErrorMessage =
                                "Object not found in universe";
                            throw createInvalidObject(qtErrorMessage);
                        }

                        // ignore business set.
                        if (namedSet.getType() == NamedSetType.BUSINESS) {
                            // Business sets are still required to exist, but their binding is not
                            // analyzed.
                            continue;
                        }

                        // Checking the custom OLAP binding.
                        checkCrossOrBadReferences(namedSet, referenceAnalyzer);

                    } else if (setExpression
                        instanceof CalculatedMemberSetExpression) {

                        final CalculatedMember calculatedMember =
                            (CalculatedMember) qUniverse
                                .getBusinessItemFromIdentifier(((CalculatedMemberSetExpression) setExpression)
                                                .getCalculatedMemberIdentifier());

                        if (calculatedMember == null) {
                            final String qtErrorMessage =
                                "Object not found in universe";
                            throw createInvalidObject(qtErrorMessage);
                        }

                        checkCrossOrBadReferences(calculatedMember,
                            referenceAnalyzer);
                    }
                }
            }
        }

        // Flattening lets nested conditions be checked one by one in a single loop.
        List<ConditionDataNode> flattenConditionTree = new ArrayList<ConditionDataNode>();
        MDXGeneratorHelper.flattenConditionTree (request.getConditionTree(),
                flattenConditionTree, this.mdxQueryTreeNode.getQueryUniverse());

        for (ConditionDataNode dataNode : flattenConditionTree) {
            BusinessObject busObj =
                qUniverse
                    .safeFindObject(dataNode.getCondition().getItemIdentifier());

            if (busObj == null) {
                final String qtErrorMessage = "Object not found in universe";
                // Condition objects use a different error factory than result objects, so missing
                // filter objects are reported separately.
                throw createInvalidObjInSelect(qtErrorMessage);
            }

            checkCrossOrBadReferences (busObj, referenceAnalyzer);
        }
    }
    
    /**
     * This method gets the Locale defined in the PVL.
     * @return Locale
     */
    protected Locale getPvlLocale() {
        // Returns null when there is no tree node, no prompt dictionary, or no locale set in it.
        Locale pvlLocale = null;
        if ((mdxQueryTreeNode != null) && (mdxQueryTreeNode.getPromptDictionnary() != null)
            && (mdxQueryTreeNode.getPromptDictionnary().getPvlLocale() != null)) {
            pvlLocale = mdxQueryTreeNode.getPromptDictionnary().getPvlLocale();
        }
        return pvlLocale;

    }
}
