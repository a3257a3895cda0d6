/*
 * Gives subclasses the info store of a managed session, a query for one connection InfoObject by
 * SI_ID, and setters for the numbered name and value entries under SI_CONNECTION_PARAMETERS. Every
 * typed setter turns its value into a string and ends in setParameter, which creates missing
 * containers and keeps SI_TOTAL at least as large as the highest index written.
 * updateConnObjectProp builds on this to replace entries by name or append new ones, and SDK
 * failures surface as the unchecked SecuredConnectionException.
 */
package com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the writers of connection InfoObjects: the connection parameters are stored as
 * numbered entries (1..n) of name and value under SI_CONNECTION_PARAMETERS, with their count in
 * SI_TOTAL.
 */
public abstract class AbstractConnectionPersistence {

	private static final String SI_TOTAL = "SI_TOTAL"; //$NON-NLS-1$

	protected final ManagedSession managedSession;

	protected final IInfoStore infoStore;

	protected AbstractConnectionPersistence(ManagedSession managedSession) throws SecuredConnectionException {
		this.managedSession = managedSession;
		this.infoStore = RepositoryHelper.getInfoStore(managedSession);
	}

	/**
	 * The connection InfoObject of the given ID.
	 */
	protected IInfoObjects getConnectionObjectsCollection(int id) throws SDKException, SessionException {
		return infoStore.query("select * from ci_appobjects where SI_ID=" + id); //$NON-NLS-1$
	}

	/**
	 * Sets the parameter at the given position of the connection parameters.
	 */
	protected void setConnObjectProp(IProperties props, int index, String name, String value) {
		// SDKException is checked, so it is wrapped to let subclasses call this without declaring
		// it.
		try {
			setParameter(props, index, name, value);
		} catch (SDKException e) {
			throw new SecuredConnectionException(e);
		}
	}

	private void setParameter(IProperties props, int index, String name, String value) throws SDKException {
		IProperties parameters = props.getProperties(SecuredConnectionHelper.SI_CONNECTION_PARAMETERS);
		// An object without parameters gets an empty container, which is read back so that later
		// entries nest inside it.
		if (parameters == null) {
			props.add(SecuredConnectionHelper.SI_CONNECTION_PARAMETERS, null, 0);
			parameters = props.getProperties(SecuredConnectionHelper.SI_CONNECTION_PARAMETERS);
		}
		String key = String.valueOf(index);
		IProperties entry = parameters.getProperties(key);
		if (entry == null) {
			parameters.add(key, null, 0);
			entry = parameters.getProperties(key);
		}
		entry.setProperty(SecuredConnectionHelper.SI_NAME, name);
		entry.setProperty(SecuredConnectionHelper.SI_VALUE, value);
		Object total = parameters.getProperty(SI_TOTAL) == null ? null : parameters.getProperty(SI_TOTAL).getValue();
		// SI_TOTAL only grows: with a total of 3, writing index 5 sets it to 5 and writing index 2
		// leaves it at 3; a missing or non-Integer total is replaced by the index.
		if (!(total instanceof Integer) || (Integer) total < index) {
			parameters.setProperty(SI_TOTAL, index);
		}
	}

	protected void setConnObjectProp(IProperties props, int index, String name, int value) {
		setConnObjectProp(props, index, name, String.valueOf(value));
	}

	protected void setConnObjectProp(IProperties props, int index, String name, boolean value) {
		setConnObjectProp(props, index, name, String.valueOf(value));
	}

	/**
	 * Sets the given parameters: an existing entry of the same name takes the new value, the
	 * others are added after the last one.
	 */
	protected void updateConnObjectProp(IProperties props, HashMap<String, String> parameters) {
		IProperties existing = props.getProperties(SecuredConnectionHelper.SI_CONNECTION_PARAMETERS);
		int total = 0;
		Map<String, Integer> positions = new HashMap<String, Integer>();
		// Maps each stored name to its position in 1..total so updates reuse it; positions with no
		// entry or no name are skipped, and for a repeated name the higher position wins.
		if (existing != null && existing.getProperty(SI_TOTAL) != null) {
			total = ((Number) existing.getProperty(SI_TOTAL).getValue()).intValue();
			for (int i = 1; i <= total; i++) {
				IProperties entry = existing.getProperties(String.valueOf(i));
				if (entry != null && entry.getProperty(SecuredConnectionHelper.SI_NAME) != null) {
					positions.put(String.valueOf(entry.getProperty(SecuredConnectionHelper.SI_NAME).getValue()), i);
				}
			}
		}
		for (Map.Entry<String, String> parameter : parameters.entrySet()) {
			Integer position = positions.get(parameter.getKey());
			if (position == null) {
				// Example: SERVER is stored at 1 and USER at 2 with total 2; updating USER and
				// DATABASE writes USER at 2 and DATABASE at 3, which raises SI_TOTAL to 3. New
				// names are numbered in the HashMap's iteration order.
				position = ++total;
			}
			setConnObjectProp(props, position, parameter.getKey(), parameter.getValue());
		}
	}
}
