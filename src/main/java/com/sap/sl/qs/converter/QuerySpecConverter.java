package com.sap.sl.qs.converter;

import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasource.DataType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.qs.converter.helpers.ValuesHelper;
import com.sap.sl.qs.converter.internal.QuerySpecError;
import com.sap.sl.qs.converter.internal.QuerySpecException;
import com.sap.sl.qs.model.And;
import com.sap.sl.qs.model.ComparisonFilter;
import com.sap.sl.qs.model.FilterPart;
import com.sap.sl.qs.model.Intersection;
import com.sap.sl.qs.model.LovValue;
import com.sap.sl.qs.model.Minus;
import com.sap.sl.qs.model.ObjectReference;
import com.sap.sl.qs.model.Or;
import com.sap.sl.qs.model.PredefinedFilter;
import com.sap.sl.qs.model.QueryData;
import com.sap.sl.qs.model.QueryOption;
import com.sap.sl.qs.model.QueryOptions;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.qs.model.RankingFilter;
import com.sap.sl.qs.model.ResultObject;
import com.sap.sl.qs.model.ResultObjects;
import com.sap.sl.qs.model.SortObject;
import com.sap.sl.qs.model.SortObjects;
import com.sap.sl.qs.model.SortType;
import com.sap.sl.qs.model.SubQueryFilter;
import com.sap.sl.qs.model.Union;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.impl.AnalyticalFunctionImpl;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.AnalyticalFunctionFactory;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class is used to convert a Semantic Layer API query specification
 * object to a Push Semantic Layer query specification object and vice versa.
 *
 */
public class QuerySpecConverter {

	/**
	 * The message of duplicatedRows option.
	 */
	private static final String DUPLICATED_ROWS = "duplicatedRows";

	/**
	 * The message of maxRetrievalTimeInSeconds option.
	 */
	private static final String MAX_RETRIEVAL_TIME = "maxRetrievalTimeInSeconds";

	/**
	 * The message of maxRowsRetrieved option.
	 */
	private static final String MAX_RETRIEVED_ROWS = "maxRowsRetrieved";

	/**
	 * The message of sampling result size option.
	 */
	private static final String SAMPLING_RESULT_SIZE = "samplingResultSetSize";

	/**
	 * The message of sampling result size fixed option.
	 */
	private static final String SAMPLING_RESULT_FIXED = "samplingResultSetFixed";

	/**
	 * The separator used to build item identifier when used with UNV data
	 * source. DSL expects identifier as &lt;data source key&gt;.&lt;item
	 * identifier&gt; whereas SDK only uses &lt;item identifier&gt;.
	 */

	private static final String DATASOURCE_SEPARATOR = ".";

	/**
	 * The resource name of the xsd file used to validate XML.
	 */
	private static final String xsdResourceAbsoluteName = "xsd/SlQuerySpecification.xsd"; //$NON-NLS-1$

	/**
	 * The xml namespace.
	 */
	private static final String XML_QUERY_NS_URI = "http://www.sap.com/rws/sl/universe"; //$NON-NLS-1$

	/*
	 * The locale used to localize the messages.
	 */
	private Locale locale;

	/**
	 * The recognized set of supported query option names.
	 */
	private static final String[] supportedQueryOptions = { DUPLICATED_ROWS, MAX_RETRIEVAL_TIME, MAX_RETRIEVED_ROWS,
			SAMPLING_RESULT_SIZE, SAMPLING_RESULT_FIXED };

	/*
	 * Map that stores the JAXB Marshaller associated with the XSD object class.
	 */
	private Map<Class<?>, Marshaller> marshallers = new HashMap<Class<?>, Marshaller>();
	/*
	 * The Creation of a schema object is expensive that's why we use a unique
	 * chema for all the marshallers instances.
	 */
	private Schema schema;
	/*
	 * The creation of DocumentBuilder is expensive that's why we use a unique
	 * DocumentBuilder for all the marshallers instances.
	 */
	private DocumentBuilder documentBuilder;
	/*
	 * The creation of a transformer object is expensive that's why we use a
	 * unique transformer for all the marshallers instances.
	 */
	private Transformer transformer;

	// variable to send commands and fields with datasource qualifier used in
	// UNV
	private Boolean isUnv = false;

	/**
	 * Constructor.
	 *
	 * @param locale
	 *            the locale used to localize the error messages.
	 */
	public QuerySpecConverter(Locale locale) {
		// The marshaller map, schema, document builder, transformer and UNV flag are plain
		// instance fields with no synchronisation.
		this.locale = locale;
	}

	/**
	 * Convert an XSD QuerySpecification to a DSL QuerySpec.
	 *
	 * @param querySpecification
	 *            the XSD QuerySpecification to convert.
	 * @return the DSL QuerySpec.
	 */

	public QuerySpec convertXsdToDslQuerySpec(QuerySpecification querySpecification) {
		return convertXsdToDslQuerySpec(querySpecification, null);
	}

	/**
	 * Convert an XSD FilterPart to a DSL QuerySpec using the default query
	 * filter options.
	 *
	 * @param filterPart
	 *            the XSD FilterPart to convert, may be null.
	 * @return the DSL QuerySpec.
	 */
	public QuerySpec convertXsdToDslFilterPart(FilterPart filterPart) {
		// Filter conversions always use the fixed default options. A null filter part gives a
		// specification with those options and no queries tree.
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();

		BOQuery boQuery;
		BOReqConditionPart conditionPart = null;
		ConditionTreeNode node;

		// No data source key is used here
		isUnv = false;

		// Query Options
		QueryParameters qp = setDefaultQueryFilterOptions();
		querySpec.setQueryParameters(qp);

		if (filterPart != null) {
			boQuery = BoQueryFactory.createBOQuery();
			node = createConditionTree(filterPart, boQuery, null, null);
			conditionPart = boQuery.getConditionPart();
			conditionPart.setConditionTree(node);

			QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
			queryDataNode.setBOQuery(boQuery);
			querySpec.setQueriesTree(queryDataNode);
		}
		return querySpec;
	}

	/**
	 * Convert an XSD QuerySpecification to a DSL QuerySpec.
	 *
	 * @param querySpecification
	 *            the XSD QuerySpecification to convert.
	 * @param dataSourceKey
	 *            the datasource key associated the the query
	 * @return the DSL QuerySpec.
	 */
	public QuerySpec convertXsdToDslQuerySpec(QuerySpecification querySpecification, String dataSourceKey) {
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();

		// a data source key means a UNV data source
		isUnv = dataSourceKey != null && dataSourceKey.length() > 0;

		// Query Options
		if (querySpecification.getQueryOptions() != null) {
			querySpec.setQueryParameters(
					convertQueryParam(querySpecification.getQueryOptions().getQueryOptions()));
		}

		// If several roots are present, the first non-null one in the order query data,
		// intersection, minus, union is used and the rest are ignored.
		Object queryTreeRootNode = getQueryTreeRootNode(querySpecification);
		if (queryTreeRootNode instanceof QueryData) {
			// Query specification contains only a query data
			QueryData queryData = (QueryData) queryTreeRootNode;

			querySpec.setName(querySpecification.getQueryData().getName());
			BOQuery boQuery = BoQueryFactory.createBOQuery();
			boQuery.setName(queryData.getName());
			convertQueryData(queryData, boQuery, dataSourceKey);

			QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
			queryDataNode.setBOQuery(boQuery);
			querySpec.setQueriesTree(queryDataNode);
		} else {
			// Query specification defines a query operator.
			QueryOperatorNode operator = createOperatorNode(queryTreeRootNode, dataSourceKey);
			querySpec.setQueriesTree(operator);
		}
		return querySpec;
	}

	/**
	 * Convert a DSL QuerySpec to an XSD QuerySpecification.
	 *
	 * @param querySpec
	 *            the DSL QuerySpec to convert.
	 * @return the XSD QuerySpecification.
	 * @throws DatatypeConfigurationException
	 */

	public QuerySpecification convertDslToXsdQuerySpec(QuerySpec querySpec) throws DatatypeConfigurationException {
		QuerySpecification querySpecification = new QuerySpecification();
		// The specification version is always written as "1.0".
		querySpecification.setVersion("1.0"); //$NON-NLS-1$

		// Query Options
		if (querySpec.getQueryParameters() != null) {
			QueryOptions queryOptions = new QueryOptions();
			queryOptions.getQueryOptions().addAll(convertDslToXsdQueryParam(querySpec.getQueryParameters()));

			querySpecification.setQueryOptions(queryOptions);
		}

		QueryTreeNode queryTreeNode = querySpec.getQueriesTree();

		if (queryTreeNode instanceof QueryDataNode) {
			// Query specification contains only a query data.
			QueryDataNode queryDataNode = (QueryDataNode) queryTreeNode;
			BOQuery boQuery = queryDataNode.getBOQuery();
			QueryData queryData = convertBoQuery(boQuery);
			// A null QueryData means the query had no result objects, sort objects or condition
			// part. In that case the whole specification returned is null.
			if (queryData != null) {
				// The spec name must be non-null. It replaces the query data name only when it is
				// non-empty.
				if (!querySpec.getName().isEmpty())
					queryData.setName(querySpec.getName());

				querySpecification.setQueryData(queryData);
			} else
				querySpecification = null;

		} else if (queryTreeNode instanceof QueryOperatorNode) {
			QueryOperatorNode operatorTreeNode = (QueryOperatorNode) queryTreeNode;
			Object queryOperator = createQueryOperator(operatorTreeNode);
			if (queryOperator instanceof Minus)
				querySpecification.setMinus((Minus) queryOperator);
			else if (queryOperator instanceof Intersection)
				querySpecification.setIntersection((Intersection) queryOperator);
			else if (queryOperator instanceof Union)
				querySpecification.setUnion((Union) queryOperator);
		} else {
			// Operator tree doesn't contain any valid object.
			throw new IllegalArgumentException("Query specification without nor query data nor query operator."); //$NON-NLS-1$
		}
		return querySpecification;
	}

	/**
	 * Convert a DSL QuerySpec to an XSD FilterPart.
	 *
	 * @param querySpec
	 *            the DSL QuerySpec to convert.
	 * @return the XSD FilterPart.
	 * @throws DatatypeConfigurationException
	 */

	public FilterPart convertDslToXsdFilterPart(QuerySpec querySpec) throws DatatypeConfigurationException {
		FilterPart filterPart = null;
		QueryTreeNode queryTreeNode = querySpec.getQueriesTree();

		if (queryTreeNode instanceof QueryDataNode) {
			// Query specification contains only a query data.
			QueryDataNode queryDataNode = (QueryDataNode) queryTreeNode;
			BOQuery boQuery = queryDataNode.getBOQuery();

			// These flags are true when the lists are empty. A filter-only specification must have
			// neither result nor sort objects, and must have a condition part.
			boolean resultObjects = boQuery.getResultObjects().isEmpty();
			boolean sortObjects = boQuery.getSortObjects().isEmpty();

			if (!resultObjects || !sortObjects) {
				throw new QuerySpecException(null, QuerySpecError.INVALID_FILTER_QUERY_SPECIFICATION, locale);
			}

			BOReqConditionPart conditionPart = boQuery.getConditionPart();
			if (conditionPart != null) {
				ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();
				// Convert Dsl Condition to Xsd Filter
				filterPart = createFilterPart(conditionTreeNode);
			} else
				throw new QuerySpecException(null, QuerySpecError.INVALID_FILTER_QUERY_SPECIFICATION, locale);

		} else
			throw new IllegalArgumentException("Query specification without a valid query data."); //$NON-NLS-1$

		return filterPart;
	}

	/**
	 * Parse the XML string and construct the associated XSD object.
	 *
	 * @param xmlString
	 *            the XML string to convert
	 * @param xsdObjectClass
	 *            the class of the XSD object
	 * @return the associated XSD object
	 * @throws JAXBException
	 *             if an error occurred during the parsing process of the XML
	 *             string.
	 * @throws SAXException
	 *             if the XSD validation failed.
	 * @throws ParserConfigurationException
	 *             if a ParserConfigutationException is thrown.
	 * @throws IOException
	 *             if an IO Exception occurred on the schema
	 */
	public <T> T getXsdObject(String xmlString, Class<T> xsdObjectClass)
			throws JAXBException, SAXException, ParserConfigurationException, IOException {
		// Null or empty input is rejected with INVALID_XML_STRING before any parsing.
		if (xmlString == null || xmlString.isEmpty()) {
			throw new QuerySpecException(null, QuerySpecError.INVALID_XML_STRING, locale, xmlString);
		}

		// A new JAXB context and schema are built on every call, whereas getXmlString caches them
		// per converter instance.
		JAXBContext jaxbContext = JAXBContext.newInstance(new Class[] { xsdObjectClass }, null);
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

		SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema"); //$NON-NLS-1$

		InputStream xis = null;
		try {
			xis = QuerySpecConverter.class.getResourceAsStream(xsdResourceAbsoluteName);
			Schema schema = factory.newSchema(new StreamSource(xis));
			unmarshaller.setSchema(schema);

			// The XML is parsed into a DOM first, so the namespace fix-up runs before the schema
			// check that happens during unmarshalling.
			Document document = createDocumentFromXml(xmlString, true);

			Object object = unmarshaller.unmarshal(document);
			return xsdObjectClass.cast(object);
		} catch (UnmarshalException e) {
			// the real validation exception is coming hidden by the JAXB
			// exception.
			// we want the real exception to be thrown here.
			if (e.getLinkedException() instanceof SAXException)
				throw (SAXException) e.getLinkedException();
			else
				throw e;
		} finally {
			if (xis != null) {
				xis.close();
			}
		}
	}

	/**
	 * Create the DOM document for the XML string.
	 *
	 * @param xmlString
	 *            the string representing an XML document.
	 * @param namespaceAware
	 *            the namespace aware indicator.
	 * @return the DOM document for the XML string.
	 * @throws ParserConfigurationException
	 *             if the DocumentBuilderFactory cannot create a builder.
	 * @throws SAXException
	 *             if an error occurred when parsing.
	 * @throws IOException
	 *             if an error occurred when reading the string.
	 */

	private static Document createDocumentFromXml(String xmlString, boolean namespaceAware)
			throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(namespaceAware);
		// Reject DOCTYPE declarations so that no external entity is resolved
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
		// Entity references are not expanded. Together with the DOCTYPE rejection above, any input
		// containing a DOCTYPE fails to parse with a SAXException.
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();

		Document document = builder.parse(new ByteArrayInputStream(xmlString.getBytes("UTF-8"))); //$NON-NLS-1$
		Element root = document.getDocumentElement();

		// A root without a namespace is moved into XML_QUERY_NS_URI, together with every nested
		// element, so an unqualified document ends up in the converter's namespace before
		// validation. A document whose root already has a namespace is left unchanged, including
		// any unqualified children.
		if (root.getNamespaceURI() == null) {
			document.renameNode(root, XML_QUERY_NS_URI, root.getNodeName());
			root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", XML_QUERY_NS_URI); //$NON-NLS-1$//$NON-NLS-2$
			setAttributeNamespace(root.getChildNodes(), document);
		}

		return document;
	}

	private static void setAttributeNamespace(NodeList nodes, Document document) {

		// The walk is depth-first over every child node. Non-element nodes such as text are
		// descended into but never renamed. Each renamed element also gets an explicit
		// default-namespace declaration.
		for (int i = 0, length = nodes.getLength(); i < length; i++) {
			Node node = nodes.item(i);
			if (node instanceof Element) {
				Element elem = (Element) nodes.item(i);
				document.renameNode(elem, XML_QUERY_NS_URI, elem.getNodeName());
				elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", XML_QUERY_NS_URI); //$NON-NLS-1$//$NON-NLS-2$
				setAttributeNamespace(elem.getChildNodes(), document);
			} else
				setAttributeNamespace(node.getChildNodes(), document);
		}
	}

	/**
	 * Create the XML string associated with the xsdObject. The xsdObject is
	 * validated against the XSD.
	 *
	 * @param xsdObject
	 *            the XSD object to marshal
	 * @return the XML string, or an empty string if xsdObject is null.
	 * @throws SAXException
	 *             if there is an error using the XSD schema.
	 * @throws JAXBException
	 *             if there is an error during the marshalling
	 * @throws ParserConfigurationException
	 *             if the document builder cannot be created
	 * @throws TransformerException
	 * @throws IOException
	 */

	public String getXmlString(Object xsdObject) throws SAXException, JAXBException, ParserConfigurationException,
			TransformerException, IOException {
		// A null object produces an empty string rather than an exception.
		if (xsdObject == null) {
			return ""; //$NON-NLS-1$
		}

		Class<?> xsdObjectClass = xsdObject.getClass();
		Marshaller marshaller = marshallers.get(xsdObjectClass);
		// Marshallers are cached per concrete XSD class, so each class pays the JAXB context cost
		// once per converter.
		if (marshaller == null) {
			// The schema and the document builder are created together the first time any
			// marshaller is needed. The builder is therefore always set before a document is
			// created below.
			if (schema == null) {
				SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema"); //$NON-NLS-1$

				InputStream xis = null;
				try {
					xis = QuerySpecConverter.class.getResourceAsStream(xsdResourceAbsoluteName);
					schema = factory.newSchema(new StreamSource(xis));
				} finally {
					if (xis != null) {
						xis.close();
					}
				}
				DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
				documentFactory.setNamespaceAware(true);
				documentBuilder = documentFactory.newDocumentBuilder();
			}

			JAXBContext jaxbContext = JAXBContext.newInstance(new Class[] { xsdObjectClass }, null);
			marshaller = jaxbContext.createMarshaller();
			// The marshaller validates against the schema, so an object that breaks the XSD fails
			// with a JAXBException instead of producing XML.
			marshaller.setSchema(schema);
			marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

			marshallers.put(xsdObjectClass, marshaller);
		}

		Document document = documentBuilder.newDocument();
		marshaller.marshal(xsdObject, document);
		return getStringFromDocument(document);
	}

	/**
	 * Create a string representation of a Document object.
	 *
	 * @param document
	 *            the Document object.
	 * @return the string result of document.
	 * @throws TransformerException
	 */
	private String getStringFromDocument(Document document) throws TransformerException {
		document.setXmlStandalone(true);

		DOMSource domSource = new DOMSource(document);
		StringWriter writer = new StringWriter();

		StreamResult result = new StreamResult(writer);

		// One transformer is created lazily and reused for every serialisation by this converter.
		// The output is indented by two spaces.
		if (transformer == null) {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");//$NON-NLS-1$
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");//$NON-NLS-1$//$NON-NLS-2$
		}

		transformer.transform(domSource, result);
		return writer.toString();
	}

	/**
	 * Create a ConditionTreeNode for the new condition.
	 *
	 * @param newCondition
	 *            used to build the tree node.
	 * @return a ConditionTreeNode for the new condition.
	 */
	private static ConditionTreeNode createConditionTreeNode(Condition newCondition) {
		// Leaf nodes carry LogicalOperator.NULL. createFilterPart recognises a leaf by its
		// non-null condition, not by this operator.
		ConditionTreeNode treeNode = QueryspecFactory.eINSTANCE.createConditionDataNode();
		treeNode.setCondition(newCondition);
		treeNode.setLogicalOperator(LogicalOperator.NULL);
		return treeNode;
	}

	/**
	 * Create a ConditionTreeNode for the new operator.
	 *
	 * @param logicalOperator
	 *            used to build the tree node.
	 * @return a ConditionTreeNode for the new operator.
	 */
	private static ConditionTreeNode createConditionTreeNode(LogicalOperator logicalOperator) {
		ConditionTreeNode treeNode = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
		treeNode.setLogicalOperator(logicalOperator);
		return treeNode;
	}

	/**
	 * Create the ComparisonCondition used to define a subquery condition.
	 *
	 * @return the ComparisonCondition used to define a subquery condition.
	 */
	private static ComparisonCondition createSubQueryCondition() {
		ComparisonCondition comparisonCondition = QueryspecFactory.eINSTANCE.createComparisonCondition();
		comparisonCondition.setConditionType(ConditionType.SUB_QUERY);
		return comparisonCondition;
	}

	/**
	 * Build the query tree from the tree of query operators.
	 *
	 * @param operator
	 *            the query operator used to build the QueryTree.
	 * @param queryOperands
	 *            the list of query operands.
	 * @param dataSourceKey
	 *            the datasource of the items.
	 * @return the query operator node.
	 */
	private QueryOperatorNode buildQueryTree(QueryOperatorNode operator, List<Object> queryOperands,
			String dataSourceKey) {

		// Build the query tree associated with the query operator.
		for (Object operand : queryOperands) {
			// Operands keep their order. Query data leaves become QueryDataNodes, and nested
			// operators recurse through createOperatorNode.
			if (operand instanceof QueryData) {
				QueryData queryData = (QueryData) operand;

				BOQuery boQuery = BoQueryFactory.createBOQuery();
				boQuery.setName(queryData.getName());
				convertQueryData(queryData, boQuery, dataSourceKey);

				QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
				queryDataNode.setBOQuery(boQuery);
				operator.getChildren().add(queryDataNode);
			} else {
				QueryOperatorNode childOperator = createOperatorNode(operand, dataSourceKey);
				operator.getChildren().add(childOperator);
			}
		}
		return operator;
	}

	/**
	 * Create the QueryOperator node.
	 *
	 * @param operand
	 *            the query operator used to create the QueryOpeartorNode
	 * @param dataSourceKey
	 *            the datasource of the query operator nodes.
	 * @return the query operator node.
	 */
	private QueryOperatorNode createOperatorNode(Object operand, String dataSourceKey) {

		QueryOperatorNode operator = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
		List<Object> queryOperands = null;

		if (operand instanceof Union) {
			operator.setQueryOperator(QueryOperator.UNION);
			queryOperands = ((Union) operand).getQueryDatasAndUnionsAndIntersections();
		} else if (operand instanceof Minus) {
			operator.setQueryOperator(QueryOperator.MINUS);
			queryOperands = ((Minus) operand).getQueryDatasAndUnionsAndIntersections();
		} else if (operand instanceof Intersection) {
			operator.setQueryOperator(QueryOperator.INTERSECT);
			queryOperands = ((Intersection) operand).getQueryDatasAndUnionsAndIntersections();
		} else {
			// Anything other than Union, Minus or Intersection is rejected with its class name.
			throw new IllegalArgumentException(operand.getClass().getName());
		}

		buildQueryTree(operator, queryOperands, dataSourceKey);
		return operator;
	}

	/**
	 * Convert an XSD QueryData object to a DSL object model BOQuery object.
	 *
	 * @param queryData
	 *            the query data to convert.
	 * @param boQuery
	 *            the converted query data to write to.
	 */

	private void convertQueryData(QueryData queryData, BOQuery boQuery, String dataSourceKey) {

		ResultObjects resultObjects = queryData.getResultObjects();
		// Result objects are required because the list is read without a null check. Sort objects
		// and the filter part are optional.
		for (ResultObject sdkResultObject : resultObjects.getResultObjects()) {
			boQuery.getResultObjects().add(convertResultObject(sdkResultObject, dataSourceKey));
		}

		SortObjects sortObjects = queryData.getSortObjects();
		if (sortObjects != null) {
			for (SortObject sdkSortObject : sortObjects.getSortObjects()) {
				boQuery.getSortObjects().add(convertSortObject(sdkSortObject, dataSourceKey));
			}
		}

		FilterPart filterPart = queryData.getFilterPart();

		if (filterPart != null) {
			ConditionTreeNode node = createConditionTree(filterPart, boQuery, null, dataSourceKey);
			BOReqConditionPart conditionPart = boQuery.getConditionPart();
			conditionPart.setConditionTree(node);
		}
	}

	/**
	 * Create the condition tree based on the filter part.
	 *
	 * @param filterPart
	 *            the XSD filter part to convert.
	 * @param boQuery
	 *            the query the conditions belong to.
	 * @param parentNode
	 *            the parent condition node, may be null.
	 * @param dataSourceKey
	 *            the data source key of the items.
	 * @return the root node of the condition tree.
	 */
	private ConditionTreeNode createConditionTree(FilterPart filterPart, BOQuery boQuery, ConditionTreeNode parentNode,
			String dataSourceKey) {
		Object child = getChild(filterPart);
		ConditionTreeNode node = createTreeNode(child, dataSourceKey, boQuery, parentNode);
		return node;
	}

	/**
	 * Convert an XSD ResultObject object to DSL object model ResultObject
	 * object.
	 *
	 * @param sdkResultObject
	 *            the SDK object to convert.
	 * @param dataSourceKey
	 *            the data source key of the object.
	 * @return the DSL object model ResultObject object.
	 */

	private com.sap.sl.queryspec.ResultObject convertResultObject(ResultObject sdkResultObject, String dataSourceKey) {
		com.sap.sl.queryspec.ResultObject qtResultObject = QueryspecFactory.eINSTANCE.createResultObject();
		String identifier = getItemIdentifier(dataSourceKey, sdkResultObject.getId());
		qtResultObject.setIdentifier(identifier);
		qtResultObject.setName(sdkResultObject.getPath());
		return qtResultObject;
	}

	/**
	 * Convert an XSD SortObject object to a DSL object model SortObject object.
	 *
	 * @param sdkSortObject
	 *            the SDK object to convert.
	 * @param dataSourceKey
	 *            the data source key of the object.
	 * @return the DSL object model SortObject object.
	 */

	private com.sap.sl.queryspec.SortObject convertSortObject(SortObject sdkSortObject, String dataSourceKey) {
		com.sap.sl.queryspec.SortObject qtSortObject = QueryspecFactory.eINSTANCE.createSortObject();
		String identifier = getItemIdentifier(dataSourceKey, sdkSortObject.getId());
		qtSortObject.setIdentifier(identifier);
		qtSortObject.setName(sdkSortObject.getPath());
		qtSortObject.setSortType(
				(SortType.DESCENDING == sdkSortObject.getSortType() ? com.sap.sl.queryspec.SortType.DESCENDING
						: com.sap.sl.queryspec.SortType.ASCENDING));

		return qtSortObject;
	}

	private Object getQueryTreeRootNode(QuerySpecification querySpecification) {
		// Only one root is expected. When several are set, the first non-null in this order wins,
		// and none at all is an IllegalArgumentException.
		Object object = querySpecification.getQueryData();
		if (object != null) {
			return object;
		}
		object = querySpecification.getIntersection();
		if (object != null) {
			return object;
		}
		object = querySpecification.getMinus();
		if (object != null) {
			return object;
		}
		object = querySpecification.getUnion();
		if (object != null) {
			return object;
		}

		// Tree doesn't contain any valid object.
		throw new IllegalArgumentException("Query Specification without nor query data nor query operator"); //$NON-NLS-1$
	}

	private Object getChild(FilterPart filterPart) {
		// The order is And, comparison, Or, predefined, subquery, ranking, and the first non-null
		// child wins. The same lookup unwraps the FilterParts built by createFilterPart.
		Object object = filterPart.getAnd();
		if (object != null) {
			return object;
		}
		object = filterPart.getComparisonFilter();
		if (object != null) {
			return object;
		}
		object = filterPart.getOr();
		if (object != null) {
			return object;
		}
		object = filterPart.getPredefinedFilter();
		if (object != null) {
			return object;
		}
		object = filterPart.getSubQueryFilter();
		if (object != null) {
			return object;
		}
		object = filterPart.getRankingFilter();
		if (object != null) {
			return object;
		}

		// Filter Part defined without child.
		throw new IllegalArgumentException("Filter part designed without child."); //$NON-NLS-1$
	}

	private ConditionTreeNode createTreeNode(Object object, String dataSourceKey, BOQuery boQuery,
			ConditionTreeNode parentNode) {
		ConditionTreeNode node = null;
		List<Object> children = null;

		if (object instanceof PredefinedFilter) {
			PredefinedFilter predefinedFilter = (PredefinedFilter) object;
			String identifier = getItemIdentifier(dataSourceKey, predefinedFilter.getId());

			PredefinedCondition condition = ConditionFactory.createPredefinedCondition();
			condition.setItemIdentifier(identifier);
			condition.setItemName(predefinedFilter.getPath());

			node = createConditionTreeNode(condition);

		} else if (object instanceof ComparisonFilter) {
			node = createComparisonFilterNode((ComparisonFilter) object, dataSourceKey);
		} else if (object instanceof SubQueryFilter) {
			node = createSubQueryFilterNode((SubQueryFilter) object, dataSourceKey);
		} else if (object instanceof RankingFilter) {
			node = createRankFilterNode((RankingFilter) object, dataSourceKey, boQuery, parentNode);
		} else if (object instanceof And) {
			And and = (And) object;
			node = createConditionTreeNode(LogicalOperator.AND);
			children = and.getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters();
		} else if (object instanceof Or) {
			Or or = (Or) object;
			node = createConditionTreeNode(LogicalOperator.OR);
			children = or.getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters();
		}

		if (children != null) {
			for (Object child : children) {
				ConditionTreeNode childNode = createTreeNode(child, dataSourceKey, boQuery, parentNode);
				node.getChildren().add(childNode);
			}
		}

		// Objects of any other type reach this point with no node and are rejected with their
		// class name.
		if (node == null) {
			throw new IllegalArgumentException(object.getClass().getName());
		}

		return node;
	}

	/**
	 * Create a ConditionTreeNode that contains a ComparisonCondition.
	 *
	 * @param comparisonFilter
	 *            the XSD object model ComparisonFilter object.
	 * @param dataSourceKey
	 *            the data source key of the filter.
	 * @return the ConditionTreeNode associated with the comparison filter.
	 */
	private ConditionTreeNode createComparisonFilterNode(ComparisonFilter comparisonFilter, String dataSourceKey) {
		String identifier = getItemIdentifier(dataSourceKey, comparisonFilter.getId());

		ComparisonCondition condition = ConditionFactory.createComparisonCondition();
		condition.setItemIdentifier(identifier);
		condition.setItemName(comparisonFilter.getPath());
		condition.setComparisonOperator(getComparisonOperator(comparisonFilter.getOperator()));

		// create all the operands
		ValuesHelper valuesHelper = new ValuesHelper(locale);
		List<Object> operands = comparisonFilter.getConstantOperandsAndObjectOperandsAndParameterOperands();
		for (Object sdkOperand : operands) {
			if (sdkOperand instanceof ComparisonFilter.ConstantOperand) {
				ComparisonFilter.ConstantOperand constantOperand = (ComparisonFilter.ConstantOperand) sdkOperand;
				Operand operand = null;
				List<LovValue> lovValues = constantOperand.getValues();
				// LOV values take precedence over typed answer values. The typed answerValues list
				// is only read when the values list is empty.
				if (!lovValues.isEmpty()) {
					List<AnswerValue> values = new ArrayList<>();
					for (LovValue lovValue : lovValues) {
						// Need to convert from LOV value to Answer Value from
						// ParameterModel
						AnswerValue mdsAnswerValue = valuesHelper.createAnswerValue(lovValue);
						values.add(mdsAnswerValue);
					}

					// A hierarchical operand is only used when no flat value
					// is present; otherwise all values go to a constant
					// operand.
					boolean isHierarchical = containsInstanceOfAnswerValue(values, HierarchicalValue.class);
					boolean isConstant = containsInstanceOfAnswerValue(values, FlatValue.class);
					// For example, two hierarchical values give a hierarchical operand, while one
					// hierarchical and one flat value give a constant operand holding both.
					if (isHierarchical && (!isConstant)) {
						HierarchicalConstantOperand hierarchicalOperand = OperandFactory
								.createHierarchicalConstantOperand();
						// create ParameterModel hierarchical value
						List<HierarchicalValue> list = hierarchicalOperand.getAnswerValues();
						for (AnswerValue value : values) {
							list.add((HierarchicalValue) value);
						}
						operand = hierarchicalOperand;
					} else {
						ConstantOperand slOperand = OperandFactory.createConstantOperand();
						slOperand.setSearchPattern(constantOperand.getSearchPattern());

						// create ParameterModel Flat value
						List<AnswerValue> list = slOperand.getMembers();

						// Flat and hierarchical values are both kept. An answer value of any other
						// kind is dropped from the constant operand.
						for (AnswerValue value : values) {
							if (value instanceof FlatValue) {
								list.add(value);
							} else if (value instanceof HierarchicalValue) {
								list.add(value);
							}
						}
						operand = slOperand;
					}
				} else {
					ConstantOperand slOperand = OperandFactory.createConstantOperand();
					slOperand.setSearchPattern(constantOperand.getSearchPattern());
					List<AnswerValue> answerValues = slOperand.getMembers();

					for (ComparisonFilter.ConstantOperand.AnswerValue answerValue : constantOperand
							.getAnswerValues()) {
						// Each typed value is converted according to its data type and then stored
						// as the caption field of a new flat value.
						Object value = getValue(answerValue);

						// create flat value for constant via sdk
						AnswerValue mdsAnswerValue = ParameterFactory.eINSTANCE.createFlatValue();
						Field field = CommonFactory.createField(value);
						mdsAnswerValue.setCaptionField(field);
						answerValues.add(mdsAnswerValue);
					}
					operand = slOperand;
				}
				condition.getOperands().add(operand);
			} else if (sdkOperand instanceof ComparisonFilter.ObjectOperand) {
				ComparisonFilter.ObjectOperand objectOperand = (ComparisonFilter.ObjectOperand) sdkOperand;
				String operandIdentifier = getItemIdentifier(dataSourceKey, objectOperand.getId());
				String operandPath = objectOperand.getPath();

				com.sap.sl.queryspec.ObjectOperand operand = OperandFactory.createObjectOperand();
				operand.setObjectIdentifier(operandIdentifier);
				operand.setName(operandPath);
				condition.getOperands().add(operand);

			} else if (sdkOperand instanceof ComparisonFilter.ParameterOperand) {
				ComparisonFilter.ParameterOperand parameterOperand = (ComparisonFilter.ParameterOperand) sdkOperand;
				ComparisonFilter.ParameterOperand.Parameter parameter = parameterOperand.getParameter();
				ComparisonFilter.ParameterOperand.Parameter.Id id = parameter.getId();
				String parameterId = id == null ? null : id.getValue();
				PromptOperand operand;
				// A missing or empty parameter id means a prompt defined inline in the query. A
				// non-empty id references a universe prompt, and only that id and the optional
				// flag carry over.
				if (isEmpty(parameterId)) {
					// A query prompt
					QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
					// For an inline prompt the question element must be present, because it is
					// dereferenced without a check.
					String question = parameter.getQuestion().getValue();
					// Absent flags default to true. A prompt is therefore constrained by default,
					// which is stored as "not free".
					boolean promptWithLov = getBoolean(parameter.getPromptWithLov(), true);
					boolean constrained = getBoolean(parameter.getConstrained(), true);
					boolean keepLastValues = getBoolean(parameter.getKeepLastValues(), true);
					// The prompt's LOV identifier is the filter's own item identifier.
					// createComparisonFilter writes it back as the filter id.
					queryPromptOperand.setLovIdentifier(identifier);
					queryPromptOperand.setFree(!constrained);
					queryPromptOperand.setPersistent(keepLastValues);
					queryPromptOperand.setQuestion(question);
					queryPromptOperand.setWithLov(promptWithLov);
					ComparisonFilter.ParameterOperand.Parameter.Values valuesElt = parameter.getValues();
					if (valuesElt != null) {
						List<LovValue> values = valuesElt.getValues();
						List<AnswerValue> defaultValues = queryPromptOperand.getDefaultValues();
						for (LovValue value : values) {
							// Need to convert from LOV value to Answer Value
							// from ParameterModel
							AnswerValue mdsAnswerValue = valuesHelper.createAnswerValue(value);
							defaultValues.add(mdsAnswerValue);
						}
					}
					operand = queryPromptOperand;
				} else {
					// A Universe prompt
					UniversePromptOperand universePromptOperand = OperandFactory.createUniversePromptOperand();
					universePromptOperand.setPromptIdentifier(parameterId);
					operand = universePromptOperand;
				}
				// Default is false
				boolean optional = getBoolean(parameter.getOptional(), false);
				operand.setOptional(optional);
				condition.getOperands().add(operand);
			}
		}
		return createConditionTreeNode(condition);
	}

	private boolean containsInstanceOfAnswerValue(List<AnswerValue> values, Class<? extends AnswerValue> clazz) {
		// An empty list gives false, and the loop stops at the first match.
		boolean isInstance = false;
		if (!values.isEmpty()) {
			for (AnswerValue value : values) {
				if (clazz.isInstance(value)) {
					isInstance = true;
					break;
				}
			}
		}
		return isInstance;
	}

	/**
	 * Create the ConditionTreeNode that holds the SubQuery filter.
	 *
	 * @param filter
	 *            the XSD SubQueryFilter object.
	 * @param dataSourceKey
	 *            the datasource key of the filter.
	 * @return the ConditionTreeNode associated with the SubQuery filter.
	 */

	private ConditionTreeNode createSubQueryFilterNode(SubQueryFilter filter, String dataSourceKey) {
		String operator = filter.getOperator();

		ComparisonCondition condition = createSubQueryCondition();
		condition.setComparisonOperator(getComparisonOperator(operator));

		SubQueryFilter.FilterObjects filterObjects = filter.getFilterObjects();
		List<SubQueryFilter.FilterObjects.FilterObject> filterObjectsList = filterObjects == null ? null
				: filterObjects.getFilterObjects();
		if (filterObjectsList != null) {
			// The first filter object becomes the primary item and the rest become secondary
			// items. For example, [A, B, C] gives item A and secondaries [B, C]. A present but
			// empty list fails at get(0).
			String identifier = getItemIdentifier(dataSourceKey, filterObjectsList.get(0).getId());
			condition.setItemIdentifier(identifier);

			for (int i = 1; i < filterObjectsList.size(); i++) {
				identifier = getItemIdentifier(dataSourceKey, filterObjectsList.get(i).getId());
				condition.getSecondaryItemsIdentifiers().add(identifier);
			}
		}

		QueryData queryData = filter.getQueryData();

		// Without query data the subquery condition gets no operand at all.
		if (queryData != null) {
			SubQueryOperand operand = OperandFactory.createSubQueryOperand();

			BOSubQuery subQuery = BoSubQueryFactory.createSubQuery(operand);
			String correlationType = filter.getCorrelationType();
			// An absent correlation type leaves the subquery's factory default. An unknown name
			// raises INVALID_QUERY_CORRELATION_TYPE.
			if (correlationType != null) {
				subQuery.setCorrelationType(getCorrelationType(correlationType));
			}
			convertQueryData(queryData, subQuery, dataSourceKey);
			condition.getOperands().add(operand);
		}

		return createConditionTreeNode(condition);
	}

	/**
	 * Create the ConditionTreeNode for the Ranking filter.
	 *
	 * @param filter
	 *            the XSD RankingFilter.
	 * @param dataSourceKey
	 *            the datasource key built from the data source ID.
	 * @param boQuery
	 *            the query data
	 * @param parentNode
	 *            the parent condition node of the rank condition.
	 * @return the ConditionTreeNode associated with the Ranking filter.
	 */
	private ConditionTreeNode createRankFilterNode(RankingFilter filter, String dataSourceKey, BOQuery boQuery,
			ConditionTreeNode parentNode) {
		// The function name must match an AnalyticalFunctionType; otherwise the lookup gives null
		// and INVALID_RANK_ANALYTICAL_TYPE is raised.
		AnalyticalFunctionType functionType = AnalyticalFunctionType.get(filter.getFunction());
		Integer level = filter.getLevel();
		RankingFilter.Prompt promptObject = filter.getPrompt();
		String prompt = promptObject == null ? null : promptObject.getValue();

		if (functionType == null) {
			throw new QuerySpecException(null, QuerySpecError.INVALID_RANK_ANALYTICAL_TYPE, locale,
					filter.getFunction());
		}

		// Either a level or a prompt is required.
		if (level == null && prompt == null) {
			throw new QuerySpecException(null, QuerySpecError.INVALID_RANK_MISSING_LEVEL, locale);
		}

		// A prompt takes precedence over a fixed level. With a prompt, the level only supplies the
		// prompt's default answer.
		boolean isPromptRankLevel = prompt != null;
		// With a prompt but no level, the prompted default becomes 10. Without a prompt the check
		// above guarantees a level, so this default never reaches the constant branch.
		if (level == null)
			level = 10;

		// data from RankingFilter
		String dimensionId = getItemIdentifier(dataSourceKey, filter.getDimension().getId());
		String dimensionPath = filter.getDimension().getPath();
		String measureId = getItemIdentifier(dataSourceKey, filter.getBasedOnMeasure().getId());
		String measurePath = filter.getBasedOnMeasure().getPath();
		List<String> partitionByIdentifiers = null;
		if (filter.getRankedByDimensions() != null) {
			List<ObjectReference> rankedBy = filter.getRankedByDimensions().getRankedByDimensions();
			partitionByIdentifiers = new ArrayList<String>(rankedBy.size());
			for (ObjectReference reference : rankedBy) {
				partitionByIdentifiers.add(getItemIdentifier(dataSourceKey, reference.getId()));
			}
		}

		// The level is passed twice, as the constant value and as the prompt default.
		// addRankSubQueryCondition uses only the one that matches isPromptRankLevel.
		BOSubQuery subQuery = addRankSubQueryCondition(boQuery, parentNode, functionType, isPromptRankLevel, prompt,
				level, level, dimensionId, dimensionPath, measureId, measurePath, partitionByIdentifiers);

		// return the subQuery's condition tree to form the complete tree of
		// conditions
		// the rank condition is already set in the tree
		// so we just return the condition node containing the rank condition
		// note: eContainer() of eContainer() --> comparisonCondition ;)
		ComparisonCondition comparisonCondition = (ComparisonCondition) subQuery.eContainer().eContainer();
		ConditionTreeNode conditionTreeNode = (ConditionTreeNode) comparisonCondition.eContainer();
		FilterPart filterPart = filter.getFilterPart();
		if (filterPart != null) {
			BOReqConditionPart conditionPart = subQuery.getConditionPart();
			// When the ranking filter carries its own filter part, the subquery's condition tree
			// is replaced by an AND node. Its first child is the existing rank condition and its
			// second child is the converted filter. createRankingFilter reads child 0 as the
			// RankCondition and child 1 as the dimension filter, so these two additions must keep
			// this order.
			ConditionTreeNode node = createConditionTreeNode(LogicalOperator.AND);
			node.getChildren().add(conditionPart.getConditionTree());
			conditionPart.setConditionTree(node);
			ConditionTreeNode where = createConditionTree(filterPart, subQuery, node, dataSourceKey);
			node.getChildren().add(where);
		}
		return conditionTreeNode;

	}

	/**
	 * Add a rank sub query condition. The condition structure on which the
	 * subquery is set must be of the following form:
	 *
	 * <pre>
	 * listOfValuesIdentifier in [subquery]
	 * </pre>
	 *
	 * @param boQuery
	 *            the query data on which the ranking condition to add.
	 * @param parentConditionNode
	 *            the parent condition node used to filter the ranking.
	 * @param analyticalFunctionType
	 *            the analytical function type.
	 * @param isPromptRankLevel
	 *            the rank level indicator. If it is a prompt rank level,
	 *            promptQuestion must be non-null.
	 * @param promptQuestion
	 *            the prompt question. Used if the rank is a prompted.
	 * @param rankLevelValue
	 *            the rank level value.
	 * @param defaultPromptedRankLevelValue
	 *            the default rank level value. Used if the rank level is
	 *            prompted.
	 * @param rankedObjectIdentifier
	 *            the object identifier on which the rank is done.
	 * @param rankedObjectPath
	 *            the object path on which the rank is done.
	 * @param orderByIdentifier
	 *            the list of value used for the rank comparison. This object
	 *            must be part of the query result objects.
	 * @param orderByIdentifierName
	 *            the order by identifier name
	 * @param partitionByIdentifiers
	 *            the partition ids list.
	 * @return the subquery to add to the rank condition.
	 */
	public static BOSubQuery addRankSubQueryCondition(BOQuery boQuery, ConditionTreeNode parentConditionNode,
			AnalyticalFunctionType analyticalFunctionType, boolean isPromptRankLevel, String promptQuestion,
			Integer rankLevelValue, Integer defaultPromptedRankLevelValue, String rankedObjectIdentifier,
			String rankedObjectPath, String orderByIdentifier, String orderByIdentifierName,
			List<String> partitionByIdentifiers) {

		// listOfValuesIdentifier in [subquery]
		ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery,
				(ConditionOperatorNode) parentConditionNode);
		// The outer condition reads "ranked object IN_LIST subquery"; the actual ranking lives
		// inside the subquery. The parent node passed in must be null or a ConditionOperatorNode,
		// otherwise the cast above throws ClassCastException.
		condition.setConditionType(ConditionType.RANK);
		condition.setItemIdentifier(rankedObjectIdentifier);
		condition.setItemName(rankedObjectPath);
		condition.setComparisonOperator(com.sap.sl.queryspec.ComparisonOperator.IN_LIST);
		// Create the subquery
		SubQueryOperand operand1 = OperandFactory.createSubQueryOperand();
		condition.getOperands().add(operand1);

		// from [subquery]->operand1
		BOSubQuery subQuery = BoSubQueryFactory.createFromSubQuery(operand1);
		// Add the ranked object identifier as a result object.
		subQuery.getResultObjects().add(ResultObjectFactory.createResultObject(rankedObjectIdentifier));

		// Create the rank condition
		RankCondition rankCondition = ConditionFactory.createRankConditionNode(subQuery);
		// TOP and BOTTOM compare a plain rank, and the two percent variants compare a percent
		// rank. Any other function type keeps the condition type the factory gave the rank
		// condition.
		switch (analyticalFunctionType) {
		case TOP:
		case BOTTOM:
			rankCondition.setConditionType(ConditionType.RANK);
			break;
		case BOTTOM_PERCENT:
		case TOP_PERCENT:
			rankCondition.setConditionType(ConditionType.PERCENT_RANK);
			break;
		default:
			break;
		}
		// Rows are kept when their computed rank is less than or equal to the level operand. For
		// example, TOP with level 5 keeps rank ≤ 5, and TOP_PERCENT with level 5 applies the same
		// bound to the percent rank.
		rankCondition.setComparisonOperator(com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL);

		// The Analytical function
		AnalyticalFunction analyticalFunction = AnalyticalFunctionFactory.createAnalyticalFunction();
		analyticalFunction.setFunctionType(analyticalFunctionType);
		analyticalFunction.setOrderByIdentifier(orderByIdentifier);
		((AnalyticalFunctionImpl) analyticalFunction).setOrderByIdentifierName(orderByIdentifierName);

		if (partitionByIdentifiers != null) {
			analyticalFunction.getPartitionByIdentifiers().addAll(partitionByIdentifiers);
		}
		rankCondition.setAnalyticalFunction(analyticalFunction);

		if (isPromptRankLevel) {
			// question prompt
			if (promptQuestion == null) {
				throw new RuntimeException("QuerySpecHelper::addRankSubQueryCondition prompt question can not be null"); //$NON-NLS-1$
			}
			QueryPromptOperand queryPromptOperand = OperandFactory.createQueryPromptOperand();
			rankCondition.getOperands().add(queryPromptOperand);

			List<String> defaultValues = new ArrayList<String>();

			// A null default leaves the prompt with no default value. createRankingFilter later
			// reads the first default, so a prompt written without one cannot be converted back.
			if (defaultPromptedRankLevelValue != null) {
				defaultValues.add(defaultPromptedRankLevelValue.toString());
			}

			QuerySpecHelper.setQueryPromptInfo(queryPromptOperand, promptQuestion, "", //$NON-NLS-1$
					defaultValues, true, true, 1);
		} else {
			// constant
			ConstantOperand operand = OperandFactory.createConstantOperand();
			rankCondition.getOperands().add(operand);
			// The constant level is stored as a single flat member. createRankingFilter reads it
			// back from the first member's caption field with Integer.valueOf.
			AnswerValue member = ParameterHelper.createFlatValue(rankLevelValue);
			operand.getMembers().add(member);
		}

		return subQuery;
	}

	/**
	 * Convert the XSD query options to an DSL object model QueryParameters
	 * object.
	 *
	 * @param queryOptions
	 *            the XSD query options.
	 * @return the DSL object model of the query parameters.
	 */

	private QueryParameters convertQueryParam(List<QueryOption> queryOptions) {
		QueryParameters queryParams = QueryspecFactory.eINSTANCE.createQueryParameters();
		Set<String> options = new HashSet<String>(Arrays.asList(supportedQueryOptions));
		// optionName to QueryOption map
		Map<String, QueryOption> queryOptionsMap = new HashMap<String, QueryOption>();

		// Transform the list into a Map with the option name as the key
		for (QueryOption qo : queryOptions) {
			// Names are compared exactly, and each supported name may appear only once. For
			// example, a second "maxRowsRetrieved" raises QUERY_OPT_DUPLICATED, and "maxRows"
			// raises QUERY_OPT_UNSUPPORTED.
			if (queryOptionsMap.containsKey(qo.getName())) {
				throw new QuerySpecException(null, QuerySpecError.QUERY_OPT_DUPLICATED, locale, qo.getName());
			} else {
				if (options.contains(qo.getName()))
					queryOptionsMap.put(qo.getName(), qo);
				else
					throw new QuerySpecException(null, QuerySpecError.QUERY_OPT_UNSUPPORTED, locale, qo.getName());
			}
		}

		QueryOption duplicatedRows = queryOptionsMap.get(DUPLICATED_ROWS);
		if (duplicatedRows != null) {
			BooleanQueryProperty duplicatedRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			// The value is parsed even when the option is not activated, so a malformed value
			// fails either way.
			boolean value = getBooleanValue(duplicatedRows);
			boolean activated = duplicatedRows.getActivated();

			// For a universe data source only the activated flag is set
			if (isUnv) {
				// With activated=false the property ends up activated. With activated=true and
				// value "false" it ends up deactivated. The value field itself is never set for
				// UNV.
				duplicatedRowsProperty.setActivated(activated ? value : true);
			} else {
				duplicatedRowsProperty.setValue(value);
				duplicatedRowsProperty.setActivated(activated);
			}
			queryParams.setDuplicatedRowsProperty(duplicatedRowsProperty);
		}
		QueryOption maxRetrievalTimeInSeconds = queryOptionsMap.get(MAX_RETRIEVAL_TIME);
		if (maxRetrievalTimeInSeconds != null) {
			IntQueryProperty maxRetrievalTimeInSecondsProp = QueryspecFactory.eINSTANCE.createIntQueryProperty();
			maxRetrievalTimeInSecondsProp.setActivated(maxRetrievalTimeInSeconds.getActivated());
			// Integer values are parsed even for inactive options, and the activated flag is
			// copied as given.
			maxRetrievalTimeInSecondsProp.setValue(getIntValue(maxRetrievalTimeInSeconds));
			queryParams.setMaxRetrievalTimeInSecondsProperty(maxRetrievalTimeInSecondsProp);
		}
		QueryOption maxRowsRetrieved = queryOptionsMap.get(MAX_RETRIEVED_ROWS);
		if (maxRowsRetrieved != null) {
			IntQueryProperty maxRowsRetrievedProp = QueryspecFactory.eINSTANCE.createIntQueryProperty();
			maxRowsRetrievedProp.setActivated(maxRowsRetrieved.getActivated());
			maxRowsRetrievedProp.setValue(getIntValue(maxRowsRetrieved));
			queryParams.setMaxRowsRetrievedProperty(maxRowsRetrievedProp);
		}
		QueryOption samplingResultSetSize = queryOptionsMap.get(SAMPLING_RESULT_SIZE);
		QueryOption samplingResultSetFixed = queryOptionsMap.get(SAMPLING_RESULT_FIXED);
		// An active size sets the sample size. The mode is RANDOM_AND_REPEATABLE only when the
		// fixed option is active and exactly "true", and RANDOM otherwise.
		if (samplingResultSetSize != null && samplingResultSetSize.getActivated()) {
			int samplingResultSetSizeValue = getIntValue(samplingResultSetSize);
			queryParams.setSampleSize(samplingResultSetSizeValue);

			if (isActive(samplingResultSetFixed) && getBooleanValue(samplingResultSetFixed)) {
				queryParams.setSamplingMode(SamplingMode.RANDOM_AND_REPEATABLE);
			} else {
				queryParams.setSamplingMode(SamplingMode.RANDOM);
			}
		} else if (samplingResultSetFixed != null && samplingResultSetFixed.getActivated()) {
			// An active fixed option is meaningless without an active size, so it is reported as
			// the size option missing.
			throw new QuerySpecException(null, QuerySpecError.QUERY_OPT_MISSING, locale, SAMPLING_RESULT_SIZE);
		} else if (samplingResultSetSize != null && !samplingResultSetSize.getActivated()) {
			// An inactive size keeps its number but turns sampling off. convertDslToXsdQueryParam
			// writes this back as an inactive size option with the same value.
			int samplingResultSetSizeValue = getIntValue(samplingResultSetSize);
			queryParams.setSampleSize(samplingResultSetSizeValue);
			queryParams.setSamplingMode(SamplingMode.NONE);
		}
		return queryParams;
	}

	/*
	 * Create the default query options used for a filter query specification.
	 */
	private QueryParameters setDefaultQueryFilterOptions() {

		// Filter-only specifications always get these fixed options. Duplicated rows, remove empty
		// rows, allow other users to edit and useBexQueryDefaultValue are true and activated. The
		// time and row limits are 0 and not activated. The reset-context and strip properties keep
		// their factory defaults.
		QueryParameters queryParams = QueryspecFactory.eINSTANCE.createQueryParameters();

		BooleanQueryProperty duplicatedRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		duplicatedRowsProperty.setValue(true);
		duplicatedRowsProperty.setActivated(true);
		queryParams.setDuplicatedRowsProperty(duplicatedRowsProperty);

		IntQueryProperty maxRetrievalTimeInSecondsProp = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		maxRetrievalTimeInSecondsProp.setValue(0);
		queryParams.setMaxRetrievalTimeInSecondsProperty(maxRetrievalTimeInSecondsProp);

		IntQueryProperty maxRowsRetrievedProp = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		maxRowsRetrievedProp.setValue(0);
		queryParams.setMaxRowsRetrievedProperty(maxRowsRetrievedProp);

		BooleanQueryProperty removeEmptyRowsProp = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		removeEmptyRowsProp.setValue(true);
		removeEmptyRowsProp.setActivated(true);
		queryParams.setRemoveEmptyRowsProperty(removeEmptyRowsProp);

		BooleanQueryProperty allowOtherUserToEditQueryProp = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		allowOtherUserToEditQueryProp.setValue(true);
		allowOtherUserToEditQueryProp.setActivated(true);
		queryParams.setAllowOtherUserToEditQueryProperty(allowOtherUserToEditQueryProp);

		BooleanQueryProperty resetContextOnRefreshProp = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		queryParams.setResetContextOnRefreshProperty(resetContextOnRefreshProp);

		BooleanQueryProperty stripQueryProp = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		queryParams.setStripQueryProperty(stripQueryProp);

		BooleanQueryProperty useBexQueryDefaultValue = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		useBexQueryDefaultValue.setValue(true);
		useBexQueryDefaultValue.setActivated(true);
		queryParams.setUseBexQueryDefaultValue(useBexQueryDefaultValue);

		return queryParams;
	}

	/**
	 * Get the ComparisonOperator with its name.
	 *
	 * @param operator
	 *            the name of the operator.
	 * @return the associated comparison operator.
	 */
	private com.sap.sl.queryspec.ComparisonOperator getComparisonOperator(String operator) {
		// The name must match an entry of the converter's ComparisonOperator table exactly,
		// including case. An unknown or null name raises INVALID_QUERY_COMPARISON_OPERATOR.
		for (ComparisonOperator o : ComparisonOperator.values())
			if (o.getName().equals(operator))
				return o.getQSComparisonOperator();

		throw new QuerySpecException(null, QuerySpecError.INVALID_QUERY_COMPARISON_OPERATOR, locale, operator);
	}

	/**
	 * Get the CorrelationType with its name.
	 *
	 * @param correlationType
	 *            the name of the type.
	 * @return the associated correlation type.
	 */
	private CorrelationType getCorrelationType(String correlationType) {
		for (CorrelationType c : CorrelationType.values())
			if (c.getName().equals(correlationType))
				return c;

		throw new QuerySpecException(null, QuerySpecError.INVALID_QUERY_CORRELATION_TYPE, locale, correlationType);

	}

	/**
	 * Get the boolean value as defined as a string in the XSD query option.
	 *
	 * @param queryOption
	 *            the XSD query option.
	 * @return the boolean associated with the XSD query option value.
	 */
	private boolean getBooleanValue(QueryOption queryOption) {
		String value = queryOption.getValue();
		// Only the exact literals "true" and "false" are accepted. Values such as "TRUE", "1" or
		// null raise QUERY_OPT_INVALID_BOOLEAN.
		if ("true".equals(value)) { //$NON-NLS-1$
			return true;
		} else if ("false".equals(value)) { //$NON-NLS-1$
			return false;
		} else {
			throw new QuerySpecException(null, QuerySpecError.QUERY_OPT_INVALID_BOOLEAN, locale,
					queryOption.getName(), value);
		}
	}

	/**
	 * Get the int value of the XSD query option.
	 *
	 * @param queryOption
	 *            the XSD query option.
	 * @return the int value associated with the XSD query option.
	 */

	private int getIntValue(QueryOption queryOption) {
		String value = queryOption.getValue();
		NumberFormatException exception = null;
		int i = 0;

		try {
			// Any value that parseInt rejects, such as "12a", " 5", "", null or "3000000000"
			// (beyond int range), ends in QUERY_OPT_INVALID_INT.
			i = Integer.parseInt(queryOption.getValue());
		} catch (NumberFormatException e) {
			exception = e;
		}
		// The string couldn't be parsed into an int value, we throw an
		// exception.
		if ((exception != null) && !Integer.toString(i).equals(value)) {
			throw new QuerySpecException(null, QuerySpecError.QUERY_OPT_INVALID_INT, locale,
					queryOption.getName(), value);
		}
		return i;
	}

	/**
	 * Create the item identifier used to identify the item.
	 *
	 * @param dataSourceKey
	 *            the data source key.
	 * @param identifier
	 *            the identifier of the item
	 * @return the item identifier.
	 */
	private String getItemIdentifier(String dataSourceKey, String identifier) {
		String itemIdentifier;
		// With a UNV data source the item id is qualified with the key: key "DS1" and id
		// "Customer" give "DS1.Customer". Otherwise the id is used unchanged. The DSL to XSD
		// direction copies identifiers as they are, so a qualified id stays qualified.
		if (isUnv) {
			itemIdentifier = dataSourceKey + DATASOURCE_SEPARATOR + identifier;
		} else {
			itemIdentifier = identifier;
		}
		return itemIdentifier;
	}

	private static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}

	private static DataType getDataType(String dataType) {
		DataType expressionDataType;
		// A missing data type is treated as STRING.
		if (dataType == null) {
			expressionDataType = DataType.STRING;
		} else {
			expressionDataType = DataType.getByName(dataType);
		}
		return expressionDataType;
	}

	private Object getValue(ComparisonFilter.ConstantOperand.AnswerValue answerValue) {
		DataType dataType = getDataType(answerValue.getDataType());
		String stringValue = answerValue.getValue();
		Object value = null;
		// Only DATE, NUMERIC (parsed to a double) and STRING are supported. Any other type raises
		// TYPED_VALUE_PARSE_ERROR.
		switch (dataType) {
		case DATE:
			try {
				value = ValuesHelper.toDate(stringValue);
			} catch (Exception e) {
				throw new QuerySpecException(null, QuerySpecError.TYPED_VALUE_PARSE_ERROR, locale, stringValue,
						dataType.getName());
			}
			break;

		case NUMERIC:
			try {
				value = ValuesHelper.toDouble(stringValue);
			} catch (Exception e) {
				throw new QuerySpecException(null, QuerySpecError.TYPED_VALUE_PARSE_ERROR, locale, stringValue,
						dataType.getName());
			}
			break;

		case STRING:
			value = stringValue;
			break;

		default:
			throw new QuerySpecException(null, QuerySpecError.TYPED_VALUE_PARSE_ERROR, locale, stringValue,
					dataType.getName());
		}

		return value;
	}

	/**
	 * Get the query active option.
	 *
	 * @param queryOption
	 *            the query option to get the active state.
	 * @return true if activeated.
	 */
	private static boolean isActive(QueryOption queryOption) {
		// A missing option counts as inactive.
		return queryOption != null && queryOption.getActivated();
	}

	private static boolean getBoolean(Boolean value, boolean defaultValue) {
		return value == null ? defaultValue : value.booleanValue();
	}

	/**
	 * Convert a DSL object model QueryParameters object to a list of XSD
	 * QueryOption objects.
	 *
	 * @param queryParams
	 *            the DSL object model QueryParameter object.
	 * @return the XSD QueryOption objects.
	 */
	private List<QueryOption> convertDslToXsdQueryParam(QueryParameters queryParams) {
		QueryOption qo;
		// All five options are always emitted, in a fixed order, even when they hold defaults. The
		// duplicated rows, retrieval time and row limit properties must be set on the parameters,
		// because they are dereferenced without checks.
		List<QueryOption> queryOptions = new ArrayList<QueryOption>();

		// DuplicatedRows Param
		BooleanQueryProperty duplicatedRowsProperty = queryParams.getDuplicatedRowsProperty();
		boolean duplicatedRowsValue = duplicatedRowsProperty.isValue();
		boolean duplicatedRowsActivated = duplicatedRowsProperty.isActivated();
		qo = new QueryOption();
		qo.setValue(QuerySpecConverter.toString(duplicatedRowsValue));
		qo.setActivated(duplicatedRowsActivated);
		qo.setName(DUPLICATED_ROWS);
		queryOptions.add(qo);

		// maxRetrievalTimeInSeconds Param
		IntQueryProperty maxRetrievalTimeInSecondsProp = queryParams.getMaxRetrievalTimeInSecondsProperty();
		int maxRetrievalTimeInSecondsValue = maxRetrievalTimeInSecondsProp.getValue_2();
		boolean maxRetrievalTimeInSecondsActivated = maxRetrievalTimeInSecondsProp.isActivated();
		qo = new QueryOption();
		qo.setValue(Integer.toString(maxRetrievalTimeInSecondsValue));
		qo.setActivated(maxRetrievalTimeInSecondsActivated);
		qo.setName(MAX_RETRIEVAL_TIME);
		queryOptions.add(qo);

		// maxRowsRetrieved Param
		IntQueryProperty maxRowsRetrievedProp = queryParams.getMaxRowsRetrievedProperty();
		int maxRowsRetrievedValue = maxRowsRetrievedProp.getValue_2();
		boolean maxRowsRetrievedActivated = maxRowsRetrievedProp.isActivated();
		qo = new QueryOption();
		qo.setValue(Integer.toString(maxRowsRetrievedValue));
		qo.setActivated(maxRowsRetrievedActivated);
		qo.setName(MAX_RETRIEVED_ROWS);
		queryOptions.add(qo);

		// Sampling Params
		int samplingSizeValue = queryParams.getSampleSize();
		SamplingMode samplingModeValue = queryParams.getSamplingMode();

		qo = new QueryOption();
		qo.setName(SAMPLING_RESULT_SIZE);

		// For example, mode NONE with size 100 is written as an inactive size option "100".
		// convertQueryParam turns this back into size 100 with mode NONE.
		if (samplingModeValue.equals(SamplingMode.NONE))
			qo.setActivated(false);
		else
			qo.setActivated(true);

		qo.setValue(Integer.toString(samplingSizeValue));

		queryOptions.add(qo);

		qo = new QueryOption();
		qo.setName(SAMPLING_RESULT_FIXED);

		// The fixed option is active and "true" only for RANDOM_AND_REPEATABLE, which is the only
		// combination convertQueryParam maps back to that mode.
		if (samplingModeValue.equals(SamplingMode.RANDOM_AND_REPEATABLE)) {
			qo.setActivated(true);
			qo.setValue(QuerySpecConverter.toString(true));
		} else {
			qo.setActivated(false);
			qo.setValue(QuerySpecConverter.toString(false));
		}

		queryOptions.add(qo);

		return queryOptions;
	}

	/**
	 * Return the string representation of a boolean.
	 *
	 * @param b
	 *            the boolean to transform to a string.
	 * @return "true" if true, "false" if false.
	 */
	public static String toString(boolean b) {
		// This produces exactly the two literals getBooleanValue accepts, so boolean options
		// round-trip.
		return b ? "true" : "false"; //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Convert the DSL object model BOQuery object to an XSD QueryData object.
	 *
	 * @param boQuery
	 *            the query data to convert.
	 * @return the XSD QueryData associated with the query data.
	 * @throws DatatypeConfigurationException
	 */

	QueryData convertBoQuery(BOQuery boQuery) throws DatatypeConfigurationException {
		// Result objects decide whether a QueryData exists. Sort objects or a condition part
		// without result objects raise INVALID_QUERY_SPECIFICATION. A query with none of the three
		// gives null. The name is not set here.
		QueryData queryData = null;

		// Get the resultObjects.
		if (boQuery.getResultObjects().size() > 0) {
			queryData = new QueryData();
			ResultObjects resultObjects = new ResultObjects();
			queryData.setResultObjects(resultObjects);
			for (com.sap.sl.queryspec.ResultObject resultObject : boQuery.getResultObjects()) {
				resultObjects.getResultObjects().add(convertResultObject(resultObject));
			}
		}

		// Get the sortObjects.
		if (boQuery.getSortObjects().size() > 0) {
			if (queryData == null) {
				throw new QuerySpecException(null, QuerySpecError.INVALID_QUERY_SPECIFICATION, locale);
			}
			SortObjects sortObjects = new SortObjects();
			queryData.setSortObjects(sortObjects);
			for (com.sap.sl.queryspec.SortObject sortObject : boQuery.getSortObjects()) {
				sortObjects.getSortObjects().add(convertSortObject(sortObject));
			}
		}

		// Get the filterPart.
		BOReqConditionPart conditionPart = boQuery.getConditionPart();
		if (conditionPart != null) {
			if (queryData == null) {
				throw new QuerySpecException(null, QuerySpecError.INVALID_QUERY_SPECIFICATION, locale);
			}
			ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();

			FilterPart filterPart = createFilterPart(conditionTreeNode);
			// An empty condition tree leaves the QueryData without a filter part.
			if (filterPart != null)
				queryData.setFilterPart(filterPart);
		}

		return queryData;
	}

	/**
	 * Convert a DSL object model ResultObject object to an XSD ResultObject
	 * object.
	 *
	 * @param qtResultObject
	 *            the DSL object model ResultObject object to convert.
	 * @return the XSD association of the DSL object model ResultObject object.
	 */
	private ResultObject convertResultObject(com.sap.sl.queryspec.ResultObject qtResultObject) {
		ResultObject sdkResultObject = new ResultObject();
		sdkResultObject.setId(qtResultObject.getIdentifier());
		sdkResultObject.setPath(qtResultObject.getName());
		return sdkResultObject;
	}

	/**
	 * Convert the DSL object model SortObject object to a XSD SortObject
	 * object.
	 *
	 * @param qtSortObject
	 *            the object to convert.
	 * @return the XSD SortObject associated with the DSL object model
	 *         SortObject.
	 */

	private SortObject convertSortObject(com.sap.sl.queryspec.SortObject qtSortObject) {
		SortObject sdkSortObject = new SortObject();
		sdkSortObject.setId(qtSortObject.getIdentifier());
		sdkSortObject.setPath(qtSortObject.getName());
		sdkSortObject.setSortType(
				(com.sap.sl.queryspec.SortType.DESCENDING == qtSortObject.getSortType() ? SortType.DESCENDING
						: SortType.ASCENDING));
		return sdkSortObject;
	}

	/**
	 * Create the SDK filterPart that is referred by the parent of the tree.
	 *
	 * @param parentNode
	 *            the root node of the tree.
	 * @return the XSD FilterPart created.
	 * @throws DatatypeConfigurationException
	 */
	FilterPart createFilterPart(ConditionTreeNode parentNode) throws DatatypeConfigurationException {

		com.sap.sl.queryspec.Condition condition;
		FilterPart filterPart = null;

		// A null node gives a null FilterPart, which callers treat as "no filter".
		if (parentNode != null) {
			filterPart = new FilterPart();
			condition = parentNode.getCondition();
			// Check if this node contains a primitive condition.
			if (condition != null) {
				if ((condition instanceof PredefinedCondition) && (condition.getConditionType().equals(ConditionType.PREDEFINED))) {
					PredefinedCondition predefinedCondition = (PredefinedCondition) condition;
					com.sap.sl.qs.model.PredefinedFilter predefinedFilter = createPredefinedFilter(
							predefinedCondition);
					filterPart.setPredefinedFilter(predefinedFilter);
				} else if ((condition instanceof ComparisonCondition)
						&& (condition.getConditionType().equals(ConditionType.COMPARISON))) {
					ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
					com.sap.sl.qs.model.ComparisonFilter comparisonFilter = createComparisonFilter(comparisonCondition);
					filterPart.setComparisonFilter(comparisonFilter);
				} else if ((condition instanceof ComparisonCondition)
						&& (condition.getConditionType().equals(ConditionType.SUB_QUERY))) {
					ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
					com.sap.sl.qs.model.SubQueryFilter subQueryFilter = createSubQueryFilter(comparisonCondition);
					filterPart.setSubQueryFilter(subQueryFilter);
				} else if ((condition instanceof ComparisonCondition)
						&& (condition.getConditionType().equals(ConditionType.RANK))) {
					ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
					com.sap.sl.qs.model.RankingFilter rankingFilter = createRankingFilter(comparisonCondition);
					filterPart.setRankingFilter(rankingFilter);
				}

			} else {
				// Case of a branch in the tree.
				if (parentNode.getLogicalOperator().equals(LogicalOperator.AND)) {
					List<ConditionTreeNode> andConditionFilters = parentNode.getChildren();
					And and = new And();
					filterPart.setAnd(and);
					for (ConditionTreeNode conditionTreeNode : andConditionFilters) {
						FilterPart andFilterPart = createFilterPart(conditionTreeNode);
						// Each child is wrapped in a FilterPart only to be unwrapped again.
						// getChild returns the single element that createFilterPart set.
						Object andCondition = getChild(andFilterPart);
						and.getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters().add(andCondition);
					}
				} else if (parentNode.getLogicalOperator().equals(LogicalOperator.OR)) {
					List<ConditionTreeNode> orConditionFilters = parentNode.getChildren();
					Or or = new Or();
					filterPart.setOr(or);
					for (ConditionTreeNode conditionTreeNode : orConditionFilters) {
						FilterPart orFilterPart = createFilterPart(conditionTreeNode);
						Object orCondition = getChild(orFilterPart);
						or.getPredefinedFiltersAndComparisonFiltersAndSubQueryFilters().add(orCondition);
					}
				}
			}
		}
		return filterPart;
	}

	/**
	 * Create the XSD predefined filter from the DSL object model of a
	 * predefined condition.
	 *
	 * @param predefinedCondition
	 *            the predefined condition to convert.
	 * @return the predefined filter associated with the DSL object model.
	 */

	private PredefinedFilter createPredefinedFilter(PredefinedCondition predefinedCondition) {
		String itemIdentifier;
		String itemName;

		itemIdentifier = predefinedCondition.getItemIdentifier();
		itemName = predefinedCondition.getItemName();

		PredefinedFilter predefinedFilter = new PredefinedFilter();
		predefinedFilter.setId(itemIdentifier);
		predefinedFilter.setPath(itemName);
		return predefinedFilter;
	}

	/**
	 * Create the XSD ranking filter from the DSL object model of a rank
	 * condition.
	 *
	 * @param comparisonCondition
	 *            the rank condition to convert.
	 * @return the ranking filter associated with the DSL object model.
	 * @throws DatatypeConfigurationException
	 */

	private RankingFilter createRankingFilter(ComparisonCondition comparisonCondition)
			throws DatatypeConfigurationException {
		RankingFilter rankingFilter = new RankingFilter();

		String rankedObjectIdentifier = comparisonCondition.getItemIdentifier();
		String rankedObjectPath = comparisonCondition.getItemName();

		// The first operand must be the SubQueryOperand created by addRankSubQueryCondition. Any
		// other operand type fails the cast.
		SubQueryOperand subQueryOperand = (SubQueryOperand) comparisonCondition.getOperands().get(0);
		BOSubQuery boSubQuery = subQueryOperand.getSubQuery();

		// Build the dimension from the fromSubQuery object.
		ObjectReference dimension = new ObjectReference();
		dimension.setId(rankedObjectIdentifier);
		if (rankedObjectPath != null && rankedObjectPath.isEmpty() == false)
			dimension.setPath(rankedObjectPath);
		rankingFilter.setDimension(dimension);

		RankCondition rankCondition = null;
		ConditionTreeNode conditionTreeNode = boSubQuery.getConditionPart().getConditionTree();
		ConditionTreeNode conditionTreeNodeForRankFilter = null;
		// rank condition with dimension filter
		if (!conditionTreeNode.getChildren().isEmpty()) {
			if (conditionTreeNode.getChildren().get(0).getCondition() instanceof RankCondition) {
				rankCondition = (RankCondition) conditionTreeNode.getChildren().get(0).getCondition();
				conditionTreeNodeForRankFilter = conditionTreeNode.getChildren().get(1);
			} else {
				throw new IllegalArgumentException("Rank condition not defined."); //$NON-NLS-1$
			}
		}
		// rank condition with no dimension filter
		else {
			rankCondition = (RankCondition) conditionTreeNode.getCondition();
			if (rankCondition == null) {
				throw new IllegalArgumentException("Rank condition not defined."); //$NON-NLS-1$
			}
		}

		AnalyticalFunction analyticalFunction = rankCondition.getAnalyticalFunction();

		AnalyticalFunctionType analyticalFunctionType = analyticalFunction.getFunctionType();
		rankingFilter.setFunction(analyticalFunctionType.getName());

		String orderByIdentifier = analyticalFunction.getOrderByIdentifier();
		String orderByIdentifierName = ((AnalyticalFunctionImpl) analyticalFunction).getOrderByIdentifierName();
		ObjectReference basedOnMeasure = new ObjectReference();
		basedOnMeasure.setId(orderByIdentifier);
		if (orderByIdentifierName != null && orderByIdentifierName.isEmpty() == false)
			basedOnMeasure.setPath(orderByIdentifierName);
		rankingFilter.setBasedOnMeasure(basedOnMeasure);

		List<String> partitionByIdentifiers = analyticalFunction.getPartitionByIdentifiers();

		RankingFilter.RankedByDimensions rankedByDimensions = null;
		if (!partitionByIdentifiers.isEmpty()) {
			rankedByDimensions = new RankingFilter.RankedByDimensions();
			rankingFilter.setRankedByDimensions(rankedByDimensions);
		}
		// This loop only runs when partitions exist. In that case the ranked-by container was
		// created just above, so it is never null here.
		for (String partitionById : partitionByIdentifiers) {
			ObjectReference obj = new ObjectReference();
			obj.setId(partitionById);
			rankedByDimensions.getRankedByDimensions().add(obj);
		}

		// The level is read back from the first operand. A caption that is not an integer makes
		// Integer.valueOf throw NumberFormatException.
		if (!rankCondition.getOperands().isEmpty()) {

			Operand operand = rankCondition.getOperands().get(0);
			if (operand instanceof QueryPromptOperand) {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand) operand;
				String question = queryPromptOperand.getQuestion();
				RankingFilter.Prompt promptObject = new RankingFilter.Prompt();
				promptObject.setValue(question);
				rankingFilter.setPrompt(promptObject);
				List<AnswerValue> defaultValues = queryPromptOperand.getDefaultValues();
				AnswerValue answerValue = defaultValues.get(0);
				Field captionField = answerValue.getCaptionField();
				// The level of a prompted rank comes from the prompt's first default value, so at
				// least one default must exist.
				Integer defaultPromptedRankLevelValue = Integer.valueOf(captionField.getValue_2());
				rankingFilter.setLevel(defaultPromptedRankLevelValue);

			} else {
				ConstantOperand constantOperand = (ConstantOperand) operand;

				List<AnswerValue> values = constantOperand.getMembers();
				AnswerValue answerValue = values.get(0);
				Field captionField = answerValue.getCaptionField();
				Integer rankLevelValue = Integer.valueOf(captionField.getValue_2());
				rankingFilter.setLevel(rankLevelValue);
			}
		}

		if (conditionTreeNodeForRankFilter != null) {
			FilterPart filterPart = createFilterPart(conditionTreeNodeForRankFilter);
			rankingFilter.setFilterPart(filterPart);
		}

		return rankingFilter;
	}

	/**
	 * Create the XSD SubQueryFilter object from the BOSubQuery object.
	 *
	 * @param comparisonCondition
	 *            the condition associated with the subquery.
	 * @return the XSD SubQueryFilter object associated with the BOSubQuery
	 *         object.
	 * @throws DatatypeConfigurationException
	 */
	private SubQueryFilter createSubQueryFilter(ComparisonCondition comparisonCondition)
			throws DatatypeConfigurationException {
		SubQueryFilter subQueryFilter = new SubQueryFilter();
		com.sap.sl.queryspec.ComparisonOperator compOp = comparisonCondition.getComparisonOperator();
		subQueryFilter.setOperator(getComparisonOperator(compOp));

		SubQueryFilter.FilterObjects filterObjects = new SubQueryFilter.FilterObjects();
		subQueryFilter.setFilterObjects(filterObjects);

		SubQueryFilter.FilterObjects.FilterObject principalFilterObject = new SubQueryFilter.FilterObjects.FilterObject();
		// The primary id is written first and the secondary ids follow, which mirrors how
		// createSubQueryFilterNode splits the list.
		principalFilterObject.setId(comparisonCondition.getItemIdentifier());
		filterObjects.getFilterObjects().add(principalFilterObject);

		for (int i = 0; i < comparisonCondition.getSecondaryItemsIdentifiers().size(); i++) {
			String identifier = comparisonCondition.getSecondaryItemsIdentifiers().get(i);
			SubQueryFilter.FilterObjects.FilterObject filterObject = new SubQueryFilter.FilterObjects.FilterObject();
			filterObject.setId(identifier);
			filterObjects.getFilterObjects().add(filterObject);
		}

		SubQueryOperand subQueryOperand = (SubQueryOperand) comparisonCondition.getOperands().get(0);
		BOSubQuery subQuery = subQueryOperand.getSubQuery();

		if (subQuery != null) {
			QueryData queryData = convertBoQuery(subQuery);
			subQueryFilter.setQueryData(queryData);
			CorrelationType correlationType = subQuery.getCorrelationType();
			// The subquery must have a correlation type, because its name is read without a check.
			subQueryFilter.setCorrelationType(correlationType.getName());
		}

		return subQueryFilter;
	}

	/**
	 * Get the name of the XSD comparison operator associated with a query
	 * spec comparison operator.
	 *
	 * @param operator
	 *            the query spec comparison operator.
	 * @return the name of the associated XSD comparison operator.
	 */
	private String getComparisonOperator(com.sap.sl.queryspec.ComparisonOperator operator) {
		// In the reverse lookup the first table entry whose query spec operator matches wins.
		for (ComparisonOperator o : ComparisonOperator.values()) {
			if ((o.getQSComparisonOperator()).equals(operator)) {
				return o.getQuerySpecificationComparisonOperator().getName();
			}
		}
		throw new QuerySpecException(null, QuerySpecError.INVALID_QUERY_COMPARISON_OPERATOR, locale, operator);
	}

	/**
	 * Create the comparison filter from the DSL object model comparison
	 * condition.
	 *
	 * @param comparisonCondition
	 *            the comparison condition used to create the comparison
	 *            filter.
	 * @return the comparison filter associated with the DSL object model.
	 */

	ComparisonFilter createComparisonFilter(ComparisonCondition comparisonCondition)
			throws DatatypeConfigurationException {
		String itemIdentifier;
		String itemName;
		com.sap.sl.queryspec.ComparisonOperator comparisonOperator;

		itemIdentifier = comparisonCondition.getItemIdentifier();
		itemName = comparisonCondition.getItemName();

		comparisonOperator = comparisonCondition.getComparisonOperator();

		ValuesHelper valuesHelper = new ValuesHelper(locale);

		ComparisonFilter comparisonFilter = new ComparisonFilter();
		comparisonFilter.setId(itemIdentifier);
		// The item name must be non-null. An empty name leaves the path unset.
		if (!itemName.isEmpty())
			comparisonFilter.setPath(itemName);
		comparisonFilter.setOperator(getComparisonOperator(comparisonOperator));
		com.sap.sl.qs.model.ComparisonFilter.ConstantOperand sdkConstantOperand;

		// create all the operands
		List<Operand> operands = comparisonCondition.getOperands();

		for (Operand operand : operands) {
			if (operand instanceof ConstantOperand) {
				ConstantOperand constantOperand = (ConstantOperand) operand;
				sdkConstantOperand = new com.sap.sl.qs.model.ComparisonFilter.ConstantOperand();
				sdkConstantOperand.setSearchPattern(constantOperand.isSearchPattern());

				// Create all the LOV values
				List<AnswerValue> list = constantOperand.getMembers();

				for (AnswerValue dslAnswerValue : list) {
					LovValue lovValue = valuesHelper.createLovValue(dslAnswerValue);
					sdkConstantOperand.getValues().add(lovValue);
				}
				comparisonFilter.getConstantOperandsAndObjectOperandsAndParameterOperands().add(sdkConstantOperand);

			} else if (operand instanceof HierarchicalConstantOperand) {
				HierarchicalConstantOperand hierarchicalOperand = (HierarchicalConstantOperand) operand;

				// A hierarchical operand is written as a plain constant operand with no search
				// pattern. When read back, it becomes hierarchical again only if none of its
				// values is flat.
				sdkConstantOperand = new com.sap.sl.qs.model.ComparisonFilter.ConstantOperand();

				// Create all the LOV values
				List<HierarchicalValue> list = hierarchicalOperand.getAnswerValues();

				for (HierarchicalValue dslHierValue : list) {
					LovValue lovValue = valuesHelper.createLovValue(dslHierValue);
					sdkConstantOperand.getValues().add(lovValue);
				}
				comparisonFilter.getConstantOperandsAndObjectOperandsAndParameterOperands().add(sdkConstantOperand);

			} else if (operand instanceof ObjectOperand) {
				ObjectOperand objectOperand = (ObjectOperand) operand;
				String operandIdentifier = objectOperand.getObjectIdentifier();
				String operandName = objectOperand.getName();
				ComparisonFilter.ObjectOperand sdkObjecOperand = new ComparisonFilter.ObjectOperand();
				sdkObjecOperand.setId(operandIdentifier);
				if (operandName != null && operandName.isEmpty() == false)
					sdkObjecOperand.setPath(operandName);
				comparisonFilter.getConstantOperandsAndObjectOperandsAndParameterOperands().add(sdkObjecOperand);
			} else if (operand instanceof UniversePromptOperand) {
				UniversePromptOperand universePromptOperand = (UniversePromptOperand) operand;
				String parameterId = universePromptOperand.getPromptIdentifier();
				ComparisonFilter.ParameterOperand sdkUniversePromptOperand = new ComparisonFilter.ParameterOperand();
				ComparisonFilter.ParameterOperand.Parameter sdkParameter = new ComparisonFilter.ParameterOperand.Parameter();
				ComparisonFilter.ParameterOperand.Parameter.Id sdkId = new ComparisonFilter.ParameterOperand.Parameter.Id();
				sdkId.setValue(parameterId);
				sdkParameter.setId(sdkId);
				sdkUniversePromptOperand.setParameter(sdkParameter);
				boolean optional = universePromptOperand.isOptional();
				sdkParameter.setOptional(optional);
				comparisonFilter.getConstantOperandsAndObjectOperandsAndParameterOperands()
						.add(sdkUniversePromptOperand);
			} else if (operand instanceof QueryPromptOperand) {
				QueryPromptOperand queryPromptOperand = (QueryPromptOperand) operand;
				String identifier = queryPromptOperand.getLovIdentifier();
				boolean isFree = queryPromptOperand.isFree();
				boolean isPersistent = queryPromptOperand.isPersistent();
				String question = queryPromptOperand.getQuestion();
				boolean isWithLov = queryPromptOperand.isWithLov();
				ComparisonFilter.ParameterOperand sdkUniversePromptOperand = new ComparisonFilter.ParameterOperand();
				ComparisonFilter.ParameterOperand.Parameter sdkParameter = new ComparisonFilter.ParameterOperand.Parameter();
				sdkParameter.setConstrained(!isFree);
				sdkParameter.setPromptWithLov(isWithLov);
				sdkParameter.setKeepLastValues(isPersistent);
				ComparisonFilter.ParameterOperand.Parameter.Question sdkQuestion = new ComparisonFilter.ParameterOperand.Parameter.Question();
				sdkQuestion.setValue(question);
				sdkParameter.setQuestion(sdkQuestion);
				sdkUniversePromptOperand.setParameter(sdkParameter);
				// A query prompt replaces the filter id with its LOV identifier, matching the XSD
				// to DSL direction, where that identifier is the filter's item id.
				comparisonFilter.setId(identifier);
				if (!queryPromptOperand.getDefaultValues().isEmpty()) {
					ComparisonFilter.ParameterOperand.Parameter.Values sdkValues = new ComparisonFilter.ParameterOperand.Parameter.Values();
					sdkParameter.setValues(sdkValues);
					for (AnswerValue mdsAnswerValue : queryPromptOperand.getDefaultValues()) {

						// Convert Answer Value to LOV Values to place in filter
						LovValue lovValue = valuesHelper.createLovValue(mdsAnswerValue);
						sdkValues.getValues().add(lovValue);
					}
				}
				boolean optional = queryPromptOperand.isOptional();
				sdkParameter.setOptional(optional);
				comparisonFilter.getConstantOperandsAndObjectOperandsAndParameterOperands()
						.add(sdkUniversePromptOperand);
			}
		}

		return comparisonFilter;
	}

	/**
	 * Create the QueryOperator from the dsl object model operators tree.
	 *
	 * @param operatorTreeNode
	 *            the QueryOperatorNode tree used to create the query operator.
	 * @return the query operator associated with the QueryOperatorNode tree.
	 * @throws DatatypeConfigurationException
	 */
	Object createQueryOperator(QueryOperatorNode operatorTreeNode) throws DatatypeConfigurationException {

		Object operator;

		List<Object> queryOperands;
		// Children are converted in order, which matters for MINUS, whose operands are not
		// interchangeable.
		if (operatorTreeNode.getQueryOperator().equals(QueryOperator.UNION)) {
			Union union = new Union();
			queryOperands = union.getQueryDatasAndUnionsAndIntersections();
			buildQueryOperatorTree(queryOperands, operatorTreeNode);
			operator = union;
		} else if (operatorTreeNode.getQueryOperator().equals(QueryOperator.MINUS)) {
			Minus minus = new Minus();
			queryOperands = minus.getQueryDatasAndUnionsAndIntersections();
			buildQueryOperatorTree(queryOperands, operatorTreeNode);
			operator = minus;
		} else if (operatorTreeNode.getQueryOperator().equals(QueryOperator.INTERSECT)) {
			Intersection intersection = new Intersection();
			queryOperands = intersection.getQueryDatasAndUnionsAndIntersections();
			buildQueryOperatorTree(queryOperands, operatorTreeNode);
			operator = intersection;
		} else {
			throw new IllegalArgumentException(operatorTreeNode.getQueryOperator().getName());
		}

		return operator;
	}

	/**
	 * Build the operator tree used to defined the query operator.
	 *
	 * @param queryOperands
	 *            the list of query operands to fill.
	 * @param operator
	 *            the operator tree used to support the query operator.
	 * @throws DatatypeConfigurationException
	 */
	private void buildQueryOperatorTree(List<Object> queryOperands, QueryOperatorNode operator)
			throws DatatypeConfigurationException {

		// Get the query operators associated with this operator.
		for (QueryTreeNode queryTreeNode : operator.getChildren()) {
			if (queryTreeNode instanceof QueryDataNode) {
				QueryDataNode queryDataNode = (QueryDataNode) queryTreeNode;

				BOQuery boQuery = queryDataNode.getBOQuery();
				// A child query with no result objects, sort objects or condition part converts to
				// a null operand.
				QueryData queryData = convertBoQuery(boQuery);

				queryOperands.add(queryData);
			} else {
				Object op = createQueryOperator((QueryOperatorNode) queryTreeNode);
				queryOperands.add(op);
			}
		}
	}
}
