/*
 * Implements workspace operations on WorkspaceImpl: adding providers through DataProviderFactory
 * under the session monitor's write lock, then listing, preparing, running, purging, duplicating,
 * removing, moving and renaming them. Most methods act only when the workspace is a WorkspaceImpl
 * and otherwise do nothing, return false or return an empty list. Duplicate, remove and rename
 * cast straight to WorkspaceImpl and first call checkDataProviderInWorkspace. cancel and
 * getParametersList always throw UnsupportedOperationException, and getDataResultInfo returns
 * null.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderMonitor;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.sl.workspace.service.exception.DataProviderDuplicatedNameException;
import com.sap.sl.workspace.service.exception.DataProviderNotInWorkspaceException;
import com.sap.sl.workspace.service.exception.LastDataProviderInWorkspaceException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkspaceServiceImpl extends AbstractManagedService implements 
		WorkspaceService {
	private static final long serialVersionUID = 1L;

	public WorkspaceServiceImpl()
	{
		super();
	}
	
	@Override
	public DataProvider addDataProvider(Workspace workspace, DataSourceInfo dsInfo) {
		// A null name is handed on to DataProviderFactory, and hidden objects are excluded.
		return addDataProvider(workspace, dsInfo, null, false);
	}

	@Override
	public DataProvider addDataProvider(Workspace workspace, DataSourceInfo dsInfo, boolean includeHiddenObjects) {
		return addDataProvider(workspace, dsInfo, null, includeHiddenObjects);
	}

	@Override
	public DataProvider addDataProvider(Workspace workspace, DataProviderSpecification dpSpecification) {
		return addDataProvider(workspace, dpSpecification.getDataSourceInfo(), dpSpecification.getDataProviderName(), false);
	}

	/**
	 * Two locks apply: synchronized serialises adds through this service instance, and the session
	 * monitor's write lock excludes the other users of that monitor. The lock is taken before the
	 * inner try, so a failed acquire is never followed by a release.
	 */
	private synchronized DataProvider addDataProvider(Workspace workspace, DataSourceInfo dsInfo, 
			String dataProviderName, boolean includeHiddenObjects) {
		// The scope is closed in the outer finally, so it ends even when locking or creation
		// throws.
		Scope.Scoper scoper = TraceLog.L.scope("WorkspaceServiceImpl::add DataProvider [%s]", toString());
		try
		{
			ManagedSession session = getServiceContext().getSession();
			DataProviderMonitor dataProviderMonitor = DataProviderMonitor.getDataProviderMonitor(session);
			dataProviderMonitor.acquireWriteLock();
			try
			{
				DataProvider result =  DataProviderFactory.createAndAddDataProvider(session, workspace, dsInfo, dataProviderName, includeHiddenObjects);
				
				return result;
			}
			finally
			{
				// Released in finally so that an exception from the factory does not leave the
				// session's monitor locked.
				dataProviderMonitor.releaseWriteLock(); 
			}
		}
		finally
		{
			scoper.close();
		}
	}

	@Override
	public void cancel(Workspace workspace, CancelMode mode) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<DataProvider> getDataProviders(Workspace workspace) {
		List<DataProvider> result;
		// For a WorkspaceImpl this returns the workspace's own provider list; for any other
		// workspace it returns a new empty list.
		if (workspace instanceof WorkspaceImpl)
			result = ((WorkspaceImpl) workspace).getDataProviders();
		else
			result = new ArrayList<DataProvider>();
		return result;
	}

	@Override
	public boolean prepare(Workspace workspace) {
		// Delegates with null options.
		return prepare(workspace, null);
	}
	
	@Override
	public boolean prepare(Workspace workspace, Map<String, String> options) {
		boolean result = false;
		
		// A workspace that is not a WorkspaceImpl yields false and opens no trace scope.
		if (workspace instanceof WorkspaceImpl) {
			Scope.Scoper scoper = TraceLog.L.scope("WorkspaceServiceImpl::prepare");
			try {
				result = ((WorkspaceImpl)workspace).prepareToRefresh();
			}
			finally {
				scoper.close();
			}
		}
		
		return result;
	}

	@Override
	public void purge(Workspace workspace) {
		// Only TableDataProvider instances are purged; other providers are skipped.
		if (workspace instanceof WorkspaceImpl) 
			for (DataProvider dp : ((WorkspaceImpl)workspace).getDataProviders())
				if (dp instanceof TableDataProvider) 
					((TableDataProvider)dp).purgeData();
	}

	@Override
	public void run(Workspace workspace) {
		if (workspace instanceof WorkspaceImpl) {
			Scope.Scoper scoper = TraceLog.L.scope("WorkspaceServiceImpl::run");
			try {
				((WorkspaceImpl)workspace).refresh();
			}
			finally {
				scoper.close();
			}
		}
	}

	@Override
	public DataResultInfo getDataResultInfo(Workspace workspace) {
		return null;
	}

	@Override
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataprovider) {
		return duplicateDataProvider(workspace, dataprovider, null);
	}

	@Override
	public DataProvider duplicateDataProvider(Workspace workspace, DataProvider dataprovider, String name) {
		
		// An empty workspace makes the check return false, so null comes back; a provider that is
		// not in the workspace throws instead.
		if (!checkDataProviderInWorkspace( workspace, dataprovider ))
			return null;
		
		DataProvider result = null;
		
		// Non-table providers are not copied and the result stays null; a copy is appended at the
		// end of the list.
		if (dataprovider instanceof TableDataProvider) {
			TableDataProvider tdp = (TableDataProvider) dataprovider;
			result = tdp.copy();
			((WorkspaceImpl) workspace).getDataProviders().add(result);
		}
		
		return result;
	}

	@Override
	public void removeDataProvider(Workspace workspace, DataProvider dataProvider) {
		
		if (!checkDataProviderInWorkspace( workspace, dataProvider ))
			return;

		// The last provider cannot be removed: with one provider this throws before the list
		// changes.
		if (((WorkspaceImpl) workspace).getDataProviders().size() == 1)
			throw new LastDataProviderInWorkspaceException(dataProvider);

		((WorkspaceImpl) workspace).getDataProviders().remove(dataProvider);
		
		// The provider is closed only after it has left the list.
		if (dataProvider instanceof TableDataProvider) {
			((TableDataProvider) dataProvider).close();
		}
	}

	private static boolean checkDataProviderInWorkspace(Workspace workspace, DataProvider dataprovider ) {
		// The empty check comes first, so callers on an empty workspace return quietly instead of
		// throwing.
		if (((WorkspaceImpl) workspace).getDataProviders().isEmpty())
			return false;

		if (!((WorkspaceImpl) workspace).getDataProviders().contains(dataprovider))
			throw new DataProviderNotInWorkspaceException(dataprovider);
		
		return true;
	}
	
	@Override
	public void moveDataProvider(Workspace workspace, int srcIndex, int dstIndex) {
		if (workspace instanceof WorkspaceImpl) {
			// The element is removed before it is reinserted, so dstIndex counts positions in the
			// shortened list: in [A,B,C], moving 0 to 2 gives [B,C] and then [B,C,A]. Indices out
			// of range throw from the list.
			DataProvider dp = ((WorkspaceImpl) workspace).getDataProviders().get(srcIndex);
			((WorkspaceImpl) workspace).getDataProviders().remove(dp);
			((WorkspaceImpl) workspace).getDataProviders().add(dstIndex, dp);
		}
	}

	@Override
	public void renameDataProvider(Workspace workspace, DataProvider dataprovider, String name) {
		
		if (!checkDataProviderInWorkspace(workspace, dataprovider))
			return;
		
		// A null or unchanged name returns early, so renaming a provider to its own name does not
		// hit the duplicate check.
		if (name == null || name.equals(dataprovider.getName()))
			return;

		// Uses case-sensitive equals and calls getName on each provider, so every provider in the
		// list needs a non-null name.
		for (DataProvider dp : ((WorkspaceImpl) workspace).getDataProviders()) {
			if (dp.getName().equals(name)) {
				throw new DataProviderDuplicatedNameException(name);
			}
		}

		// Only a QuerySpecDataProvider is renamed; other providers pass the checks but keep their
		// name.
		if (dataprovider instanceof QuerySpecDataProvider) {
			((QuerySpecDataProvider) dataprovider).setName(name);
		}
	}
	
	@Override
	public List<Parameter> getParametersList(Workspace workspace) {
		throw new UnsupportedOperationException();
	}

}
