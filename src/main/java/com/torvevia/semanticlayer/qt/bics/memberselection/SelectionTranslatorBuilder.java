package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.HashMap;
import java.util.List;

/**
 * Build a SelectionTranslator object from related information present in QueryImpl and prompts to handle.
 *
 */
public class SelectionTranslatorBuilder
{
	/**
	 * The node type name and member name passed to getNode to find the not-assigned node. That
	 * node is expanded by NOTASSIGNED_EXPANDTOLEVEL levels, and only in buildDrillForest when
	 * there is no member selection.
	 */
	private static final String NOTASSIGNED_NODETYPENAME = "1HIER_REST";
    private static final String NOTASSIGNED_MEMBERNAME = "REST_H";
    private static final int NOTASSIGNED_EXPANDTOLEVEL = 1;
	
	private final IQvCharacteristic characteristic;
    private final MemberSelection qtMemberSelection;
    private final List<Answer> answers;
    private final PromptDictionary promptDictionary;
	private final SelectionTranslator selectionTranslator;
	private final VariableMap olapVariables;
	private final BICSClient bicsClient;
	
	public static final class Factory
	{
		/**
         * Create a new SelectionTranslatorBuilder object
         * @param characteristic - characteristic to navigate by
         * @param qtMemberSelection - member selection specification to filter by
         * @param answers - answers to prompts
         * @param promptDictionary - prompt dictionary
         * @param bicsClient - client runtime
         * @return SelectionTranslatorBuilder - a new SelectionTranslatorBuilder object
         * @throws OlapException
         */
        public static SelectionTranslatorBuilder create(IQvCharacteristic characteristic, 
                 MemberSelection qtMemberSelection, List<Answer> answers, PromptDictionary promptDictionary, BICSClient bicsClient) throws OlapException
        {
        	// Variables are read once per builder from the client's current cube. Every later
        	// lookup in addMembersFromAnswers uses this map, keyed by unique name.
        	VariableMap olapVariables = createVariableMap(bicsClient);
            return new SelectionTranslatorBuilder(characteristic, qtMemberSelection, answers, promptDictionary, olapVariables, bicsClient);
        }
        
        /**
         * Create a new SelectionTranslatorBuilder object without member selection, answers and prompt dictionary
         * @param characteristic - characteristic to navigate by
         * @param bicsClient - client runtime
         * @return SelectionTranslatorBuilder - a new SelectionTranslatorBuilder object
         * @throws OlapException
         */
        public static SelectionTranslatorBuilder create(IQvCharacteristic characteristic, BICSClient bicsClient) throws OlapException
        {
        	// Member selection, answers and prompt dictionary are all null here. build() and the
        	// member-selection branch of buildDrillForest dereference them, so such a builder only
        	// suits the null-selection branch of buildDrillForest.
        	return create(characteristic, null, null, null, bicsClient);
        }
        
        /**
         * Creates a Map of variables
         * @param bicsClient - bicsClient
         * @return - a Map of variable unique name to variable
         * @throws OlapException
         */
        private static VariableMap createVariableMap(BICSClient bicsClient) throws OlapException
        {
        	VariableMap variableMap = new VariableMap();
        	final IOlapCollection<IVariable> olapVariables = bicsClient.getVariables(bicsClient.getCube());
        	for(IVariable olapVariable: olapVariables)
        		variableMap.put(olapVariable.getUniqueName(), olapVariable);
        	return variableMap;
        }
	}
	
	/**
	 * Type-safe collection mapping variable unique name to Variable object
	 */
	private static final class VariableMap extends HashMap<String, IVariable>
	{
		/** Serial version UID */
		private static final long serialVersionUID = 1L;
		
		/**
		 * Default constructor 
		 */
		public VariableMap()
		{
			
		}
	}
	
	/**
	 * Constructor
     * @param characteristic - characteristic to navigate by
     * @param qtMemberSelection - member selection specification
     * @param answers - answers to prompts
     * @param promptDictionary - prompt dictionary
     * @param olapVariables - variables by unique name
     * @param bicsClient - client runtime
	 */
	SelectionTranslatorBuilder(IQvCharacteristic characteristic, MemberSelection qtMemberSelection, List<Answer> answers,
			PromptDictionary promptDictionary, VariableMap olapVariables, BICSClient bicsClient)
	{
    	this.characteristic = characteristic;
    	this.qtMemberSelection = qtMemberSelection;
    	this.answers = answers;
    	this.promptDictionary = promptDictionary;
    	BICSRuntimeConfig bicsRuntimeConfig = bicsClient.getBicsRuntimeConfig();
    	// The factory decides whether the translator is a DrillForest. That choice fixes which of
    	// build() or buildDrillForest() may be called afterwards.
    	this.selectionTranslator = SelectionTranslator.Factory.create(characteristic, qtMemberSelection, bicsRuntimeConfig);
    	this.olapVariables = olapVariables;
    	this.bicsClient = bicsClient;
	}
	
	/**
	 * Is the builder a Drill Forest builder or not?
	 * @return boolean - true(yes), false(no)
	 */
	public boolean isDrillForestBuilder()
	{
		return selectionTranslator instanceof DrillForest;
	}
	
	/**
	 * Build a SelectionTranslator object (not a Drill Forest object)
	 * @return SelectionTranslator object to use
	 * @throws OlapException
	 */
	public SelectionTranslator build() throws OlapException
	{
		// Only non-forest translators may be built here. Drill forests must go through
		// buildDrillForest.
		if(isDrillForestBuilder())
    		throw new IllegalStateException("DrillForestBuilder not expected");
    	
    	// Requires a non-null member selection that has a completion, plus non-null answers and
    	// prompt dictionary.
    	addMembersFromAnswers();
    	    	
    	return selectionTranslator;
	}
	
	/**
	 * Add members from answers to selectionTranslator object
	 * @return true if a member has been found among prompts
	 * @throws OlapException
	 */
	private boolean addMembersFromAnswers() throws OlapException
	{
		// Becomes true for any matching member-variable answer, even one that is neither a
		// single-value nor a multi-value answer and so adds no member.
		boolean relevantMemberInAnswers = false;
    	
    	if (!this.qtMemberSelection.hasMemberSelectionCompletion())
    		throw new IllegalStateException("Missing MemberSelectionCompletion");
    
    	for(Answer answer: this.answers)
    	{
    		//A skipped answer has no impact
    		if(answer instanceof SkippedAnswer)
    			continue;
    		
    		// Answers whose id is not a query execution parameter in the dictionary are ignored.
    		Parameter parameter = this.promptDictionary.findQueryExecutionParameterByIdentifier(answer.getParameterId());
    		if(parameter == null)
    			continue;
    		
    		//Member selection
    		if(parameter.getParameterObjectType() == ParameterObjectType.SAP_BW_VARIABLE)
    		{
    			SapBwVariable bwVariable = (SapBwVariable)parameter;
    			// Null when the cube has no variable with this identifier.
    			// parameterAppliesToCharacteristic then returns false, so the answer is skipped.
    			IVariable olapVariable = this.olapVariables.get(bwVariable.getIdentifier());
    			if(bwVariable.getSapBwVariableObjectType() != SapBwVariableObjectType.MEMBER || ! parameterAppliesToCharacteristic(olapVariable))
    				continue;
    			
    			relevantMemberInAnswers = true;
    			// The hierarchy assigned for the variable is set on the characteristic before any
    			// member key is added. A null result leaves the current hierarchy in place.
    			String assignedHierarchy = this.bicsClient.assignHierarchyOnSyncQueryView(olapVariable);
                if (assignedHierarchy != null) {
                    bicsClient.setHierarchy(this.characteristic, assignedHierarchy);
                }

                if(answer instanceof MultiValueAnswer)
                {
                	//Set the member selection for each answerValue in the multi-value prompt
                	MultiValueAnswer multiValueAnswer = (MultiValueAnswer)answer;
                	for(AnswerValue answerValue : multiValueAnswer.getAnswerValues())
                	{
                		// The second value of the key field is used as the member key. Each value
                		// gets the same relative-depth flag as a single answer.
                		String memberKey = answerValue.getKeyField().getValue_2();
                		this.selectionTranslator.addMemberWithRelativeDepth(memberKey, true);
                	}
                }
                else if(answer instanceof SingleValueAnswer)
                {
                	//Set the member selection for the single value of the prompt
                	SingleValueAnswer singleValueAnswer = (SingleValueAnswer)answer;
                	String memberKey = singleValueAnswer.getAnswerValue().getKeyField().getValue_2();
                	this.selectionTranslator.addMemberWithRelativeDepth(memberKey, true);
                }
    		}
    	}

    	return relevantMemberInAnswers;

	}

	/**
	 * Does the prompt/parameter apply to the BWVariable ?
	 * @param olapVariable - BWVariable
	 * @return true is parameter applies to characteristic
	 */
	private boolean parameterAppliesToCharacteristic(IVariable olapVariable)
	{
		boolean parameterAppliesToCharacteristic = false;
		
        if (olapVariable != null) 
        {
            // Every variable that passes the null check is cast to BWVariable.
            BWVariable bwVariable = (BWVariable)olapVariable;
            String referenceCharacteristic = bwVariable.getReferenceCharacteristic();

            //Compare the characteristic name with the variable's reference characteristic
            if (this.characteristic.getName().equals(referenceCharacteristic)) 
            {
                parameterAppliesToCharacteristic = true;
            }
        }

		return parameterAppliesToCharacteristic;
	}
	
	/**
	 * Build a Drill Forest translator object
	 * @param queryUniverse - queryUniverse object
	 * @return SelectionTranslator representing the Drill Forest
	 * @throws OlapException 
	 */
	public SelectionTranslator buildDrillForest(QueryUniverseImpl queryUniverse) throws OlapException
	{
    	if(isDrillForestBuilder() == false)
    		throw new IllegalStateException("DrillForestBuilder expected");
    	
    	DrillForest forest = (DrillForest)this.selectionTranslator;
    	forest.setQueryView(this.bicsClient.getWorkingView());
    	                   
    	// Without a member selection, the only thing added is the not-assigned node, and only when
    	// the runtime option is on and the current hierarchy contains it.
    	if (this.qtMemberSelection == null && this.bicsClient.getBicsRuntimeConfig().expandNotAssignedNodes()) {
            IQvHierarchy hierarchy = characteristic.getHierarchy();
            if (hierarchy != null) {
                // Null when the hierarchy has no such node; nothing is added then.
                INode notAssignedNode = hierarchy.getNode(NOTASSIGNED_NODETYPENAME, NOTASSIGNED_MEMBERNAME);
                if (notAssignedNode != null)
                    forest.addMember((IQvCharacteristicMember)notAssignedNode, true, NOTASSIGNED_EXPANDTOLEVEL);
            }    
        }else {
        	//First check if the QT MemberSelection is defined
        	if(this.qtMemberSelection.hasMemberSelectionCompletion())
        	{
        		// Answers are applied before set expressions. If none matched, all hierarchy
        		// members down to the translator's relative depth are added instead.
        		boolean relevantMemberInAnswers = addMembersFromAnswers();
        		//if no relevant member was found in the answers
        		if(! relevantMemberInAnswers)
	    			//add hierarchy members (all members) by distance
	    			forest.addHierarchyMembersByDistance(this.selectionTranslator.getRelativeDepth());
        	}    	
        	
            //Create a LinkedNodeInfo from the set expressions
            LinkedNodeInfo linkedNodeInfo = LinkedNodeInfo.Factory.create(this.qtMemberSelection.getSetExpressions());
            // Must be set before the loop, because member lookup by path in
            // SetExpressionTranslator reads the forest's linked node info.
            forest.setLinkedNodeInfo(linkedNodeInfo);
    
            //Loop over SetExpressions
            for(SetExpression setExpression : this.qtMemberSelection.getSetExpressions())
            {
        		//Factory for SetExpressionTranslator from SetExpression
        		SetExpressionTranslator setExpressionTranslator = SetExpressionTranslator.create(forest, setExpression, this.characteristic, this.bicsClient.getBicsRuntimeConfig());
    
                // Set expressions of any other type are ignored.
                if(setExpression instanceof MemberSetExpression)
                {
	    		    //Add member (either node or leaf) with respect to QuerySetType related to this set expression
	            	setExpressionTranslator.translateMemberSetExpression();
                }
                else if(setExpression instanceof DepthSetExpression)
                {
        			setExpressionTranslator.translateDepthSetExpression();
                }
                else if(setExpression instanceof LevelSetExpression)
                {
        			setExpressionTranslator.translateLevelSetExpression(queryUniverse, this.bicsClient);
                }
                else if(setExpression instanceof PromptSetExpression)
                {
		    		setExpressionTranslator.translatePromptSetExpression(this.answers, this.promptDictionary);
                }
            }    
        }

        //Ensure the consistency of the forest
        forest.normalize();

   		return forest;
	}
}
