/*
 * Builds a flat list-of-values provider from values already held in a data table provider, without
 * running a query. open finds the first column whose object identifier matches the LOV's object id
 * and collects distinct members from it. For a hierarchy column it keeps only the root ancestors;
 * otherwise it keeps the row values, wrapping any value that is not a member in a caption-only
 * member. That list is handed to PersonalLovProvider, which returns the same fixed list for every
 * value request, whatever chain, start or limit is passed.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.DataTableDataProvider;
import com.torvevia.dsl.services.vts.impl.DataProviderFilterHelper;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.resultset.ObjectType;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class PersonalDataProviderLOVFactory
{
	/**
	 * Walks from each row's member up its parent links to the root and keeps each root once, using
	 * List.contains. Example: rows holding members under the same root A both yield A, which is
	 * listed once. Every value in the column must be a non-null Member.
	 */
	public static List<Member> getParentMembers(DataColumn column)
	{
		List<Member> members = new ArrayList<Member>();

		for (DataRow row : column.getDataTable().getRows())
		{
			Member m = (Member)row.getValue(column);
			while (m.getParent() != null)
				m = m.getParent();

			if (! members.contains(m))
				members.add(m);
		}
		return members;
	}
    
    public static LovProvider open(DataTableDataProvider dtProvider, 
                                   LovInfo info, 
                                   LovProviderSettings settings)
    {
        // Same as the four-argument open with no data provider variables.
        return open(dtProvider, info, settings, (BOVariables)null);
    }
    
	public static LovProvider open(DataTableDataProvider dtProvider, 
                                   LovInfo info, 
                                   LovProviderSettings settings,
		                           BOVariables dpVariables)
	{
		DataTable dataTable = dtProvider.getSourceDataTable();
		// findColumn returns null when no column has the LOV's object identifier: there is no
		// object to list the values of.
		DataColumn column = findColumn(dataTable, info.getObjectID());
		if (column == null)
			throw new LOVException(Messages.NULL_BOBJECT);

		List<Member> members = new ArrayList<Member>();
        // For a hierarchy column only top-level members enter the list.
        if (column.getObjectType() == ObjectType.HIERARCHY)
        {
			members.addAll(getParentMembers(column));
        }
		else
        {
			for (DataRow row : dataTable.getRows())
			{
				Object rowValue = row.getValue(column);
				// Distinctness is decided by DataProviderFilterHelper.containsValue against the
				// members collected so far, for member values and plain values alike; a plain
				// value that passes is wrapped in a new member so the list holds only members.
				if (rowValue instanceof Member && ! DataProviderFilterHelper.containsValue(members, rowValue))
					members.add((Member)rowValue);
				else if (! DataProviderFilterHelper.containsValue(members, rowValue))
				{
					// Create an empty but fully initialized caption member.
					Member m = MemberFactory.eINSTANCE.createMember();
					LovHelper.initializeMemberCaption(m, row.getValue(column));
					members.add(m);
				}
			}
        }
        
        
		return new PersonalLovProvider(info, settings, dpVariables, column, members);
	}

	private static DataColumn findColumn(DataTable dataTable, String identifier)
	{
		DataColumn column = null;
		// Linear scan in column order: the first column whose object identifier equals the
		// identifier wins, and null is returned if none matches.
		int size = dataTable.getColumnsCount();
		for (int i = 0; i < size; i++)
		{
			String objectIdentifier = dataTable.getColumn(i).getObjectIdentifier();

			if (objectIdentifier.equals(identifier))
			{
				column = dataTable.getColumn(i);
				break;
			}
		}

		return column;
	}

	private static final class PersonalLovProvider extends AbstractLovProvider
    {
        /**
         * The list built by open; getValues and getLovValues hand back this same list instance for
         * any arguments.
         */
        private final List<Member> members;
        private final DataColumn dataColumn;

        public PersonalLovProvider(LovInfo info, LovProviderSettings settings, BOVariables dpVariables, DataColumn column, List<Member> members)
        {
            super(info, settings, dpVariables);
            this.dataColumn = column;
            this.members = members;
        }
        
    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getColumnMappingIndex()
    	 */
    	@Override
    	public int getColumnMappingIndex()
    	{
    		return 0;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getColumns()
    	 */
    	@Override
    	public List<LovColumn> getColumns()
    	{
    		List<LovColumn> columns = new ArrayList<LovColumn>();
    		String columnIdentifier = dataColumn.getObjectIdentifier();
    		LovColumn column = new LovColumnImpl(columnIdentifier);
    		columns.add(column);
    		return columns;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getIntervals(java.util.List, int)
    	 */
    	@Override
    	public List<MemberInterval> getIntervals(List<Member> parentChain,
    			int singleIntervalMaxSize)
    	{
    		List<MemberInterval> intervals = new ArrayList<MemberInterval>();

    		// Splits the fixed list into consecutive chunks of at most singleIntervalMaxSize
    		// members, each recording its first and last member, start index and size. Example: 7
    		// members with a maximum of 3 give (0,3), (3,3) and (6,1). The maximum must be
    		// positive, since the start index advances by it.
    		int globalMinIndex = 0;
    		int size = members.size();
    		int intervalSize = size;
    		Member startMember, endMember;

    		while (globalMinIndex < size)
    		{
    			// When fewer than the maximum remain, the last chunk shrinks to the remaining
    			// count, so the end index stays inside the list.
    			if (size - globalMinIndex < singleIntervalMaxSize)
    				intervalSize = size - globalMinIndex;
    			else
    				intervalSize = singleIntervalMaxSize;
    			startMember = members.get(globalMinIndex);
    	        endMember = members.get(globalMinIndex + intervalSize - 1);
    			MemberInterval mi = new MemberIntervalImpl(startMember, endMember, globalMinIndex, intervalSize);
    			intervals.add(mi);
    			globalMinIndex = globalMinIndex + singleIntervalMaxSize;
    		}

    		return intervals;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getLevelCount()
    	 */
    	@Override
    	public int getLevelCount()
    	{
    		return 0;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getLovValues(java.util.List, int, int)
    	 */
    	@Override
    	public LovValues getLovValues(List<Member> parentChain, int startindex,
    			int limit)
    	{
    		// The whole list is wrapped regardless of startindex and limit.
    		LovValues lovValues = new LovValuesImpl(members, true, false, true);
    		return lovValues;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getValues(java.util.List)
    	 */
    	@Override
    	public List<Member> getValues(List<Member> parentChain)
    	{
    		return members;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#getValues(java.util.List, int, int)
    	 */
    	@Override
    	public List<Member> getValues(List<Member> parentChain, int start,
    			int count)
    	{
    		// The start and count arguments are ignored; the full list is returned.
    		return members;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#hasKeyValues()
    	 */
    	@Override
    	public boolean hasKeyValues()
    	{
    		return false;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#isDelegatedSearchMandatory()
    	 */
    	@Override
    	public boolean isDelegatedSearchMandatory()
    	{
    		return false;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#isHierarchical()
    	 */
    	@Override
    	public boolean isHierarchical()
    	{
    		return false;
    	}

        @Override
        public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries)
        {
            // Always LEAF, whatever the answer type or number of entries.
            return MemberSelectionMode.LEAF;
        }        
    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#isUserDelegatedSearchAllowed()
    	 */
    	@Override
    	public boolean isUserDelegatedSearchAllowed()
    	{
    		return false;
    	}

    	/*
    	 * (non-Javadoc)
    	 * 
    	 * @see com.sap.sl.lov.LovProvider#refresh()
    	 */
    	@Override
    	public void refresh()
    	{
    	}

    	@Override
    	public String getFormattedLastRefreshDate()
    	{
    		// There is nothing to reload, so the reported refresh date is the current date,
    		// formatted in GMT with the default date style.
    		DateFormat format = DateFormat.getDateInstance();
    		format.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
    		Date date = new Date();
    		return format.format(date);
    	}

    	@Override
    	public Date getLastRefreshDate()
    	{
    		// A new current date on each call, matching the formatted form above.
    		Date date = new Date();
    		return date;
    	}

    	@Override
    	public List<Parameter> getNeededParameters()
    	{
    		// Returns null rather than an empty list, so callers must check for null.
    		return null;
    	}

    	@Override
    	public List<Parameter> getParameters()
    	{
    		return null;
    	}

    	@Override
    	public boolean prepareToRefresh()
    	{
    		return false;
    	}

    	@Override
    	public void provideAnswers(List<Answer> answers)
    	{

    	}
}
}
