package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Inheritable;

import org.eclipse.emf.common.util.EList;

/**
 * Table of a data foundation, with its columns, data source, keys and owning data foundation.
 */
public interface Table extends Inheritable, Entity {

    /**
     * @summary Table columns
     */
    EList<Column> getColumns();

    /**
     * @summary Table data source
     */
    DataSource getDataSource();

    void setDataSource(DataSource value);

    /**
     * @summary Primary key
     */
    Key getPrimaryKey();

    void setPrimaryKey(Key value);

    /**
     * @summary Secondary key
     */
    Key getSecondaryKey();

    void setSecondaryKey(Key value);

    /**
     * @summary List of foreign keys
     */
    EList<Key> getForeignKeys();

    /**
     * @summary Data foundation this table belongs to
     */
    DataFoundation getDataFoundation();

    void setDataFoundation(DataFoundation value);

    /**
     * @summary Table weight
     */
    int getWeight();

    /**
     * The weight is a plain int with no range enforced by this interface.
     */
    void setWeight(int value);

    /**
     * @summary Table delimitation
     */
    byte getDelimitation();

    /**
     * Delimitation is a Java byte, so any value set must fit in -128..127.
     */
    void setDelimitation(byte value);

}
