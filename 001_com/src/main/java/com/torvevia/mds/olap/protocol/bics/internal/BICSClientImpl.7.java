package com.torvevia.mds.olap.protocol.bics.internal;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.rt.BICSQueryViewWrapperFactory;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewCloner;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewFactory;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.display.matrix.IMxGridCell;
import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.shared.SharedText;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * This class keeps one working query view for the current cube, plus the rowsets it has built. Its
 * fields change without locking.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient
{  
    private Date lastUpdateDate = null;
    boolean isZeroSuppression = false;
    private BICSQueryViewWrapper workingQueryView;
    /**
     * Searched by query view identity in PQuery mode.
     */
    private final List<IRowset> cachedRowsets = new ArrayList<IRowset>();
    private Map<String, BICSClient.tuple> hierarchiesLinkedMap = new TreeMap<String, BICSClient.tuple>();

    @Override
    public IOlapCollection<IMember> searchDimensionalLov(IVariable olapVariable, 
                                                         String searchPattern, 
                                                         boolean searchInKey) throws OlapException
    {
      StatisticSink.Scope scope = 
        getScopeManager().openScope(
          "BICSClient.searchDimensionalLov(olapVariable, searchPattern, searchInKey))",
          olapVariable.getName(), searchPattern, searchInKey);
      // The statistic scope is closed in finally, so it closes even when the call throws.
      try
      {
        // Only BWVariable is accepted. Any other variable raises IllegalArgumentException, not
        // OlapException.
        if (!(olapVariable instanceof BWVariable))
          throw new IllegalArgumentException(
            String.format(
                "Unexpected class type '%s' for the specified variable.", 
                olapVariable.getClass().getName()));
        BWVariable bwVariable = (BWVariable)olapVariable;
        ICube cube = bwVariable.getCube();  
        // This runs before the working view is used to resolve the variable.
        assertQueryViewConsistency(cube);
        ICharacteristicMemberVariable bicsVariable = 
          (ICharacteristicMemberVariable)workingQueryView.resolve(bwVariable);
        applyVariableAccessModeCmv( bicsVariable );
        ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
        variableCharacteristic.getMemberAccessAttributes().clear();
        String hierarchyName = 
          assignHierarchyToHierarchyNodeVariable(bwVariable);
        String referenceDimension = bwVariable.getReferenceCharacteristic();  
        // getReferenceCharacteristic must not return null. An empty value falls back to the base
        // info object name, and the text presentation branch below does the same.
        if (referenceDimension.length() == 0)
          referenceDimension = variableCharacteristic.getBaseInfoObjectName();
        List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "DIM_UNAM", referenceDimension));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "HRY_UNAM", hierarchyName));
        sharedProperties.add(OlapEntityFactory.createOlapProperty(
          "LOV_VARIABLE", bwVariable.getName()));
        IDimension dimension = 
          OlapEntityHelpers.buildLovDimension(
            this, cube, referenceDimension, variableCharacteristic);
        com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy 
          bicsHierarchy = null;
        IOlapEntity parent = null;
        // Found members are parented to the hierarchy when one is assigned, otherwise to the
        // dimension.
        if (variableCharacteristic.isHierarchyAssigned())
        {
          bicsHierarchy = variableCharacteristic.getHierarchy();
          parent = 
            OlapEntityHelpers.buildLovHierarchy(
              this, cube, dimension, referenceDimension, hierarchyName, bicsHierarchy.getText());
        }
        else
          parent = dimension;
        Presentation presentationText = null;
        // BICS-authored queries take the text presentation from the query view's characteristic
        // rather than from the variable's.
        if (isBicsAuthored())
        {
          String referenceCharacteristic = bwVariable.getReferenceCharacteristic();  
          if (referenceCharacteristic.length() == 0)
            referenceCharacteristic = variableCharacteristic.getBaseInfoObjectName();
          IQvCharacteristic characteristic = 
            workingQueryView.getQueryView().getCharacteristic(referenceCharacteristic);
          presentationText = getTextPresentation(characteristic);
        }
        else 
          presentationText = getTextPresentation(variableCharacteristic);
        return search( 
          variableCharacteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, presentationText);
      }
      finally 
      {
        getScopeManager().closeScope(scope);
      }
    }
    
    private IOlapCollection<IMember> search(ICharacteristic characteristic, 
                                            com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy 
                                              bicsHierarchy, 
                                            IOlapEntity parent, 
                                            String searchPattern, 
                                            boolean searchInKey, 
                                            List<IOlapProperty> sharedProperties, 
                                            Presentation presentationText) throws OlapException
    {
      ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
      // Pattern support is checked before any selection component is created.
      if (!capabilities.supportsPattern())
        throw new BICSException(
          Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
      IRange range = 
        (IRange)characteristic.createSelectionComponent(
          Selection.ComponentType.RANGE);
      ILiteralMember literalMember = characteristic.createPresentationLiteralMember(); 
      Presentation presentation = null;
      if (searchInKey)
        presentation = Presentation.DISPLAY_KEY;
      else
        presentation = presentationText;
      IUnmodifiableList<Presentation> presList = characteristic.getPresentations();
      if (!presList.contains(presentation))
      {
        // For a caption search the fallback is the same presentation, so an unsupported text
        // presentation fails here straight away. The error parameters name the presentation that
        // was tried first.
        presentation = searchInKey ? Presentation.KEY : presentationText;
        if (!presList.contains(presentation))
        {
          Serializable[] params = searchInKey ? 
            new String[]{ "KEY", "CAPTION" } : 
            new String[]{ "CAPTION", "KEY" };
          throw new BICSException(
            Messages.getLocalizedMessage(
              Messages.BICS_SEARCH_MEMBERS_PRESENTATION, params));
        }
      }
      // Translates the search pattern into a BICS search pattern, chunk by chunk
      // between literal "\\" and "\?" separators.
      String bicsPattern = null;
      // The doubled backslash is split off first, so an escaped backslash just before "?" stays
      // literal and the "?" after it is still translated. The -1 limit keeps trailing empty
      // chunks, so a separator at the very end survives the rejoin. For example, "a?b\?c+" becomes
      // "a+b?c\+": the bare "?" turns into "+", the escaped "\?" turns into a plain "?", and "+"
      // is escaped. An empty pattern yields an empty, non-null string.
      String[] split1 = 
        Pattern.compile("\\\\", Pattern.LITERAL).split(searchPattern, -1);
      for (String chunk1 : split1)
      {
        String[] split2 = 
            Pattern.compile("\\?", Pattern.LITERAL).split(chunk1, -1);
        String translation = null;
        for (String chunk2 : split2)
        {
          // Escaping "+" and then collapsing the doubled escape leaves an already escaped "\+" as
          // "\+" rather than "\\+". Turning "?" into "+" comes last, so the "+" it produces is not
          // escaped.
          String translatedChunk = 
            chunk2.replace("+", "\\+").replace("\\\\+", "\\+").replace('?', '+');
          if (translation == null)
            translation = translatedChunk;
          else
            translation = translation + "?" + translatedChunk;
        }
        if (bicsPattern == null)
          bicsPattern = translation;
        else
          bicsPattern = bicsPattern + "\\\\" + translation; 
      }
      literalMember.setValue(presentation, bicsPattern);
      range.setLow(literalMember);
      range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);
      List<IInfoObjectMember> searchResult = null;
      // Clearing here means the check after the lookup sees only messages raised by this search.
      getAppContext().getMessageSink().clearSystemMessages();
      if (bicsHierarchy != null)
      {
        bicsHierarchy.getRootNodes();
        searchResult = bicsHierarchy.getMembers(range);
      }
      else
      {
        searchResult = characteristic.getMembers(range);
      }
      // System messages matter only when nothing was found. Errors then throw and other messages
      // are only traced. If members were found, all messages are ignored.
      if (getAppContext().getMessageSink().hasSystemMessages() && searchResult.isEmpty())
      {
        String 
          msg = getAppContext().getMessageSink().getSystemMessages();
        if (getAppContext().getMessageSink().hasSystemErrorMessages())
        {
          DevTrace.Error(
            "Error messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());  
          throw new BICSException(msg);
        }
        else if (getAppContext().getMessageSink().hasSystemMessages())
        {
          DevTrace.Info(
            "Messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());      
        }  
      }
      IOlapCollection<IMember> result = 
        OlapEntityFactory.createOlapCollection();    
      for (IInfoObjectMember member : searchResult)
        result.add(
          buildSearchResultMember(
            (ICharacteristicMember)member, parent, sharedProperties, presentationText));
      return result;  
    }   

    @Override
    public void storeFinalState(IQueryView queryView) throws OlapException
    {
      StatisticSink.Scope scope = 
        getScopeManager().openScope("BICSClient.storeFinalState(queryView)");
      try
      {
        ICube cube = getCube(queryView);
        CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        // When the cube changes, the old working view is fully disposed before being replaced.
        // When the cube is the same, the existing view takes the new final state. The else branch
        // assumes a working view already exists for the current cube.
        if (getCubeCache().isCurrentCube(cubeKey) == false)
        {
          if (workingQueryView != null)
          {
            workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
          }
          // The current cube is recorded before the new wrapper is built from it.
          getCubeCache().setCurrentCube(cubeKey, cube);
          workingQueryView = BICSQueryViewWrapperFactory.createFullyConfigured(this, cube, queryView);
        }
        else
        {
          workingQueryView.storeFinalState(queryView);
        }
      }
      finally
      {
        getScopeManager().closeScope(scope);
      }
    }
    
    @Override
    public ICube getCube(IQueryView queryView) throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube(queryView)");
      try
      {
        CubeKey cubeKeyByName = CubeKey.create(queryView);
        ICube result = getCubeCache().get(cubeKeyByName);
        // The name key is tried first and the caption key second. A cube built on a miss is cached
        // under the name key only.
        if (result == null) 
        {
          CubeKey cubeKeyByText = CubeKey.create(queryView, queryView.getText());
          result = getCubeCache().get(cubeKeyByText);
        }
        if (result == null)
        {
          ICatalog catalog = getCube().getCatalog();
          result = OlapEntityHelpers.buildCubeWithText(
                      this, catalog, cubeKeyByName, queryView.getText());
          getCubeCache().put(cubeKeyByName, result);
        }
        return result;
      }
      finally
      {
        getScopeManager().closeScope(scope);
      }
    }
    
    IQueryView getDiscoveryView(ICube cube) throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDiscoveryView(cube)", cube.getName());
      try
      {
        CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        // The view is rebuilt when none exists or the cube changed. Either way it is synchronized
        // to FULLY_CONFIGURED before it is returned.
        if (workingQueryView == null ||
                getCubeCache().isCurrentCube(cubeKey) == false)
        {
          IQueryView newQueryView = 
                QueryViewFactory.createQueryView(this, getAppContext(), getScopeManager(), cube);
          workingQueryView = BICSQueryViewWrapperFactory.create(this, cube, newQueryView);
          getCubeCache().setCurrentCube(cubeKey, cube);
        }
        return synchronizeView(cube, QueryViewState.FULLY_CONFIGURED).getQueryView();
      }
      finally
      {
        getScopeManager().closeScope(scope);
      }
    }
       
    @Override
    public IQueryView applyGroupingSet(BICSStatement.Statement queryDefinition) throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.applyGroupingSet(statement)");
      Scope.Scoper 
        timer = TraceLog.L.scope("BICSClient::apply GroupingSet");
      try
      {
        IQueryView queryView = getWorkingView();
        Set<String> groupByCharacteristics = getGroupByCharacteristicsSet(queryDefinition);
        Set<String> requiredKeyFigures = getRequiredKeyFiguresSet(queryDefinition);
        IQueryView result = workingQueryView.getGroupingSetView();
        QueryViewCloner qvCloner = workingQueryView.getClonerForGroupingSetView();
        // Empty rows are removed exactly when the statement does not ask for them.
        boolean removeEmptyRows = queryDefinition.getRetrieveEmptyRows() == false;
        // The grouping-set view is refilled from the working view. It keeps only the group-by
        // characteristics and the required key figures.
        qvCloner.clone(result, queryView, 
                       groupByCharacteristics, requiredKeyFigures,
                       removeEmptyRows);
        return result;
      }
      finally
      {
        timer.close();
        getScopeManager().closeScope(scope);
      }
    }
    
    private static Set<String> getGroupByCharacteristicsSet(BICSStatement.Statement queryDefinition)
    {
      // A TreeSet collapses repeated names and keeps them sorted.
      Set<String> groupByCharacteristics = new TreeSet<String>();
      for (final BICSStatement.ResultDimension dimension : queryDefinition.getDimensionList())
      {
        groupByCharacteristics.add(dimension.getCharacteristicName());
      }
      return groupByCharacteristics;
    }
    
    private static Set<String> getRequiredKeyFiguresSet(BICSStatement.Statement queryDefinition)
    {
      Set<String> requiredKeyFigures = new TreeSet<String>();
      for (final BICSStatement.ResultMeasure measure : queryDefinition.getMeasureList())
      {
        requiredKeyFigures.add(measure.getMeasureName());
      }
      return requiredKeyFigures;
    }
    
    private static String createPivotTable(IQueryView queryView)
    {
      // The pivot table is built without widths, merging, scaling factors or a converter factory,
      // so cells come out as plain text.
      IPivotTableManager ptm = queryView.createPivotTableManager();
      ptm.getSettings().setConverterMatrixFactory(null);
      ptm.getSettings().setIsComputeColWidthsEnabled(false);
      ptm.getSettings().setIsRowColumnMergeEnabled(false);
      ptm.getSettings().setHasScalingFactors(false);
      ptm.buildVirtualMatrix();

      StringBuffer buffer = new StringBuffer();
      if (ptm.getResultSetState() == ResultSet.State.DATA_AVAILABLE)
      {
        IMxGridMatrix matrix = ptm.getVirtualMatrix();
        matrix.initMatrix();
        
        int w = matrix.getColumnCount();
        int h = matrix.getRowCount();
        
        // Rows are joined by CRLF and every cell is followed by " | ". When no data is available,
        // the result is just the state name.
        for (int y = 0; y < h; ++y)
        {
          for (int x = 0; x < w; ++x)
          {
            IMxGridCell cell = matrix.getCell(x, y);
            buffer.append(cell.toPlainText());
            buffer.append(" | ");
          }
          buffer.append("\r\n");
        }
      }
      else 
      {
        buffer.append(ptm.getResultSetState().toString());
      }
      return buffer.toString();
    }
    
    @Override
    public IRowset getRowset(IQueryView queryView, BICSStatement.Statement queryDefinition)
      throws OlapException
    {
      StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getRowset(queryView, statement)");
      Scope.Scoper 
        timer = TraceLog.L.scope(
          "BICSClient::getRowset [" + queryView.getName() + "]");
      try
      {
        // Cleared on every call, including calls answered from the cache.
        hierarchiesLinkedMap.clear();
        if (isPQuery())
        {
          // In PQuery mode a rowset is reused only when it was built from this same query view
          // instance, compared by identity. Other modes always build a new rowset.
          Iterator<IRowset> itCachedRowsets = cachedRowsets.iterator();
          while (itCachedRowsets.hasNext())
          {
            IRowset cached = itCachedRowsets.next();
            if (queryView == cached.getQueryView())
              return cached;
          }
        }
        // Row zero suppression needs the runtime switch plus either BICS authoring or
        // isZeroSuppression. Otherwise the axis mode is left as it is.
        if (getBicsRuntimeConfig().bicsZeroSupp() && isBicsAuthored())
          queryView.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.BASED_ON_ALL_DATA_CELLS);
        else if (getBicsRuntimeConfig().bicsZeroSupp() && isZeroSuppression)
          queryView.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.BASED_ON_ALL_DATA_CELLS);
        boolean needsFlattening = false;
        for (IQvCharacteristic characteristic: queryView.getRowsAxis().getCharacteristics())
        {
          // Totals are hidden on both axes unless in PQuery mode or the statement asks to use
          // existing totals.
          if (isPQuery() == false && queryDefinition.getUseExistingTotals() == false)
            characteristic.setResultVisibility(Visibility.HIDDEN);
          if (isMeasureCharacteristic(characteristic))
            needsFlattening = true;
        }
        for (IQvCharacteristic characteristic: queryView.getColumnsAxis().getCharacteristics())
        {
          if (isPQuery() == false && queryDefinition.getUseExistingTotals() == false)
            characteristic.setResultVisibility(Visibility.HIDDEN);
          if (isMeasureCharacteristic(characteristic))
            needsFlattening = queryView.getColumnsAxis().getCharacteristics().size() > 1;
        }
        IResultSet resultSet = null;
        try
        {
          // Cleared before the fetch, so the checks below judge only messages from this result
          // set.
          getAppContext().getMessageSink().clearSystemMessages();
          StatisticSink.Scope scopeGetResultSet = 
            getScopeManager().openScope("queryView.getResultSet", 
                                      queryDefinition.getDimensionList(), 
                                      new ResultVisibilityPrinter(
                                        queryView.getRowsAxis().getCharacteristicsExt()));
          IStatisticEvent stat = null;
          try
          {
            // If getResultSet throws, endStatisticEvent is skipped, but the inner scope is still
            // closed.
            stat = startStatisticEvent(BICSClient.GETROWSET);
            if (getBicsRuntimeConfig().bookmarkQueryView())
                getAppContext().bookmarkQueryView(queryView);
            resultSet = queryView.getResultSet();
            endStatisticEvent(stat);
            // This is updated only after a successful fetch, so a failed fetch keeps the previous
            // date.
            lastUpdateDate = resultSet.getDataUpToDateness();
          }
          finally
          {
            getScopeManager().closeScope(scopeGetResultSet);
          }
        }
        catch (Exception e)
        {
          // The exception is matched by class name, not by type. The retry runs on the working
          // view's query view rather than the one passed in. There is no retry count, so it
          // recurses for as long as the restarted connection fails the same way. Only the nested
          // call caches its rowset.
          if (e.getClass().getName().contains("BicsHttpInaRuntimeException"))
          {
              workingQueryView.restartCnxHttp();
              return  getRowset( workingQueryView.getQueryView(), queryDefinition);
          }
          DevTrace.Error(e, "Error when retrieving ResultSet");
          if (getAppContext().getMessageSink().hasSystemMessages())
            DevTrace.Error("BW System messages : " 
              + getAppContext().getMessageSink().getSystemMessages());  
          throw new BICSException(e);
        }

        if (resultSet != null)
        {
          if (getAppContext().getMessageSink().hasSystemErrorMessages())
            DevTrace.Error("Error messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());
          else if (getAppContext().getMessageSink().hasSystemMessages())
            DevTrace.Info("Messages from data source when retrieving ResultSet : " 
              + getAppContext().getMessageSink().getSystemMessages());      
          ResultSet.State ret = resultSet.getState();
          if (ret == ResultSet.State.SIZE_LIMIT_EXCEEDED)
          {
            // The message takes the current size first, then the limit. With 1200000 cells against
            // a limit of 500000, the arguments are "1200000" and "500000".
            long resultSetLimit = queryView.getResultSetSizeLimitResolved();
            long resultSetCurrent = queryView.getResultSet().getResultSetSize();    
            ILocalization localization = 
              getAppContext().getBICSApplication().getLocalizationService();
            String bicsMessage = localization.getLocalizedString(
              SharedText.class, 
              SharedText._TOO_MUCH_DATA_SELECTED3, 
              new Object[] {Long.toString(resultSetCurrent), Long.toString(resultSetLimit)});
            throw new BICSException(
              String.format("BW System %s: %s", getAppContext().getSystemID(), bicsMessage));
          }
          else if ((ret != ResultSet.State.DATA_AVAILABLE) && (ret != ResultSet.State.NO_DATA_AVAILABLE))
          {
            // Only DATA_AVAILABLE and NO_DATA_AVAILABLE get past this point. Any other state is
            // traced and rejected.
            String traceMsg = 
              String.format("ResultSet retrieved from BW system %s has unexpected state '%s'",
                      getAppContext().getSystemID(), ret.getName());
            DevTrace.Error(traceMsg);
              throw new BICSException(formatResultSetStateErrorMsg(ret));
          }
          else if (ret == ResultSet.State.NO_DATA_AVAILABLE && getAppContext().getMessageSink().hasSystemErrorMessages() )
          {
            // NO_DATA_AVAILABLE counts as a failure only when the data source reported errors.
            // Otherwise an empty rowset is built and cached.
            throw new BICSException(formatResultSetStateErrorMsg(ret));
          }
        }
        IRowset result = null;
        if (needsFlattening)
        {
          result = new DatasetToRowsetImpl(resultSet, queryDefinition, this);
        }
        else
          result = new NativeRowsetImpl(resultSet, queryDefinition, this);
        // Every rowset is cached in every mode, and nothing in this class removes entries.
        cachedRowsets.add(result);
        return result;
      }
      finally
      {
        timer.close();
        getScopeManager().closeScope(scope);
      }
    }
}
