/*
 * Builds plain data providers in two steps: a subclass creates the provider in createDataProvider,
 * and buildDataProvider then finalizes it before handing it back. Two static helpers read and
 * write string properties in an open data source's property bag, and the writer creates the bag on
 * first use.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractPDProvider;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.datasourceinfo.impl.OpenDataSourceInfoImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public abstract class AbstractDataProviderBuilder implements DataProviderBuilder {
	
	@Override
	public final AbstractPDProvider buildDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo, 
			List<Answer> answerList, String dataProviderName, QuerySpec querySpec) {
		// createDataProvider must not return null, because the result is dereferenced at once for
		// finalizeCreation.
		AbstractPDProvider result = createDataProvider(session, dataSourceInfo, answerList, dataProviderName, querySpec);
		result.finalizeCreation();
		return result;
	}

	public static final String getDataSourceInfoProperty(OpenDataSourceInfo dataSourceInfo, String key) {
		PropertyBag pb = dataSourceInfo.getPropertyBag();
		// A missing property bag yields null rather than an exception, and reading never creates
		// the bag.
		return (pb == null) ? null : pb.getPropertyValue(key);
	}

	public static final void setDataSourceInfoProperty(OpenDataSourceInfo dataSourceInfo, String key, String propertyValue) {
		PropertyBag pb = dataSourceInfo.getPropertyBag();
		// A new bag can only be attached through the OpenDataSourceInfoImpl cast, so a data source
		// of another implementation that has no bag yet fails here with a ClassCastException.
		if (pb == null) {
			pb = CommonFactory.eINSTANCE.createPropertyBag();
			((OpenDataSourceInfoImpl) dataSourceInfo).setPropertyBag(pb);
		}
		pb.setPropertyValue(key, propertyValue);
	}
	
	/**
	 * @param session the current session
	 * @param dataSourceInfo the datasource specification
	 * @param answerList the associated answer list
	 * @param dataProviderName the name to give to the data provider
	 * @return A new data provider initialized with the above information
	 */
	protected abstract AbstractPDProvider createDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo, List<Answer> answerList, String dataProviderName,
			QuerySpec querySpec);
}
