/*
 * Parses and builds BW object identifiers as plain string work. A leading tag character is
 * stripped, and the rest is cut at the first "].[" into a bracketed characteristic part and an
 * unbracketed name. The builders glue the same pieces back together. The split helpers feed
 * extractHierarchyName, and hierarchyIdentifierExtendsHierarchyName does prefix matching between
 * an identifier and a longer hierarchy identifier. The last three methods only pass their
 * arguments on to NameBuilder.
 */
package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

/**
 * Identifiers of the objects of BW universes read through BICS. They follow the tags of NameBuilder: a
 * hierarchy is H[characteristic].[hierarchy], an attribute A[characteristic].[attribute]; a formatted value
 * adds the formatted value suffix to its measure.
 */
public final class BICSNameBuilder {
	private static final String SEPARATOR = "].["; //$NON-NLS-1$

	private BICSNameBuilder() {
	}

	private static String body(String identifier, char tag) {
		// Drops the first character only when it is the given tag; a null, empty or untagged
		// identifier comes back unchanged.
		return identifier != null && identifier.length() > 0 && identifier.charAt(0) == tag ? identifier.substring(1) : identifier;
	}

	/**
	 * Removes at most one leading "[" and one trailing "]", so any inner brackets stay.
	 */
	private static String unbracket(String name) {
		String result = name;
		if (result.startsWith("[")) {
			result = result.substring(1);
		}
		if (result.endsWith("]")) {
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	/**
	 * Splits "[dimension].[name]" into the dimension unique name and the name.
	 */
	private static Pair<String, String> split(String body) {
		// For "[0CUSTOMER].[H1]" the separator sits at index 10. The +1 keeps the closing bracket,
		// so the first part is "[0CUSTOMER]". The +2 skips "].", so "[H1]" is unbracketed to "H1".
		// Without a separator the whole body is the first part and the name is empty.
		int index = body.indexOf(SEPARATOR);
		if (index < 0) {
			return new Pair<String, String>(body, "");
		}
		return new Pair<String, String>(body.substring(0, index + 1), unbracket(body.substring(index + 2)));
	}

	public static Pair<String, String> splitHierarchyIdentifier(String hierarchyIdentifier) {
		return split(body(hierarchyIdentifier, NameBuilder.HIERARCHY_TAG));
	}

	public static Pair<String, String> splitAttributeIdentifier(String attributeIdentifier) {
		return split(body(attributeIdentifier, NameBuilder.ATTRIBUTE_TAG));
	}

	public static String extractHierarchyName(Hierarchy hierarchy) {
		return splitHierarchyIdentifier(hierarchy.getIdentifier()).getSecond();
	}

	/**
	 * Tells whether a hierarchy identifier is the given identifier, or extends it with a hierarchy name.
	 */
	public static boolean hierarchyIdentifierExtendsHierarchyName(String hierarchyIdentifier, String identifier) {
		if (hierarchyIdentifier == null || identifier == null) {
			return false;
		}
		if (hierarchyIdentifier.equals(identifier)) {
			return true;
		}
		// The identifier must be followed by a dot, so "[0CUSTOMER]" is extended by
		// "[0CUSTOMER].[H1]". A mere textual prefix such as "[0CUST" is rejected by the dot check.
		return hierarchyIdentifier.startsWith(identifier) && hierarchyIdentifier.startsWith(".", identifier.length());
	}

	public static String buildHierarchyIdentifierFromCharacteristicName(String characteristicName) {
		// The characteristic name fills both parts, e.g. "0CUSTOMER" gives the hierarchy tag
		// followed by "[0CUSTOMER].[0CUSTOMER]".
		return NameBuilder.HIERARCHY_TAG + "[" + characteristicName + SEPARATOR + characteristicName + "]";
	}

	public static String buildAttributeIdentifierFromCharacteristicName(String characteristicName) {
		return NameBuilder.ATTRIBUTE_TAG + "[" + characteristicName + SEPARATOR + characteristicName + "]";
	}

	public static String buildAttributePresentationIdentifier(String attributeIdentifier, int prefix, String characteristicName) {
		// The int prefix is written in decimal right before the name, e.g. prefix 2 and
		// "0CUSTOMER" append ".[20CUSTOMER]".
		return attributeIdentifier + ".[" + prefix + characteristicName + "]";
	}

	public static String buildAttributePropertyIdentifier(String attributeIdentifier, int prefix, String attributeName) {
		return attributeIdentifier + ".[" + prefix + attributeName + "]";
	}

	public static String buildFormattedValueIdentifier(String measureIdentifier) {
		// A single space separates the measure identifier from the formatted value suffix.
		return measureIdentifier + ' ' + NameBuilder.OlapBinding.FORMATTED_VALUE.getSuffix();
	}

	public static String buildBicsAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty) {
		return NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
	}

	public static void updateBicsHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {
		NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
	}

	public static void updateBicsLevelName(Level level, ILevel olapLevel) {
		NameBuilder.updateLevelName(level, olapLevel);
	}
}
