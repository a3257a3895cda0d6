package com.sap.sl.qs.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.sl.qs.model.QueryData;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.qs.model.ResultObject;
import com.sap.sl.qs.model.ResultObjects;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class QuerySpecConverterTest {

    @Test
    void queryXmlValidatedByTheSchemaConvertsToAQuerySpec() throws Exception {
        QuerySpecConverter converter = new QuerySpecConverter(Locale.ENGLISH);
        QuerySpecification specification = new QuerySpecification();
        specification.setVersion("1.0");
        QueryData queryData = new QueryData();
        queryData.setName("Query 1");
        ResultObject resultObject = new ResultObject();
        resultObject.setId("DS0.DO1");
        resultObject.setPath("Customer|folder\\Name|object");
        queryData.setResultObjects(new ResultObjects());
        queryData.getResultObjects().getResultObjects().add(resultObject);
        specification.setQueryData(queryData);

        String xml = converter.getXmlString(specification);
        QuerySpec querySpec = converter.convertXsdToDslQuerySpec(converter.getXsdObject(xml, QuerySpecification.class));

        QueryDataNode node = (QueryDataNode) querySpec.getQueriesTree();
        assertEquals("Query 1", node.getBOQuery().getName());
        assertEquals("Customer|folder\\Name|object", node.getBOQuery().getResultObjects().get(0).getName());
        assertEquals("DS0.DO1", node.getBOQuery().getResultObjects().get(0).getIdentifier());
    }

    @Test
    void xmlOutsideTheSchemaIsRejected() {
        QuerySpecConverter converter = new QuerySpecConverter(Locale.ENGLISH);
        assertThrows(Exception.class, () -> converter.getXsdObject(
                "<querySpecification xmlns=\"http://www.sap.com/rws/sl/universe\"><unknown/></querySpecification>",
                QuerySpecification.class));
    }
}
