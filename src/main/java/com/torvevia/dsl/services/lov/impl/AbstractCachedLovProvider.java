package com.torvevia.dsl.services.lov.impl;

import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.ParameterHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines a convenient means of adding cache to a LovProvider
 *
 */

public abstract class AbstractCachedLovProvider extends AbstractLovProvider
{
    /** an instance of MemberCacheManager */
    private final MemberCacheManager memberCacheManagerInstance = new MemberCacheManager();

    /** static key value */
    final static public String KEY = "KEY";

    /** static caption value */
    public final static String CAPTION = "CAPTION";

    /**
     * Constructor
     *
     * @param lovInfo
     * @param lovProviderSettings
     * @param dpVariables
     */
    public AbstractCachedLovProvider( LovInfo lovInfo, LovProviderSettings lovProviderSettings, BOVariables dpVariables)
    {
        super( lovInfo, lovProviderSettings, dpVariables);
    }

    /**
     * return the values of the root path
     */
    final public List<Member> getValues()
    {
        // A null path stands for the root path, as this method's doc says.
        return getValues((List)null);
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getValues(List)
     *
     * @param path
     */
    @Override
    final public List<Member> getValues( List<Member> path)
    {
        return getValues( path, memberCacheManagerInstance);
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getValues(List, int, int)
     *
     * @param path
     * @param memberStartIndex
     * @param chunkSize
     */
    @Override
    final public List<Member> getValues( List<Member> path, int memberStartIndex, int chunkSize)
    {
        // Only the members are returned; the partial and last-chunk flags of the LovValues are
        // dropped.
        LovValues lovValues = getLovValues( path, memberStartIndex, chunkSize, getLovProperties().isWithKeyValues(), memberCacheManagerInstance);
        return lovValues.getMembers();
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getLovValues(List, int, int)
     *
     * @param path
     * @param memberStartIndex
     * @param chunkSize
     */
    @Override
    final public LovValues getLovValues( List<Member> path, int memberStartIndex, int chunkSize)
    {
        return getLovValues( path, memberStartIndex, chunkSize, getLovProperties().isWithKeyValues(), memberCacheManagerInstance);
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getIntervals(List, int)
     *
     * @param path
     * @param chunkSize
     */
    @Override
    final public List<MemberInterval> getIntervals(List<Member> path, int chunkSize)
    {
        return getIntervals(path, chunkSize, memberCacheManagerInstance);
    }

    /**
     * @see com.sap.sl.lov.LovProvider#refresh()
     */
    @Override
    final public void refresh()
    {
        // Otherwise the cached members and refresh date are kept, so a refresh does not reload
        // anything.
        if ( settings.isForceRefresh() || settings.getSearchSettings().isDelegatedSearch()) invalidateCache();
    }

    /**
     * @see com.torvevia.dsl.services.lov.impl.AbstractLovProvider#close()
     */
    @Override
    public void close()
    {
        super.close();
        // The cache is dropped after the instance is marked closed, so getLastRefreshDate()
        // returns null afterwards.
        invalidateCache();
    }

    /**
     *  return a list of  new member with search applied
     *
     * @param path
     * @param memberCacheManager
     */
    protected List<Member> getValues( List<Member> path,  MemberCacheManager memberCacheManager)
    {
        final MemberPath memberPath = MemberPathImpl.fromMembers(path);
        // The cache is keyed by member path. A cached empty list is not null, so an empty result
        // is not populated again.
        List<Member> members = memberCacheManager.getMembers( memberPath);
        if ( members == null )
        {
            members = populateMembers(path);
            memberCacheManager.putMembers( memberPath, members);
        }
        // Search and sort run on every call, not at caching time, so new settings apply without
        // reloading. filterMembers always returns a new list, so the in-place sort never reorders
        // the cached list.
        final List<Member> filteredMembers = filterMembers( members, getSearchSettings());
        final List<Member> filteredAndSortedMembers = sortMembers( filteredMembers, getSortSettings());

        return filteredAndSortedMembers;
    }

    /**
     * @param path
     * @param memberStartIndex
     * @param chunkSize
     * @param withKeyValues
     * @param memberCacheManager
     */
    protected LovValues getLovValues( List<Member> path, int memberStartIndex, int chunkSize, boolean withKeyValues,  MemberCacheManager memberCacheManager)
    {
        LovValues r; // result

        // A negative start is rejected before any loading. A start past the end is checked only on
        // the chunked path below.
        if (memberStartIndex < 0) throw new ArrayIndexOutOfBoundsException( "Invalid chunk memberStartIndex value");

        List<Member> members = getValues( path, memberCacheManager);

        // An empty list is returned as complete and last whatever the start or chunk size. A chunk
        // size of 0 returns no members and is flagged partial, not last.
        if ( members.size() == 0) r =  new LovValuesImpl( members, withKeyValues, false, true);
        else if ( chunkSize == 0) r =  new LovValuesImpl( new ArrayList<Member>(), withKeyValues, true, false);
        else
        // noChunk: select all
            if ( chunkSize < 0)
            {
                if ( memberStartIndex > 0)
                {
                    // With 10 members and start 10 this gives an empty list. A start above 10
                    // makes subList throw IndexOutOfBoundsException.
                    r = new LovValuesImpl(members.subList(memberStartIndex, members.size()), withKeyValues, false, true);
                }
                else
                {
                    r = new LovValuesImpl(members, withKeyValues, false, true);
                }
            }
        else
        // chunked selection
        {
            r = applyChunk( members, memberStartIndex, chunkSize, withKeyValues);
        }
        return r;
    }

    /**
     * @param members
     * @param memberStartIndex
     * @param chunkSize
     * @param withKeyValues
     */
    private static  LovValues applyChunk(List<Member> members, int memberStartIndex, int chunkSize, boolean withKeyValues)
    {
        // Unlike the select-all path, a start equal to the size is rejected here.
        if ( memberStartIndex >= members.size())
        {
            throw new ArrayIndexOutOfBoundsException( "Invalid chunk memberStartIndex value");
        }

        final boolean isPartial;
        final boolean isLastChunk;
        final int subListLength;

        // With 10 members and start 4: chunk size 3 returns indices 4..6, partial. Chunk size 6 or
        // more returns 4..9, last. An exact fit counts as the last chunk.
        if ( chunkSize < members.size() - memberStartIndex)
        // full chunks
        {
            isPartial = true;
            isLastChunk = false;
            subListLength = chunkSize;
        }
        else
        // last chunk
        {
            isPartial = false;
            isLastChunk = true;
            subListLength = members.size() - memberStartIndex;
        }

        return new LovValuesImpl( members.subList( memberStartIndex, memberStartIndex + subListLength), withKeyValues, isPartial, isLastChunk);
    }

    /**
     * @param path
     * @param chunkSize
     * @param memberCacheManager
     */
    protected List<MemberInterval> getIntervals( List<Member> path, int chunkSize, MemberCacheManager memberCacheManager)
    {
        // Intervals are cut from the filtered and sorted list, so their indices match those of
        // getLovValues under the same settings.
        List<Member> members = getValues( path, memberCacheManager);
        return getMemberIntervals( members, chunkSize);
    }

    /**
     * apply search : return filtered list
     *
     * @param members
     * @param searchSettings
     */
    static protected final List<Member> filterMembers( List<Member> members, SearchSettings searchSettings)
    {
        // This is always a new list, even when no search applies, so callers may sort it without
        // touching the cache.
        final List<Member> filteredMembers = new ArrayList<Member>();

        // no search to apply or delegated search
        if ( searchSettings == null || searchSettings.isDelegatedSearch() || searchSettings.getSearchPattern() == null || searchSettings.getSearchPattern().length() == 0)
        {
            filteredMembers.addAll(members); //returns all available members, no search to apply
        }
        else
        {
            // Matching ignores case unless the settings ask for case-sensitive search. The text
            // matched is the formatted key or caption, as chosen by isSearchOnKey().
            final StringMatcher stringMatcher = new StringMatcher( searchSettings.getSearchPattern(), !searchSettings.isCaseSensitive(), false);

            for(Member member : members){
                String textToCompare;
                if(searchSettings.isSearchOnKey()){
                    Field keyField = member.getKeyField(); // get text to compare against string pattern
                    textToCompare = ParameterHelper.formatField(keyField);
                }

                else{
                    Field captionField = member.getCaptionField(); // get text to compare against string pattern
                    textToCompare = ParameterHelper.formatField(captionField);

                }

                // Apply search criteria on text representation
                if (stringMatcher.match(textToCompare)) filteredMembers.add(member);
            }
        }
        return filteredMembers;
    }

    /**
     * Sort members using current SortSettings
     *
     * @param members
     * @param sortSettings
     */
    static protected final List<Member> sortMembers( List<Member> members,  SortSettings sortSettings)
    {
        if ( sortSettings != null)
        {
            final SortOrder sortOrder = sortSettings.getSortOrder();
            if ( sortOrder != null && !SortOrder.NONE.equals( sortOrder))
            {
                // Collections.sort is stable and sorts in place, so members with equal captions
                // keep their populated order. A null order or NONE leaves the order untouched.
                Collections.sort( members, new MemberComparator( sortOrder));
            }
        }
        return members;
    }

    /**
     * return a list of LOVs with given members and chunksize
     *
     * @param members
     * @param applyChunkSize
     */
    static protected final List<MemberInterval> getMemberIntervals( List<Member> members, int applyChunkSize)
    {
        // Expects a positive applyChunkSize. An empty member list gives no intervals.
        List<MemberInterval> intervals = new ArrayList<MemberInterval>();
        int memberIndex = 0;

        while (memberIndex < members.size())
        {
            int currentChunkSize;

            // if partial
            if (members.size() - memberIndex < applyChunkSize)
                currentChunkSize = members.size() - memberIndex;
            else 
                currentChunkSize = applyChunkSize;

            // initialize memberStartIndex and end Ranks
            Member startMember = members.get(memberIndex);
            // With 10 members and chunk size 4 the intervals are (start 0, size 4), (4, 4) and (8,
            // 2). The last one is shortened to what remains.
            Member endMember = members.get(memberIndex + currentChunkSize - 1);
            intervals.add( new MemberIntervalImpl(startMember, endMember, memberIndex, currentChunkSize));

            memberIndex = memberIndex + applyChunkSize;
        }

        return intervals;
    }

    /**
     * Abstract method which must build the members of the given path
     *
     * @param path
     */
   abstract protected List<Member> populateMembers( final List<Member> path);

    /**
     * Invalidate Cache.
     */
    final public void invalidateCache()
    {
        // This also resets the refresh date to null.
        memberCacheManagerInstance.clearMembers();
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getLastRefreshDate()
     */
    @Override
    final public Date getLastRefreshDate()
    {
        // This is null until some path is populated, and again after invalidateCache().
        return memberCacheManagerInstance.getRefreshTime();
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getFormattedLastRefreshDate()
     */
    @Override
    final public String getFormattedLastRefreshDate()
    {
        return memberCacheManagerInstance.getFormattedRefreshTime();
    };

    /**
     * Internal class for the manipulation of the cache system
     *
     */
    public static final class MemberCacheManager
    {
        /**
         * map of MemberPath
         */
        private final Map<MemberPath, List<Member>> membersMap = new HashMap<MemberPath, List<Member>>();

        /**date refreshtime
         */
        private Date refreshTime;

        /**
         * Constructor
         */
        protected MemberCacheManager()
        {
        }

        /**
         * Return the list of members associated with a given member path
         *
         * @param memberPath
         * @return all the members associated with <code>memberPath</code> in the Cache or <code>null</code> if none are matching
         */
        public List<Member> getMembers( MemberPath memberPath)
        {
            return membersMap.get( memberPath);
        }

        /**
         * Put a list of members in the cache associated with a given member path
         *
         * @param memberPath
         * @param members
         */
        public void putMembers( MemberPath memberPath, List<Member> members)
        {
            membersMap.put( memberPath, members);
            // A single time is kept for the whole cache: it is the moment the most recent path was
            // populated, not a time per path.
            updateRefreshTime();
        }

        /**
         * remove all cache members
         */
        public void clearMembers()
        {
            membersMap.clear();
            refreshTime = null;
        }

        /**
         * return refresh time
         *
         * @return last refresh date and time , or <code>null</code> if the cache is empty
         */
        public Date getRefreshTime()
        {
            return refreshTime;
        }

        /** return last refresh time
         */
        public String getFormattedRefreshTime()
        {
            // Uses the default locale's date-time format and gives null when nothing is cached.
            return refreshTime == null ? null :  DateFormat.getDateTimeInstance().format(refreshTime);
        }

        /**
         * set refresh time
         */
        public void updateRefreshTime()
        {
            refreshTime = Calendar.getInstance().getTime();
        }
    }

    /**
     * Comparator of Members
     *
     * Members are always compared using their caption
     *
     */
    private static final class MemberComparator
    implements Comparator<Member>
    {
        /** current sort order */
        private final SortOrder sortOrder;

        /** constructor
         * @param sortOrder
         */
        protected MemberComparator( SortOrder sortOrder)
        {
            this.sortOrder = sortOrder;
        }

        /**
         * notice that for dates this returns -1, 0 or 1
         *
         * @param memberOne
         * @param memberTwo
         */
        public int compare(Member memberOne, Member memberTwo)
        {
            final Field captionFieldOne = memberOne.getCaptionField();
            final FieldType captionFieldTypeOne = captionFieldOne.getType();
            final Field captionFieldTwo = memberTwo.getCaptionField();
            final FieldType captionFieldTypeTwo = captionFieldTwo.getType();

            final int comparison;
            // Captions are compared as dates only when both are dates. Any other mix compares
            // formatted text lexicographically, so "10" sorts before "9".
            if ( FieldType.DATE.equals( captionFieldTypeOne) && FieldType.DATE.equals( captionFieldTypeTwo))
            {
                final Date captionFieldDateOne = captionFieldOne.getDate();
                final Date captionFieldDateTwo = captionFieldTwo.getDate();

                comparison = captionFieldDateOne.compareTo( captionFieldDateTwo);
            }
            else
            {
                final String captionFieldFormattedOne = ParameterHelper.formatField(captionFieldOne);
                final String captionFieldFormattedTwo = ParameterHelper.formatField(captionFieldTwo);
                comparison = captionFieldFormattedOne.compareTo( captionFieldFormattedTwo);
            }

            // DESCENDING reverses the result. Any other order, including ASCENDING, keeps it as
            // is.
            return SortOrder.DESCENDING.equals( sortOrder) ? -comparison : comparison;
        }
    }

}
