// Stand-in for the platform SDK (outside library): IServerRequest, only the members this code calls.
package com.torvevia.sdk.core.server;

public interface IServerRequest {

}
