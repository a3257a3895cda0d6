/*
 * Finds the prompt names used in a universe and adds one prompt per distinct name to it. load
 * walks derived table SQL, join SQL, the select and where text of objects, their details and
 * conditions down the class tree, then input column questions. parsePrompt scans each text for
 * @PROMPT('name') outside SQL comments and hands the name to createPrompt. The prompts map and
 * expressions set are shared across the walk so each name and each text is handled once, and the
 * static counter numbers prompts in order of discovery.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class XIPromptLoader extends XIBaseLoader {
    private static final String MULTI_COMMENT_START = "/*"; //$NON-NLS-1$

    private static final String MULTI_COMMENT_END = "*/"; //$NON-NLS-1$

    private static final String MONO_COMMENT_START = "-- "; //$NON-NLS-1$

    private static final String PROMPT = "PROMPT"; //$NON-NLS-1$

    /**
     * Prompts already created in this load, keyed by name, so a name seen in several texts yields
     * one prompt.
     */
    private Map<String, XIPrompt> prompts;

    /**
     * Texts already scanned; a repeated text is skipped whole.
     */
    private Set<String> expressions;

    /**
     * Static, so shared by every loader instance; holds the last id handed out.
     */
    private static int promptCount = 0;

    public XIPromptLoader() {
        super();
        prompts = new HashMap<String, XIPrompt>();
        expressions = new HashSet<String>();
    }

    public void load() throws IOException {
        XIUniverse universe = getUniverse();
        parseTables(universe.getTables());
        parseJoins(universe.getJoins());
        parseClass(universe.getRootClass());
        parseInputColumns(universe.getInputColumns());
        // Resetting after the walk makes the next load number its prompts from 1 again and start
        // with empty caches.
        promptCount = 0;
        prompts.clear();
        expressions.clear();
    }

    private void parseTables(EList<XITable> tables) {
        if (tables.size() > 0) {
            for (XITable table : tables) {
                if (!table.isDerived()) {
                    continue;
                }

                parsePrompt(table.getDerivedTableSQL());
            }
        }
    }

    private void parseJoins(EList<XIJoin> joins) {
        if (joins.size() > 0) {
            for (XIJoin join : joins) {
                XISQLFragment fragment = join.getSqlExpression();
                parsePrompt(fragment.getEncodedSQL());
            }
        }
    }

    /**
     * Recurses into nested classes; an object's details are scanned after the object, so a prompt
     * first found in the object gets the lower id.
     */
    private void parseClass(XIBOClass boClass) {
        for (XIBOObjectItem item : boClass.getObjects()) {
            if (item instanceof XIBOObject) {
                parseObjectItem(item);
                XIBOObject object = (XIBOObject) item;
                for (XIBOObject detail : object.getDetails()) {
                    parseObjectItem(detail);
                }
            } else if (item instanceof XIBOClass) {
                parseClass((XIBOClass) item);
            } else if (item instanceof XIBOCondition) {
                parseObjectItem(item);
            }
        }
    }

    private void parseObjectItem(XIBOObjectItem item) {
        parsePrompt(item.getSelect());
        parsePrompt(item.getWhere());
    }

    private void parsePrompt(String expression) {
        if (expressions.contains(expression)) {
            return;
        }
        expressions.add(expression);
        int i, start, startP, endP, size = expression == null ? 0 : expression.length();
        for (i = 0; i < size; i++) {
            char c = expression.charAt(i);
            switch (c) {
                case '-':
                    // Matching from index 1 of "-- " means a '-' followed by "- " starts a line
                    // comment; the scan resumes after the next newline, and with none the rest of
                    // the text is comment.
                    if (compare(expression, i + 1, MONO_COMMENT_START, 1)) {
                        // the loop increment moves past the newline
                        i = expression.indexOf('\n', i + MONO_COMMENT_START.length());
                        if (i < 0) {
                            return;
                        }
                    }
                    break;
                case '/':
                    // A '/' followed by '*' opens a block comment; an unclosed one ends the scan.
                    if (compare(expression, i + 1, MULTI_COMMENT_START, 1)) {
                        i = expression.indexOf(MULTI_COMMENT_END, i + MULTI_COMMENT_START.length());
                        if (i < 0) {
                            return;
                        }
                        // the loop increment moves past the closing '/'
                        i += MULTI_COMMENT_END.length() - 1;
                    }
                    break;
                case '@':
                    // Index 0 compares all of "PROMPT", so "@prompt" and "@Prompt" match too.
                    // Spaces may surround '('; any other character before the quote abandons this
                    // '@' and scanning resumes at the next character.
                    if (compareIngnorCase(expression, i + 1, PROMPT, 0)) {
                        startP = skipSpace(expression, i + 1 + PROMPT.length());
                        if (startP >= size) {
                            return;
                        }
                        c = expression.charAt(startP);
                        if (c != '(') {
                            break;
                        }
                        startP = skipSpace(expression, startP + 1);
                        if (startP >= size) {
                            return;
                        }
                        c = expression.charAt(startP);
                        if (c != '\'') {
                            break;
                        }
                        startP++;
                        start = startP;
                        // The name runs to the next quote, so a name holding a quote is cut there;
                        // a missing closing quote ends the scan.
                        endP = expression.indexOf('\'', startP);
                        if (endP < 0) {
                            return;
                        }
                        // Resuming after the closing quote keeps the name's own characters from
                        // being scanned as SQL.
                        i = endP;
                        String name = expression.substring(start, endP);
                        createPrompt(name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empty questions are skipped; a question equal to a name already found in SQL reuses that
     * prompt.
     */
    private void parseInputColumns(EList<XIInputColumn> inputColumns) {
        if (inputColumns.size() > 0) {
            for (XIInputColumn inputColumn : inputColumns) {
                String question = inputColumn.getQuestion();
                if (question.length() > 0) {
                    createPrompt(inputColumn.getQuestion());
                }

            }
        }
    }

    /**
     * Null or empty names are ignored; the first sight of a name creates the prompt, adds it to
     * the universe and records it, later sights do nothing.
     */
    private void createPrompt(String name) {
        if (name != null && name.length() > 0) {
            XIPrompt prompt = prompts.get(name);
            if (prompt == null) {
                prompt = UniverseFactory.eINSTANCE.createXIPrompt();
                prompt.setName(getString(name));
                // Pre-increment, so ids start at 1 after a reset.
                int newPromptId = ++promptCount;
                prompt.setId(getInteger(newPromptId));
                prompts.put(name, prompt);
                getUniverse().getPrompts().add(prompt);
            }
        }
    }

    /**
     * True only when every character of subExpression from startSub matches expression from start;
     * if expression ends first, j falls short and the result is false. E.g. compare("a--", 2, "--
     * ", 1) matches '-' then runs out before ' ', giving false.
     */
    private static boolean compare(String expression, int start, String subExpression, int startSub) {
        int i = start, j = startSub, length = expression.length();
        int lengthSub = subExpression.length();
        for (; i < length && j < lengthSub; i++, j++) {
            char c1 = expression.charAt(i);
            char c2 = subExpression.charAt(j);
            if (c1 != c2) {
                break;
            }
        }

        return (j == lengthSub);
    }

    /**
     * Only lowercase letters in expression are folded to uppercase, so subExpression must be given
     * in uppercase; "Prompt" matches "PROMPT".
     */
    private boolean compareIngnorCase(String expression, int start, String subExpression, int startSub) {
        int i = start, j = startSub, length = expression.length();
        int lengthSub = subExpression.length();
        char c1, c2;
        for (; i < length && j < lengthSub; i++, j++) {
            c1 = expression.charAt(i);
            c2 = subExpression.charAt(j);
            if (c1 != c2) {
                if (c1 >= 'a' && c1 <= 'z') {
                    if (c1 - 32 == c2) {
                        continue;
                    }
                }
                return false;
            }
        }
        return (j == lengthSub);
    }

    /**
     * Skips only the space character, not tabs or newlines; returns the length when nothing else
     * follows.
     */
    private int skipSpace(String expression, int start) {
        int i = start, length = expression.length();
        char c;
        for (; i < length; i++) {
            c = expression.charAt(i);
            if (c != ' ') {
                break;
            }

        }
        return i;
    }
}
