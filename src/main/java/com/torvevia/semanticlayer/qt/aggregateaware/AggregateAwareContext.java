package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Resolves the @Aggregate_Aware calls of the items of a query. The parts of a call are listed from the most
 * aggregated to the most detailed; the best choice of a call is the first part whose tables no item of the
 * query is declared incompatible with (the incompatible items of the universe), and the last part when
 * every part is. A call met again while its own choice is computed is a nested call, which is an error.
 */
public class AggregateAwareContext {
	private static final ILogger LOGGER = LoggerManager.getLogger(AggregateAwareContext.class);

	private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
	private final List<BusinessItem> items = new ArrayList<BusinessItem>();
	private final Map<AggregateAwareCall, Integer> bestChoices = new HashMap<AggregateAwareCall, Integer>();
	private final Set<AggregateAwareCall> callsInProgress = new HashSet<AggregateAwareCall>();
	private final Set<BusinessItem> unresolvedItems = new HashSet<BusinessItem>();
	private AggregateAwareStatus error = AggregateAwareStatus.NO_ERROR;
	private boolean successful = false;
	private boolean trace = false;

	public AggregateAwareContext(CompatibilityAnalyzerImpl compatibilityAnalyzer, List<? extends BusinessItem> items) {
		this.compatibilityAnalyzer = compatibilityAnalyzer;
		if (items != null) {
			for (BusinessItem item : items) {
				if (item != null && !this.items.contains(item)) {
					this.items.add(item);
				}
			}
		}
	}

	public void setTrace(boolean trace) {
		this.trace = trace;
	}

	public boolean isSuccessful() {
		return successful;
	}

	public AggregateAwareStatus getError() {
		return error;
	}

	/**
	 * Chooses a part for every call of the items.
	 * @return false when a call cannot be resolved; getError tells why
	 */
	public boolean resolve() {
		error = AggregateAwareStatus.NO_ERROR;
		unresolvedItems.clear();
		for (BusinessItem item : items) {
			SQLBinding binding = BindingHelper.getSQLBinding(item);
			if (binding == null) {
				continue;
			}
			for (AggregateAwareCall call : BindingHelper.getAwareCalls(binding)) {
				if (call.getParts().isEmpty()) {
					error = AggregateAwareStatus.AWARE_CALL_BAD_ARGUMENTS;
					successful = false;
					return false;
				}
				int choice = getBestChoice(call);
				if (error != AggregateAwareStatus.NO_ERROR) {
					successful = false;
					return false;
				}
				if (choice < 0 || !isCompatiblePart(call.getParts().get(choice))) {
					unresolvedItems.add(item);
				}
			}
		}
		successful = true;
		return true;
	}

	/**
	 * The index of the part chosen for the call, or -1 when it cannot be chosen.
	 */
	public int getBestChoice(AggregateAwareCall call) {
		Integer known = bestChoices.get(call);
		if (known != null) {
			return known.intValue();
		}
		if (call == null || call.getParts().isEmpty()) {
			return -1;
		}
		if (!callsInProgress.add(call)) {
			error = AggregateAwareStatus.NESTED_AWARE_CALL;
			return -1;
		}
		try {
			int choice = call.getParts().size() - 1;
			for (int i = 0; i < call.getParts().size(); i++) {
				if (isCompatiblePart(call.getParts().get(i))) {
					choice = i;
					break;
				}
			}
			if (trace) {
				LOGGER.debug("@Aggregate_Aware: part " + choice + " of " + call.getParts().size() + " chosen");
			}
			bestChoices.put(call, Integer.valueOf(choice));
			return choice;
		} finally {
			callsInProgress.remove(call);
		}
	}

	/**
	 * A part is compatible when none of its tables is declared incompatible with an item of the query.
	 */
	private boolean isCompatiblePart(AggregateAwarePart part) {
		Universe universe = getUniverse();
		if (universe == null || universe.getIncompatibleItems().isEmpty()) {
			return true;
		}
		Set<Table> tables = new HashSet<Table>();
		compatibilityAnalyzer.getReferenceAnalyzer().getDownwardTables(part, tables, this);
		for (IncompatibleItems incompatibleItems : universe.getIncompatibleItems()) {
			if (!tables.contains(incompatibleItems.getTable())) {
				continue;
			}
			for (BusinessItem item : items) {
				if (incompatibleItems.getItems().contains(item)) {
					return false;
				}
			}
		}
		return true;
	}

	private Universe getUniverse() {
		if (compatibilityAnalyzer == null || compatibilityAnalyzer.getReferenceAnalyzer() == null) {
			return null;
		}
		Object queryUniverse = compatibilityAnalyzer.getReferenceAnalyzer().getQueryUniverse();
		return queryUniverse instanceof QueryUniverseImpl ? ((QueryUniverseImpl) queryUniverse).getUniverse() : null;
	}

	/**
	 * The items, among the given ones, for which a call had no compatible part.
	 */
	public ArrayList<BusinessItem> getUnresolvedAggregateAwareItems(Map<? extends BusinessItem, ?> possibleItems) {
		ArrayList<BusinessItem> result = new ArrayList<BusinessItem>();
		if (possibleItems != null) {
			for (BusinessItem item : possibleItems.keySet()) {
				if (unresolvedItems.contains(item)) {
					result.add(item);
				}
			}
		}
		return result;
	}

	/**
	 * Every way to resolve the calls of the item: one copy of its binding per combination of parts, where
	 * each call keeps only the part of the combination.
	 * @return null when the item has no call
	 */
	public ArrayList<SQLBinding> getBindingsCombinations(BusinessItem item) {
		SQLBinding binding = BindingHelper.getSQLBinding(item);
		if (binding == null) {
			return null;
		}
		List<AggregateAwareCall> calls = BindingHelper.getAwareCalls(binding);
		if (calls.isEmpty()) {
			return null;
		}
		ArrayList<SQLBinding> result = new ArrayList<SQLBinding>();
		for (AggregateAwareCall call : calls) {
			if (call.getParts().isEmpty()) {
				error = AggregateAwareStatus.AWARE_CALL_BAD_ARGUMENTS;
				return result;
			}
		}
		int[] choices = new int[calls.size()];
		while (true) {
			result.add(reduce(binding, choices));
			int k = 0;
			while (k < choices.length && ++choices[k] >= calls.get(k).getParts().size()) {
				choices[k] = 0;
				k++;
			}
			if (k == choices.length) {
				return result;
			}
		}
	}

	/**
	 * One copy of the binding of the object per part of each call, the other calls untouched.
	 */
	public ArrayList<SQLBinding> getElementaryCombinations(BusinessObject object) {
		ArrayList<SQLBinding> result = new ArrayList<SQLBinding>();
		SQLBinding binding = BindingHelper.getSQLBinding(object);
		if (binding == null) {
			return result;
		}
		List<AggregateAwareCall> calls = BindingHelper.getAwareCalls(binding);
		for (int c = 0; c < calls.size(); c++) {
			for (int p = 0; p < calls.get(c).getParts().size(); p++) {
				int[] choices = new int[calls.size()];
				Arrays.fill(choices, -1);
				choices[c] = p;
				result.add(reduce(binding, choices));
			}
		}
		return result;
	}

	/**
	 * A copy of the binding where the call i keeps only its part choices[i] (all its parts when -1).
	 */
	private static SQLBinding reduce(SQLBinding binding, int[] choices) {
		SQLBinding copy = EcoreUtil.copy(binding);
		List<AggregateAwareCall> calls = BindingHelper.getAwareCalls(copy);
		for (int i = 0; i < calls.size() && i < choices.length; i++) {
			if (choices[i] < 0) {
				continue;
			}
			AggregateAwarePart kept = calls.get(i).getParts().get(choices[i]);
			calls.get(i).getParts().retainAll(Collections.singletonList(kept));
		}
		return copy;
	}
}
