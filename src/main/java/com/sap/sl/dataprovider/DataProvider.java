package com.sap.sl.dataprovider;

import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.parameter.ParameterProvider;

import java.util.Date;

/**
 * A query on a data source together with the state of its last run.
 */
public interface DataProvider extends ParameterProvider {

	String getID();

	String getName();

	int getSamplingSize();

	void setSamplingSize(int samplingSize);

	int getRowCount();

	int getDuration();

	boolean isPartialResult();

	Date getRefreshDate();

	DataSourceHeader getDataSourceHeader();

	DataProviderCapability getCapability();

	/**
	 * Gets the provider ready to run.
	 *
	 * @return whether it can run without further answers
	 */
	boolean prepareToRefresh();
}
