package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.services.refreshStructure.actions.RefreshActionImpl;
import com.torvevia.dsl.commons.status.IStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RefreshStructureService.
 *
 */
public abstract class RefreshStructureService {
	private final boolean isSDK;
	protected RefreshProperties properties;
	
	/**
	 * Constructor
	 */
	public RefreshStructureService(boolean isSDK) {
		this.isSDK = isSDK;
	}
		
	/**
	 * Get true if represents an SDK object
	 * 
	 * @return true if represents an SDK object
	 */
	public boolean isSDK() {
		return this.isSDK;
	}
	
	/**
	 * To refresh objects.
	 * 
	 * @param source object
	 * @param target object
	 * 
	 * @return List<RefreshAction>
	 */
	public List<RefreshAction> refresh(Object source, Object target) {
		return this.refresh(source, target, new HashMap<Object, Object>());
	}
	
	/**
	 * To refresh objects.
	 * 
	 * @param source object
	 * @param target object
	 * @param parameters Map of useful refresh properties
	 * 
	 * @return List<RefreshAction>
	 */
	public List<RefreshAction> refresh(Object source, Object target, Map<Object, Object> parameters) {
		// Each call replaces the properties, so hasStatus and getStatus report on the most recent
		// refresh only.
		this.properties = new RefreshProperties(this, parameters);
		
		// Create target analyzer
		Analyzer<?> targetAnalyzer = this.properties.createTargetAnalyzer(target, null, -1);
		targetAnalyzer.properties = this.properties;
		
		// Create all target children analyzers
		this.addTargetAnalyzers(targetAnalyzer);
		
		// Create source analyzer
		Analyzer<?> sourceAnalyzer = this.getAnalyzer(source);
		sourceAnalyzer.properties = this.properties;
		
		// Parse
		Map<Object, Integer> noLocations = new HashMap<Object, Integer>();
		this.parseSource(sourceAnalyzer, noLocations);
		// Must run after parseSource: it deletes every target child that parseSource left
		// unmarked.
		this.parseTarget(targetAnalyzer);
		
		// The list returned by parseSource is only used to link child actions under create
		// actions; the result comes from the properties.
		return this.properties.getActions();
	}
	
	/**
	 * To get an Analyzer of an object.
	 * 
	 * @param object
	 * 
	 * @return Analyzer<T> of this object
	 */
	public abstract <T> Analyzer<T> getAnalyzer(final T object);
	
	/**
	 * Check if there was an exception
	 * 
	 * @return true if there was an exception
	 */
	public boolean hasStatus() {
		return this.properties.hasStatus();
	}
	
	/**
	 * Get exception status
	 * 
	 * @return exception status
	 */
	public IStatus getStatus() {
		return this.properties.getStatus();
	}
	
	/**
	 * Parses a source Analyzer to generate the list of RefreshAction
	 * 
	 * @param sourceAnalyzer
	 * @param possibleLocations
	 * 
	 * @return List<RefreshAction>
	 */
	private <T> List<RefreshAction> parseSource(Analyzer<T> sourceAnalyzer, Map<Object, Integer> possibleLocations) {
		List<RefreshAction> actions = new ArrayList<RefreshAction>();
		sourceAnalyzer.properties.addSourceAnalyzer(sourceAnalyzer);
		
		// Add create, modify and move actions
		Analyzer<T> targetAnalyzer = (Analyzer<T>) sourceAnalyzer.getTarget();
		List<RefreshAction> createActions = null;
		
		if (targetAnalyzer == null) {
			createActions = sourceAnalyzer.addCreateActions();
			if (createActions != null && !createActions.isEmpty()) {
				actions.addAll(createActions);
			}
		}
		else {
			// Marked analyzers are kept; parseTarget deletes the unmarked ones.
			targetAnalyzer.isMarked = true;
			
			// Add modify action
			List<RefreshAction> modifyActions = sourceAnalyzer.addModifyActions(targetAnalyzer);
			if (modifyActions != null && !modifyActions.isEmpty()) {
				actions.addAll(modifyActions);
			}
			
			// Add move action
			if (!sourceAnalyzer.hasSameParents(targetAnalyzer)) {
				RefreshAction moveAction = sourceAnalyzer.addMoveAction(targetAnalyzer);
				if (moveAction != null) actions.add(moveAction);
			}
			else {
				Integer loc = possibleLocations.get(targetAnalyzer.getIdentifier());
				if (loc != null) {
					RefreshAction moveAction = targetAnalyzer.addInsideMoveAction(loc);
					if (moveAction != null) actions.add(moveAction);
				}
			}
		}
		
		// Source child analyzers are created here, after this node's own actions, and only then is
		// the next level parsed.
		for (Object co : sourceAnalyzer.getChildObjects(sourceAnalyzer.getObject())) {
			Analyzer<?> child = this.getAnalyzer(co);
			sourceAnalyzer.addChild(child, -1);
		}
		
		// For a created node the target is null, so this map is empty and its children never get
		// inside moves.
		Map<Object, Integer> possibleChildLocations = this.getChildLocations(sourceAnalyzer, targetAnalyzer);
		
		for (Analyzer<?> child : sourceAnalyzer.getChildren()) {
			List<RefreshAction> childActions = this.parseSource(child, possibleChildLocations);
			// Every action of a child of a created node is attached under the first create action,
			// so running the child runs that creation first.
			if (createActions != null && !createActions.isEmpty()) {
				for (RefreshAction childAction : childActions) {
					RefreshActionImpl parentAction = (RefreshActionImpl) createActions.get(0);
					RefreshActionImpl myChildAction = (RefreshActionImpl) childAction;
					
					parentAction.addChildAction(childAction);
					myChildAction.setParentAction(createActions.get(0));
				}
			}
		}
		
		return actions;
	}
	
	/**
	 * Parses a target Analyzer to generate the list of RefreshAction
	 * 
	 * @param targetAnalyzer
	 */
	private void parseTarget(Analyzer<?> targetAnalyzer) {
		// Only children are checked, so the target root is never deleted; the walk goes on under
		// unmarked nodes, so their unmarked descendants get delete actions too.
		for (Analyzer<?> childAnalyzer : targetAnalyzer.getChildren()) {
			if (! childAnalyzer.isMarked) {
				childAnalyzer.addDeleteAction();
			}
			this.parseTarget(childAnalyzer);
		}
	}
	
	/**
	 * To add target analyzers
	 * 
	 * @param targetAnalyzer
	 */
	private <T> void addTargetAnalyzers(Analyzer<T> targetAnalyzer) {
		// Builds the target tree depth first, each child analyzer created with its parent.
		for (Object targetChild : targetAnalyzer.getChildObjects(targetAnalyzer.getObject())) {
			Analyzer<Object> targetChildAnalyzer = this.properties.createTargetAnalyzer(targetChild, targetAnalyzer, -1);
			this.addTargetAnalyzers(targetChildAnalyzer);
		}
	}
	
	/**
	 * Get possible child locations.
	 * 
	 * @param sourceAnalyzer
	 * @param targetAnalyzer
	 * 
	 * @return Map of children locations
	 */
	private Map<Object, Integer> getChildLocations(Analyzer<?> sourceAnalyzer, Analyzer<?> targetAnalyzer) {
		Map<Object, Integer> possibleLocations = new HashMap<Object, Integer>();
		
		// targetIds starts as the target child order, keeping only identifiers also present in the
		// source.
		if (targetAnalyzer != null) {
			List<Object> sourceIds = new ArrayList<Object>();
			List<Object> targetIds = new ArrayList<Object>();
			
			for (Analyzer<?> sourceChild : sourceAnalyzer.getChildren()) {
				sourceIds.add(sourceChild.getIdentifier());
			}
			
			for (Analyzer<?> targetChild : targetAnalyzer.getChildren()) {
				if (sourceIds.contains(targetChild.getIdentifier())) {
					targetIds.add(targetChild.getIdentifier());
				}
			}
			
			// Source-only identifiers are inserted just after their source predecessor, or at the
			// front when they come first.
			for (int i = 0; i < sourceIds.size(); i ++) {
				Object sourceId = sourceIds.get(i);
				if (! targetIds.contains(sourceId)) {
					if (i == 0) {
						targetIds.add(0, sourceId);
					}
					else {
						Object sourcePreviousId = sourceIds.get(i-1);
						int index = targetIds.indexOf(sourcePreviousId);
						targetIds.add(index + 1, sourceId);
					}
				}
			}
			
			// Moves each identifier to its source index in the simulated list and records only the
			// ones that had to move. Source [A,B,C], target [C,A,B]: A goes 1 to 0 giving [A,C,B],
			// B goes 2 to 1 giving [A,B,C], C stays; the result is {A=0, B=1}.
			for (int i = 0; i < sourceIds.size(); i ++) {
				Object sourceId = sourceIds.get(i);
				
				int targetIndex = targetIds.indexOf(sourceId);
				if (i != targetIndex) {
					targetIds.remove(targetIndex);
					targetIds.add(i, sourceId);
					possibleLocations.put(sourceId, i);
				}
			}
		}
		
		return possibleLocations;
	}
	
}
