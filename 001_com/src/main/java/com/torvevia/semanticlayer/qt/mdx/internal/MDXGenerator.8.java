package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.sap.sl.common.FieldType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Turns QT conditions into MDXgen filter conditions. The provider properties decide which objects
 * may be filtered and which literal types are used.
 */
public final class MDXGenerator implements IMDXGenerator {

	/** Factory for MDXGen objects */
	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	/**
	 * Source of the prompt dictionary and the query universe used when prompts are decoded.
	 */
	private final MDXQueryTreeNode mdxQueryTreeNode;
	/** PrmProperties. for ESSBASE specific preparation */
	private PrmProperties prmProperties;
	/**
	 * Makes the filter in GOM/MDXgen corresponding to a QT constant operand on
	 * Measure, Atribute, Dimension.
	 * <p>
	 * Implementation notes :
	 * </p>
	 * for a dimension the key of the constant is taken as literal when it is
	 * set, otherwise its caption
	 * 
	 * @param gomLiteralList
	 *            the list the built literals are added to
	 * @param constantOperand
	 *            the QT operand made up of string constant(s)
	 * @param conditionObject
	 *            the QT Measure/Atribute/Dimension used in condition
	 * @param prmProperties
	 *            the provider properties
	 */
	private static void makeGomFilterConditionOnConstantOperand(
			List<Literal> gomLiteralList, ConstantOperand constantOperand,
			BusinessObject conditionObject, PrmProperties prmProperties) {
		Literal gomLiteral = null;

		List<AnswerValue> members = constantOperand.getMembers();

		for (AnswerValue member : members) {
			
			// Runs before the object-type dispatch, so a DOUBLE caption that is not numeric is
			// rejected whatever kind of object is filtered.
			if (member.getCaptionField().getType() == FieldType.DOUBLE){
				if (!EncodeDecodeHelper.isNumeric(member.getCaptionField().getString()))
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, member 
							.getCaptionField().getString());				
			}
			// Measures take the caption through getString and always as a numeric literal.
			// Attributes and dimensions use getValue_2.
			if (conditionObject instanceof Measure) {
				gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
						.makeNUMERIC_TYPE(), member.getCaptionField()
						.getString());
			} else if (conditionObject instanceof Attribute) {

				// Checked per member, so an empty member list on a measures-only provider passes
				// without error.
				if (prmProperties.supportOnlyFiltersOnMeasures()) {
					throw createInternalError("Filters on Attribute are not supported on "
							+ prmProperties.getTARGET_PROVIDER());
				}
				ScalarType attributeScalarType = getAttributeScalarType(
						conditionObject, prmProperties);
				if (member.getCaptionField() == null
						|| member.getCaptionField().getValue_2() == null) {
					throw createInternalError("Unconsistant member " + member);
				}
				gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType,
						member.getCaptionField().getValue_2());

			} else if (conditionObject instanceof Dimension) {

				if (prmProperties.supportOnlyFiltersOnMeasures()) {
					throw createInternalError(
							"Filters on Dimensions are not supported on "
									+ prmProperties.getTARGET_PROVIDER());
				}

				OLAPBinding boDimensionMdxBinding = BindingHelper
						.getOLAPBinding(conditionObject);
				if (boDimensionMdxBinding.isCustom()) {
					throw createInternalError("Custom dimension "
							+ conditionObject.getBusinessName()
							+ " is forbidden in filter conditions");
				}
				// An empty key counts as no key. The member then falls back to its caption as a
				// string literal, and that caption must be present.
				if (member.getKeyField() != null
						&& member.getKeyField().getValue_2() != null
						&& member.getKeyField().getValue_2().length() > 0) {
					gomLiteral = gomFactory
							.makeKeyLiteral(member.getKeyField().getValue_2());
				} else {

					if (member.getCaptionField() == null
							|| member.getCaptionField().getValue_2() == null) {
						throw createInternalError("Unconsistant member "
								+ member);
					}

					gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
							.makeSTRING_TYPE(), member.getCaptionField()
							.getValue_2());
				}
			}
			gomLiteralList.add(gomLiteral);
		}

	}// makeGomFilterConditionOnConstantOperand

	/**
	 * Makes the filter in GOM/MDXgen corresponding to a QT prompt operand on
	 * Measure, Atribute, Dimension.
	 * <p>
	 * Implementation notes :
	 * <p>
	 * Prompt on measures are always one valued.
	 * <p>
	 * Prompt on Attribute & dimensions
	 * <p>
	 * multi valued prompts are rejected on attributes, and on dimensions when
	 * the prompt is free.
	 * 
	 * @param gomLiteralList
	 *            the list the built literal is added to
	 * @param promptOperand
	 *            the QT operand made up of a prompt
	 * @param conditionObject
	 *            the QT Measure/Atribute/Dimension used in condition
	 * @param condition
	 *            the QT comparison condition holding the prompt
	 * @param mdxQueryTreeNode
	 * @param pvlLocale
	 * @param prmProperties
	 *            the provider properties
	 */
	private static void makeGomFilterConditionOnPromptOperand(
			List<Literal> gomLiteralList, PromptOperand promptOperand,
			BusinessObject conditionObject, ComparisonCondition condition,
			MDXQueryTreeNode mdxQueryTreeNode, Locale pvlLocale,
			PrmProperties prmProperties) {
		Literal gomLiteral = null;
		ComparisonOperator comparisonOperator = condition
				.getComparisonOperator();
		StringBuilder promptExpression = new StringBuilder();
		// The prompt is decoded before any operator or object check. Its text becomes the literal
		// in every branch below, so it is decoded even when a later check throws.
		factorizeAndDecodePrompt(mdxQueryTreeNode, pvlLocale,
				promptOperand, conditionObject, comparisonOperator,
				promptExpression, ((ComparisonConditionImpl) condition)
						.isIndexAware());

		if (conditionObject instanceof Measure) {
			// A prompt on a measure yields one numeric literal. List and pattern operators are
			// refused, and the message depends only on whether the prompt is free.
			if (comparisonOperator == ComparisonOperator.IN_LIST
					|| comparisonOperator == ComparisonOperator.NOT_IN_LIST
					|| comparisonOperator == ComparisonOperator.LIKE
					|| comparisonOperator == ComparisonOperator.NOT_LIKE) {
				if (!promptOperand.isFree()) {

					throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
				} else {
					throw createInternalError("Comparison operator "
							+ comparisonOperator
							+ " is not allowed when filtering on measure with Prompt");
				}
			} else {
				gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
						.makeNUMERIC_TYPE(), promptExpression.toString());
			}

		} else if (conditionObject instanceof Attribute) {

			if (prmProperties.supportOnlyFiltersOnMeasures()) {
				throw createInternalError("Filters on Attribute are not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}
			// On attributes the list operators are refused whether or not the prompt is free. LIKE
			// and NOT_LIKE pass.
			if (comparisonOperator == ComparisonOperator.IN_LIST
					|| comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
				if (promptOperand.isFree()) {
					throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
				} else {
					throw createInternalError("Comparision operator"
							+ comparisonOperator
							+ " is not allowed when filtering on attribute with Prompt");
				}

			}
			ScalarType attributeScalarType = getAttributeScalarType(
					conditionObject, prmProperties);
			gomLiteral = gomFactory.makeCaptionLiteral(attributeScalarType,
					promptExpression.toString());

		} else if (conditionObject instanceof Dimension) {

			if (prmProperties.supportOnlyFiltersOnMeasures()) {
				throw createInternalError("Filters on Dimension are not supported on "
						+ prmProperties.getTARGET_PROVIDER());
			}

			OLAPBinding boDimensionMdxBinding = BindingHelper
					.getOLAPBinding(conditionObject);
			if (boDimensionMdxBinding.isCustom()) {
				throw createInternalError("Custom dimension "
						+ conditionObject.getBusinessName()
						+ " is forbidden in filter conditions with prompts");
			}

			// A free prompt on a dimension is answered with captions and therefore stays
			// single-valued. A non-free prompt is answered with member keys.
			if (promptOperand.isFree()) {
				if (comparisonOperator == ComparisonOperator.IN_LIST
						|| comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
					throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");
				}
				gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
						.makeSTRING_TYPE(), promptExpression.toString());

			} else {
				gomLiteral = gomFactory.makeKeyLiteral(promptExpression
						.toString());
			}

		}

		gomLiteralList.add(gomLiteral);
	}

	private static void makeGomFilterConditionOnHierarchicalConstantOperand(
			List<Literal> gomLiteralList,
			HierarchicalConstantOperand hierarchicalConstantOperand,
			BusinessObject conditionObject, PrmProperties prmProperties) {
		Literal gomLiteral = null;

		// Checked before the object type, so any object kind gets the dimension message on a
		// measures-only provider.
		if (prmProperties.supportOnlyFiltersOnMeasures()) {
			throw createInternalError("Filters on Dimension are not supported on "
					+ prmProperties.getTARGET_PROVIDER());
		}

		// only keys of hierarchical members can be used as literals
		if (conditionObject instanceof Dimension) {

			List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand
					.getAnswerValues();

			for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {
				// Only keyed members become literals. A member with only a caption is refused and
				// pointed to ConstantOperand.
				if (hierarchicalMember.getKeyField() != null
						&& hierarchicalMember.getKeyField().getValue_2()
								.length() > 0) {
					gomLiteral = gomFactory.makeKeyLiteral(hierarchicalMember
							.getKeyField().getValue_2());
					gomLiteralList.add(gomLiteral);
				} else if (hierarchicalMember.getCaptionField() != null) {
					throw createInternalError("For Dimension filters on CAPTION, use ConstantOperand.");

				} else
					throw createInternalError("error Filters on constants not allowed on filters on hierarchy.");
			}

		} else {
			throw createInternalError("HierarchicalLov can not be attached to a "
					+ conditionObject.getClass().getName());
		}

	}

	/**
	 * The cast to Attribute below relies on callers passing only attributes; both callers do so
	 * from their Attribute branches.
	 */
	private static ScalarType getAttributeScalarType(
			BusinessObject conditionObject, PrmProperties prmProperties) {
		ScalarType attributeScalarType;
		// The provider forbids filters on Technical Id.
		String attributeBinding = MDXGeneratorHelper
				.getBindingFromBusinessObject(conditionObject).getExpression();

		// An attribute bound to UNIQUE_NAME is the technical name and cannot be filtered on.
		if (attributeBinding.equals("UNIQUE_NAME")) {
			throw createInternalError("Filters on attribute TechnicalName is forbidden");
		}

		// Providers other than ESSBASE and HANA compare attribute values as strings.
		if (!(prmProperties.isEssbase() || prmProperties.isHana())) {
			attributeScalarType = gomFactory.makeSTRING_TYPE();
		} else {
			// ESSBASE and HANA filter on the attribute's own data type
			attributeScalarType = MDXGeneratorHelper
					.makeGomScalarType(((Attribute)conditionObject).getDataType());
		}
		return attributeScalarType;
	}

	/**
	 * Instance shortcut that supplies this generator's tree node and getPvlLocale() to the static
	 * version.
	 */
	private void factorizeAndDecodePrompt(PromptOperand promptOp,
			BusinessObject object, ComparisonOperator operator,
			StringBuilder buffer, boolean indexaware) {
		factorizeAndDecodePrompt(mdxQueryTreeNode, getPvlLocale(), promptOp,
				object, operator, buffer, indexaware);
	}

	/**
	 * Creates a Prompt SAP object from prompt operand, then decodes it into
	 * the buffer
	 * 
	 * @param mdxQueryTreeNode
	 *            holds the prompt dictionary and the query universe
	 * @param pvlLocale
	 *            locale used to create and decode the prompt
	 * @param promptOp
	 *            in "free" mode or not
	 * @param object
	 *            requiring prompt, for machine type
	 * @param operator
	 *            comparisonoperator, for multi valued builders
	 * @param buffer
	 *            filled with prompt decoded as multi valued string
	 * @param indexaware
	 *            is prompt index aware ( be called even if bo has no index)
	 * 
	 */
	private static void factorizeAndDecodePrompt(
			MDXQueryTreeNode mdxQueryTreeNode, Locale pvlLocale,
			PromptOperand promptOp, BusinessObject object,
			ComparisonOperator operator, StringBuilder buffer, boolean indexaware) {
		// A new collector and decoder are built on every call; nothing is cached between prompts.
		PromptCollector promptCollector = new PromptCollector(
				mdxQueryTreeNode.getPromptDictionnary(), mdxQueryTreeNode
						.getQueryUniverse());

		Prompt prompt = promptCollector.createPromptFromPromptOperand(
				promptOp, object, operator, indexaware, pvlLocale);
		// decode prompt answer
		UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(
				mdxQueryTreeNode.getQueryUniverse().getUniverse(), pvlLocale);
		// The decoder appends to the buffer, so callers pass a fresh StringBuilder for each
		// prompt.
		universeMDXDecoder.decodePrompt(buffer, prompt, null);
	}

	/**
	 * Makes a unique MDXgen Filter from the QT condition if the condition is on
	 * a level.
	 * <p>
	 * if prompt appears factorizeAndDecodePrompt is called to decode the
	 * prompt operand into the filter.
	 * 
	 * @param condition
	 *            the QT Condition being a condition on Level
	 * @return a unique MDXgen Filter selection
	 */
	private FilterCondition makeGomFilterConditionFromFilterOnLevel(
			Condition condition) {

		// Level filters are refused before the condition is read at all.
		if (prmProperties.supportOnlyFiltersOnMeasures()) {
			throw createInternalError("Filters on Level are not supported on "
					+ prmProperties.getTARGET_PROVIDER());
		}

		FilterCondition gomFilterCondition = null;
		BusinessObject conditionObject = mdxQueryTreeNode.getQueryUniverse()
				.getConditionObject(condition);
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = null;

		Level filterLevel;
		// Only levels are accepted. The owning hierarchy, read next, names the hierarchy in both
		// the hierarchical and the prompt filter objects.
		if (conditionObject instanceof Level) {
			filterLevel = (Level) conditionObject;
		} else {
			throw createInternalError("Level expected");
		}

		Hierarchy businessHierarchy = ((Level) conditionObject).getHierarchy();

		if (condition instanceof ComparisonCondition) {
			ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
			ComparisonOperator comparisonOperator = comparisonCondition
					.getComparisonOperator();

			List<Literal> gomLiteralList = new Vector<Literal>();
			boolean searchPattern = false;

			// With no operands the loop adds nothing. The level object is still built here so the
			// flat filter below has a target, paired with an empty literal list.
			if (comparisonCondition.getOperands().isEmpty()) {
				gomQueryObject = makeGomQueryObject(filterLevel);
			}

			for (Operand condOperand : comparisonCondition.getOperands()) {
				if (condOperand instanceof ConstantOperand) {
					ConstantOperand constantOperand = (ConstantOperand) condOperand;
					// Each constant operand overwrites the flag, so only the last constant operand
					// decides whether the comparison is a search pattern.
					searchPattern = constantOperand.isSearchPattern();

					List<AnswerValue> members = constantOperand.getMembers();
					for (AnswerValue member : members) {
						Literal gomLiteral = null;

						if (member.getKeyField() != null
								&& member.getKeyField().getValue_2().length() > 0) {
							gomLiteral = gomFactory.makeKeyLiteral(member
									.getKeyField().getValue_2());

						} else {
							if (member.getCaptionField() == null
									|| member.getCaptionField().getValue_2() == null) {
								throw createInternalError("Unconsistant member "
										+ member);
							}

							gomLiteral = gomFactory.makeCaptionLiteral(
									gomFactory.makeSTRING_TYPE(), member
											.getCaptionField().getValue_2());
						}
						gomLiteralList.add(gomLiteral);
					}

					gomQueryObject = makeGomQueryObject(filterLevel);

				}

				else if (condOperand instanceof HierarchicalConstantOperand) {
					HierarchicalConstantOperand hierarchicalConstantOperand = (HierarchicalConstantOperand) condOperand;

					List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand
							.getAnswerValues();
					int filterLevelDepth = MDXGeneratorHelper
							.getLevelDepth(filterLevel);
					int membersHighestLevelDepth = MDXGeneratorHelper
							.getMembersHighestLevelDepth(hierarchicalMembers);
					int membersLowestLevelDepth = MDXGeneratorHelper
							.getMembersLowestLevelDepth(hierarchicalMembers);

					// Both depths zero means the members carry no depth of their own, so they are
					// treated as sitting exactly on the filter level.
					if (membersHighestLevelDepth == 0
							&& membersLowestLevelDepth == 0) {
						membersHighestLevelDepth = filterLevelDepth;
						membersLowestLevelDepth = filterLevelDepth;
					}

					// Depth grows downward, so "highest" is the shallowest member. Example: with
					// the filter level at depth 3, members spanning depths 1 to 3 take this branch
					// and build a hierarchical filter. Members spanning 1 to 4 are rejected just
					// below.
					if (membersHighestLevelDepth < filterLevelDepth) {
						// members above the filter level: a hierarchical
						// filter is built, only for IN_LIST / NOT_IN_LIST
						if ((comparisonOperator == ComparisonOperator.IN_LIST)
								|| (comparisonOperator == ComparisonOperator.NOT_IN_LIST)) {

							// A member below the filter level cannot appear in a hierarchical
							// filter on that level.
							if (membersLowestLevelDepth > filterLevelDepth) {
								throw createInternalError("Member level fond bellow filter level"
												+ membersLowestLevelDepth
												+ "<"
												+ filterLevelDepth);
							}

							// Same key-only rule as for members on the level. A caption-only
							// member stops the whole filter.
							for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {
								Literal gomLiteral = null;
								if (hierarchicalMember.getKeyField() != null
										&& hierarchicalMember.getKeyField()
												.getValue_2().length() > 0) {
									gomLiteral = gomFactory
											.makeKeyLiteral(hierarchicalMember
													.getKeyField().getValue_2());
									gomLiteralList.add(gomLiteral);
								} else if (hierarchicalMember.getCaptionField() != null) {
									throw createInternalError("Keys are only allowed with HierarchicalConstantOperand");
								} else
									throw createInternalError("Filters on constants not allowed on filters on hierarchy.");

							}

							Comparison gomComparison = makeGomComparison(
									comparisonOperator, gomLiteralList,
									searchPattern);
							gomFilterCondition = gomFactory
									.makefilterSelection(
											gomFactory
													.makeHierarchicalFilterObject(
															gomFactory
																	.makeHierarchy(MDXGeneratorHelper
																			.getNameFromBusinessObject(businessHierarchy)),
															MDXGeneratorHelper
																	.makeGomLevel(filterLevel)),
											gomComparison);

							// Returns at once, so any operands after this one are never read.
							// Literals added by earlier operands stay in the list and end up in
							// this comparison.
							return gomFilterCondition;
						} else {
							throw createInternalError(comparisonOperator
											+ " is not allowed on hierarchical filter on Level");

						}

					} else if (membersHighestLevelDepth == filterLevelDepth
							&& membersLowestLevelDepth == filterLevelDepth) {

						for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {
							Literal gomLiteral = null;
							if (hierarchicalMember.getKeyField() != null
									&& hierarchicalMember.getKeyField()
											.getValue_2().length() > 0) {
								gomLiteral = gomFactory
										.makeKeyLiteral(hierarchicalMember
												.getKeyField().getValue_2());
								gomLiteralList.add(gomLiteral);
							} else if (hierarchicalMember.getCaptionField() != null) {
								throw createInternalError("Keys are only allowed with HierarchicalConstantOperand");
							} else
								throw createInternalError("Unconsistant member " + hierarchicalMember);

						}

						gomQueryObject = makeGomQueryObject(filterLevel);

					}

					else {
						// Reached when the shallowest member is at or below the filter level but
						// the members do not all sit on it. Example: filter depth 3 with members
						// at 3 and 4.
						throw createInternalError("Unexpected member level H:"
								+ membersHighestLevelDepth + " L:"
								+ membersLowestLevelDepth + " M:"
								+ filterLevelDepth);
					}

				}
				else if (condOperand instanceof PromptOperand) {
					PromptOperand promptOperand = (PromptOperand) condOperand;

					StringBuilder promptExpression = new StringBuilder();

					factorizeAndDecodePrompt(promptOperand, filterLevel,
							comparisonOperator, promptExpression,
							((ComparisonConditionImpl) comparisonCondition)
									.isIndexAware());

					Literal gomLiteral = null;
					// Only a free prompt answered without keys yields a caption literal. Free-key
					// and non-free prompts are decoded as keys.
					if (promptOperand.isFree() && !promptOperand.isFreeKey()) {
						if (comparisonOperator == ComparisonOperator.IN_LIST
								|| comparisonOperator == ComparisonOperator.NOT_IN_LIST) {
							throw createInternalError("The multi-valued prompts based on values without keys are not allowed for queries on this data source");

						}
						gomLiteral = gomFactory.makeCaptionLiteral(gomFactory
								.makeSTRING_TYPE(), promptExpression.toString());

					} else {
						gomLiteral = gomFactory.makeKeyLiteral(promptExpression
								.toString());
					}

					gomLiteralList.add(gomLiteral);
					// Prompt filters target the level through MEMBER_UNIQUE_NAME. Constant
					// operands go through makeGomQueryObject instead.
					gomQueryObject = gomFactory.makeDimensionObject(gomFactory
							.makeHierarchy(MDXGeneratorHelper
									.getNameFromBusinessObject(businessHierarchy)),
							MDXGeneratorHelper.makeGomLevel(filterLevel),
							gomFactory.makeMEMBER_UNIQUE_NAME());
				}

				else {
					throw createInternalError("Unexpected operand type "
							+ OperandImpl
									.getType((OperandImpl) condOperand));
				}

			}// for comparisoncondition.getoperands
			// Literals from every operand share one list and one comparison. The query object is
			// the one set by the last operand.
			Comparison gomComparison = makeGomComparison(comparisonOperator,
					gomLiteralList, searchPattern);
			gomFilterCondition = gomFactory.makefilterSelection(gomFactory
					.makeFlatFilterObject(gomQueryObject), gomComparison);

		} else {
			throw createInternalError("Unexpected Condition "
					+ condition.getClass().getName());
		}

		return gomFilterCondition;
	}// makeGomFilterConditionFromFilterOnLevel

}
