// Stand-in for the platform SDK (outside library): AbstractCorbaServerModule, only the members this code calls.
package com.torvevia.sdk.core.server.internal.corba.helper;

public abstract class AbstractCorbaServerModule {

}
