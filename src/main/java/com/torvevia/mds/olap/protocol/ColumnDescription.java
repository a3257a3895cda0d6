package com.torvevia.mds.olap.protocol;

/**
 * Describes a query scheme. Based on {@link ResultSetMetaData}
 * 
 */
public class ColumnDescription
{
    /**
     * Display name. The first constructor also uses it as the technical name.
     */
    private String name;
    private String technicalName;
    private Class<?> columnType;
    private int columnSqlType;
    private boolean isHidden;
    /**
     * Stays null when the first constructor is used. Only the second constructor sets it.
     */
    private ColumnDescription keyColumn;

    /**
     * creates the description.
     * 
     * @param name
     * @param javaType
     *            type of the column
     * @param sqlType
     *            sql type of the column
     * @param isHidden
     */
    public ColumnDescription(String name, Class<?> javaType, int sqlType,
            boolean isHidden)
    {
        // This constructor has no separate technical name, so the display name is copied into it.
        this.name = name;
        this.technicalName = name;
        this.columnType = javaType;
        this.columnSqlType = sqlType;
        this.isHidden = isHidden;

    }

    /**
     * buildes the column description with parameters.
     * 
     * @param name
     *            legispeak name
     * @param technicalName
     *            the technical name
     * @param javaType
     *            type within java
     * @param sqlType
     *            sql type of the column
     */
    public ColumnDescription(String name, String technicalName,
            Class<?> javaType, int sqlType, boolean isHidden,
            ColumnDescription keyColumn)
    {
        this.name = name;
        this.technicalName = technicalName;
        this.columnType = javaType;
        this.columnSqlType = sqlType;
        this.isHidden = isHidden;
        this.keyColumn = keyColumn;
    }

    /**
     * returns the name of the column.
     * 
     * @return
     */
    public final String getName()
    {
        return name;
    }

    public final String getTechnicalName()
    {
        return technicalName;
    }

    /**
     * returns the name of the column type.
     * 
     * @return
     */
    public final String getColumnTypename()
    {
        // Throws NullPointerException if the column was built with a null Java type.
        return this.columnType.getCanonicalName();
    }

    /**
     * returns the java type of the column.
     * 
     * @return
     */
    public final Class<?> getColumnJavaType()
    {
        return this.columnType;
    }

    /**
     * returns the sql type of the column.
     * 
     * @return
     */
    public final int getSqlType()
    {
        return this.columnSqlType;
    }

    /**
     * returns the information if this column is a hidden column.
     * 
     * @return true if this column is hidden.
     */
    public boolean isHidden()
    {
        return this.isHidden;
    }

    /**
     * Package-private. It returns null unless the six-argument constructor was given a key column.
     */
    ColumnDescription getKeyColumn()
    {
        return this.keyColumn;
    }

}
