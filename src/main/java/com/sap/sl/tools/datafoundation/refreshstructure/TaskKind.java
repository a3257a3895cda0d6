package com.sap.sl.tools.datafoundation.refreshstructure;

/**
 * Each kind pairs the object type it affects with the action it takes; both are required.
 */
public enum TaskKind {

	//Table
	/** The data foundation table is missing in the parameterized database. */
	TABLE_DELETE(ObjectType.TABLE,ActionType.DELETE),

	/**
	 * Refreshing the table failed, so it needs a manual check.
	 */
	TABLE_ERROR(ObjectType.TABLE,ActionType.NEED_CHECK),

	//Column
	/** The database column is missing in the data foundation table. */
	COLUMN_ADD(ObjectType.COLUMN,ActionType.ADD),

	/**
	 * The data foundation column no longer exists in the database table.
	 */
	COLUMN_DELETE(ObjectType.COLUMN,ActionType.DELETE),

	/** The detected column differs from the data foundation column. */
	COLUMN_UPDATE(ObjectType.COLUMN,ActionType.UPDATE),

	COLUMN_ERROR(ObjectType.COLUMN,ActionType.NEED_CHECK),

	//Variable
	VARIABLE_ADD(ObjectType.VARIABLE,ActionType.ADD),

	VARIABLE_UPDATE(ObjectType.VARIABLE,ActionType.UPDATE),

	VARIABLE_DELETE(ObjectType.VARIABLE,ActionType.DELETE);

	private TaskKind(ObjectType objectType,ActionType actionType)
	{
		// The non-short-circuit | is harmless here, as both sides are plain null checks.
		if ( objectType==null | actionType==null)
		{
			throw new IllegalArgumentException();
		}
		this.objectType=objectType;
		this.actionType=actionType;
	}

	public ObjectType getObjectType()
	{
		return objectType;
	}

	public ActionType getActionType()
	{
		return actionType;
	}

	private final ObjectType objectType;
	private final ActionType actionType;
}
