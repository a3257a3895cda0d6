/*
 * Immutable value holder: the constructor fills five final fields and the getters only read them
 * back, with no logic of their own.
 */
package com.torvevia.mds.publishing;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.universe.Universe;
import java.util.List;

/**
 * A universe with its security: data foundation and business security accesses and options.
 */
public class UniverseSecurity {

	private final Universe universe;

	private final List<DataFoundationSecurityAccess> dataFoundationSecurityAccessList;

	private final List<BusinessSecurityAccess> businessSecurityAccessList;

	private final DataSecurityOptions dataSecurityOptions;

	private final BusinessSecurityOptions businessSecurityOptions;

	/**
	 * No argument is checked, so a null passed in comes straight back from its getter; both lists
	 * are kept by reference, not copied, so later changes through the caller's list show here.
	 */
	public UniverseSecurity(Universe universe, List<DataFoundationSecurityAccess> dataFoundationSecurityAccessList,
			List<BusinessSecurityAccess> businessSecurityAccessList, DataSecurityOptions dataSecurityOptions,
			BusinessSecurityOptions businessSecurityOptions) {
		this.universe = universe;
		this.dataFoundationSecurityAccessList = dataFoundationSecurityAccessList;
		this.businessSecurityAccessList = businessSecurityAccessList;
		this.dataSecurityOptions = dataSecurityOptions;
		this.businessSecurityOptions = businessSecurityOptions;
	}

	public Universe getUniverse() {
		return universe;
	}

	/**
	 * Returns the very list object the constructor received, so callers that modify it alter this
	 * holder's contents too.
	 */
	public List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessList() {
		return dataFoundationSecurityAccessList;
	}

	public List<BusinessSecurityAccess> getBusinessSecurityAccessList() {
		return businessSecurityAccessList;
	}

	/**
	 * Returns the options object as given; only the field is final, not the object it points to.
	 */
	public DataSecurityOptions getDataSecurityOptions() {
		return dataSecurityOptions;
	}

	public BusinessSecurityOptions getBusinessSecurityOptions() {
		return businessSecurityOptions;
	}
}
