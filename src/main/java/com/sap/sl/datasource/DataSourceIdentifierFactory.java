package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.parameter.Answer;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds the identifier of a data source from the description of where it comes from and the
 * answers of its parameters. The given objects are copied into the identifier.
 */
public final class DataSourceIdentifierFactory {

	public static final DataSourceIdentifierFactory INSTANCE = new DataSourceIdentifierFactory();

	private DataSourceIdentifierFactory() {
	}

	public DataSourceIdentifier createDataSourceIdentifier(DataSourceInfo dataSourceInfo) {
		return createDataSourceIdentifier(dataSourceInfo, null);
	}

	public DataSourceIdentifier createDataSourceIdentifier(DataSourceInfo dataSourceInfo, List<? extends Answer> answers) {
		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
		if (answers != null) {
			dataSourceIdentifier.getAnswers().addAll(EcoreUtil.copyAll(answers));
		}
		return dataSourceIdentifier;
	}
}
