/*
 * Converts a legacy universe, given as a file or as an already loaded XIUniverse, into a
 * relational connection, a data foundation and a business-layer Universe, plus their localizers
 * and security objects. Each result is built lazily and cached in a field. getDSLUniverse loads
 * the source through getXIUniverse, then builds the data foundation, which in turn builds the
 * connection, and then the business layer. The converters it calls leave join and entity maps in
 * fields, and the localizer steps read those maps later, so the migrate steps must run in that
 * order. When a list of converted core universes is passed in, it also builds a position-keyed map
 * that links each referenced core universe to its repository entry and its converted counterpart.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.IXIToDSLUniverseConverter;
import com.torvevia.universe.migration.converter.XIToDSLConverterCoreInfo;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.universe.migration.internal.ConversionError;
import com.torvevia.universe.migration.locxml.NullCoreUniverseProvider;
import com.torvevia.universe.migration.locxml.XIToLocalizerConvert;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.io.loader.IXILoaderHandler;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.io.loader.XIUniverseLoaderFactory;
import com.torvevia.xi.sdk.localisation.LocaleInfo;
import com.torvevia.xi.sdk.localisation.MessageValue;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class XIToDSLUniverseConverter implements IXIToDSLUniverseConverter
{
  private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLUniverseConverter.class);

  /**
   * Source file to load; null when the constructor was handed an XIUniverse directly.
   */
  private File                       xiUniverseFile;
  /**
   * CUID of the source universe, used in repository queries; the file-only constructor leaves it
   * null.
   */
  private String                     cuidXIUniverse;
  private XIUniverse                 xiUniverse;
  private UnvLocalizer               unvLocalizer;
  private RelationalConnection       dslConnection;
  private DataFoundation             dslDataFoundation;
  private List<BusinessSecurityAccess> bsas;
  private DataSecurityOptions        dso;
  private BusinessSecurityOptions    bso;
  private Object                     rightInfos;
  /**
   * Maps source entities to their converted business-layer objects, filled by migrateUniverse and
   * read by migrateUniverseLocalizer.
   */
  private HashMap<XIEntity, EObject> entitiesMapForUniverse;
  /**
   * Same kind of map for the data foundation, filled by migrateDataFoundation and read by
   * migrateDataFoundationLocalizer.
   */
  private HashMap<XIEntity, EObject> entitiesMapForDataFoundation;
  private List<DataFoundationSecurityAccess> dsas;
  private Universe                   dslUniverse;
  private EMFLocalizer               dslUniverseLocalizer;
  private EMFLocalizer               dslDataFoundationLocalizer;
  private ManagedSession             managedSession;
  private IXICoreUniverseProvider    xiCoreUniverseProvider;
  /**
   * Joins produced by the data foundation converter; the business-layer converter needs them, so
   * the data foundation must be migrated first.
   */
  private Map<Integer, SQLJoin>      joinsMap;
  private IConnectionSolver          solver;
  /**
   * Only setDestinationFolder writes this; a non-null folder also overwrites
   * destinationFolderPath.
   */
  private RepositoryFolder destinationFolder = null;
  /**
   * Set by getDSLUniverse(List) when a non-empty core list is given and core inclusion is off; it
   * switches the loader and both converters into linked mode.
   */
  private boolean bConvertUniverseLinked = false;
  /**
   * Converted core universes supplied by the caller; matched by name against the source's
   * references.
   */
  private List<UniverseReference> dslUniverseCoresRefList = null;
  /**
   * Keyed by the 1-based position of each reference in the source's parameter list, and filled
   * only for references that resolve on both sides.
   */
  private HashMap<Integer,XIToDSLConverterCoreInfo> Unv2UnxConvertReferenceMap = null;

  /**
   * Accumulated option bits; the boolean fields below are derived from it by setConvertOptions.
   */
  private int nConversionOptions = 0;
  protected boolean isSwitch2JDBC = false;
  protected boolean isOverwriteOptions = false;
  protected boolean isAutoConvertPromptOptions = false;
  protected boolean isIncludeCoresOptions = false;
  protected boolean isConvertLocalUniverseOptions = false;
  
  protected String sourceUnvFilePath = null;
  protected String destinationFolderPath = null;

  /**
   * Statistics passed to each sub-converter; migrateUniverse replaces it with a fresh instance
   * before the data foundation is built.
   */
  private XIStatistics stats = null;

  /**
   * Network-layer name written by overrideConnectionToJDBC and compared against to skip
   * connections already on it.
   */
  private static final String  JDBC                  = "JDBC";
	private static final String ACCESS = "Access";
	private static final String MS_SQL_SERVER_2000 = "MS SQL Server 2000";
	private static final String GENERIC_ODBC_DATASOURCE = "Generic ODBC datasource";
	private static final String GENERIC_JDBC_DATASOURCE = "Generic JDBC datasource";
	private static final String TERADATA_V2_R4 = "Teradata V2 R4";
	private static final String TERADATA_V2_R5 = "Teradata V2 R5";
	private static final String DATA_FEDERATOR = "Data Federator Server";
  
	/**
	 * Loads lazily from the file; cuidXIUniverse stays null, so repository queries that use it get
	 * a null CUID.
	 */
	public XIToDSLUniverseConverter(final File universeFile, final int nOptions, final ManagedSession session, final IConnectionSolver solver)
	{
	  xiUniverseFile = universeFile;
	  managedSession = session;
		this.solver = solver;
		setConvertOptions(nOptions);
	}

	/**
	 * Same as the file constructor, but also takes the CUID used in repository queries.
	 */
	public XIToDSLUniverseConverter(final File universeFile, final String cuidXIUniverse, 
	          final int nOptions, final ManagedSession session, final IConnectionSolver solver)
	{
	  xiUniverseFile = universeFile;
	  this.cuidXIUniverse = cuidXIUniverse;
	  managedSession = session;
		this.solver = solver;
		setConvertOptions(nOptions);
	}

	/**
	 * Takes a universe already in memory, so getXIUniverse skips loading and security checks, and
	 * no localized labels come with it.
	 */
	public XIToDSLUniverseConverter(final XIUniverse universe, final String cuidXIUniverse, 
	          final int nOptions, final ManagedSession session, final IConnectionSolver solver)
	{
	  xiUniverse = universe;
	  this.cuidXIUniverse = cuidXIUniverse;
	  managedSession = session;
		this.solver = solver;
		setConvertOptions(nOptions);
	}

	/**
	 * Reads the CUID from the universe itself, so the universe must be non-null.
	 */
	public XIToDSLUniverseConverter(final XIUniverse universe, final int nOptions, final ManagedSession session, final IConnectionSolver solver)
    {
      xiUniverse = universe;
      cuidXIUniverse = xiUniverse.getCuid();
      managedSession = session;
    	this.solver = solver;
  		setConvertOptions(nOptions);
	}
  
	/**
	 * Same effect as setStatisticsLogger; either one is overwritten if migrateUniverse runs.
	 */
	public void setStatsLogger(final XIStatistics stats) {
	  this.stats = stats;
	}
	
  /**
   * Bits accumulate across calls by OR and are never cleared here. Example: stored 0, call with 3
   * gives 3 and turns on the local-universe and JDBC flags; a later call with 4 gives 7 and adds
   * the prompt flag. A call with 0 keeps the stored bits but turns every flag off. Bit 8 drives
   * isOverwriteOptions and 0x10 drives isIncludeCoresOptions.
   */
  @Override
  public void setConvertOptions(int nOptionValue)
  {
    nConversionOptions = (nConversionOptions != nOptionValue ? nConversionOptions | nOptionValue : nConversionOptions);
    
    isConvertLocalUniverseOptions = (nOptionValue != 0 && ((nConversionOptions & 1) > 0));
    isSwitch2JDBC = (nOptionValue != 0 && ((nConversionOptions & 2) > 0));
    isOverwriteOptions = (nOptionValue != 0 && ((nConversionOptions & 8) > 0));
    isAutoConvertPromptOptions = (nOptionValue != 0 && ((nConversionOptions & 4) > 0));
    isIncludeCoresOptions = (nOptionValue != 0 && ((nConversionOptions & 0x10) > 0));
  }
  
  /**
   * Clears the stored bits, so every derived flag becomes false.
   */
  public void reSetConvertOptions()
  {
    nConversionOptions = 0;
    
    isConvertLocalUniverseOptions = ((nConversionOptions & 1) > 0);
    isSwitch2JDBC = ((nConversionOptions & 2) > 0);
    isOverwriteOptions = ((nConversionOptions & 8) > 0);
    isAutoConvertPromptOptions = ((nConversionOptions & 4) > 0);
    isIncludeCoresOptions = ((nConversionOptions & 0x10) > 0);
  }
  
  @Override
  public void setSourceUnvFilePath(final String sSourceFilePath)
  {
    sourceUnvFilePath = sSourceFilePath;
  }
  
  @Override
  public String getSourceUnvFilePath()
  { 
    return sourceUnvFilePath; 
  }
  
  @Override
  public void setDestinationPath(final String sDestinationPath)
  {
    destinationFolderPath = sDestinationPath;
  }

  @Override
  public String getDestinationPath()
  { 
    return destinationFolderPath; 
  }
  
  /**
   * Passing null leaves any path set earlier by setDestinationPath untouched.
   */
  @Override
  public void setDestinationFolder(final RepositoryFolder folderSpecific)
  {
    destinationFolder = folderSpecific;
    if (destinationFolder != null)
    {
      destinationFolderPath = destinationFolder.getPath();
    }
  }

	/**
	 * Loads the universe once and caches it. On refusal the field is reset to null so a later call
	 * reloads and rechecks. ConversionError exceptions are thrown here from methods that do not
	 * declare them, so they are unchecked.
	 */
	@Override
	public XIUniverse getXIUniverse() throws ConversionException
	{
		if (xiUniverse == null)
		{
			IXIUniverseLoader loader = getXIUniverseLoader();
			try
			{
				xiUniverse = loader.load(xiUniverseFile);
			}
			catch (IOException e)
			{
				String path = xiUniverseFile.getPath();
				// A ZipException means the file could not be read as the expected archive,
				// reported as a version error; any other I/O failure is wrapped with the file
				// path.
				if (e instanceof ZipException) 
					throw ConversionError.BAD_VERSION.createException(e, path);
				else
					throw new NestedException(path, e);
			}
			
			// Without a session, only a JDBC-switch run may convert a universe whose id is
			// positive; such a universe is refused.
			if (managedSession == null && !isSwitch2JDBC)
		  {
		    if (xiUniverse.getId().intValue() > 0)
		    {
		    	String refusedName = xiUniverse.getName();
		    	xiUniverse = null;
		    	throw ConversionError.CMS_UNIVERSE.createException(null, refusedName);
		    }
		  }
					
			// checkSecurity reads the freshly loaded xiUniverse, so it must run after the load and
			// before the field is handed out.
			if (!checkSecurity())
			{
				xiUniverse = null;
				throw ConversionError.CMS_UNIVERSE.createException(null, xiUniverseFile.getName());
			}
			// A universe handed in already loaded gets an empty localizer in getXIUniverseLocalizer.
			unvLocalizer = loader.getLocalizer();
		}
		return xiUniverse;
	}

	/**
	 * @return Map ID Join
	 */
	@Override
	public Map<Integer, SQLJoin> getJoinsMap() {
		// Null until migrateDataFoundation has run.
		return joinsMap;
	}

	/**
	 * get all localized labels of unv universe
	 * @return
	 */
	private UnvLocalizer getXIUniverseLocalizer(){
		// A universe handed in already loaded comes with no localized labels.
		if (unvLocalizer == null)
			unvLocalizer = new UnvLocalizer();
		return unvLocalizer;
	}
	
	/**
	 * get all localized labels of converted unx universe
	 * @return
	 */
	@Override
	public EMFLocalizer getDSLUniverseLocalizer(){
		return dslUniverseLocalizer;
	}
	
	/**
	 * get all localized labels of converted unx data foundation layer
	 * @return
	 */
    @Override
    public EMFLocalizer getDSLDataFoundationLocalizer(){
    	return dslDataFoundationLocalizer;
    }
	
	/**
	 * Builds, per prompt name, a map from each supported locale to an array of value, status
	 * string, last-updated date and approved flag, or null where no entry exists. It reads
	 * xiUniverse and unvLocalizer directly, so both must be set first; getDSLUniverse ensures this
	 * by calling getXIUniverseLocalizer. Prompts sharing a name overwrite each other, and the last
	 * one wins.
	 */
	@Override
	public Map<String, Map<Locale, Object[]>> getXIPropmtTranValueMap(){
		Map<String, Map<Locale, Object[]>> xiPropmtTranValueMap = new HashMap<String, Map<Locale, Object[]>>();
		XIPrompt[] xiPropmts = xiUniverse.getPrompts().toArray(new XIPrompt[xiUniverse.getPrompts().size()]);
		LocaleInfo[] supportLocales = unvLocalizer.getSupportedLocales().toArray(new LocaleInfo[unvLocalizer.getSupportedLocales().size()]);
		for(int idx=0; idx<xiPropmts.length; idx++){
			Map<Locale, Object[]> transValueMap = new HashMap<Locale, Object[]>();
			//Get values
			for(int jdx=0; jdx<supportLocales.length; jdx++){
				// The slot order here is the order migratePromptLocalizer casts back: String,
				// String, Date, Boolean.
				Object[] entryValues = new Object[4];
				MessageValue.MessageEntry messageEntry = unvLocalizer.getMessageEntry(xiPropmts[idx], 0, supportLocales[jdx].getLocale(), false);
				if(messageEntry!=null){
					entryValues[0] = messageEntry.getValue();
					entryValues[1] = messageEntry.getStatus().getValue();
					entryValues[2] = messageEntry.getLastUpdated();
					entryValues[3] = messageEntry.getApproved();
					transValueMap.put(supportLocales[jdx].getLocale(), entryValues);
				}else{
					// A null entry is kept so the locale is present, and migratePromptLocalizer
					// skips it.
					transValueMap.put(supportLocales[jdx].getLocale(), null);
				}
			}
			xiPropmtTranValueMap.put(xiPropmts[idx].getName(), transValueMap);
		}
		
		return xiPropmtTranValueMap;
	}
	
	/**
	 * Builds the connection on first use from the loaded universe; failures are logged and
	 * rethrown unchecked, so callers such as migrateDataFoundation need no throws clause.
	 */
	private RelationalConnection getDSLConnection()
	{
		if (dslConnection == null)
		{
			try
			{
				XIUniverse xiUniverseToMigrate = getXIUniverse();
				dslConnection = migrateConnection(xiUniverseToMigrate);
			}
			catch (ConversionException e)
			{
				LOGGER.error(e);
				throw new RuntimeException(e);
			}
		}
		return dslConnection;
	}

	/**
	 * Lazily migrates the data foundation, which also forces the connection. The localizer is
	 * built only when the source has at least one supported locale; otherwise
	 * getDSLDataFoundationLocalizer keeps returning null.
	 */
	@Override
	public DataFoundation getDSLDataFoundation()
	{
		if (dslDataFoundation == null)
		{
			try
			{
				XIUniverse xiUniverseToMigrate = getXIUniverse();
				// migrateDataFoundation fills entitiesMapForDataFoundation, which the localizer
				// step below relies on.
				dslDataFoundation = migrateDataFoundation(xiUniverseToMigrate);
				//localized 
				if (getXIUniverseLocalizer().getSupportedLocales().size()>0)
					dslDataFoundationLocalizer = migrateDataFoundationLocalizer(getXIUniverseLocalizer());
			}
			catch (ConversionException e)
			{
				throw new RuntimeException(e);
			}
		}
		return dslDataFoundation;
	}
	
    /**
     * Returns the first repository entry whose name equals the reference's name; a matching ID
     * alone is not enough, and the ID check does not change which entry is returned.
     */
    private static UniverseReference getEquivalentXIReferenceList(XIUniverseReference xiRefInfo, List<UniverseReference> xiCoresReflist)
    {
      if (xiRefInfo == null || xiCoresReflist == null || xiCoresReflist.size() < 1)
        return null;
      
      for(UniverseReference xiCoreRef : xiCoresReflist)
      {
        if (xiCoreRef.getID() == xiRefInfo.getId() && xiCoreRef.getName().compareTo(xiRefInfo.getName())==0 ) return xiCoreRef;
        else if (xiCoreRef.getName().compareTo(xiRefInfo.getName())==0) return xiCoreRef;
      }
      return null;
    }
    
    /**
     * Matches by name only, delegating to the string overload.
     */
    private static UniverseReference getEquivalentDSLReferenceList(XIUniverseReference xiRefInfo, List<UniverseReference> dslCoresReflist)
    {
      if (xiRefInfo == null || dslCoresReflist == null || dslCoresReflist.size() < 1)
        return null;
      
      return getEquivalentDSLReferenceList(xiRefInfo.getName(), dslCoresReflist);
    }

    /**
     * Strips the last occurrence of the dotted unx extension from each converted name before an
     * exact, case-sensitive comparison. If that extension is ".unx", then "Sales.unx" becomes
     * "Sales" and matches a source named "Sales", while "sales" would not.
     */
    private static UniverseReference getEquivalentDSLReferenceList(String unvName, List<UniverseReference> dslCoresReflist)
    {
      if (unvName == null || dslCoresReflist == null || dslCoresReflist.size() < 1)
        return null;
      
      for(UniverseReference dslCoreRef : dslCoresReflist)
      {
        String sUnxName = "";
        sUnxName = dslCoreRef.getName();
        if(sUnxName != null && sUnxName.length() > 0)
        {
          // Entries with a null or empty name fall through to compareTo with that value unchanged.
          String dotedExtension = ExtensionTypes.getDottedExtension("unx");
          int extPos = sUnxName.lastIndexOf(dotedExtension);
          if (extPos != -1)
            sUnxName = sUnxName.substring(0, extPos);
        }
        if (sUnxName.compareTo(unvName)==0) return dslCoreRef;
      }
      return null;
    }

    /**
     * Returns null when cores are included in the conversion. Otherwise it queries the repository
     * for the source's core universes and pairs each source reference with its repository entry
     * and its converted counterpart. If the count of converted cores differs from the count of
     * references, the map comes back empty. A reference missing from the repository aborts the
     * whole conversion.
     */
    private HashMap<Integer,XIToDSLConverterCoreInfo> createUnvToUnxConvertReferenceMap(String cuidXIUniverse, XIUniverse xiUniverseToMigrate) {
        List<UniverseReference> xiCoresRefList = null;
        HashMap<Integer,XIToDSLConverterCoreInfo> convertReferenceMap = null;
        
        if (!isIncludeCoresOptions)
        {
            xiCoresRefList = getCoreUniverseInfos(cuidXIUniverse);
          
            XIParameters xiParameters = xiUniverseToMigrate.getParameters();
            int nCount = xiParameters.getUniverseReferences().size();
            
            convertReferenceMap = new HashMap<Integer,XIToDSLConverterCoreInfo>(nCount);
            
            // Pairing needs one converted core per reference; a size mismatch skips the loop
            // entirely.
            if ((dslUniverseCoresRefList != null) && (nCount == dslUniverseCoresRefList.size()))
            {
                int corePosition = 0;
                for(int i = 0; i < nCount; i++)
                {
                  XIUniverseReference xiCoreRefInfo = xiParameters.getUniverseReferences().get(i);
                    if (xiCoreRefInfo == null) continue;
                    
                    XIToDSLConverterCoreInfo xiToDSLCoreIDs = new XIToDSLConverterCoreInfo();//for each core universe added/referenced in Unv
                    
                    UniverseReference getXICoreRefInfo = null;
                    if ((getXICoreRefInfo = getEquivalentXIReferenceList(xiCoreRefInfo, xiCoresRefList)) == null)
                    {
                      String msgINFO = String.format("Cannot find the core universe %s in the repository" , xiCoreRefInfo.getName());
                      LOGGER.error(msgINFO);
                      throw ConversionError.NO_COREUNIVERSE_CMS.createException(null, xiCoreRefInfo.getName());
                    }
                    
                    // Positions are 1-based: the first reference, at index 0, is stored under key
                    // 1.
                    corePosition = (i+1);
                    xiToDSLCoreIDs.setXIUniversePos(corePosition);
                    xiToDSLCoreIDs.setXIUniverseId(getXICoreRefInfo.getID());
                    xiToDSLCoreIDs.setXIUniverseCuid(getXICoreRefInfo.getCuid());
                    xiToDSLCoreIDs.setXIUniverseName(getXICoreRefInfo.getName());
                    
                    UniverseReference getDSLCoreRefInfo = null;
                    // A reference found in the repository but with no converted counterpart is
                    // left out of the map without error.
                    if ((getDSLCoreRefInfo = getEquivalentDSLReferenceList(xiCoreRefInfo, dslUniverseCoresRefList)) == null)
                    {
                       continue;
                    }
                    
                    xiToDSLCoreIDs.setDSLUniverseId(getDSLCoreRefInfo.getID());
                    xiToDSLCoreIDs.setDSLUniverseCuid(getDSLCoreRefInfo.getCuid());
                    xiToDSLCoreIDs.setDSLUniverseName(getDSLCoreRefInfo.getName());
                    xiToDSLCoreIDs.setDSLRevisionNumber(getDSLCoreRefInfo.getRevisionNumber());
                    xiToDSLCoreIDs.setDSLUniversePath(getDSLCoreRefInfo.getRelativePath());
                    
                    // Only pairs that XIToDSLConverterCoreInfo judges equivalent are recorded.
                    if (xiToDSLCoreIDs.isEquivalent()) convertReferenceMap.put(corePosition,xiToDSLCoreIDs);
                }
            }
        }
        return convertReferenceMap;
    }

	/**
	 * A non-empty list is stored and, unless cores are included, switches on linked mode; a null
	 * or empty list falls back to the no-argument form. Linked mode only affects the loader if the
	 * universe has not been loaded yet, and the list is ignored once dslUniverse is cached.
	 */
	@Override
	public Universe getDSLUniverse(List<UniverseReference> unxCoresRefList) {
    if (unxCoresRefList != null && (unxCoresRefList == null || !unxCoresRefList.isEmpty())) {
      dslUniverseCoresRefList = unxCoresRefList;

      if (!isIncludeCoresOptions && dslUniverseCoresRefList != null && dslUniverseCoresRefList.size() > 0)
        bConvertUniverseLinked = true;
    }
    else
      return getDSLUniverse();
    
    // The reference map must exist before migrateUniverse, because the data foundation and
    // business-layer converters read it.
    if (dslUniverse == null)
    {
      XIUniverse xiUniverseToMigrate = getXIUniverse();
      if (xiUniverse.isPasswordProtected())
        throw ConversionError.PASSWORD_UNIVERSE.createException(null, xiUniverse.getName()); 

      // Linked mode is set only by the branch above, so the no-argument path never builds this
      // map.
      if (bConvertUniverseLinked)
        Unv2UnxConvertReferenceMap = createUnvToUnxConvertReferenceMap(cuidXIUniverse, xiUniverseToMigrate);
      dslUniverse = migrateUniverse(xiUniverseToMigrate);
      //localized 
      if (getXIUniverseLocalizer().getSupportedLocales().size()>0)
        dslUniverseLocalizer = migrateUniverseLocalizer(getXIUniverseLocalizer());
      
      // Prompt translations are copied only when the prompt option is on and a localizer was
      // produced, that is, when the source has locales.
      if (isAutoConvertPromptOptions && dslUniverseLocalizer != null)
        migratePromptLocalizer(dslUniverse, dslUniverseLocalizer, getXIPropmtTranValueMap());
    }
    
    return dslUniverse;
	}

	/**
	 * Same pipeline as the list form, without linked-universe handling; password-protected
	 * universes are refused before any migration starts.
	 */
	@Override
	public Universe getDSLUniverse()
	{
		if (dslUniverse == null)
		{
			XIUniverse xiUniverseToMigrate = getXIUniverse();
			if (xiUniverse.isPasswordProtected())
				throw ConversionError.PASSWORD_UNIVERSE.createException(null, xiUniverse.getName());
			dslUniverse = migrateUniverse(xiUniverseToMigrate);
			//localized 
			if (getXIUniverseLocalizer().getSupportedLocales().size()>0)
				dslUniverseLocalizer = migrateUniverseLocalizer(getXIUniverseLocalizer());
			if (isAutoConvertPromptOptions && dslUniverseLocalizer!=null)
				migratePromptLocalizer(dslUniverse, dslUniverseLocalizer, getXIPropmtTranValueMap());
		}
		return dslUniverse;
	}
	
	@Override
	public List<BusinessSecurityAccess> getBSAs()
	{
		return bsas;
	}
	
	@Override
	public List<DataFoundationSecurityAccess> getDSAs() {
		return dsas;
	}
	
	@Override
	public com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions getDSO() {
		return dso;
	}
	
	/**
	 * Copies translated prompt questions into the target localizer, matching each target prompt's
	 * question against the source prompt names used as keys in the map. Prompts without
	 * translations, and locales the map holds as null, are skipped.
	 */
	private void migratePromptLocalizer(Universe theUniverse, EMFLocalizer blxToLocalizer, Map<String, Map<Locale, Object[]>> XIPropmtTranValueMap) {
		if(theUniverse==null){
			return;
		}
		EList<Prompt> prompts = theUniverse.getPrompts();
		for(Prompt prompt : prompts){
			String promptName = prompt.getQuestion();
			Map<Locale, Object[]> transValueMap = XIPropmtTranValueMap.get(promptName);
			if(transValueMap==null || transValueMap.isEmpty())continue;
			List<Locale> locales = blxToLocalizer.getSupportedLocale();
			for(Locale loc : locales){
				// Locales come from the target localizer, so a locale absent from the source map
				// yields null and is skipped.
				Object[] entries = transValueMap.get(loc);
				if(entries!=null){
					AbstractLocalizer.MessageEntry<EAttribute> messageEntry = blxToLocalizer.getMessageEntry(prompt, ParameterPackage.eINSTANCE.getPrompt_Question(), loc, true);
					if(messageEntry!=null){
						// The casts follow the slot order built in getXIPropmtTranValueMap.
						messageEntry.setValue((String) entries[0]);
						messageEntry.setStatus(MessageStatus.getStatus((String)entries[1]));
						messageEntry.setLastUpdated((Date)entries[2]);
						messageEntry.setApproved((Boolean)entries[3]);
					}
				}
			}
		}

	}
	
	/**
	 * Creates a new loader on each call. A default provider is stored in the field on first use,
	 * so setCoreUniverseProvider only takes effect if called before the first load.
	 */
	private IXIUniverseLoader getXIUniverseLoader()
	{
		IXIUniverseLoader xiUniverseLoader = XIUniverseLoaderFactory.createXIUniverseLoader();
		// The handler's check hook is empty, so loading performs no extra validation here.
		xiUniverseLoader.setLoaderHandler(new IXILoaderHandler()
		{

			@Override
			public void checkUniverse(XIUniverse universe)
			{
				// we can add checking code before migrating
			}
		});
		if(xiCoreUniverseProvider==null){
			xiCoreUniverseProvider = new NullCoreUniverseProvider();
		}
		// The JDBC switch puts the loader into its test-only mode.
		if (isSwitch2JDBC)
			xiUniverseLoader.setForTestOnly();
		
		if (bConvertUniverseLinked)
		{
		        xiUniverseLoader.setConvertLinkedUniverse(bConvertUniverseLinked);
		}
		
		xiUniverseLoader.setCoreUniverseProvider(xiCoreUniverseProvider);
  		xiUniverseLoader.enableMask(192, true);
		return xiUniverseLoader;
	}

	/**
	 * With the JDBC switch on, the migrated connection is rewritten onto the JDBC network layer
	 * before it is cached.
	 */
	private RelationalConnection migrateConnection(XIUniverse xiUniverseToMigrate) throws ConversionException
	{
		XIToDSLConnectionConverter connectionConverter = new XIToDSLConnectionConverter(solver);
		connectionConverter.setStatistics(stats);
		RelationalConnection connection  = connectionConverter.migrate(xiUniverseToMigrate, isSwitch2JDBC);
		if (isSwitch2JDBC)
		{
			overrideConnectionToJDBC(connection);
		}
		return connection;
	}

	/**
	 * The equals signs are backslash-escaped, so these match the escaped form in which the
	 * connection string stores parameters.
	 */
	private static String DF_PARAMETER1 = "<Parameter ID\\=\"DATASOURCE\" Category\\=\"CREDENTIALS\" Type\\=\"String\">";
	private static String DF_PARAMETER2 = "<Parameter ID\\=\"DATABASE\" Category\\=\"CREDENTIALS\" Type\\=\"String\">%s</Parameter>";
	private static String DF_PARAMETER3 = "</Parameter>";
	
	/**
	 * Leaves connections already on JDBC unchanged. Otherwise it sets the network layer to JDBC
	 * and may rename the database: the three source-to-target constant pairs are tested in the
	 * order shown, only the first match applies, and it replaces the whole name.
	 */
	private void overrideConnectionToJDBC(RelationalConnection connection) 
	{ 
		if(!connection.getNetworkLayer().equals(JDBC))
		{
			// insert a DATABASE parameter holding the DATASOURCE value in front of the DATASOURCE parameter.
			String connectionString = connection.getConnectionString();
			if (connectionString.contains(DATA_FEDERATOR))
			{
				// index2 is an offset from index1, not from the start. Example: if the opening tag
				// starts at 10, is 70 characters long and the value is "ds1", then index2 is 73
				// and value is the text from 80 to 83.
				int index1 = connectionString.indexOf(DF_PARAMETER1);
				int index2 = connectionString.substring(index1).indexOf(DF_PARAMETER3);
				String value = connectionString.substring(index1+DF_PARAMETER1.length(),index2 + index1);
				String dataBaseParameter = String.format(DF_PARAMETER2, value);
				// The full DATASOURCE element, from its opening tag through its closing tag.
				String dataSourceParameter = connectionString.substring(index1, index1+index2+DF_PARAMETER3.length());
				final String replacement = dataBaseParameter + dataSourceParameter;
				// The DATABASE element is placed in front of the DATASOURCE element, which stays
				// as it was.
				connectionString = connectionString.replace(dataSourceParameter, replacement);
				// Every occurrence of ODBC in the whole string becomes JDBC, not only inside the
				// parameters.
				connection.setConnectionString(connectionString.replaceAll("ODBC", "JDBC"));
			}
			// Only the matching branch above rewrites the connection string; for other connections
			// just the layer and database name change.
			connection.setNetworkLayer(JDBC);
						
			// Access ==> MS SQL Server 2000
			if(connection.getDataBase().contains(ACCESS))
			{
				connection.setDataBase(MS_SQL_SERVER_2000);
			}
			
			else if (connection.getDataBase().contains(GENERIC_ODBC_DATASOURCE))
			{
				connection.setDataBase(GENERIC_JDBC_DATASOURCE);
			}
			else if (connection.getDataBase().contains(TERADATA_V2_R4))
			{
				connection.setDataBase(TERADATA_V2_R5);
			}
		}
	}
	
	/**
	 * Rejects OLAP universes, forces the connection, and passes the test-only and linked-mode
	 * settings to the converter before migrating.
	 */
	private DataFoundation migrateDataFoundation(XIUniverse xiUniverseToMigrate)
	{
		if (XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate))
		{
			throw new RuntimeException("Universe should be relational");
		}
		RelationalConnection connection = getDSLConnection();
		XIToDSLDataFoundationConverter dataFoundationConverter = new XIToDSLDataFoundationConverter(solver);
		dataFoundationConverter.setStatsLogger(stats);
		if (isSwitch2JDBC)
		{
			dataFoundationConverter.setForTestOnly();
		}
		if (bConvertUniverseLinked)
		{
		  dataFoundationConverter.setConvertUniverseLinked(bConvertUniverseLinked);
		  dataFoundationConverter.setUnv2UnxConvertReferenceMap(Unv2UnxConvertReferenceMap);
		}
		DataFoundation dataFoundation = dataFoundationConverter.migrate(xiUniverseToMigrate, connection);
		// These maps are read later by migrateUniverse and migrateDataFoundationLocalizer, so they
		// must be captured here.
		joinsMap = dataFoundationConverter.getJoinsMap();
		entitiesMapForDataFoundation = dataFoundationConverter.getEntitiesMapForDataFoundation();
		return dataFoundation;
	}

	
	/**
	 * Rejects stored-procedure and OLAP universes, then builds the data foundation and the
	 * business layer on top of it, and keeps the security objects and entity map the
	 * business-layer converter produced.
	 */
	private Universe migrateUniverse(XIUniverse xiUniverseToMigrate) throws ConversionException
	{
		Universe universe = null;
		if (XIToDSLConverterHelper.isStoredProcUniverse(xiUniverseToMigrate)) {
			throw ConversionError.STOREPROC_UNIVERSE.createException(null, xiUniverseToMigrate.getName());
		}
		if (XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate)) {
			throw ConversionError.OLAP_UNIVERSE.createException(null, xiUniverseToMigrate.getName());
		}
		// Replacing stats here means the connection, data foundation and business layer built
		// below all report into this new instance, unless the data foundation was already built
		// earlier.
		stats = new XIStatistics(xiUniverse);
		// Also sets joinsMap, which the business-layer migration below needs.
		DataFoundation dataFoundation = getDSLDataFoundation();
		if (dataFoundation == null) {
			throw new RuntimeException("Could not migrate data foundation");
		}
		XIToDSLBusinessLayerConverter xiToDSLBusinessLayerConverter = new XIToDSLBusinessLayerConverter(solver);
		xiToDSLBusinessLayerConverter.setStatistics(stats);
		if (bConvertUniverseLinked)
		{
		  xiToDSLBusinessLayerConverter.setConvertUniverseLinked(bConvertUniverseLinked);
      xiToDSLBusinessLayerConverter.setUnv2UnxConvertReferenceMap(Unv2UnxConvertReferenceMap);
		}
		// The session goes to the business-layer converter; it may be null when the universe
		// needed no repository access.
		universe = xiToDSLBusinessLayerConverter.migrate(xiUniverseToMigrate, cuidXIUniverse, dataFoundation, joinsMap, managedSession);
		//add to format the prompt name
		if(isAutoConvertPromptOptions){
			xiToDSLBusinessLayerConverter.convertPrompts(universe);
			// Writes each source prompt's index, id and name to standard output.
			XIPrompt[] xiPropmts = xiUniverse.getPrompts().toArray(new XIPrompt[xiUniverse.getPrompts().size()]);
			for(int idx=0; idx<xiPropmts.length; idx++){
				System.out.println("XIPrompt INFO: Index="+idx+"; promptId="+xiPropmts[idx].getId()+"; promptName="+xiPropmts[idx].getName());
			}
		}
		// Stored so the security getters return them; they stay null until this method has run.
		dsas = xiToDSLBusinessLayerConverter.getDSAs();
		bsas = xiToDSLBusinessLayerConverter.getBSAs();
		dso = xiToDSLBusinessLayerConverter.getDSO();
		bso = xiToDSLBusinessLayerConverter.getBSO();
		rightInfos = xiToDSLBusinessLayerConverter.getExplicitPrincipals();
		entitiesMapForUniverse = xiToDSLBusinessLayerConverter.getEntitiesMapForUniverse();
		return universe;
	}
	
    /**
     * Reads dslUniverse and entitiesMapForUniverse, so it runs only after migrateUniverse has set
     * both. The localizer is attached to the universe as an EMF adapter.
     */
    private EMFLocalizer migrateUniverseLocalizer(UnvLocalizer xiLocalizer){
    	XIToLocalizerConvert xiToLocalizerConvert = new XIToLocalizerConvert();
    	EMFLocalizer target = new EMFLocalizer(dslUniverse);
    	dslUniverse.eAdapters().add(target);
    	return 	xiToLocalizerConvert.migrate(xiLocalizer, target, entitiesMapForUniverse);
    }

    /**
     * Reads dslDataFoundation and entitiesMapForDataFoundation, so it must follow
     * migrateDataFoundation.
     */
    private EMFLocalizer migrateDataFoundationLocalizer(UnvLocalizer xiLocalizer){
    	XIToLocalizerConvert xiToLocalizerConvert = new XIToLocalizerConvert();
    	EMFLocalizer target = new EMFLocalizer(dslDataFoundation);
    	dslDataFoundation.eAdapters().add(target);
    	return 	xiToLocalizerConvert.migrate(xiLocalizer, target, entitiesMapForDataFoundation);
    }
	
	/**
	 * Must be called before the universe is loaded, because getXIUniverseLoader installs a default
	 * provider when this field is null.
	 */
	@Override
	public void setCoreUniverseProvider(IXICoreUniverseProvider xiCoreUniverseProvider) {
		this.xiCoreUniverseProvider = xiCoreUniverseProvider;
	}
	/**
	 * @return the bso
	 */
	@Override
	public BusinessSecurityOptions getBSO() {
		return bso;
	}
	/**
	 * @return the rightInfos
	 */
	@Override
	public Object getRightInfos() {
		return rightInfos;
	}
	
	/**
	 * Returns the CUIDs of the objects found by the repository query, in result order. It requires
	 * a non-null session; SDK and session failures are both reported as core-universe errors.
	 */
	@Override
	public List<String> getCoreUniverseIDs() throws ConversionException{
		IEnterpriseSession eSession;
		IInfoStore infoStore;
		// The query uses the parents relation between a fixed CUID literal and this universe's
		// CUID.
		String q = String.format("SELECT SI_ID, SI_NAME, SI_CUID, SI_REVISIONNUM from CI_APPOBJECTS where parents(\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")",cuidXIUniverse);
		try{
			eSession = managedSession.getNativeSession().getSessionHandler(IEnterpriseSession.class);
			infoStore = (IInfoStore) eSession.getService("InfoStore");
			IInfoObjects col = infoStore.query(q);
			int size = col.size();
			List<String> result = new ArrayList<String>(size);
			for(int i=0; i<size; i++){
				IInfoObject info = col.get(i);
				result.add(info.getCUID());
			}
			return result;
		} catch(SDKException e){
			throw ConversionError.CORE_UNIVERSE.createException(e);
		} catch(SessionException e){
			throw ConversionError.CORE_UNIVERSE.createException(e);
		}
	}
	
    /**
     * Same query as getCoreUniverseIDs, but builds UniverseReference objects with id, CUID, title
     * and revision. A null or empty argument falls back to cuidXIUniverse. It returns null if the
     * query yields no collection, and skips null entries.
     */
    @Override
    public List<UniverseReference> getCoreUniverseInfos(String xiCUID) throws ConversionException {
		IEnterpriseSession eSession;
		IInfoStore infoStore;
		List<UniverseReference> result = null;
		
		String sQuery = null;
		if ((xiCUID != null) && (!xiCUID.isEmpty()))
          sQuery = String.format("SELECT SI_ID, SI_NAME, SI_CUID, SI_REVISIONNUM from CI_APPOBJECTS where parents(\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")", xiCUID);
		else
          sQuery = String.format("SELECT SI_ID, SI_NAME, SI_CUID, SI_REVISIONNUM from CI_APPOBJECTS where parents(\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")", cuidXIUniverse);
		try{
			eSession = managedSession.getNativeSession().getSessionHandler(IEnterpriseSession.class);
			infoStore = (IInfoStore) eSession.getService("InfoStore");
			IInfoObjects infoObjectsCollection = infoStore.query(sQuery);
			if (infoObjectsCollection != null) {
			  int size = infoObjectsCollection.size();
			  result = new ArrayList<UniverseReference>(size);
			  for(int i=0; i<size; i++){
				  IInfoObject obj = infoObjectsCollection.get(i);
				  if (obj != null) {
					  UniverseReference unvInfos = new UniverseReference();
					  unvInfos.setID(obj.getID());
					  unvInfos.setCuid(obj.getCUID());
					  unvInfos.setName(obj.getTitle());

					  // The revision is set only when the property value is an Integer; otherwise
					  // the reference keeps its default revision.
					  Object val = obj.properties().getProperty("SI_REVISIONNUM").getValue();
					  if (val instanceof Integer)
						  unvInfos.setRevisionNumber(((Integer)val).intValue());
					  result.add(unvInfos);
				  }
			  }
			}
			return result;
		} catch(SDKException e){
			throw ConversionError.CORE_UNIVERSE.createException(e);
		} catch(SessionException e){
			throw ConversionError.CORE_UNIVERSE.createException(e);
		}
	}
	
	/**
	 * The JDBC switch always passes; without a session, a universe with a non-empty CUID is
	 * refused.
	 */
	@Override
	  public boolean checkSecurity()
	  {
			if (isSwitch2JDBC)
				return true;
			if (managedSession == null && (xiUniverse.getCuid()!=null && (xiUniverse.getCuid().length()>0)))
				return false;
			return true;
	  }
  
	/**
	 * Checks both paths, then records them as given, not the trimmed forms returned by
	 * checkUniverseRepositoryPath.
	 */
	@Override
	public void convertUniverse(final String sourceUnvFilePath, final String destinationFolder, final String newResourceName) throws ConversionException 
	{
	  checkUniverseRepositoryPath(sourceUnvFilePath);
	  setSourceUnvFilePath(sourceUnvFilePath);
	  
	  checkUniverseRepositoryPath(destinationFolder);
	  setDestinationPath(destinationFolder);
	}

	/**
	 * Returns the part of the path after the root, or null. Examples: "/Universes/Sales" gives
	 * "/Sales", "/Universes" gives "", and "/UniversesX", "Universes/a" or "/Universes/a/" give
	 * null.
	 */
	private static String checkUniverseRepositoryPath(String repositoryPath) {
	  if (repositoryPath == null || repositoryPath.length() == 0)
		return null;
	  
	  final String sUNIVERSES_ROOT = "/Universes";
	  boolean ok = isPath(repositoryPath);
	  // isPath runs first and needs a non-empty string, which the check above guarantees.
	  if (ok && isUnder(sUNIVERSES_ROOT, repositoryPath))
		return repositoryPath.substring(sUNIVERSES_ROOT.length());
	  
	  return null;
	}
	
	/**
	 * Only the root itself, or a path continuing with a slash right after the root, counts as
	 * under it, so "/UniversesX" is rejected.
	 */
	private static boolean isUnder(String root, String path) {
	  int rootLength = root.length();
	  int pathLength = path.length();
	  if (rootLength == pathLength)
		return root.equals(path);
	  // A path of exactly the root's length was handled above, so anything not longer than the
	  // root is rejected here.
	  if ((rootLength + 1) > pathLength)
		return false;
	  return path.startsWith(root) && path.charAt(rootLength) == '/';
	}

	/**
	 * Requires a leading slash, and no trailing slash except for "/" itself; the string must be
	 * non-empty.
	 */
	private static boolean isPath(String repositoryPath) {
	  boolean ok = false;
	  char first = repositoryPath.charAt(0);
	  int length = repositoryPath.length();
	  char last = repositoryPath.charAt(length - 1);
	  ok = (first == '/') && ((length == 1) || (last != '/'));
	  return ok;
	}

	/**
	 * Returns whichever statistics object is current, which is the one migrateUniverse created
	 * once it has run.
	 */
	@Override
	public IXIStatistic getStatLogger() {
		return stats;
	}
	
	public void setStatisticsLogger(XIStatistics stats) {
	    this.stats = stats;
	  }
}
