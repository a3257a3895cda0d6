// Stand-in for the multilingual fallback library (outside library): LocaleFallback, which picks the supported locale closest to a wanted one.
package com.torvevia.multilingual.fallback;

import java.util.Set;

public final class LocaleFallback {
    private LocaleFallback() { }

    /** The wanted locale if supported, else its language, else another locale of its language; null when none fits. */
    public static String getFallbackByLocale(String wanted, Set<String> supported) {
        if (wanted == null || supported == null) {
            return null;
        }
        String locale = wanted.replace('-', '_');
        while (true) {
            if (supported.contains(locale)) {
                return locale;
            }
            int cut = locale.lastIndexOf('_');
            if (cut < 0) {
                break;
            }
            locale = locale.substring(0, cut);
        }
        for (String candidate : supported) {
            if (candidate != null && (candidate.equals(locale) || candidate.startsWith(locale + "_"))) {
                return candidate;
            }
        }
        return null;
    }
}
