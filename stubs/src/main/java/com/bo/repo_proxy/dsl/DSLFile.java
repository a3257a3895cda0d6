// Stand-in for the repository proxy (outside library): DSLFile, only the members this code calls.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.MapStringString;
import java.io.InputStream;
import java.util.Date;

public interface DSLFile {

    String getBusinessName();
    String getCuid();
    String getDataDigest();
    InputStream getDataStream();
    int getId();
    String getLastSubmitter();
    Date getLastUpdateTime();
    String getName();
    MapStringString getParameterSet();
    String getPath();
    String getUniqueName();
    int type();
    int getVersion();
}
