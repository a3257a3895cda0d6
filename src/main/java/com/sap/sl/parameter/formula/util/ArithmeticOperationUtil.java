package com.sap.sl.parameter.formula.util;

import java.util.Locale;

/**
 * Utility class containing several static methods that implement arithmetic operators
 * (like: +, -, *, / and sign inversion).
 */
public final class ArithmeticOperationUtil extends Util
{

	private ArithmeticOperationUtil()
	{
		// not to be instantiated
	}
	
	
	/**
	 * Adds two numbers, concatenates two strings or shifts a date by a number of days.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return the result of the addition
	 */
	public static Object evaluateAddition( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale)
	{
		// A null operand throws rather than yielding null. The same rule applies to every operator
		// in this class.
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Addition", formulaLocale );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			// If either side is floating, both are added as doubles: 2 + 1.5 gives 3.5. Otherwise
			// both are widened to long, and the sum wraps on overflow as Java long arithmetic
			// does.
			if ( isFloatingNumber( operand1 ) || isFloatingNumber( operand2 ) )
			{
				double result = convertToNumber( operand1 ).doubleValue() +
								convertToNumber( operand2 ).doubleValue();
				return convertToNumber( result );
			}
			else
			{
				long result = convertToNumber( operand1 ).longValue() +
							  convertToNumber( operand2 ).longValue();
				return convertToNumber( result );
			}
		}

		// Concatenation happens only when both sides are strings. A string plus a number matches
		// no branch here and throws.
		if ( isString( operand1 ) && isString( operand2 ) )
		{
			return FunctionUtil.concat( operand1, operand2 );
		}
		
		// Two numbers were already handled above, so these branches only see a date paired with a
		// number, in either order. The date is always passed first.
		if( isDate( operand1 ) &&  isNumber( operand2 ))
		{
			return DateTimeUtil.RelativeDate( operand1, operand2, "Keyword_Day" );
		}
		
		if( isNumber( operand1 ) && isDate( operand2 ))
		{
			return DateTimeUtil.RelativeDate( operand2, operand1, "Keyword_Day" );
		}
		
		throw new IncompatibleOperationArgumentsException( "Op_Addition", formulaLocale );
	}

	/**
	 * Subtracts two numbers or shifts a date back by a number of days.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return the result of the subtraction
	 */
	public static Object evaluateSubtraction( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale)
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Subtraction", formulaLocale );
		}
		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			if ( isFloatingNumber( operand1 ) || isFloatingNumber( operand2 ) )
			{
				double result = convertToNumber( operand1 ).doubleValue() -
								convertToNumber( operand2 ).doubleValue();
				return convertToNumber( result );
			}
			else
			{
				long result = convertToNumber( operand1 ).longValue() -
                              convertToNumber( operand2 ).longValue();
				return convertToNumber( result );
			}
		}
		
		// Only date minus number is supported. Number minus date and date minus date throw. The
		// day count is negated and forwarded, so date - 3 becomes RelativeDate(date, -3).
		if( isDate( operand1 ) &&  isNumber( operand2 ))
		{
			int numberOfDays = -(convertToInt( operand2 ));
			return DateTimeUtil.RelativeDate( operand1, Integer.valueOf( numberOfDays ), "Keyword_Day" );
		}
		
		throw new IncompatibleOperationArgumentsException( "Op_Subtraction", formulaLocale );
	}

	/**
	 * Multiplies two numbers.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return the product
	 * @throws IncompatibleOperationArgumentsException
	 */
	public static Object Multiplication( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale)
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Multiplication", formulaLocale );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			if ( isFloatingNumber( operand1 ) || isFloatingNumber( operand2 ) )
			{
				double result = convertToNumber( operand1 ).doubleValue() *
								convertToNumber( operand2 ).doubleValue();
				return convertToNumber( result );
			}
			else
			{
				long result = convertToNumber( operand1 ).longValue() *
							  convertToNumber( operand2 ).longValue();
				return convertToNumber( result );
			}
		}

		throw new IncompatibleOperationArgumentsException( "Op_Multiplication", formulaLocale );
	}

	/**
	 * Divides operand1 by operand2.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return the quotient
	 * @throws IncompatibleOperationArgumentsException
	 */
	public static Object Division( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale)
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Division", formulaLocale );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			// Division is always done in doubles, even for two integers: 7 / 2 gives 3.5, not 3.
			// The zero test is on the double value, so 0, 0L, 0.0 and -0.0 all throw.
			double numerator = convertToNumber( operand1 ).doubleValue();
			double denominator = convertToNumber( operand2 ).doubleValue();
			if ( denominator == 0 )
			{
				throw new DivisionByZeroInOperationException( "Op_Division", formulaLocale );
			}
			double result = numerator / denominator;
			return convertToNumber( result );
		}

		throw new IncompatibleOperationArgumentsException( "Op_Division", formulaLocale );
	}

	/**
	 * Inverts the sign of a number, keeping its numeric type.
	 * 
	 * @param operand
	 * @param formulaLocale
	 * @return the negated number
	 * @throws NullOperationArgumentException
	 * @throws IncompatibleOperationArgumentsException
	 */
	public static Object InvertSign( 
			Object operand, 
			Locale formulaLocale)
	{
		if ( operand == null )
		{
			throw new NullOperationArgumentException( "Op_InvertSign", formulaLocale );
		}
		if ( isNumber( operand ) )
		{
			Number numberValue = convertToNumber( operand );
			// Returns the same boxed type it was given. The byte and short casts are needed
			// because unary minus promotes to int. A byte -128 negated casts back to -128. Any
			// other Number type falls through to double.
			if ( numberValue instanceof Byte )
			{
				return (byte) -( numberValue.byteValue() );
			}
			if ( numberValue instanceof Integer )
			{
				return -( numberValue.intValue() );
			}
			if ( numberValue instanceof Long )
			{
				return -( numberValue.longValue() );
			}
			if ( numberValue instanceof Short )
			{
				return (short) -( numberValue.shortValue() );
			}
			if ( numberValue instanceof Float )
			{
				return -( numberValue.floatValue() );
			}
			return -( numberValue.doubleValue() );
		}
		throw new IncompatibleOperationArgumentsException( "Op_InvertSign", formulaLocale );
	}
}
