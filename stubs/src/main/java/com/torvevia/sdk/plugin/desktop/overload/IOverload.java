// Stand-in for the platform SDK (outside library): IOverload, the info object of a restriction set of a universe of
// the older format.
package com.torvevia.sdk.plugin.desktop.overload;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Map;
import java.util.Set;

public interface IOverload extends IInfoObject {
    /** The principals it applies to: ID to name (SI_PRINCIPALS). */
    Map<Integer, String> getPrincipals();

    /** The row restrictions: table ID to WHERE clause (SI_RESTRICTED_ROWS). */
    Map<Integer, String> getRestrictedRows();

    /** The IDs of the objects it denies (SI_RESTRICTED_OBJECTS). */
    Set<Integer> getRestrictedObjects();
}
