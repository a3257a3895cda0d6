/*
 * Wraps an already built universe as a relational data provider for a universe data source.
 * Instances come only from the static factory or from copy, both through the private constructor,
 * which forwards every argument unchanged to AbstractRelationalDataProvider. The three
 * universe-generation overrides ignore their answers and parameters and return
 * getOrBuildUniverseForDesign. buildUniverseForQueryDesign supplies the design universe by passing
 * the stored universe to completeUniverse.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Data provider for regular relational data source
 */
final class RegularRelationalDataProvider extends AbstractRelationalDataProvider {
    /**
     * Constructor
     *
     * @param dataProviderIdentifier
     * @param dataSourceInfo
     * @param answers
     * @param universe
     * @param querySpec
     * @param managedSession
     * @param dataSourceParameterSupported indicates if data source parameters are
     *                                     supported by the data source.
     */
    private RegularRelationalDataProvider(
            String dataProviderIdentifier,
            DataSourceInfo dataSourceInfo,
            List<Answer> answers,
            Universe universe,
            QuerySpec querySpec,
            ManagedSession managedSession,
            boolean dataSourceParameterSupported) {

        super(dataProviderIdentifier,
                dataSourceInfo,
                answers,
                universe,
                querySpec,
                managedSession,
                dataSourceParameterSupported);
    }

    /**
     * Factory method for creating new data provider
     *
     * @param managedSession
     * @param dataSourceInfo
     * @param answers
     * @param dataProviderIdentifier
     * @param universe
     * @param querySpec
     * @param dataSourceParameterSupported indicates if data source parameters are
     *                                     supported by the data source.
     * @return new regular data provider
     */
    public static RegularRelationalDataProvider createRelationalDataProvider(
            ManagedSession managedSession,
            DataSourceInfo dataSourceInfo,
            List<Answer> answers,
            String dataProviderIdentifier,
            Universe universe,
            QuerySpec querySpec,
            boolean dataSourceParameterSupported) {

        // The factory reorders its parameters to match the constructor, which takes the identifier
        // first and the session after the query spec.
        return new RegularRelationalDataProvider(
                dataProviderIdentifier,
                dataSourceInfo,
                answers,
                universe,
                querySpec,
                managedSession,
                dataSourceParameterSupported);
    }

    @Override
    public DataProvider copy() {

        // EcoreUtil.copy and copyAll make deep copies of the data source info and of every answer,
        // so the copy can change them without touching this provider; the universe, query spec and
        // session are passed by reference and stay shared.
        DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy(getDataSourceInfo());
        Collection<Answer> answersCopyCollection = EcoreUtil.copyAll(getAnswerList());
        ArrayList<Answer> answersCopyList = new ArrayList<Answer>(answersCopyCollection);

        RegularRelationalDataProvider dp =
                new RegularRelationalDataProvider(
                        getID(),
                        dataSourceInfoCopy,
                        answersCopyList,
                        getUniverse(),
                        getQuerySpec(),
                        getSession(),
                        isDataSourceParameterSupported());

        // copyInto runs only after the new provider is fully constructed, so the inherited copy
        // step works on a complete object.
        copyInto(dp);

        return dp;
    }

    @Override
    public Universe generateUniverse(
            List<Answer> dataSourceParameterAnswers,
            UniverseGenerationParameters universeGenerationParameters) {

        // dataSourceParameterAnswers and universeGenerationParameters are ignored here, as in the
        // two following overrides, so design, refresh and proto universe requests all resolve to
        // the same design universe.
        return getOrBuildUniverseForDesign();
    }

    @Override
    public Universe generateUniverseForRefresh(
            List<Answer> dataSourceParameterAnswers,
            UniverseGenerationParameters universeGenerationParameters,
            QuerySpec querySpec) {

        return getOrBuildUniverseForDesign();
    }

    @Override
    public Universe generateProtoUniverse(UniverseGenerationParameters universeGenerationParameters) {
        return getOrBuildUniverseForDesign();
    }

    @Override
    protected final Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {

        // dataSourceAnswers is unused; the result depends only on the universe given at
        // construction.
        return completeUniverse(getUniverse());
    }
}
