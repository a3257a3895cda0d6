package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.LovType;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * An implementation of the model object '<em><b>Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#isHierarchical <em>Hierarchical</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getCaptionColumnIndex <em>Caption Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getKeyColumnIndex <em>Key Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getLevelCount <em>Level Count</em>}</li>
 * </ul>
 */
public class LovImpl extends EObjectImpl implements Lov {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final LovType TYPE_EDEFAULT = LovType.NONE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected LovType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' reference list.
	 */
	protected EList<LovColumn> columns;

	/**
	 * The default value of the '{@link #getCaptionColumnIndex() <em>Caption Column Index</em>}' attribute.
	 */
	protected static final int CAPTION_COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCaptionColumnIndex() <em>Caption Column Index</em>}' attribute.
	 */
	protected int captionColumnIndex = CAPTION_COLUMN_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyColumnIndex() <em>Key Column Index</em>}' attribute.
	 */
	protected static final int KEY_COLUMN_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getKeyColumnIndex() <em>Key Column Index</em>}' attribute.
	 */
	protected int keyColumnIndex = KEY_COLUMN_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
	 */
	protected static final int LEVEL_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
	 */
	protected int levelCount = LEVEL_COUNT_EDEFAULT;

	protected LovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV;
	}

	public LovType getType() {
		return type;
	}

	public void setType(LovType newType) {
		LovType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldType, type));
	}

	public boolean isHierarchical() {
		return hierarchical;
	}

	public void setHierarchical(boolean newHierarchical) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHierarchical, hierarchical));
	}

	public EList<LovColumn> getColumns() {
		if (columns == null) {
			columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, 2);
		}
		return columns;
	}

	public int getCaptionColumnIndex() {
		return captionColumnIndex;
	}

	public void setCaptionColumnIndex(int newCaptionColumnIndex) {
		int oldCaptionColumnIndex = captionColumnIndex;
		captionColumnIndex = newCaptionColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCaptionColumnIndex, captionColumnIndex));
	}

	public int getKeyColumnIndex() {
		return keyColumnIndex;
	}

	public void setKeyColumnIndex(int newKeyColumnIndex) {
		int oldKeyColumnIndex = keyColumnIndex;
		keyColumnIndex = newKeyColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldKeyColumnIndex, keyColumnIndex));
	}

	public int getLevelCount() {
		return levelCount;
	}

	public void setLevelCount(int newLevelCount) {
		int oldLevelCount = levelCount;
		levelCount = newLevelCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLevelCount, levelCount));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getType();
			case 1:
				return isHierarchical();
			case 2:
				return getColumns();
			case 3:
				return getCaptionColumnIndex();
			case 4:
				return getKeyColumnIndex();
			case 5:
				return getLevelCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setType((LovType)newValue);
				return;
			case 1:
				setHierarchical((Boolean)newValue);
				return;
			case 2:
				getColumns().clear();
				getColumns().addAll((Collection<? extends LovColumn>)newValue);
				return;
			case 3:
				setCaptionColumnIndex((Integer)newValue);
				return;
			case 4:
				setKeyColumnIndex((Integer)newValue);
				return;
			case 5:
				setLevelCount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setType(TYPE_EDEFAULT);
				return;
			case 1:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case 2:
				getColumns().clear();
				return;
			case 3:
				setCaptionColumnIndex(CAPTION_COLUMN_INDEX_EDEFAULT);
				return;
			case 4:
				setKeyColumnIndex(KEY_COLUMN_INDEX_EDEFAULT);
				return;
			case 5:
				setLevelCount(LEVEL_COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return type != TYPE_EDEFAULT;
			case 1:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case 2:
				return columns != null && !columns.isEmpty();
			case 3:
				return captionColumnIndex != CAPTION_COLUMN_INDEX_EDEFAULT;
			case 4:
				return keyColumnIndex != KEY_COLUMN_INDEX_EDEFAULT;
			case 5:
				return levelCount != LEVEL_COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(", captionColumnIndex: ");
		result.append(captionColumnIndex);
		result.append(", keyColumnIndex: ");
		result.append(keyColumnIndex);
		result.append(", levelCount: ");
		result.append(levelCount);
		result.append(')');
		return result.toString();
	}

} //LovImpl
