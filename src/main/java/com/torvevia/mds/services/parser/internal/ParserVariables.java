package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The positions of an encoding in progress: the character read, the first character not yet put
 * in a part, where a replacement and the next function may start, the end of a keyword prompt,
 * the names read so far that may qualify the next one, and the type of each character.
 */
public class ParserVariables {

    private int currentIndex;

    private int firstUnhandledIndex;

    private int replaceStartIndex;

    private int eligibleFunctionStartIndex;

    private int kPromptEndIndex;

    private final List<String> potentialQualifiers = new ArrayList<String>();

    private int potentialQualifiersEndIndex;

    private ExpressionType[] expressionTypes = new ExpressionType[0];

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getFirstUnhandledIndex() {
        return this.firstUnhandledIndex;
    }

    public void setFirstUnhandledIndex(int firstUnhandledIndex) {
        this.firstUnhandledIndex = firstUnhandledIndex;
    }

    public int getReplaceStartIndex() {
        return this.replaceStartIndex;
    }

    public void setReplaceStartIndex(int replaceStartIndex) {
        this.replaceStartIndex = replaceStartIndex;
    }

    public int getEligibleFunctionStartIndex() {
        return this.eligibleFunctionStartIndex;
    }

    public void setEligibleFunctionStartIndex(int eligibleFunctionStartIndex) {
        this.eligibleFunctionStartIndex = eligibleFunctionStartIndex;
    }

    public int getKPromptEndIndex() {
        return this.kPromptEndIndex;
    }

    public void setKPromptEndIndex(int kPromptEndIndex) {
        this.kPromptEndIndex = kPromptEndIndex;
    }

    public List<String> getPotentialQualifiers() {
        return this.potentialQualifiers;
    }

    public int getPotentialQualifiersEndIndex() {
        return this.potentialQualifiersEndIndex;
    }

    public void setPotentialQualifiersEndIndex(int potentialQualifiersEndIndex) {
        this.potentialQualifiersEndIndex = potentialQualifiersEndIndex;
    }

    public ExpressionType[] getExpressionTypes() {
        return this.expressionTypes;
    }

    public void setExpressionTypes(ExpressionType[] expressionTypes) {
        this.expressionTypes = expressionTypes;
    }
}
