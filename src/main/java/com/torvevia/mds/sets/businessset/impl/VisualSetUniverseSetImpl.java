package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Visual Set Universe Set</b></em>'.
 * @generated
 */
public class VisualSetUniverseSetImpl extends EObjectImpl implements VisualSetUniverseSet {
    /**
     * The default value of the '{@link #getSetUuid() <em>SetUuid</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SET_UUID_EDEFAULT = null;

    protected String setUuid = SET_UUID_EDEFAULT;

    /**
     * The default value of the '{@link #getQuerySpec() <em>QuerySpec</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUERY_SPEC_EDEFAULT = null;

    protected String querySpec = QUERY_SPEC_EDEFAULT;

    /**
     * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Answer> answers;

    /**
     * The default value of the '{@link #getSql() <em>Sql</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SQL_EDEFAULT = null;

    protected String sql = SQL_EDEFAULT;

    /**
     * @generated
     */
    protected VisualSetUniverseSetImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinesssetPackage.Literals.VISUAL_SET_UNIVERSE_SET;
    }

    public String getSetUuid() {
        return setUuid;
    }

    public void setSetUuid(String newSetUuid) {
        String oldSetUuid = setUuid;
        setUuid = newSetUuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SET_UUID, oldSetUuid, setUuid));
    }

    public String getQuerySpec() {
        return querySpec;
    }

    public void setQuerySpec(String newQuerySpec) {
        String oldQuerySpec = querySpec;
        querySpec = newQuerySpec;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__QUERY_SPEC, oldQuerySpec, querySpec));
    }

    public EList<Answer> getAnswers() {
        if (answers == null) {
            answers = new EObjectContainmentEList<Answer>(Answer.class, this, 2);
        }
        return answers;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String newSql) {
        String oldSql = sql;
        sql = newSql;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SQL, oldSql, sql));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__ANSWERS:
                return ((InternalEList<?>)getAnswers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SET_UUID:
                return getSetUuid();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__QUERY_SPEC:
                return getQuerySpec();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__ANSWERS:
                return getAnswers();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SQL:
                return getSql();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SET_UUID:
                setSetUuid((String)newValue);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__QUERY_SPEC:
                setQuerySpec((String)newValue);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__ANSWERS:
                getAnswers().clear();
                getAnswers().addAll((Collection<? extends Answer>)newValue);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SQL:
                setSql((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SET_UUID:
                setSetUuid(SET_UUID_EDEFAULT);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__QUERY_SPEC:
                setQuerySpec(QUERY_SPEC_EDEFAULT);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__ANSWERS:
                getAnswers().clear();
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SQL:
                setSql(SQL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SET_UUID:
                return SET_UUID_EDEFAULT == null ? setUuid != null : !SET_UUID_EDEFAULT.equals(setUuid);
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__QUERY_SPEC:
                return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__ANSWERS:
                return answers != null && !answers.isEmpty();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET__SQL:
                return SQL_EDEFAULT == null ? sql != null : !SQL_EDEFAULT.equals(sql);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (setUuid: ");
        result.append(setUuid);
        result.append(", querySpec: ");
        result.append(querySpec);
        result.append(", sql: ");
        result.append(sql);
        result.append(')');
        return result.toString();
    }

} //VisualSetUniverseSetImpl
