package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.BICSQueryGeneratorHelpers;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.member.MemberPath;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Translate a SetExpression into updates of a drill forest object
 *
 */
final class SetExpressionTranslator 
{
	/** Drill forest to update */
	private final DrillForest drillForest;
	
	/** Expression to translate*/
	private final SetExpression setExpression;

	/** Characteristic */
	private final IQvCharacteristic characteristic;
	
	/** BICSRuntimeConfig */
	private final BICSRuntimeConfig bicsRuntimeConfig;

	/**
	 * Factory method to build a SetExpressionTranslator from a SetExpression
	 * @param drillForest - drill forest
	 * @param setExpression - set expression
	 * @param characteristic - characteristic
	 * @param bicsRuntimeConfig - runtime configuration
	 */
	public static SetExpressionTranslator create(DrillForest drillForest, SetExpression setExpression, IQvCharacteristic characteristic, BICSRuntimeConfig bicsRuntimeConfig)
	{
		return new SetExpressionTranslator(drillForest, setExpression, characteristic, bicsRuntimeConfig);
	}
	
	/**
	 * Constructor
	 * @param drillForest - drill forest
	 * @param setExpression - setExpression object
	 * @param characteristic - characteristic object
	 * @param bicsRuntimeConfig - runtime configuration
	 */
	private SetExpressionTranslator(DrillForest drillForest, SetExpression setExpression, IQvCharacteristic characteristic, BICSRuntimeConfig bicsRuntimeConfig)
	{
		this.drillForest = drillForest;
		this.setExpression = setExpression;
		this.characteristic = characteristic;
		this.bicsRuntimeConfig = bicsRuntimeConfig;
	}
	
	/**
	 * Get drill forest
	 * @return drill forest
	 */
	private DrillForest getDrillForest()
	{
		return this.drillForest;
	}
	
	/**
	 * Get SetExpression
	 * @return SetExpression object
	 */
	private SetExpression getSetExpression()
	{
		return this.setExpression;
	}
	
	/**
	 * Get Characteristic
	 * @return characteristic
	 */
	private IQvCharacteristic getCharacteristic()
	{
		return this.characteristic;
	}
	
	/**
	 * Translate a DepthSetExpression to the drill forest object
	 */
	public void translateDepthSetExpression()
	{
		DepthSetExpression depthSetExpression = (DepthSetExpression)this.getSetExpression();
		// The maximum level ordinal is made zero-based before adjusting. For example, ordinal 3 is
		// passed to adjust as 2.
		int adjustedDrillLevel = DepthSelectionTranslator.Drilllevel.adjust(depthSetExpression.getMaxLevelOrdinal() - 1);
		this.getDrillForest().addHierarchyMembersByDistance(adjustedDrillLevel);
	}

	/**
	 * Translate a LevelSetExpression to the drill forest object
	 * @param queryUniverse - queryUniverse
	 * @param bicsClient - bicsClient
	 * @throws OlapException
	 */
	public void translateLevelSetExpression(QueryUniverseImpl queryUniverse, BICSClient bicsClient) throws OlapException
	{
		LevelSetExpression levelSetExpression = (LevelSetExpression)this.getSetExpression();
		BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(levelSetExpression.getLevelIdentifier());
		// The identifier must resolve to a Level. Any other business object, or null, throws.
		if(! (busObj instanceof Level))
			throw new IllegalStateException("A level was expected");

		Level level = (Level)busObj;   		
		Hierarchy hierarchy = level.getHierarchy();
		String hierarchyName = BICSQueryGeneratorHelpers.getUniqueName(hierarchy);
		// Switches the characteristic to the level's hierarchy. The hierarchy view returned by
		// this call supplies the levels to match.
		IQvHierarchy viewHierarchy = bicsClient.setHierarchy(this.getCharacteristic(), hierarchyName);
		IUnmodifiableList<ILevel> levels = viewHierarchy.getLevels();
		// Every view level whose text equals the business name is added. None matching adds
		// nothing; several matching adds each of them.
		for (ILevel viewLevel : levels)
		{
			//Levels are matched by business name against the view level text
			if (level.getBusinessName().equals(viewLevel.getLevelText()))
				this.getDrillForest().addLevel(viewLevel);
		}
	}
	
	/**
	 * Translate a prompt to the drill forest object
	 * @param answers - answers to the prompt dictionary questions
	 * @param promptDictionary - prompt dictionary
	 */
	public void translatePromptSetExpression(List<Answer> answers, PromptDictionary promptDictionary)
	{
		PromptSetExpression promptSetExpression = (PromptSetExpression)this.getSetExpression();
		// The question must resolve to a prompt parameter, because its identifier is read for
		// every answer below.
		PromptParameter promptParameter = promptDictionary.findQueryPromptByQuestion(promptSetExpression.getQuestion());

		IHierarchy hierarchy = this.getCharacteristic().getHierarchy(); //Warning: may be null
		
		for(Answer answer: answers)
		{
			// Only answers to this prompt count. Answers that are neither single-value nor
			// multi-value add nothing.
			if(! answer.getParameterId().equals(promptParameter.getIdentifier()))
				continue;

			if(answer instanceof MultiValueAnswer)
			{
				for(AnswerValue answerValue : ((MultiValueAnswer)answer).getAnswerValues())
					findMemberAndUpdateDrillForest(answerValue, hierarchy);
			}
			else if(answer instanceof SingleValueAnswer)
			{
				SingleValueAnswer singleValueAnswer = (SingleValueAnswer)answer;
				AnswerValue answerValue = singleValueAnswer.getAnswerValue();
				findMemberAndUpdateDrillForest(answerValue, hierarchy);
			}
		}
	}
	
	/**
	 * Translate a member or level to the drill forest object
	 */
	public void translateMemberSetExpression()
	{
		MemberSetExpression memberSetExpression = (MemberSetExpression)this.getSetExpression();
		IHierarchy hierarchy = this.getCharacteristic().getHierarchy();	
		//There is no member to add so, add all the nodes of the forest
   		if(QuerySetType.HierarchyMembers == memberSetExpression.getQuerySetType())
   		{
	    	this.getDrillForest().addAllMembers();
	    	
	    	//Nothing more to do
	    	return;
   		}
   		if (QuerySetType.HierarchyMembersByDistance== memberSetExpression.getQuerySetType())
   		{
   		    // The distance is used as given, unlike the depth expression, which is adjusted first.
   		    int depth=memberSetExpression.getDistance();   			
   		    this.getDrillForest().addHierarchyMembersByDistance(depth);
   		    return;
   		}   		

   		// A member that is not found only produces a warning. The expression then adds nothing and
   		// the selection state is left as it was.
   		BicsMemberInfo bicsMemberInfo = findMemberInstance(memberSetExpression, hierarchy);
        if(bicsMemberInfo == null)
        {
        	//Not found
        	traceMemberNotFound(memberSetExpression.getMemberKey(), this.getCharacteristic(), hierarchy);
        	return;
        }
        else if(this.getCharacteristic().getSelectionState()!=null && this.getCharacteristic().getSelectionState().getComponents()!=null  &&  !this.getCharacteristic().getSelectionState().getComponents().isEmpty())
        {
        	//Reset the selection state of the characteristic
        	this.getCharacteristic().getSelectionState().getComponents().clear();
        }
        
        IInfoObjectMember member = bicsMemberInfo.getMember();

        // The node test comes first, so an object matching both types is handled as a node.
        if(member instanceof IQvNode)
		{
		    addNodeToDrillForest(bicsMemberInfo, this.getDrillForest(), memberSetExpression);
		}
        else if(member instanceof IQvCharacteristicMember)
		{
	    	addLeafToDrillForest(bicsMemberInfo, this.getDrillForest(), hierarchy, memberSetExpression);
		}
        else
        {
        	throw new IllegalStateException("Unexpected node/member");
        }
    }
	
	/**
	 * Put node to drill list of selected member with drill level related to this
	 * @param answerValue - AnswerValue
	 * @param hierarchy - IHierarchy (may be null)
	 */
	private void findMemberAndUpdateDrillForest(AnswerValue answerValue, IHierarchy hierarchy)
	{
		String memberKey = answerValue.getKeyField().getValue_2(); //unique key
    	// Flat answers give an empty path, which forces lookup by unique name.
    	List<String> memberPathElements = getMemberPathElements(answerValue);
    	BicsMemberInfo bicsMemberInfo = findMemberInstance(memberKey, memberPathElements, hierarchy);
        if(bicsMemberInfo == null)
            traceMemberNotFound(memberKey, this.getCharacteristic(), hierarchy);
        else
        	this.getDrillForest().addMember(bicsMemberInfo, true, 0);
	}
	
	/**
	 * Get the member path elements of an answer if it is hierarchical
	 * @param answerValue - prompt answer
	 * @return elements from the root to the member, root first (empty if the answer is not hierarchical)
	 */
	private static List<String> getMemberPathElements(AnswerValue answerValue)
	{
		//The member path is always from top to bottom
		List<String> memberPathElements = new ArrayList<String>();
		if(ValueObjectType.HIERARCHICAL.equals(answerValue.getValueObjectType()))
		{
			HierarchicalValue answerCasted = (HierarchicalValue)answerValue;
			// Example: a value path [A, B] with answer C yields [A, B, C]; the answer's own key is
			// always appended last.
			for(FlatValue value : answerCasted.getValuePath())
				memberPathElements.add(value.getKeyField().getValue_2()); //UniqueName
			memberPathElements.add(answerValue.getKeyField().getValue_2());//UniqueName
		}
		return memberPathElements;
	}
	

	/**
	 * Trace a warning because the member could not be retrieved
	 * @param memberKey - unique name of the node/member to find
	 * @param characteristic - characteristic to search in
	 * @param hierarchy - hierarchy to search in (may be null)
	 */
	private static void traceMemberNotFound(String memberKey, IQvCharacteristic characteristic, IHierarchy hierarchy)
	{
        final String msg;
        if(hierarchy == null)
        	msg = String.format("Member '%s' not found anymore for Characteristic %s, it may lead to incorrect selection state or exception when translating to BICS SelectionState and Drill commands.", memberKey, characteristic.getName());
        else
        	msg = String.format("Member '%s' not found anymore for Characteristic %s (hierarchy %s), it may lead to incorrect selection state or exception when translating to BICS SelectionState and Drill commands.", memberKey, characteristic.getName(), hierarchy.getName());
        
		TraceLog.Warning(msg);
	}

	/**
	 * Find the MemberSetExpression (related to a quick selection) instance in the characteristic
	 * @param memberSetExpression - MemberSetExpression object
	 * @param hierarchy - hierarchy object
	 * @return information about found member instance (or null if not found)
	 */
	private BicsMemberInfo findMemberInstance(MemberSetExpression memberSetExpression, IHierarchy hierarchy)
	{
		String memberKey = memberSetExpression.getMemberKey();
		List<String> memberPathElements = memberSetExpression.getMemberPaths();
		return findMemberInstance(memberKey, memberPathElements, hierarchy);
	}
	
	/**
	 * Find the MemberSetExpression (related to a quick selection) instance in the characteristic
	 * @param memberKey - member name to search
	 * @param memberPathElements - member path to search
	 * @param hierarchy - hierarchy object
	 * @return information about found member instance (or null if not found)
	 */
	private BicsMemberInfo findMemberInstance(String memberKey, List<String> memberPathElements, IHierarchy hierarchy)
	{
		BicsMemberInfo bicsMemberInfo;
		
		// Path lookup needs both a non-empty path and a reason to browse. Otherwise the first
		// member found with that unique name is used, even when several instances exist.
		if(! memberPathElements.isEmpty() && useHierarchyBrowsingForRetrievingMember(hierarchy, this.getDrillForest(), memberKey))
        {
        	//The member path is always from top to bottom
        	MemberPath memberPath = LinkedNodeInfo.Utility.createMemberPath(memberPathElements);
            // Relies on the forest's linked node info, which buildDrillForest sets before any set
            // expression is translated.
            bicsMemberInfo = this.getDrillForest().getLinkedNodeInfo().getMemberByPath(this.getCharacteristic(), memberPath);
        }
        else
        {
        	//Find thanks to BICSHelpers
        	ICharacteristicMember firstMemberByUniqueName = BICSHelpers.getFirstMemberByUniqueName(this.getCharacteristic(), memberKey);
            if(null != firstMemberByUniqueName)
                bicsMemberInfo = BicsMemberInfo.create(firstMemberByUniqueName);
        	else
                bicsMemberInfo = null;
        }
		return bicsMemberInfo;
	}

	/**
	 * Shall we use hierarchy navigation to find member instance?
	 * @param hierarchy - hierarchy object (may be null)
	 * @param drillForest - DrillForest
	 * @param memberName - member name to find
	 * @return true if needed to use hierarchy browsing
	 */
	private boolean useHierarchyBrowsingForRetrievingMember(IHierarchy hierarchy, DrillForest drillForest, String memberName)
	{
		boolean useHierarchyBrowsingForRetrievingMember;
		
		//No hierarchy, or a hierarchy without non-unique leaves: members are unique, no hierarchy browsing
		if(hierarchy == null || !hierarchy.supportsNoneUniqueLeaves())
			useHierarchyBrowsingForRetrievingMember = false;
		else
		{
			//if linked nodes are supported, we can find the member by tree traversal
			//else, we can find the member by tree traversal only when we have to deal with multiple references
			if (this.bicsRuntimeConfig.supportLinkedNodes())
			{
			    // With linked nodes supported, browsing is always used when the hierarchy allows
			    // non-unique leaves.
			    useHierarchyBrowsingForRetrievingMember = true;
			}
			else
			{
			    // Otherwise browse only when linked node info exists and this name is referenced
			    // more than once.
			    useHierarchyBrowsingForRetrievingMember = (drillForest.hasLinkedNodeInfo() && drillForest.getLinkedNodeInfo().hasMultipleReferences(memberName));			
			}
		}
		return useHierarchyBrowsingForRetrievingMember;
	}
	
	/**
	 * Add member to drill forest related to QuerySetType 
	 * @param nodeInfo - node information
	 * @param forest - drill forest to update
	 * @param setExpression - MemberSetExpression object
	 */
    private static void addNodeToDrillForest(BicsMemberInfo nodeInfo, DrillForest forest, MemberSetExpression setExpression)
	{
    	QuerySetType setType = setExpression.getQuerySetType();
    
    	//Parent only needed for Parent or Siblings	
	    INode parent = null;
		if(setType == QuerySetType.Parent || setType == QuerySetType.Siblings)
		{
			// With a member path, the parent is taken from the path. This is what picks one parent
			// when a node has several.
			if(nodeInfo.hasMemberPath())
			{
			    //Several possible parents : choose the preferred of them
			    parent = (INode)nodeInfo.getParent();
			}
			else
			    parent = ((INode)nodeInfo.getMember()).getParent();
		}

	    INode node = (INode)nodeInfo.getMember();

	    switch(setType)
	    {
	    case DescendantsByLevel:
	    case DescendantsByDistance:
	    case DescendantsAll:
        	int depth = setExpression.getDistance();
	    	// -1 means all descendants, so the depth is the maximum level number minus the node's
	    	// level number. For example, a node at level 2 in a hierarchy whose maximum level is 5
	    	// gets depth 3.
	    	if(-1 == depth)//DescendantsAll
	    		depth = node.getHierarchy().getMaximumLevel().getLevelNumber() - node.getLevel().getLevelNumber();
	    	
	    	forest.addMember(nodeInfo, false, depth);
		    break;
	    	
	    case Children:
	    	forest.addMember(nodeInfo, false, 1);
			break;
			
	    case Member:
	    	forest.addMember(nodeInfo, true, 0);
	    	break;
	    	
	    // Siblings are expressed as the parent expanded one level. A node without a parent falls
	    // back to the node alone.
	    case Siblings:
	    	//add the parent drilled by one level
	    	if(parent != null)
	    	{
	        	forest.addMember((IQvCharacteristicMember)parent, false, 1);
	    	}
	    	else
	    	{
		    	forest.addMember(nodeInfo, true, 0);
	    	}
			break;

	    case Ascendants:
	    	// The walk starts at the node, so every ancestor up to the root is added but the node
	    	// itself is not.
	    	INode tmpNode = node;
	    	while(tmpNode.hasParent())
	    	{
	    		tmpNode = tmpNode.getParent();
		    	forest.addMember((IQvCharacteristicMember)tmpNode, true, 0);
	    	}
	    	break;
	    	
    	case Ancestor:
	    case Parent:
	    	if(parent != null)
	    		forest.addMember((IQvCharacteristicMember)parent, true, 0);
	    	break;
	    case HierarchyMembers:
        case HierarchyMembersByDistance:
        default:
        	//Never transmitted to this method
	    }
	}
    
    /**
     * Add member to drill forest related to QuerySetType
	 * @param leafInfo - leaf information
	 * @param forest - drill forest to update
     * @param hierarchy - hierarchy related to the characteristic - may be null
     * @param setExpression - MemberSetExpression object
     */
    private static void addLeafToDrillForest(BicsMemberInfo leafInfo, DrillForest forest, IHierarchy hierarchy, MemberSetExpression setExpression)
	{
    	QuerySetType setType = setExpression.getQuerySetType();
    
        IQvCharacteristicMember leaf = (IQvCharacteristicMember)leafInfo.getMember();
        INode parent = null;
        // Ascendants also needs the parent here, because the leaf walk starts from the parent
        // rather than from the leaf.
        if(setType == QuerySetType.Parent  ||  setType == QuerySetType.Ascendants  || setType == QuerySetType.Siblings)
        {
            if(leafInfo.hasMemberPath())
            {
                //Several possible parents : choose the preferred of them
                parent = (INode)leafInfo.getParent();
            }
            else if(hierarchy != null)
                parent = hierarchy.getParent(leaf);
        }

        switch(setType)
        {
        case Member:
        	forest.addMember(leafInfo, true, 0);
        	break;
        case Siblings:
        	{
        		INode father = parent;
        		if(father != null)
        		{
        			forest.addMember((IQvCharacteristicMember)father, false, 1);
        		}
        		else
        		{
        			// A leaf without a parent has no siblings to expand, so only the leaf is
        			// added.
        			forest.addMember(leaf, true, 0);
        		}
        	}
        	break;

        case Ancestor:
        case Parent:
        	if(parent != null)
        		forest.addMember((IQvCharacteristicMember)parent, true, 0);
        	break;
        		
        case Ascendants:
        	// The leaf itself is excluded. For a leaf under B under A, this adds B and then A.
        	for(INode ancestor = parent;  ancestor != null;  ancestor = ancestor.getParent())
        		forest.addMember((IQvCharacteristicMember)ancestor, true, 0);
        	break;
        	
        case Children:
        case DescendantsAll:
        case DescendantsByDistance:
        case DescendantsByLevel:
            //NOP because a leaf can't be drilled
        	break;
        	
        case HierarchyMembers:
        case HierarchyMembersByDistance:
        default:
        	//Never transmitted to this method
        }
	}
}
