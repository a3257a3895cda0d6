package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

/**
 * Implementation of RefreshAction object when objects have to be
 * modify in target.
 *
 */
public abstract class ModifyAction extends RefreshActionImpl {
	private String oldValue;
	private String newValue;
	private String valueType;
	private String valueTypeCode;
	private String description;
	private final Analyzer<?> targetAnalyzer;
	
	/**
	 * Constructor
	 * 
	 * @param targetAnalyzer
	 * @param oldValue
	 * @param newValue
	 * @param valueType
	 * @param valueTypeCode
	 */
	public ModifyAction(Analyzer<?> targetAnalyzer, Object oldValue, Object newValue, String valueType, String valueTypeCode) {
		super();
		
		this.targetAnalyzer = targetAnalyzer;
		this.oldValue = oldValue == null ? null : oldValue.toString();
		this.newValue = newValue == null ? null : newValue.toString();
		this.valueType = valueType;
		this.valueTypeCode = valueTypeCode;
		// valueType must be set before this line because getName reads it. With old value 1, new
		// value 2 and value type "Name" this gives: Modify (Name): "1" becomes "2".
		this.description = String.format("%s: \"%s\" becomes \"%s\"", this.getName(), oldValue, newValue);
	}
	
	/**
	 * Constructor
	 * 
	 * @param targetAnalyzer
	 * @param valueType
	 * @param valueTypeCode
	 */
	public ModifyAction(Analyzer<?> targetAnalyzer, String valueType, String valueTypeCode) {
		// Old and new values are both null here.
		this(targetAnalyzer, null, null, valueType, valueTypeCode);
		// Replaces the "becomes" text, which would otherwise read "null" becomes "null".
		this.description = this.getName();
	}
	
	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getCategory()
	 */
	@Override
	public final ActionCategory getCategory() {
		return RefreshAction.ActionCategory.MODIFY;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getName()
	 */
	@Override
	public final String getName() {
		// Not localized, unlike the other action names, and final so subclasses cannot change it.
		return String.format("Modify (%s)", this.valueType);
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getValueType()
	 */
	@Override
	public final String getValueType() {
		return this.valueType;
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getTypeCode()
	 */
	@Override
	public final String getTypeCode() {
		// For example "MODIFY[Name]"; a null valueTypeCode gives "MODIFY[null]".
		return "MODIFY["+this.valueTypeCode+"]";
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getObject()
	 */
	@Override
	public Object getObject() {
		return this.targetAnalyzer.getObject();
	}

	/**
	 * @see com.torvevia.mds.services.refreshStructure.RefreshAction#getLocation()
	 */
	@Override
	public String getLocation() {
		return this.targetAnalyzer.getPath();
	}
	
	/**
	 * Get old value
	 * 
	 * @return old value
	 */
	public String getOldValue() {
		return this.oldValue;
	}
	
	/**
	 * Get new value
	 * 
	 * @return new value
	 */
	public String getNewValue() {
		return this.newValue;
	}

	/**
	 * Get the short description of this action.
	 * 
	 * <br /><br /><b>This description is not intended for technical use.</b>
	 * 
	 * @return the description of this action
	 */
	@Override
	public final String getShortDescription() {
		return this.description; 
	}
	
	/**
	 * Get the long description of this action.
	 * 
	 * <br /><br /><b>This description is not intended for technical use.</b>
	 * 
	 * @return the description of this action
	 */
	@Override
	public final String getLongDescription() {
		// Same description with the target path added.
		return String.format("%s in \"%s\"", this.description, this.targetAnalyzer.getPath());
	}
}
