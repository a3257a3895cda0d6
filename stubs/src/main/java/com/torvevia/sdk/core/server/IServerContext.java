// Stand-in for the platform SDK (outside library): IServerContext, the named values a connector is set up with.
package com.torvevia.sdk.core.server;

public interface IServerContext {
    Object getValue(String name);
}
