// Stand-in for the platform SDK (outside library): ServerKey, the key of a connected server.
package com.torvevia.sdk.core.server;

import java.util.Objects;

public final class ServerKey {
    private final String value;

    public ServerKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerKey && Objects.equals(value, ((ServerKey) other).value);
    }

    @Override
    public int hashCode() { return Objects.hashCode(value); }

    @Override
    public String toString() { return value; }
}
