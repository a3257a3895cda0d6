package com.torvevia.mds.integrity.rules;

/**
 * Visibility options taken from the rule context. When an ignore flag is true, items in that state
 * are dropped before any check runs.
 */
public class RulesOptions {

	/**
	 * Checked (true) means at least one visibility is checked.
	 * If this property is false it means all visibility are not checked(false)
	 * 
	 * @see RulesOptions#ignoreHidden 
	 * @see RulesOptions#ignoreDeprecated
	 */
	public boolean opt;
	
	/**
	 * Option for Hidden Items, used when the check rules are executed.
	 * true = no check for Hidden Items
	 * false = check for Hidden Items
	 */

	public boolean ignoreHidden = false;
	/**
	 * Option for Deprecated Items, used when the check rules are executed.
	 * true = no check for Deprecated Items
	 * false = check for Deprecated Items
	 */
	public boolean ignoreDeprecated = false;
	
}
