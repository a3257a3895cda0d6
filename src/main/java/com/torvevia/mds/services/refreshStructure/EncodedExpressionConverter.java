/*
 * Rebinds an encoded expression from a replaced data foundation to the objects of a new one. The
 * constructor indexes the new data foundation's Identifiable objects by identifier, and it does
 * this once. convert then rebuilds the expression part by part, in the same order. It copies plain
 * values and swaps each referenced object for the new object that has the same identifier. The
 * index is not refreshed, so objects added to the new data foundation after construction are never
 * found.
 */
package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Convert encoded expression from the Data Foundation being replace to the new Data Foundation
 */
public class EncodedExpressionConverter {

	/**
	 * Maps each identifier to its object in the new data foundation. The constructor fills it, and
	 * afterwards only convertEObject reads it. If two objects share an identifier, the one visited
	 * later in the traversal replaces the earlier entry.
	 */
	private Map<String, EObject> newIdentifiedObjects = new HashMap<String, EObject>();

	/**
	 * Construct a converter
	 * @param newDataFoundation the new Data Foundation use to provide the replacing objects
   */
	public EncodedExpressionConverter(DataFoundation newDataFoundation) {
		// Construct the map of identified objects in the new data foundation
		TreeIterator<EObject> treeIterator = newDataFoundation.eAllContents();
		// eAllContents walks the whole containment tree below the data foundation, excluding the
		// data foundation object itself, so nested objects at any depth are indexed.
		while (treeIterator.hasNext()) {
			EObject object = treeIterator.next();
			if (object instanceof Identifiable) {
				String id = ((Identifiable) object).getIdentifier();
				newIdentifiedObjects.put(id, object);
			}
		}
	}

	/**
	 * Convert an old encoded expression
	 * @param oldEncodedExpression encoded expression from the old Data Foundation
	 * @return the encoded expression pointing at NEW Data Foundation objects
	 */
	public EncodedExpression convert(EncodedExpression oldEncodedExpression) {
		// A fresh expression is built and parts are appended in their original order, so the
		// sequence of parts matches the old expression one to one.
		EncodedExpression newEncodedExpression = new EncodedExpression();
		for (ParsedPart oldParsedPart : oldEncodedExpression.getParsedParts()) {
			if (oldParsedPart instanceof ParsedExecutePart) {
				ParsedExecutePart newParsedExecutePart = convertParsedExecutePart((ParsedExecutePart) oldParsedPart);
				newEncodedExpression.getParsedParts().add(newParsedExecutePart);
			}
			else
				if (oldParsedPart instanceof ParsedLocalPromptPart) {
					ParsedLocalPromptPart newParsedLocalPromptPart = convertParsedLocalPromptPart((ParsedLocalPromptPart) oldParsedPart);
					newEncodedExpression.getParsedParts().add(newParsedLocalPromptPart);
				}
				else
					if (oldParsedPart instanceof ParsedOuterSymbolPart) {
						ParsedOuterSymbolPart newParsedOuterSymbolPart = convertParsedOuterSymbolPart((ParsedOuterSymbolPart) oldParsedPart);
						newEncodedExpression.getParsedParts().add(newParsedOuterSymbolPart);
					}
					else
						if (oldParsedPart instanceof ParsedReferencePart) {
							ParsedReferencePart newParsedReferencePart = convertParsedReferencePart((ParsedReferencePart) oldParsedPart);
							newEncodedExpression.getParsedParts().add(newParsedReferencePart);
						}
						else
							if (oldParsedPart instanceof ParsedTextPart) {
								ParsedTextPart newParsedTextPart = convertParsedTextPart((ParsedTextPart) oldParsedPart);
								newEncodedExpression.getParsedParts().add(newParsedTextPart);
							}
							else {
								// Any part type other than the five handled here aborts the whole
								// conversion, and no partial expression is returned.
								throw new IllegalArgumentException("Unsupported ParsedPart type");
							}
		}
		return newEncodedExpression;
	}

	private ParsedExecutePart convertParsedExecutePart(ParsedExecutePart oldParsedExecutePart) {
		ParsedExecutePart newParsedExecutePart = new ParsedExecutePart();
		newParsedExecutePart.setExpression(oldParsedExecutePart.getExpression());
		newParsedExecutePart.setColumnIndex(oldParsedExecutePart.getColumnIndex());
		EObject oldReferencedLov = oldParsedExecutePart.getReferencedLov();
		// The LOV reference is resolved by identifier. When no object in the new data foundation
		// has that identifier, the new part stores null.
		EObject newReferencedLov = convertEObject(oldReferencedLov);
		newParsedExecutePart.setReferencedLov(newReferencedLov);
		return newParsedExecutePart;
	}

	private ParsedLocalPromptPart convertParsedLocalPromptPart(ParsedLocalPromptPart oldParsedLocalPromptPart) {
		ParsedLocalPromptPart newParsedLocalPromptPart = new ParsedLocalPromptPart();
		newParsedLocalPromptPart.setExpression(oldParsedLocalPromptPart.getExpression());
		Entity oldReferencedLov = oldParsedLocalPromptPart.getLov();
		// The cast throws ClassCastException if the object found under the identifier is not an
		// Entity. A null result passes the cast, so the LOV or prompt is set to null.
		Entity newReferencedLov = (Entity) convertEObject(oldReferencedLov);
		newParsedLocalPromptPart.setLov(newReferencedLov);
		Entity oldReferencedPrompt = oldParsedLocalPromptPart.getPrompt();
		Entity newReferencedPrompt = (Entity) convertEObject(oldReferencedPrompt);
		newParsedLocalPromptPart.setPrompt(newReferencedPrompt);
		return newParsedLocalPromptPart;
	}

	private ParsedOuterSymbolPart convertParsedOuterSymbolPart(ParsedOuterSymbolPart oldParsedOuterSymbolPart) {
		ParsedOuterSymbolPart newParsedOuterSymbolPart = new ParsedOuterSymbolPart();
		newParsedOuterSymbolPart.setPrefix(oldParsedOuterSymbolPart.isPrefix());
		newParsedOuterSymbolPart.setSymbol(oldParsedOuterSymbolPart.getSymbol());
		// Outer symbols carry no object reference, so the prefix flag and the symbol are copied
		// unchanged.
		return newParsedOuterSymbolPart;
	}

	private ParsedReferencePart convertParsedReferencePart(ParsedReferencePart oldParsedReferencePart) {
		ParsedReferencePart newParsedReferencePart = new ParsedReferencePart();
		newParsedReferencePart.setReferenceType(oldParsedReferencePart.getReferenceType());
		EObject oldReferencedObject = oldParsedReferencePart.getReferencedObject();
		EObject newReferencedObject = convertEObject(oldReferencedObject);
		newParsedReferencePart.setReferencedObject(newReferencedObject);
		return newParsedReferencePart;
	}

	private ParsedTextPart convertParsedTextPart(ParsedTextPart oldParsedTextPart) {
		ParsedTextPart newParsedTextPart = new ParsedTextPart();
		newParsedTextPart.setText(oldParsedTextPart.getText());
		return newParsedTextPart;
	}

	private EObject convertEObject(EObject oldObject) {
		// For a null or non-Identifiable object, the lookup falls back to an empty identifier
		// instead of failing.
		String id = (oldObject instanceof Identifiable) ? ((Identifiable) oldObject).getIdentifier() : "";
		EObject newObject = newIdentifiedObjects.get(id);
		// A null result means the referenced object has no counterpart in the new data foundation,
		// and the caller stores that null in the new part.
		return newObject;
	}
}
