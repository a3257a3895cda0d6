/*
 * Turns a token stream into a tree of formula model objects by recursive descent, with one method
 * per grammar rule and the rule shown above each method. Control runs from formula through
 * booleanExpression, conjunction, compareExpression, arithmeticExpression, term and factor down to
 * atom, so OR binds loosest and a leading sign binds tightest. Where one token cannot settle a
 * choice, trial parses (the synpred methods and the DFA5 predictor) run with backtracking raised,
 * and nodes are built only when backtracking is zero. Syntax errors are stored in a list instead
 * of reaching the caller. An optional operation dictionary decides whether a named call becomes an
 * aggregation or an analytic node.
 */
package com.sap.sl.parameter.formula.parser;

import com.sap.sl.parameter.formula.dictionary.AggregationFunctionDef;
import com.sap.sl.parameter.formula.dictionary.AnalyticalFunctionDef;
import com.sap.sl.parameter.formula.dictionary.OperationDef;
import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.model.Aggregation;
import com.sap.sl.parameter.formula.model.Analytic;
import com.sap.sl.parameter.formula.model.BinArithmetic;
import com.sap.sl.parameter.formula.model.BinComparison;
import com.sap.sl.parameter.formula.model.BinLogical;
import com.sap.sl.parameter.formula.model.BinOperator;
import com.sap.sl.parameter.formula.model.Bobj;
import com.sap.sl.parameter.formula.model.ComparisonFunction;
import com.sap.sl.parameter.formula.model.CompositeArg;
import com.sap.sl.parameter.formula.model.Expression;
import com.sap.sl.parameter.formula.model.Function;
import com.sap.sl.parameter.formula.model.IfThenElse;
import com.sap.sl.parameter.formula.model.InputToken;
import com.sap.sl.parameter.formula.model.LDate;
import com.sap.sl.parameter.formula.model.LDateTime;
import com.sap.sl.parameter.formula.model.LNumber;
import com.sap.sl.parameter.formula.model.LString;
import com.sap.sl.parameter.formula.model.Name;
import com.sap.sl.parameter.formula.model.ParenExpr;
import com.sap.sl.parameter.formula.model.ParserSyntaxErr;
import com.sap.sl.parameter.formula.model.UnOperator;
import com.sap.sl.parameter.formula.model.UnSign;
import com.sap.sl.parameter.formula.model.ValueList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.IntStream;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/**
 * Parser for the formula language, built on the ANTLR runtime Parser. It keeps the collected
 * syntax errors and the optional operation dictionary alongside the inherited recognizer state.
 */
public class FormulaParser extends Parser {
    /**
     * Display names indexed by token type, so tokenNames[OR] is "OR" and index 52 is the quoted
     * '.' literal. Error reporting uses them to name the expected and found tokens.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "OR", "AND", "IDENTIFIER", "LPAREN", "SEMI", "RPAREN", "EQ", "GT", "GTEQ", "LS", "LSEQ", "NEQ", "PLUS", "SUB", "STAR", "SLASH", "LBRACE", "ANTI_SLASH", "RBRACE", "DOUBLE_QUOTE", "STRINGLITERAL", "AT_VARIABLE", "AT_EXECUTE", "BY", "INTLITERAL", "LONGLITERAL", "FLOATLITERAL", "DOUBLELITERAL", "CHARLITERAL", "DATELITERAL", "DATETIMELITERAL", "IF", "THEN", "ELSE", "IntegerNumber", "LongSuffix", "HexPrefix", "HexDigit", "Exponent", "NonIntegerNumber", "FloatSuffix", "DoubleSuffix", "EscapeSequence", "WS", "COMMENT", "LINE_COMMENT", "WHERE", "COMMA", "'.'"
    };
    /**
     * Token type constants that lookahead is compared against. Several decisions test contiguous
     * ranges, such as IDENTIFIER to LPAREN or INTLITERAL to IF, so the numeric order of these
     * values matters.
     */
    public static final int WHERE=50;
    public static final int STAR=18;
    public static final int DATETIMELITERAL=34;
    public static final int IntegerNumber=38;
    public static final int DOUBLE_QUOTE=23;
    public static final int LS=13;
    public static final int LBRACE=20;
    public static final int Exponent=42;
    public static final int SUB=17;
    public static final int AND=5 ;
    /**
     * EOF is -1, outside tokenNames. formula matches it to require that the whole input is
     * consumed.
     */
    public static final int EOF=-1;
    public static final int HexDigit=41;
    public static final int LPAREN=7 ;
    public static final int DATELITERAL=33;
    public static final int IF=35;
    public static final int RPAREN=9 ;
    public static final int SLASH=19;
    /**
     * T__52 is the unnamed '.' token, matched only between quoted steps of an object reference.
     */
    public static final int T__52=52;
    public static final int THEN=36;
    public static final int COMMA=51;
    public static final int IDENTIFIER=6 ;
    public static final int FloatSuffix=44;
    public static final int NonIntegerNumber=43;
    public static final int PLUS=16;
    public static final int LSEQ=14;
    public static final int EQ=10 ;
    public static final int COMMENT=48;
    public static final int HexPrefix=40;
    public static final int BY=27;
    public static final int RBRACE=22;
    public static final int LINE_COMMENT=49;
    public static final int ELSE=37;
    public static final int DOUBLELITERAL=31;
    public static final int GTEQ=12;
    public static final int INTLITERAL=28;
    public static final int SEMI=8 ;
    public static final int ANTI_SLASH=21;
    public static final int LONGLITERAL=29;
    public static final int LongSuffix=39;
    public static final int WS=47;
    public static final int NEQ=15;
    public static final int DoubleSuffix=45;
    public static final int AT_VARIABLE=25;
    public static final int STRINGLITERAL=24;
    public static final int OR=4 ;
    public static final int CHARLITERAL=32;
    public static final int GT=11 ;
    public static final int FLOATLITERAL=30;
    public static final int EscapeSequence=46;
    public static final int AT_EXECUTE=26;


        /**
         * Creates a parser with its own fresh recognizer state.
         */
        public FormulaParser(TokenStream input) {
            this(input, new RecognizerSharedState());
        }
        /**
         * Shares the given recognizer state, but replaces its memo table with a fresh one sized
         * for this grammar.
         */
        public FormulaParser(TokenStream input, RecognizerSharedState state) {
            super(input, state);
            // One memo slot per rule index. The rules here use indices 1 through 17, and entries
            // are recorded only during trial parses.
            this.state.ruleMemo = new HashMap[62];
        }


    /**
     * Lets library error messages name tokens by this grammar's names.
     */
    public String[] getTokenNames() { return FormulaParser.tokenNames; }
    public String getGrammarFileName() { return "d:\\a42sr32\\src\\DSL\\EngineService\\plugins\\com.sap.sl.parameter.formula\\grammar\\Formula.g"; }


    /** Syntax errors collected while parsing */
    private List<ParserSyntaxErr> errors = new ArrayList<ParserSyntaxErr>();
    /**
     * Optional lookup used by functionsBy to classify named calls. While it is null, every named
     * call stays a plain Function.
     */
    private OperationDefDictionary dictionary;

    /**
     * Must be set before formula() is called for Aggregation and Analytic classification to take
     * effect.
     */
    public void setOperationDefDictionary(OperationDefDictionary dico) {
    	dictionary = dico;
    }

    /** Access to the syntax errors reported while parsing */
    public List<ParserSyntaxErr> getErrors( ) { return errors; }
    /**
     * True once any error has been recorded. A returned tree can be non-null and still come with
     * errors, so check this after formula().
     */
    public boolean hasErrors( ) { return !errors.isEmpty( ); }

	/**
	 * Replaces the library's printing of syntax errors: the exception is turned into a
	 * ParserSyntaxErr, using the token names, and stored in errors. reportError reaches this only
	 * when not already in error-recovery mode, so a run of errors at one spot usually yields a
	 * single entry.
	 */
	public void displayRecognitionError(String[] tokenNames, RecognitionException e) {
	    ParserSyntaxErr parserSyntaxErr = ParserSyntaxErr.reportParserRecognitionException( e, tokenNames );
	    // A null conversion result means nothing is recorded for this exception.
	    if (parserSyntaxErr != null) {
	    	errors.add( ParserSyntaxErr.reportParserRecognitionException( e, tokenNames ) );
	    }
	}


    // $ANTLR start "formula"
    // formula : booleanExpression EOF
    public final Expression formula() throws RecognitionException {
        // Parses a whole formula: a boolean expression that must be followed by end of input.
        // Returns the tree from booleanExpression, or null when an error was caught before the
        // assignment. Sub-rules recover from their own errors, so a partial tree may come back
        // alongside recorded errors.
        Expression expression = null;
        int formula_StartIndex = input.index();
        Expression b = null;

        try {
            // Memo check, used only while backtracking. If rule 1 already has a recorded outcome
            // at this token index, the trial skips ahead (or fails again) instead of re-parsing.
            // The null returned then is harmless because trials build no nodes.
            if ( state.backtracking>0 && alreadyParsedRule(input, 1) ) { return expression; }
            // pushFollow records which tokens may follow this call, so that recovery inside
            // booleanExpression can resynchronise. The _fsp decrement right after the call pops
            // the entry, and every rule call in this parser keeps that push/pop pairing.
            pushFollow(FOLLOW_booleanExpression_in_formula84);
            b=booleanExpression();

            state._fsp--;
            // During a trial, a failing sub-rule sets state.failed instead of throwing. Every call
            // is therefore followed by this check, which unwinds at once without building
            // anything.
            if (state.failed) return expression;
            // Requiring EOF is what rejects trailing input. For the tokens 1 OR, the OR loop
            // declines the dangling OR, so this match meets OR instead of EOF and a mismatch is
            // reported.
            match(input,EOF,FOLLOW_EOF_in_formula87); if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	expression = b;
            }
        }
        catch (RecognitionException re) {
            // reportError routes to displayRecognitionError, so the message is stored in errors.
            // recover then discards tokens until one in the follow sets appears, and the method
            // returns whatever it had built so far.
            reportError(re);
            recover(input,re);
        }
        finally {
            // Only trial parses record memo entries, keyed by rule number and start index, so a
            // later trial at the same position reuses the outcome instead of parsing again.
            if ( state.backtracking>0 ) { memoize(input, 1, formula_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "formula"

    // $ANTLR start "booleanExpression"
    // booleanExpression : conjunction ( OR conjunction )*
    public final Expression booleanExpression() throws RecognitionException {
        // Parses OR-separated conjunctions and folds them left to right: a OR b OR c yields
        // BinLogical(OR, BinLogical(OR, a, b), c). With no OR, the single conjunction is returned
        // unchanged, without a wrapper node.
        Expression expression = null;
        int booleanExpression_StartIndex = input.index();
        Expression left = null;
        Expression right = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 2) ) { return expression; }
            pushFollow(FOLLOW_conjunction_in_booleanExpression117);
            left=conjunction();

            state._fsp--;
            if (state.failed) return expression;
            loop1:
            do {
                int alt1=2;
                int LA1_0 = input.LA(1);

                if ( (LA1_0==OR) ) {
                    input.LA(2);

                    // An OR is consumed only if a trial parse of OR plus a full conjunction
                    // succeeds. Otherwise the loop ends and the OR is left for the enclosing rule,
                    // which reports it as unexpected rather than failing inside a half-built
                    // operand.
                    if ( (synpred1_Formula()) ) {
                        alt1=1;
                    }
                }

                switch (alt1) {
            	case 1 :
            	    {
            	    match(input,OR,FOLLOW_OR_in_booleanExpression126); if (state.failed) return expression;
            	    pushFollow(FOLLOW_conjunction_in_booleanExpression132);
            	    right=conjunction();

            	    state._fsp--;
            	    if (state.failed) return expression;

            	    if ( state.backtracking==0 ) {
            	    	// left becomes the new node, so the next OR nests it as its left operand;
            	    	// this is what makes the chain left-associative.
            	    	left = new BinLogical( BinOperator.OperatorType.OR, left, right );
            	    }

            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);

            if ( state.backtracking==0 ) {
            	expression = left;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 2, booleanExpression_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "booleanExpression"

    // $ANTLR start "conjunction"
    // conjunction : compareExpression ( AND compareExpression )*
    public final Expression conjunction() throws RecognitionException {
        // Same shape as booleanExpression, one level tighter: compare expressions joined by AND
        // become nested BinLogical(AND) nodes. As a result, a OR b AND c groups as a OR (b AND c).
        Expression expression = null;
        int conjunction_StartIndex = input.index();
        Expression left = null;
        Expression right = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 3) ) { return expression; }
            pushFollow(FOLLOW_compareExpression_in_conjunction169);
            left=compareExpression();

            state._fsp--;
            if (state.failed) return expression;
            loop2:
            do {
                int alt2=2;
                int LA2_0 = input.LA(1);

                if ( (LA2_0==AND) ) {
                    input.LA(2);

                    // synpred2 tries AND plus a complete compareExpression before committing. A
                    // trailing AND with no valid operand is left unconsumed for the caller to
                    // reject.
                    if ( (synpred2_Formula()) ) {
                        alt2=1;
                    }
                }

                switch (alt2) {
            	case 1 :
            	    {
            	    match(input,AND,FOLLOW_AND_in_conjunction178); if (state.failed) return expression;
            	    pushFollow(FOLLOW_compareExpression_in_conjunction184);
            	    right=compareExpression();

            	    state._fsp--;
            	    if (state.failed) return expression;

            	    if ( state.backtracking==0 ) {
            	    	left = new BinLogical( BinOperator.OperatorType.AND, left, right );
            	    }

            	    }
            	    break;

            	default :
            	    break loop2;
                }
            } while (true);

            if ( state.backtracking==0 ) {
            	expression = left;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 3, conjunction_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "conjunction"

    // $ANTLR start "compareExpression"
    // compareExpression : arithmeticExpression ( compareOperator arithmeticExpression | IDENTIFIER LPAREN ( argument ( SEMI argument )* )? RPAREN )?
    public final Expression compareExpression() throws RecognitionException {
        // Parses one arithmetic expression, optionally followed by either a single comparison or a
        // comparison-function call on it. Comparisons do not chain: in 1 < 2 < 3 the rule returns
        // after 1 < 2, and the second < travels up to formula, where it is reported in place of
        // EOF. With no suffix, the arithmetic expression itself is returned.
        Expression expression = null;
        int compareExpression_StartIndex = input.index();
        Token t=null;
        Expression left = null;
        BinOperator.OperatorType opType = null;
        Expression right = null;
        Expression e = null;

        ComparisonFunction compFunction = null;
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 4) ) { return expression; }
            pushFollow(FOLLOW_arithmeticExpression_in_compareExpression226);
            left=arithmeticExpression();

            state._fsp--;
            if (state.failed) return expression;
            // expression is set before the suffix decision, so the no-suffix outcome, which runs
            // no further action, still returns the left operand.
            if ( state.backtracking==0 ) {
            	expression = left;
            }
            int alt5=3;
            // dfa5 returns 1 for operator plus operand, 2 for an identifier call and 3 for no
            // suffix; 3 has no case below, so nothing more is consumed. On an ambiguous token it
            // settles the choice with a trial parse, so an identifier not followed by a
            // parenthesised call ends this rule instead of failing it.
            alt5 = dfa5.predict(input);
            switch (alt5) {
                case 1 :
                    {
                    pushFollow(FOLLOW_compareOperator_in_compareExpression252);
                    opType=compareOperator();

                    state._fsp--;
                    if (state.failed) return expression;
                    pushFollow(FOLLOW_arithmeticExpression_in_compareExpression266);
                    right=arithmeticExpression();

                    state._fsp--;
                    if (state.failed) return expression;

                    if ( state.backtracking==0 ) {
                    	// The left operand is wrapped with the operator chosen by compareOperator;
                    	// for example, a >= b becomes BinComparison(GTEQ, a, b).
                    	left = new BinComparison( opType, left, right );
                    }
                    if ( state.backtracking==0 ) {
                    	expression = left;
                    }

                    }
                    break;
                case 2 :
                    {
                    t=(Token)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_compareExpression296); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	// The call node is created as soon as the name matches, with the already
                    	// parsed arithmetic expression as its left side. For total Check(1; 2),
                    	// the result is a ComparisonFunction named Check, with left total and
                    	// right arguments 1 and 2.
                    	compFunction = new ComparisonFunction(new InputToken(t.getText(), t.getLine(), t.getCharPositionInLine()), left );
                    	expression = compFunction;
                    }
                    match(input,LPAREN,FOLLOW_LPAREN_in_compareExpression312); if (state.failed) return expression;
                    int alt4=2;
                    int LA4_0 = input.LA(1);

                    // The argument list is optional. This test lists every token type that can
                    // start an argument: identifiers, LPAREN, signs, object references,
                    // AT_VARIABLE and AT_EXECUTE calls, literals and IF. Any other token, such as
                    // RPAREN, means an empty list.
                    if ( ((LA4_0>=IDENTIFIER && LA4_0<=LPAREN)||(LA4_0>=PLUS && LA4_0<=SUB)||LA4_0==LBRACE||(LA4_0>=DOUBLE_QUOTE && LA4_0<=AT_EXECUTE)||(LA4_0>=INTLITERAL && LA4_0<=IF)) ) {
                        alt4=1;
                    }
                    switch (alt4) {
                        case 1 :
                            {
                            pushFollow(FOLLOW_argument_in_compareExpression326);
                            e=argument();

                            state._fsp--;
                            if (state.failed) return expression;
                            // argument can return null after recovering from an error, so null
                            // results are skipped rather than stored as arguments.
                            if ( state.backtracking==0 && null != e) {
                            	compFunction.getRightArguments().add(e);
                            }
                            loop3:
                            do {
                                int alt3=2;
                                int LA3_0 = input.LA(1);

                                if ( (LA3_0==SEMI) ) {
                                    alt3=1;
                                }

                                switch (alt3) {
                            	case 1 :
                            	    {
                            	    match(input,SEMI,FOLLOW_SEMI_in_compareExpression335); if (state.failed) return expression;
                            	    pushFollow(FOLLOW_argument_in_compareExpression341);
                            	    e=argument();

                            	    state._fsp--;
                            	    if (state.failed) return expression;
                            	    if ( state.backtracking==0 && null != e) {
                            	    	compFunction.getRightArguments().add(e);
                            	    }

                            	    }
                            	    break;

                            	default :
                            	    break loop3;
                                }
                            } while (true);

                            }
                            break;

                    }

                    // The closing RPAREN is required whether or not arguments were given. If it is
                    // missing, the ComparisonFunction still holds the arguments collected before
                    // the failure.
                    match(input,RPAREN,FOLLOW_RPAREN_in_compareExpression364); if (state.failed) return expression;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 4, compareExpression_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "compareExpression"

    // $ANTLR start "compareOperator"
    // compareOperator : EQ | GT | GTEQ | LS | LSEQ | NEQ
    public final BinOperator.OperatorType compareOperator() throws RecognitionException {
        // Maps the six comparison tokens one to one onto BinOperator.OperatorType values (EQ to
        // EQ, LS to LS, and so on). Returns null while backtracking or when matching fails,
        // because the mapping runs only as an action.
        BinOperator.OperatorType opType = null;
        int compareOperator_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 5) ) { return opType; }
            int alt6=6;
            switch ( input.LA(1) ) {
            case EQ:
                {
                alt6=1;
                }
                break;
            case GT:
                {
                alt6=2;
                }
                break;
            case GTEQ:
                {
                alt6=3;
                }
                break;
            case LS:
                {
                alt6=4;
                }
                break;
            case LSEQ:
                {
                alt6=5;
                }
                break;
            case NEQ:
                {
                alt6=6;
                }
                break;
            default:
                // While backtracking, an unexpected token just marks the trial as failed. Only a
                // real parse throws NoViableAltException, which the catch below reports.
                if (state.backtracking>0) {state.failed=true; return opType;}
                NoViableAltException nvae =
                    new NoViableAltException("", 6, 0, input);

                throw nvae;

            }

            // The first switch only chose the alternative from one token of lookahead; this one
            // matches that token and performs the mapping.
            switch (alt6) {
                case 1 :
                    {
                    match(input,EQ,FOLLOW_EQ_in_compareOperator393); if (state.failed) return opType;
                    if ( state.backtracking==0 ) {
                    	opType = BinOperator.OperatorType.EQ;
                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,GT,FOLLOW_GT_in_compareOperator402); if (state.failed) return opType;
                    if ( state.backtracking==0 ) {
                    	opType = BinOperator.OperatorType.GT;
                    }

                    }
                    break;
                case 3 :
                    {
                    match(input,GTEQ,FOLLOW_GTEQ_in_compareOperator411); if (state.failed) return opType;
                    if ( state.backtracking==0 ) {
                    	opType = BinOperator.OperatorType.GTEQ;
                    }

                    }
                    break;
                case 4 :
                    {
                    match(input,LS,FOLLOW_LS_in_compareOperator418); if (state.failed) return opType;
                    if ( state.backtracking==0 ) {
                    	opType = BinOperator.OperatorType.LS;
                    }

                    }
                    break;
                case 5 :
                    {
                    match(input,LSEQ,FOLLOW_LSEQ_in_compareOperator427); if (state.failed) return opType;
                    if ( state.backtracking==0 ) {
                    	opType = BinOperator.OperatorType.LSEQ;
                    }

                    }
                    break;
                case 6 :
                    {
                    match(input,NEQ,FOLLOW_NEQ_in_compareOperator434); if (state.failed) return opType;
                    if ( state.backtracking==0 ) {
                    	opType = BinOperator.OperatorType.NEQ;
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 5, compareOperator_StartIndex); }
        }
        return opType;
    }
    // $ANTLR end "compareOperator"

    // $ANTLR start "arithmeticExpression"
    // arithmeticExpression : term ( PLUS term | SUB term )*
    public final Expression arithmeticExpression() throws RecognitionException {
        // Parses terms joined by PLUS or SUB, folding left to right into BinArithmetic nodes. For
        // 10 - 4 + 1 this gives ADDITION(SUBTRACTION(10, 4), 1), which evaluates to 7, not the 5 a
        // right-nested tree would give.
        Expression expression = null;
        int arithmeticExpression_StartIndex = input.index();
        Expression left = null;
        Expression right = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 6) ) { return expression; }
            pushFollow(FOLLOW_term_in_arithmeticExpression463);
            left=term();

            state._fsp--;
            if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	expression = left;
            }
            loop7:
            do {
                int alt7=3;
                int LA7_0 = input.LA(1);

                if ( (LA7_0==PLUS) ) {
                    input.LA(2);

                    // A PLUS or SUB is taken as a binary operator only if a trial of the operator
                    // plus a whole term succeeds (synpred12 or synpred13). Otherwise the loop
                    // stops and the sign is left to the caller.
                    if ( (synpred12_Formula()) ) {
                        alt7=1;
                    }
                }
                else if ( (LA7_0==SUB) ) {
                    input.LA(2);

                    if ( (synpred13_Formula()) ) {
                        alt7=2;
                    }
                }

                switch (alt7) {
            	case 1 :
            	    {
            	    match(input,PLUS,FOLLOW_PLUS_in_arithmeticExpression473); if (state.failed) return expression;
            	    pushFollow(FOLLOW_term_in_arithmeticExpression480);
            	    right=term();

            	    state._fsp--;
            	    if (state.failed) return expression;

            	    if ( state.backtracking==0 ) {
            	    	left = new BinArithmetic( BinOperator.OperatorType.ADDITION, left, right );
            	    }

            	    }
            	    break;
            	case 2 :
            	    {
            	    match(input,SUB,FOLLOW_SUB_in_arithmeticExpression489); if (state.failed) return expression;
            	    pushFollow(FOLLOW_term_in_arithmeticExpression495);
            	    right=term();

            	    state._fsp--;
            	    if (state.failed) return expression;

            	    if ( state.backtracking==0 ) {
            	    	left = new BinArithmetic( BinOperator.OperatorType.SUBTRACTION, left, right );
            	    }

            	    }
            	    break;

            	default :
            	    break loop7;
                }
            } while (true);

            if ( state.backtracking==0 ) {
            	expression = left;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 6, arithmeticExpression_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "arithmeticExpression"

    // $ANTLR start "term"
    // term : factor ( STAR factor | SLASH factor )*
    public final Expression term() throws RecognitionException {
        // Same pattern one level tighter, with STAR and SLASH. So 2 + 3 * 4 nests
        // MULTIPLICATION(3, 4) as the right operand of the addition, and 8 / 4 / 2 groups as
        // DIVISION(DIVISION(8, 4), 2).
        Expression expression = null;
        int term_StartIndex = input.index();
        Expression left = null;
        Expression right = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 7) ) { return expression; }
            pushFollow(FOLLOW_factor_in_term531);
            left=factor();

            state._fsp--;
            if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	expression = left;
            }
            loop8:
            do {
                int alt8=3;
                int LA8_0 = input.LA(1);

                if ( (LA8_0==STAR) ) {
                    input.LA(2);

                    // synpred14 and synpred15 check that the operator is followed by a full factor
                    // before the loop commits to it.
                    if ( (synpred14_Formula()) ) {
                        alt8=1;
                    }
                }
                else if ( (LA8_0==SLASH) ) {
                    input.LA(2);

                    if ( (synpred15_Formula()) ) {
                        alt8=2;
                    }
                }

                switch (alt8) {
            	case 1 :
            	    {
            	    match(input,STAR,FOLLOW_STAR_in_term542); if (state.failed) return expression;
            	    pushFollow(FOLLOW_factor_in_term547);
            	    right=factor();

            	    state._fsp--;
            	    if (state.failed) return expression;

            	    if ( state.backtracking==0 ) {
            	    	left = new BinArithmetic( BinOperator.OperatorType.MULTIPLICATION, left, right );
            	    }

            	    }
            	    break;
            	case 2 :
            	    {
            	    match(input,SLASH,FOLLOW_SLASH_in_term560); if (state.failed) return expression;
            	    pushFollow(FOLLOW_factor_in_term565);
            	    right=factor();

            	    state._fsp--;
            	    if (state.failed) return expression;

            	    if ( state.backtracking==0 ) {
            	    	left = new BinArithmetic( BinOperator.OperatorType.DIVISION, left, right );
            	    }

            	    }
            	    break;

            	default :
            	    break loop8;
                }
            } while (true);

            if ( state.backtracking==0 ) {
            	expression = left;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 7, term_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "term"

    // $ANTLR start "factor"
    // factor : ( SUB | PLUS )? atom
    public final Expression factor() throws RecognitionException {
        // Parses at most one leading sign before an atom; a second sign, as in - - 5, fails
        // because atom cannot start with SUB. A minus wraps the atom in an UnSign with NEGATIVE,
        // while a plus leaves the atom as the result.
        Expression expression = null;
        int factor_StartIndex = input.index();
        Expression e = null;

         UnOperator.OperatorType op = null; UnSign unSign = null;
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 8) ) { return expression; }
            // alt9 stays 3 when neither sign is present, so no case runs and the atom is parsed
            // directly.
            int alt9=3;
            int LA9_0 = input.LA(1);

            if ( (LA9_0==SUB) ) {
                alt9=1;
            }
            else if ( (LA9_0==PLUS) ) {
                alt9=2;
            }
            switch (alt9) {
                case 1 :
                    {
                    match(input,SUB,FOLLOW_SUB_in_factor607); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	op= UnOperator.OperatorType.NEGATIVE;
                    	unSign = new UnSign( op );
                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,PLUS,FOLLOW_PLUS_in_factor616); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	op= UnOperator.OperatorType.POSITIVE;
                    	unSign = new UnSign( op );
                    }

                    }
                    break;

            }

            pushFollow(FOLLOW_atom_in_factor632);
            e=atom();

            state._fsp--;
            if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	if( null != unSign ) {
            		// Only a NEGATIVE sign survives in the tree: +5 yields the plain LNumber,
            		// while -5 yields UnSign(NEGATIVE) with that LNumber as its operand.
            		if( unSign.getOperatorType() != UnOperator.OperatorType.POSITIVE ) {
            			unSign.setOperand(e);
            			expression = unSign;
            		} else
            			expression = e;
            	} else
            		expression = e;
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 8, factor_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "factor"

    // $ANTLR start "atom"
    // atom : literal | LPAREN booleanExpression RPAREN | functionsBy | objectReference | ifThenElseExpression
    public final Expression atom() throws RecognitionException {
        // Chooses among five kinds of primary expression from the first token alone: literals, a
        // parenthesised boolean expression, calls, object references and IF expressions. A token
        // outside these sets is a syntax error, for example an operator where an operand was
        // expected.
        Expression expression = null;
        int atom_StartIndex = input.index();
        Expression e = null;
        IfThenElse ifThenElse = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 9) ) { return expression; }
            int alt10=5;
            switch ( input.LA(1) ) {
            case CHARLITERAL:
            case STRINGLITERAL:
            case INTLITERAL:
            case LONGLITERAL:
            case FLOATLITERAL:
            case DOUBLELITERAL:
            case DATELITERAL:
            case DATETIMELITERAL:
                {
                alt10=1;
                }
                break;
            case LPAREN:
                {
                // Parentheses stay in the tree as a ParenExpr around the inner expression. Because
                // the inner part restarts at booleanExpression, it may contain OR and AND.
                alt10=2;
                }
                break;
            case IDENTIFIER:
            case AT_VARIABLE:
            case AT_EXECUTE:
                {
                // An IDENTIFIER always starts a call here, since functionsBy then requires LPAREN.
                // A bare identifier used as an operand is therefore rejected in this position.
                alt10=3;
                }
                break;
            case LBRACE:
            case DOUBLE_QUOTE:
                {
                // Both LBRACE and DOUBLE_QUOTE start an object reference. A STRINGLITERAL token
                // goes to the literal case instead.
                alt10=4;
                }
                break;
            case IF:
                {
                alt10=5;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return expression;}
                NoViableAltException nvae =
                    new NoViableAltException("", 10, 0, input);

                throw nvae;

            }

            switch (alt10) {
                case 1 :
                    {
                    pushFollow(FOLLOW_literal_in_atom659);
                    e=literal();

                    state._fsp--;
                    if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = e;
                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,LPAREN,FOLLOW_LPAREN_in_atom668); if (state.failed) return expression;
                    pushFollow(FOLLOW_booleanExpression_in_atom674);
                    e=booleanExpression();

                    state._fsp--;
                    if (state.failed) return expression;
                    match(input,RPAREN,FOLLOW_RPAREN_in_atom676); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new ParenExpr(e);
                    }

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_functionsBy_in_atom689);
                    e=functionsBy();

                    state._fsp--;
                    if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = e;
                    }

                    }
                    break;
                case 4 :
                    {
                    pushFollow(FOLLOW_objectReference_in_atom703);
                    e=objectReference();

                    state._fsp--;
                    if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = e;
                    }

                    }
                    break;
                case 5 :
                    {
                    pushFollow(FOLLOW_ifThenElseExpression_in_atom716);
                    ifThenElse=ifThenElseExpression();

                    state._fsp--;
                    if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = ifThenElse;
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 9, atom_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "atom"

    // $ANTLR start "objectReference"
    // objectReference : LBRACE step ( ANTI_SLASH step )* RBRACE | DOUBLE_QUOTE step ( DOUBLE_QUOTE '.' DOUBLE_QUOTE step )* DOUBLE_QUOTE
    public final Expression objectReference() throws RecognitionException {
        // Parses a path of one or more steps and returns a Bobj holding them in source order. Two
        // forms are accepted: LBRACE step (ANTI_SLASH step)* RBRACE, or DOUBLE_QUOTE step followed
        // by repeated DOUBLE_QUOTE '.' DOUBLE_QUOTE step groups and a closing DOUBLE_QUOTE.
        Expression expression = null;
        int objectReference_StartIndex = input.index();

         // steps is a fresh list on each call, and it is handed to Bobj directly once the closing
         // delimiter matches.
         Expression aStep = null;  ArrayList<Expression> steps = new ArrayList<Expression>();
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 10) ) { return expression; }
            int alt13=2;
            int LA13_0 = input.LA(1);

            if ( (LA13_0==LBRACE) ) {
                alt13=1;
            }
            else if ( (LA13_0==DOUBLE_QUOTE) ) {
                alt13=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return expression;}
                NoViableAltException nvae =
                    new NoViableAltException("", 13, 0, input);

                throw nvae;

            }
            switch (alt13) {
                case 1 :
                    {
                    match(input,LBRACE,FOLLOW_LBRACE_in_objectReference743); if (state.failed) return expression;
                    pushFollow(FOLLOW_step_in_objectReference751);
                    aStep=step();

                    state._fsp--;
                    if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	steps.add(aStep);
                    }
                    loop11:
                    do {
                        int alt11=2;
                        int LA11_0 = input.LA(1);

                        // Each ANTI_SLASH introduces another step. The first token that is not
                        // ANTI_SLASH must be the RBRACE.
                        if ( (LA11_0==ANTI_SLASH) ) {
                            alt11=1;
                        }

                        switch (alt11) {
                    	case 1 :
                    	    {
                    	    match(input,ANTI_SLASH,FOLLOW_ANTI_SLASH_in_objectReference766); if (state.failed) return expression;
                    	    pushFollow(FOLLOW_step_in_objectReference775);
                    	    aStep=step();

                    	    state._fsp--;
                    	    if (state.failed) return expression;
                    	    if ( state.backtracking==0 ) {
                    	    	steps.add(aStep);
                    	    }

                    	    }
                    	    break;

                    	default :
                    	    break loop11;
                        }
                    } while (true);

                    match(input,RBRACE,FOLLOW_RBRACE_in_objectReference795); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	// The Bobj is built only after RBRACE matches; an unclosed reference is
                    	// reported and yields null.
                    	expression = new Bobj(steps);
                    }

                    }
                    break;
                case 2 :
                    {
                    match(input,DOUBLE_QUOTE,FOLLOW_DOUBLE_QUOTE_in_objectReference805); if (state.failed) return expression;
                    pushFollow(FOLLOW_step_in_objectReference815);
                    aStep=step();

                    state._fsp--;
                    if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	steps.add(aStep);
                    }
                    loop12:
                    do {
                        int alt12=2;
                        int LA12_0 = input.LA(1);

                        // A DOUBLE_QUOTE here may either close the reference or begin a separator,
                        // so one more token of lookahead decides. DOUBLE_QUOTE followed by '.'
                        // continues: DOUBLE_QUOTE a DOUBLE_QUOTE '.' DOUBLE_QUOTE b DOUBLE_QUOTE
                        // gives steps a and b. Any other follower marks the quote as the closing
                        // one.
                        if ( (LA12_0==DOUBLE_QUOTE) ) {
                            int LA12_2 = input.LA(2);

                            if ( (LA12_2==T__52) ) {
                                alt12=1;
                            }
                        }

                        switch (alt12) {
                    	case 1 :
                    	    {
                    	    match(input,DOUBLE_QUOTE,FOLLOW_DOUBLE_QUOTE_in_objectReference828); if (state.failed) return expression;
                    	    match(input,T__52,FOLLOW_52_in_objectReference830); if (state.failed) return expression;
                    	    match(input,DOUBLE_QUOTE,FOLLOW_DOUBLE_QUOTE_in_objectReference832); if (state.failed) return expression;
                    	    pushFollow(FOLLOW_step_in_objectReference844);
                    	    aStep=step();

                    	    state._fsp--;
                    	    if (state.failed) return expression;
                    	    if ( state.backtracking==0 ) {
                    	    	steps.add(aStep);
                    	    }

                    	    }
                    	    break;

                    	default :
                    	    break loop12;
                        }
                    } while (true);

                    // The closing DOUBLE_QUOTE. If the path was never closed, the mismatch is
                    // reported here and no Bobj is built.
                    match(input,DOUBLE_QUOTE,FOLLOW_DOUBLE_QUOTE_in_objectReference861); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new Bobj(steps);
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 10, objectReference_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "objectReference"

    // $ANTLR start "step"
    // step : STRINGLITERAL | IDENTIFIER
    public final Expression step() throws RecognitionException {
        // A single path step: a STRINGLITERAL becomes an LString and an IDENTIFIER becomes a Name.
        // Each keeps the raw token text with its line and column.
        Expression expression = null;
        int step_StartIndex = input.index();
        Token token=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 11) ) { return expression; }
            int alt14=2;
            int LA14_0 = input.LA(1);

            if ( (LA14_0==STRINGLITERAL) ) {
                alt14=1;
            }
            else if ( (LA14_0==IDENTIFIER) ) {
                alt14=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return expression;}
                NoViableAltException nvae =
                    new NoViableAltException("", 14, 0, input);

                throw nvae;

            }
            switch (alt14) {
                case 1 :
                    {
                    token=(Token)match(input,STRINGLITERAL,FOLLOW_STRINGLITERAL_in_step889); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LString(new InputToken(token.getText(), token.getLine(), token.getCharPositionInLine()));
                    }

                    }
                    break;
                case 2 :
                    {
                    token=(Token)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_step901); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new Name(new InputToken(token.getText(), token.getLine(), token.getCharPositionInLine()));
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 11, step_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "step"

    // $ANTLR start "functionsBy"
    // functionsBy : AT_VARIABLE LPAREN ( stringLiteral )? RPAREN
    //             | AT_EXECUTE LPAREN ( stringLiteral )? RPAREN
    //             | IDENTIFIER LPAREN ( argument ( SEMI argument )* )? RPAREN ( BY LPAREN argument ( SEMI argument )* RPAREN )?
    public final Expression functionsBy() throws RecognitionException {
        // Parses the three call forms. AT_VARIABLE and AT_EXECUTE take at most one CHARLITERAL or
        // STRINGLITERAL argument and yield a plain Function named by the token text. An IDENTIFIER
        // call takes zero or more semicolon-separated arguments plus an optional BY group, and the
        // dictionary may wrap it as Aggregation or Analytic.
        Expression expression = null;
        int functionsBy_StartIndex = input.index();
        Token t=null;
        Token b=null;
        Expression e = null;

         // firstFunction owns the main argument list even when the returned expression is a
         // wrapper; secondFunction holds the BY arguments.
         Function firstFunction = null, secondFunction = null;
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 12) ) { return expression; }
            int alt21=3;
            switch ( input.LA(1) ) {
            case AT_VARIABLE:
                {
                alt21=1;
                }
                break;
            case AT_EXECUTE:
                {
                alt21=2;
                }
                break;
            case IDENTIFIER:
                {
                alt21=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return expression;}
                NoViableAltException nvae =
                    new NoViableAltException("", 21, 0, input);

                throw nvae;

            }

            switch (alt21) {
                case 1 :
                    {
                    t=(Token)match(input,AT_VARIABLE,FOLLOW_AT_VARIABLE_in_functionsBy946); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	firstFunction = new Function(new InputToken(t.getText(), t.getLine(), t.getCharPositionInLine()));
                    	expression = firstFunction;
                    }
                    match(input,LPAREN,FOLLOW_LPAREN_in_functionsBy959); if (state.failed) return expression;
                    int alt15=2;
                    int LA15_0 = input.LA(1);

                    // Only a string token opens the optional argument. Any other token leaves the
                    // list empty and must then be the RPAREN, so a numeric argument fails at the
                    // RPAREN match.
                    if ( (LA15_0==STRINGLITERAL||LA15_0==CHARLITERAL) ) {
                        alt15=1;
                    }
                    switch (alt15) {
                        case 1 :
                            {
                            pushFollow(FOLLOW_stringLiteral_in_functionsBy972);
                            e=stringLiteral();

                            state._fsp--;
                            if (state.failed) return expression;
                            if ( state.backtracking==0 && null != e ) {
                            	firstFunction.getArguments().add(e);
                            }

                            }
                            break;

                    }

                    match(input,RPAREN,FOLLOW_RPAREN_in_functionsBy983); if (state.failed) return expression;

                    }
                    break;
                case 2 :
                    {
                    // Same handling as AT_VARIABLE; only the token that names the Function
                    // differs.
                    t=(Token)match(input,AT_EXECUTE,FOLLOW_AT_EXECUTE_in_functionsBy1008); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	firstFunction = new Function(new InputToken(t.getText(), t.getLine(), t.getCharPositionInLine()));
                    	expression = firstFunction;
                    }
                    match(input,LPAREN,FOLLOW_LPAREN_in_functionsBy1021); if (state.failed) return expression;
                    int alt16=2;
                    int LA16_0 = input.LA(1);

                    if ( (LA16_0==STRINGLITERAL||LA16_0==CHARLITERAL) ) {
                        alt16=1;
                    }
                    switch (alt16) {
                        case 1 :
                            {
                            pushFollow(FOLLOW_stringLiteral_in_functionsBy1034);
                            e=stringLiteral();

                            state._fsp--;
                            if (state.failed) return expression;
                            if ( state.backtracking==0 && null != e ) {
                            	firstFunction.getArguments().add(e);
                            }

                            }
                            break;

                    }

                    match(input,RPAREN,FOLLOW_RPAREN_in_functionsBy1045); if (state.failed) return expression;

                    }
                    break;
                case 3 :
                    {
                    t=(Token)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_functionsBy1071); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	firstFunction = new Function(new InputToken(t.getText(), t.getLine(), t.getCharPositionInLine()));
                    	expression = firstFunction;

                    	// Classification by dictionary. With no dictionary, a name the dictionary
                    	// does not know, or a definition of another kind, the result is the plain
                    	// Function. An AggregationFunctionDef makes it an Aggregation and an
                    	// AnalyticalFunctionDef makes it an Analytic, each built around
                    	// firstFunction with the same name token.
                    	if( dictionary != null ) {
                    		OperationDef opDef = dictionary.getOperationDefFromParserName( t.getText() );
                    		if( opDef != null ) {
                    			if( opDef instanceof AggregationFunctionDef ) {
                    				expression = new Aggregation(new InputToken(t.getText(), t.getLine(), t.getCharPositionInLine()), firstFunction );
                    			} else if( opDef instanceof AnalyticalFunctionDef ) {
                       				expression = new Analytic(new InputToken(t.getText(), t.getLine(), t.getCharPositionInLine()), firstFunction);
                       			} else
                    				expression = firstFunction;
                    		} else
                    			expression = firstFunction;
                    	} else
                    		expression = firstFunction;
                    }
                    match(input,LPAREN,FOLLOW_LPAREN_in_functionsBy1082); if (state.failed) return expression;
                    int alt18=2;
                    int LA18_0 = input.LA(1);

                    // Same start-of-argument test as in compareExpression. Any other token leaves
                    // the list empty, so Fn() yields a Function with no arguments.
                    if ( ((LA18_0>=IDENTIFIER && LA18_0<=LPAREN)||(LA18_0>=PLUS && LA18_0<=SUB)||LA18_0==LBRACE||(LA18_0>=DOUBLE_QUOTE && LA18_0<=AT_EXECUTE)||(LA18_0>=INTLITERAL && LA18_0<=IF)) ) {
                        alt18=1;
                    }
                    switch (alt18) {
                        case 1 :
                            {
                            pushFollow(FOLLOW_argument_in_functionsBy1094);
                            e=argument();

                            state._fsp--;
                            if (state.failed) return expression;
                            // Arguments are appended to firstFunction, not to the wrapper. For a
                            // wrapped call, they are therefore held by the Function that was
                            // passed to the wrapper's constructor.
                            if ( state.backtracking==0 && null != e ) {
                            	firstFunction.getArguments().add(e);
                            }
                            loop17:
                            do {
                                int alt17=2;
                                int LA17_0 = input.LA(1);

                                if ( (LA17_0==SEMI) ) {
                                    alt17=1;
                                }

                                switch (alt17) {
                            	case 1 :
                            	    {
                            	    match(input,SEMI,FOLLOW_SEMI_in_functionsBy1104); if (state.failed) return expression;
                            	    pushFollow(FOLLOW_argument_in_functionsBy1110);
                            	    e=argument();

                            	    state._fsp--;
                            	    if (state.failed) return expression;
                            	    if ( state.backtracking==0 && null != e ) {
                            	    	firstFunction.getArguments().add(e);
                            	    }

                            	    }
                            	    break;

                            	default :
                            	    break loop17;
                                }
                            } while (true);

                            }
                            break;

                    }

                    // The main list's RPAREN is required, and only after it can a BY group follow.
                    match(input,RPAREN,FOLLOW_RPAREN_in_functionsBy1131); if (state.failed) return expression;
                    // optional BY clause
                    int alt20=2;
                    int LA20_0 = input.LA(1);

                    // The BY group is optional and is taken whenever BY follows the closing
                    // parenthesis. Unlike the main list, it needs at least one argument.
                    if ( (LA20_0==BY) ) {
                        alt20=1;
                    }
                    switch (alt20) {
                        case 1 :
                            {
                            b=(Token)match(input,BY,FOLLOW_BY_in_functionsBy1144); if (state.failed) return expression;
                            match(input,LPAREN,FOLLOW_LPAREN_in_functionsBy1152); if (state.failed) return expression;
                            if ( state.backtracking==0 ) {
                            	// The second Function is named by the BY token's own text, and it
                            	// is created only after both BY and LPAREN have matched.
                            	secondFunction = new Function(new InputToken(b.getText(), b.getLine(), b.getCharPositionInLine()));
                            }
                            pushFollow(FOLLOW_argument_in_functionsBy1169);
                            e=argument();

                            state._fsp--;
                            if (state.failed) return expression;
                            if ( state.backtracking==0 && null != e ) {
                            	secondFunction.getArguments().add(e);
                            }
                            loop19:
                            do {
                                int alt19=2;
                                int LA19_0 = input.LA(1);

                                if ( (LA19_0==SEMI) ) {
                                    alt19=1;
                                }

                                switch (alt19) {
                            	case 1 :
                            	    {
                            	    match(input,SEMI,FOLLOW_SEMI_in_functionsBy1179); if (state.failed) return expression;
                            	    pushFollow(FOLLOW_argument_in_functionsBy1185);
                            	    e=argument();

                            	    state._fsp--;
                            	    if (state.failed) return expression;
                            	    if ( state.backtracking==0 && null != e ) {
                            	    	secondFunction.getArguments().add(e);
                            	    }

                            	    }
                            	    break;

                            	default :
                            	    break loop19;
                                }
                            } while (true);

                            match(input,RPAREN,FOLLOW_RPAREN_in_functionsBy1206); if (state.failed) return expression;
                            if ( state.backtracking==0 ) {

                            	// The BY function is attached only to an Aggregation or Analytic
                            	// result. For a plain Function, the BY arguments are parsed but
                            	// not attached to the returned tree.
                            	if( expression instanceof Aggregation ) {
                            		Aggregation agg = (Aggregation) expression;
                            		agg.setSecond(secondFunction);
                            	} else if( expression instanceof Analytic ) {
                            		Analytic ana = (Analytic) expression;
                            		ana.setSecond(secondFunction);
                            	}
                            }

                            }
                            break;

                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 12, functionsBy_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "functionsBy"

    // $ANTLR start "argument"
    // argument : booleanExpression ( IDENTIFIER )? | IDENTIFIER
    public final Expression argument() throws RecognitionException {
        // Parses one call argument: a bare name, an expression, or an expression followed by a
        // naming identifier. These yield, respectively, a Name, the expression itself, or
        // CompositeArg(expression, Name).
        Expression arg = null;
        int argument_StartIndex = input.index();
        Token na=null;
        Expression be = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 13) ) { return arg; }
            int alt23=2;
            int LA23_0 = input.LA(1);

            // Every start token other than IDENTIFIER can only begin an expression, so it selects
            // the expression form directly.
            if ( (LA23_0==LPAREN||(LA23_0>=PLUS && LA23_0<=SUB)||LA23_0==LBRACE||(LA23_0>=DOUBLE_QUOTE && LA23_0<=AT_EXECUTE)||(LA23_0>=INTLITERAL && LA23_0<=IF)) ) {
                alt23=1;
            }
            else if ( (LA23_0==IDENTIFIER) ) {
                // For an IDENTIFIER, the next token decides. EOF, SEMI or RPAREN makes the
                // identifier the whole argument, as x in Fn(x; 2). LPAREN means it starts a call,
                // as in Fn(g(1)), which is parsed as an expression.
                int LA23_2 = input.LA(2);

                if ( (LA23_2==EOF||(LA23_2>=SEMI && LA23_2<=RPAREN)) ) {
                    alt23=2;
                }
                else if ( (LA23_2==LPAREN) ) {
                    alt23=1;
                }
                else {
                    // An identifier followed by anything else, such as PLUS in Fn(x + 1), has no
                    // valid reading and is a syntax error.
                    if (state.backtracking>0) {state.failed=true; return arg;}
                    NoViableAltException nvae =
                        new NoViableAltException("", 23, 2, input);

                    throw nvae;

                }
            }
            else {
                if (state.backtracking>0) {state.failed=true; return arg;}
                NoViableAltException nvae =
                    new NoViableAltException("", 23, 0, input);

                throw nvae;

            }
            switch (alt23) {
                case 1 :
                    {
                    pushFollow(FOLLOW_booleanExpression_in_argument1240);
                    be=booleanExpression();

                    state._fsp--;
                    if (state.failed) return arg;
                    if ( state.backtracking==0 ) {
                    	arg = be;
                    }
                    // A trailing IDENTIFIER after a complete expression names it: in Fn(1 label),
                    // the argument becomes CompositeArg(LNumber 1, Name label). An identifier
                    // followed by LPAREN would already have been taken by compareExpression as a
                    // comparison-function call.
                    int alt22=2;
                    int LA22_0 = input.LA(1);

                    if ( (LA22_0==IDENTIFIER) ) {
                        alt22=1;
                    }
                    switch (alt22) {
                        case 1 :
                            {
                            na=(Token)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_argument1257); if (state.failed) return arg;
                            if ( state.backtracking==0 ) {
                            	arg = new CompositeArg( be, new Name(new InputToken(na.getText(), na.getLine(), na.getCharPositionInLine())) );
                            }

                            }
                            break;

                    }

                    }
                    break;
                case 2 :
                    {
                    // The bare-name form: the Name keeps the identifier's text and position, and
                    // no dictionary lookup is made here.
                    na=(Token)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_argument1276); if (state.failed) return arg;
                    if ( state.backtracking==0 ) {
                    	arg = new Name(new InputToken(na.getText(), na.getLine(), na.getCharPositionInLine()));
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 13, argument_StartIndex); }
        }
        return arg;
    }
    // $ANTLR end "argument"

    // $ANTLR start "literal"
    // literal : INTLITERAL | LONGLITERAL | FLOATLITERAL | DOUBLELITERAL | CHARLITERAL | STRINGLITERAL | DATELITERAL | DATETIMELITERAL
    public final Expression literal() throws RecognitionException {
        // Converts one literal token into a model node and keeps the raw token text; no number or
        // date is parsed here. The four numeric kinds become LNumber, CHARLITERAL and
        // STRINGLITERAL become LString, DATELITERAL becomes LDate and DATETIMELITERAL becomes
        // LDateTime.
        Expression expression = null;
        int literal_StartIndex = input.index();
        Token INTLITERAL36=null;
        Token LONGLITERAL37=null;
        Token FLOATLITERAL38=null;
        Token DOUBLELITERAL39=null;
        Token CHARLITERAL40=null;
        Token STRINGLITERAL41=null;
        Token DATELITERAL42=null;
        Token DATETIMELITERAL43=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 14) ) { return expression; }
            int alt24=8;
            switch ( input.LA(1) ) {
            case INTLITERAL:
                {
                alt24=1;
                }
                break;
            case LONGLITERAL:
                {
                alt24=2;
                }
                break;
            case FLOATLITERAL:
                {
                alt24=3;
                }
                break;
            case DOUBLELITERAL:
                {
                alt24=4;
                }
                break;
            case CHARLITERAL:
                {
                alt24=5;
                }
                break;
            case STRINGLITERAL:
                {
                alt24=6;
                }
                break;
            case DATELITERAL:
                {
                alt24=7;
                }
                break;
            case DATETIMELITERAL:
                {
                alt24=8;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return expression;}
                NoViableAltException nvae =
                    new NoViableAltException("", 24, 0, input);

                throw nvae;

            }

            switch (alt24) {
                case 1 :
                    {
                    INTLITERAL36=(Token)match(input,INTLITERAL,FOLLOW_INTLITERAL_in_literal1306); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	// LNumber receives only the InputToken, so the four numeric token kinds
                    	// reach it in the same form and differ only in their text.
                    	expression = new LNumber(new InputToken(INTLITERAL36.getText(), INTLITERAL36.getLine(), INTLITERAL36.getCharPositionInLine()));
                    }

                    }
                    break;
                case 2 :
                    {
                    LONGLITERAL37=(Token)match(input,LONGLITERAL,FOLLOW_LONGLITERAL_in_literal1325); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LNumber(new InputToken(LONGLITERAL37.getText(), LONGLITERAL37.getLine(), LONGLITERAL37.getCharPositionInLine()));
                    }

                    }
                    break;
                case 3 :
                    {
                    FLOATLITERAL38=(Token)match(input,FLOATLITERAL,FOLLOW_FLOATLITERAL_in_literal1341); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LNumber(new InputToken(FLOATLITERAL38.getText(), FLOATLITERAL38.getLine(), FLOATLITERAL38.getCharPositionInLine()));
                    }

                    }
                    break;
                case 4 :
                    {
                    DOUBLELITERAL39=(Token)match(input,DOUBLELITERAL,FOLLOW_DOUBLELITERAL_in_literal1356); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LNumber(new InputToken(DOUBLELITERAL39.getText(), DOUBLELITERAL39.getLine(), DOUBLELITERAL39.getCharPositionInLine()));
                    }

                    }
                    break;
                case 5 :
                    {
                    CHARLITERAL40=(Token)match(input,CHARLITERAL,FOLLOW_CHARLITERAL_in_literal1372); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	// A CHARLITERAL is stored as an LString, the same node type a
                    	// STRINGLITERAL produces.
                    	expression = new LString(new InputToken(CHARLITERAL40.getText(), CHARLITERAL40.getLine(), CHARLITERAL40.getCharPositionInLine()));
                    }

                    }
                    break;
                case 6 :
                    {
                    STRINGLITERAL41=(Token)match(input,STRINGLITERAL,FOLLOW_STRINGLITERAL_in_literal1388); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LString(new InputToken(STRINGLITERAL41.getText(), STRINGLITERAL41.getLine(), STRINGLITERAL41.getCharPositionInLine()));
                    }

                    }
                    break;
                case 7 :
                    {
                    DATELITERAL42=(Token)match(input,DATELITERAL,FOLLOW_DATELITERAL_in_literal1402); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	// LDate and LDateTime likewise get only the token text and position.
                    	expression = new LDate(new InputToken(DATELITERAL42.getText(), DATELITERAL42.getLine(), DATELITERAL42.getCharPositionInLine()));
                    }

                    }
                    break;
                case 8 :
                    {
                    DATETIMELITERAL43=(Token)match(input,DATETIMELITERAL,FOLLOW_DATETIMELITERAL_in_literal1418); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LDateTime(new InputToken(DATETIMELITERAL43.getText(), DATETIMELITERAL43.getLine(), DATETIMELITERAL43.getCharPositionInLine()));
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 14, literal_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "literal"

    // $ANTLR start "stringLiteral"
    // stringLiteral : CHARLITERAL | STRINGLITERAL
    public final Expression stringLiteral() throws RecognitionException {
        // Accepts just the two string-like literal kinds, both producing an LString. Used for the
        // optional argument of AT_VARIABLE and AT_EXECUTE calls.
        Expression expression = null;
        int stringLiteral_StartIndex = input.index();
        Token CHARLITERAL44=null;
        Token STRINGLITERAL45=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 15) ) { return expression; }
            int alt25=2;
            int LA25_0 = input.LA(1);

            if ( (LA25_0==CHARLITERAL) ) {
                alt25=1;
            }
            else if ( (LA25_0==STRINGLITERAL) ) {
                alt25=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return expression;}
                NoViableAltException nvae =
                    new NoViableAltException("", 25, 0, input);

                throw nvae;

            }
            switch (alt25) {
                case 1 :
                    {
                    CHARLITERAL44=(Token)match(input,CHARLITERAL,FOLLOW_CHARLITERAL_in_stringLiteral1451); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LString(new InputToken(CHARLITERAL44.getText(), CHARLITERAL44.getLine(), CHARLITERAL44.getCharPositionInLine()));
                    }

                    }
                    break;
                case 2 :
                    {
                    STRINGLITERAL45=(Token)match(input,STRINGLITERAL,FOLLOW_STRINGLITERAL_in_stringLiteral1469); if (state.failed) return expression;
                    if ( state.backtracking==0 ) {
                    	expression = new LString(new InputToken(STRINGLITERAL45.getText(), STRINGLITERAL45.getLine(), STRINGLITERAL45.getCharPositionInLine()));
                    }

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 15, stringLiteral_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "stringLiteral"

    // $ANTLR start "ifThenElseExpression"
    // ifThenElseExpression : IF booleanExpression THEN booleanExpression ELSE booleanExpression
    public final IfThenElse ifThenElseExpression() throws RecognitionException {
        // Parses IF condition THEN value ELSE value, with all three parts required and each a full
        // boolean expression. Because each clause is stored as soon as it parses, a recovered
        // error can return an IfThenElse with only some clauses set.
        IfThenElse expression = null;
        int ifThenElseExpression_StartIndex = input.index();
        Expression b1 = null;
        Expression b2 = null;
        Expression b3 = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 16) ) { return expression; }
            match(input,IF,FOLLOW_IF_in_ifThenElseExpression1491); if (state.failed) return expression;
            pushFollow(FOLLOW_booleanExpression_in_ifThenElseExpression1497);
            b1=booleanExpression();

            state._fsp--;
            if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	// The node is created only once the condition parses; an error in the condition
            	// returns null.
            	expression = new IfThenElse();
            	expression.setIfClause(b1);
            }
            match(input,THEN,FOLLOW_THEN_in_ifThenElseExpression1503); if (state.failed) return expression;
            pushFollow(FOLLOW_booleanExpression_in_ifThenElseExpression1510);
            b2=booleanExpression();

            state._fsp--;
            if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	expression.setThenClause(b2);
            }
            // ELSE is mandatory, so IF c THEN v with nothing after it fails here. Nested forms
            // parse without ambiguity, since every IF needs its own ELSE.
            match(input,ELSE,FOLLOW_ELSE_in_ifThenElseExpression1517); if (state.failed) return expression;
            pushFollow(FOLLOW_booleanExpression_in_ifThenElseExpression1523);
            b3=booleanExpression();

            state._fsp--;
            if (state.failed) return expression;
            if ( state.backtracking==0 ) {
            	expression.setElseClause(b3);
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 16, ifThenElseExpression_StartIndex); }
        }
        return expression;
    }
    // $ANTLR end "ifThenElseExpression"

    // $ANTLR start "list"
    // list : LPAREN booleanExpression ( SEMI booleanExpression )* RPAREN
    public final ValueList list() throws RecognitionException {
        // Parses a parenthesised, semicolon-separated list of one or more boolean expressions into
        // a ValueList in source order; (1; 2; 3) yields three entries.
        ValueList vList = null;
        int list_StartIndex = input.index();
        Expression e = null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 17) ) { return vList; }
            match(input,LPAREN,FOLLOW_LPAREN_in_list1541); if (state.failed) return vList;
            pushFollow(FOLLOW_booleanExpression_in_list1555);
            e=booleanExpression();

            state._fsp--;
            if (state.failed) return vList;
            if ( state.backtracking==0 ) {
            	// The ValueList exists only after the first element parses, so an error in that
            	// element returns null.
            	vList = new ValueList(); vList.getList().add(e);
            }
            loop26:
            do {
                int alt26=2;
                int LA26_0 = input.LA(1);

                if ( (LA26_0==SEMI) ) {
                    alt26=1;
                }

                switch (alt26) {
            	case 1 :
            	    {
            	    match(input,SEMI,FOLLOW_SEMI_in_list1564); if (state.failed) return vList;
            	    pushFollow(FOLLOW_booleanExpression_in_list1571);
            	    e=booleanExpression();

            	    state._fsp--;
            	    if (state.failed) return vList;
            	    if ( state.backtracking==0 ) {
            	    	vList.getList().add(e);
            	    }

            	    }
            	    break;

            	default :
            	    break loop26;
                }
            } while (true);

            match(input,RPAREN,FOLLOW_RPAREN_in_list1583); if (state.failed) return vList;
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 17, list_StartIndex); }
        }
        return vList;
    }
    // $ANTLR end "list"

    // $ANTLR start synpred1_Formula
    public final void synpred1_Formula_fragment() throws RecognitionException {
        // Trial body for the OR loop: the same tokens as one pass of booleanExpression's loop, but
        // with no node building. It runs only through synpred1_Formula while backtracking is
        // raised.
        Expression right = null;

        {
        match(input,OR,FOLLOW_OR_in_synpred1_Formula126); if (state.failed) return ;
        pushFollow(FOLLOW_conjunction_in_synpred1_Formula132);
        right=conjunction();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred1_Formula

    // $ANTLR start synpred2_Formula
    public final void synpred2_Formula_fragment() throws RecognitionException {
        // Trial body for the AND loop in conjunction, run by synpred2_Formula.
        Expression right = null;

        {
        match(input,AND,FOLLOW_AND_in_synpred2_Formula178); if (state.failed) return ;
        pushFollow(FOLLOW_compareExpression_in_synpred2_Formula184);
        right=compareExpression();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred2_Formula

    // $ANTLR start synpred3_Formula
    public final void synpred3_Formula_fragment() throws RecognitionException {
        // Trial body for the comparison suffix: a comparison operator followed by a complete
        // arithmetic expression. The DFA5 predictor runs it through synpred3_Formula.
        BinOperator.OperatorType opType = null;

        Expression right = null;

        {
        pushFollow(FOLLOW_compareOperator_in_synpred3_Formula252);
        opType=compareOperator();

        state._fsp--;
        if (state.failed) return ;
        pushFollow(FOLLOW_arithmeticExpression_in_synpred3_Formula266);
        right=arithmeticExpression();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred3_Formula

    // $ANTLR start synpred6_Formula
    public final void synpred6_Formula_fragment() throws RecognitionException {
        // Trial body for the comparison-function suffix: IDENTIFIER, LPAREN, optional
        // semicolon-separated arguments and RPAREN. It mirrors compareExpression's second
        // alternative without collecting arguments, and the DFA5 predictor runs it through
        // synpred6_Formula.
        Token t=null;
        Expression e = null;

        {
        t=(Token)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_synpred6_Formula296); if (state.failed) return ;
        match(input,LPAREN,FOLLOW_LPAREN_in_synpred6_Formula312); if (state.failed) return ;
        int alt29=2;
        int LA29_0 = input.LA(1);

        if ( ((LA29_0>=IDENTIFIER && LA29_0<=LPAREN)||(LA29_0>=PLUS && LA29_0<=SUB)||LA29_0==LBRACE||(LA29_0>=DOUBLE_QUOTE && LA29_0<=AT_EXECUTE)||(LA29_0>=INTLITERAL && LA29_0<=IF)) ) {
            alt29=1;
        }
        switch (alt29) {
            case 1 :
                {
                pushFollow(FOLLOW_argument_in_synpred6_Formula326);
                e=argument();

                state._fsp--;
                if (state.failed) return ;
                loop28:
                do {
                    int alt28=2;
                    int LA28_0 = input.LA(1);

                    if ( (LA28_0==SEMI) ) {
                        alt28=1;
                    }

                    switch (alt28) {
                	case 1 :
                	    {
                	    match(input,SEMI,FOLLOW_SEMI_in_synpred6_Formula335); if (state.failed) return ;
                	    pushFollow(FOLLOW_argument_in_synpred6_Formula341);
                	    e=argument();

                	    state._fsp--;
                	    if (state.failed) return ;

                	    }
                	    break;

                	default :
                	    break loop28;
                    }
                } while (true);

                }
                break;

        }

        match(input,RPAREN,FOLLOW_RPAREN_in_synpred6_Formula364); if (state.failed) return ;

        }

    }
    // $ANTLR end synpred6_Formula

    // $ANTLR start synpred12_Formula
    public final void synpred12_Formula_fragment() throws RecognitionException {
        // Trial body for a binary PLUS: the operator followed by a whole term.
        Expression right = null;

        {
        match(input,PLUS,FOLLOW_PLUS_in_synpred12_Formula473); if (state.failed) return ;
        pushFollow(FOLLOW_term_in_synpred12_Formula480);
        right=term();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred12_Formula

    // $ANTLR start synpred13_Formula
    public final void synpred13_Formula_fragment() throws RecognitionException {
        // Trial body for a binary SUB. If the term after SUB fails, the SUB is not taken as
        // subtraction in arithmeticExpression's loop.
        Expression right = null;

        {
        match(input,SUB,FOLLOW_SUB_in_synpred13_Formula489); if (state.failed) return ;
        pushFollow(FOLLOW_term_in_synpred13_Formula495);
        right=term();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred13_Formula

    // $ANTLR start synpred14_Formula
    public final void synpred14_Formula_fragment() throws RecognitionException {
        // Trial body for STAR followed by a whole factor.
        Expression right = null;

        {
        match(input,STAR,FOLLOW_STAR_in_synpred14_Formula542); if (state.failed) return ;
        pushFollow(FOLLOW_factor_in_synpred14_Formula547);
        right=factor();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred14_Formula

    // $ANTLR start synpred15_Formula
    public final void synpred15_Formula_fragment() throws RecognitionException {
        // Trial body for SLASH followed by a whole factor.
        Expression right = null;

        {
        match(input,SLASH,FOLLOW_SLASH_in_synpred15_Formula560); if (state.failed) return ;
        pushFollow(FOLLOW_factor_in_synpred15_Formula565);
        right=factor();

        state._fsp--;
        if (state.failed) return ;

        }

    }
    // $ANTLR end synpred15_Formula

    public final boolean synpred1_Formula() {
        // Runs a fragment as a trial that leaves the parse unchanged. Backtracking is raised so
        // rules build nothing and report failure through state.failed, and the input is marked
        // before and rewound after. The result says whether the fragment matched, and each
        // synpredN_Formula method below follows the same steps.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred1_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        // Success is read before the flags are reset, because the reset would erase the fragment's
        // outcome.
        boolean success = !state.failed;
        // Rewinding puts the stream back at the operator token, so the real parse, or the caller,
        // consumes it again.
        input.rewind(start);
        state.backtracking--;
        // failed is cleared so the caller, which may be a real parse at backtracking zero, does
        // not unwind as though its own match had failed.
        state.failed=false;
        return success;
    }
    /**
     * Same trial procedure for the AND fragment used by conjunction.
     */
    public final boolean synpred2_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred2_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Trial for the binary PLUS decision in arithmeticExpression.
     */
    public final boolean synpred12_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred12_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Trial for the comparison-function suffix, reached only from DFA5.specialStateTransition.
     */
    public final boolean synpred6_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred6_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Trial for the comparison suffix, reached only from DFA5.specialStateTransition.
     */
    public final boolean synpred3_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred3_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Trial for the binary SUB decision in arithmeticExpression.
     */
    public final boolean synpred13_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred13_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Trial for the SLASH decision in term.
     */
    public final boolean synpred15_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred15_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Trial for the STAR decision in term.
     */
    public final boolean synpred14_Formula() {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred14_Formula_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }


    /**
     * One predictor per parser instance, bound to this parser so that prediction can call its
     * synpred methods.
     */
    protected DFA5 dfa5 = new DFA5(this);
    /**
     * Packed state tables for the decision on compareExpression's optional suffix. They are
     * unpacked once into the arrays below and read only by DFA5.
     */
    static final String DFA5_eotS =
        "\13\uffff";
    static final String DFA5_eofS =
        "\1\10\12\uffff";
    static final String DFA5_minS =
        "\1\4\7\0\3\uffff";
    static final String DFA5_maxS =
        "\1%\7\0\3\uffff";
    static final String DFA5_acceptS =
        "\10\uffff\1\3\1\1\1\2";
    static final String DFA5_specialS =
        "\1\uffff\1\3\1\2\1\4\1\0\1\6\1\5\1\1\3\uffff}>";
    static final String[] DFA5_transitionS = {
            "\2\10\1\7\1\uffff\2\10\1\1\1\2\1\3\1\4\1\5\1\6\4\10\20\uffff\2\10",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "\1\uffff",
            "",
            "",
            ""
    };

    /**
     * DFA.unpackEncodedString expands each packed string into its table at class load, so every
     * DFA5 instance shares the same arrays.
     */
    static final short[] DFA5_eot = DFA.unpackEncodedString(DFA5_eotS);
    static final short[] DFA5_eof = DFA.unpackEncodedString(DFA5_eofS);
    static final char[] DFA5_min = DFA.unpackEncodedStringToUnsignedChars(DFA5_minS);
    static final char[] DFA5_max = DFA.unpackEncodedStringToUnsignedChars(DFA5_maxS);
    static final short[] DFA5_accept = DFA.unpackEncodedString(DFA5_acceptS);
    static final short[] DFA5_special = DFA.unpackEncodedString(DFA5_specialS);
    static final short[][] DFA5_transition;

    static {
        // Each state's transition row is stored as its own packed string and unpacked here into
        // one row of the jagged table.
        int numStates = DFA5_transitionS.length;
        DFA5_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA5_transition[i] = DFA.unpackEncodedString(DFA5_transitionS[i]);
        }
    }

    /**
     * Predictor for the compareExpression suffix decision. DFA.predict walks the tables and calls
     * specialStateTransition for states whose choice cannot be made from tokens alone.
     */
    class DFA5 extends DFA {

        /**
         * Wires the shared static tables into this instance; decisionNumber 5 identifies the
         * decision in error reports.
         */
        public DFA5(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 5;
            this.eot = DFA5_eot;
            this.eof = DFA5_eof;
            this.min = DFA5_min;
            this.max = DFA5_max;
            this.accept = DFA5_accept;
            this.special = DFA5_special;
            this.transition = DFA5_transition;
        }
        /**
         * Text used in NoViableAltException messages, restating the decision's grammar.
         */
        public String getDescription() {
            return "150:5: ( (opType= compareOperator right= arithmeticExpression ) | t= IDENTIFIER LPAREN (e= argument ( SEMI e= argument )* )? RPAREN )?";
        }
        /**
         * Resolves the predicate-dependent states. For each, it rewinds to the decision start,
         * runs one trial parse, seeks back to where prediction stood and returns the next state.
         * States 0 and 2 through 6 try synpred3 and go to 9 on success; state 1 tries synpred6 and
         * goes to 10; a failed trial goes to 8.
         */
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            TokenStream input = (TokenStream)_input;
        	int _s = s;
            switch ( s ) {
                    case 0 :
                        input.LA(1);

                        // The current index is saved so that the seek after the trial returns
                        // exactly here, regardless of the trial's own mark and rewind.
                        int index5_4 = input.index();
                        // rewind() without an argument returns to the most recent mark, the one
                        // DFA.predict placed at the start of the decision, so the trial starts
                        // right after the arithmetic expression.
                        input.rewind();
                        s = -1;
                        if ( (synpred3_Formula()) ) {s = 9;}

                        else {s = 8;}

                        input.seek(index5_4);
                        if ( s>=0 ) return s;
                        break;
                    // The only state that tests the identifier-call form rather than a comparison.
                    case 1 :
                        input.LA(1);

                        int index5_7 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred6_Formula()) ) {s = 10;}

                        else {s = 8;}

                        input.seek(index5_7);
                        if ( s>=0 ) return s;
                        break;
                    case 2 :
                        input.LA(1);

                        int index5_2 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred3_Formula()) ) {s = 9;}

                        else {s = 8;}

                        input.seek(index5_2);
                        if ( s>=0 ) return s;
                        break;
                    case 3 :
                        input.LA(1);

                        int index5_1 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred3_Formula()) ) {s = 9;}

                        else {s = 8;}

                        input.seek(index5_1);
                        if ( s>=0 ) return s;
                        break;
                    case 4 :
                        input.LA(1);

                        int index5_3 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred3_Formula()) ) {s = 9;}

                        else {s = 8;}

                        input.seek(index5_3);
                        if ( s>=0 ) return s;
                        break;
                    case 5 :
                        input.LA(1);

                        int index5_6 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred3_Formula()) ) {s = 9;}

                        else {s = 8;}

                        input.seek(index5_6);
                        if ( s>=0 ) return s;
                        break;
                    case 6 :
                        input.LA(1);

                        int index5_5 = input.index();
                        input.rewind();
                        s = -1;
                        if ( (synpred3_Formula()) ) {s = 9;}

                        else {s = 8;}

                        input.seek(index5_5);
                        if ( s>=0 ) return s;
                        break;
            }
            // Reached only when s matches no case. During a trial, the failure is just flagged.
            // Otherwise the error hook is called and the exception propagates to
            // compareExpression's catch, which reports it.
            if (state.backtracking>0) {state.failed=true; return -1;}
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 5, _s, input);
            error(nvae);
            throw nvae;
        }
    }


    /**
     * Follow sets: each BitSet lists the token types that may come after one particular token or
     * rule reference, named FOLLOW_<what>_in_<rule><n>. pushFollow stacks them before rule calls
     * and match receives them directly, so recovery can skip tokens until one in a follow set
     * appears.
     */
    public static final BitSet FOLLOW_booleanExpression_in_formula84 = new BitSet(new long[]{0L});
    public static final BitSet FOLLOW_EOF_in_formula87 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_conjunction_in_booleanExpression117 = new BitSet(new long[]{18L});
    public static final BitSet FOLLOW_OR_in_booleanExpression126 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_conjunction_in_booleanExpression132 = new BitSet(new long[]{18L});
    public static final BitSet FOLLOW_compareExpression_in_conjunction169 = new BitSet(new long[]{34L});
    public static final BitSet FOLLOW_AND_in_conjunction178 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_compareExpression_in_conjunction184 = new BitSet(new long[]{34L});
    public static final BitSet FOLLOW_arithmeticExpression_in_compareExpression226 = new BitSet(new long[]{64578L});
    public static final BitSet FOLLOW_compareOperator_in_compareExpression252 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_arithmeticExpression_in_compareExpression266 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_IDENTIFIER_in_compareExpression296 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_LPAREN_in_compareExpression312 = new BitSet(new long[]{68578116288L});
    public static final BitSet FOLLOW_argument_in_compareExpression326 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_SEMI_in_compareExpression335 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_argument_in_compareExpression341 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_RPAREN_in_compareExpression364 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_EQ_in_compareOperator393 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_GT_in_compareOperator402 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_GTEQ_in_compareOperator411 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_LS_in_compareOperator418 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_LSEQ_in_compareOperator427 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_NEQ_in_compareOperator434 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_term_in_arithmeticExpression463 = new BitSet(new long[]{196610L});
    public static final BitSet FOLLOW_PLUS_in_arithmeticExpression473 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_term_in_arithmeticExpression480 = new BitSet(new long[]{196610L});
    public static final BitSet FOLLOW_SUB_in_arithmeticExpression489 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_term_in_arithmeticExpression495 = new BitSet(new long[]{196610L});
    public static final BitSet FOLLOW_factor_in_term531 = new BitSet(new long[]{786434L});
    public static final BitSet FOLLOW_STAR_in_term542 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_factor_in_term547 = new BitSet(new long[]{786434L});
    public static final BitSet FOLLOW_SLASH_in_term560 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_factor_in_term565 = new BitSet(new long[]{786434L});
    public static final BitSet FOLLOW_SUB_in_factor607 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_PLUS_in_factor616 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_atom_in_factor632 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_literal_in_atom659 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_LPAREN_in_atom668 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_booleanExpression_in_atom674 = new BitSet(new long[]{512L});
    public static final BitSet FOLLOW_RPAREN_in_atom676 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_functionsBy_in_atom689 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_objectReference_in_atom703 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_ifThenElseExpression_in_atom716 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_LBRACE_in_objectReference743 = new BitSet(new long[]{16777280L});
    public static final BitSet FOLLOW_step_in_objectReference751 = new BitSet(new long[]{6291456L});
    public static final BitSet FOLLOW_ANTI_SLASH_in_objectReference766 = new BitSet(new long[]{16777280L});
    public static final BitSet FOLLOW_step_in_objectReference775 = new BitSet(new long[]{6291456L});
    public static final BitSet FOLLOW_RBRACE_in_objectReference795 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_DOUBLE_QUOTE_in_objectReference805 = new BitSet(new long[]{16777280L});
    public static final BitSet FOLLOW_step_in_objectReference815 = new BitSet(new long[]{8388608L});
    public static final BitSet FOLLOW_DOUBLE_QUOTE_in_objectReference828 = new BitSet(new long[]{4503599627370496L});
    public static final BitSet FOLLOW_52_in_objectReference830 = new BitSet(new long[]{8388608L});
    public static final BitSet FOLLOW_DOUBLE_QUOTE_in_objectReference832 = new BitSet(new long[]{16777280L});
    public static final BitSet FOLLOW_step_in_objectReference844 = new BitSet(new long[]{8388608L});
    public static final BitSet FOLLOW_DOUBLE_QUOTE_in_objectReference861 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_STRINGLITERAL_in_step889 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_IDENTIFIER_in_step901 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_AT_VARIABLE_in_functionsBy946 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_LPAREN_in_functionsBy959 = new BitSet(new long[]{4311745024L});
    public static final BitSet FOLLOW_stringLiteral_in_functionsBy972 = new BitSet(new long[]{512L});
    public static final BitSet FOLLOW_RPAREN_in_functionsBy983 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_AT_EXECUTE_in_functionsBy1008 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_LPAREN_in_functionsBy1021 = new BitSet(new long[]{4311745024L});
    public static final BitSet FOLLOW_stringLiteral_in_functionsBy1034 = new BitSet(new long[]{512L});
    public static final BitSet FOLLOW_RPAREN_in_functionsBy1045 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_IDENTIFIER_in_functionsBy1071 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_LPAREN_in_functionsBy1082 = new BitSet(new long[]{68578116288L});
    public static final BitSet FOLLOW_argument_in_functionsBy1094 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_SEMI_in_functionsBy1104 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_argument_in_functionsBy1110 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_RPAREN_in_functionsBy1131 = new BitSet(new long[]{134217730L});
    public static final BitSet FOLLOW_BY_in_functionsBy1144 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_LPAREN_in_functionsBy1152 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_argument_in_functionsBy1169 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_SEMI_in_functionsBy1179 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_argument_in_functionsBy1185 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_RPAREN_in_functionsBy1206 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_booleanExpression_in_argument1240 = new BitSet(new long[]{66L});
    public static final BitSet FOLLOW_IDENTIFIER_in_argument1257 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_IDENTIFIER_in_argument1276 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_INTLITERAL_in_literal1306 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_LONGLITERAL_in_literal1325 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_FLOATLITERAL_in_literal1341 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_DOUBLELITERAL_in_literal1356 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_CHARLITERAL_in_literal1372 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_STRINGLITERAL_in_literal1388 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_DATELITERAL_in_literal1402 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_DATETIMELITERAL_in_literal1418 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_CHARLITERAL_in_stringLiteral1451 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_STRINGLITERAL_in_stringLiteral1469 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_IF_in_ifThenElseExpression1491 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_booleanExpression_in_ifThenElseExpression1497 = new BitSet(new long[]{68719476736L});
    public static final BitSet FOLLOW_THEN_in_ifThenElseExpression1503 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_booleanExpression_in_ifThenElseExpression1510 = new BitSet(new long[]{137438953472L});
    public static final BitSet FOLLOW_ELSE_in_ifThenElseExpression1517 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_booleanExpression_in_ifThenElseExpression1523 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_LPAREN_in_list1541 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_booleanExpression_in_list1555 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_SEMI_in_list1564 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_booleanExpression_in_list1571 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_RPAREN_in_list1583 = new BitSet(new long[]{2L});
    /**
     * Follow sets for the trial fragments, mirroring those of the loop bodies they repeat. They
     * are pushed during trials just as the rules' own sets are during real parses.
     */
    public static final BitSet FOLLOW_OR_in_synpred1_Formula126 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_conjunction_in_synpred1_Formula132 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_AND_in_synpred2_Formula178 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_compareExpression_in_synpred2_Formula184 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_compareOperator_in_synpred3_Formula252 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_arithmeticExpression_in_synpred3_Formula266 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_IDENTIFIER_in_synpred6_Formula296 = new BitSet(new long[]{128L});
    public static final BitSet FOLLOW_LPAREN_in_synpred6_Formula312 = new BitSet(new long[]{68578116288L});
    public static final BitSet FOLLOW_argument_in_synpred6_Formula326 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_SEMI_in_synpred6_Formula335 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_argument_in_synpred6_Formula341 = new BitSet(new long[]{768L});
    public static final BitSet FOLLOW_RPAREN_in_synpred6_Formula364 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_PLUS_in_synpred12_Formula473 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_term_in_synpred12_Formula480 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_SUB_in_synpred13_Formula489 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_term_in_synpred13_Formula495 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_STAR_in_synpred14_Formula542 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_factor_in_synpred14_Formula547 = new BitSet(new long[]{2L});
    public static final BitSet FOLLOW_SLASH_in_synpred15_Formula560 = new BitSet(new long[]{68578115776L});
    public static final BitSet FOLLOW_factor_in_synpred15_Formula565 = new BitSet(new long[]{2L});

}
