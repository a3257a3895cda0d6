/*
 * Base for rule executors: execute stores the context and monitor, delegates to the subclass's
 * doExecute, then clears the context, monitor and checked object in a finally block. If doExecute
 * returns null, the statuses gathered through addStatus are wrapped into one multi-status for the
 * rule, or an OK status is returned when none were added. setCheckedObject must be called before
 * each execute, because execute resets it afterward.
 */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.integrity.internal.RuleMultiStatus;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRuleExecutor implements IRuleExecutor {

    protected static <T> T getAdapter( Object object, Class<T> type )
    {
        return Rule.getAdapter( object, type );
    }

    private Rule rule;
    private Object checkedObject;
    private Object context;
    private ITaskMonitor monitor;

    private List<IStatus> ruleResults;

    public AbstractRuleExecutor( Rule rule )
    {
        if( rule == null ) {
            throw new IllegalArgumentException();
        }

        this.rule = rule;
    }

    public final Rule getRule()
    {
        return this.rule;
    }

    protected Object getCheckedObject()
    {
        return this.checkedObject;
    }

    @SuppressWarnings( "hiding" )
    public void setCheckedObject( Object checkedObject )
    {
        this.checkedObject = checkedObject;
    }

    protected Object getContext()
    {
        return this.context;
    }

    /**
     * The finally block clears the per-run state even when doExecute throws, so no object from one
     * run is left behind for the next.
     */
    public final IStatus execute( Object context, ITaskMonitor monitor )
    {
        this.context = context;
        this.monitor = monitor;

        IStatus result;
        try {
            result = doExecute( monitor );
        } finally {
            this.monitor = null;
            this.context = null;
            this.checkedObject = null;
        }

        // Only a null result falls back to the collected statuses, and the multi-status message is
        // the rule's name, or its id when the name is empty.
        if( result == null )
        {
            Rule rule = getRule();
            if( this.ruleResults == null ) {
                result = RuleStatus.createOk( rule );
            } else {
                String msg = rule.getName();
                if( msg.length() == 0 ) {
                    msg = rule.getId();
                }

                result = new RuleMultiStatus( rule, this.ruleResults, msg );
                this.ruleResults.clear();
                this.ruleResults = null;
            }
        }

        return result;
    }

    public void cancel()
    {
        // by default, no-op
    }

    /**
     * Meant to be called from doExecute while the monitor set by execute is present; the exception
     * aborts the subclass's work.
     */
    protected void checkCanceled()
    {
        if( this.monitor.isCanceled() ) {
            throw new CanceledOperationException();
        }
    }

    protected abstract IStatus doExecute( ITaskMonitor monitor );

    /**
     * The list is created on the first add and is handed over and released by execute when
     * doExecute returns null.
     */
    protected void addStatus( IStatus status )
    {
        if( status == null ) {
            throw new IllegalArgumentException();
        }

        if( this.ruleResults == null ) {
            this.ruleResults = new ArrayList<IStatus>();
        }

        this.ruleResults.add( status );
    }
}
