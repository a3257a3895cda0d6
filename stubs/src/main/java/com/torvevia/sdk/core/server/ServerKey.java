// Stand-in for the platform SDK (outside library): ServerKey, only the members this code calls.
package com.torvevia.sdk.core.server;

public class ServerKey {

}
