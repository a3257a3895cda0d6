package com.torvevia.mds.universe;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The intermediate metadata representation of a relational Universe
 */
public interface Universe
    extends Identifiable, Entity, PropertyBagSupport
{
    /**
     * The CMS location the universe refers
     *
     * @return a non-null object reference
     */
    ObjectReference getCmsLocation();

    /**
     * Sets the CMS location the universe refers
     * @param cmsLocation a non-null object reference
     */
    void setCmsLocation(ObjectReference cmsLocation);

    /**
     * The root folder containing the whole business layer of this universe.
     *
     * @return the root folder of this universe
     */
    Folder getRootFolder();

    /**
     * The given folder becomes the root returned by getRootFolder, so it holds the whole business
     * layer of this universe.
     */
    void setRootFolder(Folder folder);

    /**
     * EMF returns the live feature list, so additions and removals change the universe directly.
     * There is no setter.
     */
    EList<BindingSet> getBindingSets();

    /**
     * The set of perspectives defined on this universe
     */
    EList<Perspective> getPerspectives();

    /**
     * The list of the business engine prompts defined in this universe
     *
     * @return a non null array of prompts
     */
    EList<Prompt> getPrompts();

    /**
     * This is a separate feature from getPrompts and getDataSourcePrompts, with its own ID in
     * UniversePackage. Entries are not shared between the three lists.
     */
    EList<HanaVariable> getHanaVariables();

    /**
     * The list of the data source prompts defined in this universe
     *
     * @return a non null array of prompts
     */
    EList<Prompt> getDataSourcePrompts();

    EList<Lov> getListsOfValues();

    /**
     * The starting queries defined on this universe.
     * The first query in the list is the default starting query.
     */
    EList<Query> getQueries();

    /**
     * The set of parameter values that goes with this universe that apply to all queries without distinction
     *
     * @return the parameter values
     */
    UniverseParameters getDynamicParameters();
    /**
     * This replaces the whole parameter object. To change a single value, use the setters on the
     * object returned by getDynamicParameters.
     */
    void setDynamicParameters(UniverseParameters value);

    /**
     * This flag is stored as its own attribute, separate from the list returned by
     * getCustomNavigationPaths.
     */
    boolean isUseCustomNavigationPaths();
    void setUseCustomNavigationPaths(boolean value);

    /**
     * The list of customized navigation paths to follow the case where more than 1 path relates 2 tables
     *
     * @return the navigation paths
     */
    EList<NavigationPath> getCustomNavigationPaths();


    boolean isMasterPerspectiveVisible();
    void setMasterPerspectiveVisible(boolean value);

    /**
     * The Ansi92JoinOptions class has no features of its own (ANSI92_JOIN_OPTIONS_FEATURE_COUNT is
     * 0).
     */
    Ansi92JoinOptions getAnsi92JoinOptions();
    void setAnsi92JoinOptions(Ansi92JoinOptions value);

    SecurityInfo getSecurityInfo();
    void setSecurityInfo(SecurityInfo value);


    /**
     * The various incompatibility sets defined on this universe.
     */
    EList<IncompatibleItems> getIncompatibleItems();

    /**
     * The list of tables excluded from the universe.
     */
    EList<String> getExcludedItems();

    /**
     * The list of data segmentations defined in this universe.
     */
    EList<EObject> getBusinessSegmentations();

    /**
     * Retrieves a business object from is identifier
     * @param id The identifier of the item to retrieve
     * @return The business object with the given identifier or null
     */
    BusinessObject getBusinessObjectFromIdentifier(String id);

    /**
     * Retrieves a business filter from is identifier
     * @param id The identifier of the item to retrieve
     * @return The business filter with the given identifier or null
     */
    Filter getBusinessFilterFromIdentifier(String id);

    /**
     * Retrieves a business item from is identifier
     * @param id The identifier of the item to retrieve
     * @return The business item with the given identifier or null
     */
    BusinessItem getBusinessItemFromIdentifier(String id);

    /**
     * Resets the perspectives to the initial state.
     */
    void resetPerspectives();
}
