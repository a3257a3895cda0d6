package com.torvevia.mds.services.parser.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.PeriodType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.Dimension;

/**
 * <p>
 * The <b>UniverseParser</b> encodes the BusinessObject functions of an expression against a universe.
 * </p>
 * <p>
 * The handled functions are @Select, @Where and @Execute; it also resolves lists of values, business items and prompts of the universe.
 * </p>
 */
public class UniverseParser
{

    /** The universe used to parse objects. */
    private Universe universe;

    private boolean            keepNullReferences = false;

    private static final ILogger LOGGER = LoggerManager.getLogger(UniverseParser.class);

    /**
     * Create a new parser.
     * @param universe The universe to be used by the parser, to retrieve the different objects referenced in an expression
     * @param keepNullReferences true to keep unresolved references as wrong references instead of failing
     */
    public UniverseParser(Universe universe, boolean keepNullReferences)
    {
        this.universe = universe;
        this.keepNullReferences = keepNullReferences;
    }
        
    /**
     * Encodes one function that spans expressionStartIndex to expressionEndIndex, end inclusive.
     * Only SELECT, WHERE and EXECUTE are handled; other types return false and change nothing.
     */
    public boolean encodeBOFunction( EncodedExpression result, ParserState parserState, ParserReferences parserReferences,
            ParserVariables parserVariables, ParsedFunction parsedFunction, BOFunctionType functionType, int expressionStartIndex, int expressionEndIndex )
    {
        boolean res;
        switch ( functionType )
        {
            case SELECT:
            case WHERE:
                // Text between the last handled position and the function is emitted first, so
                // that parts stay in source order.
                ParsedPartTools.addTextPart( result, result.getExpression().substring( parserVariables.getFirstUnhandledIndex(), expressionStartIndex ) );
                // Must be set before encoding, because encodeSelectWhere adds this index to the
                // bracket positions, which are relative to the function start.
                parserVariables.setFirstUnhandledIndex( expressionStartIndex );
                res = encodeSelectWhere( result, parserState, parserReferences, parsedFunction, functionType, parserVariables );
                if ( res )
                {
                    // The end index is inclusive, so the next text starts one character after it.
                    // On failure the index stays at the function start, so the function text is
                    // not skipped.
                    parserVariables.setFirstUnhandledIndex( expressionEndIndex + 1 );
                }
                return res;
            case EXECUTE:
                ParsedPartTools.addTextPart( result, result.getExpression().substring( parserVariables.getFirstUnhandledIndex(), expressionStartIndex ) );
                parserVariables.setFirstUnhandledIndex( expressionStartIndex );
                res = encodeExecute( result, parserState, parserReferences, parsedFunction, expressionStartIndex, expressionEndIndex );
                if ( res )
                {
                    parserVariables.setFirstUnhandledIndex( expressionEndIndex + 1 );
                }
                return res;
        }
        return false;
    }

    /**
     * Parse a ParsedFunction representing a @Select @Where who is a Business Object. Add the referenced business item to the encoded expression and to the references
     * @param parsedFunction
     *            The parsedFunction to parse
     * @param functionType
     *            The type of function,@where or @Select
     * @param parserVariables
     *            The buffer use to parse the functions
     */
    private boolean encodeSelectWhere(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
        ParsedFunction parsedFunction, BOFunctionType functionType, ParserVariables parserVariables)
    {
        // Get the business object name
        String businessObjectName = "";
        String originalFunction;
        // Unless exactly one argument was parsed, the raw text between the brackets is used as the
        // name.
        if ( parsedFunction.getArguments().length != 1 )
        {
            businessObjectName = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex() + parsedFunction.getOpeningBracketIndex() + 1,
                parserVariables.getFirstUnhandledIndex() + parsedFunction.getClosingBracketIndex());
        }
        else
        {
            businessObjectName = parsedFunction.getArguments()[0];
        }

        // Retrieve the BusinessObject in the universe
        BusinessItem businessItem = null;

      
        String translatedBoName = businessObjectName;
        translatedBoName = EncodeDecodeHelper.removeEscapeNameAndDoubleQuotes(translatedBoName);
        // The lookup uses the name with escapes and double quotes removed. The same form appears
        // in warnings and wrong references.
        businessItem = UniverseHelper.getBusinessItemByPath(universe, translatedBoName, functionType);
            // If business item cannot be found
            if ( businessItem == null && !(keepNullReferences))
            {
                // The error is added to the warnings & logged
                String message = "UniverseParser.encodeSelectWhere: Unable to retrieve the businessObject " + translatedBoName
                    + " for the function " + parsedFunction.getName();
                LOGGER.warn(message);
                parserState.addWarning(message);
                return false;
            }
        // If it is wrong reference, null business item must be replaced by orginal string
        if (businessItem == null && keepNullReferences)
        {
            // The wrong reference is rebuilt from the unescaped name as "@Select(name)" or
            // "@where(name)", not copied from the source text.
            originalFunction = functionType == BOFunctionType.SELECT ? "@Select(" : "@where(";
            originalFunction += translatedBoName + ")";
            parserState.addWrongReference(originalFunction);
        }

        // The reference part is added even when the item is null under keepNullReferences. An item
        // referenced several times is registered only once.
        ReferenceType referenceType = functionType == BOFunctionType.SELECT ? ReferenceType.OBJECT_SELECT : ReferenceType.OBJECT_WHERE;
        // Add the business object part
        ParsedPartTools.addReferencePart(encodedExpression, referenceType, businessItem);

        // And register the business object to the result
        if (!parserReferences.getBusinessItems().contains(businessItem))
            parserReferences.getBusinessItems().add(businessItem);
            
        return true;
    }

    private boolean encodeExecute( EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
                                   ParsedFunction parsedFunction, int expressionStartIndex, int expressionEndIndex )
    {
        // -1 means no column was given. It stays -1 when the second argument is absent or empty.
        int columnIndex = -1;

        // @Execute takes a list of values name and an optional column name. Any other argument
        // count is rejected with a warning.
        if ( parsedFunction.getArguments().length != 1 && parsedFunction.getArguments().length != 2 )
        {
            // The error is added to the warnings & logged
            String message = "UniverseParser.encodeExecute: invalid number of arguments";
            LOGGER.warn( message );
            parserState.addWarning( message );
            return false;
        }

        // Retrieve the Lov in the universe
        Lov lov = null;
        String lovName = EncodeDecodeHelper.removeEscapeName( parsedFunction.getArguments()[0] );
        lov = UniverseHelper.getLovByName( universe, lovName );

        // If Lov cannot be found
        if ( lov == null && !(keepNullReferences) )
        {
            // The error is added to the warnings & logged
            String message = "UniverseParser.encodeExecutee: Unable to retrieve the lov " + lovName + " for the function " + parsedFunction.getName();
            LOGGER.warn( message );
            parserState.addWarning( message );
            return false;
        }
        
        // If it is wrong reference, null lov must be replaced by orginal string
        if (lov == null && keepNullReferences)
        {
            String originalFunction = "@execute(";
            originalFunction += lovName + ")";
            parserState.addWrongReference(originalFunction);
        }

        // Retrieve the column index in the universe
        if ( parsedFunction.getArguments().length > 1 && parsedFunction.getArguments()[1].length() != 0 )
        {

            String columnName = EncodeDecodeHelper.removeEscapeName( parsedFunction.getArguments()[1] );
            columnIndex = ExpressionEncoder.searchColumnIndex(parserState, lov, columnName );
            // If column cannot be found
            if ( columnIndex == -1 )
            {
                // An unknown column falls back to the first column with only a warning, and the
                // function is still encoded.
                columnIndex = 0;
                // The error is added to the warnings & logged
                String message = "UniverseParser.encodeExecutee: Unable to retrieve the column " + columnName + " in the List of Values " + lovName + " for the function " + parsedFunction.getName();
                LOGGER.warn( message );
                parserState.addWarning( message );
            }
        }

        // Add the executed part
        ParsedPartTools.addExecutePart( encodedExpression, lov, columnIndex, expressionStartIndex, expressionEndIndex );
        return true;
    }

    /**
     * Find the list of values described by the given expression in the universe.
     * @param parserState
     *            the parser state
     * @param lovFullName
     *            the list of values name, optionally followed by a quoted column name
     * @return the list of values, null if not found
     */
    public Lov buildLOV(ParserState parserState, String lovFullName, DataType lovDataType, DataType lovKeyDataType, Prompt prompt) 
    {
        String lovName = lovFullName;
        String lovColumn = "";
        int indexOfColon = -1;
        // A column is split off only at a colon with a quote on each side, and doubled quotes
        // become single. For example, "Cities':'Name" gives name "Cities" and column "Name". The
        // charAt tests run only once a colon is found.
        if ( (indexOfColon = lovFullName.indexOf(':')) > 0 
                && indexOfColon + 1 < lovFullName.length()
                && lovFullName.charAt( indexOfColon - 1 ) == '\'' 
                && lovFullName.charAt( indexOfColon + 1 ) == '\'' )
        {
            lovName = lovFullName.substring( 0, indexOfColon -1 ).replace("''", "'");
            lovColumn = lovFullName.substring( indexOfColon + 2, lovFullName.length()).replace("''", "'");
        }

        Lov lov = null;

        // Every list with a matching business name is tried. The first one whose column is found
        // wins; if none, null is returned.
        for (int i = 0; i < universe.getListsOfValues().size(); i++)
        {
            // Finding List of value in the universe
            if (lovName.equals( ( universe.getListsOfValues().get( i ) ).getBusinessName() ) )
            {
                lov = universe.getListsOfValues().get( i );
                // Checking the column
                boolean hasFoundColumIndex = ExpressionEncoder.searchColumn(parserState, lov, lovColumn, prompt);

                // If the column is found, building the lov
                if ( hasFoundColumIndex )
                {
                    return lov;
                }
                else
                {
                    // Reset so that a name match without the column is not returned.
                    lov = null;
                }
            }
        }

        return lov;
    }

    /**
     * test if there is only one object's name reference indicated in lovReferenceExpression and retrieves
     * it in the prompt's universe. For a dimension, the prompt's data type and key data type are updated
     * from the object's types.
     * @param prompt the prompt
     * @param lovReferenceExpression the encoded reference expression (an object's name)
     * @return the business item found, null if none
     */
    public BusinessItem buildBusinessItem(ParserState parserState, String lovReferenceExpression, Prompt prompt) 
    {    
          // Only an expression that matches the constant-values pattern but not the object-values
          // pattern is rejected up front. Everything else is looked up.
          if ( !SQLParserPatterns.PATTERN_OBJECT_VALUES.matcher(lovReferenceExpression).matches() &&
                  SQLParserPatterns.PATTERN_CONSTVALS.matcher(lovReferenceExpression).matches() )
          {
              return null;
          }
          
          // The lookup falls back from the full path to an incomplete path, then to the identifier
          // only for prompts that use a period type.
          BusinessItem businessItem = UniverseHelper.getBusinessItemByPath(universe, lovReferenceExpression, BOFunctionType.PROMPT);
          if (businessItem == null)
          {
              businessItem = UniverseHelper.getBusinessItemByIncompletePath(universe, lovReferenceExpression);
          }
          if (businessItem == null && prompt.getPeriodType() != PeriodType.NOT_USED)
          {
              businessItem = UniverseHelper.getBusinessItemByIdentifier(universe, lovReferenceExpression);
          }
          
          // Other business objects are returned without changing the prompt, set aliases are
          // returned as they are, and any other item gives null.
          if (businessItem != null && businessItem instanceof BusinessObject)
          {
              // retrieve key type and data type
              DataType businessObjDataType = ((BusinessObject) businessItem).getDataType();
              
              if (businessItem instanceof Dimension)
              {
                  DataType businessObjKeyType = UniverseHelper.getKeyType((Dimension) businessItem);
                  // The data type is copied from the dimension unless the prompt is KEY_STRING.
                  // The key type is copied only when it is known and the prompt already has a key
                  // type other than KEY_STRING, so a null key type stays null.
                  if(prompt.getDataType() != DataType.KEY_STRING)
                  {
                      prompt.setDataType(businessObjDataType);
                  }

                  if (businessObjKeyType != DataType.UNKNOWN)
                  {
                      if (prompt.getKeyDataType() != null && prompt.getKeyDataType() != DataType.KEY_STRING)
                      {
                          prompt.setKeyDataType(businessObjKeyType);
                      }
                  }
              }
              return businessItem;
          }
          else if (businessItem instanceof BusinessSetAlias)
          {
              return businessItem;
          }
          return null;
    }
        
    /**
     * Retrieve the universe object used by this parser.
     * @return The universe object used by this parser.
     */
    public Universe getUniverse()
    {
        return universe;
    }
    
    /**
     * Retrieve a prompt from universe.
     * @param promptName the prompt name
     * @param isCaseSensitive true if the search method has to be case sensitive, false otherwise
     * @return the Prompt object
     */
    public Prompt findPromptByName(String promptName, boolean isCaseSensitive) 
    {
        Prompt prompt = null;
        prompt = ParserSearchTool.findPromptByName( universe, promptName, isCaseSensitive );
        return prompt;
    }
}
