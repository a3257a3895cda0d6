/*
 * A two-way lookup between RepositoryFileType values and CMS plugin kind strings. The static block
 * fills it once through add, which writes both maps, so each map stays the inverse of the other.
 * SetsFileImpl uses the kind-to-type direction to check an object's specific kind.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.HashMap;
import java.util.Map;

public class StorageMapping {

  private static Map<RepositoryFileType, String> fileType2pluginKind = new HashMap<RepositoryFileType, String>();
  private static Map<String, RepositoryFileType> pluginKind2fileType = new HashMap<String, RepositoryFileType>();

  static {
    // Each kind string and each type appears once in this table. Adding a second type for an
    // existing kind would overwrite that kind's entry in pluginKind2fileType but keep both types
    // in fileType2pluginKind, and the maps would no longer be inverses.
    add(RepositoryFileType.BUSINESS_LAYER, "DSL.BusinessLayer");
    add(RepositoryFileType.BUSINESS_SECURITY_OPTIONS,
        "DSL.BusinessSecurityOptions");
    add(RepositoryFileType.BUSINESS_SECURITY_PROFILE,
        "DSL.BusinessSecurityProfile");
    add(RepositoryFileType.CONNECTION, "DSL.Connection");
    add(RepositoryFileType.CONNECTION_SHORTCUT, "DSL.ConnectionShortcut");
    add(RepositoryFileType.DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
    add(RepositoryFileType.DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
    add(RepositoryFileType.DATAFEDERATOR_CNX, "DataFederator.DataSource");
    add(RepositoryFileType.DATAFOUNDATION, "DSL.DataFoundation");
    add(RepositoryFileType.OLAP_CNX, "CommonConnection");
    add(RepositoryFileType.PQUERY, "pQuery");
    add(RepositoryFileType.RELATIONAL_CNX, "CCIS.DataConnection");
    add(RepositoryFileType.SIMPLE_FILE, "DSL.SimpleFile");
    add(RepositoryFileType.SHAREDQUERY, "SharedQuery");
    add(RepositoryFileType.UNV_UNIVERSE, "Universe");
    add(RepositoryFileType.UNIVERSE, "DSL.Universe");
    add(RepositoryFileType.SETS, "DSL.Sets");
    add(RepositoryFileType.BI_VARIANT, "BIVariant");
  }

  private static void add(RepositoryFileType fileType, String pluginKind) {
      pluginKind2fileType.put(pluginKind, fileType);
      fileType2pluginKind.put(fileType, pluginKind);
  }

  public static String getPluginKindFromFileType(RepositoryFileType fileType) {
    if (fileType == null) {
      throw new IllegalArgumentException();
    }

    // A type missing from the table gives null rather than an exception, unlike a null argument.
    String pluginKind = fileType2pluginKind.get(fileType);

    return (pluginKind);
  }

  public static RepositoryFileType getFileTypeFromPluginSpecificKind(
      IInfoObject object) throws SDKException {
    String specificKind = object.getSpecificKind();
    // The match on the specific kind is exact and case-sensitive. For example, DSL.Sets gives
    // SETS, while dsl.sets is unknown and raises the exception below, which carries the object's
    // CUID.
    RepositoryFileType fileType = pluginKind2fileType.get(specificKind);
    if (fileType == null) {
      throw RepositoryException.createUnknownType(object.getCUID(),
          specificKind);
    }
    return fileType;
  }
}
