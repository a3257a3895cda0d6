/*
 * Holds one SQL statement with its type, outcome and result table, and tells registered listeners
 * when it has been processed. fireQueryEventProcessed picks the listener callback from the query
 * type.
 */
package com.torvevia.sets.services.query;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.sets.services.ISetsServicesListener;
import com.torvevia.sets.services.SetServiceException;

import java.util.ArrayList;
import java.util.List;

public class QueryModel 
{
	private String sql = "";
	/**
	 * Replaced by the constructor argument.
	 */
	private SetQueryType setQueryType = SetQueryType.ADHOC;
	/**
	 * Stays -1 until a row count is stored. The post-statement path fires events only when this is
	 * above -1.
	 */
	private long rowsAffected = -1;
	private DataTable dataTable = null;
	private boolean isSuccess = false;
	private String tempTable = "";
	private long stepNo = -1;
	/**
	 * Duplicates are refused by an equals check on add, so each listener is called at most once
	 * per event.
	 */
	private List<ISetsServicesListener> listeners = new ArrayList<ISetsServicesListener>();

	public long getStepNo() 
	{
		return stepNo;
	}

	public void setStepNo(long stepNo) 
	{
		this.stepNo = stepNo;
	}

	public String getTempTable() 
	{
		return tempTable;
	}

	public void setTempTable(String tempTable) 
	{
		this.tempTable = tempTable;
	}

	public boolean isSuccess() 
	{
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess)
	{
		this.isSuccess = isSuccess;
	}

	public QueryModel(SetQueryType queryType)
	{
		this.setQueryType = queryType;
	}

	public String getSql() 
	{
		return sql;
	}

	public void setSql(String sql) 
	{
		this.sql = sql;
	}

	public DataTable getDataTable() 
	{
		return dataTable;
	}

	public void setDataTable(DataTable dataTable) 
	{
		this.dataTable = dataTable;
	}

	public SetQueryType getSetQueryType()
	{
		return setQueryType;
	}

	public void setSetQueryType(SetQueryType setQueryType)
	{
		this.setQueryType = setQueryType;
	}

	public long getRowsAffected() 
	{
		return rowsAffected;
	}

	public void setRowsAffected(long rowsAffected) 
	{
		this.rowsAffected = rowsAffected;
	}

	public void addSetsRebuildListener(ISetsServicesListener listener)
	{
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	public void removeSetsRebuildListener(ISetsServicesListener listener)
	{
		if (listeners.contains(listener))
		{
			listeners.remove(listener);
		}
	}

	/**
	 * ADHOC, DELETED, JOINERS and LEAVERS each map to their own callback. USERDATA, USER_DB,
	 * MEMORY_DB and MEMBERSHIP_DB reach the default and notify no one.
	 */
	public void fireQueryEventProcessed(QueryExecutionHandler queryExecutionHandler) throws SetServiceException
	{
		switch (getSetQueryType()) 
		{
			case ADHOC:
			{
				fireAdHocProcessed();
				break;
			}
			case DELETED:
			{
				fireDeletedProcessed();
				break;
			}
			case JOINERS:
			{
				fireJoinersProcesses();
				break;
			}
			case LEAVERS:
			{
				fireLeaversProcessed();
				break;
			}
			default:
				break;
		}
	}
	
	private void fireLeaversProcessed() 
	{
		// Listeners are called in the order they were registered. Adding or removing a listener
		// from inside a callback makes this loop throw ConcurrentModificationException.
		for (ISetsServicesListener listener : listeners)
		{
			listener.leaversProcessed(this);
		}		
	}

	private void fireJoinersProcesses() 
	{
		for (ISetsServicesListener listener : listeners)
		{
			listener.joinersProcessed(this);
		}		
	}

	private void fireDeletedProcessed() 
	{
		for (ISetsServicesListener listener : listeners)
		{
			listener.deleteProcessed(this);
		}		
	}

	private void fireAdHocProcessed() 
	{
		for (ISetsServicesListener listener : listeners)
		{
			listener.adHocProcessed(this);
		}		
	}
}
