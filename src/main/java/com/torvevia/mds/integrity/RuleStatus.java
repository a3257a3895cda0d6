/*
 * A status tied to the rule that produced it and, optionally, the location of the checked object.
 * The two factories create OK and CANCEL statuses for a rule with no location, naming their
 * message by a message id in the integrity messages resource. The constructor rejects a null rule.
 */
package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

public class RuleStatus extends Status implements IRuleStatus {

	public static IRuleStatus createOk( Rule rule )
	{
		return new RuleStatus( Severity.OK, null, rule, null, "com.torvevia.mds.integrity.internal.messages", "ok" ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static IRuleStatus createCancel( Rule rule )
	{
		return new RuleStatus( Severity.CANCEL, null, rule, null, "com.torvevia.mds.integrity.internal.messages", "cancel" ); //$NON-NLS-1$ //$NON-NLS-2$
	}

    private Rule 		    rule;
    private ObjectLocation 	location;
    
    protected RuleStatus( Severity severity, Throwable throwable, Rule rule, ObjectLocation location,
    						String resourceId, String messageId, Object ... arguments )
    {
        super( severity, null, throwable, resourceId, messageId, arguments );
        if( rule == null ) {
            throw new IllegalArgumentException();
        }

        this.location	= location;
        this.rule		= rule;
    }

    public final Rule getRule() 
    {
        return this.rule;
    }

    public final ObjectLocation getLocation()
    {
        return this.location;
    }
}
