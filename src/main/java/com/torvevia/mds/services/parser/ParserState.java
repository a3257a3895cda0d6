/*
 * Collects the problems found while parsing as severity-tagged statuses, plus a list of reference
 * strings. Every add goes through addStatus, which appends a child status and clears the cached
 * aggregate. getStatus rebuilds that aggregate lazily, and isSuccessful and toString both read it.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.List;

public class ParserState {
	private List<IStatus> children;
	private IStatus status;
	/**
	 * Stays null until the first addWrongReference, so getWrongReferences returns null when
	 * nothing was recorded.
	 */
	private ArrayList<String> wrongReferences;
	public void addWrongReference(String ref)
	{
		if (wrongReferences  == null)
			wrongReferences  = new ArrayList<String>();
		wrongReferences.add(ref);
	}
	
	public ArrayList<String> getWrongReferences()
	{
		return wrongReferences;
	}

	public void addError(String message, Throwable e) {
		addStatus(Severity.ERROR, e, message);
	}
	
	/**
	 * Shortcut; calls <code>addStatus(Severity.ERROR, null, message)</code>
	 */
	public void addError(String message) {
		addError(message, null);
	}
	
	/**
	 * Calls <code>addStatus(Severity.WARNING, e, message)</code>
	 */
	public void addWarning(String message, Throwable e) {
		addStatus(Severity.WARNING, e, message);
	}
	
	/**
	 * Shortcut; calls <code>addStatus(Severity.WARNING, null, message)</code>
	 */
	public void addWarning(String message) {
		addWarning(message, null);
	}
	
	private void addStatus(Severity severity, Throwable e, String message) {
		if (children == null) {
			children = new ArrayList<IStatus>();
		}
		
		if (e == null) {
			// A missing throwable is replaced by an Exception carrying the message, so every child
			// status holds one.
			e = new Exception(message);
		}
		children.add(new SimpleStatus(severity, e, message));
		// Clearing the cache forces the next getStatus to rebuild the aggregate with this new
		// child included.
		status = null;		
	}
	
	/**
	 * @return whether no error occurred
	 */
	public boolean isSuccessful()
	{
		Severity severity = getStatus().getSeverity();
		// A WARNING severity still counts as success; ERROR and any other value fail.
		switch(severity)
		{
			case OK:
			case WARNING:
				return true;
			case ERROR:
			default:
				return false;
		}
	}
	
	public IStatus getStatus() {
		if (status != null) return status;
		
		if (children == null) {
			// If there is no child, then there is no problem
			status = new SimpleStatus(Severity.OK, "Parse result");
		} else {
			status = new SimpleStatus(children, "Parse result");
		}
		return status;
	}
	
	@Override
	public String toString() {
		return getStatus().toString();
	}
}
