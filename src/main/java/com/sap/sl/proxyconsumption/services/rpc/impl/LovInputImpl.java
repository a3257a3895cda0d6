package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Lov Input</b></em>'.
 * <p>
 * The following features are implemented (feature ids 0 to 6, in this order):
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getSourceId <em>Source Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getObjectId <em>Object Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getSearchSettings <em>Search Settings</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getMappingIndex <em>Mapping Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getBoVariables <em>Bo Variables</em>}</li>
 * </ul>
 */
public class LovInputImpl extends EObjectImpl implements LovInput {
  /**
   * The default value of the '{@link #getSourceId() <em>Source Id</em>}' attribute.
   * @see #getSourceId()
   */
  protected static final String SOURCE_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSourceId() <em>Source Id</em>}' attribute.
   * @see #getSourceId()
   */
  protected String sourceId = SOURCE_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
   * @see #getObjectId()
   */
  protected static final String OBJECT_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
   * @see #getObjectId()
   */
  protected String objectId = OBJECT_ID_EDEFAULT;

  /**
   * The cached value of the '{@link #getSearchSettings() <em>Search Settings</em>}' reference.
   * @see #getSearchSettings()
   */
  protected SearchSettings searchSettings;

  /**
   * The default value of the '{@link #getMappingIndex() <em>Mapping Index</em>}' attribute.
   * @see #getMappingIndex()
   */
  protected static final int MAPPING_INDEX_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getMappingIndex() <em>Mapping Index</em>}' attribute.
   * @see #getMappingIndex()
   */
  protected int mappingIndex = MAPPING_INDEX_EDEFAULT;

  /**
   * The cached value of the '{@link #getPath() <em>Path</em>}' reference list.
   * @see #getPath()
   */
  protected EList<Member> path;

  /**
   * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
   * @see #getAnswers()
   */
  protected EList<Answer> answers;

  /**
   * The cached value of the '{@link #getBoVariables() <em>Bo Variables</em>}' reference.
   * @see #getBoVariables()
   */
  protected BoVariables boVariables;

  protected LovInputImpl() {
    super();
  }

	@Override
	protected EClass eStaticClass() {
    return rpcPackage.Literals.LOV_INPUT;
  }

  public String getSourceId() {
    return sourceId;
  }

  public void setSourceId(String newSourceId) {
    String oldSourceId = sourceId;
    sourceId = newSourceId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSourceId, sourceId));
  }

  public String getObjectId() {
    return objectId;
  }

  public void setObjectId(String newObjectId) {
    String oldObjectId = objectId;
    objectId = newObjectId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObjectId, objectId));
  }

  public SearchSettings getSearchSettings() {
    // A proxy is replaced in the field by its resolved object on first read. A RESOLVE event is
    // sent only when resolution actually yields a different object.
    if (searchSettings != null && searchSettings.eIsProxy()) {
      InternalEObject oldSearchSettings = (InternalEObject)searchSettings;
      searchSettings = (SearchSettings)eResolveProxy(oldSearchSettings);
      if (searchSettings != oldSearchSettings) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldSearchSettings, searchSettings));
      }
    }
    return searchSettings;
  }

  /**
   * Returns the field as is, possibly an unresolved proxy. eGet uses it when resolve is false.
   */
  public SearchSettings basicGetSearchSettings() {
    return searchSettings;
  }

  /**
   * Plain reference with no owner or inverse bookkeeping. The stored object may still be a proxy.
   */
  public void setSearchSettings(SearchSettings newSearchSettings) {
    SearchSettings oldSearchSettings = searchSettings;
    searchSettings = newSearchSettings;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSearchSettings, searchSettings));
  }

  /**
   * 0 is both the default and a legal value, so eIsSet cannot tell an explicit 0 from never set.
   */
  public int getMappingIndex() {
    return mappingIndex;
  }

  public void setMappingIndex(int newMappingIndex) {
    int oldMappingIndex = mappingIndex;
    mappingIndex = newMappingIndex;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMappingIndex, mappingIndex));
  }

  public EList<Member> getPath() {
    if (path == null) {
      // Non-owning list: adding a Member does not change the Member's own container. Elements are
      // resolved from proxies when read.
      path = new EObjectResolvingEList<Member>(Member.class, this, 4);
    }
    return path;
  }

  public EList<Answer> getAnswers() {
    if (answers == null) {
      answers = new EObjectResolvingEList<Answer>(Answer.class, this, 5);
    }
    return answers;
  }

  /**
   * Same lazy proxy resolution as getSearchSettings, reported under feature id 6.
   */
  public BoVariables getBoVariables() {
    if (boVariables != null && boVariables.eIsProxy()) {
      InternalEObject oldBoVariables = (InternalEObject)boVariables;
      boVariables = (BoVariables)eResolveProxy(oldBoVariables);
      if (boVariables != oldBoVariables) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldBoVariables, boVariables));
      }
    }
    return boVariables;
  }

  public BoVariables basicGetBoVariables() {
    return boVariables;
  }

  public void setBoVariables(BoVariables newBoVariables) {
    BoVariables oldBoVariables = boVariables;
    boVariables = newBoVariables;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBoVariables, boVariables));
  }

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSourceId();
			case 1:
				return getObjectId();
			case 2:
				// With resolve false, the caller gets the raw field, which may be a proxy.
				if (resolve) return getSearchSettings();
				return basicGetSearchSettings();
			case 3:
				return getMappingIndex();
			case 4:
				return getPath();
			case 5:
				return getAnswers();
			case 6:
				if (resolve) return getBoVariables();
				return basicGetBoVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSourceId((String)newValue);
				return;
			case 1:
				setObjectId((String)newValue);
				return;
			case 2:
				setSearchSettings((SearchSettings)newValue);
				return;
			case 3:
				// Unboxes the Integer, so a null newValue throws instead of falling back to 0.
				setMappingIndex((Integer)newValue);
				return;
			case 4:
				// Both lists are replaced entirely. newValue must be a Collection of the element
				// type.
				getPath().clear();
				getPath().addAll((Collection<? extends Member>)newValue);
				return;
			case 5:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 6:
				setBoVariables((BoVariables)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSourceId(SOURCE_ID_EDEFAULT);
				return;
			case 1:
				setObjectId(OBJECT_ID_EDEFAULT);
				return;
			case 2:
				setSearchSettings((SearchSettings)null);
				return;
			case 3:
				setMappingIndex(MAPPING_INDEX_EDEFAULT);
				return;
			case 4:
				getPath().clear();
				return;
			case 5:
				getAnswers().clear();
				return;
			case 6:
				setBoVariables((BoVariables)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return SOURCE_ID_EDEFAULT == null ? sourceId != null : !SOURCE_ID_EDEFAULT.equals(sourceId);
			case 1:
				return OBJECT_ID_EDEFAULT == null ? objectId != null : !OBJECT_ID_EDEFAULT.equals(objectId);
			case 2:
				// Checks the raw field, so an unresolved proxy counts as set.
				return searchSettings != null;
			case 3:
				// A mapping index of 0 reports unset, whether or not it was assigned.
				return mappingIndex != MAPPING_INDEX_EDEFAULT;
			case 4:
				return path != null && !path.isEmpty();
			case 5:
				return answers != null && !answers.isEmpty();
			case 6:
				return boVariables != null;
		}
		return super.eIsSet(featureID);
	}

  @Override
  public String toString() {
    // Proxies skip the attribute dump. References and lists are never printed.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (sourceId: ");
    result.append(sourceId);
    result.append(", objectId: ");
    result.append(objectId);
    result.append(", mappingIndex: ");
    result.append(mappingIndex);
    result.append(')');
    return result.toString();
  }

} // LovInputImpl
