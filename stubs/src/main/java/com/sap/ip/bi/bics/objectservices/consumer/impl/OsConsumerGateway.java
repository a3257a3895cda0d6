// Stand-in for the BW client library (BICS) (outside library): the object-services gateway over the in-memory
// BW server (InMemoryBwServer). A system node has one InfoArea top-level node whose children are an InfoArea
// per catalog (the part of a definition's name before "/") and the definitions without one; an InfoArea's
// other children are its definitions, typed by their kind (query, InfoProvider, HANA cube); a search finds the
// InfoArea or the definitions of the searched type whose technical name or title is the searched value.
package com.sap.ip.bi.bics.objectservices.consumer.impl;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InMemoryBwServer;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerSearchResult;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class OsConsumerGateway implements IOsConsumerGateway {

    public IOsConsumerNodeSystem getSystemNode(String alias) { return new SystemNode(alias); }

    /** A node of the object tree */
    static class Node implements IOsConsumerNode {
        final IOsConsumerNode parent;
        final String technicalName;
        final String text;
        final OsNodeType type;
        final OsNodeType iconType;

        Node(IOsConsumerNode parent, String technicalName, String text, OsNodeType type, OsNodeType iconType) {
            this.parent = parent;
            this.technicalName = technicalName;
            this.text = text;
            this.type = type;
            this.iconType = iconType;
        }

        public IOsConsumerNode getParent() { return parent; }
        public String getTechnicalName() { return technicalName; }
        public String getText() { return text; }
        public OsNodeType getType() { return type; }
        public OsNodeType getIconType() { return iconType; }
        public IOsConsumerNode[] getChildren(OsNodeTypeLeaf[] types) { return getChildren((OsNodeType[]) types); }
        public IOsConsumerNode[] getChildren(OsNodeType[] types) { return new IOsConsumerNode[0]; }
        public String toString() { return technicalName; }
    }

    /** The InfoArea top-level node (no catalog) or a catalog's InfoArea: its InfoAreas (whatever the types) and definitions */
    static final class InfoAreaNode extends Node {
        final String catalog;

        InfoAreaNode(IOsConsumerNode parent) { super(parent, "INFOAREAS", "InfoAreas", OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL, OsNodeTypeLeaf.AREA); catalog = null; }

        InfoAreaNode(IOsConsumerNode parent, String catalog) { super(parent, catalog, catalog, OsNodeTypeLeaf.AREA, OsNodeTypeLeaf.AREA); this.catalog = catalog; }

        public IOsConsumerNode[] getChildren(OsNodeType[] types) {
            List<IOsConsumerNode> children = new ArrayList<>();
            Set<String> catalogs = new TreeSet<>();
            for (String name : InMemoryBwServer.getQueryNames()) {
                int slash = name.indexOf('/');
                String definitionCatalog = slash < 0 ? null : name.substring(0, slash);
                if (catalog == null && definitionCatalog != null) catalogs.add(definitionCatalog);
                else if (Objects.equals(definitionCatalog, catalog)) {
                    IOsConsumerNode definition = definition(this, name);
                    if (types == null || Arrays.asList(types).contains(definition.getIconType())) children.add(definition);
                }
            }
            for (String each : catalogs) children.add(new InfoAreaNode(this, each));
            return children.toArray(new IOsConsumerNode[0]);
        }
    }

    /** A node per definition of the server, typed by its kind */
    static List<IOsConsumerNode> definitions(IOsConsumerNode parent) {
        List<IOsConsumerNode> definitions = new ArrayList<>();
        for (String name : InMemoryBwServer.getQueryNames()) definitions.add(definition(parent, name));
        return definitions;
    }

    /** The node of the definition held under the name, typed by its kind */
    private static IOsConsumerNode definition(IOsConsumerNode parent, String name) {
        OsNodeTypeLeaf type = leafType(InMemoryBwServer.getQueryKind(name));
        return new Node(parent, name, InMemoryBwServer.getQueryText(name), type, type);
    }

    /** QUERY and INFO_PROVIDER (the query view kinds) or the name of a node type */
    private static OsNodeTypeLeaf leafType(String kind) {
        if ("INFO_PROVIDER".equals(kind)) return OsNodeTypeLeaf.INFOPROVIDER;
        for (OsNodeTypeLeaf type : OsNodeTypeLeaf.values()) if (type.name().equals(kind)) return type;
        return OsNodeTypeLeaf.QUERY;
    }

    static final class SystemNode extends Node implements IOsConsumerNodeSystem {
        final InfoAreaNode infoAreas = new InfoAreaNode(this);

        SystemNode(String alias) { super(null, alias, alias, null, null); }

        public IOsConsumerNode[] getChildren(OsNodeType[] types) {
            if (types != null && Arrays.asList(types).contains(OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL) && !Arrays.asList(types).contains(OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL)) {
                return new IOsConsumerNode[0];
            }
            return new IOsConsumerNode[] { infoAreas };
        }
        public Object[] getSupportedTypes() { return new Object[] { OsNodeTypeLeaf.AREA, OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.INFOPROVIDER, OsNodeTypeLeaf.HANA_CUBE }; }
        public IOsSearchCriteria createSearchCriteria() { return new SearchCriteria(); }

        /** The InfoArea node or the definitions of the searched type whose name or title is the searched value */
        public IOsConsumerSearchResult search(IOsSearchCriteria criteria) {
            SearchCriteria search = (SearchCriteria) criteria;
            List<IOsConsumerNode> candidates = search.leafType == OsNodeTypeLeaf.AREA ? Arrays.asList(infoAreas) : definitions(infoAreas);
            List<IOsConsumerNode> found = new ArrayList<>();
            for (IOsConsumerNode candidate : candidates) if (candidate.getIconType() == search.leafType && search.matches(candidate)) found.add(candidate);
            IOsConsumerNode[] result = found.toArray(new IOsConsumerNode[0]);
            return () -> result;
        }
    }

    static final class SearchCriteria implements IOsSearchCriteria {
        private final ObjectList<Object> expressions = new ObjectList<>();
        private OsNodeTypeLeaf leafType;

        public IOsSearchExpression createExpression() { return new SearchExpression(); }
        public IModifiableList<Object> getExpressionList() { return expressions; }
        public void setLeafType(OsNodeTypeLeaf leafType) { this.leafType = leafType; }

        /** Every expression holds: the node's name (NAME) or title (TITLE) equals its value */
        boolean matches(IOsConsumerNode node) {
            for (Object each : expressions) {
                SearchExpression expression = (SearchExpression) each;
                String value = expression.attribute == OsAttributeType.TITLE ? node.getText() : node.getTechnicalName();
                if (value == null || !value.equals(expression.lowValue)) return false;
            }
            return true;
        }
    }

    static final class SearchExpression implements IOsSearchExpression {
        private String lowValue;
        private int stringSearchOptions;
        private OsAttributeType attribute;
        private Operator operator;

        public void setLowValue(String lowValue) { this.lowValue = lowValue; }
        public void setStringSearchOptions(int options) { this.stringSearchOptions = options; }
        public void setAttribute(OsAttributeType attribute) { this.attribute = attribute; }
        public void setOperator(Operator operator) { this.operator = operator; }
    }
}
