// Stand-in for the foundation library (outside library): LoggerManager, only the members this code calls.
package com.torvevia.foundation.logging;

public class LoggerManager {

}
