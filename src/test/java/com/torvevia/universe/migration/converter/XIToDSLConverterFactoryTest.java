package com.torvevia.universe.migration.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An XI universe of two tables, a join and a class whose object sums a column converts into a
 * data foundation with the join on the two columns and a business object bound to the column.
 */
public class XIToDSLConverterFactoryTest {

    @Test
    public void convertsTablesJoinAndObjectBinding() {
        UniverseFactory factory = UniverseFactory.eINSTANCE;
        XIUniverse xiUniverse = factory.createXIUniverse();
        xiUniverse.setName("Sales");
        xiUniverse.setId(Integer.valueOf(0));
        XIParameters parameters = factory.createXIParameters();
        parameters.setConnectionName("sales");
        parameters.setNetworkLayer("JDBC");
        parameters.setDataBase("H2");
        parameters.setConnectionString("URL=jdbc:h2:mem:xisales");
        xiUniverse.setParameters(parameters);
        xiUniverse.getTables().add(table(1, "CUSTOMER", "ID", "NAME"));
        xiUniverse.getTables().add(table(2, "SALES.ORDERS", "CUSTOMER_ID", "AMOUNT"));

        XIJoin xiJoin = factory.createXIJoin();
        xiJoin.setId(Integer.valueOf(1));
        xiJoin.setPrimaryTableId(Integer.valueOf(2));
        xiJoin.setForeignTableId(Integer.valueOf(1));
        xiJoin.setCardinality(XICardinality.CN_1);
        xiJoin.setOuterType(XIOuterType.get(0));
        xiJoin.setRegular(true);
        xiJoin.setSqlExpression(factory.createXISQLFragment());
        xiJoin.getSqlExpression().setEncodedSQL("SALES.ORDERS.CUSTOMER_ID=CUSTOMER.ID");
        xiJoin.getColumnMappings().add(mapping(2, "CUSTOMER_ID"));
        xiJoin.getColumnMappings().add(mapping(1, "ID"));
        xiUniverse.getJoins().add(xiJoin);

        XIBOClass root = factory.createXIBOClass();
        XIBOClass orders = factory.createXIBOClass();
        orders.setId(Integer.valueOf(1));
        orders.setName("Orders");
        XIBOObject amount = factory.createXIBOObject();
        amount.setId(Integer.valueOf(1));
        amount.setName("Amount");
        amount.setDataType(XIDataType.NUMERIC);
        amount.setQualification(3);
        amount.setSelectFragment(factory.createXISQLFragment());
        amount.getSelectFragment().setEncodedSQL("sum(SALES.ORDERS.AMOUNT)");
        orders.getObjects().add(amount);
        root.getObjects().add(orders);
        xiUniverse.setRootClass(root);

        AbstractConnectionSolver solver = new AbstractConnectionSolver() {
            protected Connection doSolve(SecuredConnectionProxy connection) {
                return null;
            }
        };
        IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(xiUniverse, solver);
        Universe universe = converter.getDSLUniverse();
        DataFoundation dataFoundation = converter.getDSLDataFoundation();

        Table ordersTable = dataFoundation.getTables().get(1);
        assertEquals("ORDERS", ordersTable.getBusinessName());
        SQLJoin join = converter.getJoinsMap().values().iterator().next();
        assertEquals("ORDERS.CUSTOMER_ID=CUSTOMER.ID", join.getExpression());
        assertSame(ordersTable.getColumns().get(0), join.getLeftColumns().get(0));
        assertSame(dataFoundation.getTables().get(0).getColumns().get(0), join.getRightColumns().get(0));

        BusinessObject businessObject = universe.getBusinessObjectFromIdentifier("OBJ_1");
        SQLBinding binding = (SQLBinding) businessObject.getBindings().get(0);
        List<Object> referenced = new ArrayList<Object>();
        for (ParsedPart part : binding.getResult().getParsedParts()) {
            if (part instanceof ParsedReferencePart) {
                referenced.add(((ParsedReferencePart) part).getReferencedObject());
            }
        }
        Column amountColumn = ordersTable.getColumns().get(1);
        assertEquals(List.of(amountColumn), referenced);
    }

    private static XITable table(int id, String name, String... columns) {
        XITable table = UniverseFactory.eINSTANCE.createXITable();
        table.setId(Integer.valueOf(id));
        table.setName(name);
        table.setAliasId(Integer.valueOf(0));
        for (String columnName : columns) {
            XIColumn column = UniverseFactory.eINSTANCE.createXIColumn();
            column.setName(columnName);
            column.setDataType(XIDataType.NUMERIC);
            table.getColumns().add(column);
        }
        return table;
    }

    private static XIColumnMapping mapping(int tableId, String column) {
        XIColumnMapping mapping = UniverseFactory.eINSTANCE.createXIColumnMapping();
        mapping.setTableId(Integer.valueOf(tableId));
        mapping.getColumnNames().add(column);
        return mapping;
    }
}
