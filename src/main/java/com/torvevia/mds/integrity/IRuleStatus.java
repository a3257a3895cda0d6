package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

/**
 * A status produced by a rule, with the location of the checked object it concerns.
 */
public interface IRuleStatus extends IStatus {

    Rule getRule();

    /**
     * Null when the status concerns no particular object.
     */
    ObjectLocation getLocation();
}
