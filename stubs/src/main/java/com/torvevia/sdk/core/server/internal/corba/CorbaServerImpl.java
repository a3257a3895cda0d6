// Stand-in for the platform SDK (outside library): CorbaServerImpl, only the members this code calls.
package com.torvevia.sdk.core.server.internal.corba;

public class CorbaServerImpl {

}
