package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.IStatus;

import java.util.Collection;

/**
 * Runs rules against an object on a set of threads and gathers their statuses.
 */
public interface IRuleScheduler {

    int getMaxThread();

    void setMaxThread(int maxThread);

    void setMonitorProvider(IRuleMonitorProvider provider);

    void setContextProvider(IContextProvider provider);

    IStatus execute(Collection<? extends Rule> rules, Object checkedObject);

    IStatus execute(Collection<? extends Rule> rules, Object checkedObject, RuleRegistry registry);

    void cancel();

    boolean isCanceled();

    void addListener(IRuleSchedulerListener listener);

    void removeListener(IRuleSchedulerListener listener);
}
