package com.torvevia.mds.services.relational;

import java.util.ArrayList;

/**
 * The list of date operations of a database.
 */
public class DateOperations extends ArrayList<DateOperation> {

    private static final long serialVersionUID = 1L;
}
