/*
 * Translates the string codes a newdb server reports for variables into the metadata enums. It
 * also builds the SQL that fetches each variable's list of values, and the column layouts that
 * describe that SQL's result. getLovSqlForVariable picks the query by the variable's value type;
 * for attribute values it appends the placeholder clause that getPlaceHolderNamesForVariables
 * builds from raw answers or, failing those, from default answers. getOperator and getSign decode
 * range option and sign codes. Every member is static and the only fields are constant codes.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.RangeOperator;
import com.torvevia.mds.olap.metadata.enums.RangeSign;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.ValueType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.ColumnDescription;
import com.torvevia.mds.olap.protocol.DescriptionSet;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NewdbVariablesHelper
{
    /**
     * Value-type codes compared exactly and case-sensitively by getValueType; the empty type is
     * the only one written in lower case.
     */
    private static final String VALUE_TYPE_EMPTY = "empty";//$NON-NLS-1$
    private static final String VALUE_TYPE_CURRENCY = "Currency";//$NON-NLS-1$
    private static final String VALUE_TYPE_DATE = "Date";//$NON-NLS-1$
    private static final String VALUE_TYPE_UNIT_OF_MEASURE = "UnitOfMeasure";//$NON-NLS-1$
    private static final String VALUE_TYPE_STATIC_LIST = "StaticList";//$NON-NLS-1$
    private static final String VALUE_TYPE_ATTRIBUTE_VALUE = "AttributeValue";//$NON-NLS-1$
    
    private static final String SELECTION_TYPE_SINGLE_VALUE = "SingleValue"; //$NON-NLS-1$
    private static final String SELECTION_TYPE_INTERVAL  = "Interval";  //$NON-NLS-1$
    private static final String SELECTION_TYPE_RANGE  = "Range";  //$NON-NLS-1$
    
    /**
     * A null code or any unknown one, such as "currency" in lower case, yields NotSupported rather
     * than an exception.
     */
    public static ValueType getValueType(String valueTypeStr)
    {
        if ( VALUE_TYPE_EMPTY.equals(valueTypeStr) )
        {
            return ValueType.Empty;
        }
        else if ( VALUE_TYPE_CURRENCY.equals(valueTypeStr ) )
        {
            return   ValueType.Currency;
        }
        else if ( VALUE_TYPE_DATE.equals(valueTypeStr) )
        {
            return ValueType.Date;
        }
        else if ( VALUE_TYPE_STATIC_LIST.equals(valueTypeStr ) )
        {
            return ValueType.StaticList;
        }
        else if ( VALUE_TYPE_ATTRIBUTE_VALUE.equals(valueTypeStr ) )
        {
            return ValueType.AttributeValue;
        }
        else if ( VALUE_TYPE_UNIT_OF_MEASURE.equals(valueTypeStr ) )
        {
            return ValueType.UnitOfMeasure;
        }
        else
        {
            return ValueType.NotSupported;
        }
    }
    
    /**
     * Matching is the same as in getValueType: "Range" becomes COMPLEX_SELECTION, and null or any
     * other code becomes NOT_SUPPORTED.
     */
    public static SelectionType getSelectionType ( String selectionTypeStr)
    {
        
        if (SELECTION_TYPE_SINGLE_VALUE.equals(selectionTypeStr) )
        {
            return SelectionType.SINGLE_VALUE;
        }
        else if (SELECTION_TYPE_INTERVAL.equals(selectionTypeStr))
        {
            return SelectionType.INTERVAL;
        }
        else if (SELECTION_TYPE_RANGE.equals(selectionTypeStr))
        {
            return SelectionType.COMPLEX_SELECTION;
        }
        else
        {
            return SelectionType.NOT_SUPPORTED;
        }
    }
    
    
    /**
     * Currency and unit-of-measure values are treated as character codes and Date values as dates,
     * whatever the SQL types say. Every other value type, including Empty and NotSupported through
     * the default label, derives its type from the SQL type name. valueType must not be null,
     * since switching on null throws NullPointerException.
     */
    public static VariableDataType getVariableDataType ( ValueType valueType, String sqlDataType, String sqlColumnDataType )
    {
        switch (valueType)
        {
        case AttributeValue:
        case StaticList:
        default:
        {
            SQLDataType dataType = SQLDataType.parseSQLDataType(sqlDataType);
            DataType sUniverseDataType = dataType.getDataType();
            
            // A DATE value read from a DAYDATE column is handled as a timestamp
            if ( DataType.DATE == sUniverseDataType &&
               !StringHelper.StringIsNullOrEmpty(sqlColumnDataType) &&
               "DAYDATE".equalsIgnoreCase(sqlColumnDataType)) //$NON-NLS-1$
            {
                sUniverseDataType = DataType.TIMESTAMP;
            }
            
            // Example: a sqlDataType parsed as DATE with sqlColumnDataType "daydate" is matched
            // ignoring case and becomes TIMESTAMP, so the result is VariableDataType.TIMESTAMP
            // instead of DATE.
            return getVariableDataType(sUniverseDataType);
        }
        
        case Currency:
        case UnitOfMeasure:
            return VariableDataType.CHARACTER; 
            
        case Date:
            return VariableDataType.DATE;
        }
    }
    
    /**
     * Only NUMERIC, STRING, DATE, TIME and TIMESTAMP have their own mapping; every other parsed
     * type ends up as CHARACTER.
     */
    public static VariableDataType getVariableDataType ( DataType dataType )
    {
        switch (dataType)
        {
            case NUMERIC:
                return VariableDataType.NUMBER;
                
            case STRING:
                return VariableDataType.CHARACTER;
                
            case DATE:
                return VariableDataType.DATE;
                
            case TIME:
                return VariableDataType.TIME;
                
            case TIMESTAMP:
                return VariableDataType.TIMESTAMP;
                
            default:
                return VariableDataType.CHARACTER; // to avoid exception
        }
    }
    
    /**
     * Builds the column layout for an attribute's distinct values. A separate Description column
     * is added only when a description name is given and differs from the caption; otherwise there
     * is a single column named after the caption. columnCaption must be non-null whenever
     * columnDescription is non-empty, because equals is called on it.
     */
    public static DescriptionSet getAttributeDistinctValues_DescriptionSet(String columnCaption, String columnDescription, int sapDataTypeAsJava)
    {
        final DescriptionSet columns = new DescriptionSet();
        if (StringHelper.StringIsNullOrEmpty(columnDescription) == false && !columnCaption.equals(columnDescription))
        {
            ColumnDescription colKey = new ColumnDescription("Value", columnCaption, String.class, sapDataTypeAsJava, false, null); //$NON-NLS-1$
            columns.add(colKey);
            // The description column passes colKey as its last argument, linking it to the value
            // column added just before.
            columns.add(new ColumnDescription("Description", columnDescription, String.class, sapDataTypeAsJava, false, colKey)); //$NON-NLS-1$
        }
        else
        {
            columns.add(new ColumnDescription(columnCaption, columnCaption, String.class,sapDataTypeAsJava,false,null));
        }
        return columns;
    }
    
    public static DescriptionSet getStaticListOfValues_DescriptionSet()
    {
        DescriptionSet columns = new DescriptionSet();
        
        // NAME and DESCRIPTION match the two columns selected by the StaticList query in
        // getLovSqlForVariable.
        ColumnDescription colKey = new ColumnDescription("Name", "NAME", String.class, 0, false, null);  //$NON-NLS-1$//$NON-NLS-2$
        columns.add(colKey);
        columns.add(new ColumnDescription("Description", "DESCRIPTION",String.class,0,false, colKey)); //$NON-NLS-1$ //$NON-NLS-2$
        
        return columns;
    }
    
    
    /**
     * Each column's second argument equals, in upper case, an alias selected by the Currency query
     * in getLovSqlForVariable (WAERS, Description, ShortDescription); both text columns reference
     * the currency column.
     */
    public static final DescriptionSet getCurrencies_DescriptionSet()
    {
        final DescriptionSet columns = new DescriptionSet();

        ColumnDescription waersCol =  new ColumnDescription("Currency", "WAERS", String.class, 0, false, null); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add ( waersCol );
        
        columns.add ( new ColumnDescription("Description", "DESCRIPTION", String.class, 0, false, waersCol) ); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add ( new ColumnDescription("Short Description", "SHORTDESCRIPTION", String.class, 0, false, waersCol) ); //$NON-NLS-1$ //$NON-NLS-2$

        return columns;
    }
    
    /**
     * Mirrors the currency layout for units: UNITOFMEASURE, DESCRIPTION and
     * UNITOFMEASURECOMMERCIALNAME match, in upper case, the aliases of the UnitOfMeasure query;
     * the local name waersCol holds the unit column here.
     */
    public static final DescriptionSet getUnitOfMeasure_DescriptionSet()
    {
        final DescriptionSet columns = new DescriptionSet();

        ColumnDescription waersCol =  new ColumnDescription("Unit", "UNITOFMEASURE", String.class, 0, false, null); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add ( waersCol );
        
        columns.add ( new ColumnDescription("Description", "DESCRIPTION", String.class, 0, false, waersCol) ); //$NON-NLS-1$ //$NON-NLS-2$
        columns.add ( new ColumnDescription("Commercial Name", "UNITOFMEASURECOMMERCIALNAME", String.class, 0, false, waersCol) ); //$NON-NLS-1$ //$NON-NLS-2$

        return columns;
    }
    
    
    /**
     * Chooses the list-of-values query by the variable's value type; Date, Empty, NotSupported and
     * any other unlisted type get an empty string. Only the AttributeValue case reads variables
     * and rawAnswers, to add placeholder values; the fixed queries ignore them.
     */
    public static final String getLovSqlForVariable( INewdbVariable variable, List<IVariable> variables, List<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers) throws OlapException
    {
        switch (variable.getValueType())
        {
            case Currency:
            {
                // The left outer join keeps codes that have no text row. Text rows are matched on
                // the same client column and on the language from the session context, so
                // descriptions are null where no text exists in that language.
                return "SELECT DISTINCT M.WAERS as WAERS, T.LTEXT as Description, T.KTEXT as ShortDescription "  //$NON-NLS-1$
                    + " FROM SYSTEM.TCURC as M" //$NON-NLS-1$
                    + " left outer join SYSTEM.TCURT as T" //$NON-NLS-1$
                    + " on ( M.WAERS = T.WAERS and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") )"; //$NON-NLS-1$
            }
            
            case UnitOfMeasure:
            {
                // Same join pattern as the currency query, applied to the unit tables and their
                // text table.
                return "SELECT DISTINCT M.MSEHI as UnitOfMeasure, T.MSEHL as Description, T.MSEH3 as UnitOfMeasureCommercialName" //$NON-NLS-1$
                    + " FROM SYSTEM.T006 as M" //$NON-NLS-1$
                    + " left outer join SYSTEM.T006A as T" //$NON-NLS-1$
                    + " on ( M.MSEHI = T.MSEHI and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") )"; //$NON-NLS-1$
            }
                
            case StaticList:
            {
                // Catalog, cube and variable names are quote-escaped because they land inside
                // single-quoted literals; rows come back in the stored ORDER column sequence.
                final String sql = String.format(
                        "SELECT NAME, DESCRIPTION FROM \"_SYS_BI\".\"BIMC_VARIABLE_VALUE\" WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s' ORDER BY \"ORDER\"", //$NON-NLS-1$
                        escapeQuotes(variable.getCatalogName()), 
                        escapeQuotes(variable.getCubeName()), 
                        escapeQuotes(variable.getName())
                    );
                return sql;
            }
            
            case AttributeValue:
            {
                // Empty when no variable yields an answer, in which case the table name stands
                // alone in the FROM clause.
                final String placeHolderNames = getPlaceHolderNamesForVariables(variables, formattedAnswers, rawAnswers);
                
                final String colDescription = variable.getLovColumnDescription();
                String sql = "";  //$NON-NLS-1$
                
                // Without a description column only the caption column is selected; ORDER BY 1
                // sorts by the caption in both forms.
                if ( StringHelper.StringIsNullOrEmpty (colDescription) )
                {
                    // Example: caption CITY, table T and the clause "( 'PLACEHOLDER'=('$$V$$','X')
                    // ) " give SELECT DISTINCT "CITY" FROM T( 'PLACEHOLDER'=('$$V$$','X') )  ORDER
                    // BY 1. Column names are wrapped in double quotes, while the table name is
                    // inserted as given.
                    sql =  String.format("SELECT DISTINCT \"%s\" FROM %s%s ORDER BY 1", //$NON-NLS-1$
                        variable.getLovColumnCaption(),
                        variable.getLovTableName(),
                        placeHolderNames
                    );
                } 
                else
                {
                    sql =  String.format("SELECT DISTINCT \"%s\",\"%s\" FROM %s%s ORDER BY 1", //$NON-NLS-1$
                        variable.getLovColumnCaption(),
                        colDescription,
                        variable.getLovTableName(),
                        placeHolderNames
                    );
                }
                return sql;
            }
            
            
            default:
            {
                return ""; //$NON-NLS-1$
            }
            
        }
    }
    
    // Doubles single quotes so that the value can be placed inside an SQL string literal
    private static String escapeQuotes(String value)
    {
        // Null stays null, so String.format writes an absent name as the text null.
        return (value == null) ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    
    /**
     * Builds the placeholder clause appended to an attribute-value query: one
     * 'PLACEHOLDER'=('$$name$$','values') entry per variable that has a placeholder name and at
     * least one answer. Entries are comma-separated and wrapped in parentheses, and an empty
     * string is returned when no entry is written. Every element of variables must be an
     * INewdbVariable, or the cast throws ClassCastException.
     */
    public static String getPlaceHolderNamesForVariables(List<IVariable> variables, List<IAnswer> formattedAnswers, Map<String, List<String>> variablesRawAnswers)
    {
        final StringBuilder formattedAnswer = new StringBuilder();
        
        // Counts entries actually written, not variables visited, so skipped variables don't
        // affect where the opening parenthesis and the separators go.
        int variableIndex = 0;
        
        for (IVariable variable : variables)
        {
            final INewdbVariable hanaVariable = (INewdbVariable) variable;
            final String placeHolderName = hanaVariable.getPlaceHolderName();
            if (StringHelper.StringIsNullOrEmpty(placeHolderName) == true)
            {
                continue; // PlaceHolder not defined for this Variable, since isNullOrEmpty
            }
            
            final String variableName = hanaVariable.getName();
            
            // Raw answers are looked up by variable name; a null map, or a missing or empty list,
            // falls back to the default answers.
            List<String> answers = (variablesRawAnswers != null) ? variablesRawAnswers.get(variableName) : null;
            if ( answers== null ||  answers.size() == 0 )
            {
                // Get default Answer since no raw answer was given
                List<DefaultAnswer> defaultAnswers = hanaVariable.getDefaultAnswers();
                answers = new ArrayList<String>();
                 
                for (DefaultAnswer answer : defaultAnswers)
                {
                    // Each default contributes its low caption, and a range default also its high
                    // caption, so a range from 1 to 5 becomes the two values 1 and 5.
                    answers.add(answer.getLowAnswerCaption());
                    
                    if (answer.isRange())
                    {
                        answers.add(answer.getHighAnswerCaption());
                    }
                }
                
                // If No Default Answer for a Mandatory Variable -> Add an empty value
                if (answers.size() == 0 && variable.isMandatory())
                {
                    answers.add(""); //$NON-NLS-1$
                }
            }
            
            // If No Answer yet -> PlaceHolder will be kept as Is!
            if ( answers== null ||  answers.size() == 0 )
            {
                continue;
            }
            
            if ( variableIndex++ == 0 )
            {
                formattedAnswer.append("( "); //$NON-NLS-1$
            }
            else
            {
                formattedAnswer.append(", "); //$NON-NLS-1$
            }
            
            formattedAnswer.append("'PLACEHOLDER'=('$$");                                         //$NON-NLS-1$
            formattedAnswer.append(escapeQuotes(variableName));                                   
            formattedAnswer.append("$$','");                                                      //$NON-NLS-1$
            
            // getValueDelimiter returns two single quotes whatever the data type.
            String valueDelimiter = getValueDelimiter(variable.getDataType());
            
            int variableAnswerIndex = 0;
            for ( String variableValue : answers)
            {
                // With several answers each value is written as ''value'', escaped twice, with
                // values separated by commas; a single answer is escaped once and written bare.
                // Example for V1 with answers A and B: 'PLACEHOLDER'=('$$V1$$','''A'', ''B''');
                // with the single answer X: 'PLACEHOLDER'=('$$V1$$','X').
                if (answers.size() > 1)
                {
                    formattedAnswer.append(valueDelimiter);
                }
                // Example: O'K becomes O''K here, and O''''K after the second escape when there
                // are several answers.
                String literalValue = escapeQuotes(variableValue);
                if (answers.size() > 1)
                {
                    // Each value is itself quoted inside the placeholder literal
                    literalValue = escapeQuotes(literalValue);
                }
                formattedAnswer.append(literalValue);
                if (answers.size() > 1)
                {
                    formattedAnswer.append(valueDelimiter);
                }
                variableAnswerIndex++;
                
                // The separator goes only between values, never after the last one.
                if ( variableAnswerIndex < answers.size() )
                {
                    formattedAnswer.append(", ");      //$NON-NLS-1$
                }
            }
            // Finally close parenthesis
            formattedAnswer.append("')");         //$NON-NLS-1$
        }
        
        // Closes the opening parenthesis only if one was written.
        if ( variableIndex > 0 )
        {
            formattedAnswer.append( " ) ");      //$NON-NLS-1$
        } 
        
        return formattedAnswer.toString();
        
    }

    /**
     * A null dataType throws NullPointerException on the switch; every non-null value gives the
     * same delimiter.
     */
    private static String getValueDelimiter(VariableDataType dataType)
    {
        // We always apply ''
        switch (dataType)
        {
            case CHARACTER :
            case NUMBER:
            case TIMESTAMP:
            case DATE:
            case TIME:
            default :
                return "''"; //$NON-NLS-1$
        }
        
    }
    
    public static RangeOperator getOperator(String option, String sign)
    {
        if ("BT".equals(option))   //$NON-NLS-1$
        {
            return RangeOperator.Between;
        }
        if ("GE".equals(option))   //$NON-NLS-1$
        {
            return RangeOperator.GreaterEqual;
        }
        if ("GT".equals(option))   //$NON-NLS-1$
        {
            return RangeOperator.GreaterThan;
        }
        if ("NL".equals(option))   //$NON-NLS-1$
        {
            if ("I".equals(sign))   //$NON-NLS-1$
            {
                return RangeOperator.IsNull;
            }
            else if ("E".equals(sign))   //$NON-NLS-1$
            {
                return RangeOperator.IsNotNull;
            }
        }
        else
            if ("LE".equals(option))   //$NON-NLS-1$
            {
                 return RangeOperator.LessEqual;
            }
            else if ("LT".equals(option))   //$NON-NLS-1$
            {
                return RangeOperator.LessThan;
            }
            else if (StringHelper.StringIsNullOrEmpty(option))
            {
                if ("I".equals(sign))   //$NON-NLS-1$
                {
                    return RangeOperator.Equal;
                }
                else if ("E".equals(sign))   //$NON-NLS-1$
                {
                    return RangeOperator.NotEqual;
                }
            }
      
        return RangeOperator.NotSet;
    }

    public static RangeSign getSign(String sign)
    {
        if ("I".equals(sign))   //$NON-NLS-1$
        {
            return RangeSign.Including;
        }
        
        if ("E".equals(sign))   //$NON-NLS-1$
        {
            return RangeSign.Excluding;
        }
        
        return RangeSign.NotSet;
    }
}
