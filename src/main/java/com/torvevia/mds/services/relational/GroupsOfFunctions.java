package com.torvevia.mds.services.relational;

import java.util.ArrayList;

/**
 * The SQL functions of a database grouped by operation type.
 */
public class GroupsOfFunctions extends ArrayList<GroupOfFunctions> {

    private static final long serialVersionUID = 1L;
}
