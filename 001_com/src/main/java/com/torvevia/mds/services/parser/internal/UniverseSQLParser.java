package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Encodes the SQL of a business item of a relational universe: the data foundation references,
 * and the @Select, @Where and @Execute of the universe's items and lists of values. The result is
 * a business SQL expression.
 */
public class UniverseSQLParser extends DataFoundationSQLParser {

    private final UniverseParser universeParser;

    public UniverseSQLParser(Universe universe, DataFoundation dataFoundation, IConnectionSolver solver, boolean keepNullReferences) {
        super(dataFoundation, solver);
        this.universeParser = new UniverseParser(universe, keepNullReferences);
    }

    public Universe getUniverse() {
        return this.universeParser.getUniverse();
    }

    @Override
    protected EncodedExpression createResultEncodedExpression() {
        return ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression();
    }

    @Override
    protected ParserResult createParserResult(EncodedExpression dfExpression, ParserState parserState, ParserReferences parserReferences) {
        return new ParserResult(dfExpression, parserState, parserReferences);
    }

    @Override
    protected boolean encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
            ParserVariables parserVariables, ParsedFunction parsedFunction, BOFunctionType functionType, int startIndex, int endIndex) {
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
        Prompt prompt = this.universeParser.findPromptByName(trimmedPromptName, caseSensitive);
        if (prompt == null) {
            prompt = super.findPromptByName(parserReferences, trimmedPromptName, caseSensitive);
        }
        return prompt;
    }

    @Override
    protected Lov buildLOV(ParserState parserState, String lovExpression, DataType dataType, DataType keyType, Prompt prompt) {
        Lov lov = super.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        if (lov == null) {
            lov = this.universeParser.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        }
        return lov;
    }

    @Override
    protected BusinessItem buildBusinessItem(ParserState parserState, String lovText, Prompt prompt) {
        return this.universeParser.buildBusinessItem(parserState, lovText, prompt);
    }
}
