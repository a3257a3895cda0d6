// Stand-in for the platform SDK (outside library): IUniverse, the info object of a universe of the older format.
package com.torvevia.sdk.plugin.desktop.universe;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IUniverse extends IInfoObject {
    /** Whether the restrictions of several groups combine with AND (SI_ANDOR_OPTION). */
    boolean getAndOrOption();

    /** The IDs of the user groups in the order of their priority (SI_USERGROUPS_ORDER). */
    Set<?> getUserGroupOrderedIDs();
}
