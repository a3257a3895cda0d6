package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet.Function;

import java.util.ArrayList;

/**
 * The list of the SQL functions of a database, as the Connection Server profile gives them.
 */
public class Functions extends ArrayList<Function> {

    private static final long serialVersionUID = 1L;
}
