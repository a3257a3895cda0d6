package com.torvevia.mds.repository.cmsbrowser;

/**
 * String.format templates for CMS queries. %s takes table names, CUIDs and kind lists, and %d
 * takes integer IDs. Names placed inside quotes go through escapeQuotes first.
 */
public class Queries
{
    // -- Query Parts --
    public static String file_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_KEYWORD, SI_OWNER";
    public static String universeFile_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_SL_DATA_DIGEST, SI_FILES" ;
    public static String folder_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER";
    public static String file_selectDescAttr_PartOfQuery  = "select  SI_CREATION_TIME, SI_DESCRIPTION, SI_NAME, SI_CUID, SI_OWNER";
    public static String folder_selectDescAttr_PartOfQuery  = "select  SI_NAME" ;

    // -- Queries for files selected by CUID

    /**
     * All the attributes of a file, queried by its CUID. Generic for all files.
     */
    public static String selectAllFileAttributes_ForFileOfCUID = file_selectAll_PartOfQuery + " from %s where SI_CUID='%s'" + // Table strings
            " and SI_SPECIFIC_KIND in (%s)";

    /**
     * Format arguments are, in order: table, CUID, then the already-quoted specific kind list.
     */
    public static String selectAllFileAttributes_ForPQueryFileOfCUID = file_selectAll_PartOfQuery + ", SI_CONNECTION" +
    ", SI_QUERIES" + " from %s where SI_CUID='%s'" +
            " and SI_SPECIFIC_KIND in (%s)"; // Table strings

    public static String selectAllFileAttributes_ForBiVariantFileOfCUID = file_selectAll_PartOfQuery + ", SI_DESCRIPTION" +", SI_FILES" + ", SI_MODEL" +", SI_DOCUMENT_OF_BIVARIANT" +", SI_USER_OF_BIVARIANT" + " from %s where SI_CUID='%s'" + " and SI_SPECIFIC_KIND in (%s)";
    /**
     * The two filters below begin with " and " so they can be appended to this query. Each adds
     * one %s for an ID, which is placed inside quotes.
     */
    public static String selectAllFileAttributes_ForBiVariantFile = "select SI_ID from CI_APPOBJECTS, CI_SYSTEMOBJECTS where SI_KIND = 'BIVariant'";
    public static String biVariantFilterOnDocumentId = " and children(\"SI_NAME='Document-BIVariant'\", \"SI_ID = '%s'\")";
    public static String biVariantFilterOnUserId = " and children(\"SI_NAME='User-BIVariant'\", \"SI_ID = '%s'\")";
    public static String selectAllBiVariantAttributes = "select SI_CUID, SI_DESCRIPTION, SI_MODEL, SI_FILES, SI_DOCUMENT_OF_BIVARIANT, SI_USER_OF_BIVARIANT from CI_APPOBJECTS where SI_ID = '%s'";
    // -- Folder Queries --
    public static String selectAllFolderAttributes_ForFolderOfID = folder_selectAll_PartOfQuery
    + " from %s where SI_ID=%d" + // Table string and file ID.
            " and SI_KIND='Folder'"; // Specific Kind value.

    /**
     * Only the table (%s) and the ID (%d) are filled in. The quoted CUID inside ANCESTORS is fixed
     * text.
     */
    public static String selectparentFolders = "select SI_NAME, SI_CUID from %s " +
    "where ANCESTORS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_ID = %d\")" ;

    public static String listFolderNames_InFolder = "select SI_NAME from %s where SI_PARENTID=%d" + // Table string and parent folder ID.
            " and SI_KIND='Folder'"; // Specific Kind value.

    public static String listFileNames_InFolder = "select SI_NAME from %s where SI_PARENTID=%d" + // Table string and folder ID.
            " and SI_SPECIFIC_KIND in (%s)"; // Table Specific Kind value.

    public static String selectDescriptionAttributes_InFolder_ForChildFiles = file_selectDescAttr_PartOfQuery + " from %s where SI_PARENTID=%d" + // Table string and folder ID.
    " and SI_SPECIFIC_KIND in (%s)";

    public static String selectAllAttributesForFolder =
        folder_selectAll_PartOfQuery
        + " from %s where SI_ID=%d"; // Table string and ID.

    public static String selectAllAttributesForFile =
        file_selectAll_PartOfQuery
        + " from %s where SI_ID=%d"; // Table string and ID.

    public static String selectAllAttributesForCCISConnection = file_selectAll_PartOfQuery
    + ", SI_CONNECTION_IS_OLAP" + ", SI_CONNECTION_NETWORKLAYER"
    + " from ci_appobjects where SI_ID=%d";// ID.

    /**
     * This template takes the ID through %s, so a String or a number both format. The %d templates
     * throw IllegalFormatConversionException when given a String.
     */
    public static String selectAllAttributesForOlapConnection = file_selectAll_PartOfQuery
    + ", SI_PROVIDER_CAPTION" + " FROM CI_APPOBJECTS"
    + " WHERE SI_ID = %s" + " AND SI_PROGID = 'CrystalEnterprise.CommonConnection'";// ID

    public static String selectAllAttributesForPQuery = file_selectAll_PartOfQuery
                                                        + ", SI_CONNECTION"
                                                        + ", SI_QUERIES"
                                                        + " from CI_INFOOBJECTS where SI_ID=%d";// ID.

    public static String selectAllAttributesForBiVariant = file_selectAll_PartOfQuery
                                               + ", SI_MODEL, SI_DOCUMENT_OF_BIVARIANT, SI_USER_OF_BIVARIANT"
                                               + " from CI_APPOBJECTS where SI_ID=%d";// ID.

    public static String selectAllAttributesForSharedQueryForFile = file_selectAll_PartOfQuery
    + ", SI_SHAREDQUERY_UNIVERSE" + ", SI_SHAREDQUERY_UNIVERSE_ID" +
      ", SI_SHAREDQUERY_TYPE" + " from %s where SI_ID=%d";// Table strings and ID.

  // Queries for Objects contained in a Folder (Many will be filtered by Specific Kind)

  public static String selectAllAttributesForFilesInFolder = file_selectAll_PartOfQuery
  + " from %s where SI_PARENTID = %d" + // Table string and parent ID
          " and SI_SPECIFIC_KIND in (%s)"; // Table Specific Kind values "S1', 'S2',...'Sn'"

  /**
   * "in (%s)" adds no quotes, so the caller passes them, for example 'S1', 'S2' gives in ('S1',
   * 'S2').
   */
  public static String selectIDForFilesInFolder = "SELECT SI_ID" + " from %s" + // Table string
          " where SI_PARENTID = %d" + // parent ID
          " and SI_SPECIFIC_KIND in (%s)"; // Table Specific Kind values "S1', 'S2',...'Sn'"

  /**
   * Here the template supplies the quotes, so a single kind is passed without them.
   */
  public static String selectIDForFilesOfTypeInFolder = "SELECT SI_ID" + " from %s" + // Table string
          " where SI_PARENTID = %d" + // parent ID
          " and SI_SPECIFIC_KIND = '%s'"; // Table Specific Kind value

  /**
   * Only the name is escaped. The table is inserted exactly as given.
   */
  public static String selectAllAttributes_InFolder_ForAFolder
  (String table, int id, String name)
  {
      String q = folder_selectAll_PartOfQuery
              + " from %s where SI_PARENTID=%d" // Table string and parent ID.
              + " and SI_NAME='%s'" // Name of folder searched for.
              + " and SI_KIND='Folder'"; // Specific Kind value

      return String.format(q, table, id, escapeQuotes(name));
  }

  /**
   * The kind list is inserted unescaped and must already carry its own quotes.
   */
  public static String selectAllAttributes_InFolder_ForAFile
  (String table, int id, String name, String kind)
  {
      String q = file_selectAll_PartOfQuery
              + " from %s where SI_PARENTID=%d" // Table string and parent ID.
              + " and SI_NAME='%s'" // Name of file searched for.
              + " and SI_SPECIFIC_KIND in (%s)"; // Table Specific Kind values "S1', 'S2',...'Sn'"

      return String.format(q, table, id, escapeQuotes(name), kind);
  }

  public static String selectID_InFolder_ForNamedAndTypedFile
  (String table, int id, String name, String kind)
  {
      String q = "SELECT SI_ID" + " from %s" // Table string
              + " where SI_PARENTID = %d" // parent ID
              + " and SI_NAME='%s'" // Name of file searched for.
              + " and SI_SPECIFIC_KIND in (%s)"; //Table Specific Kind values "S1', 'S2',...'Sn'"

      return String.format(q, table, id, escapeQuotes(name), kind);
  }

    /* Query for the last update time of a file.
     */
    public static String select_LastUpdateTime_ForAFile = "SELECT SI_UPDATE_TS" + " from %s" + // Table string
                " where SI_ID=%d"; // ID of file searched for.

    public static String selectDescriptionAttributes_InFolder_ForChildFolders = folder_selectDescAttr_PartOfQuery + " from %s where SI_PARENTID=%d" + // Table string and folder ID.
    " and SI_KIND='Folder'"; // Specific Kind = Folder.

    public static String updateDateQuery = ("SELECT SI_UPDATE_TS FROM %s WHERE SI_ID=%d"); // Table + File/Folder ID.

    public static String selectfrsAttributesForDslUniverse = universeFile_selectAll_PartOfQuery + " from ci_appobjects WHERE SI_ID=%d"; // ID.

     /**
      * SI_ID is compared as a quoted %s value here, unlike the %d templates.
      */
     public static String selectFrsProperty =
        "select SI_FILES, SI_SL_DATA_DIGEST" +
        "  from ci_appobjects" +
        " WHERE SI_ID='%s'";

    /**
     * Builds the same query as selectID_InFolder_ForNamedAndTypedFile. It returns the IDs of files
     * with this name and kind in the folder.
     */
    public static String checkExistInFolderWithName(String table, int id, String name,
                                       String kind) {
       String q = "SELECT SI_ID" + " from %s" // Table string
                      + " where SI_PARENTID = %d" // parent ID
                      + " and SI_NAME='%s'" // Name of file searched for.
                      + " and SI_SPECIFIC_KIND in (%s)"; // Table Specific Kind values "S1', 'S2',...'Sn'"

              return String.format(q, table, id, escapeQuotes(name), kind);
           }

    public static String selectParameterSetForFileOfCuid = "SELECT SI_SL_PARAMETER_SET"
                +" from %s" +" where SI_CUID = '%s' ";

              /**
               * Doubles every single quote so the name stays one quoted literal, for example it's
               * becomes it''s. Names without a quote come back unchanged, and a null name throws
               * NullPointerException.
               */
              public static String escapeQuotes(String name) {
                      if (name.indexOf('\'')>=0)
                {
                    return name.replaceAll("'", "''");
                }
                return name;
              }


    public static String folderQueryByCUID = "SELECT SI_CUID, SI_ID from %s where SI_CUID='%s' and SI_KIND='Folder'";
}
