// Stand-in for the repository proxy (outside library): UniverseSpec, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class UniverseSpec implements com.bo.repo_proxy.IExportable {

}
