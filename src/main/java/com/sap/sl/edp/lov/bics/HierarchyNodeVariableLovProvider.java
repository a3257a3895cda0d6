/*
 * Builds the list of values for a hierarchy node variable, where the user picks a node of the
 * variable's hierarchy through the BICS client. A node is picked either from the whole list, from
 * the children of the last member on the path, or from a delegated pattern search at the root.
 * Members are fetched from the client and turned into LOV members with a caption, a unique-name
 * key, a CODE property and child info. The fetched list is then filtered and sorted with the
 * current search and sort settings. For big unfiltered, unsorted lists, getIntervals can build
 * chunk intervals from just the boundary members of each chunk instead of loading every member.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.LovLimitExceededException;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.LovLimitExceededBicsAdapterException;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.common.SortOrder;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to get the list of values for Hierarchy Node LOV
 * 
 * The LOV will contains the list of member that could be use to specify the perspective
 * up to the leaf level.
 */
final public class HierarchyNodeVariableLovProvider extends VariableLovProvider {

	private HierarchyNodeVariableLovProvider(LovInfo lovInfo,
			LovProviderSettings lovProviderSettings,
			BOVariables dpVariables, BICSClient bicsClient, boolean ownBicsClient,
			ICube cube, IVariable variable) {
		super(lovInfo, lovProviderSettings, dpVariables, bicsClient, ownBicsClient, cube, variable);
	}


	/**
	 * @return new instance of hierarchy node variable LOV provider
	 */
	public static HierarchyNodeVariableLovProvider createHierarchyNodeVariableLovProvider(LovInfo lovInfo,
			LovProviderSettings lovProviderSettings,
			BOVariables dpVariables, DataProvider dataProvider) {
		BICSClient bicsClient;
		boolean ownBicsClient;
		ICube cube;
		IVariable variable;
		try {
			bicsClient = getBicsClient(dataProvider);
			// ownBicsClient is always false here, because the client is taken from the data
			// provider.
			ownBicsClient = false;
			cube = bicsClient.getCube();
			variable = getVariable(lovInfo, cube);
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
		return new HierarchyNodeVariableLovProvider(lovInfo, lovProviderSettings, dpVariables, bicsClient, ownBicsClient, cube, variable);
	}


	@Override
	public boolean hasKeyValues() {
		return true;
	}


	/**
	 * HierarchyNode is hierarchical when the hierarchy has more levels and
	 * therefore the node could have children  
	 */
	@Override
	public boolean isHierarchical() {
		try {
			// The client decides from the variable whether the hierarchy has more than one level.
			return getBICSClient().isHierarchical( getVariable() );
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
	}


	@Override
	public MemberSelectionMode getLevelSelectionMode(AnswerType answerType,
			boolean multipleEntries) {
		// When the client reports isHana, only leaves can be picked, whatever the hierarchy depth.
		if (this.getBICSClient().isHana()) {
			return MemberSelectionMode.LEAF;
		} else {
			return this.isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
		}
	}


	/**
	 * the pattern can be used for searching hierarchy node list
	 */
	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return true;
	}


	@Override
	public List<LovColumn> getColumns() {
		List<LovColumn> columns = new ArrayList<LovColumn>();
		String objectID = getLovInfo().getObjectID();
		columns.add(new LovColumnImpl("Nodes", objectID, "CAPTION", ResultValueType.STRING, hasKeyValues()));
		return columns;
	}


	@Override
	protected List<Member> populateMembers(List<Member> path) {
		// This class fetches members through its private getValues overloads, so the inherited
		// single-argument hook throws if it is called.
		throw new IllegalStateException();
	}


	@Override
	public int getLevelCount() {
		return -1;
	}


	@Override
	protected List<Member> getValues(List<Member> path, AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
		// Members fetched here are not put into the cache (useCache is false), but filtering and
		// sorting still apply.
		return getValues(path, memberCacheManager, false);
	}


	@Override
	protected LovValues getLovValues(List<Member> path, int memberStartIndex,
			int applyChunkSize, boolean withKeyValues,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
        // verify params
		if (memberStartIndex < 0) {
            throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
		}
		// The whole filtered and sorted list is fetched, and BICSLovProvider cuts the chunk that
		// starts at memberStartIndex out of it.
		List<Member> members = getValues(path, memberCacheManager, false);
		return BICSLovProvider.getLovValues(members, path, memberStartIndex, applyChunkSize, withKeyValues, memberCacheManager);
	}


	@Override
	protected List<MemberInterval> getIntervals(List<Member> path, int applyChunkSize,
			AbstractCachedLovProvider.MemberCacheManager memberCacheManager) {
        // memberCacheManager
        MemberPath memberPath = MemberPathImpl.fromMembers(path);
        // A cache hit skips the bound-fetching path and builds intervals straight from the cached
        // list.
        List<Member> members = memberCacheManager.getMembers(memberPath);

        // start and size
        final int intervalStart = START_FULL_LOV;
        int _chunkStart = chunkStart;
        int _chunkSize = chunkSize;

        // get members if needed
    	int intervalSize = -1;
    	boolean getBounds = false;
        if (members == null) {

    		// get config parameter
        	int intervalLimit = getBICSClient().getBicsRuntimeConfig().intervalLimitForBigSets();

        	// get bounds if interval limit exceeded
        	if (intervalLimit > 0) {

        		// assert no filtering/sorting, whole LOV, allow pages
        		SearchSettings searchSettings = getSearchSettings();
        		boolean filtering = (searchSettings != null) && (searchSettings.getSearchPattern() != null) &&
        				(searchSettings.getSearchPattern().length() > 0);
        		SortSettings sortSettings = getSortSettings();
        		boolean sorting = (sortSettings != null) && (sortSettings.getSortOrder() != null) &&
        				(!SortOrder.NONE.equals( sortSettings.getSortOrder() ));
				// Bounds are only worth fetching for the whole unfiltered, unsorted LOV with real
				// pages, because the intervals come from server positions and not from a filtered
				// or sorted list.
				boolean intervalNeeded = (!filtering) && (!sorting) && (_chunkStart == intervalStart) &&
						(_chunkSize == CHUNK_FULL_LOV) && (applyChunkSize > 0);

        		// get number of members
        		if (intervalNeeded) {
					try {
						intervalSize = getBICSClient().getDimensionalLovCount( getVariable() );
					} catch (OlapException eOlap) {
						throw new LOVException(eOlap);
					}

					// get parameters
	    			int bicsLovLimit = getBICSClient().getBicsRuntimeConfig().bicsLovLimit();

	    			// Example: 10000 members, a bicsLovLimit of 5000 and chunks of 100 give
	    			// 10000/100 = 100 chunks. With an intervalLimit of 200, 100 < 200, so only the
	    			// bounds are fetched. With an intervalLimit of 50, the full list is loaded
	    			// instead.
	    			getBounds = (intervalSize > bicsLovLimit) &&
	    				    ( (intervalSize / applyChunkSize) < intervalLimit );
				}
        	}
        }

    	// populate members
        List<MemberInterval> intervals;
        if (getBounds) {
        	try {
        		intervals = getMemberIntervals(intervalSize, applyChunkSize);
			} catch (LovLimitExceededBicsAdapterException eLovLimitExceededBicsAdapter) {
	            // The adapter's limit error is turned into the LOV limit exception, so callers see
	            // the same type as from a full load.
	            throw new LovLimitExceededException(eLovLimitExceededBicsAdapter.getLimit());
			} catch (OlapException eOlap) {
	            throw new LOVException(eOlap);
			}
        }
        else {
        	if (members == null) {
				// This is the only path that caches what it loads, so a later getIntervals call
				// can reuse the list.
				members = getValues(path, memberCacheManager, true);
        	}
        	intervals = getMemberIntervals(members, applyChunkSize);
        }

		// return intervals
		return intervals;
	}


	/**
	 * gets list of intervals by fetching the bounding OLAP members of each chunk
	 * @param intervalSize
	 * @param applyChunkSize
	 * @return
	 * @throws OlapException
	 */
	private List<MemberInterval> getMemberIntervals(int intervalSize, int applyChunkSize) throws OlapException {
		List<MemberInterval> intervals = new ArrayList<MemberInterval>();
	    IOlapCollection<IMember> olapMembers = null;
	    IMember nextOlapMemberBegin = null;

	    // Example with intervalSize 250 and applyChunkSize 100: fetch [0,1) for the first begin,
	    // then [99,101) for end 99 and next begin 100, then [199,201), then [249,250). The result
	    // is intervals (0,100), (100,100) and (200,50). An intervalSize of 0 gives an empty list.
	    for (int intervalStart = 0; intervalStart < intervalSize;) {

			// intervalBegin member
			IMember olapMemberBegin;
			if (nextOlapMemberBegin == null) {
				// A begin member is fetched on its own only when the previous end fetch did not
				// also return it.
				olapMembers = getBICSClient().getDimensionalLov(getVariable(), intervalStart, intervalStart + 1);
				olapMemberBegin = olapMembers.get(0);
	        }
	        else {
	        	olapMemberBegin = nextOlapMemberBegin;
        		nextOlapMemberBegin = null;
	        }

			// intervalEnd member next
        	int actualChunkSize = (intervalStart + applyChunkSize > intervalSize) ? intervalSize - intervalStart  : applyChunkSize;
        	if ((actualChunkSize >1) || (olapMembers == null)) {
				int down = intervalStart + (actualChunkSize ) - 1;
				// Unless this chunk is the last one, one extra position is fetched, so that the
				// member after the chunk's end can be reused as the next chunk's begin.
				int up = (intervalStart + actualChunkSize < intervalSize) ? down + 2 : down+1;
					olapMembers = getBICSClient().getDimensionalLov(getVariable(), down, up);
					if (olapMembers.size() > 1) {
						nextOlapMemberBegin = olapMembers.get(1);
					}
        	}
			// A one-member chunk ends on its begin member.
			IMember olapMemberEnd = (actualChunkSize == 1) ? olapMemberBegin : olapMembers.get(0);

			// convert OLAP to LOV members
    		Member memberBegin = convertOlapMember(olapMemberBegin);
			Member memberEnd = convertOlapMember(olapMemberEnd);

			// add as new interval
			MemberInterval interval = new MemberIntervalImpl( memberBegin, memberEnd, intervalStart,  actualChunkSize );
			intervals.add( interval );
			// The start moves forward by the real chunk size, so the loop stops exactly at
			// intervalSize.
			intervalStart = intervalStart + actualChunkSize;
	    }

		// return intervals
	    return intervals;
    }


	private List<Member> getValues(List<Member> path, AbstractCachedLovProvider.MemberCacheManager memberCacheManager, boolean useCache) {
		return getValues( path, chunkStart, chunkSize, memberCacheManager, useCache);
	}


	private List<Member> getValues(List<Member> path, int applyChunkStart, int applyChunkSize, AbstractCachedLovProvider.MemberCacheManager memberCacheManager, boolean useCache) {
        // get members
        MemberPath memberPath = MemberPathImpl.fromMembers(path);
        List<Member> members = memberCacheManager.getMembers(memberPath);
        if (members == null) {
            // Search settings are passed straight through and are dereferenced downstream, so they
            // must not be null.
            members = populateMembers(path, applyChunkStart, applyChunkSize, getVariable(), getSearchSettings(), getBICSClient());

            if (useCache) {
			memberCacheManager.putMembers(memberPath, members);
            }
        }
        // sort members
        List<Member> filteredMembers = filterMembers(members, getSearchSettings());
        // Filtering runs before sorting, and both run on every call, even when the members came
        // from the cache.
        List<Member> filteredAndSortedMembers = sortMembers(filteredMembers, getSortSettings());

        // return
        return filteredAndSortedMembers;
	}


	private static List<Member> populateMembers(List<Member> path, int chunkStart, int chunkSize, IVariable variable, SearchSettings searchSettings, BICSClient bicsClient) {
		// The last member on the path is the parent whose children are listed. A null or empty
		// path means the root.
		Member parent = (path == null) ? null : ( (path.size() == 0) ? null : path.get(path.size() - 1));
		List<Member> members;
		// A delegated search is only run at the root, so searching under a parent gives an empty
		// list.
		if (searchSettings.isDelegatedSearch() && (parent != null)) {
			members = new ArrayList<Member>();
		}
		else {
			List<IMember> olapMembers;
			try {
				olapMembers = populateOlapMembers(parent, chunkStart, chunkSize, variable, searchSettings, bicsClient);
			} catch (LovLimitExceededBicsAdapterException e) {
				throw new LovLimitExceededException(e.getLimit());
			} catch (OlapException exc) {
				throw new LOVException(exc);
			}
			members = convertOlapMembers(olapMembers);
		}
		return members;
	}


	private static List<IMember> populateOlapMembers(Member parent, int chunkStart, int chunkSize, IVariable variable, SearchSettings searchSettings, BICSClient bicsClient) throws OlapException {
		List<IMember> olapMembers;
		Scope.Scoper tracelogScope = TraceLog.L.scope("HierarchyNodeVariableLovProvider.populateMembers [" + variable.getUniqueName() + "]"); 
		try {
			if (parent == null) {
				if (searchSettings.isDelegatedSearch()) {
					// perspective search mode
					olapMembers = bicsClient.searchDimensionalLov(variable, searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());
				}
				else {
					// perspective is [root] (load all)
					if ((chunkStart == START_FULL_LOV) && (chunkSize == CHUNK_FULL_LOV)) {
						olapMembers = bicsClient.getDimensionalLov(variable);
					}
					else {
						// A negative chunk size gives an end of -1, and that is passed on to the
						// client as is.
						int chunkEnd = (chunkSize < 0) ? -1 : chunkStart + chunkSize;
						olapMembers = bicsClient.getDimensionalLov(variable, chunkStart, chunkEnd);
					}
				}
			}
			else {
				// perspective is [member]
				olapMembers = bicsClient.getChildrenLov( variable, ParameterHelper.formatField( parent.getKeyField() ) );
			}
		} finally {
			// The trace scope is closed in finally, so it also ends when the client throws.
			tracelogScope.close();
		}
		return olapMembers;
	}


	/**
	 * converts bics query members to members
	 * @param olapMembers
	 * @return members
	 */
	private static List<Member> convertOlapMembers(List<IMember> olapMembers) {
		List<Member> members = new ArrayList<Member>();
		for (IMember olapMember : olapMembers) {
			Member member = convertOlapMember(olapMember);
	        members.add(member);
		}
		return members;
	}


	private static Member convertOlapMember(IMember olapMember) {
		Member member = MemberFactory.eINSTANCE.createMember();
        LovHelper.initializeMemberCaption(member, olapMember.getCaption());
        // The key is the member's unique name, while the CODE property below holds its short name.
        LovHelper.initializeMemberKey(member, olapMember.getUniqueName());
		MemberProperty codeProperty = LovHelper.createMemberProperty(MemberPropertyName.CODE.name(), olapMember.getName(), false);
	    member.getProperties().add(codeProperty);
	    // The child flag and child count let a caller decide whether a node can be expanded into
	    // its children.
	    member.setWithChildren(olapMember.hasChildren());
	    member.setChildrenCount(olapMember.getChildrenCount());
		return member;
	}


	@Override
	public boolean isDelegatedSearchMandatory() {
		// A pattern search may be used but is not needed to get values.
		return false;
	}


}
