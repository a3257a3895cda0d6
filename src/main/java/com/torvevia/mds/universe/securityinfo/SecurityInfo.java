package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.List;

/**
 * The effective security of a universe for the session user: row restrictions, connection and
 * table swaps, controls, filters and member sets, and the items the user may not see. It is an
 * interface class of the securityinfo model; secured universes implement it.
 */
public interface SecurityInfo {

    int getUserLevel();

    boolean isDataSecurityAllowed(BusinessItem businessItem);

    AndOr<String> getRowRestriction(Table table);

    AndOr<String> getRowRestriction(List<Table> tables);

    boolean hasRowRestrictions();

    ConnectionMapping getConnectionMapping();

    boolean hasConnectionMapping();

    TableMapping getTableMapping();

    boolean hasTableMapping();

    AndOr<Filter> getViewTimeFilter();

    AndOr<Filter> getQueryTimeFilter();

    boolean hasViewTimeFilter();

    boolean hasQueryTimeFilter();

    SQLControl getSQLControl();

    ConnectionControl getConnectionControl();

    boolean hasSQLControl();

    boolean hasConnectionControl();

    AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hierarchy);

    AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hierarchy);

    boolean hasQueryTimeMemberSets();

    boolean hasViewTimeMemberSets();

    boolean areObjectsDataDenied(List<BusinessItem> objects, List<BusinessItem> deniedObjects, boolean isAutoUpdate);

    boolean isMetadataDenied(BusinessItem item);

    void keepOriginalConnection(Connection cnx);

    void keepOriginalMSUConnections(ConnectionMapping connectionMapping);

    void resetOriginalConnection();
}
