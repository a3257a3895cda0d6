// Stand-in for the platform SDK (CMS) (outside library): SDKException, only the members this code calls.
// Unchecked: the project's code calls members that throw it without catching or declaring it.
package com.crystaldecisions.sdk.exception;

public class SDKException extends RuntimeException {
    public SDKException() { }
    public SDKException(String message) { super(message); }
    public SDKException(String message, Throwable cause) { super(message, cause); }
    public SDKException(Throwable cause) { super(cause); }

    public static class PluginNotFound extends SDKException {
        public PluginNotFound() { }
        public PluginNotFound(String message) { super(message); }
        public PluginNotFound(String message, Throwable cause) { super(message, cause); }
        public PluginNotFound(Throwable cause) { super(cause); }
    }
}
