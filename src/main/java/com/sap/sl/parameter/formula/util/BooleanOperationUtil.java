package com.sap.sl.parameter.formula.util;

import java.util.List;
import java.util.Locale;
import com.torvevia.dsl.services.lov.impl.StringMatcher;

/**
 * Utility class containing several static methods that implement operators that have
 * Boolean values as result: comparison and logical operations.
 */
public final class BooleanOperationUtil extends Util
{
	
	private BooleanOperationUtil()
	{
		// not to be instantiated
	}
	
	/**
	 * Returns true if the operands are equal, otherwise false.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	public static Boolean evaluateIsEqual( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		// Equality treats a null operand as not equal instead of throwing, unlike the ordering
		// comparisons. As a result, evaluateIsNotEqual returns true when either side is null, and
		// a null list member never matches in evaluateIsInList.
		if ( operand1 == null || operand2 == null )
		{
			return Boolean.FALSE;
		}

		// Type pairs are tried in the order string, number, date, and the first pair both operands
		// satisfy decides. Mixed types throw.
		if ( isString( operand1 ) && isString( operand2 ) )
		{
			return ( compareStrings( operand1, operand2 ) == 0 );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			// Numbers compare as doubles, so Integer 2 equals Double 2.0. Longs beyond 2^53 can
			// collapse: 9007199254740993L and 9007199254740992L convert to the same double.
			return convertToNumber( operand1 ).doubleValue() ==
				   convertToNumber( operand2 ).doubleValue();
		}

		if ( isDate( operand1 ) && isDate( operand2 ) )
		{
			// Dates compare by millisecond timestamp.
			return convertToDate( operand1 ).getTime() ==
				   convertToDate( operand2 ).getTime();
		}

		throw new IncompatibleOperationArgumentsException( "Op_Equal", formulaLocale );
	}
	
	
	
	/**
	 * Returns true if the operands are not equal, otherwise false.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsNotEqual(
			Object operand1,
			Object operand2,
			Locale formulaLocale )
	{
		// This is the negation of evaluateIsEqual, so it inherits that method's null rule and its
		// exception for mixed types.
		return evaluateNot( evaluateIsEqual( operand1, operand2, formulaLocale ),
							formulaLocale );
	}
	
	
	
	/**
	 * Returns true if operand 1 is greater than operand 2, otherwise false.
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsGreater( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Greater", formulaLocale );
		}

		if ( isString( operand1 ) && isString( operand2 ) )
		{
			return ( compareStrings( operand1, operand2 ) > 0 );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			return convertToNumber( operand1 ).doubleValue() >
				   convertToNumber( operand2 ).doubleValue();
		}

		if ( isDate( operand1 ) && isDate( operand2 ) )
		{
			return convertToDate( operand1 ).getTime() >
				   convertToDate( operand2 ).getTime();
		}

		throw new IncompatibleOperationArgumentsException( "Op_Greater", formulaLocale );
	}

	
	
	/**
	 * Returns true if operand 1 is greater than or equal to operand 2, otherwise false
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsGreaterOrEqual( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_GreaterEqual", formulaLocale );
		}

		if ( isString( operand1 ) && isString( operand2 ) )
		{
			return ( compareStrings( operand1, operand2 ) >= 0 );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			return convertToNumber( operand1 ).doubleValue() >=
				   convertToNumber( operand2 ).doubleValue();
		}

		if ( isDate( operand1 ) && isDate( operand2 ) )
		{
			return convertToDate( operand1 ).getTime() >=
				   convertToDate( operand2 ).getTime();
		}

		throw new IncompatibleOperationArgumentsException( "Op_GreaterEqual", formulaLocale );
	}

	
	
	/**
	 * Returns true if operand 1 is less than operand 2, otherwise false
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsLess( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Less", formulaLocale );
		}

		if ( isString( operand1 ) && isString( operand2 ) )
		{
			return ( compareStrings( operand1, operand2 ) < 0 );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			return convertToNumber( operand1 ).doubleValue() <
				   convertToNumber( operand2 ).doubleValue();
		}

		if ( isDate( operand1 ) && isDate( operand2 ) )
		{
			return convertToDate( operand1 ).getTime() <
				   convertToDate( operand2 ).getTime();
		}

		throw new IncompatibleOperationArgumentsException( "Op_Less", formulaLocale );
	}
	
	
	
	/**
	 * Returns true if operand 1 is less than or equal to operand 2, otherwise false
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsLessOrEqual( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_LessEqual", formulaLocale );
		}

		if ( isString( operand1 ) && isString( operand2 ) )
		{
			return ( compareStrings( operand1, operand2 ) <= 0 );
		}

		if ( isNumber( operand1 ) && isNumber( operand2 ) )
		{
			return convertToNumber( operand1 ).doubleValue() <=
				   convertToNumber( operand2 ).doubleValue();
		}

		if ( isDate( operand1 ) && isDate( operand2 ) )
		{
			return convertToDate( operand1 ).getTime() <=
				   convertToDate( operand2 ).getTime();
		}

		throw new IncompatibleOperationArgumentsException( "Op_LessEqual", formulaLocale );
	}

	
	
	/**
	 * Returns true if the comparison value is greater or equal to the &quot;low&quot;
	 * value and less or equal to the &quot;high&quot; value.
	 * 
	 * @param operand1 the comparison value
	 * @param operand2 the low value
	 * @param operand3 the high value
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsBetween( 
			Object operand1, 
			Object operand2,
			Object operand3, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null || operand3 == null )
		{
			throw new NullOperationArgumentException( "Op_Between", formulaLocale );
		}

		// The null check here reports Op_Between instead of the inner comparison's name. &&
		// short-circuits, so the high bound is skipped when the value is below the low one. 5
		// between 1 and 10 gives true. A low bound above the high one always gives false.
		return evaluateIsGreaterOrEqual( operand1, operand2, formulaLocale ) &&
			   evaluateIsLessOrEqual( operand1, operand3, formulaLocale );
	}

	
	
	/**
	 * Returns true if any of the operand values in the &quot;list&quot; that follows is equal
	 * with the &quot;compare&quot; value. More than one operand is needed for this function.
	 * 
	 * @param operandList
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateIsInList( 
			List<Object> operandList, 
			Locale formulaLocale )
	{
		// Element 0 is the value to compare and the rest are candidates, so at least one candidate
		// is required. A shorter list throws with the Op_GreaterEqual name plus the count, for
		// example "<that name> 2".
		int argumentMinimumCount = 2;
		int argumentCount = operandList.size();
		if ( argumentCount < argumentMinimumCount )
		{
			throw new BadOperationArgumentCountException(
					"Op_InList",
					getOperationName(	"Op_GreaterEqual", formulaLocale ) + ' ' + argumentMinimumCount,
					argumentCount,
					formulaLocale );
		}


		Object compareOperand = operandList.get( 0 );
		for ( int index = 1; index < argumentCount; index++ )
		{
			Object currentOperandListMember = operandList.get( index );
			// Returns at the first match: [3, 1, 3] is true at index 2. A member of an
			// incompatible type that comes before the match throws. One that comes after it is
			// never examined.
			if ( evaluateIsEqual( compareOperand, currentOperandListMember, formulaLocale ) )
			{
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	
	
	/**
	 * Returns true if the compare operand &quot;textToCompare&quot; matches the &quot;searchPattern&quot; operand.
	 * 
	 * @param textToCompare
	 * @param searchPattern
	 * @return
	 */
	public static Boolean evaluateMatch( 
			Object textToCompare, 
			Object searchPattern )
	{
		// A null text or null pattern gives false, not an exception. Non-string operands also end
		// in false.
		if ( textToCompare == null )
		{
			return Boolean.FALSE;
		}

		if ( searchPattern == null )
		{
			return Boolean.FALSE;
		}

		if ( isString( textToCompare ) && isString( searchPattern ) )
		{
			// Identical strings match directly, without consulting StringMatcher.
			if ( compareStrings( textToCompare, searchPattern ) == 0 )
			{
				return Boolean.TRUE;
			}

			String patternText = convertToString( searchPattern );
			boolean ignoreCase = true;
			boolean doublePercent = false;
			StringMatcher stringMatcher = new StringMatcher(
					patternText,
					ignoreCase,
					doublePercent );

			String searchedText = convertToString( textToCompare );
			if ( stringMatcher.match( searchedText ) )
			{
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	
	
	/**
	 * Returns true if both operands are true, otherwise returns false
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateAnd( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_And", formulaLocale );
		}
		if ( isBoolean( operand1 ) && isBoolean( operand2 ) )
		{
			// Both operands arrive already evaluated, so the && only skips converting operand2.
			return convertToBoolean( convertToBoolean( operand1 ) && convertToBoolean( operand2 ) );
		}
		throw new IncompatibleOperationArgumentsException( "Op_And", formulaLocale );
	}

	
	
	/**
	 * Returns true if any of the operands is true, otherwise returns false
	 * 
	 * @param operand1
	 * @param operand2
	 * @param formulaLocale
	 * @return
	 */
	
	public static Boolean evaluateOr( 
			Object operand1, 
			Object operand2, 
			Locale formulaLocale )
	{
		if ( operand1 == null || operand2 == null )
		{
			throw new NullOperationArgumentException( "Op_Or", formulaLocale );
		}
		if ( isBoolean( operand1 ) && isBoolean( operand2 ) )
		{
			return convertToBoolean( convertToBoolean( operand1 ) || convertToBoolean( operand2 ) );
		}
		throw new IncompatibleOperationArgumentsException( "Op_Or", formulaLocale );
	}
	
	
	/**
	 * Compares two values by their string form.
	 * 
	 * @param string1
	 * @param string2
	 * @return
	 */
	private static int compareStrings( Object string1, Object string2 )
	{
		// Uses String.compareTo on the string forms. The order is case-sensitive and character by
		// character: "B" sorts before "a", and "10" sorts before "9".
		return convertToString( string1 ).compareTo( convertToString( string2 ) );
	}
}
