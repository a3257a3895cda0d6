/*
 * Each add method creates a part through the EMF expression factory singleton and appends it at
 * the end of the expression's parsed part list, so the order of calls sets the order of the parts.
 * The reference, local prompt, execute and outer symbol methods return the part they added;
 * addTextPart returns nothing. Local prompt and execute parts copy their source text from the
 * expression's own string, using an index range that includes both ends.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import org.eclipse.emf.ecore.EObject;

/**
 * Appends parts to an encoded expression. Consecutive text parts are merged into one.
 */
public final class ParsedPartTools {

    private ParsedPartTools() {
    }

    public static void addTextPart(EncodedExpression encodedExpression, String text) {
        // Null or empty text adds nothing, so no empty text part enters the list through this
        // method.
        if (text == null || text.length() == 0) {
            return;
        }
        int size = encodedExpression.getParsedParts().size();
        if (size > 0) {
            // When the last part is already text, the new text is appended to it: adding "a = "
            // and then "1" leaves one part, "a = 1", not two.
            ParsedPart last = encodedExpression.getParsedParts().get(size - 1);
            if (last instanceof ParsedTextPart) {
                ParsedTextPart textPart = (ParsedTextPart) last;
                textPart.setText(textPart.getText() + text);
                return;
            }
        }
        // Otherwise, and also when the list is still empty, a new text part is appended.
        ParsedTextPart part = ExpressionFactory.eINSTANCE.createParsedTextPart();
        part.setText(text);
        encodedExpression.getParsedParts().add(part);
    }

    public static ParsedReferencePart addReferencePart(EncodedExpression encodedExpression, ReferenceType referenceType, EObject referencedObject) {
        // Reference parts are never merged; each call appends a new part, even for the same
        // referenced object.
        ParsedReferencePart part = ExpressionFactory.eINSTANCE.createParsedReferencePart();
        part.setReferenceType(referenceType);
        part.setReferencedObject(referencedObject);
        encodedExpression.getParsedParts().add(part);
        return part;
    }

    /**
     * A prompt declared in the expression, its text being the characters startIndex..endIndex.
     */
    public static ParsedLocalPromptPart addLocalPromptPart(EncodedExpression encodedExpression, Prompt prompt, Lov lov, int startIndex, int endIndex) {
        ParsedLocalPromptPart part = ExpressionFactory.eINSTANCE.createParsedLocalPromptPart();
        part.setPrompt(prompt);
        part.setLov(lov);
        // An out-of-range pair of indexes leaves the part's expression null rather than failing.
        part.setExpression(substring(encodedExpression, startIndex, endIndex));
        encodedExpression.getParsedParts().add(part);
        return part;
    }

    /**
     * An @Execute of a list of values, its text being the characters startIndex..endIndex.
     */
    public static ParsedExecutePart addExecutePart(EncodedExpression encodedExpression, Lov lov, int columnIndex, int startIndex, int endIndex) {
        ParsedExecutePart part = ExpressionFactory.eINSTANCE.createParsedExecutePart();
        part.setReferencedLov(lov);
        part.setColumnIndex(columnIndex);
        part.setExpression(substring(encodedExpression, startIndex, endIndex));
        encodedExpression.getParsedParts().add(part);
        return part;
    }

    public static ParsedOuterSymbolPart addOuterSymbolPart(EncodedExpression encodedExpression, String symbol, boolean prefix) {
        ParsedOuterSymbolPart part = ExpressionFactory.eINSTANCE.createParsedOuterSymbolPart();
        part.setSymbol(symbol);
        part.setPrefix(prefix);
        encodedExpression.getParsedParts().add(part);
        return part;
    }

    /**
     * Returns the characters startIndex through endIndex, both included: for "A=B", 0 and 2 give
     * the whole text, and equal indexes give one character. The result is null for a null
     * expression, a negative start, an end at or past the length, or a start after the end.
     */
    private static String substring(EncodedExpression encodedExpression, int startIndex, int endIndex) {
        String expression = encodedExpression.getExpression();
        if (expression == null || startIndex < 0 || endIndex >= expression.length() || startIndex > endIndex) {
            return null;
        }
        return expression.substring(startIndex, endIndex + 1);
    }
}
