// Stand-in for the platform SDK (CMS) (outside library): a query of the in-memory info store, in the forms of the query
// language that the project's code sends:
//   SELECT [TOP n] properties FROM tables [WHERE condition]
// A condition is made of NAME = value, NAME IN (values), AND, OR, NOT, parentheses, the relation functions
// Children, Parents, Ancestors and Descendants("relation", "condition"), and IsAllowed(right) / IsAllowed(user ID,
// right), which hold for the objects that grant rights to the session's user or to that user (see InfoObject.grants).
// A condition on SI_KIND also matches the objects whose plug-in extends the kind it names (InMemoryInfoStore.PLUGINS). Every object has every property that
// it holds, whatever the SELECT list names; tables are not told apart.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class InfoStoreQuery {
    /**
     * The relations that the queries name, each by the property that holds its links: on the parent (the IDs or
     * CUIDs of its children) or on the child (those of its parents). The folder hierarchy is named by the CUID that
     * the code gives it.
     */
    private static final List<Relation> RELATIONS = Arrays.asList(
            new Relation("DSL.Universe-DataSecurityProfile", null, "SI_SL_DSPS", true),
            new Relation("DSL.Universe-BusinessSecurityProfile", null, "SI_SL_BSPS", true),
            new Relation("DSL.SecurityProfile-Principal", null, "SI_SL_PRINCIPALS", true),
            new Relation("BusinessObjects.Relation.SLMetaData-UserGroup", null, "SI_SL_PRINCIPALS", true),
            new Relation("Document-BIVariant", null, "SI_DOCUMENT_OF_BIVARIANT", false),
            new Relation("User-BIVariant", null, "SI_USER_OF_BIVARIANT", false),
            new Relation("UserGroup-User", null, "SI_USERGROUPS", false),
            new Relation("Folder Hierarchy", "kkIKRl0ABoMEBw0AAQcAA7qEU2E", "SI_PARENTID", false));

    private final List<String> tokens;
    private final String userName;
    private int position;
    private int top = Integer.MAX_VALUE;

    private InfoStoreQuery(String text, String userName) {
        this.tokens = tokenize(text);
        this.userName = userName;
    }

    /** The stored objects that the query selects for the user, in the order of the collection. */
    static List<InfoObject> select(String text, Collection<InfoObject> all, String userName) {
        InfoStoreQuery query = new InfoStoreQuery(text, userName);
        query.expect("SELECT");
        if (query.accept("TOP")) {
            query.top = Integer.parseInt(query.next());
        }
        while (!query.atEnd() && !query.peekIs("WHERE")) {
            query.next();
        }
        Condition where = object -> true;
        if (query.accept("WHERE")) {
            where = query.or(all);
        }
        if (!query.atEnd()) {
            throw new SDKException("Unexpected '" + query.next() + "' in the query: " + text);
        }
        List<InfoObject> result = new ArrayList<>();
        for (InfoObject object : all) {
            if (result.size() < query.top && where.test(object)) {
                result.add(object);
            }
        }
        return result;
    }

    private Condition condition(String text, Collection<InfoObject> all) {
        InfoStoreQuery query = new InfoStoreQuery(text, userName);
        Condition condition = query.or(all);
        if (!query.atEnd()) {
            throw new SDKException("Unexpected '" + query.next() + "' in the condition: " + text);
        }
        return condition;
    }

    private Condition or(Collection<InfoObject> all) {
        Condition condition = and(all);
        while (accept("OR")) {
            Condition left = condition;
            Condition right = and(all);
            condition = object -> left.test(object) || right.test(object);
        }
        return condition;
    }

    private Condition and(Collection<InfoObject> all) {
        Condition condition = factor(all);
        while (accept("AND")) {
            Condition left = condition;
            Condition right = factor(all);
            condition = object -> left.test(object) && right.test(object);
        }
        return condition;
    }

    private Condition factor(Collection<InfoObject> all) {
        if (accept("NOT")) {
            Condition negated = factor(all);
            return object -> !negated.test(object);
        }
        if (accept("(")) {
            Condition inner = or(all);
            expect(")");
            return inner;
        }
        String name = next().toUpperCase();
        if (name.equals("ISALLOWED") && accept("(")) {
            List<String> arguments = new ArrayList<>();
            do {
                arguments.add(literal());
            } while (accept(","));
            expect(")");
            String user = arguments.size() == 1 ? userName : userName(arguments.get(0), all);
            return object -> object.grants(user);
        }
        if (accept("(")) {
            Relation relation = relation(literal());
            expect(",");
            Condition ends = condition(literal(), all);
            expect(")");
            return related(name, relation, ends, all);
        }
        Set<String> values = new HashSet<>();
        if (accept("=")) {
            values.add(literal().toUpperCase());
        } else {
            expect("IN");
            expect("(");
            do {
                values.add(literal().toUpperCase());
            } while (accept(","));
            expect(")");
        }
        return object -> {
            for (String value : texts(object, name, all)) {
                if (values.contains(value.toUpperCase())) {
                    return true;
                }
            }
            return false;
        };
    }

    /** The objects linked through the relation to those that the condition selects. */
    private static Condition related(String function, Relation relation, Condition ends, Collection<InfoObject> all) {
        Set<InfoObject> found = new LinkedHashSet<>();
        for (InfoObject object : all) {
            if (ends.test(object)) {
                found.add(object);
            }
        }
        boolean upward = function.equals("PARENTS") || function.equals("ANCESTORS");
        boolean transitive = function.equals("ANCESTORS") || function.equals("DESCENDANTS");
        if (!upward && !function.equals("CHILDREN") && !transitive) {
            throw new SDKException("Unknown relation function " + function);
        }
        Set<InfoObject> result = new LinkedHashSet<>();
        Set<InfoObject> step = found;
        while (!step.isEmpty()) {
            Set<InfoObject> nextStep = new LinkedHashSet<>();
            for (InfoObject candidate : all) {
                for (InfoObject end : step) {
                    boolean linked = upward ? relation.links(candidate, end) : relation.links(end, candidate);
                    if (linked && result.add(candidate)) {
                        nextStep.add(candidate);
                    }
                }
            }
            step = transitive ? nextStep : new LinkedHashSet<>();
        }
        return result::contains;
    }

    /** The name of the user of that ID, or null. */
    private static String userName(String id, Collection<InfoObject> all) {
        for (InfoObject object : all) {
            if ("User".equals(object.getKind()) && String.valueOf(object.getID()).equals(id)) {
                return object.getTitle();
            }
        }
        return null;
    }

    private static Relation relation(String condition) {
        InfoStoreQuery query = new InfoStoreQuery(condition, null);
        String name = query.next().toUpperCase();
        query.expect("=");
        String value = query.literal();
        for (Relation relation : RELATIONS) {
            if (name.equals("SI_NAME") ? value.equalsIgnoreCase(relation.name) : value.equals(relation.cuid)) {
                return relation;
            }
        }
        throw new SDKException("Unknown relation " + condition);
    }

    /** The value of a property; SI_SPECIFIC_KIND (the kind), SI_PROGID, SI_PARENT_CUID and SI_PARENT_FOLDER_CUID are derived. */
    private static Object value(InfoObject object, String name, Collection<InfoObject> all) {
        switch (name) {
        case "SI_SPECIFIC_KIND":
            return object.getKind();
        case "SI_PROGID":
            return "CrystalEnterprise." + object.getKind();
        case "SI_PARENT_CUID":
        case "SI_PARENT_FOLDER_CUID":
            for (InfoObject parent : all) {
                if (parent.getID() == object.getParentID()) {
                    return parent.getCUID();
                }
            }
            return null;
        default:
            IProperty property = object.properties().getProperty(name);
            return property == null ? null : property.getValue();
        }
    }

    /** The texts that a condition on the property compares: its value, and for SI_KIND also the parent kind. */
    private static List<String> texts(InfoObject object, String name, Collection<InfoObject> all) {
        List<String> texts = new ArrayList<>();
        Object value = value(object, name, all);
        if (value != null && !(value instanceof SDKPropertyBag)) {
            texts.add(String.valueOf(value));
        }
        String parentKind = name.equals("SI_KIND") ? InMemoryInfoStore.parentKind(object.getKind()) : null;
        if (parentKind != null) {
            texts.add(parentKind);
        }
        return texts;
    }

    /** A string ('...' or "...") or a number. */
    private String literal() {
        String token = next();
        char first = token.charAt(0);
        if (first == '\'' || first == '"') {
            String quote = String.valueOf(first);
            return token.substring(1, token.length() - 1).replace(quote + quote, quote);
        }
        return token;
    }

    private boolean atEnd() {
        return position >= tokens.size();
    }

    private boolean peekIs(String word) {
        return !atEnd() && tokens.get(position).equalsIgnoreCase(word);
    }

    private boolean accept(String word) {
        if (peekIs(word)) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(String word) {
        if (!accept(word)) {
            throw new SDKException("Expected " + word + " in the query at " + (atEnd() ? "its end" : tokens.get(position)));
        }
    }

    private String next() {
        if (atEnd()) {
            throw new SDKException("The query ends too early");
        }
        return tokens.get(position++);
    }

    private static List<String> tokenize(String text) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                int end = i + 1;
                while (true) {
                    if (end >= text.length()) {
                        throw new SDKException("Unclosed string in the query: " + text);
                    }
                    if (text.charAt(end) == c) {
                        if (end + 1 < text.length() && text.charAt(end + 1) == c) {
                            end += 2;
                            continue;
                        }
                        break;
                    }
                    end++;
                }
                tokens.add(text.substring(i, end + 1));
                i = end + 1;
            } else if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.') {
                int end = i;
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || "_-.".indexOf(text.charAt(end)) >= 0)) {
                    end++;
                }
                tokens.add(text.substring(i, end));
                i = end;
            } else {
                tokens.add(String.valueOf(c));
                i++;
            }
        }
        return tokens;
    }

    private interface Condition {
        boolean test(InfoObject object);
    }

    private static final class Relation {
        final String name;
        final String cuid;
        final String property;
        final boolean heldByParent;

        Relation(String name, String cuid, String property, boolean heldByParent) {
            this.name = name;
            this.cuid = cuid;
            this.property = property;
            this.heldByParent = heldByParent;
        }

        /** Whether the parent is linked to the child through this relation. */
        boolean links(InfoObject parent, InfoObject child) {
            InfoObject holder = heldByParent ? parent : child;
            InfoObject other = heldByParent ? child : parent;
            IProperty property = holder.properties().getProperty(this.property);
            Set<String> links = new HashSet<>();
            collect(property == null ? null : property.getValue(), links);
            return links.contains(String.valueOf(other.getID())) || links.contains(other.getCUID());
        }

        /** The IDs or CUIDs of a value: the value itself, or the entries of a bag (nested bags included). */
        private static void collect(Object value, Set<String> links) {
            if (value instanceof SDKPropertyBag) {
                SDKPropertyBag bag = (SDKPropertyBag) value;
                for (Object key : bag.keySet()) {
                    if (!PropertyIDs.SI_TOTAL.equals(key)) {
                        collect(bag.getProperty(key).getValue(), links);
                    }
                }
            } else if (value != null) {
                links.add(String.valueOf(value));
            }
        }
    }
}
