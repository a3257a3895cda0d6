package com.sap.sl.edp.lov.hana;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.Messages;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.datasource.hana.impl.HanaClientAnswerSubmitter;
import com.sap.sl.edp.lov.olap.OlapBusinessObjectLovProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Answer;

import java.util.List;
import java.util.Locale;

/**
 * BusinessObjectLovProvider for business objects of HANA universes
 */
public final class HanaBusinessObjectLovProvider extends OlapBusinessObjectLovProvider {

    private HanaBusinessObjectLovProvider(DataProvider dp, ManagedSession session, Universe universe,
                                          BusinessObject boBusinessObject, LovInfo lovInfo,
                                          LovProviderSettings settings, BOVariables dpVariables, int maxDepth,
                                          Locale dpLocale, boolean isEssBaseConnection) {
        super(dp, session, universe, boBusinessObject, lovInfo, settings, dpVariables, maxDepth, dpLocale, isEssBaseConnection);
    }

    /**
     * Create BusinessObjectLovProvider for the given business object. A level is
     * replaced by its hierarchy, limited to the depth of that level.
     * 
     * @param dataSourceInfo Datasource information
     * @param session Session used
     * @param universe Universe to be used
     * @param boBusinessObject Business object for which this LOV is invoked
     * @param lovInfo LOV related information
     * @param lovProviderSettings LOV related settings
     * @param dp Data provider for which this LOV is invoked
     * @param dpVariables Variables defined in DP
     * @param dpLocale Locale of the document
     * @return the created LOV provider
     */
    public final static BusinessObjectLovProvider createHanaBusinessObjectLovProvider(DataSourceInfo dataSourceInfo,
                                        ManagedSession session, Universe universe,
                                        BusinessObject boBusinessObject, LovInfo lovInfo,
                                        LovProviderSettings lovProviderSettings, DataProvider dp,
                                        BOVariables dpVariables, Locale dpLocale) {
        // Stays -1 unless the object is a level; the value is handed unchanged to the provider
        // constructor.
        int maxDepth = -1;

        // A null object is not a Level, so it falls through to the null check below instead of
        // failing on the cast.
        if (boBusinessObject instanceof Level) {
            Level level = (Level) boBusinessObject;
            Hierarchy h = level.getHierarchy();
            // Zero-based position of the level in its hierarchy, so the third level gives 2. A
            // level missing from the list yields -1, the same as a non-level object.
            maxDepth = h.getLevels().indexOf(level);
            // From here on the LOV is built for the hierarchy, both in the temporary data provider
            // and in the provider itself.
            boBusinessObject = h;
        } else if (boBusinessObject == null) {
            throw new LOVException(Messages.NULL_BOBJECT);
        }

        IConnectionSolver solver = SolverUtility.getOrCreateConnectionSolver(session);
        final boolean isEssBaseConnection = UniverseHelper.isEssBaseUniverse(universe, solver);
        // The provider wraps this new data provider, not the caller's dp, which only feeds its
        // creation.
        final DataProvider temporaryDataProvider = createDataProviderForLov(dataSourceInfo, session, universe,
                boBusinessObject, lovProviderSettings, lovInfo, dp);

        HanaBusinessObjectLovProvider provider = new HanaBusinessObjectLovProvider(
                temporaryDataProvider, session, universe, boBusinessObject, 
                lovInfo, lovProviderSettings, dpVariables, maxDepth,dpLocale, isEssBaseConnection);
    
        return provider;

    }

    /**
     * Answers go through the HANA client, so this cast requires the client to be an INewdbClient.
     */
    @Override
    protected void SubmitAnswers(IOlapClient olapClient, QuerySpecDataProvider dataProvider,
            List<Answer> answerList) throws OlapException {
        INewdbClient client = (INewdbClient)olapClient;
        HanaClientAnswerSubmitter.submit(client, answerList);
    }

}
