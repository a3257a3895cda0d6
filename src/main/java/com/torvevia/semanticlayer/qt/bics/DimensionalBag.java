package com.torvevia.semanticlayer.qt.bics;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import java.util.ArrayList;
import java.util.List;

/**
 * What a query asks of one characteristic of a BW query view: the objects it returns and filters on, the
 * member selection of its hierarchy, and whether query stripping leaves it out.
 */
public class DimensionalBag {
	private final BICSClient bicsClient;
	private final IQvCharacteristic characteristic;
	private final List<BusinessObject> resultObjects = new ArrayList<BusinessObject>();
	private final List<BusinessObject> filters = new ArrayList<BusinessObject>();
	private MemberSelection memberSelection = null;
	public MemberSelection getMemberSelection() {
		return memberSelection;
	}
	public void setMemberSelection(MemberSelection memberSelection) {
		this.memberSelection = memberSelection;
	}
	private boolean stripped = false;
	public boolean isStripped() {
		return stripped;
	}
	public void setStripped(boolean stripped) {
		this.stripped = stripped;
	}

	public DimensionalBag(BICSClient bicsClient, IQvCharacteristic characteristic) {
		this.bicsClient = bicsClient;
		this.characteristic = characteristic;
	}

	public IQvCharacteristic getCharacteristic() {
		return characteristic;
	}

	public List<BusinessObject> getResultObjects() {
		return resultObjects;
	}

	public List<BusinessObject> getFilters() {
		return filters;
	}

	public void addResultObject(BusinessObject object) {
		if (!resultObjects.contains(object)) {
			resultObjects.add(object);
		}
	}

	public void addFilter(BusinessObject object) {
		if (!filters.contains(object)) {
			filters.add(object);
		}
	}

	public boolean isInResultObjects() {
		return !resultObjects.isEmpty();
	}

	/**
	 * Checks that the query uses the characteristic.
	 * @throws IllegalStateException when it neither returns nor filters anything of it
	 */
	public void analyze() {
		if (resultObjects.isEmpty() && filters.isEmpty() && memberSelection == null) {
			throw new IllegalStateException("The query does not use " + (characteristic == null ? "this characteristic" : characteristic.getName()));
		}
	}
}
