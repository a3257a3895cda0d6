// Stand-in for the platform SDK (outside library): Level of the SDK core logging.
package com.torvevia.sdk.core.logging;

public enum Level {
    DEBUG(java.util.logging.Level.FINE), INFO(java.util.logging.Level.INFO), WARNING(java.util.logging.Level.WARNING),
    ERROR(java.util.logging.Level.SEVERE);

    private final java.util.logging.Level julLevel;

    Level(java.util.logging.Level julLevel) {
        this.julLevel = julLevel;
    }

    java.util.logging.Level julLevel() {
        return julLevel;
    }
}
