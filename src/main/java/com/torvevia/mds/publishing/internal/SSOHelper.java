/*
 * Walks an EMF model tree, the root and every object it contains, and flags whether any
 * single-valued string attribute holding an @Variable expression names BOUSER/BOPASS or
 * DBUSER/DBPASS. The two public entry points differ only in the root type. Both delegate to test,
 * which feeds each object to scan with one shared VariableInfo that scan sets but never clears.
 */
package com.torvevia.mds.publishing.internal;

import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.universe.Universe;

import java.util.Iterator;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Finds whether the expressions of a universe or a data security access use the session user's
 * variables (@Variable('BOUSER'), @Variable('BOPASS')) or the database user's (DBUSER, DBPASS).
 */
public final class SSOHelper {

	/**
	 * What variables the expressions use.
	 */
	public static final class VariableInfo {

		private boolean userSpecific;

		private boolean dbUser;

		public boolean isUserSpecific() {
			return userSpecific;
		}

		public boolean usesDbUser() {
			return dbUser;
		}
	}

	private SSOHelper() {
	}

	public static VariableInfo testUniverseForVariables(Universe universe) {
		return test(universe);
	}

	public static VariableInfo testDataFoundationSecurityAccessForVariables(DataFoundationSecurityAccess securityAccess) {
		return test(securityAccess);
	}

	/**
	 * A null root yields a VariableInfo with both flags false. eAllContents does not include the
	 * root itself, hence the separate first scan.
	 */
	private static VariableInfo test(EObject root) {
		VariableInfo result = new VariableInfo();
		if (root == null) {
			return result;
		}
		scan(root, result);
		for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
			scan(it.next(), result);
		}
		return result;
	}

	private static void scan(EObject object, VariableInfo result) {
		for (EAttribute attribute : object.eClass().getEAllAttributes()) {
			if (attribute.isMany() || attribute.getEAttributeType().getInstanceClass() != String.class) {
				continue;
			}
			Object value = object.eGet(attribute);
			if (value == null) {
				continue;
			}
			// Upper-casing with a fixed locale makes the match case-insensitive:
			// "@variable('dbuser')" becomes "@VARIABLE('DBUSER')" and sets both flags.
			String text = ((String) value).toUpperCase(Locale.ENGLISH);
			if (text.indexOf("@VARIABLE") < 0) { //$NON-NLS-1$
				continue;
			}
			// Once @VARIABLE appears, the names are searched anywhere in the text, not only inside
			// its parentheses.
			if (text.indexOf("BOUSER") >= 0 || text.indexOf("BOPASS") >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
				result.userSpecific = true;
			}
			if (text.indexOf("DBUSER") >= 0 || text.indexOf("DBPASS") >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
				result.dbUser = true;
				result.userSpecific = true;
			}
		}
	}
}
