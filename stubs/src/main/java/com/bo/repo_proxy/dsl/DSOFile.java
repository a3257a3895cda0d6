// Stand-in for the repository proxy (outside library): DSOFile, only the members this code calls.
package com.bo.repo_proxy.dsl;

public interface DSOFile extends DSLFile {
}
