package com.torvevia.mds.entity;

/**
 * Inheritable can inherit from another {@link Identifiable} in a core universe.<br> 
 */
public interface Inheritable extends Identifiable {
	/**
	 * Returns the universe this entity reference.
	 * @return the universe reference.
	 */
	UniverseReference getCoreReference();

	/**
	 * Makes this entity point to another universe.
	 * @param value the universe reference.
	 */
	void setCoreReference(UniverseReference value);

	/**
	 * Returns the identifier of the other entity in the core universe.
	 */
	String getCoreItemIdentifier();

	/**
	 * Marked the other entity referenced by this entity.
	 * @param value the identifier of the core identifiable.
	 */
	void setCoreItemIdentifier(String value);

	/**
	 * <em>overridable-properties</em>
	 */
	int getOverridableProperties();
	
	/**
	 * <em>overridable-properties</em>
	 */
	void setOverridableProperties(int value);

	/**
	 * Returns true if this entity actually inherits properties from another one.
	 * @return true or false
	 */
	boolean isInherited();
}
