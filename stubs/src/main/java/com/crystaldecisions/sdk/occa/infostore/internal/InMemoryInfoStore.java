// Stand-in for the platform SDK (CMS) (outside library): the info store, which holds the committed info objects in memory
// and answers queries by the kind, parent, id, CUID and name that they name.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InMemoryInfoStore implements IInfoStore {
    private static final InMemoryInfoStore INSTANCE = new InMemoryInfoStore();
    private static final Pattern CONDITION = Pattern.compile(
            "(SI_\\w+)\\s*(=|(?i:in))\\s*(\\([^)]*\\)|'[^']*'|\\d+)", Pattern.CASE_INSENSITIVE);

    private final Map<Integer, InfoObject> objects = new LinkedHashMap<>();
    private int nextId = 1000;

    private InMemoryInfoStore() { }

    public static InMemoryInfoStore getInstance() {
        return INSTANCE;
    }

    /** The objects whose SI_KIND, SI_PARENTID, SI_ID, SI_CUID and SI_NAME match those that the query's conditions name. */
    public synchronized IInfoObjects query(String query) throws SDKException {
        if (query == null) {
            throw new SDKException("No query");
        }
        int where = query.toUpperCase().indexOf(" WHERE ");
        Map<String, List<String>> conditions = new LinkedHashMap<>();
        if (where >= 0) {
            Matcher matcher = CONDITION.matcher(query.substring(where));
            while (matcher.find()) {
                conditions.put(matcher.group(1).toUpperCase(), values(matcher.group(3)));
            }
        }
        InfoObjects result = new InfoObjects();
        for (InfoObject object : objects.values()) {
            if (matches(object, conditions)) {
                result.list().add(object);
            }
        }
        return result;
    }

    public synchronized void commit(IInfoObjects collection) throws SDKException {
        for (int i = 0; i < collection.size(); i++) {
            IInfoObject object = collection.get(i);
            if (!(object instanceof InfoObject)) {
                throw new SDKException("Only objects made by this store can be committed");
            }
            InfoObject infoObject = (InfoObject) object;
            if (infoObject.isDeleted()) {
                objects.remove(infoObject.getID());
                continue;
            }
            if (infoObject.getID() == 0) {
                infoObject.setID(nextId++);
            }
            infoObject.touch();
            objects.put(infoObject.getID(), infoObject);
        }
    }

    public IInfoObjects newInfoObjectCollection() {
        return new InfoObjects();
    }

    public IPluginMgr getPluginMgr() {
        return kind -> new PluginInfo(kind);
    }

    synchronized InfoObject byId(int id) {
        return objects.get(id);
    }

    synchronized void remove(InfoObject object) {
        objects.remove(object.getID());
    }

    private static boolean matches(InfoObject object, Map<String, List<String>> conditions) throws SDKException {
        for (Map.Entry<String, List<String>> condition : conditions.entrySet()) {
            String actual;
            switch (condition.getKey()) {
            case "SI_KIND": actual = object.getKind(); break;
            case "SI_PARENTID": actual = String.valueOf(object.getParentID()); break;
            case "SI_ID": actual = String.valueOf(object.getID()); break;
            case "SI_CUID": actual = object.getCUID(); break;
            case "SI_PARENT_CUID": actual = object.getParentCUID(); break;
            case "SI_NAME": actual = object.getTitle(); break;
            default: continue;
            }
            if (!condition.getValue().contains(actual)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> values(String text) {
        String inner = text.startsWith("(") ? text.substring(1, text.length() - 1) : text;
        List<String> values = new ArrayList<>();
        for (String value : Arrays.asList(inner.split(","))) {
            value = value.trim();
            values.add(value.startsWith("'") && value.endsWith("'") && value.length() >= 2 ? value.substring(1, value.length() - 1) : value);
        }
        return values;
    }

    /** The kind of object that a collection makes. */
    static final class PluginInfo implements IPluginInfo {
        private final String kind;

        PluginInfo(String kind) {
            this.kind = kind;
        }

        String kind() { return kind; }

        public int getType() { return 0; }
    }

    /** A collection of info objects; add makes a new object of the kind, commit stores it. */
    static final class InfoObjects implements IInfoObjects {
        private final List<InfoObject> list = new ArrayList<>();

        List<InfoObject> list() { return list; }

        public IInfoObject add(IPluginInfo kind) throws SDKException {
            if (!(kind instanceof PluginInfo)) {
                throw new SDKException("Unknown plug-in kind");
            }
            InfoObject object = new InfoObject(((PluginInfo) kind).kind());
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

        public java.util.Iterator<IInfoObject> iterator() { return new ArrayList<IInfoObject>(list).iterator(); }
    }
}
