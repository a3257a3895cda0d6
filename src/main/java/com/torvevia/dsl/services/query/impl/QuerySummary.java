/*
 * Renders a query specification as an indented plain-text summary: query properties, result
 * objects, scope of analysis, and nested filter conditions with their operands. The public
 * getSummary parses the XML form if needed and then walks the query tree. Combined-query nodes
 * recurse into their children, and data nodes descend through condition trees, rank conditions,
 * operands and sub-queries. Every writer appends to one shared buffer through the two format
 * overloads, which track where the current line starts and a margin that subtitles raise and
 * lower. This lets closing parentheses and AND/OR lines align under their opening parenthesis.
 * Result-object names gathered while listing a query are reused later to label conditions that
 * have no name.
 */
package com.torvevia.dsl.services.query.impl;

import com.torvevia.mds.services.helpers.NamingHelper;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.ConstantOperandImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * Instances hold the output buffer, margin and name map as fields, so one instance builds one
 * summary at a time and keeps its collected names between calls.
 */
public class QuerySummary {

	/**
	 * Lines are always joined with CRLF, whatever the platform.
	 */
	private static String LINE_RETURN = "\r\n";

	/**
	 * The XML form is parsed into querySpec on the first getSummary call and cached there.
	 */
	private String querySpecification = null;
	private QuerySpec querySpec = null;
	private List<Answer> parameterAnswers = null;
	/**
	 * Formats answer-value captions for the given locale; the XML constructor always passes
	 * Locale.US.
	 */
	private DataFormatters formatters = null;

	/**
	 * Margin added to every padded line on top of the per-call indent; startSubTitle adds 3 and
	 * endSubTitle removes 3, so the two calls must stay paired or later output drifts.
	 */
	private int indentation = 5; // default
	private String formatedString = "";
	/**
	 * Offset in the buffer where the current line begins, set by format(String, int); -1 until the
	 * first line is written.
	 */
	private int lastIndex = -1;

	/**
	 * Chooses how GenerateConditionSummary opens a group: inline " (", a new "Filters (" line, or
	 * a new " Where (" line.
	 */
	private enum FilterLevel {
		NO_FILTER,
		FILTER,
		WHERE_FILTER
	}

	private QuerySummary(QuerySpec querySpec, String querySpecification, List<Answer> parameterAnswers, Locale locale) {
		super();
		this.querySpec = querySpec;
		this.querySpecification = querySpecification;
		this.parameterAnswers = parameterAnswers;
		this.formatters = new DataFormatters(locale);
	}

	public QuerySummary(String querySpecification, List<Answer> parameterAnswers) {
		this(null, querySpecification, parameterAnswers, Locale.US);
	}

	public QuerySummary(QuerySpec querySpec, List<Answer> parameterAnswers, Locale locale) {
		this(querySpec, null, parameterAnswers, locale);
	}

	/**
	 * Returns null when neither a parsed spec nor its XML was supplied.
	 */
	public String getSummary() {
		if (querySpec == null && querySpecification != null) {
			querySpec = QuerySpecSerializer.fromXML(querySpecification);
		}
		if (querySpec != null) {
			return getSummary(querySpec, parameterAnswers);
		}
		return null;
	}

	private void formatCRLF() {
		formatedString += LINE_RETURN;
	}

	/**
	 * The "** " caption is written at indent plus the current margin; the margin is then raised,
	 * so everything until endSubTitle sits 3 columns deeper.
	 */
	private void startSubTitle(String strCaption, int indent) {
		String title = "** ";
		title += strCaption;

		format(title, indent);

		indentation += 3;
	}

	private void endSubTitle() {
		indentation -= 3;
	}

	/**
	 * Starts a new line (except at the very start of the buffer) padded with indent plus margin
	 * spaces; for example indent 5 and margin 5 give 10 spaces. An indent of -1 starts the line
	 * with no padding.
	 */
	private void format(String strObject, int indent) {
		if (formatedString.length() != 0) {
			formatCRLF();
		}

		// Recorded before padding, so lastIndex marks column 0 of the new line.
		lastIndex = formatedString.length();
		if (indent != -1) {
			for (int i = 0; i < (indent + indentation); i++) {
				formatedString += " ";
			}
		}

		formatedString += strObject;
	}

	/**
	 * Appends on the current line without a break or padding.
	 */
	private void format(String strObject) {
		formatedString += strObject;
	}

	/**
	 * Returns the write column on the current line minus the margin, which is the value that,
	 * passed back as an indent, pads to this exact column. Example: margin 8 and indent 5 give
	 * "Filters (" ending at column 22, so this returns 22 - 8 = 14; format(x, 14) pads 22 spaces,
	 * and format(")", 13) puts ")" at column 21, under the "(".
	 */
	private int getLastIndex() {
		return formatedString.length() - lastIndex - indentation;
	}

	private String getSummary(QuerySpec querySpecification, List<Answer> parameterAnswers) {
		// Clears the buffer so repeated calls don't accumulate text; the margin relies on balanced
		// subtitle calls, and _resultObjectMap is kept.
		formatedString = "";
		lastIndex = -1;
		QueryTreeNode node = querySpecification.getQueriesTree();
		QueryParameters params = querySpecification.getQueryParameters();

		// The starting indent equals the margin (5 by default), so top-level lines begin at column
		// 10.
		getSummary(node, params, indentation, true, parameterAnswers);

		return formatedString;
	}

	/**
	 * Properties are written before dispatching, so a combined query prints them once for itself
	 * and again before each child.
	 */
	private void getSummary(QueryTreeNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers) {
		getQueryProperties(params, indent);

		if (queryTreeNode instanceof QueryOperatorNode) {
			getOperatorNodeSummary((QueryOperatorNode) queryTreeNode, params, indent, generateHeader, parameterAnswers);
		} else {
			// Any node that is not an operator node is cast to a data node.
			getQueryDataNodeSummary((QueryDataNode) queryTreeNode, params, indent, generateHeader, parameterAnswers);
		}
	}

	private static String ID_C3QUERY_DUPLICATEROWS = "Retrieve Duplicate Rows:"; // $NON-NLS-1$
	private static String ID_C3QUERY_EMPTYROWS = "Retrieve Empty Rows:"; // $NON-NLS-1$
	private static String ID_C3QUERY_MAXTIME = "Max Retrieval Time (s):"; // $NON-NLS-1$
	private static String ID_C3QUERY_MAXROWS = "Max Rows Retrieved:"; // $NON-NLS-1$
	private static String ID_C3QUERY_QUERYSTRIPPING = "Query Stripping:"; // $NON-NLS-1$

	private void getQueryProperties(QueryParameters params, int indent) {
		// Separator line holding only padding spaces.
		format("", indent); //$NON-NLS-1$
		String duplicateRows = params.getDuplicatedRowsProperty() != null
				&& params.getDuplicatedRowsProperty().isActivated() && params.getDuplicatedRowsProperty().isValue() ? " ON"
				: " OFF";
		// The underlying property removes empty rows, so the label is inverted: activated and true
		// shows OFF, and absent or inactive shows ON.
		String emptyRows = params.getRemoveEmptyRowsProperty() != null
				&& params.getRemoveEmptyRowsProperty().isActivated() && params.getRemoveEmptyRowsProperty().isValue() ? " OFF"
				: " ON";
		// Shows " /" when the limit is absent or not activated.
		String maxTime = params.getMaxRetrievalTimeInSecondsProperty() != null
				&& params.getMaxRetrievalTimeInSecondsProperty().isActivated() ? " "
				+ params.getMaxRetrievalTimeInSecondsProperty().getValue_2() : " /";
		String maxRows = params.getMaxRowsRetrievedProperty() != null && params.getMaxRowsRetrievedProperty().isActivated() ? " "
				+ params.getMaxRowsRetrievedProperty().getValue_2() : " /";
		String queryStripping = params.getStripQueryProperty() != null && params.getStripQueryProperty().isActivated()
				&& params.getStripQueryProperty().isValue() ? " ON" : " OFF";
		format(ID_C3QUERY_DUPLICATEROWS + duplicateRows, indent);
		format(ID_C3QUERY_EMPTYROWS + emptyRows, indent);
		format(ID_C3QUERY_MAXTIME + maxTime, indent);
		format(ID_C3QUERY_MAXROWS + maxRows, indent);
		format(ID_C3QUERY_QUERYSTRIPPING + queryStripping, indent);
	}

	private void getOperatorNodeSummary(QueryOperatorNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers) {
		// Children are laid out at the margin rather than at the incoming indent.
		int level = indentation;

		int nbCombinedQueries = queryTreeNode.getChildren().size();
		for (int i = 0; i < nbCombinedQueries; i++) {
			getSummary(queryTreeNode.getChildren().get(i), params, level, false, parameterAnswers);
			// The operator word goes only between children; three children give two operator
			// lines.
			if (i != nbCombinedQueries - 1) {
				// Operators other than these three write nothing.
				switch (queryTreeNode.getQueryOperator()) {
				case UNION:
					format(ID_C3QUERY_UNION, level);
					break;
				case INTERSECT:
					format(ID_C3QUERY_INTERSECT, level);
					break;
				case MINUS:
					format(ID_C3QUERY_MINUS, level);
					break;
				}

			}
		}
		level -= indentation;

	}

	private static String ID_C3QUERY_RESULTOBJECT = "Result Objects:"; // $NON-NLS-1$
	private static String ID_C3QUERY_SCOPEOFANALYSIS = "Scope of Analysis:"; // $NON-NLS-1$

	/**
	 * Maps result-object identifier to display name. It is filled while listing result objects,
	 * and the first non-empty name for an identifier is kept. Conditions, ranks and sub-queries
	 * read it to name objects that carry only an identifier.
	 */
	protected HashMap<String, String> _resultObjectMap = new HashMap<String, String>();

	private void getQueryDataNodeSummary(QueryDataNode queryTreeNode, QueryParameters params, int indent, boolean generateHeader, List<Answer> parameterAnswers) {
		// A blank padded line precedes the subtitle, and the subtitle raises the margin for the
		// label lines below it.
		format("", indent); //$NON-NLS-1$
		startSubTitle(ID_C3QUERY_QUERYDEFINITION, indent);
		for (int i = 0; i < queryTreeNode.getBOQuery().getResultObjects().size(); i++) {
			// The label is written once, on a new line before the first object; later names follow
			// on the same line after ", ". An empty list writes no line.
			if (i != 0) {
				format(", "); //$NON-NLS-1$
			} else {
				format(ID_C3QUERY_RESULTOBJECT, indent);
				format(" "); //$NON-NLS-1$
			}
			ResultObject resultObject = queryTreeNode.getBOQuery().getResultObjects().get(i);

			// Records a name only when both identifier and name are non-empty and no non-empty
			// name is stored yet.
			if (resultObject.getIdentifier() != null && resultObject.getIdentifier().equals("") == false
					&& resultObject.getName() != null && resultObject.getName().equals("") == false) {
				if (_resultObjectMap.get(resultObject.getIdentifier()) == null
						|| _resultObjectMap.get(resultObject.getIdentifier()).equals("") == true) {
					_resultObjectMap.put(resultObject.getIdentifier(), resultObject.getName());
				}
			}

			String strVisual = resultObject.getName();
			format(strVisual);
		}
		for (int i = 0; i < queryTreeNode.getBOQuery().getDrillScopeObjects().size(); i++) {
			if (i != 0) {
				format(", "); //$NON-NLS-1$
			} else {
				format(ID_C3QUERY_SCOPEOFANALYSIS, indent);
				format(" "); //$NON-NLS-1$
			}
			DrillScopeObject drillScopeObject = queryTreeNode.getBOQuery().getDrillScopeObjects().get(i);
			String strVisual = drillScopeObject.getName();
			format(strVisual);
		}

		// The filter section is written only when a condition tree exists, at the raised margin.
		if (queryTreeNode.getBOQuery().getConditionPart().getConditionTree() != null) {
			GenerateConditionSummary(queryTreeNode.getBOQuery().getConditionPart().getConditionTree(), indent, FilterLevel.FILTER, parameterAnswers);
		}
		// Pairs with the startSubTitle above and restores the margin.
		endSubTitle();
	}

	private static String ID_C3QUERY_WHERE = "Where"; // $NON-NLS-1$
	private static String ID_C3QUERY_AND = "AND"; // $NON-NLS-1$
	private static String ID_C3QUERY_OR = "OR"; // $NON-NLS-1$

	private static String ID_C3QUERY_ISNULL = "Is Null"; // $NON-NLS-1$
	private static String ID_C3QUERY_ISNOTNULL = "Is Not Null"; // $NON-NLS-1$
	private static String ID_C3QUERY_MATCH = "Matches pattern"; // $NON-NLS-1$
	private static String ID_C3QUERY_NOTMATCH = "Different from pattern"; // $NON-NLS-1$

	private static String ID_C3QUERY_BOTH = "Both"; // $NON-NLS-1$

	private static String ID_C3QUERY_EXCEPT = "Except"; // $NON-NLS-1$

	private static String ID_C3QUERY_TOP = "Top"; // $NON-NLS-1$
	private static String ID_C3QUERY_BOTTOM = "Bottom"; // $NON-NLS-1$
	private static String ID_C3QUERY_PERTOP = "% Top"; // $NON-NLS-1$
	private static String ID_C3QUERY_PERBOTTOM = "% Bottom"; // $NON-NLS-1$

	private static String ID_C3QUERY_BASEDON = "Based On"; // $NON-NLS-1$
	private static String ID_C3QUERY_FOREACH = "For Each"; // $NON-NLS-1$

	private static String ID_C3QUERY_FILTER = "Filters"; // $NON-NLS-1$

	private static String ID_C3QUERY_QUERYDEFINITION = "Query Definition:"; // $NON-NLS-1$

	/**
	 * Writes one parenthesised group for a condition node. Operator nodes recurse into each child
	 * with NO_FILTER and put AND/OR lines between them. Data nodes write a predefined name, a
	 * comparison with its operands, or a rank description. The closing ")" goes on its own line
	 * under the opening one.
	 */
	private void GenerateConditionSummary(ConditionTreeNode conditionTree, int indent, FilterLevel filter, List<Answer> parameterAnswers) {
		int length;
		switch (filter) {
		case NO_FILTER:
			format(" ("); //$NON-NLS-1$
			break;
		case FILTER:
			format(ID_C3QUERY_FILTER, indent);
			format(" ("); //$NON-NLS-1$
			break;
		case WHERE_FILTER:
			format(" " + ID_C3QUERY_WHERE, indent);
			format(" ("); //$NON-NLS-1$
			break;
		}

		// Column just after "(", used to align the operator lines and the closing parenthesis of
		// this group.
		int index = getLastIndex();

		if (conditionTree instanceof ConditionOperatorNode) {
			ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionTree;

			// The indent is deepened by 3 for nested operands and restored after the children.
			length = 3;
			indent += length;
			// With several children, 4 spaces plus the child's own " (" place the first child's
			// "(" 5 columns after this "(", matching "AND" + " " + " (" on the following lines.
			if (conditionOperatorNode.getChildren().size() > 1) {
				for (int j = 0; j < length + 1; j++) {
					format(" "); //$NON-NLS-1$
				}
			}

			// pad the shorter logical operator so that AND and OR align
			int lengthDifference = ID_C3QUERY_AND.length() - ID_C3QUERY_OR.length();
			// AND is one character longer than OR, so OR gets one trailing space and AND none,
			// keeping both 3 columns wide.
			int LengthOr = Math.max(lengthDifference, 0);
			int LengthAnd = Math.max(-lengthDifference, 0);
			for (int i = 0; i < conditionOperatorNode.getChildren().size(); i++) {
				GenerateConditionSummary(conditionOperatorNode.getChildren().get(i), indent, FilterLevel.NO_FILTER, parameterAnswers);

				if (i != conditionOperatorNode.getChildren().size() - 1) {
					switch (conditionOperatorNode.getLogicalOperator()) {
					case AND:
						// Starts a new line padded to index, so the operator begins in the column
						// right after this group's "(".
						format(ID_C3QUERY_AND, index);
						for (int j = 0; j < LengthAnd; j++) {
							format(" "); //$NON-NLS-1$
						}
						break;
					case OR:
						format(ID_C3QUERY_OR, index);
						for (int j = 0; j < LengthOr; j++) {
							format(" "); //$NON-NLS-1$
						}
						break;

					}
					format(" "); //$NON-NLS-1$
				}
			}
			indent -= length;
		} else {
			ConditionDataNode conditionDataNode = (ConditionDataNode) conditionTree;
			Condition condition = conditionDataNode.getCondition();
			// A predefined condition writes its name and a space; it has no operator or operands.
			if (condition instanceof PredefinedCondition) {
				PredefinedCondition predefinedCondition = (PredefinedCondition) condition;
				String itemName = getConditionItemName(predefinedCondition);
				format(itemName);
				format(" "); //$NON-NLS-1$
			}
			if (condition instanceof ComparisonCondition) {

				ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
				String itemName = getConditionItemName(comparisonCondition);
				// When the condition has neither name nor identifier, falls back to the name of
				// the first result object of the enclosing query.
				if (itemName == null || itemName.equals("") == true) {
					String strIdentifier = getConditionObjectIdentifier(comparisonCondition);
					if (strIdentifier != null && strIdentifier.equals("") == false) {
						itemName = _resultObjectMap.get(strIdentifier);
					}
				}

				format(itemName);

				format(" "); //$NON-NLS-1$
				// Operators not listed write no label.
				switch (comparisonCondition.getComparisonOperator()) {
				case EQUAL:
					format(ID_C3QUERY_EQUAL);
					break;
				case NOT_EQUAL:
					format(ID_C3QUERY_NOTEQUAL);
					break;
				case GREATER:
					format(ID_C3QUERY_GREATERTHAN);
					break;
				case GREATER_OR_EQUAL:
					format(ID_C3QUERY_GREATERTHANOREQUALTO);
					break;
				case LESS:
					format(ID_C3QUERY_LESSTHAN);
					break;
				case LESS_OR_EQUAL:
					format(ID_C3QUERY_LESSTHANOREQUALTO);
					break;
				case BETWEEN:
					format(ID_C3QUERY_BETWEEN);
					break;
				case NOT_BETWEEN:
					format(ID_C3QUERY_NOTBETWEEN);
					break;
				case IN_LIST:
					format(ID_C3QUERY_INLIST);
					break;
				case NOT_IN_LIST:
					format(ID_C3QUERY_NOTINLIST);
					break;
				case IS_NULL:
					format(ID_C3QUERY_ISNULL);
					break;
				case NOT_IS_NULL:
					format(ID_C3QUERY_ISNOTNULL);
					break;
				case LIKE:
					format(ID_C3QUERY_MATCH);
					break;
				case NOT_LIKE:
					format(ID_C3QUERY_NOTMATCH);
					break;
				case BOTH:
					format(ID_C3QUERY_BOTH);
					break;
				case EXCEPT:
					format(ID_C3QUERY_EXCEPT);
					break;
				}
				for (int i = 0; i < comparisonCondition.getOperands().size(); i++) {
					// For range operators a " AND" goes before the second operand, producing for
					// example "Between 1 AND 10".
					if ((comparisonCondition.getComparisonOperator() == ComparisonOperator.NOT_BETWEEN
							|| comparisonCondition.getComparisonOperator() == ComparisonOperator.BETWEEN || comparisonCondition
							.getComparisonOperator() == ComparisonOperator.BOTH) && i == 1) {
						format(" " + ID_C3QUERY_AND); //$NON-NLS-1$
					}
					GenerateOperandSummary(comparisonCondition.getOperands().get(i), indent, parameterAnswers);
				}

			}
			if (condition instanceof RankCondition) {
				RankCondition rankCondition = (RankCondition) condition;
				GenerateRankSummary(rankCondition, indent, parameterAnswers);
			}
		}

		// Padding index - 1 puts ")" on a new line directly under the opening "(".
		format(")", index - 1);
	}

	/**
	 * Uses the item name, or the item identifier when the name is empty.
	 */
	private String getConditionItemName(Condition cond) {
		return cond.getItemName().equals("") ? cond.getItemIdentifier() : cond.getItemName(); //$NON-NLS-1$
	}

	/**
	 * When the name is empty, the identifier is shown with a leading underscore.
	 */
	private String getObjectOperandItemName(ObjectOperand op) {
		return op.getName().equals("") ? "_" + op.getObjectIdentifier() : op.getName(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Writes "<kind> <ranked object> Based On <object>", optionally "For Each" with aggregation
	 * levels, and then a Where group for the rank's own request filters. Object names come from
	 * _resultObjectMap, falling back to raw identifiers.
	 */
	private void GenerateRankSummary(RankCondition rankCondition, int indent, List<Answer> parameterAnswers) {

		AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();
		AnalyticalFunctionType analyticalFunctionType = analyticalFunction.getFunctionType();
		String basedOnObjectIdentifier = analyticalFunction.getOrderByIdentifier();

		// The ranked object is the first result object of the query that contains this condition.
		String rankObjectIdentifier = getConditionObjectIdentifier(rankCondition);

		String rankObjectName = _resultObjectMap.get(rankObjectIdentifier) != null
				&& _resultObjectMap.get(rankObjectIdentifier).equals("") == false ? _resultObjectMap
				.get(rankObjectIdentifier) : rankObjectIdentifier;

				String basedOnObjectName = _resultObjectMap.get(basedOnObjectIdentifier) != null
						&& _resultObjectMap.get(basedOnObjectIdentifier).equals("") == false ? _resultObjectMap
						.get(basedOnObjectIdentifier) : basedOnObjectIdentifier;

						// Function types other than these four write no label, leaving only the
						// following space.
						switch (analyticalFunctionType) {
						case TOP:
							format(ID_C3QUERY_TOP);
							break;
						case BOTTOM:
							format(ID_C3QUERY_BOTTOM);
							break;
						case TOP_PERCENT:
							format(ID_C3QUERY_PERTOP);
							break;
						case BOTTOM_PERCENT:
							format(ID_C3QUERY_PERBOTTOM);
							break;
						default:
							;

						}

						format(" "); //$NON-NLS-1$
						format(rankObjectName);
						format(" "); //$NON-NLS-1$
						format(ID_C3QUERY_BASEDON);
						format(" "); //$NON-NLS-1$
						format(basedOnObjectName);
						// The first aggregation level follows an extra space, so "For Each" is
						// followed by two spaces; later levels are separated by ", ".
						if (rankCondition.getAggregationLevels().size() != 0) {
							format(" "); //$NON-NLS-1$
							format(ID_C3QUERY_FOREACH);
							format(" "); //$NON-NLS-1$
							for (int i = 0; i < rankCondition.getAggregationLevels().size(); i++) {
								if (i != 0) {
									format(", "); //$NON-NLS-1$
								} else {
									format(" "); //$NON-NLS-1$
								}
								String aggregationLevel = rankCondition.getAggregationLevels().get(i);
								format(aggregationLevel);
							}
						}

						ConditionTreeNode conditionTree = rankCondition.getRequest().getConditionPart().getConditionTree();

						// Skipped when the request's tree holds this very rank condition, since
						// rendering it would reach this method again with the same condition and
						// recurse without end.
						if (conditionTree != null && conditionTree.getCondition() != null && conditionTree.getCondition() != rankCondition) {
							GenerateConditionSummary(conditionTree, indent, FilterLevel.WHERE_FILTER, parameterAnswers);
						}
	}

	/**
	 * Finds the identifier of the first result object of the nearest enclosing BOQuery.
	 */
	private String getConditionObjectIdentifier(ComparisonCondition comparisonCondition) {

		EObject currentContainer = comparisonCondition;
		BOQuery boQuery = null;

		// The do-while starts at the condition's container, not the condition itself, and stops at
		// the first BOQuery or at the top of the containment chain.
		do {
			currentContainer = currentContainer.eContainer();
			if (currentContainer instanceof BOQuery) {
				boQuery = (BOQuery) currentContainer;
			}

		} while (currentContainer != null && (currentContainer instanceof BOQuery) == false);

		// Null when no BOQuery encloses the condition or it has no result objects.
		String rankObjectIdentifier = boQuery != null && boQuery.getResultObjects().size() > 0 ? boQuery
				.getResultObjects().get(0).getIdentifier() : null;

				return rankObjectIdentifier;
	}

	private static String ID_C3QUERY_EQUAL = "Equal"; // $NON-NLS-1$

	private static String ID_C3QUERY_NOTEQUAL = "Not Equal"; // $NON-NLS-1$
	private static String ID_C3QUERY_GREATERTHAN = "Greater than"; // $NON-NLS-1$
	private static String ID_C3QUERY_GREATERTHANOREQUALTO = "Greater than or Equal to"; // $NON-NLS-1$
	private static String ID_C3QUERY_LESSTHAN = "Less than"; // $NON-NLS-1$
	private static String ID_C3QUERY_LESSTHANOREQUALTO = "Less than or Equal to"; // $NON-NLS-1$
	private static String ID_C3QUERY_BETWEEN = "Between"; // $NON-NLS-1$
	private static String ID_C3QUERY_NOTBETWEEN = "Not Between"; // $NON-NLS-1$
	private static String ID_C3QUERY_INLIST = "In List"; // $NON-NLS-1$
	private static String ID_C3QUERY_NOTINLIST = "Not In List"; // $NON-NLS-1$

	private static String ID_C3QUERY_UNION = "Union"; // $NON-NLS-1$
	private static String ID_C3QUERY_MINUS = "Minus"; // $NON-NLS-1$
	private static String ID_C3QUERY_INTERSECT = "Intersect"; // $NON-NLS-1$

	/**
	 * Each operand kind is tested separately and writes its own leading space or brace.
	 */
	private void GenerateOperandSummary(Operand operand, int indent, List<Answer> parameterAnswers) {
		if (operand instanceof ConstantOperand) {
			// Cast to the implementation type to read isValuesFromLov.
			ConstantOperandImpl constantOperand = (ConstantOperandImpl) operand;
			boolean isValueFromLov = constantOperand.isValuesFromLov();
			if (isValueFromLov) {
				// List-of-values members are always braced: values A and B give " {  A; B }", and
				// no members write nothing.
				for (int i = 0; i < constantOperand.getMembers().size(); i++) {
					if (i == 0) {
						format(" { "); //$NON-NLS-1$
					}
					GenerateValueFromLovSummary(constantOperand.getMembers().get(i), indent);

					if (i == constantOperand.getMembers().size() - 1) {
						format(" }"); //$NON-NLS-1$
					} else {
						format(";"); //$NON-NLS-1$
					}
				}
			} else {
				for (int i = 0; i < constantOperand.getMembers().size(); i++) {
					// A single free value is written bare (" 42"); several values are braced and
					// separated by ";".
					if (constantOperand.getMembers().size() != 1) {
						if (i == 0) {
							format(" { "); //$NON-NLS-1$
						}
					}
					GenerateFreeValueSummary(constantOperand.getMembers().get(i), indent);

					if (constantOperand.getMembers().size() != 1) {
						if (i == constantOperand.getMembers().size() - 1) {
							format(" }"); //$NON-NLS-1$
						} else {
							format(";"); //$NON-NLS-1$
						}
					}

				}
			}
		}

		if (operand instanceof HierarchicalConstantOperand) {
			HierarchicalConstantOperand constantOperand = (HierarchicalConstantOperand) operand;

			boolean isFirst = true;
			// Hierarchical values are braced and separated by ";"; an empty list writes nothing.
			for (HierarchicalValue v : constantOperand.getAnswerValues()) {
				if (isFirst) {
					format(" { "); //$NON-NLS-1$
					isFirst = false;
				} else {
					format(";");
				}
				GenerateFreeValueSummary(v, indent);
			}
			if (!isFirst) {
				format(" }"); //$NON-NLS-1$
			}

		}

		if (operand instanceof ObjectOperand) {
			format(" "); //$NON-NLS-1$
			ObjectOperand objectOperand = (ObjectOperand) operand;
			String itemName = getObjectOperandItemName(objectOperand);
			format(itemName);
		}
		if (operand instanceof PromptOperand) {
			PromptOperand promptOperand = (PromptOperand) operand;
			// Answers are matched by comparing each answer's prompt question, looked up from its
			// parameter id, with the operand's question, ignoring case. The braces are written
			// even when nothing matches, and prompt operands of other kinds write nothing.
			if (promptOperand instanceof QueryPromptOperand) {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand) promptOperand;
				format(" {"); //$NON-NLS-1$
				String pqResult = null;
				for (Iterator<Answer> itr = parameterAnswers.iterator(); itr.hasNext();) {
					Answer answer = itr.next();
					pqResult = NamingHelper.getPromptQuestion(answer.getParameterId());
					if (pqResult != null && pqResult.equalsIgnoreCase(queryPromptOperand.getQuestion())) {
						// Multi-value captions each get a leading space; a single-value caption is
						// written with none.
						if (answer instanceof MultiValueAnswer) {
							List<AnswerValue> answerValues = ((MultiValueAnswer) answer).getAnswerValues();
							for (Iterator<AnswerValue> itr2 = answerValues.iterator(); itr2.hasNext();) {
								AnswerValue answerValue = itr2.next();
								Field field = answerValue.getCaptionField();
								if (field != null) {
									format(" ");
									format(formatters.format(field));
								}
							}
						} else if (answer instanceof SingleValueAnswer) {
							Field field = ((SingleValueAnswer) answer).getAnswerValue().getCaptionField();
							if (field != null) {
								format(formatters.format(field));
							}
						}
					}
				}
				format(" }"); //$NON-NLS-1$
			}

		}
		if (operand instanceof DataProviderOperand) {
			DataProviderOperand dataProviderOperand = (DataProviderOperand) operand;
			format(" "); //$NON-NLS-1$
			format(dataProviderOperand.getReferencedDPObject());
		}
		if (operand instanceof SubQueryOperand) {
			SubQueryOperand subQueryOperand = (SubQueryOperand) operand;
			GenerateSubQuerySummary(subQueryOperand, indent, parameterAnswers);
		}
	}

	/**
	 * Writes "(" and the sub-query's result objects, then a Where group aligned to the column
	 * after that "(" when the sub-query has filters, then ")" under the "(".
	 */
	private void GenerateSubQuerySummary(SubQueryOperand subQueryOperand, int indent, List<Answer> parameterAnswers) {
		format("("); //$NON-NLS-1$

		// Column just after "(", used for the Where group and the closing parenthesis.
		int level = getLastIndex();
		for (int i = 0; i < subQueryOperand.getSubQuery().getResultObjects().size(); i++) {
			if (i != 0) {
				format(", "); //$NON-NLS-1$
			} else {
				format(" "); //$NON-NLS-1$
			}
			ResultObject resultObject = subQueryOperand.getSubQuery().getResultObjects().get(i);

			// Uses the stored display name, or the raw identifier when none is known.
			String itemIdentifier = _resultObjectMap.get(resultObject.getIdentifier());
			if (itemIdentifier == null || itemIdentifier.equals("")) {
				itemIdentifier = resultObject.getIdentifier();
			}

			format(itemIdentifier);
		}

		format(" "); //$NON-NLS-1$

		if (subQueryOperand.getSubQuery().getConditionPart() != null
				&& subQueryOperand.getSubQuery().getConditionPart().getConditionTree() != null) {
			// The Where group starts on a new line, with its leading space placing "Where" one
			// column past the sub-query's "(".
			GenerateConditionSummary(subQueryOperand.getSubQuery().getConditionPart().getConditionTree(), level, FilterLevel.WHERE_FILTER, parameterAnswers);
		}

		// Closes on a new line with ")" directly under the sub-query's "(".
		format(")", level - 1); //$NON-NLS-1$
	}

	/**
	 * Only the caption field is shown; a value without a caption adds nothing.
	 */
	private void GenerateFreeValueSummary(AnswerValue answerValue, int indent) {

		if (answerValue.getCaptionField() != null) {
			format(" "); //$NON-NLS-1$
			format(formatters.format(answerValue.getCaptionField()));
		}
	}

	/**
	 * Delegates to the free-value writer, so list-of-values members render the same way.
	 */
	private void GenerateValueFromLovSummary(AnswerValue answerValue, int indent) {

		if (answerValue.getCaptionField() != null) {
			GenerateFreeValueSummary(answerValue, indent);
		}
	}

}
