package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Measure</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getBusinessItems <em>Business Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getAggregationFunction <em>Aggregation Function</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getAggregationAttributes <em>Aggregation Attributes</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#isHighPrecision <em>High Precision</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure
{
   /**
    * The cached value of the '{@link #getBusinessItems() <em>Business Items</em>}' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getBusinessItems()
    * @generated
    * @ordered
    */
   protected EList<BusinessItem> businessItems;

   /**
    * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getAggregationFunction()
    * @generated
    * @ordered
    */
   protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

   /**
    * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getAggregationFunction()
    * @generated
    * @ordered
    */
   protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

   /**
    * The cached value of the '{@link #getAggregationAttributes() <em>Aggregation Attributes</em>}' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getAggregationAttributes()
    * @generated
    * @ordered
    */
   protected EList<AggregationAttribute> aggregationAttributes;

   /**
    * The default value of the '{@link #isHighPrecision() <em>High Precision</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isHighPrecision()
    * @generated
    * @ordered
    */
   protected static final boolean HIGH_PRECISION_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isHighPrecision() <em>High Precision</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isHighPrecision()
    * @generated
    * @ordered
    */
   protected boolean highPrecision = HIGH_PRECISION_EDEFAULT;

   protected MeasureImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return BusinessPackage.Literals.MEASURE;
   }

	@Override
   public EList<BusinessItem> getBusinessItems()
   {
      if (businessItems == null)
      {
         // feature 30 is this measure's business items, 7 the inverse folder feature of a business item
         businessItems = new EObjectContainmentWithInverseEList<BusinessItem>(BusinessItem.class, this, 30, 7);
      }
      return businessItems;
   }

	@Override
   public AggregationFunction getAggregationFunction()
   {
      return aggregationFunction;
   }

	@Override
   public void setAggregationFunction(AggregationFunction newAggregationFunction)
   {
      AggregationFunction oldAggregationFunction = aggregationFunction;
      aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.MEASURE__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
   }

	@Override
   public EList<AggregationAttribute> getAggregationAttributes()
   {
      if (aggregationAttributes == null)
      {
         aggregationAttributes = new EObjectContainmentEList<AggregationAttribute>(AggregationAttribute.class, this, 32);
      }
      return aggregationAttributes;
   }

	@Override
   public boolean isHighPrecision()
   {
      return highPrecision;
   }

	@Override
   public void setHighPrecision(boolean newHighPrecision)
   {
      boolean oldHighPrecision = highPrecision;
      highPrecision = newHighPrecision;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.MEASURE__HIGH_PRECISION, oldHighPrecision, highPrecision));
   }

	@Override
   public EList<Folder> getFolders()
   {
      throw new UnsupportedOperationException();
   }

	@Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case BusinessPackage.MEASURE__BUSINESS_ITEMS:
            return ((InternalEList)getBusinessItems()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

	@Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case BusinessPackage.MEASURE__BUSINESS_ITEMS:
            return ((InternalEList)getBusinessItems()).basicRemove(otherEnd, msgs);
         case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
            return ((InternalEList)getAggregationAttributes()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

	@Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case BusinessPackage.MEASURE__BUSINESS_ITEMS:
            return getBusinessItems();
         case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
            return getAggregationFunction();
         case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
            return getAggregationAttributes();
         case BusinessPackage.MEASURE__HIGH_PRECISION:
            return isHighPrecision();
      }
      return super.eGet(featureID, resolve, coreType);
   }

	@SuppressWarnings("unchecked")
	@Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case BusinessPackage.MEASURE__BUSINESS_ITEMS:
            getBusinessItems().clear();
            getBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
            return;
         case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
            setAggregationFunction((AggregationFunction)newValue);
            return;
         case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
            getAggregationAttributes().clear();
            getAggregationAttributes().addAll((Collection<? extends AggregationAttribute>)newValue);
            return;
         case BusinessPackage.MEASURE__HIGH_PRECISION:
            setHighPrecision((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

	@Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case BusinessPackage.MEASURE__BUSINESS_ITEMS:
            getBusinessItems().clear();
            return;
         case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
            setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
            return;
         case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
            getAggregationAttributes().clear();
            return;
         case BusinessPackage.MEASURE__HIGH_PRECISION:
            setHighPrecision(HIGH_PRECISION_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

	@Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case BusinessPackage.MEASURE__BUSINESS_ITEMS:
            return businessItems != null && !businessItems.isEmpty();
         case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
            return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
         case BusinessPackage.MEASURE__AGGREGATION_ATTRIBUTES:
            return aggregationAttributes != null && !aggregationAttributes.isEmpty();
         case BusinessPackage.MEASURE__HIGH_PRECISION:
            return highPrecision != HIGH_PRECISION_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

	@Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
   {
      if (baseClass == Folder.class)
      {
         // maps this measure's business items onto the folder's business items feature
         switch (derivedFeatureID)
         {
            case BusinessPackage.MEASURE__BUSINESS_ITEMS: return BusinessPackage.FOLDER__BUSINESS_ITEMS;
            default: return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

	@Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
   {
      if (baseClass == Folder.class)
      {
         switch (baseFeatureID)
         {
            case BusinessPackage.FOLDER__BUSINESS_ITEMS: return BusinessPackage.MEASURE__BUSINESS_ITEMS;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

	@Override
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (aggregationFunction: ");
      result.append(aggregationFunction);
      result.append(", highPrecision: ");
      result.append(highPrecision);
      result.append(')');
      return result.toString();
   }

} //MeasureImpl
