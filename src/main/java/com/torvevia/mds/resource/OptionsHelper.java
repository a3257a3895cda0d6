package com.torvevia.mds.resource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Sets the public static option fields of a class from system properties named
 * "PLUGIN_ID/fieldName" (for example "com.torvevia.mds.resource/useKeyProvider=false"). Boolean,
 * int and String fields are supported; fields without a property keep their defaults.
 */
public final class OptionsHelper {
    private OptionsHelper() {
    }

    public static void initialize(String pluginId, Class<?> optionsClass) {
        for (Field field : optionsClass.getFields()) {
            int m = field.getModifiers();
            if (!Modifier.isStatic(m) || Modifier.isFinal(m)) {
                continue;
            }
            String value = System.getProperty(pluginId + "/" + field.getName());
            if (value == null) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == boolean.class || type == Boolean.class) {
                    field.set(null, Boolean.valueOf(value.trim()));
                } else if (type == int.class || type == Integer.class) {
                    field.set(null, Integer.valueOf(value.trim()));
                } else if (type == String.class) {
                    field.set(null, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(pluginId + "/" + field.getName() + ": " + value, e);
            }
        }
    }
}
