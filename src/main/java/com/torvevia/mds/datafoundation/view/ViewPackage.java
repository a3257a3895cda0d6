/*
 * Describes the view metamodel as an EMF package. It gives integer IDs for each classifier and its
 * structural features, accessors that return the EClass, EAttribute, EReference and EEnum
 * metadata, and a nested Literals interface that caches those objects as constants. The eINSTANCE
 * singleton comes from ViewPackageImpl.init(), and every Literals constant reads from it.
 * Generated code such as CommentImpl can then switch on feature IDs and refer to metadata by
 * constant.
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ViewPackage extends EPackage
{

	String eNAME = "view";

	/**
	 * Namespace URI that identifies this package in the EMF package registry and in serialized
	 * models.
	 */
	String eNS_URI = "http://com.torvevia.mds.datafoundation.view";

	String eNS_PREFIX = "view";

	/**
	 * Set when this interface is first initialized; the Literals constants dereference it, so it
	 * must be non-null before they are read.
	 */
	ViewPackage eINSTANCE = ViewPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 5, one for each of the six classifiers declared here.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW = 0;

	/**
	 * Features 0 and 1 have ID constants here but no accessor in this interface, unlike features 2
	 * to 6.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;

	int ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION = 1;

	int ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;

	int ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;

	int ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS = 4;

	int ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;

	int ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;

	/**
	 * The count is one past the highest feature ID, 6, and is the base that subclasses add their
	 * own features to.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;

	int DATA_FOUNDATION_VIEW = 1;

	/**
	 * Each ID repeats the abstract class's value, because an inherited feature keeps its position
	 * in the subclass's feature list.
	 */
	int DATA_FOUNDATION_VIEW__BUSINESS_NAME = ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME;

	int DATA_FOUNDATION_VIEW__DESCRIPTION = ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION;

	int DATA_FOUNDATION_VIEW__ZOOM_FACTOR = ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR;

	int DATA_FOUNDATION_VIEW__TABLE_VIEWS = ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS;

	int DATA_FOUNDATION_VIEW__COMMENTS = ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS;

	int DATA_FOUNDATION_VIEW__SCROLL_LOCATION = ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION;

	int DATA_FOUNDATION_VIEW__DATA_FOUNDATION = ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION;

	/**
	 * Adding 0 records that this class declares no features of its own, so its count stays at 7.
	 */
	int DATA_FOUNDATION_VIEW_FEATURE_COUNT = ABSTRACT_DATA_FOUNDATION_VIEW_FEATURE_COUNT + 0;

	int MASTER_DATA_FOUNDATION_VIEW = 2;

	/**
	 * This class uses the same layout as DATA_FOUNDATION_VIEW: all seven features are inherited at
	 * unchanged positions.
	 */
	int MASTER_DATA_FOUNDATION_VIEW__BUSINESS_NAME = ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME;

	int MASTER_DATA_FOUNDATION_VIEW__DESCRIPTION = ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION;

	int MASTER_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR;

	int MASTER_DATA_FOUNDATION_VIEW__TABLE_VIEWS = ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS;

	int MASTER_DATA_FOUNDATION_VIEW__COMMENTS = ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS;

	int MASTER_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION;

	int MASTER_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION;

	int MASTER_DATA_FOUNDATION_VIEW_FEATURE_COUNT = ABSTRACT_DATA_FOUNDATION_VIEW_FEATURE_COUNT + 0;

	int TABLE_VIEW = 3;

	/**
	 * TableView numbers its own five features from 0, independently of the view classes' feature
	 * IDs.
	 */
	int TABLE_VIEW__TABLE = 0;

	int TABLE_VIEW__FAMILY = 1;

	int TABLE_VIEW__TABLE_STATE = 2;

	int TABLE_VIEW__DATA_FOUNDATION_VIEW = 3;

	int TABLE_VIEW__BOUNDS = 4;

	int TABLE_VIEW_FEATURE_COUNT = 5;

	int COMMENT = 4;

	/**
	 * The identifier comes first at 0, ahead of the ten comment attributes 1 to 10 that
	 * CommentImpl switches on; CommentImpl passes ID 0 to its superclass.
	 */
	int COMMENT__IDENTIFIER = 0;

	int COMMENT__TEXT = 1;

	int COMMENT__LOCK = 2;

	int COMMENT__FONT = 3;

	int COMMENT__OPACITY = 4;

	int COMMENT__COLLAPSED = 5;

	int COMMENT__BOUNDS = 6;

	int COMMENT__BORDER_COLOR = 7;

	int COMMENT__FONT_COLOR = 8;

	int COMMENT__START_COLOR = 9;

	int COMMENT__END_COLOR = 10;

	/**
	 * Eleven features in all: the identifier plus IDs 1 to 10.
	 */
	int COMMENT_FEATURE_COUNT = 11;

	/**
	 * The enum has a classifier ID but no feature constants, since an EEnum holds literals rather
	 * than structural features.
	 */
	int TABLE_STATE = 5;

	/**
	 * Each accessor returns the metadata object for a classifier or one of its features; the
	 * Literals constants below cache these results.
	 */
	EClass getAbstractDataFoundationView();

	EAttribute getAbstractDataFoundationView_ZoomFactor();

	EReference getAbstractDataFoundationView_TableViews();

	EReference getAbstractDataFoundationView_Comments();

	EAttribute getAbstractDataFoundationView_ScrollLocation();

	EReference getAbstractDataFoundationView_DataFoundation();

	EClass getDataFoundationView();

	EClass getMasterDataFoundationView();

	EClass getTableView();

	EReference getTableView_Table();

	EReference getTableView_Family();

	EAttribute getTableView_TableState();

	EReference getTableView_DataFoundationView();

	EAttribute getTableView_Bounds();

	EClass getComment();

	EAttribute getComment_Text();

	EAttribute getComment_Lock();

	EAttribute getComment_Font();

	EAttribute getComment_Opacity();

	EAttribute getComment_Collapsed();

	EAttribute getComment_Bounds();

	EAttribute getComment_BorderColor();

	EAttribute getComment_FontColor();

	EAttribute getComment_StartColor();

	EAttribute getComment_EndColor();

	EEnum getTableState();

	/**
	 * Returns the factory for creating instances of this package's classes.
	 */
	ViewFactory getViewFactory();

	/**
	 * These constants are evaluated when Literals is first used, after eINSTANCE exists, so code
	 * such as CommentImpl.eStaticClass can read them without calling the accessors each time.
	 */
	interface Literals
	{

		EClass ABSTRACT_DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getAbstractDataFoundationView();

		EAttribute ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = ViewPackage.eINSTANCE.getAbstractDataFoundationView_ZoomFactor();

		EReference ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS = ViewPackage.eINSTANCE.getAbstractDataFoundationView_TableViews();

		EReference ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS = ViewPackage.eINSTANCE.getAbstractDataFoundationView_Comments();

		EAttribute ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = ViewPackage.eINSTANCE.getAbstractDataFoundationView_ScrollLocation();

		EReference ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = ViewPackage.eINSTANCE.getAbstractDataFoundationView_DataFoundation();

		EClass DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getDataFoundationView();

		EClass MASTER_DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getMasterDataFoundationView();

		EClass TABLE_VIEW = ViewPackage.eINSTANCE.getTableView();

		EReference TABLE_VIEW__TABLE = ViewPackage.eINSTANCE.getTableView_Table();

		EReference TABLE_VIEW__FAMILY = ViewPackage.eINSTANCE.getTableView_Family();

		EAttribute TABLE_VIEW__TABLE_STATE = ViewPackage.eINSTANCE.getTableView_TableState();

		EReference TABLE_VIEW__DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getTableView_DataFoundationView();

		EAttribute TABLE_VIEW__BOUNDS = ViewPackage.eINSTANCE.getTableView_Bounds();

		EClass COMMENT = ViewPackage.eINSTANCE.getComment();

		EAttribute COMMENT__TEXT = ViewPackage.eINSTANCE.getComment_Text();

		EAttribute COMMENT__LOCK = ViewPackage.eINSTANCE.getComment_Lock();

		EAttribute COMMENT__FONT = ViewPackage.eINSTANCE.getComment_Font();

		EAttribute COMMENT__OPACITY = ViewPackage.eINSTANCE.getComment_Opacity();

		EAttribute COMMENT__COLLAPSED = ViewPackage.eINSTANCE.getComment_Collapsed();

		EAttribute COMMENT__BOUNDS = ViewPackage.eINSTANCE.getComment_Bounds();

		EAttribute COMMENT__BORDER_COLOR = ViewPackage.eINSTANCE.getComment_BorderColor();

		EAttribute COMMENT__FONT_COLOR = ViewPackage.eINSTANCE.getComment_FontColor();

		EAttribute COMMENT__START_COLOR = ViewPackage.eINSTANCE.getComment_StartColor();

		EAttribute COMMENT__END_COLOR = ViewPackage.eINSTANCE.getComment_EndColor();

		EEnum TABLE_STATE = ViewPackage.eINSTANCE.getTableState();

	}

}
