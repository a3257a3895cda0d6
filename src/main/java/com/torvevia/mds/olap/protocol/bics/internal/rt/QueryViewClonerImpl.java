/*
 * Builds a reduced copy of a query view. clone opens a statistics scope and hands off to
 * internalClone, which runs in a fixed order: copy variable inputs, clear the target's selections,
 * align hierarchies, park every characteristic that is neither a group-by characteristic nor the
 * chosen structure on the free axis, and rebuild the rows and columns from the source. It then
 * copies presentations, attributes, drill state and filters, and narrows the key-figure selection
 * to the required members. The client passed to the constructor is used throughout for scopes,
 * hierarchy assignment, runtime configuration and the axis-swap decision.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNodeType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class QueryViewClonerImpl implements QueryViewCloner {
    /**
     * The client is used for statistics scopes, hierarchy assign and unassign calls, runtime
     * configuration, the zero-suppression flag and canSwapAxis lookups; none of these calls are
     * made on any other client.
     */
    private final BICSClientImpl bicsClient;

    QueryViewClonerImpl(BICSClientImpl bicsClient) {
        this.bicsClient = bicsClient;
    }

	@Override
	public void clone(IQueryView result, IQueryView queryView,
			Set<String> groupByCharacteristics, Set<String> requiredKeyFigures,
			boolean removeEmptyRows) throws OlapException {
		// The scope is labelled with the group-by set. The finally block closes it even when
		// internalClone throws, so the scope manager never keeps a scope open after a failed
		// clone.
		StatisticSink.Scope scope = this.bicsClient.getScopeManager().openScope("QueryViewCloner.clone", groupByCharacteristics);
        try {
        	internalClone(result, queryView, groupByCharacteristics, requiredKeyFigures, removeEmptyRows);
        } finally {
        	this.bicsClient.getScopeManager().closeScope(scope);
        }
	}
	
	/**
	 * Changes targetView in place and only reads sourceView. It also adds ancestor key-figure
	 * names into the caller's requiredKeyFigures set, so that set must be mutable.
	 */
	private void internalClone(IQueryView targetView, IQueryView sourceView, Set<String> groupByCharacteristics, Set<String> requiredKeyFigures, boolean removeEmptyRows) throws OlapException {

		// get the variables from the original query
		copyVariables(targetView, sourceView );

        // We need to properly clean up the result view
        for (IQvCharacteristic targetChar: targetView.getCharacteristicsExt()) {  
            // Every target characteristic's selection components are emptied, so the filters
            // copied from the source near the end are not mixed with filters the target already
            // held.
            if (targetChar.getSelectionState()!=null && 
                targetChar.getSelectionState().getComponents()!=null) {
                targetChar.getSelectionState().getComponents().clear();
            }
        }

		// we select the same hierarchies as in the source
        IUnmodifiableList<? extends IQvCharacteristic> sourceCaracteristics = sourceView.getCharacteristicsExt();
        for(IQvCharacteristic sourceCharacteristic: sourceCaracteristics) {
        	// The lookup is by name, and source characteristics that the target lacks are skipped
        	// silently.
        	IQvCharacteristic targetCharacteristic = targetView.getCharacteristic(sourceCharacteristic.getName());
        	if (targetCharacteristic != null) {
        		IHierarchy tempHier = sourceCharacteristic.getHierarchy();
        		
        		IMdHierarchy sourceHierarchy = null;
        		
        		if (tempHier != null){
        			sourceHierarchy = sourceCharacteristic.getMdHierarchy(tempHier.getHierarchyName());
        		}
        		
        		IHierarchy targetHierarchy = targetCharacteristic.getHierarchy();
        		
        		int initialDrillLevel = 0;
        		
        		if (targetHierarchy == null) {
        			
        			// sourceHierarchy is only non-null when tempHier is non-null, so the
        			// getInitialDrillLevel call below cannot reach a null tempHier.
        			if(sourceHierarchy != null){        				
        				targetCharacteristic.setHierarchy(sourceHierarchy);        				
        				initialDrillLevel = tempHier.getInitialDrillLevel();
        				targetCharacteristic.getHierarchy().setInitialDrillLevel(initialDrillLevel);
        			}
        			
        		} else if( tempHier != null && sourceHierarchy != null ) {
        			
        			// The hierarchy is reassigned only when the names differ, but the initial
        			// drill level is copied from the source in both cases.
        			if(!targetHierarchy.getName().equals(tempHier.getName())) {
        				targetCharacteristic.setHierarchy(sourceHierarchy);
        			}
        			
        			initialDrillLevel = tempHier.getInitialDrillLevel();
        			targetCharacteristic.getHierarchy().setInitialDrillLevel(initialDrillLevel);
        			
        		} else {
        			// Reached when the target already has a hierarchy but the source has none, or
        			// its metadata lookup returned null. In both cases the value passed here is
        			// null.
        			targetCharacteristic.setHierarchy(sourceHierarchy);
        		}
        	}
        }
        
        // deal with keyfigures hierarchies
        IQvCharacteristic keyFigures = getKFStructureIfAny(targetView, bicsClient);       

        // When there is no such structure the name stays null. The equals checks in the row and
        // column loops are then false for every characteristic, so only group-by characteristics
        // are placed.
        String keyFiguresStructureName = (keyFigures != null) ? keyFigures.getName(): null;
               
        if(keyFigures != null) {
        	
        	IQvCharacteristic sourceKeyFigures = sourceView.getCharacteristic(keyFiguresStructureName);   
    		if(sourceKeyFigures.isHierarchyAssigned())  {
    			IQvHierarchy sourceHierarchy = sourceKeyFigures.getHierarchy();
    			String hierarchyName = sourceHierarchy.getName();
    			IMdHierarchy hierarchy = keyFigures.getMdHierarchy(hierarchyName);
   				if(hierarchy == null) {
   					// An unchecked exception escapes here instead of an OlapException, so callers
   					// that catch only the declared type will not catch it.
   					throw new RuntimeException("Hierarchy not found: "+hierarchyName);
   				}        											
   				bicsClient.getBicsApiFacade().assignAndActivateHierarchy(keyFigures, hierarchy);
   				keyFigures.getHierarchy().setInitialDrillLevel(sourceHierarchy.getInitialDrillLevel());
    		}			        	
        }       

		// Now we sort out the axis in which we put the characteristic
		IQvAxis freeAxis = targetView.getFreeAxis();
		for (IQvCharacteristic characteristic : targetView.getCharacteristicsForDrillDown()) {
			// The first test mirrors getKFStructureIfAny. When canSwapAxis is true, non-key-figure
			// structures are kept off the free axis; otherwise key-figure structures are. Group-by
			// characteristics are never moved to the free axis.
			if( ((bicsClient.canSwapAxis(characteristic.getName()))?
                (characteristic.isStructure() && !((IStructure) characteristic).containsKeyfigures()):
                (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()))	
				||
			    isCharacteristicInGroupBy(groupByCharacteristics,
						characteristic)) {
				continue;
			}
			IQvAxis currentAxis = characteristic.getAxis();
			// Characteristics that are already on the free axis are skipped, so they are not added
			// a second time.
			if (currentAxis.equals(targetView.getFreeAxis())) {
				continue;
			}
			freeAxis.getCharacteristics().add(characteristic);
		}

		// Lets put the group by characteristics somewhere. Lets put them in the
		// left axis and not drill anywhere.
		List<IQvCharacteristic> sourceRows = sourceView.getRowsAxis().getCharacteristics();

		List<IQvCharacteristic> targetRows = targetView.getRowsAxis().getCharacteristics();
		int targetRowIndex = 0;
		// Group-by characteristics are appended first, in the set's iteration order. The loop
		// below then overwrites positions from index 0 in source row order.
		for (String s : groupByCharacteristics) {
			targetRows.add(targetView.getCharacteristic(s));
		}
		
		// Example: the rows start empty, the group-by set iterates as A, B, and the source rows
		// are [B, KF, C]. B is written at index 0 and the key-figure structure at index 1, while C
		// is skipped because it is neither.
		for (int sourceIndex = 0; sourceIndex < sourceRows.size(); sourceIndex++) {
			IQvCharacteristic characteristic = sourceRows.get(sourceIndex);

			if (!isCharacteristicInGroupBy(groupByCharacteristics, characteristic) &&
					!characteristic.getName().equals(keyFiguresStructureName)
					) {
				continue;
			}

			if (targetRowIndex < targetRows.size()) {
				targetRows.set(targetRowIndex, targetView.getCharacteristic(characteristic.getName()));
			} else {
				targetRows.add(targetView.getCharacteristic(characteristic.getName()));
			}
			targetRowIndex++;
		}

		List<IQvCharacteristic> sourceColumns = sourceView.getColumnsAxis().getCharacteristics();
		List<IQvCharacteristic> targetColumns = targetView.getColumnsAxis().getCharacteristics();
		int targetColumnIndex = 0;
		// Same placement as for rows, except that nothing is pre-added, so only source column
		// characteristics that are group-by or the chosen structure end up here, in source order.
		for (int sourceIndex = 0; sourceIndex < sourceColumns.size(); sourceIndex++) {
			IQvCharacteristic characteristic = sourceColumns.get(sourceIndex);

			if (!isCharacteristicInGroupBy(groupByCharacteristics, characteristic) &&
					!characteristic.getName().equals(keyFiguresStructureName)) {
				continue;
			}

			if (targetColumnIndex < targetColumns.size()) {
				targetColumns.set(targetColumnIndex, targetView.getCharacteristic(characteristic.getName()));
			} else {
				targetColumns.add(targetView.getCharacteristic(characteristic.getName()));
			}
			targetColumnIndex++;
		}

		//Iterate over visible hierarchies on the result
		List<IQvCharacteristic> visibleCharacteristics = new ArrayList<IQvCharacteristic>(targetView.getColumnsAxis().getCharacteristics());
		visibleCharacteristics.addAll(targetView.getRowsAxis().getCharacteristics());

		for(IQvCharacteristic visibleCharacteristic: visibleCharacteristics){
			//get the corresponding characteristic from source query view
            IQvCharacteristic sourceCharacteristic = sourceView.getCharacteristic(visibleCharacteristic.getName());
            if(sourceCharacteristic==null) {
                throw new RuntimeException("Characteristic not found: "+visibleCharacteristic.getName());
            }
			//first check if the source has a hierarchy assigned
			if(sourceCharacteristic.isHierarchyAssigned()) {
				IQvHierarchy sourceHierarchy = sourceCharacteristic.getHierarchy();
				String uniqueHierarchyName = sourceHierarchy.getName();
				
                //hierarchy is assigned?
				if(!visibleCharacteristic.isHierarchyAssigned() || !uniqueHierarchyName.equals(visibleCharacteristic.getHierarchy().getName())){					
					IMdHierarchy hierarchy = sourceCharacteristic.getMdHierarchy(uniqueHierarchyName);						
					if(hierarchy == null) {
						throw new RuntimeException("Hierarchy not found: "+uniqueHierarchyName);
					}				
					bicsClient.getBicsApiFacade().assignAndActivateHierarchy(visibleCharacteristic, hierarchy);
					IQvHierarchy visibleHierarchy = visibleCharacteristic.getHierarchy();
					visibleHierarchy.setInitialDrillLevel(sourceHierarchy.getInitialDrillLevel());
				}
				// This checks again because assignment may have happened just above. The active
				// flag is then made equal to the source's.
				if(visibleCharacteristic.isHierarchyAssigned()){
					boolean isSourceHierarchyActive = sourceHierarchy.isActive();
					IQvHierarchy visibleHierarchy = visibleCharacteristic.getHierarchy();
					boolean isVisibleHierarchyActive = visibleHierarchy.isActive();
					//activate the hierarchy in QV if necessary
					if(isVisibleHierarchyActive != isSourceHierarchyActive ){
						visibleHierarchy.setActive(isSourceHierarchyActive);
					}			
				}				
			} else {				
				// A source with no hierarchy means the target characteristic loses any hierarchy
				// it had.
				bicsClient.getBicsApiFacade().unassignHierarchy(visibleCharacteristic);
			}	
			// Presentations must be copied before attributes, because copyAttributes reads the
			// characteristic's result-set presentations and may strip key presentations from them.
			copyPresentations(visibleCharacteristic, sourceCharacteristic);
			copyAttributes(visibleCharacteristic,sourceCharacteristic);		
		}
		
		// Hierarchy display is turned off on both axes, while the symmetric drill mode follows the
		// source axis.
		targetView.getColumnsAxis().setHierarchyState(false);
		targetView.getColumnsAxis().setSymmetricDrillMode(sourceView.getColumnsAxis().hasSymmetricDrillMode());
		targetView.getRowsAxis().setHierarchyState(false);
		targetView.getRowsAxis().setSymmetricDrillMode(sourceView.getRowsAxis().hasSymmetricDrillMode());

		// Lets try to do our best to minimise the number of AA options
		if (sourceView.getRowsAxis().getZeroTupleSuppressionMode() != ZeroSuppressionMode.NONE) {
			bicsClient.setZeroSuppression();
		}
		targetView.getColumnsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);
		targetView.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);

		// Every data cell has its detail and result calculations and its cumulation turned off.
		for (IQvDataCell dataCell: targetView.getDataCells()) {
			dataCell.setDetailCalculation(DataCell.DetailCalculation.NONE);
			dataCell.setResultCalculation(DataCell.ResultCalculation.NONE);
			dataCell.setCumulation(false);
		}
		
		// and finally all the settings like filtering
		copySelectionState(targetView, sourceView);
		copyDrillOperations(targetView, sourceView, groupByCharacteristics);
		
		// To conclude, lets restrict the key figures to the required ones
		if (keyFigures != null && keyFigures.getSelectionState()!=null) {
			// A TreeSet keeps the collected names sorted and free of duplicates.
			Set<String> requiredAncestorKFs = new TreeSet<String>();
			
            if(keyFigures.isHierarchyAssigned() && keyFigures.getHierarchy().isActive()){

				//Collect all requested KFs and their ancestors
				for(String kf : requiredKeyFigures){
					IInfoObjectMember member = keyFigures.getMember(kf);
					if(member != null && member instanceof IQvStructureMember) {
						IQvNode parent = keyFigures.getHierarchy().getParent((IQvStructureMember) member);
						//based on the hypothesis that if one ancestor know, its parent also exists
						if(parent!=null && !requiredAncestorKFs.contains(parent.getName())) {
							requiredAncestorKFs.addAll(getAncestorPath(parent));
						}
					}
				}									
				//add the ancestors' names to the required KFs
				requiredKeyFigures.addAll(requiredAncestorKFs);
			}
			
			//Add actually requested KFs to the selection
            for (String kf: requiredKeyFigures) {
                // Each required name, including any added ancestors, is resolved to a member and
                // added to the selection if it is not already there.
                IInfoObjectMember measureMember = BICSHelpers.getFirstMemberByUniqueName(keyFigures, kf);
                if (!keyFigures.getSelectionState().contains(measureMember)) {
                	keyFigures.getSelectionState().addMember(measureMember);
                }
            }

            // Iterate in keyfigures selection state to remove the others
            Iterator<IComponent> componentIter = keyFigures.getSelectionState().getComponents().iterator();

            Set<String> removeKF = new TreeSet<String>(); 

            // Only SINGLE_MEMBER components are looked at. Those not required are removed through
            // the iterator, which is safe to do during the loop, and their names are remembered.
            while(componentIter.hasNext()) {
                IComponent component = componentIter.next();		
                if(component.getType().equals(Selection.ComponentType.SINGLE_MEMBER)) {
                    String memberName = component.getSingleMember().getName();
                    if(requiredKeyFigures.contains(memberName)) {
                        continue;
                    } 
                    removeKF.add(memberName);
                    componentIter.remove();
                }
            }
            
            // now restrict all the others
            for(String kf : removeKF) {
                IRange range = keyFigures.createSelectionComponent(Selection.ComponentType.RANGE);
                range.setSign(Selection.RangeSign.EXCLUDING);
                range.setOperator(Selection.RangeOperator.EQUAL);
                range.setLow(BICSHelpers.getFirstMemberByUniqueName(keyFigures, kf));
                keyFigures.getSelectionState().add(range);
            }            
        }
		
		// Handle the remove emptay columns / rows option
		BICSHelpers.applyRemoveEmptyRowsOption(targetView, removeEmptyRows);				
	}

	/**
	 * Searches only the drill-down characteristics of the given view.
	 */
	private static IQvCharacteristic getKFStructureIfAny(IQueryView result, BICSClient bicsClient) throws OlapException {
        
		IUnmodifiableList<? extends IQvCharacteristic> characteristics = result.getCharacteristicsForDrillDown();
        return getKFStructureIfAny(bicsClient, characteristics);
    }

    /**
     * Returns the first structure that passes the axis-swap test. That is a key-figure structure
     * when canSwapAxis is false for its name, and a structure without key figures when it is true.
     * Returns null if no structure passes.
     */
    private static IQvCharacteristic getKFStructureIfAny(BICSClient bicsClient,
				IUnmodifiableList<? extends IQvCharacteristic> characteristics) throws OlapException {
        IQvCharacteristic keyFigures = null;
        for (IQvCharacteristic characteristic : characteristics) {
        	if(!characteristic.isStructure()){
        		continue;
        	}
        	boolean reverse_it = bicsClient.canSwapAxis(characteristic.getName());
        	if(((IStructure) characteristic).containsKeyfigures()) {
        		if (reverse_it) {
        			continue;        			
        		}
                keyFigures = characteristic;
            } else {
                if (!reverse_it) {
	            	continue;
	            }
	            keyFigures = characteristic;
            }
			// Reached only after a match, so the first matching structure wins.
			break;
		}
		return keyFigures;
	}

	private static boolean isCharacteristicInGroupBy(Set<String> groupByCharacteristics,
													 IQvCharacteristic characteristic) {
		return groupByCharacteristics.contains(characteristic.getName());
	}

	private static void copySelectionState(IQueryView targetView, IQueryView sourceView) {
        // The source's whole view-level selection content is copied onto the target in one call.
        targetView.getSelectionState().copyContent(sourceView.getSelectionState());
	}

	private static void copyDrillOperations(IQueryView targetView, IQueryView sourceView, Set<String> groupByCharacteristics) {
		IModifiableList<IQvDrillOperation> targetDrillOperations = targetView.getDrillOperations();
		// The target's drill operations are cleared first, so only the copied ones remain.
		targetDrillOperations.clear();

		IModifiableList<IQvDrillOperation> sourceDrillOperations = sourceView.getDrillOperations();
		for (IQvDrillOperation sourceOperation: sourceDrillOperations) {
			IQvCharacteristic characteristic = sourceOperation.getCharacteristicForDrillOperation();
			// Only drill operations on group-by characteristics are kept, and only when that
			// characteristic did not end up on the free axis.
			if (!groupByCharacteristics.contains(characteristic.getName())) {
				continue;
			}

			IQvCharacteristic resultCharacteristic = targetView.getCharacteristic(characteristic.getName());
			if (resultCharacteristic.getAxis().getAxisName().equals(Axis.FREE)) {
				continue;
			}

			IQvDrillOperation targetOperation = targetView.createDrillOperation();
			int count = sourceOperation.getDrillPathCount();
			// The drill state is set before the path members are added, and the drill level after
			// them, following the source's order.
			targetOperation.setDrillState(sourceOperation.getDrillState());

			for (int cpt = 0; cpt < count; cpt++) {
				IQvCharacteristicMember sourceMember = sourceOperation.getDrillPathElement(cpt).getCharacteristicMember();
				// Each path member is found in the target by its global member identifier, under
				// the characteristic named by the source member.
				IQvCharacteristicMember targetMember = (IQvCharacteristicMember) targetView.getCharacteristic(sourceMember.getCharacteristic().getName()).getMemberByIdentifier(sourceMember.getGlobalMemberIdentifier());
				targetOperation.addDrillPathMember(targetMember);
			}

			targetOperation.setDrillLevel(sourceOperation.getDrillLevel());
			targetDrillOperations.add(targetOperation);
		}
	}

	/**
	 * Rebuilds the target's result-set attribute list from the source. It fails with an unchecked
	 * exception if the target lacks an attribute of the same name.
	 */
	private void copyAttributes(IQvCharacteristic visibleCharacteristic, IQvCharacteristic sourceCharacteristic  ){
		IModifiableList<IAttribute> visibleAttributes = visibleCharacteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
		visibleAttributes.clear();
		
		 //get the corresponding attribute for each source attribute
		  for(IAttribute sourceAttribute: sourceCharacteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
			  IAttribute visibleAttribute = visibleCharacteristic.getAttribute(sourceAttribute.getName());
              if(visibleAttribute==null) {
                  throw new RuntimeException("Attribute not found: "+sourceAttribute.getName());
              }
			  IRestrictedModifiableList<Presentation> characteristicPresentations = visibleCharacteristic.getPresentationsForType(PresentationType.RESULT_SET);
			  IRestrictedModifiableList<Presentation> attributePresentations = visibleAttribute.getPresentationsForType(PresentationType.RESULT_SET);
			  IRestrictedModifiableList<Presentation> presentationsToPreserveForCharacteristic = sourceCharacteristic.getPresentationsForType(PresentationType.RESULT_SET);
			  IRestrictedModifiableList<Presentation> presentationsToPreserveForAttribute = sourceAttribute.getPresentationsForType(PresentationType.RESULT_SET);
			  // The source attribute's presentations are appended to whatever the target attribute
			  // already holds.
			  attributePresentations.addAll(sourceAttribute.getPresentationsForType(PresentationType.RESULT_SET));
			  
			  // For views not authored through this client, the three key presentations are
			  // removed from the characteristic and the attribute unless the source has them. This
			  // can remove a DISPLAY_KEY that copyPresentations added from configuration, but only
			  // when the characteristic has at least one result-set attribute.
			  if(!bicsClient.isBicsAuthored()){
				  //remove key presentation in "not bics authored" case
				  
				  if(!presentationsToPreserveForCharacteristic.contains(Presentation.DISPLAY_KEY)){
					  characteristicPresentations.remove(Presentation.DISPLAY_KEY);
				  }
				  if(!presentationsToPreserveForCharacteristic.contains(Presentation.DISPLAY_KEY_NOT_COMPOUND)){
					  characteristicPresentations.remove(Presentation.DISPLAY_KEY_NOT_COMPOUND);
				  }
				  if(!presentationsToPreserveForCharacteristic.contains(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT)){
					  characteristicPresentations.remove(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT);
				  }
				  if(!presentationsToPreserveForAttribute.contains(Presentation.DISPLAY_KEY)){
					  attributePresentations.remove(Presentation.DISPLAY_KEY);
				  }
				  if(!presentationsToPreserveForAttribute.contains(Presentation.DISPLAY_KEY_NOT_COMPOUND)){
					  attributePresentations.remove(Presentation.DISPLAY_KEY_NOT_COMPOUND);
				  }
				  if(!presentationsToPreserveForAttribute.contains(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT)){
					  attributePresentations.remove(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT);
				  }				  		  
			  }	
			  visibleAttributes.add(visibleAttribute);
		  }
		  
	}
	
	/**
	 * For the result-set, member-access and selection types, the target's presentations are
	 * replaced with the source's. It then adjusts text and key display.
	 */
	private void copyPresentations(IQvCharacteristic visibleCharacteristic, IQvCharacteristic sourceCharacteristic){ 
		
		IRestrictedModifiableList<Presentation> visiblePresentations = visibleCharacteristic.getPresentationsForType(PresentationType.RESULT_SET);
		visiblePresentations.clear();
		visiblePresentations.addAll(sourceCharacteristic.getPresentationsForType(PresentationType.RESULT_SET));		
		IRestrictedModifiableList<Presentation> visiblePresentations2 = visibleCharacteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS);
		visiblePresentations2.clear();
		visiblePresentations2.addAll(sourceCharacteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS));	
		IRestrictedModifiableList<Presentation> visiblePresentations3 = visibleCharacteristic.getPresentationsForType(PresentationType.SELECTION);
		visiblePresentations3.clear();
		visiblePresentations3.addAll(sourceCharacteristic.getPresentationsForType(PresentationType.SELECTION));		
	
		// This checks the characteristic's general presentations, not the result-set list that was
		// just copied.
		if(visibleCharacteristic.getPresentations().contains(Presentation.TEXT)){				
			//we manage the text display for yhe hierarchie nodes
								
			if(!bicsClient.isBicsAuthored() && visibleCharacteristic.getHierarchy() != null 
				&& !visibleCharacteristic.getHierarchy().getNodeTypesExt().isEmpty()){

				// For views not authored through this client, TEXT is added to a node type's
				// result-set presentations when its general presentations include TEXT.
				for(IQvNodeType nodeType : visibleCharacteristic.getHierarchy().getNodeTypesExt()){
					if(!nodeType.getPresentationsForType(PresentationType.RESULT_SET).contains(Presentation.TEXT) 
							&& nodeType.getPresentations().contains(Presentation.TEXT)){
						nodeType.getPresentationsForType(PresentationType.RESULT_SET).add(Presentation.TEXT);							
					}
				}
			}
			//we manage the key display for compound member of the characteristic
			if(bicsClient.getBicsRuntimeConfig().displayKeyInResultSet()              
					&& visibleCharacteristic.getPresentations().contains(Presentation.DISPLAY_KEY)){
				visibleCharacteristic.getPresentationsForType(PresentationType.RESULT_SET).add(Presentation.DISPLAY_KEY);					 
			}			
	    }			
   }
	
	protected void copyVariables( IQueryView targetView, IQueryView sourceView ) throws BICSException
	{	
        // Without source variables nothing is copied and nothing is submitted.
        if (sourceView.hasVariables()) {			
            IVariableProcessor resultProcessor = targetView.getVariableProcessor(); 		
	   
            List<IProcessorVariable> sourceProcessorVariables	=new ArrayList<IProcessorVariable>(sourceView.getVariableProcessor().getInputVariables() );			
			
			// Sorts by ascending processing priority, so that lower priorities are set first. The
			// subtraction comparator assumes the two priorities' difference fits in an int.
			Collections.sort(sourceProcessorVariables, new Comparator<IProcessorVariable>() {
				@Override
				public int compare(IProcessorVariable o1, IProcessorVariable o2) {
					return o1.getProcessingPriority()-o2.getProcessingPriority();
				}
			});
			
			for (IProcessorVariable sourceVariable: sourceProcessorVariables)
			{
				// Only variables that accept string input and currently have one are copied; the
				// others keep whatever the target already has.
				if (sourceVariable.supportsStringInput()&& sourceVariable.hasInputString())
				{			
					List<IProcessorVariable> candidates =resultProcessor.getVariablesByTechnicalName(sourceVariable.getTechnicalName());
					// Zero matches or several matches for the technical name both fail the whole
					// copy.
					if(candidates.size()!=1) {
						throw new BICSException("Could not find a single processor variable matching : " +sourceVariable.getName());
					}
					IProcessorVariable targetVariable=candidates.get(0);

					String inputString=sourceVariable.getInputString();
					BICSHelpers.setInputStringStats(bicsClient, targetVariable, inputString);
					// A calendar-day variable is submitted right after it is set, before variables
					// later in the sorted order are set.
					if ( targetVariable.getValueType().equals( ValueType.CALENDAR_DAY ) )
					{
						BICSHelpers.submitVariablesStats(bicsClient, resultProcessor);
					}
				}
			}
			
			// A final submit always runs and must report success, or the copy fails.
			boolean res = BICSHelpers.submitVariablesStats(bicsClient, resultProcessor);					
			if(!res) {
				throw new BICSException("Wrong variable inputs");
			}						
		}
	}
		
	/**
	 * Returns the node's name followed by each ancestor's name up to the root, for example [P, R]
	 * for P under R. A null node gives an empty list.
	 */
	private List<String> getAncestorPath(IQvNode parent) {
		
		List<String> path = new ArrayList<String>();
		if(parent != null) {		   
			path.add(parent.getName());
					
		   while(parent.hasParent()) {			   
			   parent = parent.getParent();
			   path.add(parent.getName());
		   }		   
		}
		
		return path;	
	}
}
