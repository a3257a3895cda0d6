/*
 * Holds the settings that describe how a business object may be used: seven boolean flags, three
 * enum settings and one format string. It adds these on top of the path and hidden values it
 * inherits. Boolean and string setters store the value as given; the enum setters replace null
 * with the feature's default, so none of the enum fields is ever null. Every setter notifies
 * listening adapters. The reflective methods map each of the eleven feature IDs to its accessor or
 * default, and any other ID falls through to BusinessLayerItemImpl. AttributeImpl extends this
 * class, so attributes carry all of these features too.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.LovType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessObject</b></em>'.
 */
public class BusinessObjectImpl extends BusinessLayerItemImpl implements BusinessObject {
	/**
	 * The default value of the '{@link #isForSort() <em>ForSort</em>}' attribute.
	 */
	protected static final boolean FOR_SORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isForSort() <em>ForSort</em>}' attribute.
	 */
	protected boolean forSort = FOR_SORT_EDEFAULT;

	/**
	 * The default value of the '{@link #isForResult() <em>ForResult</em>}' attribute.
	 */
	protected static final boolean FOR_RESULT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isForResult() <em>ForResult</em>}' attribute.
	 */
	protected boolean forResult = FOR_RESULT_EDEFAULT;

	/**
	 * The default value of the '{@link #isForFilter() <em>ForFilter</em>}' attribute.
	 */
	protected static final boolean FOR_FILTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isForFilter() <em>ForFilter</em>}' attribute.
	 */
	protected boolean forFilter = FOR_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.STRING;

	/**
	 * The cached value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithListOfValues() <em>WithListOfValues</em>}' attribute.
	 */
	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithListOfValues() <em>WithListOfValues</em>}' attribute.
	 */
	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	protected static final LovType LOV_TYPE_EDEFAULT = LovType.NONE;

	/**
	 * The cached value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	protected LovType lovType = LOV_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 */
	protected static final String FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 */
	protected String format = FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedSearchForced() <em>DelegatedSearchForced</em>}' attribute.
	 */
	protected static final boolean DELEGATED_SEARCH_FORCED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedSearchForced() <em>DelegatedSearchForced</em>}' attribute.
	 */
	protected boolean delegatedSearchForced = DELEGATED_SEARCH_FORCED_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserDelegatedSearchAllowed() <em>UserDelegatedSearchAllowed</em>}' attribute.
	 */
	protected static final boolean USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUserDelegatedSearchAllowed() <em>UserDelegatedSearchAllowed</em>}' attribute.
	 */
	protected boolean userDelegatedSearchAllowed = USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayHint() <em>DisplayHint</em>}' attribute.
	 */
	protected static final DisplayHint DISPLAY_HINT_EDEFAULT = DisplayHint.DEFAULT;

	/**
	 * The cached value of the '{@link #getDisplayHint() <em>DisplayHint</em>}' attribute.
	 */
	protected DisplayHint displayHint = DISPLAY_HINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isIndexAware() <em>IndexAware</em>}' attribute.
	 */
	protected static final boolean INDEX_AWARE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIndexAware() <em>IndexAware</em>}' attribute.
	 */
	protected boolean indexAware = INDEX_AWARE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses such as AttributeImpl override this to return their own class, and the
		// feature IDs handled below must belong to whichever class that is.
		return DatasourcePackage.Literals.BUSINESS_OBJECT;
	}

	@Override
	public boolean isForSort() {
		return forSort;
	}

	@Override
	public void setForSort(boolean newValue) {
		// The event goes out even when the value does not change. For example, setForSort(false)
		// on a new object sends false to false if an adapter is listening.
		boolean oldForSort = forSort;
		forSort = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FOR_SORT, oldForSort, forSort));
	}

	@Override
	public boolean isForResult() {
		return forResult;
	}

	@Override
	public void setForResult(boolean newValue) {
		boolean oldForResult = forResult;
		forResult = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT, oldForResult, forResult));
	}

	@Override
	public boolean isForFilter() {
		return forFilter;
	}

	@Override
	public void setForFilter(boolean newValue) {
		boolean oldForFilter = forFilter;
		forFilter = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER, oldForFilter, forFilter));
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType newValue) {
		DataType oldDataType = dataType;
		// A null data type is stored as STRING, so getDataType never returns null.
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	@Override
	public void setWithListOfValues(boolean newValue) {
		boolean oldWithListOfValues = withListOfValues;
		// This flag and lovType are stored independently; nothing here makes one follow the other.
		withListOfValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
	}

	@Override
	public LovType getLovType() {
		return lovType;
	}

	@Override
	public void setLovType(LovType newValue) {
		LovType oldLovType = lovType;
		// A null LOV type becomes NONE.
		lovType = newValue == null ? LOV_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE, oldLovType, lovType));
	}

	@Override
	public String getFormat() {
		return format;
	}

	@Override
	public void setFormat(String newValue) {
		String oldFormat = format;
		// Null is a valid format and is the default, so there is no substitution here, unlike the
		// enum setters.
		format = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FORMAT, oldFormat, format));
	}

	@Override
	public boolean isDelegatedSearchForced() {
		return delegatedSearchForced;
	}

	@Override
	public void setDelegatedSearchForced(boolean newValue) {
		boolean oldDelegatedSearchForced = delegatedSearchForced;
		// delegatedSearchForced and userDelegatedSearchAllowed are two separate fields; setting
		// one does not change the other.
		delegatedSearchForced = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED, oldDelegatedSearchForced, delegatedSearchForced));
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return userDelegatedSearchAllowed;
	}

	@Override
	public void setUserDelegatedSearchAllowed(boolean newValue) {
		boolean oldUserDelegatedSearchAllowed = userDelegatedSearchAllowed;
		userDelegatedSearchAllowed = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED, oldUserDelegatedSearchAllowed, userDelegatedSearchAllowed));
	}

	@Override
	public DisplayHint getDisplayHint() {
		return displayHint;
	}

	@Override
	public void setDisplayHint(DisplayHint newValue) {
		DisplayHint oldDisplayHint = displayHint;
		// A null display hint becomes DEFAULT.
		displayHint = newValue == null ? DISPLAY_HINT_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT, oldDisplayHint, displayHint));
	}

	@Override
	public boolean isIndexAware() {
		return indexAware;
	}

	@Override
	public void setIndexAware(boolean newValue) {
		boolean oldIndexAware = indexAware;
		indexAware = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE, oldIndexAware, indexAware));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean features are returned boxed. Enums and the format string are returned as stored.
		switch (featureID) {
			case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
				return isForSort();
			case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
				return isForResult();
			case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
				return isForFilter();
			case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
				return getDataType();
			case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				return isWithListOfValues();
			case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
				return getLovType();
			case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
				return getFormat();
			case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
				return isDelegatedSearchForced();
			case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
				return isUserDelegatedSearchAllowed();
			case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
				return getDisplayHint();
			case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
				return isIndexAware();
		}
		// IDs for path, fullPath and hidden are handled by BusinessLayerItemImpl, and anything
		// further up by its superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
				// Each Boolean cast is unboxed on the way into a primitive setter, so a null
				// newValue for any flag throws NullPointerException.
				setForSort((Boolean)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
				setForResult((Boolean)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
				setForFilter((Boolean)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
				// Because the setter maps null to STRING, eSet with null has the same effect as
				// eUnset.
				setDataType((DataType)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				setWithListOfValues((Boolean)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
				setLovType((LovType)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
				setFormat((String)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
				setDelegatedSearchForced((Boolean)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
				setUserDelegatedSearchAllowed((Boolean)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
				setDisplayHint((DisplayHint)newValue);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
				setIndexAware((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
				// Unsetting calls the normal setters with their defaults, so it sends the same SET
				// notifications as an explicit set would.
				setForSort(FOR_SORT_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
				setForResult(FOR_RESULT_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
				setForFilter(FOR_FILTER_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
				setLovType(LOV_TYPE_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
				// Format goes back to null.
				setFormat(FORMAT_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
				setDelegatedSearchForced(DELEGATED_SEARCH_FORCED_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
				setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
				setDisplayHint(DISPLAY_HINT_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
				setIndexAware(INDEX_AWARE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
				// Each flag defaults to false, so it counts as set only while it is true.
				return forSort != FOR_SORT_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
				return forResult != FOR_RESULT_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
				return forFilter != FOR_FILTER_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
				// Enum constants are compared by identity. A data type counts as set for any value
				// other than STRING, so setting STRING explicitly reads as unset.
				return dataType != DATA_TYPE_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
				return lovType != LOV_TYPE_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
				// Format counts as set whenever it is non-null.
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
				return delegatedSearchForced != DELEGATED_SEARCH_FORCED_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
				return userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
				// Display hint counts as set for any value other than DEFAULT.
				return displayHint != DISPLAY_HINT_EDEFAULT;
			case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
				return indexAware != INDEX_AWARE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without these eleven values.
		if (eIsProxy()) return super.toString();

		// For a new object this appends " (forSort: false, forResult: false, forFilter: false,
		// dataType: STRING, withListOfValues: false, lovType: NONE, format: null,
		// delegatedSearchForced: false, userDelegatedSearchAllowed: false, displayHint: DEFAULT,
		// indexAware: false)" after the item's own group.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("forSort: ");
		result.append(forSort);
		result.append(", forResult: ");
		result.append(forResult);
		result.append(", forFilter: ");
		result.append(forFilter);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", withListOfValues: ");
		result.append(withListOfValues);
		result.append(", lovType: ");
		result.append(lovType);
		result.append(", format: ");
		result.append(format);
		result.append(", delegatedSearchForced: ");
		result.append(delegatedSearchForced);
		result.append(", userDelegatedSearchAllowed: ");
		result.append(userDelegatedSearchAllowed);
		result.append(", displayHint: ");
		result.append(displayHint);
		result.append(", indexAware: ");
		result.append(indexAware);
		result.append(')');
		return result.toString();
	}
}
