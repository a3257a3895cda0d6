// Stand-in for the connection server client (outside library): ConnectionServer, only the members this code calls.
package com.torvevia.connectionserver;

public class ConnectionServer {


    public static class ImplementationID {

    }
}
