/*
 * Extends the base expression encoder and hands the universe-specific work to one UniverseParser,
 * built from the universe and the null-reference flag. @Select, @Where and @Execute calls go to
 * that parser, and any other function type stays with the base encoder. Prompt lookup and
 * list-of-values building combine both sources in a fixed order, while business items come only
 * from the universe parser.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Encodes the MDX of a business item of an OLAP universe: the @Select, @Where, @Execute and
 * @Prompt calls; the MDX itself stays text.
 */
public class UniverseMDXParser extends ExpressionEncoder {

    /**
     * Created once in the constructor and used by every delegating method, so all of them work on
     * the same universe.
     */
    private final UniverseParser universeParser;

    public UniverseMDXParser(Universe universe, boolean keepNullReferences) {
        this.universeParser = new UniverseParser(universe, keepNullReferences);
    }

    public Universe getUniverse() {
        return this.universeParser.getUniverse();
    }

    @Override
    protected boolean encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
            ParserVariables parserVariables, ParsedFunction parsedFunction, BOFunctionType functionType, int startIndex, int endIndex) {
        // Only these three function types reach the universe parser. Every other type falls
        // through to the base encoder's handling.
        switch (functionType) {
            case SELECT:
            case WHERE:
            case EXECUTE:
                return this.universeParser.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction,
                    functionType, startIndex, endIndex);
            default:
                return super.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction, functionType,
                    startIndex, endIndex);
        }
    }

    @Override
    protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptName, boolean caseSensitive) {
        // The lookup asks the universe parser first and then falls back to the prompts held in the
        // parser references.
        Prompt prompt = this.universeParser.findPromptByName(trimmedPromptName, caseSensitive);
        if (prompt == null) {
            prompt = ParserSearchTool.findPromptByName(parserReferences.getPrompts(), trimmedPromptName, caseSensitive);
        }
        return prompt;
    }

    @Override
    protected Lov buildLOV(ParserState parserState, String lovExpression, DataType dataType, DataType keyType, Prompt prompt) {
        // Here the order is reversed: the base encoder builds the list of values first, and the
        // universe parser is tried only when that returns null.
        Lov lov = super.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        if (lov == null) {
            lov = this.universeParser.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        }
        return lov;
    }

    @Override
    protected BusinessItem buildBusinessItem(ParserState parserState, String lovText, Prompt prompt) {
        // Business items are built only by the universe parser; the base encoder is never asked.
        return this.universeParser.buildBusinessItem(parserState, lovText, prompt);
    }
}
