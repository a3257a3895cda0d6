/*
 * Compiles formula text into an Expression tree in two stages. parse feeds the text through an
 * upper-casing character proxy into the ANTLR lexer and parser, and on failure raises one of three
 * nested FormulaCompilerException types. compile turns those into SyntaxErr entries in the
 * caller's list. analyze then walks the tree with SemanticAnalyzer and records SemanticErr
 * entries. Both stages use the same operation dictionary, and when a dumper StringBuilder is
 * given, each stage writes titled report sections into it. A failed stage returns null.
 */
package com.sap.sl.parameter.formula.parser;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.iface.IFormulaCompiler;
import com.sap.sl.parameter.formula.model.Err;
import com.sap.sl.parameter.formula.model.Expression;
import com.sap.sl.parameter.formula.model.LexerSyntaxErr;
import com.sap.sl.parameter.formula.model.ParserSyntaxErr;
import com.sap.sl.parameter.formula.model.RenderVisitor;
import com.sap.sl.parameter.formula.model.SemanticErr;
import com.sap.sl.parameter.formula.model.SyntaxErr;
import com.sap.sl.parameter.formula.util.ParameterFormulaException;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.antlr.runtime.ANTLRReaderStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

public class FormulaCompiler implements IFormulaCompiler {

	private static final String NEW_LINE = "\n";
	private static final String LINE_SEPARATION = "===================================\n";
	private static final String TAB = "\t";
	private static final String TITLE_INPUT_FORMULA = LINE_SEPARATION + "Input_formula__________:" + TAB;
	private static final String TITLE_RECONSTRUCTED_FORMULA = LINE_SEPARATION + "Reconstructed_formula__:" + TAB;
	private static final String TITLE_TOKENIZED_FORMULA = "Tokenized_formula______:" + TAB;
	private static final String TITLE_ERRORS = "Errors :\n===================================\n";
	private static final String TITLE_SYNTAX_ERRORS = "Syntax Errors :\n===================================\n";
	private static final String TITLE_SEMANTIC_ANALYSIS_ERRORS = "Semantic Analysis Errors :\n===================================\n";
	private static final String TITLE_COMPILER_ANALYSIS_TREE = "Compiler Analysis Tree :  \n===================================\n";
	private static final String TITLE_ABSTRACT_SYNTAX_TREE = "Abstract Syntax Tree :\n===================================\n";
	
	/**
	 * Passed to the lexer, the parser and the SemanticAnalyzer, so all three resolve operations
	 * against the same definitions.
	 */
	private final OperationDefDictionary dictionary;

	private final Locale preferredViewingLocale;

	public FormulaCompiler(OperationDefDictionary dico, Locale preferredViewingLocale) {
		this.dictionary = dico;
		// A null locale falls back to the JVM default, so later localization calls get a non-null
		// locale.
		this.preferredViewingLocale = (preferredViewingLocale == null) ?
				Locale.getDefault() : preferredViewingLocale;
	}

	@Override
	public OperationDefDictionary getOperationDefDictionary() {
		return this.dictionary;
	}

	@Override
	public Expression compile(String formula, final List<Err> errors) {
		return compile(formula, errors, (StringBuilder) null);
	}

	@Override
	public Expression compile(String formula, final List<Err> errors, StringBuilder dumper) {
		Expression expression;
		// Each parse failure type is caught separately. It is recorded as SyntaxErr entries in
		// errors, optionally described in the dumper, and leaves expression null so that analysis
		// is skipped.
		try {
			expression = parse(formula, dumper);
		}
		catch (EmptyFormulaException eEmptyFormulaException) {
			errors.add(new SyntaxErr(eEmptyFormulaException));
			if (dumper != null) {
				dumper.append(TITLE_ERRORS);
				dumper.append(eEmptyFormulaException.getLocalizedMessage(this.preferredViewingLocale)).append(NEW_LINE);
			}
			expression = null;
		}
		catch (CannotParseExpressionException eCannotParseExpression) {
			errors.add(new SyntaxErr(eCannotParseExpression));
			if (dumper != null) {
				dumper.append(TITLE_SYNTAX_ERRORS);
				dumper.append(eCannotParseExpression.getLocalizedMessage(this.preferredViewingLocale)).append(NEW_LINE);
			}
			expression = null;
		}
		catch (FailedToParseExpressionException eFailedToParseExpression) {
			// Two shapes arrive here. A null list means a single message from an IOException or an
			// ANTLR RecognitionException; a non-null list holds the individual lexer, parser or
			// tree errors.
			List<SyntaxErr> syntaxErrList = eFailedToParseExpression.getSyntaxErrList();
			if (dumper != null) {
				dumper.append(TITLE_SYNTAX_ERRORS);
			}
			if (syntaxErrList == null) {
				// Message parameters are the formula followed by messages, so {formula, message}
				// gives a count of 1.
				int parserMessageCount = eFailedToParseExpression.getParserMessageCount();
				// The whole exception becomes one SyntaxErr; the individual parser messages reach
				// only the dumper.
				errors.add(new SyntaxErr(eFailedToParseExpression));
				if (parserMessageCount > 0) {
					for (int parserMessageIndex = 0 ; parserMessageIndex < parserMessageCount ; parserMessageIndex++) {
						String parserMessage = eFailedToParseExpression.getParserMessage(parserMessageIndex);
						if (dumper != null)
							dumper.append(parserMessage).append(NEW_LINE);
					}
				}
			}
			else {
				// Each collected error is added separately, so the caller sees one entry per
				// lexer, parser or tree error.
				for (SyntaxErr syntaxErr : syntaxErrList) {
					errors.add(syntaxErr);
					if (dumper != null) {
						dumper.append(syntaxErr.getLocalizedMessage(this.preferredViewingLocale)).append(NEW_LINE);
					}
				}
			}
			if (dumper != null) {
				dumper.append(NEW_LINE);
			}
			expression = null;
		}
		// Analysis runs only when parsing produced a tree and errors is empty, which includes
		// entries the caller put there beforehand. A pre-filled list therefore gets back the
		// parsed tree without semantic analysis.
		return (expression != null && errors.isEmpty()) ? analyze(expression, errors, dumper) : expression;
	}

	private Expression parse(String formula, StringBuilder dumper)
		throws EmptyFormulaException, CannotParseExpressionException, FailedToParseExpressionException {
		if (dumper != null) {
			dumper.append(TITLE_INPUT_FORMULA).append(formula).append(NEW_LINE);
		}
		// Only a zero-length string counts as empty, so whitespace-only input goes on to the
		// lexer. A null formula throws NullPointerException here.
		if (formula.length() == 0) {
			throw new EmptyFormulaException();
		}
		StringReader strFormula = new StringReader(formula);
		ANTLRReaderStream antlrReaderStream;
		try {
			antlrReaderStream = new ANTLRReaderStream(strFormula);
		}
		catch (IOException eIO) {
			// A read failure is reported with the IOException's message as the single parser
			// message.
			throw new FailedToParseExpressionException(formula, eIO.getLocalizedMessage());
		}
		// The proxy upper-cases only lookahead characters. The lexer therefore matches keywords
		// regardless of case, while substring still returns the text as typed.
		CaseInsensitiveProxy charStream = new CaseInsensitiveProxy(antlrReaderStream);
		FormulaLexer lexer = new FormulaLexer(charStream);
		lexer.setOperationDefDictionary(this.dictionary);
		CommonTokenStream tokens = new CommonTokenStream(lexer);
		FormulaParser parser = new FormulaParser(tokens);
		parser.setOperationDefDictionary(this.dictionary);
		Expression expression;
		try {
			// Only a RecognitionException escaping the formula rule is handled here; errors held
			// in the lexer's and parser's own lists are checked below.
			expression = parser.formula();
		}
		catch	(	RecognitionException eRecognition) {
			String[] tokenNames = parser.getTokenNames();
			// The parser's token names are passed, so SyntaxErr formats the message with parser
			// wording unless they are null.
			String errorMessage = SyntaxErr.getRecognitionExceptionMessage(eRecognition, tokenNames);
			throw new FailedToParseExpressionException(formula, errorMessage);
		}
		List<LexerSyntaxErr> lexerErrorList = lexer.getErrors();
    	List<ParserSyntaxErr> parserErrorList = parser.getErrors();
    	// Lexer and parser errors are merged into one list, lexer errors first, and reported
    	// together in a single exception.
    	if ((!lexerErrorList.isEmpty() || !parserErrorList.isEmpty())) {
    		List<SyntaxErr> syntaxErrList = new ArrayList<SyntaxErr>();
    		syntaxErrList.addAll(lexerErrorList);
    		syntaxErrList.addAll(parserErrorList);
    		throw new FailedToParseExpressionException(formula, syntaxErrList, this.preferredViewingLocale);
    	}
    	// A null tree with no recorded errors still counts as a failure, reported with the formula
    	// alone.
    	if (expression == null) {
    		throw new CannotParseExpressionException(formula);
    	}
    	// Exceptions stored on the tree itself are rewrapped as SyntaxErr, so they surface as
    	// syntax errors rather than semantic ones.
    	List<Exception> expressionExceptionList = expression.getErrors();
    	if (!expressionExceptionList.isEmpty()) {
    		throw new FailedToParseExpressionException(formula, convertToSyntaxErrList(expressionExceptionList), this.preferredViewingLocale);
    	}
    	if (dumper != null) {
    		dumper.append(LINE_SEPARATION).append(NEW_LINE);
    		RenderVisitor renderVisitor = new RenderVisitor();
    		expression.accept(renderVisitor);
    		dumper.append(TITLE_ABSTRACT_SYNTAX_TREE);
    		dumper.append(renderVisitor.getString()).append(NEW_LINE).append(NEW_LINE);
    	}
    	return expression;
	}

	/**
	 * Returns the tree on success and null on failure. An exception thrown out of the visit
	 * becomes one SemanticErr, while errors the analyzer collects are each copied into errors.
	 */
	private Expression analyze(Expression expression, final List<Err> errors, StringBuilder dumper) {
		if (expression != null) {
			SemanticAnalyzer semanticAnalyzer = new SemanticAnalyzer(this.dictionary);
			try {
				expression.accept(semanticAnalyzer);
			}
			catch (Exception ex) {
				if (dumper != null) {
					dumper.append(TITLE_SEMANTIC_ANALYSIS_ERRORS);
				}
				errors.add(new SemanticErr(ex, expression));
				if (dumper != null) {
					// Uses the exception's locale-free message, unlike the SemanticErr entries
					// written below.
					dumper.append(ex.getLocalizedMessage()).append(NEW_LINE);
				}
				return null;
			}
			// A null error list is treated the same as an empty one, meaning analysis succeeded.
			if (null == semanticAnalyzer.getErrors() || semanticAnalyzer.getErrors().isEmpty()) {
    			if (dumper != null) {
    				// Rendered after the analyzer has visited the tree, under the Compiler
    				// Analysis Tree title, together with the toString and serialize forms of the
    				// formula.
    				RenderVisitor renderVisitor = new RenderVisitor();
    				expression.accept(renderVisitor);
    				dumper.append(TITLE_RECONSTRUCTED_FORMULA);
			        dumper.append(expression.toString()).append(NEW_LINE);
			        dumper.append(TITLE_TOKENIZED_FORMULA);
			        dumper.append(expression.serialize()).append(NEW_LINE);
			        dumper.append(TITLE_COMPILER_ANALYSIS_TREE);
			        dumper.append(renderVisitor.getString()).append(NEW_LINE).append(NEW_LINE);
			    }
    		}
    		else {
    	    	if (dumper != null)
    	    		dumper.append(TITLE_SEMANTIC_ANALYSIS_ERRORS);
    	    	for (SemanticErr err : semanticAnalyzer.getErrors()) {
    	    		errors.add(err);
    	    		if (dumper != null)
    	    			dumper.append(err.getLocalizedMessage(this.preferredViewingLocale)).append(NEW_LINE);
    	    	}
    			if (dumper != null) {
    				dumper.append(NEW_LINE);
    			}
    			return null;
    		}
		}
		return expression;
	}

	private static List<SyntaxErr> convertToSyntaxErrList(List<Exception> expressionExceptionList) {
		List<SyntaxErr> syntaxErrList = new ArrayList<SyntaxErr>(expressionExceptionList.size());
		for (Exception expressionException : expressionExceptionList) {
			syntaxErrList.add(new SyntaxErr(expressionException));
		}
		return syntaxErrList;
	}

	/**
	 * Base for parse-stage failures whose text comes from a message key and parameters. For
	 * subclasses that pass the formula, it is parameter 0, which getFormula reads.
	 */
	public static class FormulaCompilerException extends ParameterFormulaException {
		private static final long serialVersionUID = 1L;

		protected FormulaCompilerException(MessageKey messageKey) {
			this(messageKey, (Serializable[]) null);
		}

		protected FormulaCompilerException(MessageKey messageKey, Serializable[] messageParameters) {
			super(messageKey, messageParameters);
		}

		public final Localizer getLocalizer() {
			return Messages.getLocalizer();
		}

		public final String getFormula() {
			Serializable[] messageParameters = getMessageParameters();
			return (messageParameters != null && messageParameters.length != 0) ? messageParameters[0].toString() : null;
		}
	}

	/**
	 * Raised for a zero-length formula. It carries no parameters, so getFormula returns null.
	 */
	public static final class EmptyFormulaException extends FormulaCompilerException
	{
		private static final long serialVersionUID = 1L;

		protected EmptyFormulaException() {
			super(Messages.E_EMPTY_FORMULA);
		}
	}

	/**
	 * Raised when parsing ends with no tree and no recorded errors; the only parameter is the
	 * formula.
	 */
	public static final class CannotParseExpressionException extends FormulaCompilerException
	{
		private static final long serialVersionUID = 1L;

		protected CannotParseExpressionException(String formula) {
			super(Messages.E_CANNOT_PARSE_EXPRESSION, new String[]{formula});
		}
	}

	public static final class FailedToParseExpressionException extends FormulaCompilerException
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Null when built from a single parser message and non-null when built from collected
		 * errors; compile branches on this.
		 */
		private final List<SyntaxErr> syntaxErrList;


		protected FailedToParseExpressionException(String formula, String parserMessage) {
			super(Messages.E_FAILED_TO_PARSE_EXPRESSION, new String[]{formula, parserMessage});
			this.syntaxErrList = null;
		}

		protected FailedToParseExpressionException(String formula, List<SyntaxErr> syntaxErrList, Locale preferredViewingLocale) {
			super(Messages.E_FAILED_TO_PARSE_EXPRESSION, buildMessageParameters(formula, syntaxErrList, preferredViewingLocale));
			this.syntaxErrList = syntaxErrList;
		}

		public final int getParserMessageCount() {
			Serializable[] messageParameters = getMessageParameters();
			// Every parameter after the formula is one message: {formula, m1, m2} gives 2, and a
			// missing or empty array gives 0.
			return (messageParameters != null && messageParameters.length >= 1) ? (messageParameters.length - 1) : 0;
		}

		public final String getParserMessage(int index) {
			Serializable[] messageParameters = getMessageParameters();
			// Index 0 maps to parameter 1, skipping the formula. An index at or beyond
			// getParserMessageCount throws ArrayIndexOutOfBoundsException.
			return messageParameters[(index + 1)].toString();
		}

		public final List<SyntaxErr> getSyntaxErrList() {
			return this.syntaxErrList;
		}

		/**
		 * Lays out the formula first, then each error's localized message. For formula F and two
		 * errors, the array is {F, msg1, msg2}; a null or empty list yields {F}.
		 */
		private static final Serializable[] buildMessageParameters(String formula,
				List<SyntaxErr> syntaxErrList, Locale preferredViewingLocale)
		{
			int completedParameterCount = 1;
			if (syntaxErrList != null && syntaxErrList.size() > 0) {
				completedParameterCount += syntaxErrList.size();
			}
			Serializable[] completedParameters = new Serializable[completedParameterCount];
			// The size variable is reused as a write cursor for the formula in slot 0; the loop
			// writes errors from slot 1 using its own index.
			completedParameterCount = 0;
			completedParameters[(completedParameterCount++)] = formula;
			if (syntaxErrList != null && syntaxErrList.size() > 0) {
				for (int index = 0; index < syntaxErrList.size(); index++) {
					SyntaxErr syntaxErr = syntaxErrList.get(index);
					completedParameters[(index + 1)] = syntaxErr.getLocalizedMessage(preferredViewingLocale);
				}
			}
			return completedParameters;
		}
	}
}
