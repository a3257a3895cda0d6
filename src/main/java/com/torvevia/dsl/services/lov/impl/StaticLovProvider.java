package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * A static LOV provider.
 */
public final class StaticLovProvider extends AbstractCachedLovProvider
{

	private final StaticLov staticLov;
	private final int mappingIndex;

	private StaticLovProvider(StaticLov staticLov, LovInfo lovInfo, LovProviderSettings settings, BOVariables dpVariables, int mappingIndex)
	{
		super(lovInfo, settings, dpVariables);
		this.staticLov = staticLov;
		this.mappingIndex = mappingIndex;
	}

	/**
	 * Creates a provider for a static list of values.
	 * 
	 * @param staticLov
	 * @param lovInfo
	 * @param settings
	 * @param dpVariables
	 * @param mappingIndex
	 * @return a new provider for the given static list of values
	 */
	public static StaticLovProvider createStaticLovProvider(StaticLov staticLov, LovInfo lovInfo, LovProviderSettings settings, BOVariables dpVariables, int mappingIndex)
	{
		if (staticLov == null)
		{
			throw new LOVException(Messages.NULL_LOV);
		}

		// Counts all columns, hidden ones included.
		if (staticLov.getColumns().size() == 0)
		{
			throw new LOVException(Messages.STATIC_NULL_STRUCTURE);
		}

		return new StaticLovProvider(staticLov, lovInfo, settings, dpVariables, mappingIndex);
	}

	/**
	 * @return true if lov has key values
	 */
	public boolean hasKeyValues()
	{
		// Reads the flag from the visible column at the mapping index, the same column that
		// supplies the captions.
		LovColumnImpl mappingColumn = (LovColumnImpl) getColumns().get(getColumnMappingIndex());
		return mappingColumn.isWithKey();
	}

	/**
	 * Cannot be hierarchical
	 * 
	 * @return false
	 */
	public boolean isHierarchical()
	{
		return false;
	}

	/**
	 * Static LOVs only allow leaf selection.
	 * 
	 * @param answerType
	 * @param multipleEntries
	 * @return the Member Selection mode
	 */
	public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries)
	{
		return MemberSelectionMode.LEAF;
	}

	/**
	 * User delegated search is not allowed for static LOVs.
	 */
	public boolean isUserDelegatedSearchAllowed()
	{
		return false;
	}

	/**
	 * Delegated search is never mandatory for static LOVs.
	 */
	public boolean isDelegatedSearchMandatory()
	{
		return false;
	}

	/**
	 * Always 1 since cannot be hierarchical.
	 */
	public int getLevelCount()
	{
		return 1;
	}

	/**
	 * Returns zero if query model mapping is negative
	 */
	public int getColumnMappingIndex()
	{
		// A negative index selects the first visible column; e.g. -1 maps to 0. The index counts
		// visible columns only, matching getColumns and populateMembers.
		return (mappingIndex < 0) ? 0 : mappingIndex;
	}

	/**
	 * Gets the column definition for MDS LOVs (StaticLovColumn). Only visible LOV column will be taken into account
	 * 
	 */
	@Override
	public List<LovColumn> getColumns()
	{
		// Builds a new list on each call from visible columns only; a column is marked as keyed
		// when it has a key column.
		List<LovColumn> lovColumns = new ArrayList<LovColumn>();
		for (StaticLovColumn lovColumn : getVisibleColumns())
		{
			lovColumns.add(new LovColumnImpl(lovColumn.getName(), "", //$NON-NLS-1$
					lovColumn.getName(), LovHelper.getResultValueType(lovColumn.getType()), (lovColumn.getKeyColumn() != null)));
		}
		return lovColumns;
	}

	/**
	 * Get all columns used by LOV
	 * 
	 * @return list of all columns
	 */
	public List<com.torvevia.mds.parameter.lov.LovColumn> getAllColumns()
	{
		return staticLov.getColumns();
	}

	/**
	 * Get all rows used to populate list of MDS column values
	 * 
	 * @return list of all rows
	 */
	public List<StaticLovRow> getAllRows()
	{
		return staticLov.getRows();
	}

	/**
	 * Get all members for current static LOV provider Will use visible columns to select the right LOV columns
	 */
	@Override
	protected List<Member> populateMembers(List<Member> path)
	{
		List<StaticLovColumn> staticLovColumns = getVisibleColumns();
		// get caption column
		StaticLovColumn captionColumn = staticLovColumns.get(getColumnMappingIndex());
		// get corresponding key column (optional)
		StaticLovColumn keyColumn = (StaticLovColumn) (staticLovColumns.get(getColumnMappingIndex())).getKeyColumn();
		List<Member> members = new ArrayList<Member>();
		// iterate over rows
		List<StaticLovRow> lovRows = staticLov.getRows();
		int maxRows = lovRows.size();
		// Caps the row count only when the limit is enabled and below the number of rows; e.g. 10
		// rows with a limit of 3 yield the first 3 members, while a limit of 20 keeps all 10.
		if (staticLov.isMaxRowsEnabled() && ((staticLov.getMaxRows() < maxRows)))
		{
			maxRows = staticLov.getMaxRows();
		}

		// Column data maps are keyed by row id, not by list position, so each row's id is used to
		// read every column value.
		for (int rowIndex = 0; rowIndex < maxRows; rowIndex++)
		{
			// for getting the real row inside the map
			int rowId = (lovRows.get(rowIndex)).getId();

			// create LOV member to feed caption
			Member member = MemberFactory.eINSTANCE.createMember();

			// get value
			String captionValue = captionColumn.getData().map().get(rowId);
			Object caption = null;
			// When the text cannot be parsed as the column type, the raw string becomes the
			// caption, whereas the properties below get a fixed "Invalid ..." text instead.
			switch (captionColumn.getType())
			{
			case NUMERIC:
				try
				{
					caption = Double.valueOf(captionValue);
				}
				catch (IllegalArgumentException e)
				{
					// set to Object as double value : cannot parse value
					caption = captionValue;
				}
				break;
			case DATE:
				try
				{

					// DATE values hold epoch milliseconds of a UTC day and are moved to local
					// midnight, while DATE_TIME below keeps the stored instant as is.
					long milliSeconds = Long.parseLong(captionValue);
					Date date = new Date(convertUTCtoUI(milliSeconds));
					caption = date;
				}
				catch (IllegalArgumentException e)
				{
					// set to Object as date value : cannot parse value
					caption = captionValue;
				}
				break;
			case DATE_TIME:
				try
				{
					Date date = new Date(Long.parseLong(captionValue));
					caption = date;
				}
				catch (IllegalArgumentException e)
				{
					// set to Object as date value : cannot parse value
					caption = captionValue;
				}
				break;

			case STRING:
			case KEY_STRING:
			default:
				caption = captionValue;
				break;
			}
			LovHelper.initializeMemberCaption(member, caption);
			// The key column comes from the caption column, so members get a key only when the
			// mapped column has one.
			if (keyColumn != null)
			{
				LovHelper.initializeMemberKey(member, keyColumn.getData().map().get(rowId));
			}

			// other columns
			for (int i = 0; i < staticLovColumns.size(); i++)
			{
				// Every visible column, the caption column included, also becomes a named property
				// of the member.
				StaticLovColumn staticLovColumn = staticLovColumns.get(i);
				String strValue = staticLovColumn.getData().map().get(rowId);
				switch (staticLovColumn.getType())
				{
				case NUMERIC:
					try
					{
						Double d = Double.valueOf(strValue);
						member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), d, false));
					}
					catch (IllegalArgumentException e)
					{
						// set to Object as double value : cannot parse value
						member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), "Invalid Number format", false)); //$NON-NLS-1$
					}
					break;
				case DATE:
					try
					{

						long milliSeconds = Long.parseLong(strValue);
						Date date = new Date(convertUTCtoUI(milliSeconds));

						member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), date, false));
					}
					catch (IllegalArgumentException e)
					{
						// set to Object as date value : cannot parse value
						member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), "Invalid Date format", false)); //$NON-NLS-1$
					}
					break;
				case DATE_TIME:
					try
					{
						long milliSeconds = Long.parseLong(strValue);
						Date date = new Date(milliSeconds);
						member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), date, false));
					}
					catch (IllegalArgumentException e)
					{
						// set to Object as date value : cannot parse value
						member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), "Invalid Date format", false)); //$NON-NLS-1$
					}
					break;
				case STRING:
				case KEY_STRING:
				{
					member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), strValue, false));

				}
				default:
					break;
				}
			}
			members.add(member);
		}
		return members;
	}

	protected String epochDateUTCToDisplay(long timeUTC)
	{
		// Falls back to the local-midnight milliseconds as a number if formatting fails; otherwise
		// the medium date style of the default locale is used.
		String strUI = String.valueOf(convertUTCtoUI(timeUTC));
		try
		{
			Date ori = new Date(convertUTCtoUI(timeUTC));

			DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
			strUI = dateFormat.format(ori);
		}
		catch (Exception e)
		{
			// nothing to do
		}
		return strUI;
	}

	/**
	 * Re-expresses a UTC instant as the same calendar day at local midnight, so a date-only value
	 * shows the same day in any time zone. For example, 86400000 is 1970-01-02 00:00 UTC; with a
	 * default zone of UTC-5 it becomes 104400000, which is local midnight of 2 January instead of
	 * 1 January 19:00.
	 */
	private long convertUTCtoUI(long timeUTC)
	{
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
		calendar.setTimeInMillis(timeUTC);
		// Works only if hours, minutes, seconds and milliseconds are all set to 0 in UTC calendar
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// Uses the default time zone; only year, month and day carry over from the UTC calendar,
		// and the time of day is reset to midnight.
		Calendar calendarUI = new GregorianCalendar();
		calendarUI.set(Calendar.YEAR, year);
		calendarUI.set(Calendar.MONTH, month);
		calendarUI.set(Calendar.DATE, day);
		calendarUI.set(Calendar.HOUR_OF_DAY, 0);
		calendarUI.set(Calendar.MINUTE, 0);
		calendarUI.set(Calendar.SECOND, 0);
		calendarUI.set(Calendar.MILLISECOND, 0);

		return calendarUI.getTimeInMillis();
	}

	/**
	 * Always empty since static LOVs do not require parameters.
	 * 
	 */
	public List<Parameter> getNeededParameters()
	{
		return new ArrayList<Parameter>();
	}

	/**
	 * Always empty since parameters are never needed for static LOVs.
	 * 
	 */
	public List<Parameter> getParameters()
	{
		return new ArrayList<Parameter>();
	}

	/**
	 * Nothing to do here with a static LOV.
	 * 
	 */
	public boolean prepareToRefresh()
	{
		return true;
	}

	/**
	 * Nothing to do here with a static LOV.
	 */
	public void provideAnswers(List<Answer> answers)
	{
		// Nothing to do here with a static LOV
	}

	/**
	 * @return list of visible columns
	 */
	protected List<StaticLovColumn> getVisibleColumns()
	{
		// Skips columns that are not StaticLovColumn or are hidden, keeping the LOV definition
		// order; a new list is returned on each call.
		List<StaticLovColumn> columns = new ArrayList<StaticLovColumn>();
		for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : staticLov.getColumns())
		{
			if (lovColumn instanceof StaticLovColumn)
			{
				StaticLovColumn staticLovColumn = (StaticLovColumn) lovColumn;
				if (!staticLovColumn.isHidden())
				{
					columns.add(staticLovColumn);
				}
			}
		}
		return columns;
	}
}
