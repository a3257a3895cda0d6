// Stand-in for the repository proxy (outside library): BSOFile, only the members this code calls.
package com.bo.repo_proxy.dsl;

public interface BSOFile extends DSLFile {
}
