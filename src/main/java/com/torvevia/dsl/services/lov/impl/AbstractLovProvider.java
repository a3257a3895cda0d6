/*
 * Base for list-of-values providers: holds the LOV info, current settings, data provider variables
 * and chunk parameters, and answers the questions every provider shares. LovProperties are built
 * lazily on the first getLovProperties call from methods such as isHierarchical, getLevelCount and
 * hasKeyValues, then reused. getLevelSelectionMode maps a selection type onto an answer type and a
 * multiple-entries flag and passes both to the two-argument overload. Settings can be replaced
 * through update or setLovProviderSettings; search and sort settings are always read from the
 * current settings object and are null when it is null.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.validation.DataTypeValidity;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;

import java.util.List;

public abstract class AbstractLovProvider implements LovProvider, ParameterProviderImplementor{

	/**
	 * These are the defaults for chunkStart and chunkSize: index 0 with size -1, a size that the
	 * cached provider's getLovValues treats as no chunking, returning every member from the start
	 * index.
	 */
	public static int START_FULL_LOV = 0;
	public static int CHUNK_FULL_LOV = -1;

	/**
	 * Changed through setChunkParams; this class only stores them.
	 */
	protected int chunkStart = START_FULL_LOV;
	protected int chunkSize = CHUNK_FULL_LOV;
    /** current settings*/
    protected LovProviderSettings settings;

    /** current LovInfo*/
    private final LovInfo lovInfo;

    /** current LovProperties*/
    private LovProperties lovProperties;

    /** current variables*/
    private final BOVariables dpVariables;

    /** current LovID*/
    private final String lovID;

    /** true for closed instance */
    private boolean closed;

    /**
     * Constructor.
     */
    protected AbstractLovProvider( LovInfo lovInfo, LovProviderSettings settings, BOVariables dpVariables)
    {
    	// lovInfo must be non-null, since its object ID is read once here and kept as lovID for
    	// getLovID.
    	this.lovInfo = lovInfo;
        this.settings = settings;
        this.dpVariables = dpVariables;
        lovID = lovInfo.getObjectID();
     }

    final public LovProviderSettings getLovProviderSettings()
    {
        return settings;
    }

    final public LovInfo getLovInfo()
    {
        return lovInfo;
    }

    @Override
    final public LovProperties getLovProperties(){
		// Built on the first call and cached, so later changes to settings or to what the hook
		// methods return are not reflected in the properties.
		if(lovProperties == null)
			lovProperties = buildLovProperties();
		return lovProperties;
	}

	@Override
	public final String getLovID(){
		return lovID;
	}
    /**
     * Compute MemberSelectionMode depending on SelectionType
     *
     *@param selectionType
     */
    @Override
    final public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType)
    {
        // For example, MULTI_VALUE gives SINGLE_VALUE answers with multipleEntries true,
        // SINGLE_VALUE gives the same answer type with false, and a null selection type passes a
        // null answer type and false.
        boolean multipleEntries;
        AnswerType answerType;

        if (selectionType == null)
        {
            answerType = null;
            multipleEntries = false;
        }
        else
        {
            switch (selectionType)
            {
            case COMPLEX:
                answerType = AnswerType.COMPLEX;
                multipleEntries = false;
                break;

            case ERROR:
                answerType = AnswerType.ERROR;
                multipleEntries = false;
                break;

            case INTERVAL:
                answerType = AnswerType.INTERVAL;
                multipleEntries = false;
                break;

            case MULTI_VALUE:
                answerType = AnswerType.SINGLE_VALUE;
                multipleEntries = true;
                break;

            case SINGLE_VALUE:
                answerType = AnswerType.SINGLE_VALUE;
                multipleEntries = false;
                break;

            case SKIPPED:
                answerType = AnswerType.SKIPPED;
                multipleEntries = false;
                break;

            // Any selection type not listed above raises IllegalArgumentException naming that
            // type.
            default:
                throw new IllegalArgumentException(selectionType.toString());
            }
        }

        return getLevelSelectionMode(answerType, multipleEntries);
    }

    /**
     * @see com.sap.sl.lov.LovProvider#getColumns()
     */
    public abstract List<LovColumn> getColumns();

    /**
     * @see com.sap.sl.lov.LovProvider#getValues(List)
     *
     * @param path
     */
    public abstract List<Member> getValues(List<Member> path);

    /**
     * @see com.sap.sl.lov.LovProvider#getValues(List, int, int)
     *
     * @param path
     * @param memberStartIndex
     * @param chunkSize
     */
    public abstract List<Member> getValues(List<Member> path, int memberStartIndex, int chunkSize);

    /**
     * @see com.sap.sl.lov.LovProvider#getLovValues(List, int, int)
     *
     * @param path
     * @param memberStartIndex
     * @param chunkSize
     */
    public abstract LovValues getLovValues( List<Member> path, int memberStartIndex, int chunkSize);

    /**
     * @see com.sap.sl.lov.LovProvider#getIntervals(List, int)
     *
     * @param path
     * @param chunkSize
     */
	public abstract List<MemberInterval> getIntervals( List<Member> path, int chunkSize);
    /**
     * @see com.sap.sl.lov.LovProvider#refresh()
     */
    public abstract void refresh();


    /**
     * return search settings
     */
    public SearchSettings getSearchSettings()
    {
        // Not final, unlike getSortSettings, so a subclass can supply other search settings; a
        // null result makes filterMembers return every member unfiltered.
        return settings == null ? null : settings.getSearchSettings();
    }

    /**
     * return sort settings
     */
    final public SortSettings getSortSettings()
    {
        // A null result makes sortMembers keep the members in their cached order.
        return settings == null ? null :  settings.getSortSettings();
    }

    /**
     * @see com.sap.sl.lov.LovProvider#update(LovProviderSettings)
     */
    public void update( LovProviderSettings lovProviderSettings)
    {
        // Only the settings are swapped: the cached LovProperties and member cache stay, and new
        // search or sort settings take effect on the next getValues because filtering and sorting
        // run on every call.
        this.settings = lovProviderSettings;
    }

    /**
     * @see com.sap.sl.lov.LovProvider#close()
     */
    public void close()
    {
        // Only the flag is set here; no method of this class except isClosed reads it.
        closed = true;
    }

    /**
     * @see com.sap.sl.lov.LovProvider#isClosed()
     */
    public boolean isClosed()
    {
        return closed;
    }

    /**
     * Set the LovProviderSettings
     *
     * @param settings new settings
     */
    public void setLovProviderSettings(LovProviderSettings settings)
    {
        // Same effect as update: the settings are replaced and nothing else is reset.
        this.settings = settings;
    }
    
    /**
     *
     * @deprecated replaced by {@link #isUserDelegatedSearchAllowed()}
     */
    @Deprecated
    public boolean isDelegatedSearchSupported()
    {
    	// Both deprecated queries forward to isUserDelegatedSearchAllowed, so they always give the
    	// same answer.
    	return isUserDelegatedSearchAllowed();
    }

    /**
     *
     * @deprecated replaced by {@link #isUserDelegatedSearchAllowed()}
     */
    @Deprecated
    public boolean isUserDelegatedSearchSupported()
    {
    	return isUserDelegatedSearchAllowed();
    }


    /** 
     * @see com.sap.sl.lov.LovProvider#checkDataTypeValidity(com.sap.sl.parameter.DataType)
     */
    public LovDataTypeValidity checkDataTypeValidity(DataType dataType)
    {
    	// Every data type is reported valid with no detail unless a subclass overrides this
    	// method.
    	return new LovDataTypeValidity(DataTypeValidity.VALID, null);
    }

    /**
     * return if LoV is hierarchical
     */
    public boolean isKindOfHierarchy() {
        // Reading the flag through getLovProperties means the first call here also builds and
        // caches the properties.
        LovProperties localLovProperties = getLovProperties();
        boolean isHierachical = localLovProperties != null ? localLovProperties.isHierarchical() : false;
        return isHierachical;
    }
    
    /** 
     * Set the chunk start index and the chunk size
     */
	 public void setChunkParams(int start, int chunk){
		 // Values are stored without checks; for example, (0, -1) restores the full-list defaults.
		 this.chunkStart = start;
		 this.chunkSize = chunk;
	 }
	 
	 /**
	 * @return the dpVariables
	 */
	protected final BOVariables getDpVariables() {
		return dpVariables;
	}

	/*
	 * @return properties concerning the current LOV
	 */
	private LovProperties buildLovProperties()
	{
		// The factory result is cast to LovPropertiesImpl to reach its setters.
		LovPropertiesImpl lovPropertiesImpl = (LovPropertiesImpl)LovFactory.eINSTANCE.createLovProperties();

		boolean hierarchical = isHierarchical();

		lovPropertiesImpl.setColumnMappingIndex(getColumnMappingIndex());
		lovPropertiesImpl.setDelegatedSearchMandatory(isDelegatedSearchMandatory());
		lovPropertiesImpl.setHierarchical(hierarchical);
		// Any-level selection and parameters are always reported off, whatever the subclass; every
		// other flag comes from the subclass's methods.
		lovPropertiesImpl.setAnyLevelSelectionSupported(false);
		lovPropertiesImpl.setLevelCount(getLevelCount());
		lovPropertiesImpl.setUserDelegatedSearchAllowed(isUserDelegatedSearchAllowed());
		lovPropertiesImpl.setWithKeyValues(hasKeyValues());
		lovPropertiesImpl.setWithParameters(false);

		return lovPropertiesImpl;
	}

}
