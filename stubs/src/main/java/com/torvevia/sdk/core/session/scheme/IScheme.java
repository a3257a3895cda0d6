// Stand-in for the platform SDK (outside library): IScheme, a session scheme.
package com.torvevia.sdk.core.session.scheme;

public interface IScheme {
    String getName();
}
