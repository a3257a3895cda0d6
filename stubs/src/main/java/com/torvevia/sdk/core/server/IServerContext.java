// Stand-in for the platform SDK (outside library): IServerContext, only the members this code calls.
package com.torvevia.sdk.core.server;

public interface IServerContext {

}
