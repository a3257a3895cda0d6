package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Member Set Item</b></em>'.
 * @generated
 */
public class MemberSetItemImpl extends SetItemImpl implements MemberSetItem {
    /**
     * The default value of the '{@link #getFunction() <em>Function</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final MemberSelectionFunction FUNCTION_EDEFAULT = MemberSelectionFunction.SELF;

    protected MemberSelectionFunction function = FUNCTION_EDEFAULT;

    /**
     * The default value of the '{@link #getLevelIndex() <em>LevelIndex</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int LEVEL_INDEX_EDEFAULT = 0;

    protected int levelIndex = LEVEL_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getLevelUniqueName() <em>LevelUniqueName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String LEVEL_UNIQUE_NAME_EDEFAULT = null;

    protected String levelUniqueName = LEVEL_UNIQUE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getMemberCaption() <em>MemberCaption</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String MEMBER_CAPTION_EDEFAULT = null;

    protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getMemberPath() <em>MemberPath</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final EList MEMBER_PATH_EDEFAULT = null;

    protected EList memberPath = MEMBER_PATH_EDEFAULT;

    /**
     * @generated
     */
    protected MemberSetItemImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return NamedSetPackage.Literals.MEMBER_SET_ITEM;
    }

    public MemberSelectionFunction getFunction() {
        return function;
    }

    public void setFunction(MemberSelectionFunction newFunction) {
        MemberSelectionFunction oldFunction = function;
        function = newFunction == null ? FUNCTION_EDEFAULT : newFunction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__FUNCTION, oldFunction, function));
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public void setLevelIndex(int newLevelIndex) {
        int oldLevelIndex = levelIndex;
        levelIndex = newLevelIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH, oldLevelIndex, levelIndex));
    }

    public String getLevelUniqueName() {
        return levelUniqueName;
    }

    public void setLevelUniqueName(String newLevelUniqueName) {
        String oldLevelUniqueName = levelUniqueName;
        levelUniqueName = newLevelUniqueName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION, oldLevelUniqueName, levelUniqueName));
    }

    public String getMemberCaption() {
        return memberCaption;
    }

    public void setMemberCaption(String newMemberCaption) {
        String oldMemberCaption = memberCaption;
        memberCaption = newMemberCaption;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME, oldMemberCaption, memberCaption));
    }

    public EList getMemberPath() {
        return memberPath;
    }

    public void setMemberPath(EList newMemberPath) {
        EList oldMemberPath = memberPath;
        memberPath = newMemberPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX, oldMemberPath, memberPath));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
                return getFunction();
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
                return getLevelIndex();
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
                return getLevelUniqueName();
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
                return getMemberCaption();
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
                return getMemberPath();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
                setFunction((MemberSelectionFunction)newValue);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
                setLevelIndex((Integer)newValue);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
                setLevelUniqueName((String)newValue);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
                setMemberCaption((String)newValue);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
                setMemberPath((EList)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
                setFunction(FUNCTION_EDEFAULT);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
                setLevelIndex(LEVEL_INDEX_EDEFAULT);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
                setLevelUniqueName(LEVEL_UNIQUE_NAME_EDEFAULT);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
                setMemberCaption(MEMBER_CAPTION_EDEFAULT);
                return;
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
                setMemberPath(MEMBER_PATH_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case NamedSetPackage.MEMBER_SET_ITEM__FUNCTION:
                return function != FUNCTION_EDEFAULT;
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_PATH:
                return levelIndex != LEVEL_INDEX_EDEFAULT;
            case NamedSetPackage.MEMBER_SET_ITEM__MEMBER_CAPTION:
                return LEVEL_UNIQUE_NAME_EDEFAULT == null ? levelUniqueName != null : !LEVEL_UNIQUE_NAME_EDEFAULT.equals(levelUniqueName);
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME:
                return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT.equals(memberCaption);
            case NamedSetPackage.MEMBER_SET_ITEM__LEVEL_INDEX:
                return MEMBER_PATH_EDEFAULT == null ? memberPath != null : !MEMBER_PATH_EDEFAULT.equals(memberPath);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (function: ");
        result.append(function);
        result.append(", levelIndex: ");
        result.append(levelIndex);
        result.append(", levelUniqueName: ");
        result.append(levelUniqueName);
        result.append(", memberCaption: ");
        result.append(memberCaption);
        result.append(", memberPath: ");
        result.append(memberPath);
        result.append(')');
        return result.toString();
    }

} //MemberSetItemImpl
