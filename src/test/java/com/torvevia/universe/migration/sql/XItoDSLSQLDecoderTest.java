package com.torvevia.universe.migration.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Owner-qualified columns lose the owner that the data foundation table keeps apart, but not inside
 * quotes; an empty @Aggregate_Aware takes the object's calls; an outer join loses its marks.
 */
public class XItoDSLSQLDecoderTest {

    @Test
    public void decodesReferencesAggregateAwareAndOuterMarks() {
        SQLTable orders = DatafoundationFactory.eINSTANCE.createSQLTable();
        orders.setOwner("SALES");
        orders.setBusinessName("ORDERS");
        SQLTable customer = DatafoundationFactory.eINSTANCE.createSQLTable();
        customer.setBusinessName("CUSTOMER");
        XItoDSLSQLDecoder decoder = new XItoDSLSQLDecoder(List.<Table>of(orders, customer), null);

        assertEquals("@Aggregate_Aware(sum(ORDERS.AMOUNT),sum(AGG.AMOUNT)) + 'SALES.ORDERS.X'",
                decoder.decodeSelect("@Aggregate_Aware() + 'SALES.ORDERS.X'",
                        List.of(List.of("sum(Sales.Orders.AMOUNT)", "sum(AGG.AMOUNT)")), false, 0));
        assertEquals("ORDERS.CUSTOMER_ID=CUSTOMER.ID",
                decoder.decodeJoinExpression(Outer.OUTER_LEFT, false, "SALES.ORDERS.CUSTOMER_ID=CUSTOMER.ID(+)", true, null));
    }
}
