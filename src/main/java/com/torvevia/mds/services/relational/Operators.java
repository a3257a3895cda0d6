package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet.Operator;

import java.util.ArrayList;

/**
 * The list of the SQL operators of a database, as the Connection Server profile gives them.
 */
public class Operators extends ArrayList<Operator> {

    private static final long serialVersionUID = 1L;
}
