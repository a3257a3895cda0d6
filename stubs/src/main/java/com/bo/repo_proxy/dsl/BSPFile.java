// Stand-in for the repository proxy (outside library): BSPFile, only the members this code calls.
package com.bo.repo_proxy.dsl;

public interface BSPFile extends DSLFile {
}
