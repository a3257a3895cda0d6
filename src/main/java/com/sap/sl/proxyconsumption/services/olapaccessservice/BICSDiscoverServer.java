/*
 * Serves list-of-values and catalog-browsing requests expressed as OlapAccess protobuf messages by
 * driving a BICSClient and turning its members, catalogs and cubes back into response builders.
 * Member requests first replay any previous variable answers: translate turns each request answer
 * into a client answer according to the variable's selection type, and provideAnswers pushes the
 * result to the client. getMembers then branches either to a variable LOV built from the client's
 * LOV calls or to dimension members read from a query view, whose selection is copied aside and
 * restored afterwards. Variables are looked up through a map keyed by name that is filled on first
 * use and kept for the server's lifetime.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.lov.LovLimitExceededException;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.LovLimitExceededBicsAdapterException;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This object receives low level discover requests and sends them to the BICS client.
 */
final class BICSDiscoverServer
{
    
    /**
     * Shared by every instance; errors are logged here before they are rethrown or placed in a
     * response.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(BICSDiscoverServer.class);
    
    /**
     * The one client that every request goes through; it is set once in the constructor, and
     * provideAnswers still returns early if it is null.
     */
    private final BICSClient bicsClient;
    /**
     * Cache of the cube's variables keyed by IVariable.getName. resolveVariable builds it on the
     * first lookup and never refreshes it, so variables the cube gains later are not found. If two
     * variables share a name, the later one replaces the earlier.
     */
    private Map<String,IVariable>     variablesMap;
    
    /**
     * Returns the unique name from BICSHelpers, or the sentinel "#EMPTY_KEY#" when that name is
     * null or empty, so a response never carries a blank unique name. getMembersForLOV maps the
     * same sentinel back to "" before it looks a member up.
     */
    static String getMemberUniqueName(ICharacteristicMember member)    
    {
        String result = BICSHelpers.getUniqueName(member);
        if(result == null || result.length() == 0){
            return "#EMPTY_KEY#";
        }else{
            return result;
        }
    }
    
    /**
     * For XEntry we need the KEY value for Characteristic MEMBER and NODE. For the rest we take name so
     */
    static final String getUniqueNameForWebi(IInfoObjectMember member)
    {
       
        // Hierarchy nodes of a characteristic are identified by their KEY presentation rather than
        // by name. The cast relies on the instanceof test before it.
        if(member instanceof ICharacteristicMember && member.getType().isNode()){
            ICharacteristicMember charMember = (ICharacteristicMember) member;
            String key = charMember.getValue ( Presentation.KEY);
            return key;
        }
        // Plain, formula and literal members prefer their name and fall back to the KEY
        // presentation only when the name is null or empty. Every other member type goes straight
        // to the key.
        if(member.getType()==MemberType.MEMBER||member.getType()==MemberType.FORMULA||member.getType()==MemberType.LITERAL_MEMBER){
            String retour = member.getName();
            if(retour!=null&&retour.length()>0){
                return retour;
            }else{
                return member.getValue(Presentation.KEY);
            }
        }else{
            return member.getValue(Presentation.KEY);
        }         
    }
    
    /**
     * Only stores the client: no request is sent, and the variable cache stays empty until the
     * first lookup.
     */
    BICSDiscoverServer(BICSClient bicsClient)
    {
        this.bicsClient = bicsClient;
    }
    
    /**
     * Returns the hierarchies a hierarchy variable can take, as parallel name and caption lists.
     * Previous answers are applied first but not submitted. A statistic event brackets the call
     * and is ended on the success path and on both failure paths before the OlapException is
     * rethrown.
     */
    OlapAccess.HierarchyLOV getHierarchyVariableLOV(OlapAccess.HierarchyVariableLOVRequest request) throws OlapException   
    {
        
        // If startStatisticEvent itself throws, stat is still null and endStatisticEvent is called
        // with null.
        IStatisticEvent stat=null;
        try {
            stat=bicsClient.startStatisticEvent(BICSClient.GETMEMBERS);
            if (!request.getPreviousAnswerList().isEmpty()) {
                synchronizeVariables(request.getPreviousAnswerList(), false);
            }
        } catch (OlapException exc) {
            LOGGER.logError(exc);
            bicsClient.endStatisticEvent(stat);
            throw exc;
        }
        
        OlapAccess.HierarchyLOV.Builder builder = OlapAccess.HierarchyLOV.newBuilder();
        try {
            IVariable variable = resolveVariable(request.getVariableName());
            // The variable is looked up by name in the cached map. An unknown name fails the
            // request; the catch below ends the statistic event.
            if(variable==null){
                throw new OlapException ("No Variable found with identifier '" + request.getVariableName() + "'");
            }
            // Names and captions are added in the same loop, so index i in both lists refers to
            // the same hierarchy.
            for ( IHierarchy hierarchy : bicsClient.getHierarchyLov(variable) ) {
                builder.addName(hierarchy.getName());
                builder.addCaption(hierarchy.getCaption());
            }
            builder.setSuccess(true);
        }catch (OlapException exc) {
            LOGGER.logError(exc);
            builder.setErrorMessage(exc.getMessage());
            bicsClient.endStatisticEvent(stat);
            throw exc;
        }
                
        bicsClient.endStatisticEvent(stat);
        return builder.build();
    }
    
    /**
     * Keeps only answers whose variable exists among the cube's variables and logs and drops the
     * rest. It then hands the kept answers to BICSPromptParameterHelper, with submitAnswers
     * deciding whether they are submitted. Any exception from that call is logged and swallowed,
     * and the working view is reset instead, so a failure in that step never reaches the caller.
     */
    private void provideAnswers(List<IAnswer> answers, boolean submitAnswers)
    {
        if (bicsClient == null)
            return;
        List<IAnswer> list = new ArrayList<IAnswer>();
        for ( IAnswer answer : answers ) {
            // This check goes through getVariable, which matches on the identifier NamingHelper
            // derives from the unique name, not on the plain name translate used to resolve the
            // answer.
            IVariable variable = getVariable(answer.getVariableName());
            if (variable != null)
                list.add(answer);
            else
                LOGGER.logError("ProvideAnswers : No Variable found with identifier = " + answer.getVariableName());
        }
        try {
	            BICSPromptParameterHelper.provideDataSourceAnswersForRemoteSDK(bicsClient, list, submitAnswers);
	            // Reached only when the answers were provided without an exception. On failure,
	            // the catch resets the working view instead of the presentation.
	            bicsClient.resetPresentation();
        } catch (Exception e) {
            LOGGER.logError("ProvideAnswers : Synchronized Server");
            bicsClient.resetWorkingView();
        }
    }
    
    /**
     * Scans the cube's variables in order, comparing variableId with the identifier NamingHelper
     * derives from each unique name, and returns null when nothing matches. An OlapException from
     * reading the cube is wrapped in LOVException, which is unchecked. Because provideAnswers
     * calls this method outside its try block, that exception reaches provideAnswers' caller.
     */
    private IVariable getVariable(String variableId)
    {
        try {
            for ( IVariable variable : bicsClient.getCube().getVariables() )
                if (variableId.equals(NamingHelper.getSapBwVariableIdentifier(variable.getUniqueName())))
                    return variable;
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        return null;
    }
       
    /**
     * Entry point for member LOVs. Previous answers are replayed first and are submitted only on
     * the dimension path, since submitAnswers is the negation of membersForVariable. Each branch
     * ends the statistic event before it returns, and the OlapException catch ends it before
     * rethrowing.
     */
    OlapAccess.MemberLOV getMembers(OlapAccess.MembersRequest request) throws Exception
    {
        IStatisticEvent stat=null;
        try
        {
            OlapAccess.MemberLOV ret = null; 
            stat=bicsClient.startStatisticEvent(BICSClient.GETMEMBERS);
            // An empty string counts as absent, so a request with variableUniqueName "" is treated
            // as a dimension member request.
            boolean membersForVariable = request.hasVariableUniqueName() && request.getVariableUniqueName().length()>0;
            boolean submitAnswers = !membersForVariable;
            if (!request.getPreviousAnswerList().isEmpty())
            {
                synchronizeVariables(request.getPreviousAnswerList(), submitAnswers);
            }
            if(membersForVariable)          
            {
                ret = getMembersForVariable(request);
                bicsClient.endStatisticEvent(stat);
                return ret;
            }
            else
            {
                ret = getMembersForLOV(request);
                bicsClient.endStatisticEvent(stat);
                return ret;
            }
        }
        catch (OlapException exc)
        {
            LOGGER.logError(exc);
            bicsClient.endStatisticEvent(stat);
            throw exc;
        }
    }
    
    
    /**
     * Reads dimension members from a query view. The working view's selection is copied into
     * select first and copied back before each return, including the two early error returns, so
     * changes made while reading members do not stay in the working view. Any exception is logged,
     * recorded as success false, and rethrown wrapped in OlapException.
     */
    private OlapAccess.MemberLOV getMembersForLOV(OlapAccess.MembersRequest request) throws OlapException
    {
        OlapAccess.MemberLOV.Builder builder = OlapAccess.MemberLOV.newBuilder();
        
        try
        {
            IQueryView queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
            String characteristicTechnicalName = request.getDimensionUniqueName();
            
            // select is a separate copy of the current selection; it is the snapshot restored
            // before each return below.
            ISelection select = queryView.createSelection();
            select.copyContent(queryView.getSelectionState());
            
            // When there is no initial query view, the alignment of selections and variables below
            // is skipped.
            IQueryView qv =bicsClient.getInitialQueryView();
            
            if(qv != null)
            {                
                // Each working-view characteristic that has selection components is cleared. If
                // the same-named characteristic in the initial view has a non-empty selection,
                // that input string is copied over; otherwise the characteristic stays cleared.
                for(IQvCharacteristic c : queryView.getCharacteristicsExt()){
                    if(c!=null&&c.getSelectionState()!=null&&c.getSelectionState().getComponents()!=null){                      
                        // reset component to ensure that input string is empty before setting values from initial query view
                        c.getSelectionState().getComponents().clear();
                      
                        IQvCharacteristic t =qv.getCharacteristic(c.getName());
                        if(t.getSelectionState()!=null&& t.getSelectionState().getComponents()!=null &&!t.getSelectionState().getComponents().isEmpty() ){
                            c.getSelectionState().setInputString(t.getSelectionState().getInputString());                            
                        }                       
                    } 
                } 
               
                // Variable inputs are copied the other way. Each working-view input variable that
                // supports and holds a string input is written onto the variable with the same
                // technical name in the initial view's processor, and that processor is then
                // submitted.
                if(queryView.hasVariables()){
                    // Init variable processor with initial query view
                    IVariableProcessor resultProcessor = qv.getVariableProcessor();
                    //Set Variables processor Input string if needed       
                    
                    for(IProcessorVariable sourceVariable : queryView.getVariableProcessor().getInputVariables())
                    {
                        if(sourceVariable.supportsStringInput() && sourceVariable.hasInputString()){
                            // only one resultVariable can be found                         
                            List<IProcessorVariable> candidates = resultProcessor.getVariablesByTechnicalName(sourceVariable.getTechnicalName());
                            // An empty candidate list makes get(0) throw, and the outer catch
                            // turns that into an OlapException.
                            IProcessorVariable targetVariable = candidates.get(0);
                            String value = sourceVariable.getInputString();
                            BICSHelpers.setInputStringStats(bicsClient, targetVariable, value);
                        }
                    }           
                        // A false result means the submitted inputs were not accepted. It becomes
                        // an OlapException, so the request fails instead of returning members.
                        boolean res=BICSHelpers.submitVariablesStats(bicsClient, resultProcessor);
                        if(!res){
                            throw new OlapException("Wrong variable inputs");
                    }
                }
            }
                        
            // The search runs on the hierarchy when one is named and on the dimension otherwise.
            // The boolean argument tells searchMembers which kind of scope it received.
            if(request.hasSearchPattern()){
                // search members
        		  String scope = request.hasHierarchyUniqueName()    ? request.getHierarchyUniqueName()
		  						   : request.getDimensionUniqueName();
              IOlapCollection<IMember> found = bicsClient.searchMembers(bicsClient.getCube(), scope, request.hasHierarchyUniqueName(),request.getSearchPattern(),request.getSearchOnKey());
              // Paging over the search result: members are taken from index chunkStart until
              // chunkSize have been added or the array ends. For example, 25 hits with chunkStart
              // 20 and chunkSize 10 yield indices 20 to 24, five members; a chunkStart at or past
              // the end yields none.
              Object[] array=found.toArray();
              int i= request.getChunkStart();
              int count = 0;
              while(i<array.length&&count<request.getChunkSize()){
                  IMember member=(IMember) array[i];
                  builder.addMember(buildMember(member));
                  count++;
                  i++;
              }
          }else{
              
              // pick up QV or localView depending on BICS properties
              if (bicsClient.isBicsAuthored())
              {
                  // From here qv is either the working view (BICS-authored) or the initial query
                  // view. The non-authored case therefore needs a non-null initial view for the
                  // getCharacteristic call below.
                  qv=queryView;
              }

              // get parent structure
              IQvCharacteristic characteristic = qv.getCharacteristic(characteristicTechnicalName);
              
              // if queryview is authored in BICS, a presentation is already generated - otherwise a new one needs to be added
              if(!bicsClient.isBicsAuthored())
              {
                  // add presentation to characteristic to get captions for members
                  BICSHelpers.addPresentationForCaption(characteristic);
              }

              // get/set hierarchy if needed
              IQvHierarchy hierarchy=null;
              // A named hierarchy is activated on the characteristic and kept, and later decides
              // between the flat list and the root-node branch. When no hierarchy is named, an
              // assigned hierarchy is removed, so the flat list is not shaped by a hierarchy left
              // from earlier.
              if ( request.hasHierarchyUniqueName() ) {
                  String hierarchyName = request.getHierarchyUniqueName();
                  hierarchy = bicsClient.setHierarchy(characteristic, hierarchyName);
              }
              else if (characteristic.isHierarchyAssigned())
              {
                  // reset hierarchy when a member request is performed without any hierarchy name
                  characteristic.setHierarchy(null);
              }
              
              // get member by request
              if(request.hasMemberUniqueName()){
                  
                  // parent member (when looking for member parent, children or sibling)
                  String memberUniqueName = request.getMemberUniqueName();
                  // The "#EMPTY_KEY#" sentinel written by getMemberUniqueName and
                  // buildMember(IMember) is mapped back to the empty name, so the member with an
                  // empty key can be found again.
                  if("#EMPTY_KEY#".equals(memberUniqueName)){
                      memberUniqueName="";
                  }
                  IQvCharacteristicMember startingMember = (IQvCharacteristicMember)BICSHelpers.getFirstMemberByUniqueName(characteristic, memberUniqueName);                
                  // An unknown member does not throw. The selection is restored, and a response
                  // holding only an error message, without success, is returned.
                  if ( startingMember == null ) {
                      LOGGER.logError("Member not found. uid =" + request.getMemberUniqueName());
                      queryView.getSelectionState().copyContent(select);
                      return builder.setErrorMessage("Member not found").build();
                  }

                  // TreeOp chooses the result relative to the starting member. Only PARENT and
                  // SELF ask buildMember to fill in the parent's unique name.
                  switch ( request.getTreeOp() ) {
                      case ANCESTORS: {
                          // Walks up from the starting member's parent to the root. The list runs
                          // from the nearest ancestor to the top and leaves out the member itself.
                          INode ancestor = getParent(startingMember);
                          while ( ancestor != null ) {
                              builder.addMember(buildMember(ancestor,false));
                              ancestor = ancestor.hasParent() ? ancestor.getParent() : null;
                          }
                          break;
                      }
                      
                      case CHILDREN: {
                          // Leaf members have no node and therefore no children, so the result is
                          // empty for them.
                          if (startingMember.getType().isNode()) {
                              for ( ICharacteristicMember child : startingMember.getNode().getChildren() ) {
                                  builder.addMember(buildMember(child,false));
                              }
                          }
                          break;
                      }
                      
                      case SIBLINGS: {
                          // Siblings are the parent's children minus any child whose name equals
                          // the starting member's name. A member without a parent yields no
                          // siblings.
                          INode father = getParent(startingMember);
                          if(father!=null){
                              String excludeId = startingMember.getName();
                              for(ICharacteristicMember sibling : father.getChildren()){
                                  if (excludeId.equals(sibling.getName())) {
                                      continue;
                                  }
                                  builder.addMember(buildMember(sibling,false));
                              }
                          }
                          break;
                      }               
                      case PARENT: {
                          INode parent = getParent(startingMember);
                          if(parent!=null){
                              builder.addMember(buildMember(parent,true));
                          }
                          break;
                      }                                                
                      case SELF: {
                          builder.addMember(buildMember(startingMember,true));
                          break;
                      }                                                
                      case DESCENDANTS: {
                          // Depth-first, with each child added before its own descendants; see
                          // collectDescendants.
                          collectDescendants(startingMember, builder);
                          break;
                        }                                                
                      default: {
                          // Any other tree op restores the selection and returns an error response
                          // instead of throwing.
                          queryView.getSelectionState().copyContent(select);
                          return builder.setErrorMessage("Unexpected tree op " + request.getTreeOp()).build();
                      }
                  }
              }else if (hierarchy == null){
                  // get flat list
                  List<IInfoObjectMember> qvMembers;
                  // Flat list with optional paging. end is start plus chunkSize, or the
                  // characteristic's member count when no size is given. For example, chunkStart
                  // 100 and chunkSize 50 call getMembersSubList with start 100 and end 150.
                  // Without a chunk start, every member is read.
                  if(request.hasChunkStart()){        
                      int start = request.getChunkStart();
                      int end;
                      if(request.hasChunkSize()){
                          end = start + request.getChunkSize();
                      }else{
                          end = characteristic.countMembers(null,null);
                      }
                      qvMembers = characteristic.getMembersSubList(null,null,start,end);
                  }else{
                      qvMembers = characteristic.getMembers();
                  }                 
                  for(IInfoObjectMember member : qvMembers){
                      // false: members of the flat list are sent without a parent unique name.
                      builder.addMember(buildMember((ICharacteristicMember)member,false));
                  }           
              }else{
                  // work on roots if no parent member has been requested
                  for(ICharacteristicMember rootNode : hierarchy.getRootNodes()){
                      // With a hierarchy but no starting member, only the top level is returned;
                      // deeper levels need a request that names a member.
                      builder.addMember(buildMember(rootNode,false));
                  }                
              }
          }

          // Restores the selection captured before any view was changed. This line runs on every
          // path that did not return early.
          queryView.getSelectionState().copyContent(select);
          builder.setSuccess(true);
        }
        catch (Exception exc)
        {
            builder.setSuccess(false);
            LOGGER.logError(exc);
            builder.setErrorMessage(exc.getMessage());
            throw new OlapException(exc);
        }
        
        LOGGER.logDebug("LoV chunk size : " + builder.getMemberCount());
        return builder.build();         
    }
    
    /**
     * Translates the protobuf answers into client answers and then applies them. translate
     * finishes the whole list before provideAnswers runs, so an unknown variable or a mismatched
     * selection type stops the request before any answer is applied.
     */
    private void synchronizeVariables(List<OlapAccess.VariableAnswer> answers, boolean submitAnswers) throws OlapException
    {
        LOGGER.logDebug("SynchronizeVariables : request answers = " + answers.toString());
        List<IAnswer> requestAnswers = translate(answers);
        LOGGER.logDebug("SynchronizeVariables : translated answers  = " + requestAnswers.toString());
        provideAnswers(requestAnswers, submitAnswers);
    }
    
    /**
     * Builds one IAnswer per request answer, in order, choosing the builder from the request's
     * selection type checked against the variable's own selection type. An unknown variable name
     * raises OlapException, and a type the code cannot map raises IllegalArgumentException; either
     * one fails the whole list.
     */
    private List<IAnswer> translate(List<OlapAccess.VariableAnswer> answers) throws OlapException
    {
        List<IAnswer> result = new ArrayList<IAnswer>(answers.size());
        
        for ( OlapAccess.VariableAnswer source : answers ) {
            IAnswer dest = null;
            
            IVariable variable = resolveVariable(source.getVariableName());
            if ( variable == null )
                throw new OlapException("No Variable found with identifier '" + source.getVariableName() + "'");
                            
            switch ( source.getSelectionType() ) {
                case SINGLE_VALUE: {
                    // A single value is accepted only for a single-value variable; any other
                    // variable selection type rejects the request.
                    if (bicsClient.getVariableSelectionType(variable) != SelectionType.SINGLE_VALUE)
                        throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
                    OlapAccess.VariableValue singleValue = source.getSingleValue();
                    dest = bicsClient.buildSingleAnswer(variable, format(variable, singleValue));
                    break;
                }
                
                case MULTIPLE_VALUE: {
                    dest = handleMultipleValueVariableSelectionType(source, variable);
                    break;
                }
                
                case INTERVAL_VALUE: {
                    // Handles an interval request against a variable that is not an interval
                    // variable. A complex-selection variable with no plain values gets every range
                    // formatted with its operator; any other case is handled as a multiple-value
                    // answer.
                    if (bicsClient.getVariableSelectionType(variable) != SelectionType.INTERVAL){
                        if(bicsClient.getVariableSelectionType(variable).equals(SelectionType.COMPLEX_SELECTION) && source.getMultipleValueCount() == 0){                                     
                            ArrayList<String> formattedValues = new ArrayList<String>();
                            for(OlapAccess.Range answerValue : source.getRangeValueList()) {
                                    formattedValues.add(formatAnswer(bicsClient,variable, answerValue,true));
                            }
                            dest = bicsClient.buildMultipleAnswer(variable.getName(), formattedValues);
                        }else{
                            dest = handleMultipleValueVariableSelectionType(source, variable);
                        } 
                        break;
                    }
                    // An interval variable with no ranges falls back to the plain values as a
                    // multiple answer. Otherwise the first range's low and high form the interval,
                    // and any further ranges are not used.
                    if (source.getRangeValueCount() == 0) {
                        ArrayList<String> formattedValues = new ArrayList<String>(source.getMultipleValueCount());
                        for(OlapAccess.VariableValue answerValue : source.getMultipleValueList())
                            formattedValues.add(formatAnswer(bicsClient, variable, answerValue, true));
                        dest = bicsClient.buildMultipleAnswer(variable.getName(), formattedValues);
                        break;
                    }
                    OlapAccess.VariableValue low = source.getRangeValue(0).getLow();
                    OlapAccess.VariableValue high = source.getRangeValue(0).getHigh();
                    dest = bicsClient.buildIntervalAnswer(variable.getName(), format(variable, low), format(variable, high));
                    break;
                }
                
                // Complex answers keep each range's operator through formatAnswer. For example, a
                // GREATERTHAN range whose low value formats to 5 is sent as ">5", one of the
                // multiple values.
                case COMPLEX_VALUE: {
                    ArrayList<String> formattedValues = new ArrayList<String>();
                    for(OlapAccess.Range answerValue : source.getRangeValueList()) {
                            formattedValues.add(formatAnswer(bicsClient,variable, answerValue,true));
                    } 
                    dest = bicsClient.buildMultipleAnswer(variable.getName(), formattedValues);
                    break;
                }
                default: {
                    throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
                }
            }
            result.add(dest);
        }
        return result;
    }

    /**
     * Builds the answer from the variable's own selection type rather than the request's. Single
     * and multiple-value variables get every plain value, interval variables use the plain values
     * as bounds, and complex-selection variables use the ranges and ignore the plain values.
     */
    private IAnswer handleMultipleValueVariableSelectionType(OlapAccess.VariableAnswer source, IVariable variable) throws OlapException
    {
        IAnswer dest = null;
        switch (bicsClient.getVariableSelectionType(variable)) {
            case SINGLE_VALUE: 
            case MULTIPLE_VALUES: { 
                List<String> values = new ArrayList<String>(source.getMultipleValueCount());
                for(OlapAccess.VariableValue value : source.getMultipleValueList())
                    values.add(format(variable, value));
                dest = bicsClient.buildMultipleAnswer(variable.getName(), values);
                break;
            }
            
            // Interval bounds come from the plain values. Two or more values take the first two as
            // low and high, and one value becomes both bounds, so [7] gives the interval 7 to 7.
            // No values give an empty multiple answer instead of an interval.
            case INTERVAL: {
                OlapAccess.VariableValue low = null;
                OlapAccess.VariableValue high = null;
                if (source.getMultipleValueList().size() >= 2) {
                    low = source.getMultipleValueList().get(0);
                    high = source.getMultipleValueList().get(1);
                } else if (source.getMultipleValueList().size() == 1) {
                    low = source.getMultipleValueList().get(0);
                    high = source.getMultipleValueList().get(0);
                } else {
                    List<String> values = new ArrayList<String>(source.getMultipleValueCount());
                    dest = bicsClient.buildMultipleAnswer(variable.getName(), values);
                    break;
                }
                dest = bicsClient.buildIntervalAnswer(variable.getName(), format(variable, low), format(variable, high));
                break;
            }
            
            case COMPLEX_SELECTION:
                ArrayList<String> formattedValues = new ArrayList<String>();
                for(OlapAccess.Range answerValue : source.getRangeValueList()) {
                    formattedValues.add(formatAnswer(bicsClient,variable, answerValue,true));
                }
                dest = bicsClient.buildMultipleAnswer(variable.getName(), formattedValues);
                break;
            
            default: {
                throw new IllegalArgumentException("Unexpected selection type " + source.getSelectionType());
            }
        }
        return dest;
    }
    
    /**
     * Turns one protobuf value into the client's literal text. Date variables read the date field,
     * or the text when the date is empty, as epoch milliseconds, so "86400000" becomes the date
     * one day after the epoch; a value that cannot be parsed gives "". For other variables a key
     * wins over a numeric value, which wins over text. A null value, or a value with none of the
     * three, gives "".
     */
    private String format(IVariable variable, OlapAccess.VariableValue value) throws OlapException
    {
        if ( value == null )
            return "";
        
        if ( variable.getDataType() == VariableDataType.DATE ) {
            String dateValue = value.getDate();
            // try / catch just in case !
            try {
                if ( (dateValue == null) || (dateValue.length()==0)) {
                    dateValue = value.getText();
                }
                Date date = new Date(Long.valueOf(dateValue));
                return bicsClient.formatLiteral(variable, date);
            }
            catch(Exception e) {
                return "";
            }
        }
        
        // Keys and texts both go through formatKeyAndAssignHierarchyIfHNV, while numbers are
        // formatted as literals from a Double.
        if (value.hasKey()) {
            return bicsClient.formatKeyAndAssignHierarchyIfHNV(variable, value.getKey());
        }
        else if (value.hasNumeric()) {
            return bicsClient.formatLiteral(variable, Double.valueOf(value.getNumeric()));
        }
        else if (value.hasText()) {
            return bicsClient.formatKeyAndAssignHierarchyIfHNV(variable, value.getText());
        }
        
        // Couldn't find anything - not good
        return "";
    }
    
    /**
     * Reports through the success flag whether caption presentation can be used for a variable's
     * search. It is true only when the request has a search pattern and the client supports it for
     * the variable's unique name. Errors never throw: they return success false with the message.
     */
    OlapAccess.MemberLOV isCaptionPresentationSupported(OlapAccess.MembersRequest request) {
    	
    	OlapAccess.MemberLOV.Builder builder = OlapAccess.MemberLOV.newBuilder();
    	
    	try{
            assert request.hasVariableUniqueName(); // Design time check
            IVariable variable = resolveVariable(request.getVariableUniqueName());
        
	        // A variable that cannot be resolved goes to the catch below and yields an error
	        // response, not an exception.
	        if ( variable == null )
	            throw new OlapException("No Variable found with identifier '" + request.getVariableUniqueName() + "'");
	        
	        // By default, not supported
	        builder.setSuccess(false);
	        
	        // if request contain searchLOV, check if variable uniquename is known in automemberDisplayAsCaption list
	        if (request.hasSearchPattern() && bicsClient.isCaptionPresentationSupported(bicsClient.getCube(), variable.getUniqueName()))
	        	builder.setSuccess(true);
    	}
    	catch (Exception exc) {
            LOGGER.logError(exc);
            builder.setSuccess(false);
            builder.setErrorMessage(exc.getMessage());
        }
    	
    	return builder.build();
    }
    
    
    /**
     * Get contents of LOV associated with a Variable
     * @throws OlapException 
     */
    private OlapAccess.MemberLOV getMembersForVariable(OlapAccess.MembersRequest request) throws OlapException
    {
        // The LOV comes from one of three client calls: a search when a pattern is given, the
        // children of a member when a member is named, or the full dimensional LOV, optionally
        // paged. Each member is converted with buildMember(IMember), so empty unique names become
        // the sentinel.
        OlapAccess.MemberLOV.Builder builder = OlapAccess.MemberLOV.newBuilder();
        Collection<IMember> members = null;
        try {
            // Assertions run only when the JVM enables them, so in normal runs this line checks
            // nothing.
            assert request.hasVariableUniqueName(); // Design time check
            IVariable variable = resolveVariable(request.getVariableUniqueName());
            
            if ( variable == null )
                throw new OlapException("No Variable found with identifier '" + request.getVariableUniqueName() + "'");
            
            if ( request.hasSearchPattern() )            
                members=bicsClient.searchDimensionalLov(variable,request.getSearchPattern(), request.getSearchOnKey());               
            else if ( request.hasMemberUniqueName() ) {
                // A tree op is optional here, but when given it must be CHILDREN. The
                // IllegalArgumentException for any other op is not caught below, so it reaches the
                // caller without being logged.
                if ( request.hasTreeOp() ) {
                    // Case when get children of hierarchy node
                    if(!request.getTreeOp().equals(OlapAccess.MembersRequest.TreeOp.CHILDREN)){
                        throw new IllegalArgumentException("Only children can be fetched for a hierarchy node variable");
                    }
                }
                members=bicsClient.getChildrenLov(variable, request.getMemberUniqueName());
            } else {
                // Fetch dimensional lov for variables associated with dimensions
                if(request.hasChunkStart()){
                    // When a chunk size is present, end is derived from the client's configured
                    // LOV limit rather than from chunkSize: start plus the limit plus one, so
                    // start 0 with a limit of 500 gives end 501. Without a size, end is -1 and is
                    // passed to getDimensionalLov as is.
                    int start = request.getChunkStart();
                    int end;
                    if(request.hasChunkSize()){
                        
                            end= start+ bicsClient.getBicsRuntimeConfig().bicsLovLimit()+1;
                    }else{
                        end = -1;
                    }
                    members=bicsClient.getDimensionalLov(variable,start,end);
                }
                else
                    members=bicsClient.getDimensionalLov(variable);
            }
            
            Object[] array=members.toArray();
            // Members are read from the array snapshot taken just above, in the collection's
            // order.
            for(int i=0;i<members.size();i++){
                IMember member=(IMember)array[i];
                builder.addMember(buildMember(member));
            }                
            builder.setSuccess(true);
        }catch(LovLimitExceededBicsAdapterException eLovLimitExceededBicsAdapter){
            throw new LovLimitExceededException(eLovLimitExceededBicsAdapter.getLimit());
        }catch (OlapException exc) {
            LOGGER.logError(exc);
            builder.setSuccess(false);
            builder.setErrorMessage(exc.getMessage());
            throw exc;
        }
        
        LOGGER.logDebug("LoV chunk size : " + builder.getMemberCount());
        return builder.build();
    }
    
    /**
     * Finds the parent of a member. A hierarchy node asks its own node, and a leaf asks the
     * characteristic's assigned hierarchy. Returns null for root nodes and for leaves of a
     * characteristic with no hierarchy assigned.
     */
    private static INode getParent(ICharacteristicMember qvMember)
    {
        INode parent = null;
        if ( qvMember.getType().isNode() ) {
            INode node = qvMember.getNode();
            if(node.hasParent()){
                parent = node.getParent();
            }
        }else{
            ICharacteristic characteristic = qvMember.getCharacteristic ();
            if(characteristic.isHierarchyAssigned()){
                parent = characteristic.getHierarchy().getParent(qvMember);
            }
        }
        return parent;
    }
    
    /**
     * Adds every descendant in depth-first pre-order. For a start member with children B and D,
     * where B has child C, the order is B, C, D. Leaves stop the recursion, and the starting
     * member itself is not added.
     */
    private void collectDescendants(ICharacteristicMember member, OlapAccess.MemberLOV.Builder builder) throws OlapException
    {
        if (!member.getType().isNode())
            return;
        INode node = member.getNode();
        for ( ICharacteristicMember child : node.getChildren() ) {
            builder.addMember(buildMember(child,false));
            collectDescendants(child, builder);
        }
    }
    
    /**
     * Converts a query view member to a protobuf Member. The caption is the member text for views
     * not authored in BICS, and otherwise the value of the characteristic's first member access
     * presentation. When addParentKey is true, the parent's unique name is filled in if getParent
     * finds a parent.
     */
    private OlapAccess.Member buildMember(ICharacteristicMember qvMember,boolean addParentKey) throws OlapException
    {
        OlapAccess.Member.Builder builder = OlapAccess.Member.newBuilder();
        if(!bicsClient.isBicsAuthored()){
            // WARNING - when the query view is not authored in BICS, caption is the member text. When authored in BICS, caption is the value of the first member access presentation
            //in order to respect BICS workflow (dimension unique name fill from metadata), we follow the same design                    
            builder.setEntityDescriptor(OlapAccess.OlapEntity.newBuilder()
                    .setUniqueName(getMemberUniqueName(qvMember))
                    .setCaption(qvMember.getText())
                    .setName(qvMember.getName()));
        }else{
            builder.setEntityDescriptor(OlapAccess.OlapEntity.newBuilder()
                    .setUniqueName(getMemberUniqueName(qvMember))
                    .setCaption(qvMember.getValue((Presentation)qvMember.getCharacteristic().getMemberAccessPresentations().get(0)))
                    .setName(qvMember.getName()));
        }       
        
        // Formulas are FORMULA. Nodes of a structure are MEASURE when the structure contains key
        // figures and REGULAR otherwise, with the two swapped when canSwapAxis is true for the
        // characteristic. Other nodes are REGULAR, and everything else is UNKNOWN.
        MemberType type = qvMember.getType();
        if(MemberType.FORMULA.equals(type)){
            builder.setMemberType(OlapAccess.Member.MemberType.FORMULA);
        }else  if(type.isNode()){
            if(qvMember.getCharacteristic().isStructure()){            
                IStructure structure = (IStructure)qvMember.getCharacteristic();
                if(!bicsClient.canSwapAxis(qvMember.getCharacteristic().getName()) ){
                    if(structure.containsKeyfigures()){
                        builder.setMemberType(OlapAccess.Member.MemberType.MEASURE);
                    }else{
                        builder.setMemberType(OlapAccess.Member.MemberType.REGULAR);
                    }
                }else{
                    if(structure.containsKeyfigures()){
                        builder.setMemberType(OlapAccess.Member.MemberType.REGULAR);
                    }else{
                        builder.setMemberType(OlapAccess.Member.MemberType.MEASURE);
                    }
                }
            }else{
                builder.setMemberType(OlapAccess.Member.MemberType.REGULAR);
            }
        }else{
            builder.setMemberType(OlapAccess.Member.MemberType.UNKNOWN);
        }
        
        // Nodes are always reported as having children, without counting them, and use their level
        // number as depth. Leaf members report no children and leave depth unset.
        if ( qvMember.getType().isNode() ) {
            INode node = qvMember.getNode();
            builder.setHasChildren(true).setDepth(node.getLevel().getLevelNumber());
        }else{
            builder.setHasChildren(false);
        }
        
        if(addParentKey){
            ICharacteristicMember parentMember = getParent(qvMember);
            if(parentMember!=null){
                builder.setParentUniqueName(getMemberUniqueName(parentMember));
            }
        }
        
        return builder.build();
        
    }
    
    
    /**
     * Converts a metadata IMember from the search and variable LOV paths. A null or empty unique
     * name becomes "#EMPTY_KEY#", matching getMemberUniqueName. The six listed member types map
     * one to one, any other value throws RuntimeException, and depth is set only for members with
     * children.
     */
    private static OlapAccess.Member buildMember(IMember member)
    {
        OlapAccess.Member.Builder builder = OlapAccess.Member.newBuilder();
        String memberUniqueName = member.getUniqueName(); 
        if(memberUniqueName==null || memberUniqueName.length()==0){
            memberUniqueName = "#EMPTY_KEY#";
        }
        builder.setEntityDescriptor(OlapAccess.OlapEntity.newBuilder()
                .setUniqueName(memberUniqueName)
                .setCaption(member.getCaption())
                .setName(member.getName()));        
        switch ( member.getMemberType() ) {
            case Undefined:     builder.setMemberType(OlapAccess.Member.MemberType.UNDEFINED); break;
            case Unknown:       builder.setMemberType(OlapAccess.Member.MemberType.UNKNOWN); break;
            case Regular:       builder.setMemberType(OlapAccess.Member.MemberType.REGULAR); break;
            case All:           builder.setMemberType(OlapAccess.Member.MemberType.ALL); break;
            case Measure:       builder.setMemberType(OlapAccess.Member.MemberType.MEASURE); break;
            case Formula:       builder.setMemberType(OlapAccess.Member.MemberType.FORMULA); break;
            default: throw new RuntimeException("Unexpected member type " + member.getMemberType()); 
        }       
        if ( member.hasChildren() ) {
            builder.setHasChildren(true);
            builder.setDepth(member.getDepth());
        }else{
            builder.setHasChildren(false);
        }
        
        return builder.build();
    }
    
    /**
     * Looks a variable up by its plain name and returns null for an unknown name. The first call
     * fills variablesMap from the cube's variables and later calls reuse it, so the lookup
     * reflects the cube as it was at that first call.
     */
    private IVariable resolveVariable(String variableName) throws OlapException
    {
        if ( variablesMap == null ) {
            variablesMap = new TreeMap<String, IVariable>();
            for ( IVariable variable : bicsClient.getVariables(bicsClient.getCube()) )
                variablesMap.put(variable.getName(), variable);
        }
        return variablesMap.get(variableName);
    }
    
    /**
     * Lists the client's data sources with provider name and type, URL and authentication mode. If
     * reading them throws OlapException, the list is cleared and returned empty, with no error
     * message and no success flag set.
     */
    OlapAccess.DataSourceCollection listDataSources()
    {
        OlapAccess.DataSourceCollection.Builder builder = OlapAccess.DataSourceCollection.newBuilder();
        
        try {
            for ( IDataSource dataSource : bicsClient.getDataSources() ) {
                OlapAccess.DataSource.Builder ds = OlapAccess.DataSource.newBuilder();
                ds.setProviderName(dataSource.getProviderName());
                ds.setProviderType(dataSource.getProviderType());
                ds.setUrl(dataSource.getURL());
                ds.setAuthenticationMode(dataSource.getAuthenticationMode());
                builder.addDatasource(ds);
            }
        }
        catch (OlapException exc) {
            builder.clearDatasource();
        }
        return builder.build();
    }
    
    /**
     * Lists the catalogs below a named parent catalog, or the root catalogs of the first data
     * source when no parent is given; with a parent, that catalog's cubes are listed too. Failures
     * come back as an error message instead of being thrown, and success is set only when every
     * catalog and cube was mapped.
     */
    OlapAccess.DataSourceContents browseDataSource(OlapAccess.BrowsingRequest request)
    {
        OlapAccess.DataSourceContents.Builder builder = OlapAccess.DataSourceContents.newBuilder();
        
        try {
            Iterable<ICatalog> catalogs;
            ICatalog parentCatalog = null;
            
            // The parent is found by a breadth-first search from the roots in findCatalog. An
            // unknown name returns an error response at once.
            if ( request.hasParentCatalogName() ) {
                parentCatalog = findCatalog(request.getParentCatalogName());
                if ( parentCatalog == null ) {
                    builder.setErrorMessage("Catalog not found : " + request.getParentCatalogName());
                    return builder.build();
                }
                catalogs=bicsClient.getBrowser().getCatalogs(parentCatalog);                
            }
            else
                catalogs=bicsClient.getBrowser().getCatalogs(bicsClient.getDataSources().get(0));           
            for ( ICatalog catalog : catalogs ) {
                OlapAccess.Catalog.Builder item = OlapAccess.Catalog.newBuilder();
                // An unmapped catalog type stops the response at that point. The catalogs already
                // added stay in it, but success is not set.
                switch ( catalog.getCatalogType() ) {
                    case CATALOG:               item.setCatalogType(OlapAccess.Catalog.CatalogType.CATALOG); break;
                    case FAVORITES:             item.setCatalogType(OlapAccess.Catalog.CatalogType.FAVORITES); break;
                    case HISTORY:               item.setCatalogType(OlapAccess.Catalog.CatalogType.HISTORY); break;
                    case AREA:                  item.setCatalogType(OlapAccess.Catalog.CatalogType.AREA); break;
                    case ROLE:                  item.setCatalogType(OlapAccess.Catalog.CatalogType.ROLE); break;
                    case INFOPROVIDER:          item.setCatalogType(OlapAccess.Catalog.CatalogType.INFOPROVIDER); break;
                    default: {
                        builder.setErrorMessage("Unexpected catalog type : " + catalog.getCatalogType());
                        return builder.build();
                    }
                }
                // The data source name is copied from the request, not read from the catalog.
                item.setDatasourceName( request.getDataSourceName());
                OlapAccess.OlapEntity.Builder descriptor = OlapAccess.OlapEntity.newBuilder();
                descriptor.setCaption(catalog.getCaption());
                descriptor.setDescription(catalog.getDescription());
                descriptor.setMetadataTypeName(catalog.getMetadataTypeName());
                descriptor.setName(catalog.getName());
                descriptor.setUniqueName(catalog.getUniqueName());
                item.setEntityDescriptor(descriptor);
                if ( request.hasParentCatalogName() )
                    item.setParentCatalogName(request.getParentCatalogName());
                builder.addCatalog(item);
            }
            // Cubes are listed only under a named parent catalog, so a request for the roots
            // returns catalogs alone.
            if(parentCatalog!=null){
                for ( ICube cube : bicsClient.getBrowser().getCubes(parentCatalog) ) {
                    OlapAccess.CubeDescriptor.Builder item = OlapAccess.CubeDescriptor.newBuilder();
                    switch ( cube.getCubeType() ) {
                        case Cube:                  item.setCubeType(OlapAccess.CubeDescriptor.CubeType.CUBE); break;
                        case Query:                 item.setCubeType(OlapAccess.CubeDescriptor.CubeType.QUERY); break;
                        default: {
                            builder.setErrorMessage("Unexpected cube type : " + cube.getCubeType());
                            return builder.build();
                        }
                    }
                    item.setCatalogName(parentCatalog.getName());
                    OlapAccess.OlapEntity.Builder descriptor = OlapAccess.OlapEntity.newBuilder();
                    descriptor.setCaption(cube.getCaption());
                    descriptor.setDescription(cube.getDescription());
                    descriptor.setMetadataTypeName(cube.getMetadataTypeName());
                    descriptor.setName(cube.getName());
                    descriptor.setUniqueName(cube.getUniqueName());
                    item.setEntityDescriptor(descriptor);
                    builder.addCube(item);
                }
            }
            builder.setSuccess(true);
        }
        catch (OlapException exc) {
            builder.setErrorMessage(exc.getMessage());
        }
        
        return builder.build();
    }
    
    /**
     * Breadth-first search over the catalog tree of the first data source that returns the first
     * catalog whose name matches, so a name present at two depths resolves to the shallower one.
     * Each visited catalog costs one getCatalogs call, and a name that is not found walks the
     * whole tree before returning null.
     */
    private ICatalog findCatalog(String catalogName) throws OlapException
    {
        LinkedList<ICatalog> nodes = new LinkedList<ICatalog>();
                
        // We only have one datasource
        for ( ICatalog rootCatalog : bicsClient.getBrowser().getCatalogs(bicsClient.getDataSources().get(0)) ) {
            if (catalogName.equals(rootCatalog.getName()))
                return rootCatalog;
            nodes.add(rootCatalog);
        }
        while ( !nodes.isEmpty() ) {
            ICatalog node = nodes.poll();
            for ( ICatalog candidate : bicsClient.getBrowser().getCatalogs(node) ) {
                if (catalogName.equals(candidate.getName()))
                    return candidate;
                nodes.add(candidate);
            }
        }
        return null;
    }
    
    /**
     * Formats a range in the variable's input syntax by putting the operator in front of the
     * formatted low value. With values that format to 10 and 20: BETWEEN gives "10 - 20",
     * NOTBETWEEN "!10 - 20", GREATEREQUAL ">=10", NOTEQUAL "!10" and EQUAL just "10". ISNULL and
     * ISNOTNULL give "", and any other operator falls back to the low value alone. Operators are
     * compared by their protobuf numbers.
     */
    public static String formatAnswer(BICSClient bicsClient, IVariable olapVariable, OlapAccess.Range answerValue, boolean formatKey) throws OlapException
    {
    	OlapAccess.Range.RangeOperator operand=answerValue.getRangeOperator();
        if(operand.getNumber()==OlapAccess.Range.RangeOperator.BETWEEN.getNumber()){
            return formatAnswer(bicsClient, olapVariable, answerValue
                    .getLow(), formatKey) + " - " + formatAnswer(bicsClient, olapVariable, answerValue.getHigh(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.NOTBETWEEN.getNumber()){
            return "!" + formatAnswer(bicsClient, olapVariable, answerValue
                    .getLow(), formatKey) + " - " + formatAnswer(bicsClient, olapVariable, answerValue.getHigh(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.EQUAL.getNumber()){
            return formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.GREATEREQUAL.getNumber()){
            return ">=" + formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.GREATERTHAN.getNumber()){
            return ">" + formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.ISNOTNULL.getNumber()){
            return "";
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.ISNULL.getNumber()){
            return "";
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.LESSEQUAL.getNumber()){
            return "<=" + formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.LESSTHAN .getNumber()){
            return "<" + formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }else if(operand.getNumber()==OlapAccess.Range.RangeOperator.NOTEQUAL.getNumber()){
            return "!" + formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }else{
            return formatAnswer(bicsClient, olapVariable, answerValue.getLow(),formatKey);
        }        
    }
    
    /**
     * Formats one value according to the variable's type. A statistic scope is opened with the
     * arguments and closed in the finally block, so it closes on every return and on exceptions. A
     * null value returns null, unlike format, which returns "".
     */
    public static String formatAnswer(BICSClient bicsClient, IVariable olapVariable, OlapAccess.VariableValue answerValue, boolean formatKey) throws OlapException
    {
        StatisticSink.Scope scope=bicsClient.getScopeManager().openScope("BICSPromptParameterHelper.formatAnswer(olapVariable, answerValue, formatKey)", olapVariable.getName(), answerValue==null?"[null]":answerValue.toString(),formatKey);
        try {
        	String key=null;
        	if (answerValue == null)
        		return null;    	     
        	if (answerValue.getKey() != null)
        		key = answerValue.getKey();
        	switch(olapVariable.getVariableType()){
        	case HIERARCHY:
        		// Hierarchy variables return a real key unformatted. The sentinel becomes "#", and
        		// an empty key falls back to the value's text.
        		boolean keyOK = key != null && key.length() > 0 && !key.equals("#EMPTY_KEY#");
                if (keyOK)
                    // we return the hierarchy name as is
                    return key;
                else if (key != null && key.length() > 0 && key.equals("#EMPTY_KEY#"))
                    return "#";
                else
                	return answerValue.getText();
            case HIERARCHY_NODE:       
            case MEMBER:
            	// Member and hierarchy-node variables with a real key format it through the client
            	// only when formatKey is true.
            	keyOK = key != null && key.length() > 0 && !key.equals("#EMPTY_KEY#");
                if (keyOK){
                    if (formatKey)
                        return bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, key);
                    else
                        return key;
                } else {
                	// Without a usable key, date variables try in order the date field parsed by
                	// the client, the text as epoch milliseconds, and the numeric value as epoch
                	// milliseconds. A date field that does not parse is returned raw, and text
                	// that is not a number is formatted as a literal string. With none of the
                	// three, formatLiteral receives a null date, and if that formatting throws,
                	// the client parses the text instead.
                	if (VariableDataType.DATE == olapVariable.getDataType()){
                        Date date = null;
                        try{
    	                    if (answerValue.hasDate()){
    	                    	try {
    	                    		date = bicsClient.parseDate(olapVariable, answerValue.getDate());
		                    	}catch (Exception e) {
		                    		return answerValue.getDate();
		                    	}
    	                    }
    	                    else if (answerValue.hasText()){
    	                    	try {
    	                    		date = new Date(Long.parseLong(answerValue.getText()));
		                    	}catch (Exception e) {
		                    		return bicsClient.formatLiteral(olapVariable, answerValue.getText());
		                    	}
    	                    }
    	                    else if (answerValue.hasNumeric()){
    	                        date = new Date((long)answerValue.getNumeric());
    	                    }
    	                    return bicsClient.formatLiteral(olapVariable, date);
                        }catch (Exception e){
                            return bicsClient.formatLiteral(olapVariable, bicsClient.parseDate(olapVariable, answerValue.getText()));
                        }
                    } else {
                    	// Non-date members map the sentinel to "#" and otherwise use the text,
                    	// formatted through the client when formatKey is true.
                    	if (key != null && key.length() > 0 && key.equals("#EMPTY_KEY#"))
                            if (formatKey)
                                return bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, "#");
                            else
                                return "#";
                        else if (formatKey)
                            return bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, answerValue.getText());
                        else
                            return answerValue.getText();
                    }
                }
            // Numeric variables always use the numeric field, ignoring key and text.
            case NUMERIC:
                Double doubleValue = answerValue.getNumeric();
                return bicsClient.formatLiteral(olapVariable, doubleValue);
            // Other variable types return the text unchanged.
            default:      
            	return answerValue.getText();      
        	}
        }
        finally {
            bicsClient.getScopeManager().closeScope(scope);
        }
    }
}
