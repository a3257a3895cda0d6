// Stand-in for the platform SDK (outside library): IServer, a server of the platform.
package com.torvevia.sdk.core.server;

public interface IServer {
    String getName();
}
