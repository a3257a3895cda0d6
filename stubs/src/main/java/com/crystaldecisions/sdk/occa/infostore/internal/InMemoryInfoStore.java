// Stand-in for the platform SDK (CMS) (outside library): the info store, which holds the committed info objects in
// memory (shared by all sessions; it starts with the objects of the install that the code finds by fixed CUID or ID)
// and answers queries (see InfoStoreQuery) with copies of the stored objects. A
// session gets its own InMemoryInfoStore: the objects that it hands out know that session.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.plugin.desktop.user.internal.User;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.sap.connectivity.cis.plugin.internal.DataConnection;
import com.torvevia.sdk.plugin.desktop.overload.internal.Overload;
import com.torvevia.sdk.plugin.desktop.universe.internal.Universe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class InMemoryInfoStore implements IInfoStore {
    private static final String PROG_ID_PREFIX = "CrystalEnterprise.";
    private static final Map<Integer, InfoObject> STORED = new LinkedHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * The resources that declare the plug-ins of the platform, one line each: "kind = class [parent kind]", where
     * the class is the info object's (made by its no-argument constructor) or an IPluginFactory's (makePlugin
     * "desktop"), and the parent kind is the kind of plug-in it extends: a condition on SI_KIND that names the parent
     * kind matches its objects too (e.g. "DSL.Sets = ...DSLSetsFactory DSL.MetaDataFile").
     */
    public static final String PLUGINS = "META-INF/infostore/plugins.properties";
    private static Map<String, Plugin> plugins;
    private static int nextId = 1000;
    /** The prefix of a property that adds its value to the relation it names ("add to relation"), applied at commit. */
    private static final String ADM_ADD = "SI_ADM_ADD_";

    static {
        int application = install("Folder", "Application Folder", "AXvZXmnw0m5FlCfZzIxMzBI", 0, 0);
        install("Folder", "Universes", "AWcPjwbDdBxPoXPBOUCsKkk", 0, application);
        install("Folder", "Connections", "AZVXOgKIBEdOkiXzUuybja4", 0, application);
        install("Folder", "BI Variants", "AVdHJc0LnWdJvVPozhNE.Ak", 0, 0);
        install("Cluster", "Cluster", null, 4, 0);
    }

    private final IEnterpriseSession session;

    public InMemoryInfoStore(IEnterpriseSession session) {
        this.session = session;
    }

    IEnterpriseSession getSession() {
        return session;
    }

    public IInfoObjects query(String query) throws SDKException {
        if (query == null) {
            throw new SDKException("No query");
        }
        InfoObjects result = new InfoObjects(this);
        synchronized (STORED) {
            String userName = session == null ? null : session.getUserInfo().getUserName();
            for (InfoObject stored : InfoStoreQuery.select(query, STORED.values(), userName)) {
                result.list.add(stored.copy(instance(stored.getSpecificKind()), this));
            }
        }
        return result;
    }

    /** Stores the objects of the collection (a copy of each, as they are now, "add to relation" applied) and drops those deleted. */
    public void commit(IInfoObjects collection) throws SDKException {
        Date now = new Date();
        synchronized (STORED) {
            for (IInfoObject object : collection) {
                InfoObject infoObject = (InfoObject) object;
                if (infoObject.isDeleted()) {
                    STORED.remove(infoObject.getID());
                    continue;
                }
                if (infoObject.properties().getProperty("SI_CREATION_TIME") == null) {
                    infoObject.setProperty("SI_CREATION_TIME", now);
                }
                if (infoObject.properties().getProperty("SI_OWNER") == null) {
                    infoObject.setProperty("SI_OWNER", session.getUserInfo().getUserName());
                }
                infoObject.setProperty("SI_UPDATE_TS", now);
                addToRelations((SDKPropertyBag) infoObject.properties());
                STORED.put(infoObject.getID(), infoObject.copy(new InfoObject(), null));
            }
        }
    }

    public IInfoObjects newInfoObjectCollection() {
        return new InfoObjects(this);
    }

    public IPluginMgr getPluginMgr() {
        return kindOrProgId -> {
            final String kind = kindOrProgId.startsWith(PROG_ID_PREFIX) ? kindOrProgId.substring(PROG_ID_PREFIX.length()) : kindOrProgId;
            return new IPluginInfo() {
                public String getKind() { return kind; }

                public int getType() { return 0; }
            };
        };
    }

    /** Stores a new object of the platform's own (e.g. a "User"), as the platform's set-up does; returns its ID. */
    public static int addSystemObject(String kind, String title) {
        return install(kind, title, null, 0, 0);
    }

    /** Stores an object of the platform's own, with its fixed CUID, ID and parent folder when they are given (not null, not 0). */
    private static int install(String kind, String title, String cuid, int id, int parentId) {
        InfoObject object = new InMemoryInfoStore(null).newObject(kind);
        object.setTitle(title);
        object.setProperty("SI_CREATION_TIME", new Date());
        if (cuid != null) {
            object.setCUID(cuid);
        }
        if (id != 0) {
            object.setProperty("SI_ID", Integer.valueOf(id));
        }
        if (parentId != 0) {
            object.setParentID(parentId);
        }
        synchronized (STORED) {
            STORED.put(object.getID(), object.copy(new InfoObject(), null));
        }
        return object.getID();
    }

    /** Moves each SI_ADM_ADD_<relation> property's value into the relation's bag of links, as one more link. */
    private static void addToRelations(SDKPropertyBag properties) {
        for (Object name : properties.keySet()) {
            if (name instanceof String && ((String) name).startsWith(ADM_ADD)) {
                String relation = ((String) name).substring(ADM_ADD.length());
                SDKPropertyBag links = properties.getProperties(relation);
                if (links == null) {
                    links = properties.addArray(relation).getPropertyBag();
                }
                IProperty total = links.getProperty(PropertyIDs.SI_TOTAL);
                total.setValue(Integer.valueOf(((Integer) total.getValue()).intValue() + 1));
                links.addItem(total.getValue(), properties.getProperty(name).getValue(), 0);
                properties.remove(name);
            }
        }
    }

    void remove(int id) {
        synchronized (STORED) {
            STORED.remove(id);
        }
    }

    /** A new object of the kind, not stored before it is committed. */
    InfoObject newObject(String kind) {
        InfoObject object = instance(kind);
        byte[] cuid = new byte[16];
        RANDOM.nextBytes(cuid);
        synchronized (STORED) {
            object.setProperty("SI_ID", Integer.valueOf(nextId++));
        }
        object.setProperty("SI_CUID", "A" + Base64.getUrlEncoder().withoutPadding().encodeToString(cuid));
        object.setProperty("SI_KIND", kind);
        object.setInfoStore(this);
        return object;
    }

    /** An empty object of the class that the kind's plug-in names, or a plain InfoObject. */
    private static InfoObject instance(String specificKind) {
        Plugin plugin = plugins().get(specificKind);
        if (plugin == null) {
            return new InfoObject();
        }
        try {
            Class<?> type = Class.forName(plugin.className, true, InMemoryInfoStore.class.getClassLoader());
            if (IPluginFactory.class.isAssignableFrom(type)) {
                return (InfoObject) ((IPluginFactory) type.getDeclaredConstructor().newInstance()).makePlugin("desktop");
            }
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (InfoObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SDKException.PluginNotFound("The plug-in of " + specificKind + " cannot be made", e);
        }
    }

    /** The platform's own plug-ins and those that the resources PLUGINS declare, by specific kind. */
    private static synchronized Map<String, Plugin> plugins() {
        if (plugins == null) {
            plugins = new HashMap<>();
            plugins.put("Universe", new Plugin(Universe.class.getName(), null));
            plugins.put("Overload", new Plugin(Overload.class.getName(), null));
            plugins.put("CCIS.DataConnection", new Plugin(DataConnection.class.getName(), null));
            plugins.put("User", new Plugin(User.class.getName(), null));
            try {
                Enumeration<URL> resources = InMemoryInfoStore.class.getClassLoader().getResources(PLUGINS);
                while (resources.hasMoreElements()) {
                    Properties declared = new Properties();
                    try (InputStream in = resources.nextElement().openStream()) {
                        declared.load(in);
                    }
                    for (String specificKind : declared.stringPropertyNames()) {
                        String[] words = declared.getProperty(specificKind).trim().split("\\s+");
                        plugins.put(specificKind, new Plugin(words[0], words.length > 1 ? words[1] : null));
                    }
                }
            } catch (IOException e) {
                throw new SDKException("The plug-ins cannot be read", e);
            }
        }
        return plugins;
    }

    /** The kind of plug-in that the kind's plug-in extends, or null. */
    static String parentKind(String kind) {
        Plugin plugin = kind == null ? null : plugins().get(kind);
        return plugin == null ? null : plugin.parentKind;
    }

    /** A plug-in: the class of its objects (or of their IPluginFactory) and the kind of plug-in it extends. */
    private static final class Plugin {
        final String className;
        final String parentKind;

        Plugin(String className, String parentKind) {
            this.className = className;
            this.parentKind = parentKind;
        }
    }

    /** A collection of info objects; add makes a new object of the kind, commit stores it. */
    static final class InfoObjects implements IInfoObjects {
        private final InMemoryInfoStore store;
        final List<InfoObject> list = new ArrayList<>();

        InfoObjects(InMemoryInfoStore store) {
            this.store = store;
        }

        public IInfoObject add(IPluginInfo kind) throws SDKException {
            InfoObject object = store.newObject(kind.getKind());
            list.add(object);
            return object;
        }

        public void delete(IInfoObject object) throws SDKException {
            object.deleteNow();
            list.remove(object);
        }

        public IInfoObject get(int index) { return list.get(index); }

        public boolean isEmpty() { return list.isEmpty(); }

        public int size() { return list.size(); }

        public Iterator<IInfoObject> iterator() { return new ArrayList<IInfoObject>(list).iterator(); }
    }
}
