// Stand-in for the platform SDK (outside library): AbstractServerConnector, only the members this code calls.
package com.torvevia.sdk.core.server.internal.corba;

public abstract class AbstractServerConnector {

}
