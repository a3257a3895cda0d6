/*
 * Provides a drill-capable OLAP data provider over a direct connection, layered on the
 * session-held OLAP client of its base class. A factory starts each provider with an empty
 * outline-table map, while copy() opens a fresh OLAP connection from the session and data source
 * info and then copies state across with copyInto. Result retrieval borrows the session client and
 * releases nothing, whereas universe building for query design creates its own client from the
 * connection. Result members are enriched with transient identifiers read from the member cursor,
 * and answers cached for the client are disposed when the provider closes.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainMember;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.dsl.services.universe.OlapConnectionFinder;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DirectBicsAccessDataProvider extends DirectOlapAccessDataProvider {

    /**
     * Cursor property names whose integer values are copied onto each result member built by
     * createResultMember.
     */
    private static final String PROPNAME_TRANSIENT_IDENTIFIER = "TRANSIENT_ID";
    private static final String PROPNAME_TRANSIENT_PARENT_IDENTIFIER = "TRANSIENT_PARENTID";

    private DirectBicsAccessDataProvider(final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo,
            final List<Answer> answers, final ManagedSession managedSession,
            final Map<String, DataTable> outlineTables, final Universe universe, final OlapConnection olapConnection,
            final QuerySpec querySpec, final boolean dataSourceParameterSupported) {

        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, olapConnection,
                querySpec, dataSourceParameterSupported);
    }

    public static DirectBicsAccessDataProvider createDirectBicsAccessDataProvider(final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo, final List<Answer> answers, final String dataProviderIdentifier,
            final Universe universe, final OlapConnection olapConnection, final QuerySpec querySpec,
            final boolean dataSourceParameterSupported) {

        // A newly created provider always starts with an empty, mutable map of outline tables.
        final Map<String, DataTable> outlineTables = new HashMap<>();
        return new DirectBicsAccessDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession,
                outlineTables, universe, olapConnection, querySpec, dataSourceParameterSupported);
    }

    @Override
    public DataProvider copy() {

        // The copy gets its own connection rather than reusing this provider's; the cast requires
        // the data source info to be a DirectOlapAccessDataSourceInfo.
        final OlapConnection olapConnection = OlapConnectionFinder.createOlapConnection(getSession(),
                (DirectOlapAccessDataSourceInfo) this.getDataSourceInfo());

        final DirectBicsAccessDataProvider dp = new DirectBicsAccessDataProvider(
                this.getID(),
                this.getDataSourceInfo(),
                this.getAnswerList(),
                this.getSession(),
                this.getOutlineTables(),
                this.getUniverse(),
                olapConnection,
                this.getQuerySpec(),
                this.isDataSourceParameterSupported());

        // Runs after construction so the state copied by copyInto lands on a fully built provider.
        this.copyInto(dp);

        return dp;
    }


    @Override
    public DataProviderCapability getCapability(){
        // Fixes member selection to DRILL for this provider type.
        return super.getCapability(MemberSelectionMode.DRILL);
    }

    @Override
    protected void disposeOlapClientAnswers() {
        // Called by close() before the session entry is cleared, so getOlapClient() still returns
        // the client whose cached answers are disposed.
        OlapClientAnswerCache.getInstance().disposeAnswers(getOlapClient());
    }

    @Override
    protected Universe buildUniverseForQueryDesign(final List<Answer> dataSourceAnswers) {
        // Uses a new client built from this provider's connection instead of the session-held one.
        final IOlapClient olapClient = createOlapClient(getOlapConnection());
        // Aggregation-function detection is switched off while generating this design-time
        // universe.
        final Universe universe = buildUniverseForQueryDesign ( olapClient, dataSourceAnswers, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION );
        // The universe takes the connection's identifier, tying it to the connection it was
        // generated from.
        universe.setIdentifier(getOlapConnection().getIdentifier());
        return universe;
    }

    @Override
    protected IOlapClient retrieveOlapClientBeforeGetResults() {
        // Reuses the session-held client; the matching release hook does nothing because the
        // session entry is cleared only in close().
        return getOlapClient();
    }

    @Override
    protected void releaseOlapClientAfterGetResults(final IOlapClient olapClientToRelease) {
        // do nothing
    }

    @Override
    protected void checkAndReorder(final DataDomain<?> domain) {
        // member domains are reordered through their own variant
        final boolean isMember = domain.getDataType().equals(Member.class);
        // Member domains are cast to DataDomainMember and reordered with false; all other domains
        // use the plain reorder.
        if (isMember){
            ((DataDomainMember)domain).checkAndReorder(false);
        } else {
            domain.checkAndReorder();
        }
    }

    @Override
    protected ResultMemberImpl createResultMember(final String hierarchyIdentifier, final DataColumn column,
            final IMemberCursor memberCursor) {

        // The base class builds the member first; this override only adds the two transient
        // identifiers.
        final ResultMemberImpl newResultMemberForBics = super.createResultMember(hierarchyIdentifier, column, memberCursor);

        // Both values come from the cursor's current position, so they describe the member being
        // built and are stored unchanged on it.
        final Integer transientIdentifier = memberCursor.getIntegerProperty(PROPNAME_TRANSIENT_IDENTIFIER);
        final Integer transientParentIdentifier = memberCursor.getIntegerProperty(PROPNAME_TRANSIENT_PARENT_IDENTIFIER);

        newResultMemberForBics.setTransientIdentifier(transientIdentifier);
        newResultMemberForBics.setParentTransientIdentifier(transientParentIdentifier);

        return newResultMemberForBics;
    }
}
