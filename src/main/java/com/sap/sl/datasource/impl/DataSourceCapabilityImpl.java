/*
 * Stores seven yes/no capability flags for a data source, and every flag starts false. Each flag
 * has a getter and a setter. A setter assigns the field and, when listeners are attached, sends a
 * SET notification tagged with that flag's feature ID from DatasourcePackage. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the same seven feature IDs and call the typed accessors, so
 * every change path goes through one setter per flag. IDs outside these seven go on to
 * EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSourceCapability</b></em>'.
 */
public class DataSourceCapabilityImpl extends EObjectImpl implements DataSourceCapability {
	/**
	 * The default value of the '{@link #isContextsSupported() <em>ContextsSupported</em>}' attribute.
	 */
	protected static final boolean CONTEXTS_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isContextsSupported() <em>ContextsSupported</em>}' attribute.
	 */
	protected boolean contextsSupported = CONTEXTS_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isParametersSupported() <em>ParametersSupported</em>}' attribute.
	 */
	protected static final boolean PARAMETERS_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isParametersSupported() <em>ParametersSupported</em>}' attribute.
	 */
	protected boolean parametersSupported = PARAMETERS_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isTechnicalNameSupported() <em>TechnicalNameSupported</em>}' attribute.
	 */
	protected static final boolean TECHNICAL_NAME_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTechnicalNameSupported() <em>TechnicalNameSupported</em>}' attribute.
	 */
	protected boolean technicalNameSupported = TECHNICAL_NAME_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMemberCodeSupported() <em>MemberCodeSupported</em>}' attribute.
	 */
	protected static final boolean MEMBER_CODE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMemberCodeSupported() <em>MemberCodeSupported</em>}' attribute.
	 */
	protected boolean memberCodeSupported = MEMBER_CODE_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchyVersionSupported() <em>HierarchyVersionSupported</em>}' attribute.
	 */
	protected static final boolean HIERARCHY_VERSION_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchyVersionSupported() <em>HierarchyVersionSupported</em>}' attribute.
	 */
	protected boolean hierarchyVersionSupported = HIERARCHY_VERSION_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isOutlineServiceSupported() <em>OutlineServiceSupported</em>}' attribute.
	 */
	protected static final boolean OUTLINE_SERVICE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOutlineServiceSupported() <em>OutlineServiceSupported</em>}' attribute.
	 */
	protected boolean outlineServiceSupported = OUTLINE_SERVICE_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isParameterizedDataSourceSupported() <em>ParameterizedDataSourceSupported</em>}' attribute.
	 */
	protected static final boolean PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isParameterizedDataSourceSupported() <em>ParameterizedDataSourceSupported</em>}' attribute.
	 */
	protected boolean parameterizedDataSourceSupported = PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceCapabilityImpl() {
		// All seven flags are already false from their field initialisers, and nothing more is set
		// up here. A new instance therefore reports every capability as unsupported until a setter
		// or eSet changes it.
		super();
	}

	/**
	 * Returns the EClass from DatasourcePackage that defines these seven features. Their feature
	 * IDs, used in every switch below, are numbered against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY;
	}

	@Override
	public boolean isContextsSupported() {
		return contextsSupported;
	}

	/**
	 * Saves the old value, assigns, then notifies only when eNotificationRequired is true, that
	 * is, when adapters are attached and delivery is on. There is no equality check, so setting
	 * true twice sends a second notification whose old and new values are both true.
	 */
	@Override
	public void setContextsSupported(boolean newValue) {
		boolean oldContextsSupported = contextsSupported;
		contextsSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED, oldContextsSupported, contextsSupported));
	}

	@Override
	public boolean isParametersSupported() {
		return parametersSupported;
	}

	/**
	 * Works like setContextsSupported. The feature ID in the notification is the only thing that
	 * lets a listener tell this flag apart from the others, so it must match the ID used in eGet
	 * and eSet.
	 */
	@Override
	public void setParametersSupported(boolean newValue) {
		boolean oldParametersSupported = parametersSupported;
		parametersSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED, oldParametersSupported, parametersSupported));
	}

	@Override
	public boolean isTechnicalNameSupported() {
		return technicalNameSupported;
	}

	/**
	 * Same save, assign and notify sequence. Without attached adapters no ENotificationImpl object
	 * is created at all.
	 */
	@Override
	public void setTechnicalNameSupported(boolean newValue) {
		boolean oldTechnicalNameSupported = technicalNameSupported;
		technicalNameSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED, oldTechnicalNameSupported, technicalNameSupported));
	}

	@Override
	public boolean isMemberCodeSupported() {
		return memberCodeSupported;
	}

	/**
	 * Same pattern. The notification carries primitive booleans, which ENotificationImpl keeps as
	 * boolean values rather than objects.
	 */
	@Override
	public void setMemberCodeSupported(boolean newValue) {
		boolean oldMemberCodeSupported = memberCodeSupported;
		memberCodeSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED, oldMemberCodeSupported, memberCodeSupported));
	}

	@Override
	public boolean isHierarchyVersionSupported() {
		return hierarchyVersionSupported;
	}

	/**
	 * Same pattern. The old value is read before the write, so the notification describes the
	 * transition in order, for example false then true.
	 */
	@Override
	public void setHierarchyVersionSupported(boolean newValue) {
		boolean oldHierarchyVersionSupported = hierarchyVersionSupported;
		hierarchyVersionSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED, oldHierarchyVersionSupported, hierarchyVersionSupported));
	}

	@Override
	public boolean isOutlineServiceSupported() {
		return outlineServiceSupported;
	}

	/**
	 * Same pattern. Because eUnset goes through this setter, resetting the flag also produces an
	 * ordinary SET notification.
	 */
	@Override
	public void setOutlineServiceSupported(boolean newValue) {
		boolean oldOutlineServiceSupported = outlineServiceSupported;
		outlineServiceSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED, oldOutlineServiceSupported, outlineServiceSupported));
	}

	@Override
	public boolean isParameterizedDataSourceSupported() {
		return parameterizedDataSourceSupported;
	}

	/**
	 * Same pattern, tagged with the parameterized-data-source feature ID. If a flag is added to
	 * this class, it needs its own ID in all four reflective switches as well as here.
	 */
	@Override
	public void setParameterizedDataSourceSupported(boolean newValue) {
		boolean oldParameterizedDataSourceSupported = parameterizedDataSourceSupported;
		parameterizedDataSourceSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED, oldParameterizedDataSourceSupported, parameterizedDataSourceSupported));
	}

	/**
	 * The resolve and coreType arguments have no effect on these plain booleans. Each value is
	 * autoboxed to a Boolean, and an unknown ID goes to EObjectImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				return isContextsSupported();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				return isParametersSupported();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				return isTechnicalNameSupported();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				return isMemberCodeSupported();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				return isHierarchyVersionSupported();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				return isOutlineServiceSupported();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				return isParameterizedDataSourceSupported();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to Boolean and unboxed. A null therefore throws NullPointerException, and
	 * a non-Boolean throws ClassCastException. Every case returns so that a handled ID never
	 * reaches super.eSet.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				setContextsSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				setParametersSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				setTechnicalNameSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				setMemberCodeSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				setHierarchyVersionSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				setOutlineServiceSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				setParameterizedDataSourceSupported((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case writes false, the shared default, through the setter, so listeners see a SET from
	 * the current value to false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				setContextsSupported(CONTEXTS_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				setParametersSupported(PARAMETERS_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				setTechnicalNameSupported(TECHNICAL_NAME_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				setMemberCodeSupported(MEMBER_CODE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				setHierarchyVersionSupported(HIERARCHY_VERSION_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				setOutlineServiceSupported(OUTLINE_SERVICE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				setParameterizedDataSourceSupported(PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * All defaults are false, so for each of the seven IDs this returns the flag's own value. A
	 * flag explicitly set to false reports as not set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				return contextsSupported != CONTEXTS_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				return parametersSupported != PARAMETERS_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				return technicalNameSupported != TECHNICAL_NAME_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				return memberCodeSupported != MEMBER_CODE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				return hierarchyVersionSupported != HIERARCHY_VERSION_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				return outlineServiceSupported != OUTLINE_SERVICE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				return parameterizedDataSourceSupported != PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the inherited text. Otherwise all seven flags are appended in field
	 * order; with only contexts enabled the tail reads " (contextsSupported: true,
	 * parametersSupported: false, …, parameterizedDataSourceSupported: false)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("contextsSupported: ");
		result.append(contextsSupported);
		result.append(", parametersSupported: ");
		result.append(parametersSupported);
		result.append(", technicalNameSupported: ");
		result.append(technicalNameSupported);
		result.append(", memberCodeSupported: ");
		result.append(memberCodeSupported);
		result.append(", hierarchyVersionSupported: ");
		result.append(hierarchyVersionSupported);
		result.append(", outlineServiceSupported: ");
		result.append(outlineServiceSupported);
		result.append(", parameterizedDataSourceSupported: ");
		result.append(parameterizedDataSourceSupported);
		result.append(')');
		return result.toString();
	}
}
