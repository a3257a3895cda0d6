// Stand-in for the platform SDK (outside library): CorbaServerImpl, a server reached through the platform's CORBA bus,
// which is not here.
package com.torvevia.sdk.core.server.internal.corba;

import com.torvevia.sdk.core.server.IServer;

public class CorbaServerImpl implements IServer {
    public String getName() {
        return "corba";
    }
}
