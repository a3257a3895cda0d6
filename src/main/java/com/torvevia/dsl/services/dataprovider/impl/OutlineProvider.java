package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;

/**
 * A data provider that keeps, per hierarchy, an outline table of the members it over-fetched.
 */
public interface OutlineProvider {

    DataTable getOutlineTable(String hierarchyUniqueName);

    void addOutlineTable(String identifier, DataTable outlineTable);

    int getOutlineCount();

    void clearOutlineTables();
}
