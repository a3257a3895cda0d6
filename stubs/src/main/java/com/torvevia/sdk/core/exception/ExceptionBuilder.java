// Stand-in for the platform SDK (outside library): ExceptionBuilder, only the members this code calls.
package com.torvevia.sdk.core.exception;

public class ExceptionBuilder {

}
