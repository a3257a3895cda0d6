/*
 * Splits formula text into tokens for FormulaParser, one token per mTokens call. The ANTLR Lexer
 * base calls mTokens again and again and builds each token from the characters consumed and from
 * the type and channel left in state. Whitespace and both comment forms go to the hidden channel.
 * Between tokens, referenceEnd is the only lexing state: an opening brace or quote switches later
 * calls to reading reference steps through mStep, and the matching closer switches back.
 * Recognition errors from any rule are collected in errors, which getErrors exposes.
 */
package com.sap.sl.parameter.formula.parser;

import com.sap.sl.parameter.formula.dictionary.InvariableTokens;
import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.model.LexerSyntaxErr;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;

/**
 * Lexer of the formula language. Token types are those of FormulaParser. Keywords are matched on
 * the upper-cased lookahead that CaseInsensitiveProxy gives, while token text keeps the input's
 * casing. Inside an object reference ({step\step} or "step"."step") a step runs to the next
 * delimiter and is an IDENTIFIER when it is one word, a STRINGLITERAL otherwise.
 */
public class FormulaLexer extends Lexer {
    /**
     * Each token type is copied from FormulaParser, so tokens built here carry the numbers the
     * parser expects; T__52 is the type given to '.'.
     */
    public static final int WHERE=FormulaParser.WHERE;
    public static final int STAR=FormulaParser.STAR;
    public static final int DATETIMELITERAL=FormulaParser.DATETIMELITERAL;
    public static final int DOUBLE_QUOTE=FormulaParser.DOUBLE_QUOTE;
    public static final int LS=FormulaParser.LS;
    public static final int LBRACE=FormulaParser.LBRACE;
    public static final int SUB=FormulaParser.SUB;
    public static final int AND=FormulaParser.AND;
    public static final int EOF=FormulaParser.EOF;
    public static final int LPAREN=FormulaParser.LPAREN;
    public static final int DATELITERAL=FormulaParser.DATELITERAL;
    public static final int IF=FormulaParser.IF;
    public static final int RPAREN=FormulaParser.RPAREN;
    public static final int SLASH=FormulaParser.SLASH;
    public static final int T__52=FormulaParser.T__52;
    public static final int THEN=FormulaParser.THEN;
    public static final int COMMA=FormulaParser.COMMA;
    public static final int IDENTIFIER=FormulaParser.IDENTIFIER;
    public static final int PLUS=FormulaParser.PLUS;
    public static final int LSEQ=FormulaParser.LSEQ;
    public static final int EQ=FormulaParser.EQ;
    public static final int COMMENT=FormulaParser.COMMENT;
    public static final int BY=FormulaParser.BY;
    public static final int RBRACE=FormulaParser.RBRACE;
    public static final int LINE_COMMENT=FormulaParser.LINE_COMMENT;
    public static final int ELSE=FormulaParser.ELSE;
    public static final int DOUBLELITERAL=FormulaParser.DOUBLELITERAL;
    public static final int GTEQ=FormulaParser.GTEQ;
    public static final int INTLITERAL=FormulaParser.INTLITERAL;
    public static final int SEMI=FormulaParser.SEMI;
    public static final int ANTI_SLASH=FormulaParser.ANTI_SLASH;
    public static final int LONGLITERAL=FormulaParser.LONGLITERAL;
    public static final int WS=FormulaParser.WS;
    public static final int NEQ=FormulaParser.NEQ;
    public static final int AT_VARIABLE=FormulaParser.AT_VARIABLE;
    public static final int STRINGLITERAL=FormulaParser.STRINGLITERAL;
    public static final int OR=FormulaParser.OR;
    public static final int CHARLITERAL=FormulaParser.CHARLITERAL;
    public static final int GT=FormulaParser.GT;
    public static final int FLOATLITERAL=FormulaParser.FLOATLITERAL;
    public static final int AT_EXECUTE=FormulaParser.AT_EXECUTE;

    /**
     * KEYWORDS and KEYWORD_TYPES are parallel, so the word at index i yields the type at index i,
     * and both arrays must keep the same length and order. The words are upper case because
     * mIdentifier compares an upper-cased copy of the input.
     */
    private static final String[] KEYWORDS = { "OR", "AND", "IF", "THEN", "ELSE", "BY", "WHERE" };
    private static final int[] KEYWORD_TYPES = { OR, AND, IF, THEN, ELSE, BY, WHERE };

    /** Syntax errors collected while lexing */
    private final List<LexerSyntaxErr> errors = new ArrayList<LexerSyntaxErr>();
    /** Handed in with the parser's; the lexer matches keywords without it */
    private OperationDefDictionary dictionary;
    /** Closing delimiter of the object reference being read: '}' or '"'; 0 outside one */
    private char referenceEnd;

    /**
     * Starts with a fresh shared state, which holds the type and channel of the token being built.
     */
    public FormulaLexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }

    public FormulaLexer(CharStream input, RecognizerSharedState state) {
        super(input, state);
    }

    public String getGrammarFileName() { return "Formula.g"; }

    public void setOperationDefDictionary(OperationDefDictionary dico) {
        this.dictionary = dico;
    }

    /**
     * Returns the list itself, not a copy, so it keeps growing if lexing goes on after the call;
     * read it once all tokens have been pulled.
     */
    public List<LexerSyntaxErr> getErrors() { return this.errors; }

    /**
     * Overrides the ANTLR default, which prints to standard error: each recognition error becomes
     * a LexerSyntaxErr in errors.
     */
    @Override
    public void displayRecognitionError(String[] tokenNames, RecognitionException e) {
        LexerSyntaxErr lexerSyntaxErr = LexerSyntaxErr.reportLexerRecognitionException(e);
        // The conversion may give no error object, and then nothing is recorded for that
        // exception.
        if (lexerSyntaxErr != null) {
            this.errors.add(lexerSyntaxErr);
        }
    }

    @Override
    public void mTokens() throws RecognitionException {
        // One call builds exactly one token: the chosen branch consumes its characters and sets
        // state.type, and hidden tokens also set state.channel.
        int c = input.LA(1);
        // Inside a reference, every character except the backslash separator and the closing
        // delimiter starts a step. For example, {Sales\Net Revenue} gives LBRACE, IDENTIFIER
        // Sales, ANTI_SLASH, STRINGLITERAL Net Revenue (it holds a space), then RBRACE.
        if (this.referenceEnd != 0 && c != '\\' && c != this.referenceEnd) {
            mStep();
            return;
        }
        switch (c) {
        case ' ': case '\t': case '\n': case '\r':
            // Only the four listed characters start a whitespace run, but the run goes on over
            // anything Character.isWhitespace accepts, such as a form feed.
            while (Character.isWhitespace(input.LA(1))) {
                input.consume();
            }
            // Tokens on the hidden channel are not seen by a parser that reads the default
            // channel.
            hidden(WS);
            return;
        case '/':
            if (input.LA(2) == '*') {
                match("/*");
                while (!(input.LA(1) == '*' && input.LA(2) == '/')) {
                    if (input.LA(1) == CharStream.EOF) {
                        // At end of input this match fails and throws, so an unterminated comment
                        // is reported as an error instead of looping on EOF.
                        match("*/");
                    }
                    input.consume();
                }
                match("*/");
                hidden(COMMENT);
            } else if (input.LA(2) == '/') {
                // The line break is left unconsumed and becomes the next WS token.
                while (input.LA(1) != '\n' && input.LA(1) != '\r' && input.LA(1) != CharStream.EOF) {
                    input.consume();
                }
                hidden(LINE_COMMENT);
            } else {
                single(SLASH);
            }
            return;
        case '(': single(LPAREN); return;
        case ')': single(RPAREN); return;
        case ';': single(SEMI); return;
        case ',': single(COMMA); return;
        case '=': single(EQ); return;
        case '+': single(PLUS); return;
        case '-': single(SUB); return;
        case '*': single(STAR); return;
        case '.': single(T__52); return;
        case '>':
            input.consume();
            state.type = GT;
            // Longest match wins: '>=' is one GTEQ token, and a lone '>' is GT.
            if (input.LA(1) == '=') { input.consume(); state.type = GTEQ; }
            return;
        case '<':
            input.consume();
            state.type = LS;
            // '<>' gives NEQ and '<=' gives LSEQ; '<' followed by anything else is LS, and that
            // next character is left for the next token.
            if (input.LA(1) == '=') { input.consume(); state.type = LSEQ; }
            else if (input.LA(1) == '>') { input.consume(); state.type = NEQ; }
            return;
        case '{':
            single(LBRACE);
            // The brace is consumed first, so the very next call already lexes in reference mode.
            this.referenceEnd = InvariableTokens.CHAR_END_REFERENCE;
            return;
        case '}':
            single(RBRACE);
            // Leaving the reference restores normal lexing for the rest of the input.
            this.referenceEnd = 0;
            return;
        case '\\': single(ANTI_SLASH); return;
        case '"':
            single(DOUBLE_QUOTE);
            // The same character opens and closes a quoted reference, so it toggles. In
            // "Sales"."Revenue", the first quote enters reference mode and mStep reads Sales. The
            // second quote leaves the mode, '.' becomes T__52, and the pattern repeats. Inside a
            // brace reference a quote never gets here, because mStep takes it as step text.
            this.referenceEnd = (this.referenceEnd == 0) ? '"' : 0;
            return;
        case '\'': mCharLiteral(); return;
        case '#': mDateLiteral(); return;
        case '@': mAtFunction(); return;
        default:
            // A leading digit always means a number, so identifiers cannot start with one. Any
            // other unknown character raises NoViableAltException, which the ANTLR Lexer's
            // nextToken reports through displayRecognitionError.
            if (c >= '0' && c <= '9') {
                mNumber();
            } else if (isIdentifierStart(c)) {
                mIdentifier();
            } else {
                throw new NoViableAltException("", 0, 0, input);
            }
        }
    }

    private void single(int type) {
        input.consume();
        state.type = type;
    }

    private void hidden(int type) {
        state.type = type;
        state.channel = Token.HIDDEN_CHANNEL;
    }

    private static boolean isIdentifierStart(int c) {
        // Character.isLetter accepts any Unicode letter, not only A to Z; the EOF test keeps the
        // end-of-input marker from ever counting as a letter.
        return c == '_' || (c != CharStream.EOF && Character.isLetter(c));
    }

    private static boolean isIdentifierPart(int c) {
        return c == '_' || (c != CharStream.EOF && Character.isLetterOrDigit(c));
    }

    /** A quoted string: a doubled delimiter inside stands for one */
    private void mCharLiteral() throws RecognitionException {
        // Between the delimiters, a doubled delimiter is consumed as a pair and the scan goes on,
        // while a single one ends the loop. The token text still holds the outer delimiters and
        // the doubled pairs, the form LString.buildValue strips and unescapes.
        match(InvariableTokens.CHAR_STRING_DELIMITER);
        while (true) {
            int c = input.LA(1);
            if (c == InvariableTokens.CHAR_STRING_DELIMITER) {
                if (input.LA(2) != InvariableTokens.CHAR_STRING_DELIMITER) {
                    break;
                }
                // Consumes the first character of a doubled pair; the shared consume below takes
                // the second.
                input.consume();
            } else if (c == CharStream.EOF) {
                break;
            }
            input.consume();
        }
        // If EOF stopped the loop, this match fails and an unterminated string is reported.
        match(InvariableTokens.CHAR_STRING_DELIMITER);
        state.type = CHARLITERAL;
    }

    /** #yyyy-MM-dd# is a date, #yyyy-MM-dd HH:mm:ss# a date and time */
    private void mDateLiteral() throws RecognitionException {
        match(InvariableTokens.CHAR_DATE_DELIMITER);
        boolean withTime = false;
        // Content is not checked here: any run of characters up to the next delimiter is accepted,
        // and a single colon anywhere makes the token DATETIMELITERAL.
        while (input.LA(1) != InvariableTokens.CHAR_DATE_DELIMITER && input.LA(1) != CharStream.EOF) {
            withTime |= input.LA(1) == ':';
            input.consume();
        }
        // An unterminated literal fails this match at end of input.
        match(InvariableTokens.CHAR_DATE_DELIMITER);
        state.type = withTime ? DATETIMELITERAL : DATELITERAL;
    }

    private void mAtFunction() throws RecognitionException {
        int start = input.index();
        match('@');
        while (isIdentifierPart(input.LA(1))) {
            input.consume();
        }
        // ANTLR's substring includes its end index, so start + 1 skips the '@' and index() - 1 is
        // the last consumed character. Upper-casing makes @execute and @Execute both AT_EXECUTE; a
        // bare '@' gives an empty word and an error.
        String word = input.substring(start + 1, input.index() - 1).toUpperCase();
        if ("VARIABLE".equals(word)) {
            state.type = AT_VARIABLE;
        } else if ("EXECUTE".equals(word)) {
            state.type = AT_EXECUTE;
        } else {
            throw new NoViableAltException("", 0, 0, input);
        }
    }

    private void mIdentifier() {
        int start = input.index();
        while (isIdentifierPart(input.LA(1))) {
            input.consume();
        }
        // Uses the same inclusive range as mAtFunction. The loop checks every keyword, and the
        // words are distinct, so at most one matches. For example, 'where' becomes WHERE, but
        // 'Wherever' stays IDENTIFIER because the whole word must match.
        String word = input.substring(start, input.index() - 1).toUpperCase();
        state.type = IDENTIFIER;
        for (int i = 0; i < KEYWORDS.length; i++) {
            if (KEYWORDS[i].equals(word)) {
                state.type = KEYWORD_TYPES[i];
            }
        }
    }

    /** digits with an optional fraction and exponent; suffix L, F or D */
    private void mNumber() throws RecognitionException {
        // Only entered on a digit, so at least one digit is consumed.
        consumeDigits();
        boolean floating = false;
        // The separator counts only with a digit after it; in '1.x' the number is 1 and the
        // separator starts its own token.
        if (input.LA(1) == InvariableTokens.CHAR_DECIMAL_SEPARATOR && Character.isDigit(input.LA(2))) {
            input.consume();
            consumeDigits();
            floating = true;
        }
        // An exponent needs digits, with an optional sign first. '2E3' and '2E-3' take the
        // exponent, while in '2Ex' the 'E' is left for the next token.
        if (input.LA(1) == 'E' && (Character.isDigit(input.LA(2))
                || ((input.LA(2) == '+' || input.LA(2) == '-') && Character.isDigit(input.LA(3))))) {
            input.consume();
            // By the check above, a sign is present exactly when the next character is not a
            // digit.
            if (!Character.isDigit(input.LA(1))) {
                input.consume();
            }
            consumeDigits();
            floating = true;
        }
        int suffix = input.LA(1);
        // L applies only to whole numbers: '12L' is LONGLITERAL, but '1.5L' ends as DOUBLELITERAL
        // before the 'L'. F and D apply to any form, so '3F' is FLOATLITERAL and '3D' is
        // DOUBLELITERAL.
        if (suffix == 'L' && !floating) {
            input.consume();
            state.type = LONGLITERAL;
        } else if (suffix == 'F') {
            input.consume();
            state.type = FLOATLITERAL;
        } else if (suffix == 'D') {
            input.consume();
            state.type = DOUBLELITERAL;
        } else {
            // Without a suffix, '12' is INTLITERAL, while '1.5' and '2E3' are DOUBLELITERAL.
            state.type = floating ? DOUBLELITERAL : INTLITERAL;
        }
    }

    private void consumeDigits() {
        while (Character.isDigit(input.LA(1))) {
            input.consume();
        }
    }

    /** A step of an object reference, up to the next delimiter; the escape character keeps the next one */
    private void mStep() {
        int start = input.index();
        // word stays true only while the first character can start an identifier and each later
        // one can continue it; an escape clears it.
        boolean word = true;
        while (true) {
            int c = input.LA(1);
            // The separator and the closing delimiter are left unconsumed, so mTokens turns them
            // into their own tokens.
            if (c == CharStream.EOF || c == '\\' || c == this.referenceEnd) {
                break;
            }
            // The escape character is consumed here, and the character after it is consumed below
            // as plain text even if it is a delimiter. An escape right before end of input is
            // taken as ordinary text.
            if (c == InvariableTokens.CHAR_ESCAPE && input.LA(2) != CharStream.EOF) {
                input.consume();
                word = false;
            }
            word &= (input.index() == start) ? isIdentifierStart(c) : isIdentifierPart(c);
            input.consume();
        }
        // For example, Revenue gives IDENTIFIER, while Net Revenue or 1st gives STRINGLITERAL.
        state.type = word ? IDENTIFIER : STRINGLITERAL;
    }
}
