// Stand-in for the platform SDK (outside library): ILogger, only the members this code calls.
package com.torvevia.sdk.core.logging;

public interface ILogger {

}
