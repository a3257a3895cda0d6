// Stand-in for the platform SDK (outside library): StateMode, only the members this code calls.
package com.torvevia.sdk.core.server.common;

public enum StateMode {
    PERSISTENT, STATELESS;
}
