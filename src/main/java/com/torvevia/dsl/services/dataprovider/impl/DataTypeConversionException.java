package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.DataProviderException;

/**
 * A database column type cannot be read as the data type of the query object bound to it.
 */
public class DataTypeConversionException extends DataProviderException {

    private static final long serialVersionUID = 1L;

    public DataTypeConversionException(Object sqlType, Object dataType) {
        super(Messages.DATA_TYPE_CONVERSION, new String[] { String.valueOf(sqlType), String.valueOf(dataType) });
    }
}
