/*
 * Callbacks for a rule run: schedule start, before and after each rule on an object, and schedule
 * end.
 */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

public interface IRuleSchedulerListener {

    void scheduleStart();

    void aboutToRun( Rule rule, IRuleExecutor executor, Object checkedObject );

    void ruleDone( Rule rule, IRuleExecutor executor, Object checkedObject, IStatus result );

    void scheduleDone( IStatus result );
}
