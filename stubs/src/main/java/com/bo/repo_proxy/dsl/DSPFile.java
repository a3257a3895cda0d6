// Stand-in for the repository proxy (outside library): DSPFile, only the members this code calls.
package com.bo.repo_proxy.dsl;

public interface DSPFile extends DSLFile {
}
