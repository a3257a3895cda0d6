/*
 * Holds CMS query text as static string templates and a few builder methods. Templates carry
 * String.format placeholders (%s for CUIDs, names, kinds and table names, %d for numeric ids and
 * TOP counts) that callers fill in. The builder methods fill them here after doubling single
 * quotes through escapeQuote. Composite templates are built by concatenating column-list prefixes
 * such as file_selectAll_PartOfQuery during class initialization, in textual order, so every
 * prefix must be declared above the fields that use it or it would be read as null.
 */
package com.torvevia.mds.repository.cms;

/**
 * Queries Defined for MDS usage
 *
 */
public class Queries {
    
    /**
     * Column list shared by most file queries, and the security-profile, universe and sets
     * prefixes below extend it. These fields are not final, but reassigning one later does not
     * change composites already built from it at class load.
     */
    public static String file_selectAll_PartOfQuery = "select SI_SL_BUSINESS_NAME, SI_SL_UNIQUE_NAME, SI_SL_UPDATE_TS, SI_SL_DATA_DIGEST, SI_SL_LAST_SUBMITTER, SI_SL_VERSION_NUMBER, SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_FILES, SI_KEYWORD, SI_SL_CONTENT_IDS, SI_SL_PARAMETER_SET, SI_SL_LOCK_OWNER, SI_SL_LOCK_STAMP, SI_SL_PRINCIPALS, SI_SL_UNIVERSE_TO_CONNECTIONS, SI_DSL_COREUNIVERSE, SI_SL_DSPS, SI_SL_BSPS, SI_SL_DSOS, SI_SL_BSOS, SI_SL_CONNECTIONS";
    public static String folder_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER";
    public static String file_selectLock_PartOfQuery = "select SI_SL_LOCK_OWNER, SI_SL_LOCK_STAMP";
    /**
     * Same columns as file_selectAll_PartOfQuery up to SI_SL_LOCK_STAMP, without the universe and
     * security columns that follow there. The shared-query template appends its own columns to
     * this shorter list.
     */
    public static String file_selectAll_PartOfQuery_Only = "select SI_SL_BUSINESS_NAME, SI_SL_UNIQUE_NAME, SI_SL_UPDATE_TS, SI_SL_DATA_DIGEST, SI_SL_LAST_SUBMITTER, SI_SL_VERSION_NUMBER, SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID, SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_FILES, SI_KEYWORD, SI_SL_CONTENT_IDS, SI_SL_PARAMETER_SET, SI_SL_LOCK_OWNER, SI_SL_LOCK_STAMP";
    public static String file_selectDescAttr_PartOfQuery = "select SI_SL_UPDATE_TS, SI_SL_DATA_DIGEST, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER, SI_CREATION_TIME, SI_DESCRIPTION, SI_NAME, SI_CUID, SI_OWNER";
	
	/**
	 * One %s, the parent folder id. StorageMapping.PluginListForSelect is concatenated verbatim
	 * after "SI_KIND in" when this class initializes.
	 */
	public static String listFileNames_InFolder = 
        "select SI_NAME from ci_appobjects where SI_PARENTID='%s' and SI_KIND in " + StorageMapping.PluginListForSelect;

    public static String selectDescriptionAttributes_InFolder_ForChildFiles = 
         file_selectDescAttr_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'" +
        " and SI_KIND in " + StorageMapping.PluginListForSelect;
    
    /**
     * Values given to field templates go in unescaped, so a caller passing a name or kind that
     * contains a single quote must run escapeQuote first.
     */
    public static String selectAllAttributesForFolder =
        folder_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%s'";

    public static String selectAllAttributesForFolder_InParentFolder =
        folder_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'";

   /**
    * Select all attributes for files of name
    */
   public static String selectAllAttributes_InFolder_ForAFile(
           int parentID,
           String fileName) {
       // Escape the single quotes in fileName
       final String fileNameEsc=escapeQuote(fileName);

        // The name is escaped before formatting. For parentID 42 and name Q1's sales the result
        // contains SI_PARENTID=42 and SI_NAME='Q1''s sales', followed by the plugin list. A null
        // name fails inside escapeQuote.
        final String query =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID=%d" +
            " and SI_NAME='%s'" +
            " and SI_KIND in " + StorageMapping.PluginListForSelect ;

        return String.format(query, parentID, fileNameEsc);
    }

   /**
    *  Select all attributes for sharedQuery of name
    *  @param parentId
    *  @param fileName
    */
   public static String selectAllAttributes_InFolder_ForSharedQueryFile(
           int parentId,
           String fileName) {
       // Escape the single quotes in fileName

       final String fileNameEsc = escapeQuote(fileName);

       // Unlike the file variant, the kinds are fixed to SharedQuery and DSL.MetaDataFile rather
       // than taken from the StorageMapping plugin list.
       final String query =
          file_selectAll_PartOfQuery +
          " FROM CI_APPOBJECTS WHERE SI_PARENTID=%d" +
          " AND SI_NAME='%s'" +
          " AND SI_KIND in ('" +
          "SharedQuery"+"','"+"DSL.MetaDataFile"+"')" ;

       return String.format(query, parentId, fileNameEsc);
   }

    /**
     * Select all attributes for files of name
     * @param fileName
     * @param specificKind the SI_SPECIFIC_KIND of the files
     */
    public static String selectAllAttributes_ForAFile_OfType_OfName_InFolder(
            int parentID,
            String fileName,
            String specificKind) {
            // Escape the single quotes in fileName
        final String query =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID=%d" +
            " and SI_NAME='%s'" + " and SI_SPECIFIC_KIND='%s'" ;

        // Both the name and the specific kind are escaped, so either may hold single quotes. The
        // parent id goes in unquoted through %d.
        return String.format(query, parentID, escapeQuote(fileName), escapeQuote(specificKind));
    }

    /**
     * Select all attributes for files of cuid
     */
    public static String selectAllAttributes_ForAFile_OfType_OfCUID_InFolder =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'" +
        " and SI_CUID='%s'" + " and SI_SPECIFIC_KIND='%s'" ;


    /**
     * Select all attributes for a folder of name
     */
    public static String selectAllAttributes_InFolder_ForAFolder(
           int parentId,
           String folderName) {
        // Escape the single quotes in folderName

        final String query =
        folder_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'" +
            " and SI_NAME='%s' and SI_KIND='Folder'" ;
        // parentId is an int formatted through %s, which prints its decimal value, so the id
        // appears quoted, as SI_PARENTID='42'.
        return String.format(query, parentId, escapeQuote(folderName));
    }

   public static String listFolderNames_InFolder =
       "select SI_NAME from ci_appobjects where SI_PARENTID='%s' and SI_KIND='Folder'";

	/**
	 * One %d, the parent folder id. Despite the field name, only SI_NAME is selected.
	 */
	public static String selectDescriptionAttributes_InFolder_ForChildFolders =

        "select SI_NAME from ci_appobjects where SI_PARENTID=%d" +
        " and SI_KIND='Folder'";

    public static String selectIdForFoldersInParentFolder =
        "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID=%d"
        + " and SI_KIND='Folder'";

    /**
    * Select the id of a folder of name
    * @param folderName
    */
   public static String selectIdForFolderOfNameInParentFolder(
           int parentId,
           String folderName) {
       // The kind is fixed to Folder, so a file of the same name under that parent does not match.
       final String query =
       "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID = %d and SI_NAME='%s'"
            + "  and SI_KIND='Folder'" ;

       return String.format(query, parentId, escapeQuote(folderName));
   }

    /**
     * One %d placed inside quotes, giving SI_ID='7' for id 7.
     */
    public static String selectUpdateDateTS =
        "SELECT SI_SL_UPDATE_TS FROM CI_APPOBJECTS WHERE SI_ID='%d'";

    public static String selectID_ForSpecificKind =
        "select SI_ID, SI_CUID  from ci_appobjects where SI_SPECIFIC_KIND='%s'";

    /**
     * Restricted to the DSL.MetaDataFile kind, so a CUID of any other kind yields no rows.
     */
    public static String  selectAllFileAttributes_ForFileOfCUID =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'" +
        " and SI_KIND='" + "DSL.MetaDataFile" + "'";

    /**
     * The %d id is quoted, and the row must also be of kind Folder.
     */
    public static String  selectAllFolderAttributes_ForFolderOfID =
        folder_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'" +
        " and SI_KIND='Folder'";

    public static String selectAllAttributesForFileOfId =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'";


    /**
     * Selects SI_CUID, not SI_ID, of the plugin-kind files under the parent given by the quoted
     * %d.
     */
    public static String selectIdForFilesInParentFolder =
        "SELECT SI_CUID from CI_APPOBJECTS where SI_PARENTID='%d'"
        + " and SI_KIND in " + StorageMapping.PluginListForSelect;

    /**
     * Two placeholders in order: the parent id (%d), then a single kind (%s) compared by equality
     * rather than a list.
     */
    public static String selectIdForFilesOfTypeInParentFolder =
        "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID='%d' and SI_KIND = '%s'";

    /**
    * Select the id of a file of name
    * @param fileName
    */
   public static String selectIdForFileOfNameInParentFolder(
           int parentID,
           String fileName) {
       // Escape the single quotes in fileName
       final String fileNameEsc=escapeQuote(fileName);

       // Same filter as selectAllAttributes_InFolder_ForAFile but selects only SI_ID, and the
       // parent id is unquoted.
       final String query =
       "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID = %d and SI_NAME='%s'"
            +
           "  and SI_KIND in " + StorageMapping.PluginListForSelect ;

       return String.format(query, parentID, fileNameEsc);
   }

    public static String selectAllAttributesForFilesInParentFolder =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID=%d" +
        " and SI_KIND in " + StorageMapping.PluginListForSelect ;

    public static String selectLockAttributesForFile =
        file_selectLock_PartOfQuery + " from ci_appobjects where SI_ID='%d'";

    /**
     * One %d, the object whose ancestors are wanted. The CUID inside the first ANCESTORS argument
     * is fixed text, and the backslash-escaped double quotes end up as plain double quotes around
     * each argument in the query.
     */
    public static String selectparentFolders =
     "select SI_NAME, SI_CUID, SI_ID, SI_PARENTID, SI_PATH from ci_appobjects where ANCESTORS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_ID = %d\")";

    public static String selectFolder =
     "select SI_NAME, SI_CUID, SI_ID, SI_PATH from ci_appobjects where SI_ID=%d";

    /**
     * The parent id is filled through %s and there is no kind filter, so children of any kind
     * under that parent are returned.
     */
    public static String selectFileChildFiles =
        file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'";

    public static String selectChildFiles =
         "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID = '%d' and SI_KIND = '%s'";

    /**
     * Appends universe columns to the file column list, ending with SI_DSL_SETS, which the file
     * list lacks.
     */
    public static String universe_selectAll_PartOfQuery =
            file_selectAll_PartOfQuery + ", " + "SI_SL_BSOS" + ", " + "SI_SL_DSOS"
            + ", " + "SI_SL_BSPS" + ", " + "SI_SL_DSPS"
            + ", " + "SI_SL_UNIVERSE_TO_CONNECTIONS" +	", " + "SI_DSL_COREUNIVERSE"
            + ", " + "SI_DSL_SETS";

    /**
     * SI_DSL_SETS_UNIVERSE is the only column the sets templates add to the file list.
     */
    public static String sets_selectAll_PartOfQuery =
            file_selectAll_PartOfQuery + ", " + "SI_DSL_SETS_UNIVERSE";
    public static String selectAllUniverseAttributes_ForUniverseOfCUID =
        universe_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'"
        + " and SI_KIND='" + "DSL.Universe" + "'" ;
        
    public static String selectAllSetsAttributes_ForSetsOfCUID =
            sets_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'" +
            " and SI_KIND='" + "DSL.Sets" + "'" ;

    /**
     * Same as the CUID variant but filters on SI_ID, quoted and filled through %s.
     */
    public static String selectAllSetsAttributes_ForSetsOfID =
            sets_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%s'" +
            " and SI_KIND='" + "DSL.Sets" + "'" ;

    /**
     * No placeholder: lists every DSL.Sets object in the CMS.
     */
    public static String selectAllSetsAttributes_ForSetsInCMS =
            sets_selectAll_PartOfQuery + " from ci_appobjects where" +
            " SI_KIND='" + "DSL.Sets" + "'" ;

    /**
     * Two %s in order: the table name placed after "from", then the CUID.
     */
    public static String DSLSETSByCUID =
            "SELECT SI_ID, " +
            "SI_DSL_SETS from %s where " +
            "SI_CUID = '%s' ";

    public static String DSLUNIVERSEBySETSCUID =
            "SELECT SI_ID, " +
                    "SI_DSL_SETS_UNIVERSE from %s where " +
                    "SI_CUID = '%s' ";

    /**
     * Built on the shorter file_selectAll_PartOfQuery_Only list, adding the shared-query universe,
     * universe id and type columns. One %s for the CUID.
     */
    public static String selectAllSharedQueryAttributes_ForSharedQueryOfCUID =

              file_selectAll_PartOfQuery_Only + ", " + "SI_SHAREDQUERY_UNIVERSE" + ", " +
              "SI_SHAREDQUERY_UNIVERSE_ID" + ", " +
              "SI_SHAREDQUERY_TYPE" +
              " FROM CI_APPOBJECTS" +
              " WHERE SI_CUID='%s'" + " AND SI_KIND='"
              + "SharedQuery" + "'";

	public static String selectAllUniverseAttributes_ForUniverseOfID =
        universe_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%s'" +
        " and SI_KIND='" + "DSL.Universe" + "'";

    /**
     * Placeholders in order: the universe CUID (%s), then the user id (%d) twice. A profile
     * matches when linked to the user directly or to any of the user's ancestors in the
     * UserGroup-User relation. The doubled single quotes around UserGroup-User sit inside a
     * single-quoted argument of Ancestors.
     */
    public static String selectDataSecurityProfilesIDS_ForUniverseAndForUser =
       "SELECT SI_ID,SI_SL_PRINCIPALS from CI_APPOBJECTS,CI_SYSTEMOBJECTS " +
       "where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") " +
       "and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\") " +
       "OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\"))";

    public static String selectDataSecurityProfilesIDS_ForUniverse =
       "SELECT SI_ID from CI_APPOBJECTS " +
       "where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") ";

    /**
     * Adds SI_SL_CONNECTIONS and SI_SL_PRINCIPALS to the file columns for data security profiles,
     * while bsp_selectAll_PartOfQuery adds only SI_SL_PRINCIPALS.
     */
    public static String dsp_selectAll_PartOfQuery =
        file_selectAll_PartOfQuery + ", " + "SI_SL_CONNECTIONS" +
        ", " + "SI_SL_PRINCIPALS";

    public static String selectAllAttributesForDSPFileOfId =
        dsp_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'";

    /**
     * Both the profile name and the universe CUID are escaped before formatting. The result
     * matches profiles of that name among the universe's business security profile children.
     */
    public static String selectBusinessProfileFromName(String queryString, String universeCuid) {
        // Escape the single quotes in queryString
        final String newqueryString = escapeQuote(queryString);
        final String queryTemplate = file_selectAll_PartOfQuery + " from ci_appobjects where "
            + "SI_NAME='%s' and Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", "
            + " \"SI_CUID='%s'\")";

        return String.format(queryTemplate,newqueryString, escapeQuote(universeCuid));
    }

    /**
     * Same as selectBusinessProfileFromName, but through the data security profile relation.
     */
    public static String selectDataProfileFromName(String queryString, String universeCuid) {
        // Escape the single quotes in queryString
        final String newqueryString = escapeQuote(queryString);
        final String queryTemplate = file_selectAll_PartOfQuery + " from ci_appobjects where "
            + "SI_NAME='%s' and Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\", \"SI_CUID='%s'\")";
        return String.format(queryTemplate,newqueryString, escapeQuote(universeCuid));
    }

    /**
     * Same placeholder order as the data security variant: the CUID, then the user id twice.
     */
    public static String selectBusinessSecurityProfilesIDS_ForUniverseAndForUser =
       "SELECT SI_ID,SI_SL_PRINCIPALS from CI_APPOBJECTS,CI_SYSTEMOBJECTS " +
       "where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\") " +
       "and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\")  OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\"))";

        public static String selectBusinessSecurityProfilesIDS_ForUniverse =
       "SELECT SI_ID from CI_APPOBJECTS " +
       "where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\") ";

    public static String bsp_selectAll_PartOfQuery =
        file_selectAll_PartOfQuery + ", " + "SI_SL_PRINCIPALS";

    public static String selectAllAttributesForBSPFileOfId =
        bsp_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'";

    /**
     * The BSO and DSO prefixes are the plain file column list with nothing added.
     */
    public static String bso_selectAll_PartOfQuery =
        file_selectAll_PartOfQuery;

    public static String selectAllAttributesForBSOFileOfId =
        bso_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'";

        public static String dso_selectAll_PartOfQuery =
        file_selectAll_PartOfQuery;

    public static String selectAllAttributesForDSOFileOfId =
        dso_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'";

    public static String selectAllDSPAttributes_ForDSPOfCUID =
        dsp_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'"
        + " and SI_KIND='" + "DSL.DataSecurityProfile" + "'";

    public static String selectAllBSPAttributes_ForBSPOfCUID =
        bsp_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'"
        + " and SI_KIND='" + "DSL.BusinessSecurityProfile" + "'";

    public static String selectAllDSOAttributes_ForDSOOfCUID =
        dso_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'"
        + " and SI_KIND='" + "DSL.DataSecurityOptions" + "'";

    public static String selectAllBSOAttributes_ForBSOOfCUID =
        bso_selectAll_PartOfQuery + " from ci_appobjects where SI_CUID='%s'"
        + " and SI_KIND='" + "DSL.BusinessSecurityOptions" + "'";


    /**
     * One quoted %d, limited to the User and UserGroup kinds in CI_SYSTEMOBJECTS.
     */
    public static String selectPrincipal =
        "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  from CI_SYSTEMOBJECTS where " +
        "SI_ID = '%d' and SI_KIND in ( 'User',  'UserGroup' )";

    /**
     * The reverse of the profile lookups: Parents walks from a profile CUID back to the universes
     * that own it.
     */
    public static String selectUniversesIDS_ForDataSecurityProfile =
       "SELECT SI_ID from CI_APPOBJECTS " +
       "where Parents(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\") ";

    public static String selectUniversesIDS_ForBusinessSecurityProfile =
       "SELECT SI_ID from CI_APPOBJECTS " +
       "where Parents(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\",\"SI_CUID='%s'\") ";

    /**
     * One %s, the universe CUID. Returns only the short description columns of its business
     * security profiles.
     */
    public static String selectBusinessProfiles =
        file_selectDescAttr_PartOfQuery +
        " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", " +
        "\"SI_CUID='%s'\")";
    public static String selectDataFoundationProfiles =
        file_selectDescAttr_PartOfQuery + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS " +
        "where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\","
        + "\"SI_CUID='%s'\")";
    /**
     * Unlike the ForUniverseAndForUser templates, this matches only profiles linked directly to
     * the user id. The ForUserGroups variants below cover the user's ancestor groups.
     */
    public static String selectBSPChildrenInfo_ForUser =
        file_selectDescAttr_PartOfQuery + ",SI_SL_PRINCIPALS"+ " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\","
        + "\"SI_CUID='%s'\") and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\") ";
    public static String selectDSPChildrenInfo_ForUser =
	    file_selectDescAttr_PartOfQuery + ",SI_SL_PRINCIPALS" + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\","
        + "\"SI_CUID='%s'\") and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\")";
    /**
     * One %d, the user id. Returns the ids of its ancestors in the UserGroup-User relation.
     */
    public static String selectUserGroupIds = "SELECT SI_ID from CI_SYSTEMOBJECTS " +
        "where Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\")";
    public static String selectBSPChildrenInfo_ForUserGroups =
        file_selectDescAttr_PartOfQuery + ",SI_SL_PRINCIPALS" + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\") "
        + "and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\")";
    public static String selectDSPChildrenInfo_ForUserGroups =
        file_selectDescAttr_PartOfQuery + ",SI_SL_PRINCIPALS"+ " from CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\","
        + "\"SI_CUID='%s'\") "
        + "and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\")";

    /**
     * One %s, the profile CUID. Returns id, name, CUID and description of the objects linked as
     * its children through the named relation.
     */
    public static String selectPrincipals_OfProfile =
        "SELECT SI_ID, SI_NAME, SI_CUID, SI_DESCRIPTION " +
		"from CI_APPOBJECTS,CI_SYSTEMOBJECTS where " +
		"Children(\"SI_NAME='BusinessObjects.Relation.SLMetaData-UserGroup'\", \"SI_CUID='%s'\")";

    /**
     * TOP 1 makes this an existence check: one row means the universe has at least one data
     * security profile.
     */
    public static String selectExistDataFoundationProfiles =
	"SELECT TOP 1 SI_ID from CI_APPOBJECTS " +
	"where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\",\"SI_CUID='%s'\")";

    public static String selectExistBusinessProfiles =
	"SELECT TOP 1 SI_ID from CI_APPOBJECTS " +
	"where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\")";

    /**
     * The %d is the row limit for TOP, not an id.
     */
    public static String selectTopUserUserGroup =
	"SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  " +
	"from CI_SYSTEMOBJECTS where  SI_KIND in ( 'User',  'UserGroup' )";

    /**
     * One quoted %d. Accepts any of the three connection kinds, and the next three templates each
     * pick out one of them alone.
     */
    public static String selectAllConnections =
        "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  " +
        "from CI_APPOBJECTS where SI_ID = '%d' and " +
        "SI_KIND in ( '" + "CCIS.DataConnection" + "', 'CommonConnection', 'DataFederator.DataSource' )";

    public static String selectDataConnection =
        "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  " +
        "from CI_APPOBJECTS where SI_ID = '%d' and " +
        "SI_KIND= '" + "CCIS.DataConnection" + "'";

    public static String selectCommonConnection =
        "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  " +
        "from CI_APPOBJECTS where SI_ID = '%d' and SI_KIND= 'CommonConnection'";

    public static String selectMSUConnection =
        "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  " +
        "from CI_APPOBJECTS where SI_ID = '%d' and " +
        "SI_KIND= 'DataFederator.DataSource'";

     /**
      * The only placeholder is the TOP row count.
      */
     public static String selectTopDataConnection =
         "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  "+
         "from CI_APPOBJECTS where "+
         "SI_KIND= '" + "CCIS.DataConnection" + "'";

     public static String selectTopCommonConnection =
         "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  "+
         "from CI_APPOBJECTS where SI_KIND= 'CommonConnection'";

     public static String selectTopMSUConnection =
         "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION  "+
         "from CI_APPOBJECTS where SI_KIND= 'DataFederator.DataSource'";


     /**
      * Get list of files for cuid and type.
      * The template query has two parameters: the CUID and the kind
      */
     public static String selectFile_ForCuidAndType =
         "SELECT SI_NAME,SI_CUID,SI_ID from ci_appobjects where SI_CUID='%s' and SI_KIND='%s'";

    /**
     * The %s is substituted verbatim inside IN(...), so the caller supplies the already joined id
     * list.
     */
    public static String selectEditablePrincipals = "SELECT FROM CI_SYSTEMOBJECTS WHERE isAllowed(6) AND SI_ID IN(%s)";

    /**
     * Takes no arguments and can be run without formatting.
     */
    public static String selectClusterGuid = "SELECT SI_GUID FROM CI_SYSTEMOBJECTS WHERE SI_ID ='4'";

    /**
     * Placeholders in order: the CUID, the user id, then the user id again. Returns the full DSP
     * columns rather than the id-only list of the earlier template.
     */
    public static String selectDataSecurityProfiles_ForUniverseAndForUser =
	dsp_selectAll_PartOfQuery + ",SI_SL_PRINCIPALS from CI_APPOBJECTS,CI_SYSTEMOBJECTS " +
        "where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\","
        + "\"SI_CUID='%s'\") and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\","+
	" \"SI_ID=%d\") "
        + "OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\"))";

    public static String selectBusinessSecurityProfiles_ForUniverseAndForUser =
	bsp_selectAll_PartOfQuery + ",SI_SL_PRINCIPALS from CI_APPOBJECTS,CI_SYSTEMOBJECTS " +
        "where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\","
        + "\"SI_CUID='%s'\") and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\","+
	" \"SI_ID=%d\") "
        + "OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User''', 'SI_ID=%d')\"))";

    ////////////////////////////////////////////////////////////////////////////
    // UTILITIES
    ////////////////////////////////////////////////////////////////////////////

    public static String cuidToId =
    	"select SI_ID from ci_appobjects where SI_CUID='%s'";

    /**
     * One %s CUID. Reads SI_DSL_COREUNIVERSE, while the next template reads SI_COREUNIVERSE for
     * the same CUID.
     */
    public static String DSLCOREUNIVERSEByCUID =
    	"SELECT SI_ID, " +
    	"SI_DSL_COREUNIVERSE from ci_appobjects where " +
    	"SI_CUID = '%s' ";

    public static String LEGACYCOREUNIVERSEByCUID =
    	"SELECT SI_ID, " +
    	"SI_COREUNIVERSE from ci_appobjects where " +
    	"SI_CUID = '%s' ";

    // Doubles single quotes so the value can be used inside a quoted query literal
    public static String escapeQuote(String st) {
        final char quote='\'';

        // The indexOf check returns the same string untouched when no quote is present. A null
        // argument throws NullPointerException here.
        if (st.indexOf(quote) >= 0) {
            // Each single quote is doubled, so Q1's sales becomes Q1''s sales, which a quoted
            // query literal reads back as the original.
            return st.replaceAll("'", "''");
        }
        return st;
    }

}
