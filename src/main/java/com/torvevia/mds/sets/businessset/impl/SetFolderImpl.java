package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Set Folder</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SetFolderImpl extends SetContainerImpl implements SetFolder {
	/**
	 * Set while a copy is in progress
	 */
	private boolean isCopying = false;

	/**
	 * <!-- begin-user-doc -->
	 * Constructor
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected SetFolderImpl() {
		super();
		this.identifier = EcoreUtil.generateUUID();
		this.isCopying = false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.SET_FOLDER;
	}

	/**
	 * Copy from the current instance into the target parameter.
	 * If the target is given, its children are kept and its dependencies are cleared.
	 * @param target the object where the instance is copied
	 * @return the destination object of copy: the target or a new object if the target argument is null 
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Copiable copyTo(Copiable target) {
		
		if(target == null) {
			SetFolderImpl clone = EcoreUtil.copy(this);
			clone.getChildren().clear();
			return clone;
			
		} else if(!(target instanceof SetFolder)) {
			throw new ClassCastException("SetFolder instance expected");
		}
		
		SetFolder targetFolder = (SetFolder) target;
		
		// save links with children
		List<SetNode> savedChildren = new ArrayList<SetNode>(targetFolder.getChildren());
		targetFolder.getChildren().clear();
		
		// remove the target links to objects it depends on
		targetFolder.getDependencies().clear();
		
		Copiable.Cloner cloner = new Copiable.Cloner(this, targetFolder);
		SetFolderImpl copy = (SetFolderImpl) cloner.copy(this);
		
		if(!copy.equals(targetFolder)) {
			throw new IllegalStateException();
		}
		// must restore
		targetFolder.getChildren().clear();
		targetFolder.getChildren().addAll(savedChildren);
		
		return copy;
	}

	/**
	 * <!-- begin-user-doc --> Prepare a deep copy
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void preCopy() {
		isCopying = true;
	}

	/**
	 * <!-- begin-user-doc --> Reset after a deep copy
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void postCopy() {
		isCopying = false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		if (isCopying) {
			return true;
		} else {
			return super.eIsSet(feature);
		}
	}

	/**
	 * Concatenate a few properties to build a definition of the object.
	 * The children are represented by counting the visible children,
	 * and combining the hashcode of their identifiers.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDefinition() {
		StringBuilder result = new StringBuilder();
		char SET_SEPARATOR = '|';
		
		result.append(businessName != null ? businessName : "");
		result.append(SET_SEPARATOR);
		result.append(description != null ? description : "");
		
		result.append(SET_SEPARATOR);
		result.append(hashChildren()); // children
		result.append(SET_SEPARATOR);
		result.append(getVersion()); // version of content
		
		return result.toString();
	}

	/**
	 * Represents the children by the hashcode of their identifiers.
	 * A hash code is generally too weak as it may generate collisions,
	 * but it's built on the complete set of identifiers.
	 * The number of visible children in the folder is inserted in front of the signature.
	 */
	private String hashChildren() {
		StringBuilder sb = new StringBuilder();
		
		// keep visible children only
		List<SetNode> visibleNodes = new ArrayList<SetNode>();
		for(SetNode node : this.getChildren()) {
			if(!node.isDeleted())
				visibleNodes.add(node);
		}
		
		// insert a dot before the children identifier hash codes
		for(SetNode node : visibleNodes) {
			sb.append('.');
			sb.append(node.getIdentifier().hashCode());
		}
		
		// represent the hash of the children
		String s = sb.toString();
		sb.setLength(0);
		sb.append(s.hashCode());
		
		// insert the number of children
		sb.insert(0, '_');
		sb.insert(0, visibleNodes.size());
		
		return sb.toString();
	}
}
