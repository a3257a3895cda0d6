package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.DynamicValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.services.parser.decoder.UniverseSQLDecoder;
import com.torvevia.mds.services.parser.internal.CalculatedColumnSQLParser;
import com.torvevia.mds.services.parser.internal.DataFoundationSQLParser;
import com.torvevia.mds.services.parser.internal.JoinSQLParser;
import com.torvevia.mds.services.parser.internal.UniverseMDXParser;
import com.torvevia.mds.services.parser.internal.UniverseSQLParser;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;

/**
 * This class translates SQL fragments into encoded expressions and vice-versa.
 * 
 */
public class EncodeDecodeHelper
{
	/**
	 * Encodes a join clause.
	 * 
	 * @param dataFoundation The data foundation to which the join clause belongs.
	 * @param sqlExpression The join clause.
	 * @param solver An optional connection solver (to facilitate name resolutions with aliases). Can be <code>null</code>.
	 * @return The encoded expression. 
	 */
	public static SQLParserResult encodeJoinExpression(
			DataFoundation dataFoundation, 
			String sqlExpression,
			IConnectionSolver solver)
	{
		// The join encoder throws on null input, whereas encodeExpression and most decoders here
		// return null instead.
		if (dataFoundation == null || sqlExpression == null)
			throw new IllegalArgumentException();
		
		JoinSQLParser joinSQLParser = new JoinSQLParser(dataFoundation, solver);
		SQLParserResult sqlParserResult = joinSQLParser.encodeReferences(sqlExpression);
		return sqlParserResult;
	}
	
	/**
	 * Decodes an encoded expression for a join clause.
	 * 
	 * @param dataFoundation The data foundation to which the encoded expression belongs to.
	 * @param dfExpression The black-box containing the encoded expression.
	 * @param solver A connection solver (needed to accomodate aliases and hierarchical catalogs).
	 * @return The translation result.
	 */
	public static DecoderResult decodeJoinExpression(			
			DataFoundation dataFoundation,
			EncodedExpression dfExpression,
			IConnectionSolver solver,
			Locale pvLocale)
	{
		// A null data foundation or expression yields null rather than an exception, so callers
		// must check the result.
		if (dataFoundation == null || dfExpression == null)
			return null;
		
		DataFoundationSQLDecoder dataFoundationSQLDecoder = new DataFoundationSQLDecoder(dataFoundation, solver, pvLocale);
		DecoderResult sqlDecoderResult = dataFoundationSQLDecoder.decodeExpression(dfExpression);
		return sqlDecoderResult;
	}
	
	/**
	 * Encodes the expression of a calculated column. The SQL fragment is assumed by default not to be native. To parse a calculated column marked as
	 * "native", use {@link #encodeCalculatedColumnExpression(Table, String, boolean, IConnectionSolver)}.
	 * 
	 * @param table The table for which the calculated column is being defined.
	 * @param sqlExpression The SQL expression to encode.
	 * @param solver An optional connection solver (to facilitate name resolutions with aliases). Can be <code>null</code>.
	 * @return The encoded expression.
	 */
	public static SQLParserResult encodeCalculatedColumnExpression(
			Table table, 
			String sqlExpression,
			IConnectionSolver solver)
	{
		if (table == null || sqlExpression == null)
			throw new IllegalArgumentException();
		
		// Only SQL tables can carry calculated columns; the cast to SQLTable below relies on this
		// check.
		if (!(table instanceof SQLTable))
			throw new IllegalArgumentException("Calculated column is not supported on " + table.getClass().getSimpleName());
		
		DataFoundation dataFoundation = table.getDataFoundation();
		CalculatedColumnSQLParser calculatedColumnSQLParser = new CalculatedColumnSQLParser(dataFoundation, (SQLTable)table, solver);
		SQLParserResult sqlParserResult = (SQLParserResult)calculatedColumnSQLParser.encodeReferences(sqlExpression);
		return sqlParserResult;
	}
	
	/**
	 * Encodes the expression of a calculated column, taking into account whether or not it is marked to be native. 
	 * 
	 * @param table The table for which the calculated column is being defined.
	 * @param sqlExpression The SQL expression to encode.
	 * @param solver An optional connection solver (to facilitate name resolutions with aliases). Can be <code>null</code>.
	 * @param isNativeExpr Whether or not the calculated column is marked as "native".
	 * @return The encoded expression.
	 */		
	public static SQLParserResult encodeCalculatedColumnExpression(
		Table table, 
		String sqlExpression,
		boolean isNativeExpr,
		IConnectionSolver solver)
	{
		SQLParserResult retVal = null;

		if (table == null || sqlExpression == null)
			throw new IllegalArgumentException();

		if (!(table instanceof SQLTable))
			throw new IllegalArgumentException("Calculated column is not supported on " + table.getClass().getSimpleName());

		// Native expressions are parsed with the PRM properties found for the table, and the
		// solver is used only to look those up. Non-native ones go through the three-argument
		// overload, which repeats the argument checks.
		if (isNativeExpr == true)
		{
			DataFoundation dataFoundation = table.getDataFoundation();
			PrmProperties prm = DataFoundationHelper.getPrm(table, solver);
			CalculatedColumnSQLParser calculatedColumnSQLParser = new CalculatedColumnSQLParser(dataFoundation, (SQLTable)table, prm);
			retVal = (SQLParserResult)calculatedColumnSQLParser.encodeReferences(sqlExpression);
		}
		else
		{
			retVal = encodeCalculatedColumnExpression(table, sqlExpression, solver);
		}

		return retVal;
	}
	
	/**
	 * Decodes an encoded expression for a calculated column.
	 * 
	 * @param dataFoundation The data foundation to which the calculated column (to which the encoded expression belongs) belongs to.
	 * @param dfExpression The black box containing the encoded expression.
	 * @param solver A connection solver (needed to accomodate aliases and hierarchical catalogs).
	 * @return The translation result.
	 */
	public static DecoderResult decodeCalculatedColumnExpression(
			DataFoundation dataFoundation,
			EncodedExpression dfExpression,
			IConnectionSolver solver,
			Locale pvLocale)
	{
		if (dataFoundation == null || dfExpression == null)
			return null;
		
		// With no column at hand, this decoder gets neither PRM properties nor a native flag; the
		// CalculatedColumn overload supplies both.
		DataFoundationSQLDecoder dataFoundationSQLDecoder = new DataFoundationSQLDecoder(dataFoundation, solver, pvLocale);
		DecoderResult sqlDecoderResult = dataFoundationSQLDecoder.decodeExpression(dfExpression);
		return sqlDecoderResult;
	}
	
	/**
	 * Decodes the expression of a calculated column.
	 * 
	 * @param dataFoundation The data foundation to which the calculated column (to which the encoded expression belongs) belongs.
	 * @param column The calculated column whose expression is being decoded.
	 * @param solver A connection solver (needed to accomodate aliases and hierachical catalogs).
	 * @return The translation result.
	 */
	public static DecoderResult decodeCalculatedColumnExpression(
			DataFoundation dataFoundation,
			CalculatedColumn column,
			IConnectionSolver solver,
			Locale pvLocale)
	{
		if (dataFoundation == null || column == null)
			throw new IllegalArgumentException();
		
		PrmProperties prmProperties = DataFoundationHelper.getPrm(column, solver);
		// The column's own native flag and PRM properties drive decoding, so a native expression
		// is decoded under the same rule it was encoded with.
		DataFoundationSQLDecoder dataFoundationSQLDecoder = new DataFoundationSQLDecoder(dataFoundation, prmProperties, solver, pvLocale, column.isNativeExpression());
		DecoderResult sqlDecoderResult = dataFoundationSQLDecoder.decodeExpression(column.getEncodedExpression());
		return sqlDecoderResult;
	}
	
	/**
	 * Encodes an expression. The dimensions and measures mentioned in the SQL fragment must resolve using unqualified names.
	 * 
	 * @param universe The universe to use to resolve names.
	 * @param expression The SQL fragment to encode.
	 * @param solver An optional connection solver (to facilitate name resolutions with aliases). Can be <code>null</code>.
	 * @return The encoded expression.
	 */
	public static ParserResult encodeExpression(
			Universe universe,
			String expression,
			IConnectionSolver solver)
	{
		// By default, references that cannot be resolved are left out of the result rather than
		// kept as null entries.
		ParserResult res = encodeExpression(universe, expression, solver, false);
		return res;
	}
	
    /**
     * Encodes an expression. The dimensions and measures mentioned in the SQL fragment must resolve using unqualified names.
     * 
     * @param universe The universe to use to resolve names.
     * @param expression The SQL fragment to encode.
     * @param solver An optional connection solver (to facilitate name resolutions with aliases). Can be <code>null</code>.
     * @param keepNullReferences if true, bo objects corresponding to references that cannot be resolved are replaced by null objects. Otherwise, they are ommited from the parser result
     * @return The encoded expression.
     */
	public static ParserResult encodeExpression(
			Universe universe,
			String expression,
			IConnectionSolver solver,
			boolean keepNullReferences)
	{
		// Null input yields null. A universe that is neither relational nor OLAP throws.
		if (universe == null || expression == null)
			return null;
		
		ParserResult parserResult = null;
		
		if (UniverseHelper.isRelationalUniverse(universe))
		{
			// Grab the first binding. This will understand qualified references.
			BindingSet set = universe.getBindingSets().get(0);
			// Only the first binding set is used, and it must be a SQL binding set because it
			// supplies the data foundation.
			if (!(set instanceof SQLBindingSet))
				throw new IllegalArgumentException();
			
			UniverseSQLParser universeSQLParser = new UniverseSQLParser(universe, ((SQLBindingSet)set).getDataFoundation(), solver, keepNullReferences);
			parserResult = universeSQLParser.encodeReferences(expression);	
		}
		else if (UniverseHelper.isOlapUniverse(universe))
		{
			// OLAP universes are parsed as MDX, and the solver plays no part.
			UniverseMDXParser universeMDXParser = new UniverseMDXParser(universe,keepNullReferences);
			parserResult = universeMDXParser.encodeReferences(expression);
		}
		else
			throw new IllegalArgumentException();
		
		return parserResult;
	}
	
	/**
	 * Encodes an expression.
	 * 
	 * @param dataFoundation The data foundation.
	 * @param sqlExpression The SQL expression to encode.
	 * @param solver An optional connection solver. Can be <code>null</code>.
	 * @return The encoded expression.
	 */
	public static SQLParserResult encodeExpression(
			DataFoundation dataFoundation,
			String sqlExpression,
			IConnectionSolver solver)
	{
		if (dataFoundation == null || sqlExpression == null)
			return null;
		
		DataFoundationSQLParser dfSQLParser = new DataFoundationSQLParser(dataFoundation, solver);
		SQLParserResult sqlParserResult = (SQLParserResult)dfSQLParser.encodeReferences(sqlExpression);
		return sqlParserResult;
	}
	
	/**
	 * Decodes an encoded expression.
	 * 
	 * @param universe The universe to use to decode the expression.
	 * @param encodedExpression The encoded expression to decode.
	 * @param solver An optional connection solver (to accommodate hierarchical databases with aliases). Can be <code>null</code>.
	 * @param pvLocale The prompt view owner's locale. Can be <code>null</code>.
	 * @return The SQL fragment equivalent to the encoded expression, using unqualified names.
	 */
	public static DecoderResult decodeExpression(
			Universe universe,
			EncodedExpression encodedExpression,
			IConnectionSolver solver,
			Locale pvLocale)
	{
		if (encodedExpression == null)
			return null;
		
		DecoderResult decoderResult = null;
		
		if (UniverseHelper.isRelationalUniverse(universe))
		{
			// Grab the first binding. This will understand qualified references.
			BindingSet set = universe.getBindingSets().get(0);
			// This mirrors encodeExpression: the data foundation of the first binding set resolves
			// the references.
			UniverseSQLDecoder universeSQLDecoder = new UniverseSQLDecoder(universe, ((SQLBindingSet)set).getDataFoundation(), solver, pvLocale);
			decoderResult = universeSQLDecoder.decodeExpression(encodedExpression);
			
		}
		else if (UniverseHelper.isOlapUniverse(universe))
		{
			UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(universe, pvLocale);
			decoderResult = universeMDXDecoder.decodeExpression(encodedExpression);
		}
		else
			throw new IllegalArgumentException();
		
		return decoderResult;
	}
	
	/**
	 * Decodes an encoded expression.
	 * 
	 * @param datafoundation The datafoundation to use to decode the expression.
	 * @param dfExpression The encoded expression to decode.
	 * @param solver An optional connection solver to disambiguate names. Can be <code>null</code>.
	 * @param pvLocale The prompt view owner's locale. Can be <code>null</code>.
	 * @return The SQL fragment equivalent to the encoded expression, using unqualified names.
	 */
	public static DecoderResult decodeExpression(
			DataFoundation datafoundation,
			EncodedExpression dfExpression,
			IConnectionSolver solver,
			Locale pvLocale)
	{
		if (dfExpression == null)
			return null;
		
		DecoderResult decoderResult = new DecoderResult(null,null);
		DataFoundationSQLDecoder dfSQLDecoder = null;
		
		dfSQLDecoder = new DataFoundationSQLDecoder(datafoundation, solver, pvLocale);
		
		decoderResult = dfSQLDecoder.decodeExpression(dfExpression);
		
		return decoderResult;
	}
	
	/**
	 * Decodes an encoded expression.
	 * 
	 * @param universe The universe to use as to decode the expression.
	 * @param dataFoundation The data foundation to use to decode the expression.
	 * @param dfExpression The encoded expression to decode.
	 * @param availableAggregateAwareCalls The Aggregate Aware Calls available for choosing an adapted aggregate aware dimension.
	 * @param availableSubSelectStatements  The Sub Select Statements available in the query.
	 * @param availablePrompts The prompts available in the query.
	 * @param solver An optional connection solver (to accommodate hierarchical databases with aliases). Can be <code>null</code>.
	 * @param pvLocale The prompt view owner's locale. Can be <code>null</code>.
	 * @return The SQL fragment equivalent to the encoded expression, using unqualified names.
	 */
	public static DecoderResult decodeExpression(
			Universe universe,
			DataFoundation dataFoundation,
			EncodedExpression dfExpression,
			List<AggregateAwareCall> availableAggregateAwareCalls,
			List<SelectStatement> availableSubSelectStatements,
			List<Prompt> availablePrompts,
			IConnectionSolver solver,
			Locale pvLocale)
	{
		// Unlike the other universe decoder, the data foundation is given explicitly instead of
		// taken from the first binding set.
		if (dataFoundation == null || dfExpression == null)
			return null;

		
		UniverseSQLDecoder universeSQLDecoder = new UniverseSQLDecoder(universe, dataFoundation, solver, pvLocale);
		DecoderResult sqlDecoderResult = universeSQLDecoder.decodeExpression(dfExpression, availableAggregateAwareCalls, availableSubSelectStatements, availablePrompts);
		return sqlDecoderResult;
	}
	
	
	
	
	/**
	 * Returns the identifier of an object of type <code>Identifiable</code>.
	 * 
	 * @param object The object whose identifier is requested.
	 * @return The object's identifier.
	 */
	public static String getIdentifier(EObject object)
	{
		// Anything that is not Identifiable, including null, throws; the message names the class
		// or says "null".
		if (object instanceof Identifiable)
		{
			return ((Identifiable)object).getIdentifier();
		}
		else
		{
			throw new IllegalArgumentException("Invalid type: " + ((object == null) ? "null" : object.getClass().getName()));
		}

	}
	
	/**
	 * Decode an answer value (for LOVs)
	 * @param stringBuilder The buffer in which the result is saved.
	 * @param prompt The prompt for which the answer value is being decoded.
	 */
	public static void decodeAnswerValue(StringBuilder stringBuilder, Prompt prompt)
	{
		// Writes ",{...}" after whatever the buffer already holds, and writes nothing when there
		// is no default answer. Values are comma-separated, and an answer that is neither single-
		// nor multi-valued leaves ",{}". For example, one flat value with caption O'Hara and
		// DOUBLE key 7.0 gives ,{'O''Hara':'7'}.
		if (prompt.getDefaultAnswer() != null)
		{
			stringBuilder.append(',');
			stringBuilder.append('{');

			Answer answer = prompt.getDefaultAnswer();
			SingleValueAnswer singleValueAnswer = null;
			MultiValueAnswer multiValueAnswer = null;

			if (answer instanceof SingleValueAnswer)
			{
				singleValueAnswer = (SingleValueAnswer)answer;
				formatSingleAnswer(singleValueAnswer.getAnswerValue(), stringBuilder);
			}
			else if (answer instanceof MultiValueAnswer)
			{
				multiValueAnswer = (MultiValueAnswer)answer;
				for (int i = 0; i < multiValueAnswer.getAnswerValues().size(); i++)
				{
					if (i != 0)
						stringBuilder.append(',');

					formatSingleAnswer(multiValueAnswer.getAnswerValues().get(i), stringBuilder);
				}
			}

			stringBuilder.append('}');
		}
	}
	

	/**
	 * Decodes a dynamic default answer (for LOVs)
	 * @param stringBuilder The buffer in which the result is saved.
	 * @param prompt The prompt for which the dynamic default answer is being decoded.
	 */
	public static void decodeDynamicDefaultAnswer(StringBuilder stringBuilder, Prompt prompt)
	{
		// Writes ",'formula'" with single quotes doubled and each CR or LF turned into a space, so
		// "a\r\nb" becomes "a  b" with two spaces. A dynamic answer without a usable formula still
		// writes ",''".
		if (prompt.getDynamicDefaultAnswer() != null)
		{
			String userFormula = getDynamicDefaultValueExpression(prompt);
				
			stringBuilder.append(',');
			stringBuilder.append('\'');
			//  If the value contains a single quote character, it is displayed as two single quote characters.
			String quot = String.valueOf('\'');
			String doubleQuot = quot + quot;

			// Line breaks are replaced by spaces.
			if (userFormula.length() > 0)
			{
				// replaceAll takes a regular expression, but one or two single quotes have no
				// special meaning as pattern or replacement, so the substitution is literal.
				userFormula = userFormula.replaceAll(quot, doubleQuot);
				userFormula = userFormula.replaceAll("\n", " ");
				userFormula = userFormula.replaceAll("\r", " ");
			}

			stringBuilder.append(userFormula);
			stringBuilder.append('\'');
		}
	}

	private static String getDynamicDefaultValueExpression(Prompt prompt)
	{
		AnswerValue answerValue;
		Answer dynamicDefaultAnswer = prompt.getDynamicDefaultAnswer();

		// Only the user formula of a single dynamic value is used; anything else yields an empty string.

		if (dynamicDefaultAnswer == null)
		{
			answerValue = null;
		}
		else if (dynamicDefaultAnswer instanceof SingleValueAnswer)
		{
			SingleValueAnswer singleValueAnswer = (SingleValueAnswer)dynamicDefaultAnswer;
			answerValue = singleValueAnswer.getAnswerValue();
		}
		else if (dynamicDefaultAnswer instanceof MultiValueAnswer)
		{
			MultiValueAnswer multiValueAnswer = (MultiValueAnswer)dynamicDefaultAnswer;
			List<AnswerValue> answerValues = multiValueAnswer.getAnswerValues();
			// A multi-value answer counts only when it holds exactly one value; a null or longer
			// list gives no formula.
			answerValue = ((answerValues != null) && (answerValues.size() == 1)) ? answerValues.get(0) : null;
		}
		else
		{
			answerValue = null;
		}

		String userFormula;

		if (answerValue instanceof DynamicValue)
		{
			DynamicValue dynamicValue = (DynamicValue)answerValue;
			userFormula = dynamicValue.getUserFormula();
		}
		else
		{
			userFormula = "";
		}
		return userFormula;
	}

	/**
	 * Formats an answer value (for LOVs)
	 * @param answerValue The answer value to be formatted.
	 * @param stringBuilder The buffer in which the result is saved.
	 */
	private static void formatSingleAnswer(AnswerValue answerValue, StringBuilder stringBuilder)
	{
		// Values that are neither flat nor hierarchical append nothing, which inside a multi-value
		// answer leaves two commas side by side.
		if (answerValue instanceof FlatValue)
		{
			FlatValue flatValue = (FlatValue)answerValue;
			formatFlatAnswer(flatValue, stringBuilder);
		}
		else if (answerValue instanceof HierarchicalValue)
		{
			HierarchicalValue hierarchicalValue = (HierarchicalValue)answerValue;
			formatHierarchicalAnswer(hierarchicalValue, stringBuilder);
		}
	}
	
	/**
	 * Formats a hierarchical answer (for LOVs)
	 * @param hierarchicalValue The hierarchical value to be formated.
	 * @param stringBuilder The buffer in which the result is saved.
	 */
	private static void formatHierarchicalAnswer(HierarchicalValue hierarchicalValue, StringBuilder stringBuilder)
	{
		// Path elements are written first, separated by backslashes, then one more backslash and
		// the leaf's own caption and key. For example, path A, B with leaf C and no keys gives
		// 'A'\'B'\'C', while an empty path gives just 'C'.
		List<FlatValue> ancestors = hierarchicalValue.getValuePath();
		boolean isFirstAncestor = true;
		for (int i = 0; i < ancestors.size(); i++)
		{
			FlatValue ancestor = ancestors.get(i);

			if (isFirstAncestor)
			{
				isFirstAncestor = false;
			}
			else
			{
				stringBuilder.append('\\');
			}

			formatFlatAnswer(ancestor, stringBuilder);
		}

		// isFirstAncestor is still true only when the path was empty, and then no backslash
		// precedes the leaf.
		if (!isFirstAncestor)
			stringBuilder.append('\\');
		formatCaptionAndKey(hierarchicalValue.getCaptionField(), hierarchicalValue.getKeyField(), stringBuilder);
	}

	/**
	 * The caption is always quoted, so a missing caption gives ''. The :'key' part appears only
	 * when a key field exists. Embedded single quotes are doubled in both parts.
	 */
	private static void formatCaptionAndKey(Field captionField, Field keyField, StringBuilder stringBuilder)
	{
		//  If the value contains a single quote character, it is displayed as two single quote characters.
		String quot = String.valueOf('\'');
		String doubleQuot = quot + quot;

		stringBuilder.append('\'');

		if (captionField != null)
		{
			String value = formatField(captionField);
			if (value != null)
				value = value.replaceAll(quot, doubleQuot);
			// A null string from formatField is appended by StringBuilder as the text "null".
			stringBuilder.append(value);
		}

		stringBuilder.append('\'');

		if (keyField != null)
		{
			stringBuilder.append(':');

			stringBuilder.append('\'');
			String strKey = formatField(keyField);
			if (strKey != null)
				strKey = strKey.replaceAll(quot, doubleQuot);
			stringBuilder.append(strKey);
			stringBuilder.append('\'');
		}
	}


	/**
	 * Formats a "flat" answer (for LOVs)
	 * @param flatValue The flat value to be formatted.
	 * @param stringBuilder The buffer in which the result is saved.
	 */
	private static void formatFlatAnswer(FlatValue flatValue, StringBuilder stringBuilder)
	{
		Field caption = null;
		Field key = null;

		if (flatValue.getCaptionField() != null)
			caption = flatValue.getCaptionField();
		if (flatValue.getKeyField() != null)
			key = flatValue.getKeyField();

		formatCaptionAndKey(caption, key, stringBuilder);
	}

	/**
	 * Formats a field (for LOVs)
	 * @param field The field to be formatted.
	 * @return The formatted field.
	 */
	protected static String formatField(Field field)
	{
		// Dates and numbers follow the JVM default locale. A null field or an unknown type throws.
		if (field == null)
		{
			throw new IllegalArgumentException("field cannot be null");
		}

		if (FieldType.STRING.equals(field.getType()))
		{
			return field.getString();
		}
		else if (FieldType.DATE.equals(field.getType()))
		{
			// This uses the default date-time style, so the output changes with the machine's
			// locale settings.
			DateFormat dateFormat = DateFormat.getDateTimeInstance();
			return dateFormat.format(field.getDate());
		}
		else if (FieldType.DOUBLE.equals(field.getType()))
		{
			Double d = field.getDouble();
			// Whole numbers print without decimals (7.0 gives "7"), while others are rounded to
			// two places (0.5 gives "0.50"). String.format uses the default locale, so the decimal
			// separator may be a comma.
			if (Math.floor(d) == d)
			{
				return String.format("%.0f", d);
			}
			else
			{
				return String.format("%.2f", d);
			}
		}
		else
		{
			throw new RuntimeException("Field type is unknown: " + field.getType());
		}
	}
	 
	/**
	 * Puts a section sign (U+00A7) before every parenthesis, so "a(b)" becomes "a§(b§)".
	 * removeEscapeName restores the input exactly, even when it already held a § before a
	 * parenthesis.
	 */
	public static String escapeName(String path)
	{
		StringBuffer escapedName =new StringBuffer();
		int initalSize =path.length();

		for (int i = 0; i < initalSize; i++)
		{
			if ((path.charAt(i) == ')')|| (path.charAt(i) == '('))
				escapedName.append('\u00a7');
			
			escapedName.append(path.charAt(i));
		}
		
		return escapedName.toString();
	}
	
	
	/**
	 * Same escaping rule as escapeName, applied to prompt names.
	 */
	public static String escapePromptName(String name)
	{
		StringBuffer escapedName =new StringBuffer();
		int initalSize =name.length();

		for (int i = 0; i < initalSize; i++)
		{
			if ((name.charAt(i) == ')')|| (name.charAt(i) == '('))
				escapedName.append('\u00a7');
			
			escapedName.append(name.charAt(i));
		}
		
		return escapedName.toString();
	}
	
	/**
	 * Drops a § only when the next character is a parenthesis; a trailing § or one before any
	 * other character is kept.
	 */
	public static String removeEscapeName(String path)
	{
		StringBuffer escapedName =new StringBuffer();
		int initalSize =path.length();

		for (int i = 0; i < initalSize; i++)
		{
			if ((path.charAt(i) == '\u00a7')&&(i < (initalSize -1))&&((path.charAt(i + 1) == '(')|| (path.charAt(i + 1) == ')')))
			{
				// do nothing
			}
			else
			{
				escapedName.append(path.charAt(i));
			}
		}
		
		return escapedName.toString();
	}
	
	/**
	 * Same rule as removeEscapeName.
	 */
	public static String removeEscapePromptName(String path)
	{
		StringBuffer escapedName =new StringBuffer();
		int initalSize =path.length();

		for (int i = 0; i < initalSize; i++)
		{
			if ((path.charAt(i) == '\u00a7')&&(i < (initalSize -1))&&((path.charAt(i + 1) == '(')|| (path.charAt(i + 1) == ')')))
			{
				// do nothing
			}
			else
			{
				escapedName.append(path.charAt(i));
			}
		}
		
		return escapedName.toString();
	}
    
    /**
     * Also drops every single quote directly followed by another, so "O''Hara" becomes "O'Hara"
     * and any longer run of quotes collapses to one.
     */
    public static String removeEscapeNameAndDoubleQuotes(String path)
    {
        String escapedName = new String();
        int initalSize =path.length();

        for (int i = 0; i < initalSize; i++)
        {
        	char c = path.charAt(i);
            if (((c == '\u00a7')&&(i < (initalSize -1))&&((path.charAt(i + 1) == '(')|| (path.charAt(i + 1) == ')')))
                || ((c == '\'')&&(i < (initalSize -1))&&(path.charAt(i + 1) == '\'')))
            {
                // do nothing
            }
            else
            {
                escapedName += c;
            }
        }
        
        return escapedName;
    }
    
    /**
     * The whole string must match an optional sign, digits with at most one '.' or ',' separator,
     * and an optional exponent with at least one digit. "-3,5", ".5" and "1e10" pass, while
     * "1.2.3" and "1e" fail. Because both digit runs are optional, a lone "+" or "." also matches.
     */
    private static final Pattern PATTERN_INTEGER =  Pattern.compile("[+-]?\\d*[.,]?\\d*([eE][-+]?\\d+)?");
    public static boolean isNumeric(String value){
     return PATTERN_INTEGER.matcher(value).matches();
    }

}
