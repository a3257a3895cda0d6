/*
 * Reads the whole input into one string at construction or in ReInit, then scans it with a single
 * cursor shared by every method. start and staticLov consume text from the current cursor, so a
 * second parse of the same text needs ReInit first. start splits text into plain pieces and calls,
 * and readCall and readArgument recurse into nested calls. Quoted strings are consumed whole by
 * readQuoted: in start a single-quoted '@' stays text, and in readUntil a stop character inside
 * quotes does not end the read. Failures are ParseException messages giving the cursor position
 * and the full text.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.io.IOException;
import java.io.Reader;

/**
 * Parses text holding @functions (@Prompt, @Variable, @Execute...) into constructs, and the
 * constant lists of static lists of values.
 * <p>
 * Grammar of start: text is a sequence of unparsed text (quoted strings included) and calls
 * {@code @Name(argument, ...)}; an '@' not followed by a name and '(' stays text. An argument is a
 * quoted string, an integer, a nested call, a caption:key pair, a hierarchy member [..].[..], a
 * name, or any other text up to the next ',' or ')' at its level.
 * </p>
 */
public class AtFunctionParser {

    private static final String PROMPT = "prompt"; //$NON-NLS-1$

    private String text;

    /**
     * Index of the next unread character of text; every reading method advances it.
     */
    private int position;

    public AtFunctionParser(Reader reader) {
        ReInit(reader);
    }

    public void ReInit(Reader reader) {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[1024];
        try {
            // Reads to the end of the reader in chunks of 1024 characters. An IOException is
            // wrapped in the unchecked IllegalStateException, so the constructor declares no
            // checked exception.
            for (int count = reader.read(buffer); count >= 0; count = reader.read(buffer)) {
                builder.append(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        this.text = builder.toString();
        // Resetting the cursor lets the same parser be reused on new input.
        this.position = 0;
    }

    /**
     * Parses the whole text. A text that is a single call gives that call; otherwise the list of
     * its pieces.
     */
    public Construct start() throws ParseException {
        ConstructList list = new ConstructList();
        StringBuilder pending = new StringBuilder();
        while (this.position < this.text.length()) {
            char c = this.text.charAt(this.position);
            // The quoted string, quotes included, joins the pending text. An unterminated quote
            // throws instead.
            if (c == '\'') {
                pending.append(readQuoted('\''));
            } else if (c == '@' && isCallAhead()) {
                flush(pending, list);
                list.add(readCall());
            } else {
                pending.append(c);
                this.position++;
            }
        }
        flush(pending, list);
        // For example, @Variable('A') alone returns the call itself. x @Prompt('a') y returns a
        // list of text "x ", the call and text " y".
        if (list.size() == 1 && list.get(0) instanceof AtFunction) {
            return list.get(0);
        }
        return list;
    }

    /**
     * Parses a list of constant values separated by ';' or ',': quoted strings, caption:key pairs
     * and hierarchy members.
     */
    public ConstructList staticLov() throws ParseException {
        ConstructList list = new ConstructList();
        // Empty or blank text gives an empty list.
        skipSpaces();
        while (this.position < this.text.length()) {
            list.add(readLovValue());
            skipSpaces();
            if (this.position < this.text.length()) {
                char c = this.text.charAt(this.position);
                // Values must be separated by ';' or ','. A separator at the very end is accepted,
                // so 'A'; gives one value.
                if (c != ';' && c != ',') {
                    throw error("';' expected"); //$NON-NLS-1$
                }
                this.position++;
                skipSpaces();
            }
        }
        return list;
    }

    private Construct readLovValue() throws ParseException {
        char c = this.text.charAt(this.position);
        if (c == '\'') {
            // 'Caption':'key' gives a pair. The key must also be a quoted string here, unlike in
            // readArgument.
            StringConstant first = new StringConstant(readQuoted('\''));
            skipSpaces();
            if (this.position < this.text.length() && this.text.charAt(this.position) == ':') {
                this.position++;
                skipSpaces();
                if (this.position >= this.text.length() || this.text.charAt(this.position) != '\'') {
                    throw error("quoted key expected"); //$NON-NLS-1$
                }
                return new ValuePair(first, new StringConstant(readQuoted('\'')));
            }
            return first;
        }
        if (c == '[') {
            // A member is read up to the next ';' or ',' or the end of the text, then trimmed.
            return new HierValue(readUntil(";,", false).trim());
        }
        // Any other start, such as an unquoted number, is rejected.
        throw error("quoted value expected"); //$NON-NLS-1$
    }

    private void flush(StringBuilder pending, ConstructList list) {
        // Empty pending text is not added, so adjacent calls produce no empty text pieces.
        if (pending.length() > 0) {
            list.add(new UnParsedText(pending.toString()));
            pending.setLength(0);
        }
    }

    /**
     * True when the '@' at the position starts a name followed by '('.
     */
    private boolean isCallAhead() {
        int i = this.position + 1;
        // The name must start with a letter and may go on with letters, digits and underscores.
        // Spaces are allowed before '('. So @Prompt ('x') is a call, and @1( is not.
        if (i >= this.text.length() || !Character.isLetter(this.text.charAt(i))) {
            return false;
        }
        while (i < this.text.length() && (Character.isLetterOrDigit(this.text.charAt(i)) || this.text.charAt(i) == '_')) {
            i++;
        }
        while (i < this.text.length() && Character.isWhitespace(this.text.charAt(i))) {
            i++;
        }
        return i < this.text.length() && this.text.charAt(i) == '(';
    }

    private AtFunction readCall() throws ParseException {
        this.position++; // '@'
        int start = this.position;
        // No bounds checks are needed here: readCall is only reached after isCallAhead has
        // confirmed a name followed by '('.
        while (Character.isLetterOrDigit(this.text.charAt(this.position)) || this.text.charAt(this.position) == '_') {
            this.position++;
        }
        String name = this.text.substring(start, this.position);
        skipSpaces();
        this.position++; // '('
        AtFunction function = PROMPT.equalsIgnoreCase(name) ? new PromptFunction(name) : new AtFunction(name);
        skipSpaces();
        // @F() gives a call with no arguments. peek throws when the text ends right after '('.
        if (peek() == ')') {
            this.position++;
            return function;
        }
        while (true) {
            function.getArguments().add(readArgument());
            skipSpaces();
            char c = peek();
            if (c == ',') {
                this.position++;
            } else if (c == ')') {
                this.position++;
                return function;
            } else {
                throw error("',' or ')' expected in @" + name); //$NON-NLS-1$
            }
        }
    }

    private Construct readArgument() throws ParseException {
        skipSpaces();
        char c = peek();
        int start = this.position;
        Construct argument;
        if (c == '\'') {
            StringConstant constant = new StringConstant(readQuoted('\''));
            skipSpaces();
            // The key after ':' is read recursively, so it may be any kind of argument, including
            // a call.
            if (peek() == ':') {
                this.position++;
                skipSpaces();
                argument = new ValuePair(constant, readArgument());
            } else {
                argument = constant;
            }
        } else if (c == '@' && isCallAhead()) {
            argument = readCall();
        } else if (Character.isDigit(c) && isIntegerAhead()) {
            argument = new IntegerLiteral(readUntil(",)", true).trim());
        } else if (c == '[') {
            argument = new HierValue(readUntil(",)", true).trim());
        } else if (c == '"' || Character.isLetter(c) || c == '_') {
            // A double-quoted name keeps its quotes.
            String value = c == '"' ? readQuoted('"') : readName();
            skipSpaces();
            char next = peek();
            if (next == ',' || next == ')') {
                argument = new Identifier(value);
            } else {
                // When a name is followed by more than ',' or ')', as in a+b or "T"."C", the
                // cursor rewinds and the whole argument is kept as plain text.
                this.position = start;
                argument = new UnParsedText(readUntil(",)", true));
            }
        } else {
            // Any other start, such as -1 or (x), is kept as plain text up to the next ',' or ')'
            // at this level.
            argument = new UnParsedText(readUntil(",)", true));
        }
        return argument;
    }

    private boolean isIntegerAhead() {
        int i = this.position;
        while (i < this.text.length() && Character.isDigit(this.text.charAt(i))) {
            i++;
        }
        while (i < this.text.length() && Character.isWhitespace(this.text.charAt(i))) {
            i++;
        }
        return i < this.text.length() && (this.text.charAt(i) == ',' || this.text.charAt(i) == ')');
    }

    private String readName() {
        int start = this.position;
        while (this.position < this.text.length()
                && (Character.isLetterOrDigit(this.text.charAt(this.position)) || this.text.charAt(this.position) == '_')) {
            this.position++;
        }
        return this.text.substring(start, this.position);
    }

    /**
     * Reads up to one of the stop characters at the current nesting level (brackets and quotes are
     * skipped over).
     */
    private String readUntil(String stops, boolean stopRequired) throws ParseException {
        int start = this.position;
        int depth = 0;
        while (this.position < this.text.length()) {
            char c = this.text.charAt(this.position);
            if (c == '\'' || c == '"') {
                // readQuoted has already moved past the closing quote, so the loop continues
                // without a further advance.
                readQuoted(c);
                continue;
            }
            // Stops are honoured only outside parentheses. Reading f(a,b),c with stops ",)"
            // returns f(a,b).
            if (depth == 0 && stops.indexOf(c) >= 0) {
                return this.text.substring(start, this.position);
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            }
            this.position++;
        }
        // A caller that needs a closing ',' or ')' gets an error at the end of the text. The
        // others receive the rest of the text.
        if (stopRequired) {
            throw error("unexpected end of text"); //$NON-NLS-1$
        }
        return this.text.substring(start);
    }

    /**
     * Reads a string between the quote characters, a doubled quote standing for one; returns it
     * with its quotes.
     */
    private String readQuoted(char quote) throws ParseException {
        int start = this.position;
        this.position++;
        while (this.position < this.text.length()) {
            char c = this.text.charAt(this.position++);
            if (c == quote) {
                // A doubled quote stands for one quote and does not close the string. 'it''s' is
                // returned whole, quotes and doubling kept.
                if (this.position < this.text.length() && this.text.charAt(this.position) == quote) {
                    this.position++;
                } else {
                    return this.text.substring(start, this.position);
                }
            }
        }
        throw error("unterminated quoted string"); //$NON-NLS-1$
    }

    private char peek() throws ParseException {
        // Every read through peek fails here rather than with an index error when the text ends
        // early.
        if (this.position >= this.text.length()) {
            throw error("unexpected end of text"); //$NON-NLS-1$
        }
        return this.text.charAt(this.position);
    }

    private void skipSpaces() {
        while (this.position < this.text.length() && Character.isWhitespace(this.text.charAt(this.position))) {
            this.position++;
        }
    }

    private ParseException error(String message) {
        // The full text is appended, so the message length grows with the input.
        return new ParseException(message + " at position " + this.position + " in: " + this.text); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
