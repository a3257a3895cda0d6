// Stand-in for the repository proxy (outside library): RepositoryProxyInterface, the proxy's calls, answered from the
// repository that the platform SDK stand-in holds in memory (the info store of the session that the logon token names).
// Kinds are told by their type codes, standard folders by their CUIDs (RepoProxyConstants).
package com.bo.RepositoryProxyInterface;

import com.bo.repo_proxy.InternalSessionInfo;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.BSOFile;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLLightUniverse;
import com.bo.repo_proxy.dsl.DSLLightUniverseList;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.dsl.DSOFile;
import com.bo.repo_proxy.dsl.StoredDSLFile;
import com.bo.repo_proxy.serialization.BIVariant;
import com.bo.repo_proxy.serialization.BIVariantList;
import com.bo.repo_proxy.serialization.BIVariantManagementResult;
import com.bo.repo_proxy.serialization.BIVariantSpec;
import com.bo.repo_proxy.serialization.BlobRequest;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.Criteria;
import com.bo.repo_proxy.serialization.CriteriaNode;
import com.bo.repo_proxy.serialization.Item;
import com.bo.repo_proxy.serialization.ItemBlob;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.ItemPropertyValue;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.ItemTreeNode;
import com.bo.repo_proxy.serialization.LogicalOperator;
import com.bo.repo_proxy.serialization.ManagementResultStatus;
import com.bo.repo_proxy.serialization.MapStringSerializable;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.bo.repo_proxy.serialization.Universe;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the repository proxy's calls from the info store of the platform session that a logon
 * token names: each lookup logs on with the token, runs an info store query that selects SI_ID
 * under a condition built here, and wraps the info objects it gets in the proxy's result types.
 * Objects are found by CUID when the identifier has one, otherwise by ID. Relations are followed
 * by reading the IDs or CUIDs in a relation property's bag and looking each one up again. Kinds
 * are told apart by kind, specific kind and type code, and no method reads its withACL flag. BI
 * variants are the only objects written, through manageBIVariant, which commits new or changed
 * info objects or deletes them.
 */
public class RepositoryProxyInterface {
    private static final String SELECT = "SELECT SI_ID FROM CI_INFOOBJECTS WHERE ";

    // A session of the repository proxy is opened on a session of the platform's sign-in stand-in.
    public SessionInfo openSession(SessionSpec spec) throws RepoAccessException {
        String token = spec.serializedSessionToken() != null ? spec.serializedSessionToken() : spec.logonToken();
        IEnterpriseSession session = session(token);
        return new SessionInfo(session.getLogonTokenMgr().getDefaultToken(), session.getUserInfo().getUserID(), session.getClusterName());
    }

    public void closeSession(String logonToken) throws RepoAccessException { }

    public InternalSessionInfo getInternalSessionInfo(String logonToken) throws RepoAccessException {
        return new InternalSessionInfo(infoStore(logonToken).getPluginMgr());
    }

    public int getIdFromCuid(String logonToken, String cuid, int defaultId) throws RepoAccessException {
        IInfoObject object = find(logonToken, new ObjectIdentifier(cuid));
        return object == null ? defaultId : object.getID();
    }

    public DSLFile getDSLFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject object = find(logonToken, new ObjectIdentifier(cuid));
        return object == null ? null : file(infoStore(logonToken), object);
    }

    public DSLUniverse getDSLUniverse(String logonToken, ObjectIdentifier universe, boolean withACL) throws RepoAccessException {
        IInfoObject object = find(logonToken, universe);
        return object == null || !"DSL.Universe".equals(object.getSpecificKind()) ? null : new DSLUniverse(infoStore(logonToken), object, 4096);
    }

    /** The universe whose folder names and own name, joined by "/", are the path (a leading "/" is ignored). */
    public DSLUniverse getDSLUniverseByPath(String logonToken, String path, boolean withACL) throws RepoAccessException {
        String wanted = path.startsWith("/") ? path.substring(1) : path;
        IInfoStore infoStore = infoStore(logonToken);
        for (IInfoObject object : query(infoStore, "SI_SPECIFIC_KIND = 'DSL.Universe'")) {
            if (wanted.equals(StoredDSLFile.pathOf(infoStore, object))) {
                return new DSLUniverse(infoStore, object, 4096);
            }
        }
        return null;
    }

    public DSLLightUniverse getDSLLightUniverse(String logonToken, ObjectIdentifier universe, boolean withACL) throws RepoAccessException {
        DSLUniverse found = getDSLUniverse(logonToken, universe, withACL);
        return found == null ? null : new DSLLightUniverse(found);
    }

    public DSLLightUniverseList getAllDSLLightUniverses(String logonToken, boolean withACL) throws RepoAccessException {
        IInfoStore infoStore = infoStore(logonToken);
        DSLLightUniverseList list = new DSLLightUniverseList();
        for (IInfoObject object : query(infoStore, "SI_SPECIFIC_KIND = 'DSL.Universe'")) {
            list.add(new DSLLightUniverse(new DSLUniverse(infoStore, object, 4096)));
        }
        return list;
    }

    public DSLFileList getBusinessSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return files(logonToken, children("DSL.Universe-BusinessSecurityProfile", universeCuid));
    }

    public DSLFileList getDataSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return files(logonToken, children("DSL.Universe-DataSecurityProfile", universeCuid));
    }

    /** The universe's profiles that apply to the session's user or to a group above the user. */
    public DSLFileList getBusinessSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return files(logonToken, children("DSL.Universe-BusinessSecurityProfile", universeCuid) + " AND " + ofUser(logonToken));
    }

    public DSLFileList getDataSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return files(logonToken, children("DSL.Universe-DataSecurityProfile", universeCuid) + " AND " + ofUser(logonToken));
    }

    public BSOFile getBusinessSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return (BSOFile) linked(logonToken, universeCuid, "SI_SL_BSOS");
    }

    public DSOFile getDataSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException {
        return (DSOFile) linked(logonToken, universeCuid, "SI_SL_DSOS");
    }

    /** The users and groups that the profile's relation SI_SL_PRINCIPALS links. */
    public DSLPrincipalList getPrincipalsByFile(String logonToken, String profileCuid, boolean withACL) throws RepoAccessException {
        DSLPrincipalList list = new DSLPrincipalList();
        for (IInfoObject principal : linkedObjects(logonToken, profileCuid, "SI_SL_PRINCIPALS")) {
            list.add(new DSLPrincipal(principal.getCUID(), principal.getID(), principal.getKind(), principal.getTitle()));
        }
        return list;
    }

    /** The connections of the universe (SI_SL_UNIVERSE_TO_CONNECTIONS) whose type code is among the bits asked for (0: all). */
    public ConnectionList getDSLUniverseConnections(String logonToken, String universeCuid, int types, boolean withACL) throws RepoAccessException {
        return connections(linkedObjects(logonToken, universeCuid, "SI_SL_UNIVERSE_TO_CONNECTIONS"), types);
    }

    public ConnectionList getDataSecurityProfileConnections(String logonToken, String profileCuid, int types, boolean withACL) throws RepoAccessException {
        return connections(linkedObjects(logonToken, profileCuid, "SI_SL_CONNECTIONS"), types);
    }

    /** The connection of that CUID; null when the object is none (of kind CommonConnection or CCIS.DataConnection). */
    public Connection getConnection(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject object = find(logonToken, new ObjectIdentifier(cuid));
        Connection connection = object == null ? null : connection(object);
        return connection instanceof CommonConnection || connection instanceof CCIS ? connection : null;
    }

    public ConnectionList getConnectionList(String logonToken, int[] ids, boolean withACL) throws RepoAccessException {
        List<IInfoObject> objects = new ArrayList<>();
        for (int id : ids) {
            IInfoObject object = find(logonToken, new ObjectIdentifier(id));
            if (object != null) {
                objects.add(object);
            }
        }
        return connections(objects, 0);
    }

    /** The object with the properties asked for (all when none are named) and, if asked, its files. */
    public Item getItem(String logonToken, ObjectIdentifier object, int type, String[] properties, BlobRequest blobs, boolean withACL) throws RepoAccessException {
        IInfoObject found = find(logonToken, object);
        return found == null ? null : item(found, properties, blobs != null && blobs.isWithBlobs());
    }

    /** The objects that meet the criteria (a permission criterion: the objects that grant their rights to the user). */
    public ItemList<Item> getItemList(String logonToken, int type, Criteria criteria, String[] properties, boolean withACL) throws RepoAccessException {
        ItemList<Item> items = new ItemList<>();
        for (IInfoObject object : query(infoStore(logonToken), condition(criteria.getRoot()))) {
            items.add(item(object, properties, false));
        }
        return items;
    }

    /**
     * The folder (by ID, or when none is given the standard folder of the key, RepoProxyConstants.Folders; for favorites
     * and inboxes the user's own folder in it) with its folders and the items of the type code (0: all kinds) below it;
     * null when there is no such folder.
     */
    public ItemTree getTree(String logonToken, int rootFolderId, int folderKey, int itemType, boolean withACL) throws RepoAccessException {
        IInfoStore infoStore = infoStore(logonToken);
        List<IInfoObject> roots;
        if (rootFolderId > 0) {
            roots = query(infoStore, "SI_KIND = 'Folder' AND SI_ID = " + rootFolderId);
        } else {
            RepoProxyConstants.Folders folder = RepoProxyConstants.Folders.values()[folderKey];
            roots = query(infoStore, "SI_KIND = 'Folder' AND SI_CUID = " + quote(folder.getCuid()));
            if (folder.isPerUser() && !roots.isEmpty()) {
                roots = query(infoStore, "SI_KIND = 'Folder' AND SI_PARENTID = " + roots.get(0).getID() + " AND SI_NAME = "
                        + quote(session(logonToken).getUserInfo().getUserName()));
            }
        }
        return roots.isEmpty() ? null : new ItemTree(node(infoStore, roots.get(0), itemType));
    }

    /** The BI variants of the document. */
    public BIVariantList getBIVariantList(String logonToken, ObjectIdentifier document, boolean withACL) throws RepoAccessException {
        BIVariantList list = new BIVariantList();
        IInfoObject found = find(logonToken, document);
        if (found != null) {
            for (IInfoObject variant : query(infoStore(logonToken), "SI_KIND = 'BIVariant'")) {
                if (documentOf(variant) == found.getID()) {
                    list.add(variant(variant));
                }
            }
        }
        return list;
    }

    public BIVariant getBIVariant(String logonToken, ObjectIdentifier variant, boolean withACL) throws RepoAccessException {
        IInfoObject found = find(logonToken, variant);
        return found == null || !"BIVariant".equals(found.getKind()) ? null : variant(found);
    }

    /**
     * Makes (action 4), changes (1) or removes (2) a BI variant, kept as an info object of kind "BIVariant" (name, SI_DESCRIPTION,
     * SI_MODEL, its document in the relation SI_DOCUMENT_OF_BIVARIANT, its user in SI_USER_OF_BIVARIANT, its blob as its file).
     */
    public BIVariantManagementResult manageBIVariant(String logonToken, BIVariantSpec spec) throws RepoAccessException {
        IInfoStore infoStore = infoStore(logonToken);
        IInfoObjects existing = spec.getCuid() != null ? infoStore.query(SELECT + "SI_KIND = 'BIVariant' AND SI_CUID = " + quote(spec.getCuid()))
                : infoStore.query(SELECT + "SI_KIND = 'BIVariant' AND SI_ID = " + spec.getId());
        switch (spec.getAction()) {
        case 4:
            for (IInfoObject other : query(infoStore, "SI_KIND = 'BIVariant' AND SI_NAME = " + quote(spec.getName()))) {
                if (documentOf(other) == spec.getDocId()) {
                    return new BIVariantManagementResult(ManagementResultStatus.ERR_SAME_NAME, null, 0);
                }
            }
            IInfoObjects created = infoStore.newInfoObjectCollection();
            IInfoObject variant = created.add(infoStore.getPluginMgr().getPluginInfo("BIVariant"));
            write(variant, spec, session(logonToken).getUserInfo().getUserID());
            infoStore.commit(created);
            return new BIVariantManagementResult(ManagementResultStatus.OK, variant.getCUID(), variant.getID());
        case 1:
        case 2:
            if (existing.isEmpty()) {
                return new BIVariantManagementResult(ManagementResultStatus.ERR_NOT_FOUND, spec.getCuid(), spec.getId());
            }
            IInfoObject found = existing.get(0);
            if (spec.getAction() == 2) {
                found.deleteNow();
            } else {
                write(found, spec, -1);
                infoStore.commit(existing);
            }
            return new BIVariantManagementResult(ManagementResultStatus.OK, found.getCUID(), found.getID());
        default:
            return new BIVariantManagementResult(ManagementResultStatus.ERR_UNKNOWN, spec.getCuid(), spec.getId());
        }
    }

    public PQuery getPQuery(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject found = find(logonToken, new ObjectIdentifier(cuid));
        return found == null || !"pQuery".equals(found.getKind()) ? null : new PQuery(found);
    }

    public Universe getUniverse(String logonToken, ObjectIdentifier universe, boolean withACL) throws RepoAccessException {
        IInfoObject found = find(logonToken, universe);
        return found == null || !"Universe".equals(found.getKind()) ? null
                : new Universe(found.getCUID(), found.getTitle(), StoredDSLFile.pathOf(infoStore(logonToken), found));
    }

    private static ItemTreeNode node(IInfoStore infoStore, IInfoObject folder, int itemType) throws RepoAccessException {
        ItemTreeNode node = new ItemTreeNode(new NodeObject(folder.getCUID(), folder.getID(), folder.getTitle()), true);
        for (IInfoObject child : query(infoStore, "SI_PARENTID = " + folder.getID())) {
            if ("Folder".equals(child.getKind())) {
                node.add(node(infoStore, child, itemType));
            } else if (itemType == 0 || RepoProxyConstants.type(child.getSpecificKind()) == itemType) {
                node.add(new ItemTreeNode(new NodeObject(child.getCUID(), child.getID(), child.getTitle()), false));
            }
        }
        return node;
    }

    private static IEnterpriseSession session(String logonToken) throws RepoAccessException {
        try {
            return CrystalEnterprise.getSessionMgr().logonWithToken(logonToken);
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    private static IInfoStore infoStore(String logonToken) throws RepoAccessException {
        return (IInfoStore) session(logonToken).getService("InfoStore");
    }

    private static List<IInfoObject> query(IInfoStore infoStore, String condition) throws RepoAccessException {
        List<IInfoObject> objects = new ArrayList<>();
        try {
            for (IInfoObject object : infoStore.query(SELECT + condition)) {
                objects.add(object);
            }
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
        return objects;
    }

    private static IInfoObject find(String logonToken, ObjectIdentifier object) throws RepoAccessException {
        String condition = object.getCuid() != null ? "SI_CUID = " + quote(object.getCuid()) : "SI_ID = " + object.getId();
        List<IInfoObject> found = query(infoStore(logonToken), condition);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String quote(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    private static String children(String relation, String parentCuid) {
        return "Children(\"SI_NAME='" + relation + "'\", \"SI_CUID=" + quote(parentCuid).replace("\"", "\"\"") + "\")";
    }

    /** Objects linked to the session's user or to the groups above the user. */
    private static String ofUser(String logonToken) throws RepoAccessException {
        int userId = session(logonToken).getUserInfo().getUserID();
        return "(Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=" + userId + "\")"
                + " OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=" + userId + "')\"))";
    }

    private static DSLFile file(IInfoStore infoStore, IInfoObject object) {
        int type = RepoProxyConstants.type(object.getSpecificKind());
        return type == 4096 ? new DSLUniverse(infoStore, object, type) : new StoredDSLFile(infoStore, object, type);
    }

    private static DSLFileList files(String logonToken, String condition) throws RepoAccessException {
        IInfoStore infoStore = infoStore(logonToken);
        DSLFileList list = new DSLFileList();
        for (IInfoObject object : query(infoStore, condition)) {
            list.add(file(infoStore, object));
        }
        return list;
    }

    /** The objects that a relation property of the object links (the IDs or CUIDs of its bag, SI_TOTAL left out). */
    private static List<IInfoObject> linkedObjects(String logonToken, String cuid, String relation) throws RepoAccessException {
        List<IInfoObject> linked = new ArrayList<>();
        IInfoObject object = find(logonToken, new ObjectIdentifier(cuid));
        IProperties links = object == null ? null : object.properties().getProperties(relation);
        if (links != null) {
            for (Object key : links.keySet()) {
                Object link = PropertyIDs.SI_TOTAL.equals(key) ? null : links.getProperty(key).getValue();
                IInfoObject found = link instanceof Integer ? find(logonToken, new ObjectIdentifier(((Integer) link).intValue()))
                        : link == null ? null : find(logonToken, new ObjectIdentifier(String.valueOf(link)));
                if (found != null) {
                    linked.add(found);
                }
            }
        }
        return linked;
    }

    private static DSLFile linked(String logonToken, String cuid, String relation) throws RepoAccessException {
        List<IInfoObject> linked = linkedObjects(logonToken, cuid, relation);
        return linked.isEmpty() ? null : file(infoStore(logonToken), linked.get(0));
    }

    private static Connection connection(IInfoObject object) {
        int type = RepoProxyConstants.type(object.getSpecificKind());
        if (type == 1048576) {
            return new CCIS(object, type);
        }
        if (type == 131072) {
            return new CommonConnection(object, type);
        }
        return new Connection(object.getCUID(), object.getID(), object.getTitle(), object.getDescription(), type);
    }

    private static ConnectionList connections(List<IInfoObject> objects, int types) {
        ConnectionList list = new ConnectionList();
        for (IInfoObject object : objects) {
            Connection connection = connection(object);
            if (types == 0 || (connection.type() & types) != 0) {
                list.add(connection);
            }
        }
        return list;
    }

    /** The condition of the info store's query language that the criteria stand for (no criteria: every object). */
    private static String condition(CriteriaNode node) {
        if (node.getProperty() != null) {
            List<String> values = new ArrayList<>();
            for (Object value : node.getValues()) {
                values.add(quote(value));
            }
            return node.getProperty() + " IN (" + String.join(", ", values) + ")";
        }
        if (node.getPermission() != null) {
            return "IsAllowed(" + node.getPermission().getUserId() + ", " + node.getPermission().getRight() + ")";
        }
        if (node.getChildren().isEmpty()) {
            return "NOT SI_ID = 0";
        }
        List<String> parts = new ArrayList<>();
        for (CriteriaNode child : node.getChildren()) {
            parts.add("(" + condition(child) + ")");
        }
        return String.join(node.getLogicalOperator() == LogicalOperator.OR ? " OR " : " AND ", parts);
    }

    private static Item item(IInfoObject object, String[] names, boolean withBlobs) {
        Item item = new Item(object.getCUID(), object.getID());
        IProperties properties = object.properties();
        if (names == null || names.length == 0) {
            for (Object key : properties.keySet()) {
                item.properties.put(String.valueOf(key), itemValue(properties.getProperty(key).getValue()));
            }
        } else {
            for (String name : names) {
                IProperty property = properties.getProperty(name);
                if (property != null) {
                    item.properties.put(name, itemValue(property.getValue()));
                }
            }
        }
        if (withBlobs) {
            for (int i = 0; i < object.getFiles().size(); i++) {
                try {
                    item.blobList.add(new ItemBlob(object.getFiles().get(i).getInputStream().readAllBytes()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return item;
    }

    /** A value with its type code (see ItemPropertyValue); a bag becomes a map of its entries (SI_TOTAL left out). */
    private static ItemPropertyValue itemValue(Object value) {
        if (value instanceof SDKPropertyBag) {
            SDKPropertyBag bag = (SDKPropertyBag) value;
            MapStringSerializable map = new MapStringSerializable();
            for (Object key : bag.keySet()) {
                if (!PropertyIDs.SI_TOTAL.equals(key)) {
                    map.items.put(String.valueOf(key), itemValue(bag.getProperty(key).getValue()));
                }
            }
            return new ItemPropertyValue(5, map);
        }
        return new ItemPropertyValue(value instanceof Integer ? 2 : value instanceof String ? 1 : 0, value);
    }
    private static void write(IInfoObject variant, BIVariantSpec spec, int userId) {
        variant.setTitle(spec.getName());
        variant.setDescription(spec.getDescription());
        variant.properties().setProperty("SI_MODEL", spec.getModel());
        relation(variant, "SI_DOCUMENT_OF_BIVARIANT", spec.getDocId());
        if (userId >= 0) {
            relation(variant, "SI_USER_OF_BIVARIANT", userId);
        }
        if (spec.getBlob() != null) {
            if (variant.getFiles().size() == 0) {
                variant.getFiles().addUniqueFile(spec.getBlob());
            } else {
                variant.getFiles().replaceUnique(0, spec.getBlob());
            }
        }
    }

    /** Sets a relation bag to the one object linked. */
    private static void relation(IInfoObject object, String name, int linkedId) {
        SDKPropertyBag bag = new SDKPropertyBag();
        bag.addItem(PropertyIDs.SI_TOTAL, 1, 0);
        bag.addItem("1", linkedId, 0);
        object.properties().setProperty(name, bag);
    }

    private static int documentOf(IInfoObject variant) {
        IProperties documents = variant.properties().getProperties("SI_DOCUMENT_OF_BIVARIANT");
        IProperty document = documents == null ? null : documents.getProperty("1");
        return document == null ? 0 : ((Integer) document.getValue()).intValue();
    }

    private static BIVariant variant(IInfoObject variant) {
        byte[] blob = null;
        if (variant.getFiles().size() > 0) {
            try {
                blob = variant.getFiles().get(0).getInputStream().readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new BIVariant(variant.getCUID(), variant.getTitle(), variant.getDescription(), documentOf(variant), blob);
    }
}
