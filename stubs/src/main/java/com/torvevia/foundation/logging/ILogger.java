// Stand-in for the foundation library (outside library): ILogger, only the members this code calls.
package com.torvevia.foundation.logging;

public interface ILogger {

}
