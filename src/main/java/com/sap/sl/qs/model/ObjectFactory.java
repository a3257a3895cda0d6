/*
 * Registry that JAXB consults to create instances of the model's bound types, with one no-argument
 * factory method per class or static nested class, each returning a fresh object. Nested types get
 * method names built from the outer and inner class names, such as createResultSetRowsRow for
 * ResultSet.Rows.Row. The only element declaration is businessViewNode. Its one-argument overload
 * wraps a BusinessViewNode in a JAXBElement under a fixed qualified name, which lets it be
 * marshalled as a top-level businessViewNode element.
 */
package com.sap.sl.qs.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.sap.sl.qs.model package.
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name for the businessViewNode global element. It is built once and shared by every
     * JAXBElement the wrapping factory method creates, so its namespace and local name must match
     * the XmlElementDecl annotation below.
     */
    private final static QName _BusinessViewNode_QNAME = new QName("http://www.sap.com/rws/sl/universe", "businessViewNode");

    /**
     * Each plain factory method only calls the no-argument constructor and sets no fields, so the
     * result is the same as a freshly constructed object.
     */
    public Link createLink() {
        return new Link();
    }

    /**
     * ResultSet.Rows.Row is created without any enclosing instance, which is possible because it
     * is a static nested class.
     */
    public ResultSet.Rows.Row createResultSetRowsRow() {
        return new ResultSet.Rows.Row();
    }

    public LovValue.Path.Level createLovValuePathLevel() {
        return new LovValue.Path.Level();
    }

    public Capabilities.DataProcessingCapabilities createCapabilitiesDataProcessingCapabilities() {
        return new Capabilities.DataProcessingCapabilities();
    }

    public FolderRef createFolderRef() {
        return new FolderRef();
    }

    public SubQueryFilter.FilterObjects createSubQueryFilterFilterObjects() {
        return new SubQueryFilter.FilterObjects();
    }

    public ComparisonFilter.ConstantOperand createComparisonFilterConstantOperand() {
        return new ComparisonFilter.ConstantOperand();
    }

    public ResultSet.Error createResultSetError() {
        return new ResultSet.Error();
    }

    public ResultObjects createResultObjects() {
        return new ResultObjects();
    }

    /**
     * The no-argument form returns a bare object; use the overload that takes a value when the
     * object must be marshalled as a document root.
     */
    public BusinessViewNode createBusinessViewNode() {
        return new BusinessViewNode();
    }

    public ComparisonFilter.ObjectOperand createComparisonFilterObjectOperand() {
        return new ComparisonFilter.ObjectOperand();
    }

    public QueryOptions createQueryOptions() {
        return new QueryOptions();
    }

    public Capabilities.FilterCapabilities createCapabilitiesFilterCapabilities() {
        return new Capabilities.FilterCapabilities();
    }

    public QuerySpecification createQuerySpecification() {
        return new QuerySpecification();
    }

    public SortObjects createSortObjects() {
        return new SortObjects();
    }

    public And createAnd() {
        return new And();
    }

    public FilterCapability createFilterCapability() {
        return new FilterCapability();
    }

    public ResultObject createResultObject() {
        return new ResultObject();
    }

    public FilterPart createFilterPart() {
        return new FilterPart();
    }

    public RankingFilter createRankingFilter() {
        return new RankingFilter();
    }

    public ResultSet.ColumnDescriptions createResultSetColumnDescriptions() {
        return new ResultSet.ColumnDescriptions();
    }

    public PredefinedFilter createPredefinedFilter() {
        return new PredefinedFilter();
    }

    public Capabilities.GeneralCapabilities createCapabilitiesGeneralCapabilities() {
        return new Capabilities.GeneralCapabilities();
    }

    public ComparisonOperator createComparisonOperator() {
        return new ComparisonOperator();
    }

    public Capabilities createCapabilities() {
        return new Capabilities();
    }

    public Field createField() {
        return new Field();
    }

    public ComparisonFilter.ParameterOperand createComparisonFilterParameterOperand() {
        return new ComparisonFilter.ParameterOperand();
    }

    public RankingFilter.RankedByDimensions createRankingFilterRankedByDimensions() {
        return new RankingFilter.RankedByDimensions();
    }

    public BusinessViews createBusinessViews() {
        return new BusinessViews();
    }

    public BusinessView createBusinessView() {
        return new BusinessView();
    }

    public ComparisonFilter.ConstantOperand.AnswerValue createComparisonFilterConstantOperandAnswerValue() {
        return new ComparisonFilter.ConstantOperand.AnswerValue();
    }

    public SortObject createSortObject() {
        return new SortObject();
    }

    public ResultSet.ColumnDescriptions.ColumnDescription createResultSetColumnDescriptionsColumnDescription() {
        return new ResultSet.ColumnDescriptions.ColumnDescription();
    }

    public QueryData createQueryData() {
        return new QueryData();
    }

    public SubQueryFilter.FilterObjects.FilterObject createSubQueryFilterFilterObjectsFilterObject() {
        return new SubQueryFilter.FilterObjects.FilterObject();
    }

    public RankingFilter.Prompt createRankingFilterPrompt() {
        return new RankingFilter.Prompt();
    }

    public ResultSet.Rows createResultSetRows() {
        return new ResultSet.Rows();
    }

    public QueryOption createQueryOption() {
        return new QueryOption();
    }

    /**
     * Four levels deep: Values sits in Parameter, inside ParameterOperand, inside
     * ComparisonFilter, and all of them are static nested classes created without outer instances.
     */
    public ComparisonFilter.ParameterOperand.Parameter.Values createComparisonFilterParameterOperandParameterValues() {
        return new ComparisonFilter.ParameterOperand.Parameter.Values();
    }

    public Or createOr() {
        return new Or();
    }

    public LovValue.Path createLovValuePath() {
        return new LovValue.Path();
    }

    public ObjectReference createObjectReference() {
        return new ObjectReference();
    }

    public Capabilities.ResultObjectCapabilities createCapabilitiesResultObjectCapabilities() {
        return new Capabilities.ResultObjectCapabilities();
    }

    /**
     * LinkGroups and LinkGroup have separate factories: to add a group, call createLinkGroup and
     * append the result to getLinkGroups of the container.
     */
    public LinkGroups createLinkGroups() {
        return new LinkGroups();
    }

    public LinkGroup createLinkGroup() {
        return new LinkGroup();
    }

    public ComparisonFilter.ParameterOperand.Parameter.Question createComparisonFilterParameterOperandParameterQuestion() {
        return new ComparisonFilter.ParameterOperand.Parameter.Question();
    }

    public ComparisonFilter.ParameterOperand.Parameter createComparisonFilterParameterOperandParameter() {
        return new ComparisonFilter.ParameterOperand.Parameter();
    }

    public LovValue createLovValue() {
        return new LovValue();
    }

    public Union createUnion() {
        return new Union();
    }

    public Queries createQueries() {
        return new Queries();
    }

    public SubQueryFilter createSubQueryFilter() {
        return new SubQueryFilter();
    }

    public ItemRef createItemRef() {
        return new ItemRef();
    }

    public ResultSet createResultSet() {
        return new ResultSet();
    }

    public ComparisonFilter createComparisonFilter() {
        return new ComparisonFilter();
    }

    public Intersection createIntersection() {
        return new Intersection();
    }

    public Minus createMinus() {
        return new Minus();
    }

    public ComparisonFilter.ParameterOperand.Parameter.Id createComparisonFilterParameterOperandParameterId() {
        return new ComparisonFilter.ParameterOperand.Parameter.Id();
    }

    public Query createQuery() {
        return new Query();
    }

    /**
     * Declares businessViewNode as a global element of the namespace, so unmarshalling such a root
     * yields a JAXBElement whose value is a BusinessViewNode.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/rws/sl/universe", name = "businessViewNode")
    public JAXBElement<BusinessViewNode> createBusinessViewNode(BusinessViewNode value) {
        // Passes null as the scope, the JAXBElement convention for a global element. The value is
        // wrapped as given, and getValue on the result returns this same object.
        return new JAXBElement<>(_BusinessViewNode_QNAME, BusinessViewNode.class, null, value);
    }

}
