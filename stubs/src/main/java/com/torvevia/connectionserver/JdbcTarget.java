// Stand-in for the connection server client (outside library): the JDBC URL, user and password that a connect string names.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The database behind a connection. The connect string is either a JDBC URL or a list of KEY=VALUE pairs
 * separated by ';' (keys URL, USER, PASSWORD; a URL value may hold ';' of its own up to the next known key);
 * a URL, USER or PASSWORD property of the property set is used where the connect string gives none.
 */
final class JdbcTarget {
    final String url;
    final String user;
    final String password;

    private JdbcTarget(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    static JdbcTarget of(String connectString, PropertySet properties) throws CSException {
        Map<String, String> values = parse(connectString);
        String url = values.get("URL");
        if (url == null && properties != null && properties.isPropertyDefined("URL")) {
            url = properties.getStringProperty("URL");
        }
        if (url == null || !url.startsWith("jdbc:")) {
            throw new CSException("The connection gives no JDBC URL: " + connectString);
        }
        String user = values.get("USER");
        if (user == null && properties != null && properties.isPropertyDefined("USER")) {
            user = properties.getStringProperty("USER");
        }
        String password = values.get("PASSWORD");
        if (password == null && properties != null && properties.isPropertyDefined("PASSWORD")) {
            password = properties.getStringProperty("PASSWORD");
        }
        return new JdbcTarget(url, user, password);
    }

    static Map<String, String> parse(String connectString) {
        Map<String, String> values = new LinkedHashMap<>();
        if (connectString == null) {
            return values;
        }
        String text = connectString.trim();
        if (text.startsWith("jdbc:")) {
            values.put("URL", text);
            return values;
        }
        String key = null;
        StringBuilder value = new StringBuilder();
        for (String part : text.split(";")) {
            int equals = part.indexOf('=');
            String name = equals > 0 ? part.substring(0, equals).trim().toUpperCase() : null;
            if (name != null && (name.equals("URL") || name.equals("USER") || name.equals("PASSWORD"))) {
                if (key != null) {
                    values.put(key, value.toString());
                }
                key = name;
                value.setLength(0);
                value.append(part.substring(equals + 1).trim());
            } else if (key != null) {
                value.append(';').append(part);
            }
        }
        if (key != null) {
            values.put(key, value.toString());
        }
        return values;
    }

    Connection open() throws CSException {
        try {
            return user == null ? DriverManager.getConnection(url) : DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }
}
