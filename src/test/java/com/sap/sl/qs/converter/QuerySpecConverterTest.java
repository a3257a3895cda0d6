/*
 * Exercises a converter between the schema-bound query specification model and the query-spec
 * model. A specification is built in code or written as XML, serialised with getXmlString, and
 * parsed back with getXsdObject, which the tests expect to check the schema and to throw
 * SAXException on invalid input. It is then converted with convertXsdToDslQuerySpec, with or
 * without a data source key. Each test makes its own converter with an English locale, and one
 * test reuses that converter across two conversions to check that a key from one call does not
 * carry into the next.
 */
package com.sap.sl.qs.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.qs.model.QueryData;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.qs.model.ResultObject;
import com.sap.sl.qs.model.ResultObjects;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Locale;

import org.xml.sax.SAXException;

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

        // Going through an XML string rather than converting the object directly puts the schema
        // check on the path. The path value, with its pipe and backslash characters, must survive
        // both steps unchanged, as asserted below.
        String xml = converter.getXmlString(specification);
        QuerySpec querySpec = converter.convertXsdToDslQuerySpec(converter.getXsdObject(xml, QuerySpecification.class));

        QueryDataNode node = (QueryDataNode) querySpec.getQueriesTree();
        assertEquals("Query 1", node.getBOQuery().getName());
        assertEquals("Customer|folder\\Name|object", node.getBOQuery().getResultObjects().get(0).getName());
        assertEquals("DS0.DO1", node.getBOQuery().getResultObjects().get(0).getIdentifier());
    }

    /** A query without a data source key, converted after one with a key, keeps its identifiers unqualified. */
    @Test
    void queryWithoutKeyAfterOneWithKeyKeepsItsIdentifiers() throws Exception {
        QuerySpecConverter converter = new QuerySpecConverter(Locale.ENGLISH);
        QuerySpecification specification = new QuerySpecification();
        QueryData queryData = new QueryData();
        ResultObject resultObject = new ResultObject();
        resultObject.setId("DO1");
        queryData.setResultObjects(new ResultObjects());
        queryData.getResultObjects().getResultObjects().add(resultObject);
        specification.setQueryData(queryData);

        // With the key DS0, the unqualified id DO1 comes out as DS0.DO1.
        QuerySpec withKey = converter.convertXsdToDslQuerySpec(specification, "DS0");
        assertEquals("DS0.DO1", ((QueryDataNode) withKey.getQueriesTree()).getBOQuery().getResultObjects().get(0).getIdentifier());
        // Same converter and same specification, but no key: the identifier must stay DO1, so
        // nothing from the previous keyed call may linger in the converter.
        QuerySpec withoutKey = converter.convertXsdToDslQuerySpec(specification);
        assertEquals("DO1", ((QueryDataNode) withoutKey.getQueriesTree()).getBOQuery().getResultObjects().get(0).getIdentifier());
    }

    /** The converter reads back the time limit of the query options and the path of a filter: the schema refuses a query without them. */
    @Test
    void sparseQueryIsRefusedByTheSchema() throws Exception {
        QuerySpecConverter converter = new QuerySpecConverter(Locale.ENGLISH);
        String options = "<queryOption name=\"duplicatedRows\" value=\"true\"/><queryOption name=\"maxRowsRetrieved\" value=\"10\"/>";
        // The %s slot sits inside the comparisonFilter tag, so it takes either a path attribute or
        // an empty string.
        String query = "<queryData name=\"Q\"><resultObjects><resultObject id=\"DS0.DO1\"/></resultObjects><filterPart>"
                + "<comparisonFilter id=\"DS0.DO2\" %s operator=\"EqualTo\"><constantOperand><answerValue>Paris</answerValue></constantOperand></comparisonFilter></filterPart></queryData>";
        String xml = "<querySpecification xmlns=\"http://www.sap.com/rws/sl/universe\" version=\"1.0\"><queryOptions>%s</queryOptions>%s</querySpecification>";

        // The first document gives a path but lacks the maxRetrievalTimeInSeconds option, so only
        // the missing option can cause the failure named in the message.
        SAXException noTimeLimit = assertThrows(SAXException.class, () -> converter.getXsdObject(
                String.format(xml, options, String.format(query, "path=\"City\"")), QuerySpecification.class));
        assertTrue(noTimeLimit.getMessage().contains("maxRetrievalTimeInSeconds"), noTimeLimit.getMessage());
        String allOptions = options + "<queryOption name=\"maxRetrievalTimeInSeconds\" value=\"60\"/>";
        // The second document has all three options but an empty slot, so the filter has no path
        // attribute.
        SAXException noPath = assertThrows(SAXException.class, () -> converter.getXsdObject(
                String.format(xml, allOptions, String.format(query, "")), QuerySpecification.class));
        assertTrue(noPath.getMessage().contains("path"), noPath.getMessage());
        QuerySpecification complete = converter.getXsdObject(String.format(xml, allOptions, String.format(query, "path=\"City\"")), QuerySpecification.class);
        // A full round trip, from parsed XML to query spec, back to the schema model and then to
        // XML, must keep the filter path City.
        assertTrue(converter.getXmlString(converter.convertDslToXsdQuerySpec(converter.convertXsdToDslQuerySpec(complete))).contains("path=\"City\""));
    }

    @Test
    void xmlOutsideTheSchemaIsRejected() {
        QuerySpecConverter converter = new QuerySpecConverter(Locale.ENGLISH);
        // Any exception type passes here; only a failure is required.
        assertThrows(Exception.class, () -> converter.getXsdObject(
                "<querySpecification xmlns=\"http://www.sap.com/rws/sl/universe\"><unknown/></querySpecification>",
                QuerySpecification.class));
    }
}
