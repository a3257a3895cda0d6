/*
 * Turns @Prompt and @Variable expressions into PromptParameter objects, formats their answers as
 * literal query text, and computes dependencies between prompts whose lists of values hold further
 * prompts. parsePrompt and updatePrompt fill a parameter's AnswerInformation from a universe
 * prompt, a local prompt or an @Variable call. getStringValues calls transformValues, which
 * unpacks each answer shape and formats each value through transformValue. Dependency work starts
 * at calculateDependencies and recurses by list-of-values kind, sharing the PromptDictionary and a
 * references list of the current path used to detect loops. sortParameters then moves dependencies
 * ahead of the prompts using them.
 */
package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ParseException;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerationServiceImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.sql.enums.internal.QueryPromptType;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;

import java.io.StringReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public class PromptParameterHelper {

	/**
	 * Empty text stored as original question and source identifier for prompts that have no
	 * universe definition behind them, so those fields are never left null.
	 */
	private static final String EMPTY_STRING = "";

	private static final ILogger LOGGER = LoggerManager.getLogger(PromptParameterHelper.class);

	/**
	 * Bit flags ORed into a prompt's factorization weight by computeWeightForFactorization; a
	 * prompt with a list of values that is also constrained gets 2 | 4 = 6, and one that also has
	 * key values gets 14.
	 */
	private static final int PROMPT_WITH_DEFAULT_VALUES = 1;

	private static final int PROMPT_WITH_LOV = 2;

	private static final int PROMPT_CONSTRAINED = 4;

	private static final int PROMPT_INDEX_AWARE = 8;

	/**
	 * Checks the debug level before logging; the message string is still built by the caller
	 * either way.
	 */
	private static void logDebug(String msg) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(msg);
		}
	}

	/**
	 * Matches a parameter against the given answers through ParameterService, passing null for
	 * both the business-object variables and the session variables.
	 */
	public static Answer matchAnswer(Parameter prompt, Collection<Answer> answers) {
		return ParameterService.matchAnswer(prompt, answers, (BOVariables) null, (SessionVariables) null);
	}

	/**
	 * @return a string containing the values  
	 * if the answer gives no value, the method return the string "(null)" if the parameter is at execute or null otherwise
	 * @param parameter Parameter of a PromptDictionary
	 * @param answer Answer that needs to be transformed in a string
	 * @param bKey true if the key field (or the caption field when there is no key) needs to be returned. False if the caption field needs to be returned.
	 * @param queryUniverse queryUniverse used to access to the included business layer
	 * @param locale the desired locale for localized data formatting
	 */
	public static String getStringValues(Parameter parameter, Answer answer, boolean bKey, QueryUniverse queryUniverse, Locale locale) {
		// Converts the answer with transformValues and joins the results with commas; the
		// parameter must be a PromptParameter because it is cast before use.
		AnswerInformation info = parameter.getAnswerInformation();
		List<Value> valueList = transformValues(info, answer, bKey, queryUniverse, locale, false, (PromptParameter) parameter);
		// With no values, an at-execute prompt yields the literal "(null)" so some text is still
		// produced; every other parameter returns null.
		if (null == valueList || valueList.isEmpty()) {
			if (parameter instanceof PromptParameter && ((PromptParameter) parameter).isAtExecute())
				return "(null)";
			else
				return null;
		}

		StringBuilder retVal = new StringBuilder();

		// && binds tighter than ||, so parentheses are added for a single-value prompt allowing
		// multiple entries, or whenever more than one value came back; values 'A' and 'B' give
		// ('A','B'), while the one value of a plain single-value prompt gives 'A'.
		boolean needParenthesis = (info.getAnswerType() == AnswerType.SINGLE_VALUE) && info.isMultipleEntries() || valueList.size() > 1;

		// MDX universes take the values without parentheses even when several are joined; a
		// non-null queryUniverse must be a QueryUniverseImpl for this check.
		if (queryUniverse != null && UniverseHelper.isMDXUniverse(((QueryUniverseImpl) queryUniverse).getUniverse())) {
			needParenthesis = false;
		}

		if (needParenthesis) {
			retVal.append('(');
		}

		boolean firstValue = true;
		// Values are separated by a comma with no space, in the order transformValues produced
		// them.
		for (Value value : valueList) {
			if (firstValue) {
				firstValue = false;
			} else {
				retVal.append(',');
			}
			retVal.append(value.getValue());
		}

		if (needParenthesis) {
			retVal.append(')');
		}

		return retVal.toString();
	}

	/**
	 * @return a list of strings containing all prompt answers
	 * @param info prompt info
	 * @param answer Answer that needs to be transformed in a string
	 * @param bKey true if the key field (or the caption field when there is no key) needs to be returned. False if the caption field needs to be returned.
	 * @param queryUniverse queryUniverse used to access to the included business layer
	 * @param locale the desired locale for localized data formatting
	 */
	public static List<Value> transformValues(AnswerInformation info, Answer answer, boolean bKey, QueryUniverse queryUniverse, Locale locale,
			boolean isHanaInputParam, PromptParameter parameter) {
		// -1 means no specific range, so a ComplexAnswer is expanded over all its ranges, or only
		// the first, according to the period type.
		return transformValues(info, answer, bKey, queryUniverse, locale, isHanaInputParam, -1, parameter);

	}

	/**
	 * Selects one range of a ComplexAnswer by its zero-based index, so the caller receives the
	 * bounds of one range at a time.
	 */
	public static List<Value> transformValuesForRangeOperator(AnswerInformation info, Answer answer, boolean bKey, QueryUniverse queryUniverse,
			Locale locale, boolean isHanaInputParam, int rangeIndex, PromptParameter promptParameter) {
		return transformValues(info, answer, bKey, queryUniverse, locale, isHanaInputParam, rangeIndex, promptParameter);
	}

	private static List<Value> transformValues(AnswerInformation info, Answer answer, boolean bKey, QueryUniverse queryUniverse, Locale locale,
			boolean isHanaInputParam, int indexRange, PromptParameter promptParameter) {
		// Result list; it comes back empty for a null info and for answer shapes or period types
		// that no branch below handles.
		List<Value> retVal = new ArrayList<Value>();

		if (info == null)
			return retVal;

		// Database format of the business object behind the list of values; when set it replaces
		// the data source date format in transformValue, and it stays empty when the item is not a
		// BusinessObject, has no format, or queryUniverse is not a QueryUniverseImpl.
		String dataBaseFormat = EMPTY_STRING;
		if (info.getLovInformation() != null && info.getLovInformation().getLovInfo().getObjectID() != null) {
			String objectID = info.getLovInformation().getLovInfo().getObjectID();
			BusinessItem businessItem = null;
			if (objectID != null && queryUniverse != null && queryUniverse instanceof QueryUniverseImpl) {
				businessItem = ((QueryUniverseImpl) queryUniverse).getUniverse().getBusinessItemFromIdentifier(objectID);
				if (businessItem instanceof BusinessObject
						&& ((BusinessObject) businessItem).getDatabaseFormat() != null
						&& ((BusinessObject) businessItem).getDatabaseFormat().length() != 0) {
					dataBaseFormat = ((BusinessObject) businessItem).getDatabaseFormat();
				}
			}
		}
		// The key type is used when keys are requested, otherwise the caption data type; every
		// Value built below carries this type.
		DataType promptReturnType = bKey ? info.getKeyType() : info.getDataType();

		if (answer instanceof MultiValueAnswer) {
			EList<AnswerValue> values = ((MultiValueAnswer) answer).getAnswerValues();
			// A single-value prompt without multiple entries keeps only the first value even when
			// the MultiValueAnswer holds more; values [X, Y, Z] become [X].
			if (info.getAnswerType().equals(AnswerType.SINGLE_VALUE) && !info.isMultipleEntries() && values != null && values.size() > 0) {
				retVal.add(new Value(transformValue(info, bKey, values.get(0), queryUniverse, locale, isHanaInputParam, dataBaseFormat),
						promptReturnType));
			} else {
				// Otherwise every value is kept, in answer order.
				for (AnswerValue answerValue : ((MultiValueAnswer) answer).getAnswerValues()) {
					retVal.add(new Value(transformValue(info, bKey, answerValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat),
							promptReturnType));
				}
			}
		} else if (answer instanceof SingleValueAnswer) {
			retVal.add(new Value(transformValue(info, bKey, ((SingleValueAnswer) answer).getAnswerValue(), queryUniverse, locale, isHanaInputParam,
					dataBaseFormat), promptReturnType));
		} else if (answer instanceof IntervalAnswer) {
			// An interval contributes its low bound then its high bound, each skipped when null.
			IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
			AnswerValue lowValue = intervalAnswer.getInterval().getLowValue();
			AnswerValue highValue = intervalAnswer.getInterval().getHighValue();
			getBetweenValues(info, bKey, lowValue, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType, retVal);
		} else if (answer instanceof ComplexAnswer) {
			if (indexRange != -1) {
				// With a range index only that range is used: MIN period prompts drop the high
				// bound, MAX prompts drop the low bound, and any other period type keeps both. The
				// index must be within the answer's ranges and the prompt parameter must be
				// non-null.
				ComplexAnswer complexAnswer = (ComplexAnswer) answer;
				Range range = complexAnswer.getRanges().get(indexRange);
				AnswerValue lowValue = range.getLowValue();
				AnswerValue highValue = range.getHighValue();
				if (promptParameter.getPeriodType() == PeriodType.MIN) {
					highValue = null;
				} else if (promptParameter.getPeriodType() == PeriodType.MAX) {
					lowValue = null;
				}
				getBetweenValues(info, bKey, lowValue, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType, retVal);

			} else {
				ComplexAnswer complexAnswer = (ComplexAnswer) answer;
				// Without a range index, MIN takes the low bound of each range (only the first
				// range when multiple entries are off), MAX takes the high bounds, and COMPLEX
				// takes both; a null or other period type adds nothing.
				if (promptParameter.getPeriodType() == PeriodType.MIN) {
					if (info.isMultipleEntries()) {
						for (int i = 0; i < complexAnswer.getRanges().size(); i++) {
							Range range = complexAnswer.getRanges().get(i);
							AnswerValue lowValue = range.getLowValue();
							getBetweenValues(info, bKey, lowValue, null, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType,
									retVal);
						}
					} else {
						Range range = complexAnswer.getRanges().get(0);
						AnswerValue lowValue = range.getLowValue();
						getBetweenValues(info, bKey, lowValue, null, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType,
								retVal);
					}
				} else if (promptParameter.getPeriodType() == PeriodType.MAX) {
					if (info.isMultipleEntries()) {
						for (int i = 0; i < complexAnswer.getRanges().size(); i++) {
							Range range = complexAnswer.getRanges().get(i);
							AnswerValue highValue = range.getHighValue();
							getBetweenValues(info, bKey, null, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType,
									retVal);
						}
					} else {
						Range range = complexAnswer.getRanges().get(0);
						AnswerValue highValue = range.getHighValue();
						getBetweenValues(info, bKey, null, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType,
								retVal);
					}
				} else if (promptParameter.getPeriodType() == PeriodType.COMPLEX) {
					if (info.isMultipleEntries()) {
						for (int i = 0; i < complexAnswer.getRanges().size(); i++) {
							Range range = complexAnswer.getRanges().get(i);
							AnswerValue lowValue = range.getLowValue();
							AnswerValue highValue = range.getHighValue();
							getBetweenValues(info, bKey, lowValue, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat,
									promptReturnType, retVal);
						}
					} else {
						Range range = complexAnswer.getRanges().get(0);
						AnswerValue lowValue = range.getLowValue();
						AnswerValue highValue = range.getHighValue();
						getBetweenValues(info, bKey, lowValue, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat, promptReturnType,
								retVal);
					}
				}
			}
		}
		return retVal;
	}

	/**
	 * Appends the transformed low bound, then the high bound, into retVal, skipping a null side;
	 * range 10..20 adds [10, 20], a MIN range adds only [10].
	 */
	private static void getBetweenValues(AnswerInformation info, boolean bKey, AnswerValue lowValue, AnswerValue highValue,
			QueryUniverse queryUniverse, Locale locale, boolean isHanaInputParam, String dataBaseFormat, DataType promptReturnType, List<Value> retVal) {
		if (lowValue != null) {
			retVal.add(new Value(transformValue(info, bKey, lowValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat), promptReturnType));
		}
		if (highValue != null) {
			retVal.add(new Value(transformValue(info, bKey, highValue, queryUniverse, locale, isHanaInputParam, dataBaseFormat), promptReturnType));
		}
	}

	public static String transformValue(AnswerInformation info, boolean bKey, AnswerValue answerValue, QueryUniverse queryUniverse, Locale locale,
			boolean isHanaInputParam, String dataBaseFormat) {

		// Picks the key when bKey is set and the key is non-empty, otherwise the caption, then
		// shapes it by the return type: percents go through formatPercentValue, text types are
		// quoted and escaped, date types are resolved and reformatted, numerics are checked, and
		// KEY_STRING and other types pass unchanged. The text and date paths cast queryUniverse to
		// QueryUniverseImpl, so it must be one there.
		String key = ParameterHelper.getFieldAsString(answerValue.getKeyField());
		String caption = ParameterHelper.getFieldAsString(answerValue.getCaptionField());

		DataType promptReturnType = bKey ? info.getKeyType() : info.getDataType();

		// Key "FR" with caption "France" gives "FR" when bKey is true; bKey false or an empty key
		// gives "France".
		String value = (!bKey || key == null || key.length() <= 0) ? caption : key;

		if (promptReturnType == DataType.PERCENT) {
			value = formatPercentValue(value, queryUniverse);
		} else if (promptReturnType == DataType.TEXT
				|| promptReturnType == DataType.LONG_TEXT
				|| promptReturnType == DataType.PERIOD) {
			// Quoting is skipped for MDX universes and for values containing @VARIABLE in any
			// letter case, so such values stay as written.
			if (!UniverseHelper.isMDXUniverse(((QueryUniverseImpl) queryUniverse).getUniverse()) && value.toUpperCase(Locale.ENGLISH).indexOf("@VARIABLE") < 0) {
				// Ordinary values use the universe-aware escapeStringConstant; HANA input
				// parameters use escapeQuoteByAntiSlashQuote instead, and both are then wrapped in
				// single quotes.
				if (!isHanaInputParam) {
					value = "'" + SqlStringUtil.escapeStringConstant(value, queryUniverse) + "'";
				} else {
					value = "'" + SqlStringUtil.escapeQuoteByAntiSlashQuote(value) + "'";
				}
				// The unicode pattern wraps the already quoted value by replacing every $ in it;
				// pattern N$ with value abc yields N'abc'. setUnicodeInfo is what fills these
				// fields.
				if (info.isUnicodeString() && info.getUnicodePattern().length() > 0) {
					LOGGER.debug("Entering GetStringValues");
					LOGGER.info("UNICODE_STRINGS=Y");
					LOGGER.info("UnicodePattern" + info.getUnicodePattern());
					value = info.getUnicodePattern().replace("$", value);
				}
			}
		} else {
			if (promptReturnType == DataType.KEY_STRING) {
				// do nothing - keep key value without transformations
			} else if (promptReturnType == DataType.DATE || promptReturnType == DataType.DATE_TIME
					|| promptReturnType == DataType.CALENDAR_DATE) {
				// A date value holding @Variable is parsed as an at-function; only a variable call
				// with the single string constant CURDATE (any case) is replaced, by the current
				// time in epoch milliseconds, before QTDate reads it. A parse failure becomes an
				// InvalidPrompt error naming the value.
				SQLString s = new SQLString(value);
				SQLString.Position pos = s.begin();
				if (s.find("@Variable", pos, StringSearchType.NO_SKIP_CONST)) {
					Construct construct = null;
					AtFunctionParser parser = new AtFunctionParser(new StringReader(value));

					try {
						construct = parser.start();
					} catch (ParseException e) {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, e, "Invalid value : " + value);
					}

					if (construct instanceof AtFunction) {
						AtFunction atFunction = (AtFunction) construct;
						if (atFunction.getName().equalsIgnoreCase("variable")
								&& null != atFunction.getArguments() && atFunction.getArguments().size() == 1) {
							Construct argument = atFunction.getArguments().get(0);
							if (argument instanceof StringConstant) {
								StringConstant variableName = (StringConstant) argument;
								if ("CURDATE".equalsIgnoreCase(variableName.getValue())) {
									value = Long.toString(System.currentTimeMillis());
								}
							}
						}
					}
				}

				// The business object's database format wins over the data source format; both
				// branches pass the "en" language argument regardless of the locale parameter.
				QTDate qtDate = new QTDate(value);

				if (dataBaseFormat != null && dataBaseFormat.length() != 0) {
					value = qtDate.format(dataBaseFormat, "en");
				} else {
					String dateFormat = getDateFormat((QueryUniverseImpl) queryUniverse, promptReturnType);
					value = qtDate.format(dateFormat, "en");
				}
			} else if (promptReturnType == DataType.NUMERIC) {
				// Numbers are only validated: the untrimmed value is returned as written, and a
				// non-numeric value raises InvalidValueInPrompt carrying it.
				if (!EncodeDecodeHelper.isNumeric(value.trim())) {
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidValueInPrompt, null, value);
				}
			}
		}
		return value;
	}

	/**
	 * @return a DataSource DateFormat for queryUniverse ( OLAP DataSource or SQL DataSource format for DateTime or Date if DateTime undefined)
	 * @param queryUniverseImpl
	 *            the query universe
	 * @param dataType
	 *            data type of the prompt (date or dateTime)
	 */
	private static String getDateFormat(QueryUniverseImpl queryUniverseImpl, DataType dataType) {
		// Without universe PRM properties the format comes from the first binding set: an OLAP
		// binding with an MDX data source supplies its PRM date format, any other case yields
		// null. With properties, a multisource universe whose sub data source is a
		// DataFederatorDataSource switches to that source's properties; DATE uses the BO date
		// format and every other type, CALENDAR_DATE included, uses the date-time format, falling
		// back to the date format when it is empty.
		String dateFormat;
		PrmProperties prms = queryUniverseImpl.getUniversePrms();

		if (prms == null) {
			Universe universe = queryUniverseImpl.getUniverse();
			IConnectionSolver solver = queryUniverseImpl.getSolver();
			BindingSet bindingSet = universe.getBindingSets().get(0);
			if (bindingSet instanceof OLAPBindingSet) {
				DataSource dataSource = ((OLAPBindingSet) bindingSet).getDataSource();
				if (dataSource instanceof MDXDataSource) {
					com.torvevia.mds.olap.configuration.PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(
							(MDXDataSource) dataSource, solver);
					dateFormat = prmProperties.getDateFormat();
				} else {
					dateFormat = null;
				}
			} else {
				dateFormat = null;
			}
		} else {
			Universe universe = queryUniverseImpl.getUniverse();
			if (UniverseHelper.isMultiSource(universe)) {
				if (queryUniverseImpl.getSubDataSource() instanceof DataFederatorDataSource) {
					prms = queryUniverseImpl.getDFDataSourcePrms(queryUniverseImpl.getSubDataSource());
				}
			}
			if (dataType == DataType.DATE) {
				dateFormat = prms.getBODateFormat();
			} else {
				String dateTimeFormat = prms.getBODateTimeFormat();
				if (!StringHelper.StringIsNullOrEmpty(dateTimeFormat))
					dateFormat = dateTimeFormat;
				else {
					// by default for date time data type return date type format
					logDebug("getDateFormat() PrmProperties DateTime format undefined for current target, fallback to Date format.");
					dateFormat = prms.getBODateFormat();
				}
			}
		}
		return dateFormat;
	}

	/**
	 * Get the business object that represents a lov
	 */
	private static BusinessItem getBusinessObjectFromLov(Universe universe, BusinessObjectLov lov) {
		// Deserializes the stored query and resolves its result object only when the first query
		// selects exactly one object; a missing query, any other shape or no matching item gives
		// null.
		if (lov.getQuery() != null) {
			Query businessQuery = lov.getQuery();
			QuerySpec querySpec = QuerySpecSerializer.fromXML(businessQuery.getQueryDefinition());
			if (querySpec != null && querySpec.getQueries().size() > 0 && querySpec.getQueries().get(0).getResultObjects() != null
					&& querySpec.getQueries().size() > 0 && querySpec.getQueries().get(0).getResultObjects().size() == 1) {
				ResultObject res = querySpec.getQueries().get(0).getResultObjects().get(0);
				if (res != null) {
					BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(universe, res.getIdentifier());
					return businessItem;
				}
			}
		}
		return null;
	}

	/**
	 * Identifier of that single resolved business item, or null when none resolves.
	 */
	public static String getLovIdentifier(Universe universe, BusinessObjectLov lov) {
		BusinessItem item = getBusinessObjectFromLov(universe, lov);
		return item != null ? item.getIdentifier() : null;
	}

	/**
	 * @param queryUniverse the query universe used to access to the included business layer
	 * @param promptInfo the promptInfo to update
	 */
	private static void setUnicodeInfo(QueryUniverse queryUniverse, AnswerInformation promptInfo) {
		// Applies only to SQL data sources, TEXT or KEY_STRING prompts, and universes whose
		// UNICODE_STRINGS dynamic parameter is true (false when unset). The flag is raised only
		// for a non-empty data source pattern and never cleared here; transformValue applies the
		// pattern only on its TEXT, LONG_TEXT and PERIOD path.
		DataSource ds = ((QueryUniverseImpl) queryUniverse).getDataSource();
		if (ds instanceof SQLDataSource
				&& (promptInfo.getDataType() == DataType.TEXT || promptInfo.getDataType() == DataType.KEY_STRING)
				&& UniverseHelper.getDynamicParameterAsBoolean(((QueryUniverseImpl) queryUniverse).getUniverse(),
						DynamicParametersDictionary.UNICODE_STRINGS, false)) {
			PrmProperties prms = ((QueryUniverseImpl) queryUniverse).getDataSourcePrms(ds);

			promptInfo.setUnicodePattern(prms.getUnicodePattern());

			if (promptInfo.getUnicodePattern().length() > 0)
				promptInfo.setUnicodeString(true);
		}
	}

	/** Check if this variable prompt names a BO system variable and mark it as such.
	 * 
	 * @return	true iff <i>prompt</i> is system variable */
	private static boolean checkIfBOSystemVariable(PromptParameter prompt, SessionVariables sessionVariables) {
		// Prompts not marked as variables are left untouched and reported false, so callers must
		// set the variable flag first, as parsePromptWithoutEscapeSequence does.
		if (!prompt.isVariable())
			return false;
		boolean isSystem = ParameterService.isSystemVariable(prompt.getPromptText(), sessionVariables);
		prompt.setSystem(isSystem);
		return isSystem;
	}

	/**
	 * Fixed set of thirteen names matched through SQLString.sameAs; unlike
	 * ParameterService.isSystemVariable it does not consult session variables.
	 */
	private static boolean isBOVariable(SQLString question) {
		boolean isSystemVariable = question.sameAs("BOUSER")
				|| question.sameAs("DBUSER")
				|| question.sameAs("DBPASS")
				|| question.sameAs("DOCNAME")
				|| question.sameAs("DPNAME")
				|| question.sameAs("DPTYPE")
				|| question.sameAs("UNVNAME")
				|| question.sameAs("BOLANGUAGE")
				|| question.sameAs("UNVID")
				|| question.sameAs("PREFERRED_VIEWING_LOCALE")
				|| question.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE")
				|| question.sameAs("DOCID")
				|| question.sameAs("CLIENT_TYPE");

		return isSystemVariable;
	}

	/**
	 * ORs flags into the existing weight and never clears any, so repeated calls give the same
	 * result; key values add 8, a constraint 4, a non-empty list object ID 2, and a
	 * MultiValueAnswer default with at least one value 1.
	 */
	private static void computeWeightForFactorization(PromptParameter prompt) {
		AnswerInformation promptInfo = prompt.getAnswerInformation();

		if (promptInfo.isWithKeyValues()) {
			int weight = prompt.getWeightForFactorization();
			weight |= PROMPT_INDEX_AWARE;
			prompt.setWeightForFactorization(weight);
		}
		if (promptInfo.isConstrainedToListOfValues()) {
			int weight = prompt.getWeightForFactorization();
			weight |= PROMPT_CONSTRAINED;
			prompt.setWeightForFactorization(weight);
		}
		String identifier = null;
		AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
		if (answerLovInformation != null) {
			LovInfo lovInfo = answerLovInformation.getLovInfo();
			if (lovInfo != null)
				identifier = lovInfo.getObjectID();
		}
		if (identifier != null && identifier.length() != 0) {
			int weight = prompt.getWeightForFactorization();
			weight |= PROMPT_WITH_LOV;
			prompt.setWeightForFactorization(weight);
		}

		// Only a MultiValueAnswer default counts; single-value, interval or complex defaults never
		// set this flag.
		if (promptInfo.getDefaultAnswer() instanceof MultiValueAnswer && ((MultiValueAnswer) promptInfo.getDefaultAnswer()).getAnswerValues().size() != 0) {
			int weight = prompt.getWeightForFactorization();
			weight |= PROMPT_WITH_DEFAULT_VALUES;
			prompt.setWeightForFactorization(weight);
		}
	}

	/**
	 * Transform a prompt or a variable to a Parameter
	 * @param pompt the Parameter to fill
	 * @param promtSring the string which contains the question and the prompt text
	 * @param nFctType type of expression : could be prompt or variable
	 * @param pvlLocale : the current locale used to localize the prompt text
	 */
	@SuppressWarnings("unchecked")
	public static boolean parsePrompt(PromptParameter pompt, SQLString promtSring, QueryPromptType nFctType, QueryUniverseImpl queryUniverse,
			PromptDictionary promptDictionary, Locale pvlLocale, SessionVariables sessionVariables) {
		// The first attempt keeps doubled quotes as written; only if it fails is every ''
		// collapsed to ' and the parse retried. Each attempt gets a fresh SQLString because the
		// parser edits its input in place, and fields a failed attempt set on the prompt remain
		// until the retry overwrites them.
		SQLString sPrompt = new SQLString(promtSring.toString());
		boolean retVal = parsePromptWithoutEscapeSequence(pompt, sPrompt, nFctType, queryUniverse, promptDictionary, pvlLocale, sessionVariables);
		if (retVal == false) {
			// systematically  remove the escape sequence ( ' inside the string '' => ' )
			sPrompt = new SQLString(SqlStringUtil.unEscapeTwoQuotesToQuote(promtSring.toString()));
			retVal = parsePromptWithoutEscapeSequence(pompt, sPrompt, nFctType, queryUniverse, promptDictionary, pvlLocale, sessionVariables);
		}
		return retVal;
	}

	@SuppressWarnings("unchecked")
	public static boolean parsePromptWithoutEscapeSequence(PromptParameter prompt, SQLString sTmp, QueryPromptType nFctType,
			QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary, Locale pvlLocale, SessionVariables sessionVariables) {

		// Encoding runs on the untouched text before the keyword is stripped; expressionOrigin
		// keeps that text for matching local prompt parts and for splitting @Variable arguments.
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), sTmp.toString(), queryUniverse.getSolver());
		SQLString expressionOrigin = new SQLString(sTmp.toString());
		String sEmpty = "";
		String stemp;
		// Removes the function keyword, ignoring case, so the scan below starts at the opening
		// parenthesis; any other call type is rejected with UnexpectedEnumerationType.
		switch (nFctType) {
		case Fct_Variable:
			stemp = "@Variable";
			sTmp.replace(stemp, sEmpty, StringSearchType.CASE_INSENSITIVE);
			break;
		case Fct_Prompt:
			stemp = "@Prompt";
			sTmp.replace(stemp, sEmpty, StringSearchType.CASE_INSENSITIVE);
			break;
		default: {
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, nFctType);
		}
		}
		// Three cursors over the stripped text: pos scans, posBegin marks where the question
		// starts and posEnd where it stops. Without an opening parenthesis after optional spaces
		// the call is rejected.
		SQLString.Position pos = sTmp.begin();
		SQLString.Position posBegin = sTmp.begin();
		SQLString.Position posEnd = sTmp.begin();

		// positionOne at the character '('
		if (!sTmp.skipSpacesToCharacter('(', pos))
			return false;
		pos.next();

		// skip spaces
		sTmp.skipSpacesToCharacter('\'', pos);

		// We are in the first parameter of the prompt
		posBegin = pos.copy();
		// A question that opens with a quote ends only at an unescaped closing quote, so a ')'
		// inside it does not end it.
		boolean isPromptWithQuote = false;

		// If the sentence starts with a single quote, the sentence is never
		// terminated by a parathesis
		if ((pos.value() == '\'')) {
			pos.next();
			isPromptWithQuote = true;
		}

		// we loop over the question of the prompt
		boolean isEscapingCharacter = false;
		// Scans the question: '§' marks the next character as escaped so an unquoted ')' after it
		// does not end the name, a doubled '' is collapsed into one quote inside sTmp and scanning
		// continues, and a single quote or an unescaped ')' in an unquoted name ends the scan. The
		// escape mark is cleared by the next character, whatever it is.
		while (!pos.isAtEnd()) {
			// check first character of escape sequence
			if ((pos.value() == '§'))
				isEscapingCharacter = true;
			else {
				// check quote character
				if ((pos.value() == '\'')) {

					isEscapingCharacter = false;

					pos.next();
					// check for escaped sequence ('') and go beyond
					if (!pos.isAtEnd() && (pos.value() == '\'')) {
						// this is an escaped sequence
						SQLString.Position postmp1 = pos.offset(-1);
						SQLString.Position postmp2 = pos.offset(1);

						stemp = String.valueOf('\'');
						sTmp.replace(postmp1, postmp2, stemp);
						isEscapingCharacter = false;
						continue;
					}
					// an unescaped quote ends the question
					break;
				}
				// check terminator character
				else if (((pos.value() == ')')) && (!isPromptWithQuote) && (!isEscapingCharacter)) {
					break;
				}
				// any other character
				isEscapingCharacter = false;

			}

			pos.next();
		} // end of loop to check all characters of quesion

		// no terminator found or all characters are processed
		// we exist the function
		if (pos.isAtEnd())
			return false;

		// Now pos is at end of question
		// extract the promptName from the stringExpression
		posEnd = pos.copy();
		// Reaching this point means a terminator was found; running off the end, as with
		// @Prompt('abc and no closing quote, was rejected just above. posEnd sits on the ')' or on
		// the character after the closing quote, so the extract holds the question with any
		// quotes, which removeQuotesAround strips.
		SQLString sExtract = sTmp.extract(posBegin, posEnd);
		boolean haveQuote = sExtract.removeQuotesAround();

		// if the string is terminated only by a parathesis and there are no
		// quotes, remove the escape characters from the name

		if ((!haveQuote) && (!isPromptWithQuote) && ((posEnd.isAtEnd()) || (posEnd.value() == ')'))) {
			// Only a bare name ended by ')' has its escape characters removed; quoted names keep
			// their text.
			prompt.setName(EncodeDecodeHelper.removeEscapePromptName(sExtract.toString()));
		} else
			prompt.setName(sExtract.toString());

		// An empty name such as @Prompt('') cannot be resolved and fails the parse.
		if (prompt.getName().length() == 0)
			return false;

		// position after the property
		if (!posEnd.isAtEnd() && (posEnd.value() != ')')) {
			// A terminator other than ')' means more arguments follow, marking a local prompt
			// whose question is also its prompt text: @Prompt('Enter region','A',...) stops on the
			// comma, while @Prompt('Region') stops on ')' and names a universe prompt resolved
			// below.
			prompt.setPromptText(sExtract.toString());
			if (prompt.getPromptText().length() == 0)
				return false;
		}

		AnswerInformation promptInfo = prompt.getAnswerInformation();

		// @Variable calls use their name as prompt text; with more than one argument and a BO
		// variable as the question, the other arguments must be DELIMITER=default or
		// DELIMITER=no_quote, which also sets TEXT or KEY_STRING as the data type.
		if (nFctType == QueryPromptType.Fct_Variable) {
			prompt.setPromptText(prompt.getName());
			String[] arguments = UniverseHelper.parsedFunction(expressionOrigin.toString());
			if (arguments != null && arguments.length > 1 && isBOVariable(sExtract) && !isValidAtVariableFunctionSyntax(arguments, prompt))
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidBoVariable, null);
			prompt.setIdentifier(NamingHelper.getPromptIdentifier(com.torvevia.mds.parameter.AnswerType.SINGLE_VALUE, false, prompt.getName()));
			// The variable flag is set before checkIfBOSystemVariable, which ignores
			// non-variables, then cleared for system variables, so only non-system @Variable calls
			// stay variables. This branch returns early and skips the dictionary lookup, unicode,
			// weight and HANA_VARIABLE steps.
			prompt.setVariable(true);
			checkIfBOSystemVariable(prompt, sessionVariables);
			prompt.setVariable(!prompt.isSystem());

			prompt.setOriginalQuestion(EMPTY_STRING);
			prompt.setSourceIdentifier(EMPTY_STRING);
			return true; // don't check the question against prompt dictionary
		} else if (nFctType == QueryPromptType.Fct_Prompt) {
			Prompt localPrompt;

			// promptText has been provided so local prompt
			if ((!posEnd.isAtEnd()) && (posEnd.value() != ')')) {
				// A local prompt is found among the parsed parts by the whole original expression;
				// a universe prompt with the same question supplies localized text, original
				// question and source identifier, otherwise those two are blanked.
				localPrompt = searchLocalPrompts(parserResult.getEncodedExpression().getParsedParts(), expressionOrigin);

				// search local prompt and change promptText,promptIdentifier from
				// universe question
				Prompt universePromptWithSameQuestion = UniverseHelper.getUniversePromptFromQuestion(queryUniverse.getUniverse(), prompt.getPromptText());
				if (universePromptWithSameQuestion != null) {
					updatelocalizedInformation(prompt, universePromptWithSameQuestion, pvlLocale);
				} else {
					// local prompt with a specific question
					prompt.setOriginalQuestion(EMPTY_STRING);
					prompt.setSourceIdentifier(EMPTY_STRING);
				}
			} else {
				// universe prompt
				localPrompt = promptDictionary.findPromptByName(prompt.getName());

				// Without further arguments the name must match a prompt in the dictionary; its
				// localized text and identifiers are copied when found.
				if (localPrompt != null) {
					updatelocalizedInformation(prompt, localPrompt, pvlLocale);
				}
			}

			// No matching definition fails the parse, even though name and prompt text are already
			// set on the prompt.
			if (localPrompt == null)
				return false;

			// The identifier depends on answer type, multiple entries and name; the default
			// answers below are tagged with it, so it must be set first.
			prompt.setIdentifier(NamingHelper.getPromptIdentifier(localPrompt.getAnswerType(), localPrompt.isMultipleEntries(), prompt.getName()));

			promptInfo.setDataType(converted(localPrompt.getDataType()));
			// Period prompts take their MIN, MAX or COMPLEX kind and at most the first operand
			// definition.
			if (promptInfo.getDataType() == DataType.PERIOD) {
				prompt.setPeriodType(converted(localPrompt.getPeriodType()));
				
				// copy the first operand definition, if any
				if(localPrompt.getOperandDefinitions() != null && localPrompt.getOperandDefinitions().size() != 0) {
					prompt.getOperandsDefinitions().add(localPrompt.getOperandDefinitions().get(0));
				}
			}
			
			// Copies the prompt's own list of values: its identifier becomes the LovInfo object ID
			// and its mapping index and filter-before-use flag go into the lov properties, each
			// container created only when absent.
			Lov lov = localPrompt.getListOfValues();
			if (lov == null) {
				promptInfo.setWithListOfValues(false);
			} else {
				AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
				if (answerLovInformation == null) {
					answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
					promptInfo.setLovInformation(answerLovInformation);
				}
				if (lov.getIdentifier() != null) {
					LovInfo lovInfo = null;
					lovInfo = answerLovInformation.getLovInfo();
					if (lovInfo == null) {
						lovInfo = LovFactory.eINSTANCE.createLovInfo();
						answerLovInformation.setLovInfo(lovInfo);
					}
					((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
				}
				promptInfo.setWithListOfValues(true);
				LovProperties lovProperties = answerLovInformation.getLovProperties();
				if (lovProperties == null) {
					lovProperties = LovFactory.eINSTANCE.createLovProperties();
					answerLovInformation.setLovProperties(lovProperties);
				}

				((LovPropertiesImpl) lovProperties).setColumnMappingIndex(localPrompt.getListOfValuesMappingIndex());
				((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lov.isFilterBeforeUse());
				// A hierarchical business-object list counts levels from the mapping index: index
				// 2 gives a level count of 3 and a level mapping index of 2.
				if ((lov instanceof BusinessObjectLov) && ((BusinessObjectLov) lov).getType() == BusinessObjectLovType.HIERARCHICAL) {
					((LovPropertiesImpl) lovProperties).setHierarchical(true);

					((LovPropertiesImpl) lovProperties).setLevelCount(localPrompt.getListOfValuesMappingIndex() + 1);
					((LovPropertiesImpl) lovProperties).setLevelMappingIndex(localPrompt.getListOfValuesMappingIndex());
				}
				// Static lists not owned by the universe or data foundation are copied into the
				// prompt's enumerated values: captions from the first column with '' turned into
				// ', and keys from that column's key column when it has data, taken row by row in
				// row order.
				if ((lov instanceof StaticLov) && !(lov.eContainer() instanceof Universe || lov.eContainer() instanceof DataFoundation)) {
					final StaticLov enumLov = (StaticLov) lov;
					final String quote = String.valueOf('\'');
					final String doubleQuote = quote + quote;
					if (enumLov.getColumns() != null && enumLov.getColumns().size() > 0) {
						final StaticLovColumn captionColumn = (StaticLovColumn) enumLov.getColumns().get(0);
						final EMap<Integer, String> mapCaption = captionColumn.getData();
						final StaticLovColumn keyColumn = (StaticLovColumn) captionColumn.getKeyColumn();
						EMap<Integer, String> mapKey = null;
						if (keyColumn != null) {
							mapKey = keyColumn.getData();
						}
						for (StaticLovRow value : enumLov.getRows()) {
							if (mapCaption.get(value.getId()) != null
									&& mapCaption.get(value.getId()).getValue() != null) {
								String caption = mapCaption.get(value.getId())
										.getValue();
								caption = caption.replaceAll(doubleQuote, quote);
								prompt.getEnumeratedValues().add(caption);
								if (mapKey != null && mapKey.size() > 0) {
									String key = mapKey.get(value.getId())
											.getValue();
									prompt.getEnumeratedKeyValues().add(key);

								}

							}
						}
					}
				}
			}

			// LEAF unless the definition asks for ANY; a hierarchy list below can still raise it
			// to ANY.
			MemberSelectionMode memberSelectionMode = MemberSelectionMode.LEAF;
			if (localPrompt.getMemberSelectionMode() == com.torvevia.mds.parameter.MemberSelectionMode.ANY) {
				memberSelectionMode = MemberSelectionMode.ANY;
			}
			promptInfo.setMemberSelectionMode(memberSelectionMode);

			// businessObject is set only on the non-period business-object branch below; the
			// key-type inference further down relies on it.
			BusinessObject businessObject = null;
			BusinessItem objectLov = null;
			// period prompt with a lov on a business item
			if (promptInfo.getDataType() == DataType.PERIOD && localPrompt.getListOfValuesBusinessObjectIdentifier() != null
					&& localPrompt.getListOfValuesBusinessObjectIdentifier().length() > 0) {

				// For a period prompt listing a business item, the item's identifier replaces any
				// object ID taken from the list of values above and the prompt is marked as having
				// a list.
				objectLov = UniverseHelper.getBusinessItemByIdentifier(queryUniverse.getUniverse(),
						localPrompt.getListOfValuesBusinessObjectIdentifier());
				AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
				if (answerLovInformation == null) {
					answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
					promptInfo.setLovInformation(answerLovInformation);
				}
				LovInfo lovInfo = answerLovInformation.getLovInfo();
				if (lovInfo == null) {
					lovInfo = LovFactory.eINSTANCE.createLovInfo();
					answerLovInformation.setLovInfo(lovInfo);
				}
				((LovInfoImpl) lovInfo).setObjectID(objectLov.getIdentifier());
				promptInfo.setWithListOfValues(true);

				// lov on a business object
			} else if (localPrompt.getListOfValuesBusinessObjectIdentifier() != null
					&& localPrompt.getListOfValuesBusinessObjectIdentifier().length() > 0) {

				// For other prompts the list comes from a business object: hierarchies become
				// hierarchical with ANY member selection, and the delegated-search flag comes from
				// the object's own list of values when it has one, else from its filter-before-use
				// setting.
				businessObject = UniverseHelper.getBusinessObjectByIdentifier(queryUniverse.getUniverse(),
						localPrompt.getListOfValuesBusinessObjectIdentifier());
				AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
				if (answerLovInformation == null) {
					answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
					promptInfo.setLovInformation(answerLovInformation);
				}
				LovInfo lovInfo = answerLovInformation.getLovInfo();
				if (lovInfo == null) {
					lovInfo = LovFactory.eINSTANCE.createLovInfo();
					answerLovInformation.setLovInfo(lovInfo);
				}
				((LovInfoImpl) lovInfo).setObjectID(businessObject.getIdentifier());
				promptInfo.setWithListOfValues(true);
				Lov lovObj = businessObject.getListOfValues();
				LovProperties lovProperties = answerLovInformation.getLovProperties();
				if (lovProperties == null) {
					lovProperties = LovFactory.eINSTANCE.createLovProperties();
					answerLovInformation.setLovProperties(lovProperties);
				}
				if (businessObject instanceof Hierarchy) {
					((LovPropertiesImpl) lovProperties).setHierarchical(true);
					promptInfo.setMemberSelectionMode(MemberSelectionMode.ANY);

				}
				if (businessObject.isWithListOfValues() && lovObj != null) {
					((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lovObj.isFilterBeforeUse());
					((LovPropertiesImpl) lovProperties).setColumnMappingIndex(businessObject.getLovMappingIndex());
					// A business-object list spanning dimensions is marked hierarchical only when
					// the prompt defines no list of its own.
					if ((lovObj instanceof BusinessObjectLov) && ((BusinessObjectLov) lovObj).getDimensions() != null
							&& ((BusinessObjectLov) lovObj).getDimensions().size() > 0 && localPrompt.getListOfValues() == null) {
						((LovPropertiesImpl) lovProperties).setHierarchical(true);
					}

				} else {
					((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(businessObject.isLovFilterBeforeUse());
				}
			}

			// A constrained prompt with neither a list of values nor a business-object identifier
			// has nothing to constrain to, so the flag is dropped; an empty identifier string
			// still counts as present.
			boolean bConstrained = localPrompt.isConstrained();
			if (bConstrained && (localPrompt.getListOfValues() == null) && (localPrompt.getListOfValuesBusinessObjectIdentifier() == null))
				bConstrained = false;
			promptInfo.setConstrainedToListOfValues(bConstrained);

			PromptParameterBuilder.updatePromptInfoForAnswerTypeAndMultipleEntries(localPrompt, promptInfo);
			// Defaults are copied when default or dynamic defaults are enabled or the prompt is
			// not shown to the user, provided some default exists; each authoring answer shape is
			// converted to its consumption form, an unknown shape raises InternalError, and the
			// converted default is tagged with the prompt identifier.
			if ((localPrompt.isDefaultValuesEnabled() || localPrompt.isDynamicDefaultValuesEnabled() || !localPrompt.isPromptToUser())
					&& (localPrompt.getDefaultAnswer() != null || localPrompt.getDynamicDefaultAnswer() != null)) {
				if (localPrompt.getDefaultAnswer() != null) {
					if (localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
						promptInfo.setDefaultAnswer(AnswerConverter.convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) localPrompt
								.getDefaultAnswer()));
					} else if (localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
						promptInfo.setDefaultAnswer(AnswerConverter.convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) localPrompt
								.getDefaultAnswer()));
					} else if (localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.IntervalAnswer) {
						promptInfo.setDefaultAnswer(AnswerConverter.convertIntervalAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.IntervalAnswer) localPrompt
								.getDefaultAnswer()));
					} else if (localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.ComplexAnswer) {
						promptInfo.setDefaultAnswer(AnswerConverter.convertComplexAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.ComplexAnswer) localPrompt
								.getDefaultAnswer()));
					} else {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
								"Not supported default value type :", ((Object) localPrompt.getDefaultAnswer()).getClass());
					}
					promptInfo.getDefaultAnswer().setParameterId(prompt.getIdentifier());
				}
				promptInfo.setDynamicDefaultAnswer(AnswerConverter.convertAnswerFromAuthoringToConsumption(localPrompt.getDynamicDefaultAnswer()));
			}
			// When USE_SAP_VARIABLES_DEFAULT_VALUES_AT_RUNTIME is true, keep-last-values is
			// switched off on the source Prompt itself before being copied, so the change stays on
			// that definition object.
			boolean menKeepLastvalue = false;
			menKeepLastvalue =  UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
					DynamicParametersDictionary.USE_SAP_VARIABLES_DEFAULT_VALUES_AT_RUNTIME, false);
			if (menKeepLastvalue) {
				localPrompt.setKeepLastValues(false);
			}
			promptInfo.setPersistent(localPrompt.isKeepLastValues());
			// Positions below -1 are ignored, leaving whatever user position was already set.
			if (localPrompt.getUserPosition() >= -1)
				promptInfo.setUserPosition(localPrompt.getUserPosition());
			prompt.setPrompted(localPrompt.isPromptToUser());
			prompt.setOptional(localPrompt.isOptional());

			// Keys are used only for index-aware prompts whose list supports keys; a missing or
			// UNKNOWN key type is then inferred from the list column or from the business object's
			// primary key attribute.
			boolean key = localPrompt.isIndexAware() && (checkForValidIAPrompt(localPrompt, queryUniverse));
			com.torvevia.mds.toolkit.DataType keyDataType = localPrompt.getKeyDataType();
			if (localPrompt.isIndexAware() && (keyDataType == null || keyDataType == com.torvevia.mds.toolkit.DataType.UNKNOWN)) {
				if (localPrompt.getListOfValues() != null) {
					// IA on LOV
					keyDataType = CheckLovIndexAware.getKeyDataType(queryUniverse.getUniverse(), localPrompt.getListOfValues(),
							localPrompt.getListOfValuesMappingIndex());
				} else if (localPrompt.getListOfValuesBusinessObjectIdentifier() != null && businessObject != null) {
					// IA on BusinessObject
					Attribute attribute = UniverseHelper.getPrimaryKey(businessObject);
					if (attribute != null && attribute.getDataType() != null) {
						keyDataType = attribute.getDataType();
					}
				}

			}
			// Key is at most text for constrained OLAP prompts.
			DataType keyType = converted(keyDataType);
			// Constrained OLAP prompts accept only TEXT or KEY_STRING keys; a NUMERIC key type,
			// for instance, becomes TEXT.
			if (UniverseHelper.isOlapUniverse(queryUniverse.getUniverse()) && promptInfo.isConstrainedToListOfValues())
				if (keyType != DataType.TEXT && keyType != DataType.KEY_STRING)
					keyType = DataType.TEXT;

			promptInfo.setKeyType(keyType);
			promptInfo.setWithKeyValues(key);
		}

		// Shared tail for prompts: unicode pattern, factorization weight, then HANA_VARIABLE
		// typing when the source identifier matches a variable's prompt, adding the where-operand
		// expressions the dictionary holds for that variable's table.
		setUnicodeInfo(queryUniverse, promptInfo);

		computeWeightForFactorization(prompt);
		if (isHanaVariable(prompt, queryUniverse.getUniverse())) {
			prompt.setParameterObjectType(ParameterObjectType.HANA_VARIABLE);
			HanaVariable hanaVariable = UniverseHelper.getHanaVariableFromParameter(prompt, queryUniverse.getUniverse());

			// add the operand definition to the new prompt
			if (hanaVariable != null && hanaVariable.getTableIdentifier() != null && hanaVariable.getTableIdentifier().length() > 0) {

				List<String> expressions = promptDictionary.getwhereOperandExpression(hanaVariable.getTableIdentifier());
				if (expressions != null && expressions.size() > 0) {
					prompt.getOperandsDefinitions().addAll(expressions);
				}
			}
		}

		return true;

	}

	/**
	 * Maps the authoring period kinds to consumption ones; null or any other kind gives null.
	 */
	private static PeriodType converted(com.torvevia.mds.parameter.PeriodType periodType) {
		if (periodType == com.torvevia.mds.parameter.PeriodType.MIN) {
			return PeriodType.MIN;
		}
		if (periodType == com.torvevia.mds.parameter.PeriodType.MAX) {
			return PeriodType.MAX;
		}
		if (periodType == com.torvevia.mds.parameter.PeriodType.COMPLEX) {
			return PeriodType.COMPLEX;
		}
		return null;
	}

	/**
	 * @return if parameter is a HANA_VARIABLE type
	 * @param parameter
	 *            the parameter to check
	 */
	private static boolean isHanaVariable(Parameter parameter, Universe universe) {

		// Null arguments throw IllegalStateException; an empty source identifier, as blanked local
		// prompts have, never matches, otherwise it is compared with each HanaVariable's prompt
		// identifier.
		if (parameter == null)
			throw new IllegalStateException("Parameter is null");
		if (universe == null)
			throw new IllegalStateException("Universe is null");

		String parameterSourceId = parameter.getSourceIdentifier();
		boolean foundHanaVariable = false;

		if (parameterSourceId != null && parameterSourceId.length() != 0) {

			List<HanaVariable> hanaVariables = UniverseHelper.getHanaVariables(universe);

			for (HanaVariable hanaVariable : hanaVariables) {
				Prompt prompt = hanaVariable.getPrompt();
				if (prompt.getIdentifier().equals(parameterSourceId)) {
					foundHanaVariable = true;
					break;
				}

			}

		}

		return foundHanaVariable;

	}

	/*
	 * check the delimiter parts of at variable syntax @variable
	 * (BO_system_variable, another_variable, delimiter=default|no_quote)
	 */
	private static boolean isValidAtVariableFunctionSyntax(String[] arguments, PromptParameter prompt) {
		// Accepts a single argument outright; otherwise every argument that is not a BO variable
		// name must read DELIMITER=default or DELIMITER=no_quote, with an '=' that is not the last
		// character. A matching delimiter sets the prompt's data type as a side effect, so a list
		// rejected later may already have changed it.
		boolean bRes = false;
		if (arguments == null)
			return bRes;
		if (arguments.length == 1)
			return true;

		for (String argument : arguments) {
			SQLString sqlString = new SQLString(argument);
			sqlString.removeQuotesAround();

			if (isBOVariable(sqlString))
				continue;

			int index = argument.indexOf('=');
			if (index == -1 || index >= argument.length() - 1)
				return bRes;

			String leftOperand = argument.substring(0, index);
			String rightOperand = argument.substring(index + 1);

			if(!isValidAtVariableDelimiterSyntax(leftOperand, rightOperand, prompt)) 
				return bRes;
			
		}
		return true;
	}
	
	private static boolean isValidAtVariableDelimiterSyntax(String leftOperand, String rightOperand, PromptParameter prompt){
		// Both sides are trimmed and compared ignoring case; default selects TEXT and no_quote
		// selects KEY_STRING, anything else is rejected.
		if (leftOperand.trim().compareToIgnoreCase("DELIMITER") != 0)
			return false;

		if (rightOperand.trim().compareToIgnoreCase("default") == 0) {
			prompt.getAnswerInformation().setDataType(DataType.TEXT);
		} else if (rightOperand.trim().compareToIgnoreCase("no_quote") == 0) {
			prompt.getAnswerInformation().setDataType(DataType.KEY_STRING);
		}
		else
			return false;
		return true;
	}
	
	public static boolean isAtVariableDelimiterWithNoQuote(String[] arguments, SessionVariables sessionVariables){
		// Reports whether a DELIMITER argument asks for no_quote: system variables are skipped
		// through the session-aware check, an argument without '=' ends the search with false, and
		// the first DELIMITER argument decides; other name=value arguments are passed over.
		if (arguments == null || arguments.length == 1)
			return false;

		for (String argument : arguments) {
			SQLString sqlString = new SQLString(argument);
			sqlString.removeQuotesAround();

			if (ParameterService.isSystemVariable(sqlString.toString(), sessionVariables))
				continue;

			int index = argument.indexOf('=');
			if (index == -1 || index >= argument.length() - 1)
				return false;

			String leftOperand = argument.substring(0, index);
			String rightOperand = argument.substring(index + 1);

			if (leftOperand.trim().compareToIgnoreCase("DELIMITER") == 0) {
				if (rightOperand.trim().compareToIgnoreCase("default") == 0)
					return false;
				if (rightOperand.trim().compareToIgnoreCase("no_quote") == 0)
					return true;
				return false;
			}

		}
 
		return false;
	}

	/**
	 * Fill a Parameter from a universe or local prompt
	 * 
	 * @param prompt
	 *            the Parameter to fill
	 * @param expression
	 *            the expression of the prompt
	 * @param queryUniverse
	 *            the query universe
	 * @param promptOrigin
	 *            the prompt definition
	 * @param pvlLocale : the current locale used to localize the prompt text
	 */
	@SuppressWarnings("unchecked")
	public static boolean updatePrompt(PromptParameter prompt, SQLString expression, QueryUniverse queryUniverse, Prompt promptOrigin,  Locale pvlLocale) {
		// Fills the parameter from a Prompt definition: name, localized text and identifier come
		// first, then, unless the expression holds @Variable, the data type, list-of-values
		// information, constraint, defaults, key settings, unicode pattern and weight.
		prompt.setName(promptOrigin.getBusinessName());
		updatelocalizedInformation(prompt, promptOrigin, pvlLocale);
		prompt.setIdentifier(NamingHelper.getPromptIdentifier(promptOrigin.getAnswerType(), promptOrigin.isMultipleEntries(), prompt.getName()));

		// if it is parsing time test if the expression contains @variable
		SQLString.Position pos = expression.begin();
		// mark the parameter as a variable for future use
		if (expression.find("@Variable", pos, StringSearchType.SKIP_SPACES)) {
			prompt.setVariable(true);
			return true;
		}

		AnswerInformation info = prompt.getAnswerInformation();
		info.setDataType(converted(promptOrigin.getDataType()));

		Lov lov = promptOrigin.getListOfValues();
		if (lov == null) {
			info.setWithListOfValues(false);
			if (promptOrigin.getListOfValuesBusinessObjectIdentifier() == null)
				info.setConstrainedToListOfValues(false);
		} else {
			AnswerLovInformation answerLovInformation = info.getLovInformation();
			if (answerLovInformation == null) {
				answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
				info.setLovInformation(answerLovInformation);
			}
			if (lov.getIdentifier() != null) {
				LovInfo lovInfo = answerLovInformation.getLovInfo();
				if (lovInfo == null) {
					lovInfo = LovFactory.eINSTANCE.createLovInfo();
					answerLovInformation.setLovInfo(lovInfo);
				}
				((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
			}
			info.setWithListOfValues(true);
			LovProperties lovProperties = answerLovInformation.getLovProperties();
			if (lovProperties == null) {
				lovProperties = LovFactory.eINSTANCE.createLovProperties();
				answerLovInformation.setLovProperties(lovProperties);
			}
			((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lov.isFilterBeforeUse());
			((LovPropertiesImpl) lovProperties).setColumnMappingIndex(promptOrigin.getListOfValuesMappingIndex());
		}

		// Same static list copy as in parsePromptWithoutEscapeSequence: captions with '' collapsed
		// and keys from the key column, in row order.
		if ((lov instanceof StaticLov) && !(lov.eContainer() instanceof DataFoundation || lov.eContainer() instanceof Universe)) {

			final StaticLov enumLov = (StaticLov) lov;
			final String quote = String.valueOf('\'');
			final String doubleQuote = quote + quote;
			if (enumLov.getColumns() != null && enumLov.getColumns().size() > 0) {
				final StaticLovColumn captionColumn = (StaticLovColumn) enumLov.getColumns().get(0);
				final EMap<Integer, String> mapCaption = captionColumn.getData();
				final StaticLovColumn keyColumn = (StaticLovColumn) captionColumn.getKeyColumn();
				EMap<Integer, String> mapKey = null;
				if (keyColumn != null) {
					mapKey = keyColumn.getData();
				}
				for (StaticLovRow value : enumLov.getRows()) {
					if (mapCaption.get(value.getId()) != null
							&& mapCaption.get(value.getId()).getValue() != null) {
						String caption = mapCaption.get(value.getId()).getValue();
						caption = caption.replaceAll(doubleQuote, quote);
						prompt.getEnumeratedValues().add(caption);
						if (mapKey != null && mapKey.size() > 0) {
							String key = mapKey.get(value.getId()).getValue();

							prompt.getEnumeratedKeyValues().add(key);

						}

					}
				}
			}
		}

		// Runs after the list-of-values block, so a business-object identifier overwrites any
		// object ID taken from the list; the object must exist in the universe because it is
		// dereferenced.
		if (promptOrigin.getListOfValuesBusinessObjectIdentifier() != null) {
			AnswerLovInformation answerLovInformation = info.getLovInformation();
			if (answerLovInformation == null) {
				answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
				info.setLovInformation(answerLovInformation);
			}
			LovInfo lovInfo = answerLovInformation.getLovInfo();
			if (lovInfo == null) {
				lovInfo = LovFactory.eINSTANCE.createLovInfo();
				answerLovInformation.setLovInfo(lovInfo);
			}
			((LovInfoImpl) lovInfo).setObjectID(promptOrigin.getListOfValuesBusinessObjectIdentifier());
			info.setWithListOfValues(true);

			BusinessObject obj = UniverseHelper.getBusinessObjectByIdentifier(((QueryUniverseImpl) queryUniverse).getUniverse(),
					promptOrigin.getListOfValuesBusinessObjectIdentifier());
			Lov lovObj = obj.getListOfValues();

			LovProperties lovProperties = answerLovInformation.getLovProperties();
			if (lovProperties == null) {
				lovProperties = LovFactory.eINSTANCE.createLovProperties();
				answerLovInformation.setLovProperties(lovProperties);
			}
			if (obj.isWithListOfValues() && lovObj != null) {
			((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(lovObj.isFilterBeforeUse());
			}
			else {
				((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(obj.isLovFilterBeforeUse());
			}
		}

		// The constraint is copied as defined, replacing the value set above; unlike
		// parsePromptWithoutEscapeSequence it is not dropped when no list exists.
		info.setConstrainedToListOfValues(promptOrigin.isConstrained());

		PromptParameterBuilder.updatePromptInfoForAnswerTypeAndMultipleEntries(promptOrigin, info);

		MemberSelectionMode memberSelectionMode = MemberSelectionMode.LEAF;
		if (promptOrigin.getMemberSelectionMode() == com.torvevia.mds.parameter.MemberSelectionMode.ANY) {
			memberSelectionMode = MemberSelectionMode.ANY;
		}
		info.setMemberSelectionMode(memberSelectionMode);

		// Same default copy rule as parsePromptWithoutEscapeSequence, except that an unknown
		// default shape is not converted and raises no error.
		if ((promptOrigin.isDefaultValuesEnabled() || promptOrigin.isDynamicDefaultValuesEnabled() || !promptOrigin.isPromptToUser())
				&& (promptOrigin.getDefaultAnswer() != null || promptOrigin.getDynamicDefaultAnswer() != null)) {
			com.torvevia.mds.parameter.Answer answer = promptOrigin.getDefaultAnswer();
			if (answer instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
				info.setDefaultAnswer(AnswerConverter.convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) answer));
			} else if (answer instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
				info.setDefaultAnswer(AnswerConverter.convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) answer));
			} else if (answer instanceof com.torvevia.mds.parameter.IntervalAnswer) {
				info.setDefaultAnswer(AnswerConverter.convertIntervalAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.IntervalAnswer) answer));
			} else if (answer instanceof com.torvevia.mds.parameter.ComplexAnswer) {
				info.setDefaultAnswer(AnswerConverter.convertComplexAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.ComplexAnswer) answer));
			}
			if (answer != null)
				info.getDefaultAnswer().setParameterId(prompt.getIdentifier());
			info.setDynamicDefaultAnswer(AnswerConverter.convertAnswerFromAuthoringToConsumption(promptOrigin.getDynamicDefaultAnswer()));
		}

		info.setPersistent(promptOrigin.isKeepLastValues());
		if (promptOrigin.getUserPosition() >= -1)
			info.setUserPosition(promptOrigin.getUserPosition());
		prompt.setPrompted(promptOrigin.isPromptToUser());
		prompt.setOptional(promptOrigin.isOptional());

		// The key type is converted as stored, with no inference for index-aware prompts, then
		// capped to TEXT for constrained OLAP prompts.
		info.setWithKeyValues(promptOrigin.isIndexAware() && (checkForValidIAPrompt(promptOrigin, (QueryUniverseImpl) queryUniverse)));
		info.setKeyType(converted(promptOrigin.getKeyDataType()));
		if (UniverseHelper.isOlapUniverse(((QueryUniverseImpl) queryUniverse).getUniverse()) && info.isConstrainedToListOfValues())
			if (info.getKeyType() != DataType.TEXT && info.getKeyType() != DataType.KEY_STRING)
				info.setKeyType(DataType.TEXT);
		//setting unicode informations
		setUnicodeInfo(queryUniverse, info);
		computeWeightForFactorization(prompt);
		return true;

	}

	/**
	 * Return the identifier created from Prompt question
	 * 
	 * @param allowMultiValues
	 *            true if the prompt is multi values
	 * @param question
	 *            the question of the prompt dictionary
	 * @return the promptIdentifier
	 * @deprecated Replaced by {@link NamingHelper#getPromptIdentifier}
	 */
	@SuppressWarnings("deprecation")
	@Deprecated
	public static String getPromptIdentifier(boolean allowMultiValues, String question) {
		// Always builds a single-value identifier, whatever answer type the prompt has.
		return NamingHelper.getPromptIdentifier(com.torvevia.mds.parameter.AnswerType.SINGLE_VALUE, allowMultiValues, question);
	}

	/**
	 * Return the prompt use by local prompt in parsedParts
	 * 
	 * @param parsedParts
	 *            the different parts of query
	 * @param expressionOrigin
	 *            the query to parse
	 * @return the prompt
	 */
	private static Prompt searchLocalPrompts(EList<ParsedPart> parsedParts, SQLString expressionOrigin) {
		// Returns the prompt of the first local prompt part whose expression equals the whole
		// original expression ignoring case, or null when none does.
		for (ParsedPart part : parsedParts) {
			if ((part instanceof ParsedLocalPromptPart)) {
				if (((ParsedLocalPromptPart) part).getExpression().equalsIgnoreCase(expressionOrigin.toString())) {
					return (Prompt) ((ParsedLocalPromptPart) part).getPrompt();
				}
			}

		}
		return null;
	}

	/**
	 * Return the lov use by local prompt in parsedParts ( or null if it is not defined )
	 * 
	 * @param parsedParts
	 *            the different parts of query
	 * @param expressionOrigin
	 *            the query to parse
	 * @return the lov
	 */
	private static Lov searchLocalLovs(EList<ParsedPart> parsedParts, SQLString expressionOrigin) {
		// For the matching part, falls back to the prompt's own list of values when the part names
		// none; otherwise the search goes on and ends with null.
		for (ParsedPart part : parsedParts) {
			if ((part instanceof ParsedLocalPromptPart)) {
				if (((ParsedLocalPromptPart) part).getExpression().equalsIgnoreCase(expressionOrigin.toString())) {
					Lov lov = (Lov) ((ParsedLocalPromptPart) part).getLov();
					// the prompt has no lov defined in the expression
					if (lov == null) {
						Prompt promptPart = (Prompt) ((ParsedLocalPromptPart) part).getPrompt();
						if (promptPart.getListOfValues() != null) {
							return promptPart.getListOfValues();
						}
					}
				}
			}

		}
		return null;
	}

	/**
	 * Convert the DataType from one type to the consumer one
	 * 
	 * @param dataType
	 *            type of composite object
	 */
	public static DataType converted(com.torvevia.mds.toolkit.DataType dataType) {
		// TIME_SPAN is treated as DATE_TIME; a type with no case here yields UNKNOWN.
		switch (dataType) {
		case STRING:
			return DataType.TEXT;
		case LONG_TEXT:
			return DataType.LONG_TEXT;
		case BOOLEAN:
			return DataType.BOOLEAN;
		case NUMERIC:
			return DataType.NUMERIC;
		case PERCENT:
			return DataType.PERCENT;
		case DATE:
			return DataType.DATE;
		case CALENDAR_DATE:
			return DataType.CALENDAR_DATE;
		case TIME_SPAN:
			return DataType.DATE_TIME;
		case DATE_TIME:
			return DataType.DATE_TIME;
		case KEY_STRING:
			return DataType.KEY_STRING;
		case PERIOD:
			return DataType.PERIOD;
		}
		return DataType.UNKNOWN;

	}

	/**
	 * calcul the prompt dependencies by using the references and create the query using the expression
	 * this function is used to create a second query during parsing time ( to know the exact granularity )
	 * such case is when the user select a prompt with lov - the lov is on an univers object ( not a level )
	 * 
	 * @param queryUniverse
	 *            the current query Universe
	 * @param prompt
	 *            the parameter which contain the lov parameter
	 * @param expression
	 *            the expression of the query if the lov of the prompt is a localLov.
	 * @param references
	 *            the context of the prompt ( used to create a query in the query context )
	 * @param watch
	 *            counter for the query result
	 */

	public static void calculateDependencies(QueryUniverse queryUniverse, Parameter prompt, String expression, PromptDictionary promptDictionary,
			List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			// references holds the prompts on the current dependency path; a prompt already on it
			// means a loop, reported as CrossReference, otherwise it joins the path before its
			// list is examined.
			references.add(prompt);
		} else {
			StringBuilder buf = new StringBuilder();
			buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", prompt.getName()));
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
		}

		// Only PromptParameters with a list-of-values object ID are followed; any other parameter
		// ends here with nothing computed.
		String id = null;
		if (prompt instanceof PromptParameter) {
			AnswerInformation answerInformation = prompt.getAnswerInformation();
			AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
			if (answerLovInformation != null) {
				LovInfo lovInfo = answerLovInformation.getLovInfo();
				if (lovInfo != null)
					id = lovInfo.getObjectID();
			}
		}

		if (id != null && id.length() > 0) {
			Universe universe = ((QueryUniverseImpl) queryUniverse).getUniverse();

			// this is a BusinessObject

			BusinessObject businessItem = UniverseHelper.getBusinessObjectByIdentifier(universe, id);
			// The ID is tried first as a business object (its list of values, or a query on the
			// object itself when it has none), then as a universe list of values, and last as a
			// local list written inside the expression.
			if (businessItem != null) {
				Lov lov = businessItem.getListOfValues();
				if (lov != null)
					PromptParameterHelper.calculateLovDependencies(queryUniverse, prompt, lov, expression, promptDictionary,
							references, pvlLocale, watch);
				else
					PromptParameterHelper.calculateBusinessItemDependencies(queryUniverse, prompt, businessItem, promptDictionary, references,
							pvlLocale, watch);
			} else {
				// this is a Lov
				Lov lov = UniverseHelper.getLovByIdentifier(universe, id);

				if (lov != null) {
					PromptParameterHelper.calculateLovDependencies(queryUniverse, prompt, lov, expression, promptDictionary, references, pvlLocale,
							watch);
				} else {
					// this is a localLov
					DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
					// For a multisource data foundation the expression is split by
					// MiniDfSqlParser; each native query's SQL and then the federated select part
					// are scanned separately for local lists, and a parse failure becomes an
					// InternalError quoting the expression.
					if ((null != dataFoundation) && DataFoundationHelper.isMultiSource(dataFoundation)) {
						// DF at universe level and MultiSource LOV -> parse expression with the dfparser and process each native query
						MiniDfSqlParser dfParser = new MiniDfSqlParser(new StringReader(expression));

						com.torvevia.semanticlayer.qt.parser.df.Query query = null;
						try {
							query = dfParser.start();
						} catch (com.torvevia.semanticlayer.qt.parser.df.ParseException e) {
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e,
									"Failed to parse the SQL query. " + e.getMessage() + "\n" + expression);
						}
						for (NativeQuery nQuery : query.getNativeQueries()) {
							String sourceId = nQuery.getSourceId();
							DataFoundationHelper.getDataSourceFromSourceId(dataFoundation, sourceId);
							PromptParameterHelper.calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse, prompt, nQuery.getSql(),
									promptDictionary, references, pvlLocale, watch);
						}
						
						// also take into account Multisource QT / DF expressions, get DF expressions and process them
						String dfSql = query.getSelectPart();
						PromptParameterHelper.calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse, prompt, dfSql, promptDictionary,
								references, pvlLocale, watch);

					} else {
						//SQL
						PromptParameterHelper.calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse, prompt, expression, promptDictionary,
								references, pvlLocale, watch);
					}
				}
			}
		}
	}

	private static void calculateLocalLovDependencies(QueryUniverseImpl queryUniverse, Parameter prompt, String query,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			// Adds the prompt only when absent instead of failing, because calculateDependencies
			// has already put it on the path and may call here once per native query.
			references.add(prompt);
		}

		// The local list is looked up among the parsed parts of this query text; without one
		// nothing further is computed.
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), query, queryUniverse.getSolver());
		SQLString sqlExpression = new SQLString(query);
		Lov lov = searchLocalLovs(parserResult.getEncodedExpression().getParsedParts(), sqlExpression);

		if (lov != null)
			PromptParameterHelper.calculateLovDependencies(queryUniverse, prompt, lov, query, promptDictionary, references, pvlLocale, watch);

	}

	/**
	 * True when the answer carries a value: a non-null single value, a non-empty value or range
	 * list, or a non-null interval; null and other shapes give false.
	 */
	public static boolean hasValue(Answer answer) {
		if (answer instanceof SingleValueAnswer)
			return ((SingleValueAnswer) answer).getAnswerValue() != null;
		if (answer instanceof MultiValueAnswer)
			return ((MultiValueAnswer) answer).getAnswerValues().size() > 0;
		if (answer instanceof ComplexAnswer) 
			return ((ComplexAnswer) answer).getRanges().size() > 0;
		if(answer instanceof IntervalAnswer) 
			return ((IntervalAnswer) answer).getInterval() != null;
		return false;
	}

	/**
	 * Calc the dependencies for a lov according to its type
	 */
	private static void calculateLovDependencies(QueryUniverse queryUniverse, Parameter prompt, Lov lov, String expression,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}
		// no local prompt in this lov
		if (lov instanceof StaticLov) {
			// Static lists hold fixed values and so cannot reference other prompts.
			return;

			// call the specific lov type
		} else if (lov instanceof BusinessObjectLov) {
			calculateBusinessObjectLovDependencies(queryUniverse, prompt, (BusinessObjectLov) lov, expression, promptDictionary, references,
					pvlLocale, watch);

		} else if (lov instanceof BusinessQueryLov) {
			// A business-query list without a query cannot be generated and raises InvalidObject.
			if (((BusinessQueryLov) lov).getQuery() == null) {
				StringBuilder buf = new StringBuilder();
				buf.append("the business query defined in the lov is null");
				LOGGER.error("PromptParameterHelper.calculateLovDependencies :  the business query defined in the lov is null");
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
			}
			Query businessQuery = ((BusinessQueryLov) lov).getQuery();
			PromptParameterHelper.calculateBusinessQueryDependencies(queryUniverse, prompt, businessQuery, true, promptDictionary, references, pvlLocale, watch);
		} else if (lov instanceof SQLQueryLov) {
			String sqlQuery = ((SQLQueryLov) lov).getQuery();
			PromptParameterHelper.calculateSqlQueryDependencies(queryUniverse, prompt, sqlQuery, promptDictionary, references, pvlLocale, watch);
		
		} else {
			// Any other list kind raises InvalidObject naming its identifier.
			StringBuilder buf = new StringBuilder();
			buf.append("the type of the current lov is not correct - Id of the lov : ");
			buf.append(lov.getIdentifier());

			LOGGER.error("PromptParameterHelper.calculateLovDependencies :  the type of the current lov is not correct - id :" + lov.getIdentifier());
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
		}
	}

	/**
	 * Calc the dependencies for a lov of type SqlQueryLov
	 */
	private static void calculateSqlQueryDependencies(QueryUniverse queryUniverse, Parameter prompt, String sqlQuery,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// The SQL text is encoded into parts; only OK or WARNING severities go on to the
		// dependency walk, any other raises InvalidObject quoting the query.
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(((QueryUniverseImpl) queryUniverse).getUniverse(), sqlQuery,
				((QueryUniverseImpl) queryUniverse).getSolver());

		// parsing error
		IStatus status = parserResult.getParserState().getStatus();
		if ((!(status.getSeverity() == Severity.OK)) && (!(status.getSeverity() == Severity.WARNING))) {
			StringBuilder buf = new StringBuilder();
			buf.append("the expression is not parsed corectly : ");
			buf.append(sqlQuery);

			LOGGER.error("PromptParameterHelper.calculateSqlQueryDependencies :  the expression is not parsed corectly : " + sqlQuery);
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
		}

		calculateEncodedExpressionPromptDependencies(queryUniverse, prompt, parserResult.getEncodedExpression(), promptDictionary, references, pvlLocale, watch);

	}

	/**
	 * Calc the dependencies for a lov of type BusinessQueryLov
	 */
	private static void calculateBusinessQueryDependencies(QueryUniverse queryUniverse, Parameter prompt, Query businessQuery, boolean isLovQuery,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {

		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// The query is flagged as a list-of-values query before generation; an empty specification
		// has no prompts to contribute.
		QuerySpec querySpec = QuerySpecSerializer.fromXML(businessQuery.getQueryDefinition());
		((QuerySpecImpl) querySpec).setQueryLOV(isLovQuery);

		// nothing to compute for an empty querySpec
		if (QuerySpecHelper.isQuerySpecEmpty(querySpec))
			return;

		// get the dependencies and the matching params in the query context
		QueryGenerationService queryService = new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(),
				((QueryUniverseImpl) queryUniverse).getSolver(), references);

		// A new generation service is built on the same universe and solver with the current path,
		// and shares the caller's stopwatch and consumption universe.
		queryService.setRootStopwatch(watch);
		queryService.getQueryUniverse().setConsumptionUniverse(queryUniverse.getConsumptionUniverse());

		calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt, promptDictionary, references, pvlLocale, watch);

	}

	private static void calculateQuerySpecDependencies(QueryUniverse queryUniverse, QueryGenerationService queryService, QuerySpec querySpec, Parameter prompt,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		QueryExecutionPlan retVal = null;

		// The implementation is switched into dependency-calculation mode and given the
		// dictionary's skipped prompts; other implementations only receive the answers.
		if (queryService instanceof QueryGenerationServiceImpl) {
			((QueryGenerationServiceImpl) queryService).setCalculationDependenciesMode(true);
			retVal = ((QueryGenerationServiceImpl) queryService).generateQueryExecutionPlan(querySpec, promptDictionary.getAnswers(), promptDictionary.getSkippedPrompts());
		} else {
			retVal = queryService.generateQueryExecutionPlan(querySpec, promptDictionary.getAnswers());
		}

		// Each generated parameter is classified: first-level prompted prompts become direct
		// dependencies, deeper prompted ones are registered in the dictionary, prompted
		// dependencies of SapBwVariable parameters are followed recursively, a ContextParameter
		// ends the whole walk at once, and any other kind raises InvalidPrompt.
		for (final Parameter parameter : retVal.getParameters()) {
			if (parameter instanceof PromptParameter) {

				// update the prompt dictionary with the real internal prompt
				if (parameter.isFirstLevel() && parameter.isPrompted()) {
					// @execute prompts are not allowed in list-of-values scripts and raise
					// InvalidAtExecuteInPromptDependencies.
					if (((PromptParameter) parameter).isAtExecute()) {
						String errorMessage = "Invalid parameter definition: the @execute syntax is not supported in LOV scripts ";
						LOGGER.error(errorMessage);
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies, null, errorMessage);
					}
					Parameter dependencyAdded = addADependency(prompt, parameter, promptDictionary);
					// A non-null result means a new parameter entered the dictionary; finding it
					// already on the path reveals a loop.
					if (dependencyAdded != null) {
						if (PromptParameterHelper.getPrompt(references, dependencyAdded) != null) {
							StringBuilder buf = new StringBuilder();
							buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", parameter.getName()));
							throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
						}
					}
				} else {
					if (parameter.isPrompted()) {
						// Prompted parameters deeper in the plan are registered once in the
						// dictionary, matched by identifier, without becoming direct dependencies.
						Parameter refParam = PromptParameterHelper.getPrompt(promptDictionary.getQueryExecutionParameters(), parameter);
						if (refParam == null) {
							promptDictionary.addQueryExecutionParameters(parameter);
						}
					}
				}

			} else if ((parameter instanceof SapBwVariable)) {
				// A SapBwVariable's prompted dependencies become dependencies of the prompt
				// itself.
				for (Parameter dependency : parameter.getDependencies()) {
					if (dependency.isPrompted()) {
						Parameter dependencyAdded = addADependency(prompt, dependency, promptDictionary);
						if (dependencyAdded != null) {
							if (PromptParameterHelper.getPrompt(references, dependencyAdded) != null) {
								StringBuilder buf = new StringBuilder();
								buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", parameter.getName()));
								throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
							}
							// The plan root is cast to NativeQueryNodeImpl and its native query
							// text becomes the expression for the nested calculation, which gets a
							// copy of the path so sibling branches do not see each other's
							// entries.
							QueryExecutionPlanNode tree = retVal.getQueryExecPlanTree();
							NativeQueryNodeImpl node = (NativeQueryNodeImpl) tree;
							String nativeExpression = node.getNativeQueryString();

							List<Parameter> copyReferences = new ArrayList<Parameter>();
							copyReferences.addAll(references);
							PromptParameterHelper.calculateDependencies(queryUniverse, dependencyAdded, nativeExpression, promptDictionary,
									copyReferences, pvlLocale, watch);
						}
					}
				}
			} else if (parameter instanceof ContextParameter) {
				// a context parameter stops the dependency calculation
				return;
			} else {
				StringBuilder buf = new StringBuilder();
				buf.append("the type of the current parameter is not correct :  ");
				buf.append(parameter.getIdentifier());

				LOGGER.error("PromptParameterHelper.calculateBusinessQueryDependencies :  the type of the current parameter is not correct :  "
						+ parameter.getIdentifier());
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, null, buf.toString());
			}
		}

	}

	/**
	 * Calc the dependencies for a business item
	 * 
	 */
	private static void calculateBusinessItemDependencies(QueryUniverse queryUniverse, Parameter prompt, BusinessItem businessItem,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {

		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// get the dependencies and the matching params in the query context
		QueryGenerationService queryService = new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(),
				((QueryUniverseImpl) queryUniverse).getSolver(), references);

		queryService.setRootStopwatch(watch);
		queryService.getQueryUniverse().setConsumptionUniverse(queryUniverse.getConsumptionUniverse());

		// Builds a one-object list-of-values query: a Level is queried through its hierarchy with
		// that level's members, a Hierarchy with its own member selection tagged with the owning
		// dimension, and any other item as a plain result object.
		QuerySpecImpl querySpec = (QuerySpecImpl) queryService.newQuery();
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		ResultObject resultObject = null;
		if (businessItem instanceof Level) {
			Hierarchy hierarchy = ((Level) businessItem).getHierarchy();
			resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
			boQuery.getResultObjects().add(resultObject);
			MemberSelection members = MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier());
			resultObject.setMemberSelection(members);
			SetExpression countryMembers = SetExpressionFactory.createLevelMembers(businessItem.getIdentifier());
			members.getSetExpressions().add(countryMembers);
		} else if (businessItem instanceof Hierarchy) {
			resultObject = ResultObjectFactory.createResultObject(businessItem.getIdentifier());
			MemberSelection memberSelection = MemberSelectionFactory.createMemberSelection(businessItem.getIdentifier());
			if (businessItem instanceof Hierarchy && businessItem.eContainer() instanceof Dimension) {
				Dimension dimension = (Dimension) businessItem.eContainer();
				memberSelection.setDimensionIdentifier(dimension.getIdentifier());
			}
			resultObject.setMemberSelection(memberSelection);
		} else {
			resultObject = ResultObjectFactory.createResultObject(businessItem.getIdentifier());
		}
		boQuery.getResultObjects().add(resultObject);
		querySpec.setQueryLOV(true);
		calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt, promptDictionary, references, pvlLocale, watch);

	}

	/**
	 * Calculate the dependencies of an encoded expression part which contains : sap outer symbols ( variables ), prompt, promptLov or olap businessObject
	 */
	@SuppressWarnings("unchecked")
	private static void calculateEncodedExpressionPromptDependencies(QueryUniverse queryUniverse, Parameter prompt,
			EncodedExpression encodedExpression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {

		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// Walks the parsed parts: local prompt parts shown to the user become dependencies and,
		// when newly added, are followed into their list of values or list business item;
		// reference parts go to calculateParsedReferencedPartDependencies; text and outer symbols
		// are ignored; @execute parts and unknown part kinds raise errors.
		for (ParsedPart parsedPart : encodedExpression.getParsedParts()) {
			// prompt with expression containing @prompt or @promptlov
			if ((parsedPart instanceof ParsedLocalPromptPart)) {
				Prompt promptPart = (Prompt) ((ParsedLocalPromptPart) parsedPart).getPrompt();
				
				// Prompts not shown to the user need no answer and are skipped.
				if (!promptPart.isPromptToUser())
					continue;
				Entity lov = ((ParsedLocalPromptPart) parsedPart).getLov();
				BusinessItem objectLov = null;
				// When the part names no list, both the prompt's own list and its list business
				// object are taken, so one prompt can lead into two separate calculations.
				if (lov == null) {
					// the prompt has no lov defined in the expression
					if (promptPart.getListOfValues() != null) {
						lov = promptPart.getListOfValues();
					}
					String objectIdentifier = promptPart.getListOfValuesBusinessObjectIdentifier();
					if (objectIdentifier != null && objectIdentifier.length() > 0) {
						objectLov = UniverseHelper.getBusinessItemByIdentifier(((QueryUniverseImpl) queryUniverse).getUniverse(), objectIdentifier);
					}

				}

				// A new PromptParameter is filled from the part's expression and prompt
				// definition; addADependency reuses a dictionary entry with the same identifier
				// instead of it.
				Parameter currentPrompt = ParameterFactory.eINSTANCE.createPromptParameter();
				SQLString expression = new SQLString((((ParsedLocalPromptPart) parsedPart).getExpression()));
				PromptParameterHelper.updatePrompt((PromptParameter) currentPrompt, expression, queryUniverse, ((Prompt) ((ParsedLocalPromptPart) parsedPart)
						.getPrompt()), pvlLocale);

				if (currentPrompt instanceof PromptParameter && ((PromptParameter) currentPrompt).isAtExecute()) {
					String errorMessage = "Invalid parameter definition: the @execute syntax is not supported in LOV scripts ";
					LOGGER.error(errorMessage);
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
				}
				Parameter dependencyAdded = addADependency(prompt, currentPrompt, promptDictionary);
				if (dependencyAdded != null) {
					if (PromptParameterHelper.getPrompt(references, dependencyAdded) != null) {
						StringBuilder buf = new StringBuilder();
						buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", dependencyAdded.getName()));
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
					}
					// Each followed branch gets a copy of the path, so loop detection sees only
					// the prompts on the chain leading here.
					List<Parameter> copyReferences = new ArrayList<Parameter>();
					copyReferences.addAll(references);
					if (lov != null)
						PromptParameterHelper.calculateLovInLocalPromptPartDependencies(queryUniverse, dependencyAdded, lov, encodedExpression
								.getExpression(), promptDictionary, copyReferences, pvlLocale, watch);
					if (objectLov != null)
						PromptParameterHelper.calculateBusinessItemDependencies(queryUniverse, dependencyAdded, objectLov, promptDictionary,
								copyReferences, pvlLocale, watch);
				}

			} else if ((parsedPart instanceof ParsedReferencePart)) {
				List<Parameter> copyReferences = new ArrayList<Parameter>();
				copyReferences.addAll(references);
				PromptParameterHelper.calculateParsedReferencedPartDependencies(queryUniverse, prompt, (ParsedReferencePart) parsedPart, encodedExpression
						.getExpression(), promptDictionary, copyReferences, pvlLocale, watch);

			} else if ((parsedPart instanceof ParsedTextPart) || (parsedPart instanceof ParsedOuterSymbolPart)) {
				// Plain text and outer symbols reference no prompts.
				continue;
			}
			else if ((parsedPart instanceof ParsedExecutePart)) {
				// An @execute part inside a list script raises
				// InvalidAtExecuteInPromptDependencies.
				String errorMessage = "Invalid parameter definition: Parameter dependency to @execute is not supported.";
				LOGGER.error(errorMessage);
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
			}
			else {
				StringBuilder buf = new StringBuilder();
				buf.append("the type of the parsed part is not correct");
				LOGGER.error("PromptParameterHelper.calculateEncodedExpressionPromptDependencies : the type of the parsed part is not correct");
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
			}

		}

	}

	/**
	 * Calculate the dependencies of an referenced part of an encoded expression which contains : sap outer symbols ( variables ), prompt, promptLov or olap
	 * businessObject This function is used to calculate the dependencies of the expression ( lov ) and its encoded expression ( @prompt ...)
	 */
	@SuppressWarnings("unchecked")
	private static void calculateParsedReferencedPartDependencies(QueryUniverse queryUniverse, Parameter prompt, ParsedReferencePart parsedReferencePart,
			String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// Column, table, class, derived and aware-call references carry no prompts; object
		// references are resolved by querying the business item, prompt references recurse through
		// calculateDependencies, and sub-selects walk their federated expression. Reference types
		// not listed do nothing.
		ReferenceType referenceType = parsedReferencePart.getReferenceType();

		switch (referenceType) {
		// for other BW type
		case AWARE_CALL:
		case CLASS:
		case DERIVED:
		case TABLE:
		case COLUMN_WITHOUT_TABLE:
		case COLUMN_AND_TABLE:
			return;

			// for businessObject Olap call this function
		case OBJECT_WHERE:
		// Objects referenced in a select or where clause are queried as business items so that
		// query generation reports the prompts they use.
		case OBJECT_SELECT: {
			BusinessItem businessItem = (BusinessItem) parsedReferencePart.getReferencedObject();
			PromptParameterHelper.calculateBusinessItemDependencies(queryUniverse, prompt, businessItem, promptDictionary, references, pvlLocale, watch);
			break;
		}
			// for prompt line @prompt
		case PROMPT: {
			Parameter currentPrompt = ParameterFactory.eINSTANCE.createPromptParameter();

			Prompt promptReferenced = ((Prompt) parsedReferencePart.getReferencedObject());
			
			// Referenced prompts not shown to the user are skipped; an empty expression is passed
			// to updatePrompt so the full definition is copied.
			if (!promptReferenced.isPromptToUser())
				return;
			
			SQLString promptExpression = new SQLString(EMPTY_STRING);
			PromptParameterHelper.updatePrompt((PromptParameter) currentPrompt, promptExpression, queryUniverse, promptReferenced, pvlLocale);
			if (currentPrompt instanceof PromptParameter && ((PromptParameter) currentPrompt).isAtExecute()) {
				String errorMessage = "Invalid parameter definition: the @execute syntax is not supported in LOV scripts ";
				LOGGER.error(errorMessage);
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
			}
			Parameter dependencyAdded = addADependency(prompt, currentPrompt, promptDictionary);
			if (dependencyAdded != null) {
				if (PromptParameterHelper.getPrompt(references, dependencyAdded) != null) {
					StringBuilder buf = new StringBuilder();
					buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", dependencyAdded.getName()));
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
				}
				// Recursion reuses the references list it was given, which its caller already
				// copied.
				PromptParameterHelper.calculateDependencies(queryUniverse, dependencyAdded, expression, promptDictionary, references, pvlLocale,
						watch);
			}
			break;
		}
			// for sub select line
		case SUBSELECT: {
			// A sub-select's federated expression is walked with the same prompt and path.
			SelectStatement selectStatement = (SelectStatement) parsedReferencePart.getReferencedObject();
			PromptParameterHelper.calculateEncodedExpressionPromptDependencies(queryUniverse, prompt, selectStatement.getDFExpression(), promptDictionary,
					references, pvlLocale, watch);
			break;
		}
		}

	}

	/**
	 * check if the currentParameter is already a dependency of the current parameter
	 */
	private static boolean containsPromptDependency(Parameter prompt, Parameter currentDependency) throws QTException {
		// Null arguments raise InvalidPrompt. A parameter counts as depending on itself through a
		// case-insensitive identifier match, so it is never added as its own dependency; existing
		// dependencies are compared with exact case.
		if (prompt == null || currentDependency == null) {
			StringBuilder buf = new StringBuilder();
			buf.append("null parameter");

			LOGGER.error("PromptParameterHelper.containsPromptDependency : null parameter");
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, null, buf.toString());
		}

		if (prompt.getIdentifier().compareToIgnoreCase(currentDependency.getIdentifier()) == 0) {
			return true;
		}

		if (prompt.getDependencies() != null) {
			for (Parameter dependency : prompt.getDependencies()) {
				if (currentDependency.getIdentifier().equals(dependency.getIdentifier()))
					return true;
			}
		}
		return false;

	}

	/**
	 * Returns the first parameter whose identifier matches ignoring case, so "Region" finds
	 * "REGION", and null when none does. A null collection or parameter raises InvalidPrompt
	 * instead, so callers must pass both.
	 */
	public static Parameter getPrompt(Collection<Parameter> prompts, Parameter prompt) throws QTException {
		if (prompt != null && prompts != null) {
			for (Parameter current : prompts) {
				if (current.getIdentifier().compareToIgnoreCase(prompt.getIdentifier()) == 0)
					return current;
			}
			return null;
		}
		LOGGER.error("PromptParameterHelper.containsPrompt : invalid parameter " + "null");
		throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, null, "PromptParameterHelper.containsPrompt : invalid parameter " + "null");

	}

	/**
	 * Calculate the dependencies of the prompt's calling the local prompts ( in the lov or the prompt part )
	 * 
	 */
	private static void calculateLovInLocalPromptPartDependencies(QueryUniverse queryUniverse, Parameter prompt, Entity lov, String expression,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// The prompt is registered on the path before a null list ends the call; a non-null Entity
		// must be a Lov since it is cast.
		if (lov == null) {
			return;
		}
		calculateLovDependencies(queryUniverse, prompt, (Lov) lov, expression, promptDictionary, references, pvlLocale, watch);
	}

	/**
	 * add a parameter dependency to the initialParameter.
	 */
	private static Parameter addADependency(Parameter parameter, Parameter newDependency, PromptDictionary dictionary) throws QTException {
		// Returns the dependency only when it was newly put into the dictionary, after marking it
		// not first-level and attaching it to parameter; callers use that to decide whether to
		// follow it. An existing dictionary entry, or a different entry handed back by the
		// dictionary, is attached and null returned; a dictionary that hands back parameter itself
		// raises InvalidPromptTextDependency. An existing dependency or self-reference adds
		// nothing.
		if (!PromptParameterHelper.containsPromptDependency(parameter, newDependency)) {
			Parameter refParam = PromptParameterHelper.getPrompt(dictionary.getQueryExecutionParameters(), newDependency);
			Parameter realDependency = null;
			if (refParam == null) {
				realDependency = dictionary.addQueryExecutionParameters(newDependency);

				// newDependency has been added with its identifier
				if (realDependency == newDependency) {
					newDependency.setFirstLevel(false);
					parameter.getDependencies().add(realDependency);
					return realDependency;
					// a prompt with the same identifier but different place in the dictionary is already defined
				} else {
					// the current prompt has the same identifier than the new prompt we want to add
					if (parameter == realDependency) {
						String errorMessage = parameter.getPromptText();
						String errorLog = " Invalid Prompt Definition : a dependency of the current prompt has the same prompt text ( " + errorMessage
								+ " )";
						LOGGER.error(errorLog);
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPromptTextDependency, null, errorMessage);
					}
					parameter.getDependencies().add(realDependency);
					return null;
				}
			} else {
				realDependency = refParam;
				parameter.getDependencies().add(realDependency);
				return null;
			}
		}
		return null;
	}

	/*
	 * sort the parameters in order : the root parameters are the nearest from the position 0 in the map the dependencies are also in the good order
	 */
	@SuppressWarnings("unchecked")
	public static void sortParameters(PromptDictionary promptDictionary) {
		// Repeats passes until every parameter is marked sorted: each unsorted parameter pulls its
		// dependencies in front of itself, and each moved dependency is marked unsorted again so
		// its own dependencies are handled later. For [A, B] where A depends on B, B moves to
		// index 0, giving [B, A]. Flags are keyed by identifier, so parameters sharing one share a
		// flag.
		Map<String, Boolean> mapPromptsAreSorted = new TreeMap<String, Boolean>();
		// Snapshot of the original order, used only to visit each parameter; the reordering
		// happens in the dictionary's own list.
		List<Parameter> parameters = new ArrayList<Parameter>();
		boolean isHanaVar = false;
		for (Parameter parameter : promptDictionary.getQueryExecutionParameters()) {
			parameters.add(parameter);
			mapPromptsAreSorted.put(parameter.getIdentifier(), Boolean.FALSE);
			if (parameter.getParameterObjectType() == ParameterObjectType.HANA_VARIABLE) {
				isHanaVar = true;
			}
		}
		boolean allSorted = false;
		// An empty dictionary skips the loop; the check after each pass decides whether another
		// pass is needed.
		while (!allSorted && parameters.size() != 0) {
			// loop on the parameters sorted
			for (int indexNotSorted = 0; indexNotSorted < parameters.size(); indexNotSorted++) {
				Parameter parameterNotSorted = parameters.get(indexNotSorted);
				if (!mapPromptsAreSorted.get(parameterNotSorted.getIdentifier())) {
					// Sort the params depends of the current parameter and actualize the index of the current parameter
					if (!parameterNotSorted.getDependencies().isEmpty()) {
						List<Parameter> dependencies = (List<Parameter>) parameterNotSorted.getDependencies();
						int index = promptDictionary.getQueryExecutionParameters().indexOf(parameterNotSorted);
						sortdependencies(index, dependencies, promptDictionary, mapPromptsAreSorted);

					}
					mapPromptsAreSorted.put(parameterNotSorted.getIdentifier(), Boolean.TRUE);
				}
			}
			allSorted = true;

			// check if all parameters are sorted
			for (int indexNotSorted = 0; indexNotSorted < parameters.size(); indexNotSorted++) {
				Parameter parameterNotSorted = parameters.get(indexNotSorted);
				if (!mapPromptsAreSorted.get(parameterNotSorted.getIdentifier())) {
					allSorted = false;
					break;
				}
			}

		}

		// put hanaVarialbe at the first position
		if (isHanaVar) {
			// HANA_VARIABLE parameters are moved to the front by scanning from the end; after a
			// move the index stays, so the element now there is checked next. For [X, H1, Y, H2],
			// H2 moves first, then H1, giving [H1, H2, X, Y] with their relative order kept, after
			// four checks.
			int numberParams = parameters.size();
			int index = numberParams - 1;
			int numberParamsChecked = 0;
			while (index >= 0 && numberParamsChecked != numberParams) {
				Parameter currentParam = promptDictionary.getQueryExecutionParameters().get(index);
				if (currentParam.getParameterObjectType() != ParameterObjectType.HANA_VARIABLE) {
					index--;
				} else {
					promptDictionary.getQueryExecutionParameters().remove(currentParam);
					promptDictionary.getQueryExecutionParameters().add(0, currentParam);
				}
				numberParamsChecked++;
			}

			// User positions are renumbered 0, 1, 2 and so on in the new order, skipping
			// parameters whose position is -1.
			int currentUserposition = 0;
			for (int i = 0; i < numberParams; i++) {
				Parameter currentParam = promptDictionary.getQueryExecutionParameters().get(i);
				if (currentParam.getAnswerInformation() != null && currentParam.getAnswerInformation().getUserPosition() != -1) {
					currentParam.getAnswerInformation().setUserPosition(currentUserposition);
					currentUserposition++;
				}
			}
		}

	}

	/*
	 * Sort all the dependencies using the map mapPromptsAreSorted to check if the current prompt is already a depencency of the current mapped parameter.
	 */
	private static void sortdependencies(int index, List<Parameter> dependencies, PromptDictionary promptDictionary, Map<String, Boolean> mapPromptsAreSorted) {
		// Moves each dependency found after the insertion point to that point, starting at the
		// parent's index and advancing one per move, so moved dependencies land just before the
		// parent in list order; dependencies already ahead stay put, and one missing from the
		// dictionary (index -1) is not moved.
		int localIndex = index;
		for (Parameter dependency : dependencies) {
			int indexDependency = promptDictionary.getQueryExecutionParameters().indexOf(dependency);
			if (indexDependency > localIndex) {
				promptDictionary.getQueryExecutionParameters().remove(dependency);
				promptDictionary.getQueryExecutionParameters().add(localIndex, dependency);
				mapPromptsAreSorted.put(dependency.getIdentifier(), Boolean.FALSE);
				localIndex++;
			}
		}
	}

	/**
	 * calc the prompt dependencies of the hierarchy at a leaf level
	 */
	private static void calculateBusinessQueryDependencies(QueryUniverse queryUniverse, Parameter prompt, EList<Dimension> dimensions, int levelMax,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {

		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// get the dependencies and the matching params in the query context
		QueryGenerationService queryService = new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(),
				((QueryUniverseImpl) queryUniverse).getSolver(), references);
		queryService.setRootStopwatch(watch);
		queryService.getQueryUniverse().setConsumptionUniverse(queryUniverse.getConsumptionUniverse());

		QuerySpec querySpec = queryService.newQuery();
		if (querySpec instanceof QuerySpecImpl) {
			QuerySpecImpl qsi = (QuerySpecImpl) querySpec;
			qsi.setQueryLOV(true);
		}
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		// Selects dimensions 0 through levelMax inclusive, so levelMax 2 produces three result
		// objects; levelMax must be below the number of dimensions.
		for (int i = 0; i <= levelMax; i++) {
			Dimension dimension = dimensions.get(i);
			boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));
		}
		calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt, promptDictionary, references, pvlLocale, watch);

	}

	/**
	 * Calc the dependencies for a lov BusinessObjectLov
	 * 
	 */
	private static void calculateBusinessObjectLovDependencies(QueryUniverse queryUniverse, Parameter prompt, BusinessObjectLov lov, String expression,
			PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale, Stopwatch watch) throws QTException {
		// loop prompt reference
		if (PromptParameterHelper.getPrompt(references, prompt) == null) {
			references.add(prompt);
		}

		// this is an existing query ( and not a level or a hierarchy )
		if (lov.getQuery() != null && !lov.getType().equals(BusinessObjectLovType.HIERARCHICAL)) {
			// A non-hierarchical list with a query is handled as a business query.
			PromptParameterHelper.calculateBusinessQueryDependencies(queryUniverse, prompt, lov.getQuery(), true, promptDictionary, references, pvlLocale, watch);

			// this is an hierarchical type
		} else if (lov.getDimensions() != null && lov.getDimensions().size() > 0) {
			// Hierarchical lists query every dimension level unless the prompt's mapping index is
			// set: four dimensions give level 3, while a mapping index of 1 limits the query to
			// dimensions 0 and 1.
			int Level = lov.getDimensions().size() - 1;
			AnswerInformation answerInformation = prompt.getAnswerInformation();
			LovProperties lovProperties = null;
			AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
			if (answerLovInformation != null) {
				lovProperties = answerLovInformation.getLovProperties();
			}
			if (prompt instanceof PromptParameter && lovProperties != null) {
				if (lovProperties.getColumnMappingIndex() > -1) {
					Level = lovProperties.getColumnMappingIndex();
				}
			}
			PromptParameterHelper.calculateBusinessQueryDependencies(queryUniverse, prompt, lov.getDimensions(), Level, promptDictionary, references,
					pvlLocale, watch);
		}

	}

	/*
	 * fill the field from the string value according to the data type of the prompt
	 */
	public static boolean buildFieldFromPrompt(Prompt prompt, Field field, String value, Locale locale) {
		// Stores the string by the prompt's data type: text holding @Variable stays text, numbers
		// and percents are parsed as doubles (a bad number throws NumberFormatException), and
		// dates are read first as epoch milliseconds, then with a date format, falling back to the
		// raw string with an error log. Other data types leave the field untouched; the result is
		// true whenever no exception escapes.
		if (value.toLowerCase(Locale.ENGLISH).indexOf("@Variable".toLowerCase(Locale.ENGLISH)) >= 0) {
			field.setString(value);
		} else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.NUMERIC) {
			field.setDouble(Double.valueOf(value));
		} else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.STRING
				|| prompt.getDataType() == com.torvevia.mds.toolkit.DataType.KEY_STRING) {
			field.setString(value);
		} else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.DATE
				|| prompt.getDataType() == com.torvevia.mds.toolkit.DataType.CALENDAR_DATE) {
			Date date = null;
			try {
				// A numeric string is taken as epoch milliseconds and stored with setDateTime;
				// "1000" gives one second after the epoch.
				Double datePivotFormat = Double.valueOf(value);
				date = new Date(datePivotFormat.longValue());
				field.setDateTime(date);
			} catch (NumberFormatException e) {
				// DateFormat.getDateInstance uses the default style and the JVM default locale,
				// not the locale argument; a parsed date is stored with setDate.
				DateFormat dateFormat = DateFormat.getDateInstance();
				try {
					date = dateFormat.parse(value);
					field.setDate(date);
				} catch (java.text.ParseException ex2) {
					LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad date Format : " + value);
					field.setString(value);
					return true;
				}

			}
		} else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.PERCENT) {
			Double captionDouble = Double.valueOf(value);
			field.setDouble(captionDouble);
		}

		return true;
	}

	/**
	 * To know if the prompt is index aware or not
	 */
	public static boolean checkForValidIAPrompt(Prompt prompt, QueryUniverseImpl queryUniverse) {
		// A business-object list is index aware in any OLAP universe and otherwise only when the
		// object has a primary key; a list of values is checked by CheckLovIndexAware at its
		// mapping index; with neither the prompt is not index aware. The business-object
		// identifier is checked first.
		if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
			if (UniverseHelper.isOlapUniverse(queryUniverse.getUniverse()))
				return true;
			BusinessObject lovObject = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
			return UniverseHelper.getPrimaryKey(lovObject) != null;
		}
		else if (prompt.getListOfValues() != null) {
			return CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(), prompt.getListOfValues(), prompt.getListOfValuesMappingIndex());
		}
		return false;
	}

	/**
	 * transform a string value in a float presentation operand is silmilar to a convert: we divide by 100 the initial value and we concat to the integer
	 * the fractional part
	 * 
	 * @param value
	 * @param queryUniverse
	 * @return
	 */
	public static String formatPercentValue(String value, QueryUniverse queryUniverse) {
		// Parses the value, rounds it to a whole number only when it contains '.', divides by 100
		// and rewrites the decimal point with the universe numeric separator. "50" gives 0.5,
		// written "0,5" with a comma separator; "12.6" rounds to 13 and gives "0.13" with the
		// default '.'. Empty, null and unparsable input are all treated as "0.0".
		Universe universe = queryUniverse != null ? ((QueryUniverseImpl) queryUniverse).getUniverse() : null;

		LOGGER.logEntry("BOCondOperand", "formatPercentValue", new Object[] { value, universe });

		final String DOT_SEPARATOR = ".";
		String temp = "";

		if (universe == null) {
			LOGGER.warn("Null universe");
		}
		String localValue = value;
		if (localValue == null || localValue.length() == 0) {
			LOGGER.warn("Empty string");
			localValue = "0.0";
		}

		try {
			int pos = localValue.indexOf(DOT_SEPARATOR);
			double doubleValue = Double.parseDouble(localValue);
			if (pos >= 0) {
				// Math.round rounds halves up, so 12.5 becomes 13 before the division.
				long rounded = Math.round(doubleValue);
				doubleValue = (double) rounded;
			}
			doubleValue /= 100;
			localValue = Double.toString(doubleValue);
		} catch (NumberFormatException e) {
			localValue = "0.0";
		}

		int pos = localValue.indexOf(DOT_SEPARATOR);
		if (pos != -1) {
			temp = localValue.substring(0, pos);

			String separator = "";
			// The separator falls back to '.' when there is no universe, no PRM properties or an
			// empty separator.
			if (universe != null) {
				QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
				PrmProperties prms = queryUniverseImpl.getUniversePrms();

				if (prms != null) {
					separator = prms.getNumericSeparator();
				}
			}
			if (separator == null || separator.length() == 0) {
				LOGGER.warn("Failed to retrieve datasource numeric separator parameter, substituting '.'");
				separator = DOT_SEPARATOR;
			}
			temp += separator;
			temp += localValue.substring(pos + 1);
		} else {
			LOGGER.error("Separator '.' not found");
		}

		return temp;
	}

	/**
	 * If the promptOrigin != null => set the promptOrigin text, promptOrigin question and promptOrigin identifier
	 * 
	 * @param prompt
	 *            : the prompt to set the prompt informations
	 * @param promptOrigin
	 *            the prompt will use the promptOrigin informations
	 * @param pvlLocale
	 *            the prompt will use the pvlLocale to localize the promptText
	 */
	public static void updatelocalizedInformation(Parameter prompt, Prompt promptOrigin, Locale pvlLocale) {
		// Copies localized question, original question and source identifier from the definition
		// when one is given; either way both identifiers end non-null, defaulting to empty
		// strings.
		if (promptOrigin != null) {
			prompt.setPromptText(UniverseHelper.getLocalizedPromptQuestion(promptOrigin, pvlLocale));
			prompt.setOriginalQuestion((promptOrigin).getQuestion());
			prompt.setSourceIdentifier(((promptOrigin).getIdentifier()));
		}

		// the parameter has source identifier
		if (prompt.getSourceIdentifier() == null) {
			prompt.setSourceIdentifier(EMPTY_STRING);
		}

		// the parameter has original question
		if (prompt.getOriginalQuestion() == null) {
			prompt.setOriginalQuestion(EMPTY_STRING);
		}
	}

	/**
	 * @return the identifier of the lov defined in the parameter
	 */
	public static String getLovId(Parameter parameter) {
		// Returns "" when the information chain stops early, otherwise the stored object ID, which
		// may itself be null.
		String lovId = "";
		AnswerInformation answerInformation = parameter.getAnswerInformation();
		AnswerLovInformation answerLovInformation = null;
		if (answerInformation != null) {
			answerLovInformation = answerInformation.getLovInformation();
		}
		LovInfo lovInfo = null;
		if (answerLovInformation != null) {
			lovInfo = answerLovInformation.getLovInfo();
		}
		if (lovInfo != null) {
			lovId = lovInfo.getObjectID();
		}
		return lovId;
	}

	/**
	 * @return the mapping index defined in the parameter
	 */
	public static int getLovMappingIndex(Parameter parameter) {
		// Stays -1 when no lov properties are reachable.
		int lovMappingIndex = -1;
		AnswerInformation answerInformation = parameter.getAnswerInformation();
		AnswerLovInformation answerLovInformation = null;
		LovProperties lovProperties = null;
		if (answerInformation != null) {
			answerLovInformation = answerInformation.getLovInformation();
		}
		if (answerLovInformation != null) {
			lovProperties = answerLovInformation.getLovProperties();
		}
		if (lovProperties != null) {
			lovMappingIndex = lovProperties.getColumnMappingIndex();
		}
		return lovMappingIndex;
	}

	/**
	 * @return the dataType of the selected index in the lov. If it is not defined , the data type is unknown
	 */
	public static com.torvevia.mds.toolkit.DataType getLovDataType(Universe universe, Lov lov, int lovIndex) {
		// A mapping index of -1 reads as the first column. Static and SQL lists use the column
		// type, hierarchical business-object lists the dimension at that index, and query lists
		// the business object of the first query's result object at that index; anything out of
		// range or unresolved gives UNKNOWN.
		int localLovIndex = lovIndex;
		if (localLovIndex == -1) {
			localLovIndex = 0;
		}
		if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
			if (lov.getColumns().size() > localLovIndex) {
				return lov.getColumns().get(localLovIndex).getType();
			}
		} else if (lov instanceof BusinessObjectLov) {
			BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;

			// hierarchy
			if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				if (businessObjectLov.getDimensions() != null && localLovIndex < businessObjectLov.getDimensions().size()) {
					Dimension dimension = businessObjectLov.getDimensions().get(localLovIndex);
					if (dimension != null) {
						return dimension.getDataType();
					}
				}

				// query
			} else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
				// A query list's definition must deserialize with at least one query; only the
				// first query's result objects are consulted.
				QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
				BOQuery boQuery = querySpec.getQueries().get(0);
				if (localLovIndex < boQuery.getResultObjects().size()) {
					String id = boQuery.getResultObjects().get(localLovIndex).getIdentifier();
					BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
					if (businessObject != null) {
						return businessObject.getDataType();
					}
				}
			}
		}
		return com.torvevia.mds.toolkit.DataType.UNKNOWN;
	}

	/**
	 * @return the columnName of the lov index defined or null.
	 */
	public static String getLovColumnName(Universe universe, Lov lov, int lovIndex) {
		// Unlike getLovDataType, an index of -1 means no column and yields null; otherwise the
		// column name, dimension business name or result object business name is returned, or null
		// when none resolves.
		if (lovIndex == -1) {
			return null;
		}
		if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
			if (lov.getColumns().size() > lovIndex) {
				return lov.getColumns().get(lovIndex).getName();
			}
		} else if (lov instanceof BusinessObjectLov) {
			BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
			if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				if (businessObjectLov.getDimensions() != null && lovIndex < businessObjectLov.getDimensions().size()) {
					Dimension dimension = businessObjectLov.getDimensions().get(lovIndex);
					if (dimension != null) {
						return dimension.getBusinessName();
					}
				}
			} else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
				QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
				BOQuery boQuery = querySpec.getQueries().get(0);
				if (lovIndex < boQuery.getResultObjects().size()) {
					String id = boQuery.getResultObjects().get(lovIndex).getIdentifier();
					BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);

					if (businessObject != null) {
						return businessObject.getBusinessName();
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return the generated parameter name in the lov
	 * @param lovName
	 *            : the name of the lov to call
	 * @param columnName
	 *            : the name of the lov column, or null
	 */
	public static String getDefaultExecuteParameterName(String lovName, String columnName) {
		// Joins list name and column with a backslash, so "Sales" and "Region" give Sales\Region;
		// a null column gives the list name alone.
		lovName.trim();
		if (columnName != null) {
			columnName.trim();
			return lovName + '\\' + columnName;
		} else
			return lovName;

	}

	/**
	 * @return a default parameter name following the specification for a parameter name, or null if the parameter is not an at execute parameter
	 */
	public static String getDefaultParameterName(Universe universe, Parameter parameter) {
		// Only at-execute prompts get a name; they must carry a list-of-values object ID,
		// otherwise InvalidPrompt is raised. The list is looked up in the universe and its
		// business name is combined with the mapped column name.
		if (parameter instanceof PromptParameter && ((PromptParameter) parameter).isAtExecute()) {
			PromptParameter executeParameter = (PromptParameter) parameter;
			AnswerInformation promptInfo = executeParameter.getAnswerInformation();

			AnswerLovInformation answerLovInformation = promptInfo != null ? promptInfo.getLovInformation() : null;
			LovInfo lovInfo = answerLovInformation != null ? answerLovInformation.getLovInfo() : null;
			String lovIdentifier = lovInfo != null ? lovInfo.getObjectID() : null;
			if (lovIdentifier == null) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
			}
			Lov lov = UniverseHelper.getLovByIdentifier(universe, lovIdentifier);

			LovProperties lovProperties = answerLovInformation != null ? answerLovInformation.getLovProperties() : null;
			int lovIndex = lovProperties != null ? lovProperties.getColumnMappingIndex() : -1;
			String lovName = lov.getBusinessName();
			String columnName = getLovColumnName(universe, lov, lovIndex);
			return getDefaultExecuteParameterName(lovName, columnName);

		}
		return null;
	}

	public static boolean isInPutParameterVariable(Parameter parameter, QueryUniverse queryUniverse) {
		// Scans every HanaSQLTable of the data foundation for input-parameter variables whose
		// prompt question equals the parameter's prompt text exactly, case included; a null
		// queryUniverse gives false.
		boolean isInputParameterVariable = false;
		if (queryUniverse != null) {
			for (Table table : ((QueryUniverseImpl) queryUniverse).getDataFoundation().getTables()) {
				if (table instanceof HanaSQLTable) {
					for (HanaVariable hanaVariable : ((HanaSQLTable) table).getVariables()) {
						if (hanaVariable.getPrompt() != null && hanaVariable.isInputParameter()) {
							if (hanaVariable.getPrompt().getQuestion().compareTo(parameter.getPromptText()) == 0) {
								return true;
							}
						}
					}
				}
			}
		}
		return isInputParameterVariable;

	}

	/**
	 * update the parameter dependencies based on identifier
	 */
	public static void updateIdentifiers(PromptDictionary promptDictionary) {
		// Replaces dependency objects not themselves in the dictionary list with the dictionary
		// parameter of the same identifier, keeping their position: inserting at i shifts the old
		// entry to i + 1, which is then removed.
		for (Parameter parameter : promptDictionary.getQueryExecutionParameters()) {
			if (parameter.getDependencies() != null && parameter.getDependencies().size() != 0) {
				for (int i = 0; i < parameter.getDependencies().size(); i++) {
					Parameter depParameter = parameter.getDependencies().get(i);
					if (!promptDictionary.getQueryExecutionParameters().contains(depParameter)) {
						for (Parameter queryExecutionParameter : promptDictionary.getQueryExecutionParameters()) {
							if (queryExecutionParameter.getIdentifier().compareTo(depParameter.getIdentifier()) == 0) {
								parameter.getDependencies().add(i, queryExecutionParameter);
								parameter.getDependencies().remove(i + 1);
							}
						}

					}
				}

			}
		}

	}
}
