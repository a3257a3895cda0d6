/*
 * Static helpers that sit between the BICS query-view API and the protocol layer. Presentation
 * lookups map Presentation values to and from array indexes, pick caption presentations and test
 * whether two presentations are compatible. Member unique names are built as node type name, '/',
 * node name for hierarchy nodes. Name resolution runs a fixed sequence of lookups, where
 * getFirstMemberByUniqueName and getHierarchyFirstMemberByUniqueName call each other once to try
 * each node-type prefix. Variable-processor calls are wrapped in statistic events, and
 * HierarchyMemberUniqueId pairs a parent id and a member id joined by "->". The only shared state
 * is the two static presentation tables.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.Helpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvResultSetAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INodeType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, and the private constructor means no instances are made.
 */
public final class BICSHelpers {
    /**
     * Used both to build node unique names ("type/name") and to tell, during lookup, whether a
     * name may be a hierarchy node name.
     */
    private static final char MEMBER_NAME_SEPARATOR = '/';
    
    /**
     * Data structure that lets to go between code and array index of Presentations.
     */
    private static Presentation[] SUPPORTED_PRESENTATIONS = new Presentation[] { 
        Presentation.KEY, Presentation.TEXT, Presentation.DISPLAY_KEY,
        Presentation.SHORT_TEXT, Presentation.LONG_TEXT, Presentation.MIDDLE_TEXT, 
        Presentation.DISPLAY_KEY_NOT_COMPOUND,        
        Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT
    };
    
    /**
     * Unlike SUPPORTED_PRESENTATIONS it has no KEY and a different order; the static block below
     * fills it once when the class loads.
     */
    private static List<Presentation> UNIVERSE_SUPPORTED_PRESENTATIONS = new ArrayList<Presentation>();
    
    static {
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.DISPLAY_KEY);
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.SHORT_TEXT);
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.MIDDLE_TEXT);
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.LONG_TEXT);
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.TEXT);
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.DISPLAY_KEY_NOT_COMPOUND);
        UNIVERSE_SUPPORTED_PRESENTATIONS.add(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT);
    }
    
    private BICSHelpers() {}
    
    /**
     * Prefers SHORT_TEXT, then MIDDLE_TEXT, then LONG_TEXT. TEXT is never returned, and null comes
     * back when none of the three is offered.
     */
    public static Presentation getShortestTextPresentation(IQvCharacteristic characteristic) {
        IUnmodifiableList<Presentation> presentations = characteristic.getPresentations();
        
        if (presentations.contains(Presentation.SHORT_TEXT)) {
            return Presentation.SHORT_TEXT;
        } else if (presentations.contains(Presentation.MIDDLE_TEXT)) {
            return Presentation.MIDDLE_TEXT;
        } else if (presentations.contains(Presentation.LONG_TEXT)) {
            return Presentation.LONG_TEXT;
        }
        
        return null;
    }

    /**
     * Same preference order as the IQvCharacteristic overload, applied to a selector
     * characteristic.
     */
    public static Presentation getShortestTextPresentation(ICharacteristic characteristic) {
        IUnmodifiableList<Presentation> presentations = characteristic.getPresentations();
        
        if (presentations.contains(Presentation.SHORT_TEXT)) {
            return Presentation.SHORT_TEXT;
        } else if (presentations.contains(Presentation.MIDDLE_TEXT)) {
            return Presentation.MIDDLE_TEXT;
        } else if (presentations.contains(Presentation.LONG_TEXT)) {
            return Presentation.LONG_TEXT;
        }
        
        return null;
    }    
    
    /**
     * Linear search comparing by reference, so the result is the position in
     * SUPPORTED_PRESENTATIONS. For example, SHORT_TEXT gives 3. Null or an unlisted presentation
     * gives -1.
     */
    public static int presentationToIndex(Presentation presentation) {
        int result = 0;
        for (Presentation supported : SUPPORTED_PRESENTATIONS) {
            if (presentation == supported) {
                return result;
            }
            result++;
        }
        
        // Not found
        return -1;
    }
    
    /**
     * Inverse of presentationToIndex for 0 to 7. Any other index, including the -1 that marks "not
     * found", throws ArrayIndexOutOfBoundsException.
     */
    public static Presentation indexToPresentation(int presentationIndex) {
        return SUPPORTED_PRESENTATIONS[presentationIndex];
    }

    /**
     * Returns the static list itself rather than a copy, so a change made through the result is
     * seen by every later caller.
     */
    public static List<Presentation> getPresentationsForUniverse() {
        return UNIVERSE_SUPPORTED_PRESENTATIONS;
    }
	
    /**
     * Equal presentations match, and so do DISPLAY_KEY and DISPLAY_KEY_MIXED_COMPOUNDMENT in
     * either order. DISPLAY_KEY_NOT_COMPOUND matches only itself, and a null p1 throws
     * NullPointerException.
     */
    public static boolean isCompatiblePresentation(Presentation p1, Presentation p2)
    {
    	if (p1.equals(p2))
    		return true;
    	
    	 if (p1.equals(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT) && p2.equals(Presentation.DISPLAY_KEY))
    		 return true;
    	 if (p1.equals(Presentation.DISPLAY_KEY) && p2.equals(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT))
    		 return true;
    	 
    	return false;
    }
    
    /**
     * During query creation, if no caption presentation supported by backend should automatically mark a recommended one as visible
     */
    public static void addPresentationForCaption(IQvCharacteristic characteristic) {
        boolean noCaption = true;
        // The member-access list is modifiable, and the add further down goes straight into it,
        // changing which presentations the characteristic shows.
        IRestrictedModifiableList<Presentation> presentationsForMemberAccess = characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS);
        
        // Any text presentation already present counts as a caption, and then nothing is added.
        for (Presentation presentation : presentationsForMemberAccess) {            
            if (presentation.isTextPresentation()) {            
                noCaption = false; 
                break;            
            }
        }
        
        if (noCaption) {                        
            Presentation recommandation = null;

            // TEXT is preferred over DISPLAY_KEY. If the characteristic offers neither, the list
            // is left as it was.
            if (characteristic.getPresentations().contains(Presentation.TEXT)) {
                recommandation = Presentation.TEXT;
            } else if (characteristic.getPresentations().contains(Presentation.DISPLAY_KEY)) {
                recommandation = Presentation.DISPLAY_KEY;
            }

            if (null != recommandation) {                
                presentationsForMemberAccess.add(recommandation);
            }
        }
    }
    
    /**
     * Return Display Key localized name
     */
    public static String getDisplayKeyLocalizedName(BICSClient bicsClient) {
        // The Display Key label is localized through the application's localization service,
        // reached from the client's application context.
        ILocalization localization = bicsClient.getAppContext().getBICSApplication().getLocalizationService();
        
        return Presentation.DISPLAY_KEY.getText(localization);
    }
    
    /**
     * Only characteristics on the rows axis are touched. Removing empty rows selects the
     * "BOOKED_VALUES" access mode, otherwise "MASTER_DATA" is used.
     */
    public static void applyRemoveEmptyRowsOption(IQueryView queryView, boolean removeEmptyRows) 
    {
        for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
            if (characteristic.supportsResultSetAccessModes()) {
            	IUnmodifiableList<IQvResultSetAccessMode> resultSetAccessModes = characteristic.getResultSetAccessModes();
            	IQvResultSetAccessMode accessMode;
            	if ( removeEmptyRows )
            		accessMode = resultSetAccessModes.get("BOOKED_VALUES");
            	else
            		accessMode = resultSetAccessModes.get("MASTER_DATA");
            	
            	// A characteristic that lacks the wanted mode keeps its current access mode.
            	if ( accessMode != null )
            	{
            		characteristic.setResultSetAccessMode(accessMode);
            	}
            }
        }    	
    }

    /**
     * @return the unique name of the member.
     */
    public static final String getUniqueName(IInfoObjectMember member) {
    	String uniqueName;
    	// Hierarchy nodes use the node name, or when it is empty the node type name plus '/' plus
    	// the node name. For example, type "T" and name "N" give "T/N".
    	if(member instanceof ICharacteristicMember && member.getType().isNode()) {
    		// HE Node in char
    		ICharacteristicMember charMember = (ICharacteristicMember)member;
    		INode node = charMember.getNode();
    		String nodeName = node.getNodeName();
    		if(nodeName == null || nodeName.isEmpty()) {
    			// No node name available: build it from the node type and the node name
    			INodeType nodeType = node.getNodeType();
    			nodeName = nodeType.getName() + MEMBER_NAME_SEPARATOR + node.getName();
    		}
    		uniqueName = nodeName;
    	}
    	else if(member.getType() == MemberType.MEMBER || member.getType() == MemberType.FORMULA || member.getType() == MemberType.LITERAL_MEMBER) {
        	String name = member.getName();
         	uniqueName =  (name == null ||  name.length() == 0) ?  member.getValue(Presentation.DISPLAY_KEY) : name;
    	}
    	else {
			//MBR
			uniqueName = member.getGlobalMemberIdentifier();
    	}
    	return uniqueName;		
	} 

    /**
     * unique name string of the member if it is a simple member. For
     * hierarchical node returns full name.
     */
    public static final String getUniqueName(BICSInfoObjectMember bicsMember) {
    	String uniqueName;
    	// Mirrors the IInfoObjectMember overload on the adapter types, reading the node type name
    	// directly from the node.
    	if(bicsMember instanceof BICSCharacteristicMember && bicsMember.getType().isNode()) {
    		// HE Node in char
    		BICSCharacteristicMember charMember = (BICSCharacteristicMember)bicsMember;
    		BICSNode node = charMember.getNode();
    		String nodeName = node.getNodeName();
    		if(nodeName == null || nodeName.isEmpty()) {
    			// No node name available: build it from the node type name and the node name
    			String nodeTypeName = node.getNodeTypeName();
    			nodeName = nodeTypeName + MEMBER_NAME_SEPARATOR + node.getName();
    		}
    		uniqueName = nodeName;
    	}
    	else if(bicsMember.getType() == MemberType.MEMBER || bicsMember.getType() == MemberType.FORMULA) {
        	String name = bicsMember.getName();
         	uniqueName =  (name == null ||  name.length() == 0) ?  bicsMember.getValue(Presentation.DISPLAY_KEY) : name;
    	}
    	else {
			//MBR
			uniqueName = bicsMember.getGlobalMemberIdentifier();
    	}
    	return uniqueName;	
    }	
    
    public static final ICharacteristicMember getFirstMemberByUniqueName(BICSClient bicsClient, ICharacteristic bicsCharacteristic, String sapMemberExtIdentifier) {
        // The statistic scope is labelled with the base info-object name for variable
        // characteristics, otherwise with the characteristic name, plus the requested identifier.
        // It is closed in the finally block whatever the lookup does.
        StatisticSink.Scope scope = bicsClient.getScopeManager().openScope("BICSHelpers.getFirstMemberByUniqueName(characteristic, uniqueName)", (bicsCharacteristic instanceof IVariableCharacteristic) ? ((IVariableCharacteristic)bicsCharacteristic).getBaseInfoObjectName() : bicsCharacteristic.getName(), sapMemberExtIdentifier);
        try {
            return getFirstMemberByUniqueName(bicsCharacteristic, sapMemberExtIdentifier);
        } finally {
            bicsClient.getScopeManager().closeScope(scope);
        }
    }
  
    public static final ICharacteristicMember getFirstMemberByUniqueName(
        ICharacteristic characteristic, String memberUniqueName) {
        
        // A null name returns null before any lookup or replacement is attempted.
        if (memberUniqueName == null)
            return null;
        
        try 
        {
            // The empty member key marker is mapped back to the plain empty member marker (#)
            memberUniqueName = memberUniqueName.replace("#EMPTY_KEY#", "#");
            
            ICharacteristicMember bicsMember = null;

            // A name containing '/' may be a hierarchy node name or a technical name. The
            // hierarchy is tried first when one is assigned, then the identifier, the plain name
            // and the display key, stopping at the first non-null result.
            if (memberUniqueName.indexOf(MEMBER_NAME_SEPARATOR) >= 0) 
            {
                /*
                 * we cannot distinguish between a technical name with a / and a HE name.
                 * thats why we have to ask explicitly for a HE name
                 */ 
                if ( characteristic.isHierarchyAssigned() )
                {
                	bicsMember = getHierarchyFirstMemberByUniqueName(characteristic, memberUniqueName);
                }
                
            	// not found? maybe a /
                if (bicsMember == null)
                    bicsMember = characteristic.getMemberByIdentifier(memberUniqueName);
                
                if (bicsMember == null)
                    bicsMember = characteristic.getMember(memberUniqueName);
                
                if (bicsMember == null)
                    bicsMember = characteristic.getMember(memberUniqueName, Presentation.DISPLAY_KEY);
            } 
            else 
            {
                // Without '/', the plain name and the display key are tried first. The hierarchy
                // is tried last, or the KEY presentation when no hierarchy is assigned.
                bicsMember = characteristic.getMember(memberUniqueName);
                // Search by display key before
                if ( bicsMember == null )
                	bicsMember = characteristic.getMember(memberUniqueName, Presentation.DISPLAY_KEY);
            	
                if (bicsMember == null) 
                {
                    if ( characteristic.isHierarchyAssigned() )
                        bicsMember = getHierarchyFirstMemberByUniqueName(characteristic, memberUniqueName);
                    else 
                        bicsMember = characteristic.getMember(memberUniqueName, Presentation.KEY);
                }
            }

            return bicsMember;
        } catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Called only when a hierarchy is assigned. A name without '/' is retried through
     * getFirstMemberByUniqueName once per node type with "type/name". That call then contains '/',
     * comes back here on the other branch and cannot loop further.
     */
    private static ICharacteristicMember getHierarchyFirstMemberByUniqueName(ICharacteristic characteristic, String memberUniqueName)
    {
        ICharacteristicMember bicsMember = null;
        IHierarchy characteristicHierarchy = characteristic.getHierarchy();
        
        // For example, "ABC" with node types T1 and T2 tries "T1/ABC" and then "T2/ABC". The first
        // member found wins, following the order of getNodeTypesExt.
        if (memberUniqueName.indexOf(MEMBER_NAME_SEPARATOR) < 0) 
        {
            IUnmodifiableList<? extends INodeType> nodeTypes = characteristicHierarchy.getNodeTypesExt();

            for (INodeType nodeType : nodeTypes) 
            {
                bicsMember = getFirstMemberByUniqueName(characteristic, nodeType.getName() + MEMBER_NAME_SEPARATOR + memberUniqueName);
                if (bicsMember != null)
                    return bicsMember;
            }
        } 
        else 
        {
            // A name that already has the "type/name" form is looked up directly as a hierarchy
            // node.
            bicsMember = characteristicHierarchy.getNode(memberUniqueName);
        }
        return bicsMember;
    }

    /**
     * Retrieves the first child member of the specified parent member with the
     * unique name given.
     * 
     * @param parentMember
     *            BICS parent member
     * @param memberUniqueName
     *            MemberUniqueName of the requested member
     * @return the BICS member found.
     */
    public static final ICharacteristicMember getFirstChildMemberByUniqueName(ICharacteristicMember parentMember, String memberUniqueName) 
    {
        // Gives null when the parent, or its node, is null. If several children match, the first
        // one is returned. A null memberUniqueName throws
        // NullPointerException as soon as there is a child.
        ICharacteristicMember childMember = null;
        
        if (parentMember != null) {
            
            INode parentNode = parentMember.getNode();
            if (parentNode != null) {
                IUnmodifiableList<ICharacteristicMember> children = parentNode.getChildren();
                
                for (ICharacteristicMember child : children) {
                                        
                    // A child with a node is matched on its node name, and a child without one on
                    // its member name. The "type/name" fallback used by getUniqueName is not
                    // applied here.
                    INode childNode = child.getNode();
                    String childUniqueName = null;
                    if (childNode == null){
                    	childUniqueName = child.getName();
                    } else{
                    	childUniqueName = childNode.getNodeName();
                    }
                  
                    if (memberUniqueName.equals(childUniqueName)) {
                        childMember = child;
                        break;
                    }
                }
            }
        }
        return childMember;
    }

    // Level unique names are 1-based and prefixed with '#'
    public static String buildBicsLevelUniqueName(int levelNumber) {
        // Because '#' is concatenated with a String, the result is text, not char arithmetic.
        // Level 0 gives "#1" and level 2 gives "#3".
        return '#' + Integer.toString(levelNumber + 1);
    }

    /**
     * get name of selected measures (key figures) on structure Selector
     */
    public static List<String> getSelectedMeasureNames(IStructure structureSelector) {
        List<String> measureNames = new ArrayList<String>();
        // The selector structure is wrapped in its adapter so that Helpers.getSelectedMeasures can
        // work on it. Names are returned in the order that method gives.
        BICSStructure adaptedStructure = (BICSStructure)BICSCharacteristic.Adapter.adapt(structureSelector);
        List<BICSStructureMember> selectedMeasures = Helpers.getSelectedMeasures(adaptedStructure);
        for (BICSStructureMember mesure : selectedMeasures) {
            measureNames.add(mesure.getName());
        }
        return measureNames;
    }

    /**
     * true if this variable is a hierarchy node variable
     */
    public static boolean isHierarchyNodeVariable(IVariable bicsVariable) {
        // The subtype is read only after hasVariableSubType confirms one exists.
        return bicsVariable.hasVariableSubType()
            && (bicsVariable.getVariableSubType() == VariableSubType.HIERARCHY_NODE);
    }

    /**
     * Print BICS variables status.
     */
    public static void printVariablesState(IQueryView queryView, EventInfo traceLevel) {
        // A null trace level falls back to TraceLog.M.
        traceVariablesState(queryView, (traceLevel == null) ? TraceLog.M : traceLevel);
    }
    
    private static void traceVariablesState(IQueryView queryView, EventInfo traceLevel) {
        // Checking wouldTrace first avoids building the variable processor's display string when
        // that level is off. Query views without variables print nothing.
        if (traceLevel.wouldTrace()) {
            if (queryView.hasVariables()) {
                Scope.Scoper scope = traceLevel.scope("BICS Variables state");
                // The trace scope is closed in finally even if building or printing the display
                // string throws.
                try {
                    traceLevel.println(queryView.getVariableProcessor().getDisplayString());
                } finally {
                    scope.close();
                }
            }
        }
    }
    
    /**
     * Null parent or member ids become empty strings; see the HierarchyMemberUniqueId constructor.
     */
    public static HierarchyMemberUniqueId buildHierarchyMemberUniqueId(String parent, String member)
    {
        return new HierarchyMemberUniqueId(parent, member);
    }
    
    /**
     * Set input string with stats
     */
    public static boolean setInputStringStats(BICSClient client, IProcessorVariable variable, String value) {
        
        // The SETINPUTSTRING statistic event brackets the setInputString call, and the call's own
        // boolean result is returned unchanged.
        IStatisticEvent stat = client.startStatisticEvent(BICSClient.SETINPUTSTRING);
        boolean res = variable.setInputString(value);
        client.endStatisticEvent(stat);
        return res;
    }
    
    /**
     * Submit variables with stats
     */
    public static boolean submitVariablesStats(BICSClient client, IVariableProcessor processor) {
        
        // The SUBMITVARIABLES statistic event brackets submitVariables, and its result is passed
        // through.
        IStatisticEvent stat = client.startStatisticEvent(BICSClient.SUBMITVARIABLES);
        boolean res = processor.submitVariables();
        client.endStatisticEvent(stat);      
        return res;
    }
    
    /**
     * Check variables with stats
     */
    public static boolean checkVariablesStats(BICSClient client, IVariableProcessor processor, boolean checkDependent) {
        // The check is recorded under the SYNCHRONIZESERVER event. Any exception, including one
        // from starting or ending the event, makes the result false.
        try {
            IStatisticEvent stat = client.startStatisticEvent(BICSClient.SYNCHRONIZESERVER);
            boolean res = processor.checkValues(checkDependent);
            client.endStatisticEvent(stat);
            return res;
        } catch (Exception e) {    
            return false;
        }        
    }

    /**
     * Value object for a member within its parent. Equality, hashing and the printed form all
     * depend on both ids.
     */
    public static class HierarchyMemberUniqueId{
      public static final String PARENT_MEMBER_SEPARATOR = "->";
      
      private String parentUniqueIdentifier = null;
      private String memberUniqueIdentifier = null;
      
      public HierarchyMemberUniqueId(String parentId, String memberId) {
        // Storing "" instead of null lets getIdentifier, equals and hashCode run without null
        // checks. For example, a null parent and member "X" give the identifier "->X".
        this.parentUniqueIdentifier = (parentId != null) ? parentId : "";
        this.memberUniqueIdentifier = (memberId != null) ? memberId : "";
      }

      @Override
      public boolean equals(Object o) {
          if (!(o instanceof HierarchyMemberUniqueId))
              return false;
          
          HierarchyMemberUniqueId mui = (HierarchyMemberUniqueId)o;
          
          if (this.parentUniqueIdentifier == null)
              return (mui.parentUniqueIdentifier == null);
          
          // Two ids are equal only when both the parent and the member strings match exactly.
          return  this.parentUniqueIdentifier.equals(mui.parentUniqueIdentifier)
              &&  this.memberUniqueIdentifier.equals(mui.memberUniqueIdentifier);
        }
    
      @Override
      public int hashCode() {
          // XOR of the two string hashes, which agrees with equals because both use the same two
          // fields.
          return parentUniqueIdentifier.hashCode()
              ^ memberUniqueIdentifier.hashCode();
      }

      public String getIdentifier()
      {
          // Parent "A" and member "B" give "A->B". toString returns the same text.
          return parentUniqueIdentifier + HierarchyMemberUniqueId.PARENT_MEMBER_SEPARATOR + memberUniqueIdentifier;
      }
      
      @Override
      public String toString()
      {
          return getIdentifier();
      }
    }

}
