/*
 * Contract for running one rule against an object set beforehand, returning a status.
 */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;

public interface IRuleExecutor {
    
    Rule getRule();

    void setCheckedObject( Object obj );
    
    IStatus execute( Object context, ITaskMonitor monitor );

    void cancel();
}
