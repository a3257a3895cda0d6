// Stand-in for the extension host's framework (outside library): ResourceDependency, something a resource context depends on.
package com.torvevia.cdz_ext.lifecycle;

public final class ResourceDependency {
    private final String identifier;
    private final String type;

    public ResourceDependency(String identifier, String type) {
        this.identifier = identifier;
        this.type = type;
    }

    public String getIdentifier() { return identifier; }

    public String getType() { return type; }

    @Override
    public String toString() { return type + ":" + identifier; }
}
