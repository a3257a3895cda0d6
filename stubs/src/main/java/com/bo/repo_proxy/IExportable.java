// Stand-in for the repository proxy (outside library): IExportable, only the members this code calls.
package com.bo.repo_proxy;

public interface IExportable {
    default String getCuid() { return null; }
}
