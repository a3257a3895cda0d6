/*
 * Declares the contract for a converter that takes a source universe file and yields target-model
 * parts: data foundation, universe, both localizers, business and data security settings, and a
 * join map keyed by Integer. Callers configure it through setters for source path, destination
 * path or folder, option bits and a core-universe provider, then call convertUniverse, which may
 * throw ConversionException. Core-universe IDs and infos come from methods that can also throw
 * ConversionException. Options travel as a single int built from the mask constants below.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.universe.Universe;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface IXIToDSLUniverseConverter {
	
	/**
	 * Each mask is a single distinct bit from 0x01 to 0x80, so options combine with bitwise OR and
	 * are tested with AND; NONE is 0. Example: SWITCH2JDBC | INCLUDE_CORES = 0x02 | 0x10 = 0x12,
	 * which is what the factory builds when JDBC switching is requested.
	 */
	public static final int NONE_OPTION_VALUE_MASK					= 0x00000000; 
	public static final int CONVERT_LOCAL_OPTION_VALUE_MASK    		= 0x00000001;  
	public static final int SWITCH2JDBC_OPTION_VALUE_MASK      		= 0x00000002;  
	public static final int AUTO_CONVERT_PROMPT_OPTION_VALUE_MASK   = 0x00000004;
	public static final int OVERWRITE_OPTION_VALUE_MASK				= 0x00000008;
	public static final int INCLUDE_CORES_OPTION_VALUE_MASK			= 0x00000010;
	public static final int KEEP_DESTINATION_OPTION_VALUE_MASK		= 0x00000020;
	public static final int CHANGE_DESTINATION_OPTION_VALUE_MASK	= 0x00000040;
	public static final int SAVE_ALL_USER_OPTION_VALUE_MASK			= 0x00000080;
	
	/**
	 * Expects the OR of the mask constants above, or 0 for none.
	 */
	public void setConvertOptions(int nConvertvalue);
	public void setSourceUnvFilePath(String sourceUnvFilePath);
	public void setDestinationPath(String destinationFilePath);
	public void setDestinationFolder(RepositoryFolder destinationFolder);
	public String getSourceUnvFilePath();
	public String getDestinationPath();
	void convertUniverse(String sourceUnvFilePath,String destinationPath, String customerDimension) throws ConversionException;
	XIUniverse getXIUniverse() throws ConversionException;
	DataFoundation getDSLDataFoundation();
	Universe getDSLUniverse();
	Universe getDSLUniverse(List<UniverseReference> universeReferences);
	public EMFLocalizer getDSLUniverseLocalizer();
	public EMFLocalizer getDSLDataFoundationLocalizer();
	/**
	 * The outer key is a String, the inner key a Locale, and each locale maps to an Object array.
	 */
	public Map<String, Map<Locale, Object[]>> getXIPropmtTranValueMap();
	public List<BusinessSecurityAccess> getBSAs();
	public List<DataFoundationSecurityAccess> getDSAs();
	public DataSecurityOptions getDSO();
	public BusinessSecurityOptions getBSO();
	public Map<Integer, SQLJoin> getJoinsMap();		
	void setCoreUniverseProvider(IXICoreUniverseProvider coreUniverseProvider);
	Object getRightInfos();
	List<String> getCoreUniverseIDs() throws ConversionException;
	List<UniverseReference> getCoreUniverseInfos(String xiCoreUniverseId) throws ConversionException;
	boolean checkSecurity();
	IXIStatistic getStatLogger();
}
