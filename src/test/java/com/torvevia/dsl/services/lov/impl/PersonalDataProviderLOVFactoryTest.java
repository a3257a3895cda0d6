/*
 * Checks that opening a list of values fails with LOVException when the requested object names no
 * column of the provider's table. The provider is a dynamic proxy whose handler ignores the method
 * and its arguments and returns the same data table for every call. That table holds a single
 * dimension column, Country, while the list-of-values info asks for City.
 */
package com.torvevia.dsl.services.lov.impl;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.impl.DataTableDataProvider;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.resultset.ObjectType;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * A list of values read from a column of a data table provider's source table.
 */
class PersonalDataProviderLOVFactoryTest {

    @Test
    void objectWithNoColumnIsRefused() {
        DataTableImpl dataTable = new DataTableImpl();
        dataTable.newDataColumn(ObjectType.DIMENSION, String.class, "Country", "Country", "Country");
        DataTableDataProvider dataProvider = (DataTableDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { DataTableDataProvider.class }, (proxy, method, args) -> dataTable);
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        // The requested object ID must differ from every column of the table; here City is checked
        // against the lone Country column.
        lovInfo.setObjectID("City");

        assertThrows(LOVException.class, () -> PersonalDataProviderLOVFactory.open(dataProvider, lovInfo, null));
    }
}
