// Stand-in for the platform SDK (outside library): IScheme, only the members this code calls.
package com.torvevia.sdk.core.session.scheme;

public interface IScheme {

}
