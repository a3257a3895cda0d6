package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.entity.Versionable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class EntityFactoryImpl extends EFactoryImpl implements EntityFactory {
    public static EntityFactory init() {
        try {
            EntityFactory theEntityFactory = (EntityFactory)EPackage.Registry.INSTANCE.getEFactory(EntityPackage.eNS_URI);
            if (theEntityFactory != null) {
                return theEntityFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new EntityFactoryImpl();
    }

    public EntityFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case EntityPackage.ENTITY: return createEntity();
            case EntityPackage.IDENTIFIABLE: return createIdentifiable();
            case EntityPackage.HIDDEN_SUPPORT: return createHiddenSupport();
            case EntityPackage.PROPERTY_BAG_SUPPORT: return createPropertyBagSupport();
            case EntityPackage.PROPERTY_BAG: return createPropertyBag();
            case EntityPackage.PROPERTY: return createProperty();
            case EntityPackage.FIELD: return createField();
            case EntityPackage.UNIVERSE_REFERENCE: return createUniverseReference();
            case EntityPackage.OBJECT_REFERENCE: return createObjectReference();
            case EntityPackage.VERSIONABLE: return createVersionable();
            case EntityPackage.DELETABLE: return createDeletable();
            case EntityPackage.INHERITABLE: return createInheritable();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case EntityPackage.FIELD_TYPE:
                return createFieldTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case EntityPackage.FIELD_TYPE:
                return convertFieldTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Entity createEntity() {
        com.torvevia.mds.entity.impl.EntityImpl o = new EntityImpl();
        return o;
    }

    public Identifiable createIdentifiable() {
        com.torvevia.mds.entity.impl.IdentifiableImpl o = new IdentifiableImpl();
        return o;
    }

    public HiddenSupport createHiddenSupport() {
        com.torvevia.mds.entity.impl.HiddenSupportImpl o = new HiddenSupportImpl();
        return o;
    }

    public PropertyBagSupport createPropertyBagSupport() {
        com.torvevia.mds.entity.impl.PropertyBagSupportImpl o = new PropertyBagSupportImpl();
        return o;
    }

    public PropertyBag createPropertyBag() {
        com.torvevia.mds.entity.impl.PropertyBagImpl o = new PropertyBagImpl();
        return o;
    }

    public Property createProperty() {
        com.torvevia.mds.entity.impl.PropertyImpl o = new PropertyImpl();
        return o;
    }

    public Field createField() {
        com.torvevia.mds.entity.impl.FieldImpl o = new FieldImpl();
        return o;
    }

    public UniverseReference createUniverseReference() {
        com.torvevia.mds.entity.impl.UniverseReferenceImpl o = new UniverseReferenceImpl();
        return o;
    }

    public ObjectReference createObjectReference() {
        com.torvevia.mds.entity.impl.ObjectReferenceImpl o = new ObjectReferenceImpl();
        return o;
    }

    public Versionable createVersionable() {
        com.torvevia.mds.entity.impl.VersionableImpl o = new VersionableImpl();
        return o;
    }

    public Deletable createDeletable() {
        com.torvevia.mds.entity.impl.DeletableImpl o = new DeletableImpl();
        return o;
    }

    public Inheritable createInheritable() {
        com.torvevia.mds.entity.impl.InheritableImpl o = new InheritableImpl();
        return o;
    }

    public FieldType createFieldTypeFromString(EDataType eDataType, String initialValue) {
        FieldType result = FieldType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertFieldTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public EntityPackage getEntityPackage() {
        return (EntityPackage)getEPackage();
    }

    @Deprecated
    public static EntityPackage getPackage() {
        return EntityPackage.eINSTANCE;
    }

} //EntityFactoryImpl
