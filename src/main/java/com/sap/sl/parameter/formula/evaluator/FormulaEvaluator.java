/*
 * Evaluates a parsed Expression by having a fresh CalculatorAnalyzer visit it, then reading the
 * analyzer's value tree and error array. Each failure found along the way is added to the caller's
 * error list, and an error Value carrying that cause is returned. When a dumper is given, a text
 * report is appended to it: either the analysis errors, or the value tree followed by the final
 * answer. The locale is fixed once at construction.
 */
package com.sap.sl.parameter.formula.evaluator;

import com.sap.sl.parameter.formula.iface.IFormulaEvaluator;
import com.sap.sl.parameter.formula.iface.IValue;
import com.sap.sl.parameter.formula.iface.IVariableDictionary;
import com.sap.sl.parameter.formula.model.Expression;
import com.sap.sl.parameter.formula.util.FunctionUtil;

import java.util.List;
import java.util.Locale;

/**
 * Formula Program engine implementation
 */
public class FormulaEvaluator implements IFormulaEvaluator
{
	//dump text and error message constants
	private static final String NEW_LINE = "\n"; //$NON-NLS-1$
	/**
	 * Closes each dump section title and also follows the final answer.
	 */
	private static final String LINE_SEPARATION = "===================================\n"; //$NON-NLS-1$
	private static final String TITLE_CALCULATOR_ANALYSIS_ERRORS = "Calculator Analysis Errors :\n" + LINE_SEPARATION; //$NON-NLS-1$
	private static final String TITLE_CALCULATOR_ANALYSIS_TREE = "Calculator Analysis Tree :\n" + LINE_SEPARATION; //$NON-NLS-1$
	private static final String TITLE_FINAL_ANWSER_VALUE = "Final Answer Value :\n" + LINE_SEPARATION; //$NON-NLS-1$

	/**
	 * These three labels match those ValueTree uses for its nodes: "null" means no Value object,
	 * "#NULL" means a Value holding null data, and "#ERROR" prefixes an error Value.
	 */
	private static final String NULL_VALUE = "null"; //$NON-NLS-1$
	private static final String NULL_VALUE_DATA = "#NULL"; //$NON-NLS-1$
	private static final String ERROR_VALUE_DATA = "#ERROR"; //$NON-NLS-1$
	
	private static final String E_CANNOT_GET_VALUE_TREE = "Cannot get value tree"; //$NON-NLS-1$
	private static final String E_INVALID_FORMULA_EXPRESSION = "Invalid formula expression"; //$NON-NLS-1$
	
	/**
	 * Handed to every CalculatorAnalyzer this evaluator creates.
	 */
	private final IVariableDictionary variableDictionary;
	private final Locale preferredViewingLocale;
	
	/**
	 * Constructor
	 * @param variableDictionary
	 * @param preferredViewingLocale
	 */
	public FormulaEvaluator(IVariableDictionary variableDictionary, Locale preferredViewingLocale) 
	{
		this.variableDictionary = variableDictionary;
		// A null locale falls back to the JVM default read now, so later changes to the default do
		// not affect this evaluator.
		this.preferredViewingLocale = preferredViewingLocale == null ? Locale.getDefault() : preferredViewingLocale;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.parameter.formula.iface.IFormulaEvaluator#getVariableDictionary()
	 */
	@Override
	public IVariableDictionary getVariableDictionary() 
	{
		return this.variableDictionary;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.parameter.formula.iface.IFormulaEvaluator#execute(com.sap.sl.parameter.formula.model.Expression, java.util.List)
	 */
	@Override
	public IValue execute(Expression expression, List<Throwable> errors) 
	{
		// A null dumper means no report text is built.
		return execute(expression, errors, null);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.parameter.formula.iface.IFormulaEvaluator#execute(com.sap.sl.parameter.formula.model.Expression, java.util.List, java.lang.StringBuilder)
	 */
	@Override
	public IValue execute(Expression expression, List<Throwable> errors, StringBuilder dumper) 
	{
		// A new analyzer per call keeps one evaluation's tree and errors out of the next.
		CalculatorAnalyzer calculatorAnalyzer = new CalculatorAnalyzer(this.variableDictionary, this.preferredViewingLocale);
		// An expression that already has errors is rejected before it is visited; the errors list
		// must be non-null because every failure path adds to it.
		if (expression == null || !expression.getErrors().isEmpty())
		{
			if (dumper != null)
			{
				dumper.append(TITLE_CALCULATOR_ANALYSIS_ERRORS);
				dumper.append(E_INVALID_FORMULA_EXPRESSION).append(NEW_LINE).append(NEW_LINE);
			}
			
			RuntimeException re = new RuntimeException(E_INVALID_FORMULA_EXPRESSION);
			errors.add(re);
			// The error flag is true and the exception is the data, so callers get the cause
			// through getData().
			return new Value(re, true);	
		}
		
		// Do processing
		try
		{
			// The visitor walks the expression and builds the value tree that is read below.
			expression.accept(calculatorAnalyzer);
		}
		catch (Exception ce)
		{
			errors.add(ce);
			// No dump text is written on this path.
			return new Value(ce, true);	// Return error value
		}
		
		// Check for value tree errors
		if (calculatorAnalyzer.getValueTree() == null)
		{
			// The analyzer may finish without producing a tree; this is checked before its errors.
			RuntimeException re = new RuntimeException(E_CANNOT_GET_VALUE_TREE);
			errors.add(re);
			return new Value(re, true);	// Return error value
		}
		
		// Check for calculator analysis result (errors)
		Throwable[] calculatorErrors = calculatorAnalyzer.getErrors();
		// Every analyzer error goes into the caller's list and, when dumping, is written as one
		// message per line.
		if (calculatorErrors != null && calculatorErrors.length > 0)
		{
			if (dumper != null)
				dumper.append(TITLE_CALCULATOR_ANALYSIS_ERRORS);
			
			// Ends as the last error in the array, which becomes the returned value's data; with
			// three errors, all three are listed and the third is returned.
			Throwable err = null;
			for (Throwable error : calculatorErrors)
			{
				err = error;
				errors.add(error);
				if (dumper != null)
					dumper.append(error.getMessage()).append(NEW_LINE);
			}
			if (dumper != null)
				dumper.append(NEW_LINE);
			return new Value(err, true);	// Return error value
		}
		
		// Get calculated value
		Value retVal = calculatorAnalyzer.getValueTree().getValue();
		
		if (dumper != null)
		{
			// Dump Value Tree
			dumper.append(TITLE_CALCULATOR_ANALYSIS_TREE);
			// The tree dump and the final answer below use the same locale.
			dumper.append(calculatorAnalyzer.getValueTree().getString(preferredViewingLocale)).append(NEW_LINE);
			
			// Dump return value
			dumper.append(TITLE_FINAL_ANWSER_VALUE);
			// The four branches mirror ValueTree's node labels, except that an error message here
			// follows "#ERROR" with no separator.
			if (retVal == null)
				dumper.append(NULL_VALUE).append(NEW_LINE);
			else if (retVal.isNull())
				dumper.append(NULL_VALUE_DATA).append(NEW_LINE);
			else if (retVal.isError())
			{
				if (retVal.getData() instanceof Throwable)
					dumper.append(ERROR_VALUE_DATA).append(((Throwable)retVal.getData()).getMessage()).append(NEW_LINE);
				else
					dumper.append(ERROR_VALUE_DATA).append(NEW_LINE);
			}
			else
				dumper.append(FunctionUtil.toString(retVal.getData(), preferredViewingLocale)).append(NEW_LINE);
			// The trailing separator and two blank lines keep consecutive reports apart in the
			// same builder.
			dumper.append(LINE_SEPARATION);
			
			// Empty lines for formating
			dumper.append(NEW_LINE);
			dumper.append(NEW_LINE);
		}
		
		// Return value
		return retVal;
	}

}
