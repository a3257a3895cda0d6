package com.torvevia.dsl.commons.status;

import java.util.Collection;

/**
 * A multi-status describes a (possibly heterogeneous) collection of
 * {@link IStatus} objects that are grouped under a common message. This
 * class is intended for situations where multiple errors occurred, and
 * it is desirable to report them all, even though the code is unsuccessful
 * as a whole.
 */
public class MultiStatus extends Status
{
    private IStatus[] children;
    
    /**
     * Severity rules: OK and INFO children never raise the result, CANCEL only replaces OK,
     * WARNING replaces OK or CANCEL, and ERROR wins outright. An empty collection yields OK.
     * Example: [CANCEL, WARNING] and [WARNING, CANCEL] both give WARNING.
     */
    private static Severity getType(Collection<? extends IStatus> children)
    {
    	Severity severity = Severity.OK;
    	// CANCEL may only override a severity in this OK/INFO mask, so an earlier WARNING is kept.
    	int okMask = Severity.OK.getValue() | Severity.INFO.getValue();
    	for (IStatus status : children)
    	{
			Severity childSeverity = status.getSeverity();
			switch (childSeverity)
			{
				case WARNING:
				case ERROR:
					severity = childSeverity;
					break;

				case CANCEL:
					if (severity.match(okMask))
					{
						severity = Severity.CANCEL;
					}
					break;

				default:
					break;
			}
			
    		// Nothing outranks ERROR, so the rest of the children need not be scanned.
    		if (severity == Severity.ERROR)
    		{
    			break;
    		}
		}
    	return severity;
    }

    /**
     * Creates a new multi-status. The severity of the created status is
     * derived from the severities of the children.
     *  
     * @param children the list of children status
     * @param message a human-readable message, localized to the
     *    current locale
     */
    public MultiStatus(Collection<? extends IStatus> children, String message)
    {
    	// Children must not be null: both getType and setChildren iterate them.
    	super(getType(children), null, message);
    	setChildren(children);
    }

    /**
     * Creates a new multi-status. 
     *  
     * @param type of this status - one of OK, INFO, WARNING, ERROR, CANCEL
     * @param children the list of children status
     * @param message a human-readable message in default locale
     */
    public MultiStatus(Severity type, Collection<? extends IStatus> children, String message)
    {
    	super(type, null, message);
    	setChildren(children);
    }

    /**
     * Creates a new multi-status. The severity of the created status is
     * derived from the severities of the children.
     *  
     * @param children the list of children status
     * @param resourceId id of resource bundle
     * @param classLoader classloader used to find bundle with message - must not be null
     * @param messageId ID of the message in resource bundle
     * @param arguments arguments used for formatting of message - optional
     */
    public MultiStatus(Collection<? extends IStatus> children, String resourceId, ClassLoader classLoader, String messageId, Object... arguments)
    {
    	super(getType(children), null, resourceId, classLoader, messageId, arguments);
    	setChildren(children);
    }

    /**
     * Creates a new multi-status. 
     *  
     * @param statusType severity of this status
     * @param children the list of status children
     * @param resourceId id of resource bundle
     * @param messageId ID of the message in resource bundle
     * @param arguments arguments used for formatting of message - optional
     */
    protected MultiStatus(Severity statusType, Collection<? extends IStatus> children, String resourceId, String messageId, Object... arguments)
    {
    	// A null class loader makes Status fall back to the loader of the concrete class.
    	super(statusType, null, null, resourceId, messageId, arguments);
    	setChildren(children);
    }

	/**
	 * @see IStatus#hasChildren()
	 */
	public boolean hasChildren()
	{
		if (children != null && children.length > 0)
		{
    		return true;
		}
		return false;
	}
	
	/**
	 * @see IStatus#getChildren()
	 */
	public IStatus[] getChildren()
	{
		if (!hasChildren())
		{
			return super.getChildren();
		}
		
		// Returns a copy so callers cannot change the stored children; with no children the shared
		// empty array from Status is returned instead.
		return children.clone();
	}

	private void setChildren(Collection<? extends IStatus> children)
	{
		// Snapshots the collection, so later changes to the caller's collection do not affect this
		// status.
		this.children = children.toArray(new IStatus[children.size()]);
	}	
}
