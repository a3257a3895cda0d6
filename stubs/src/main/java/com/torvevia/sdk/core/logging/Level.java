// Stand-in for the platform SDK (outside library): Level, only the members this code calls.
package com.torvevia.sdk.core.logging;

public class Level {

}
