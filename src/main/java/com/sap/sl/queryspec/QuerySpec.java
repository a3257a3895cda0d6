package com.sap.sl.queryspec;

import java.util.Map;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QuerySpec</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec()
 * @model
 */
public interface QuerySpec extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 */
	int getVersion();

	/**
	 * Sets the value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	void setVersion(int value);

	/**
	 * Returns the value of the '<em><b>QueriesTree</b></em>' containment reference.
	 */
	QueryTreeNode getQueriesTree();

	/**
	 * Sets the value of the '{@link #getQueriesTree() <em>QueriesTree</em>}' reference.
	 */
	void setQueriesTree(QueryTreeNode value);

	/**
	 * Returns the value of the '<em><b>GroupingSets</b></em>' containment reference.
	 */
	EList<GroupingSet> getGroupingSets();

	/**
	 * Returns the value of the '<em><b>QueryParameters</b></em>' containment reference.
	 */
	QueryParameters getQueryParameters();

	/**
	 * Sets the value of the '{@link #getQueryParameters() <em>QueryParameters</em>}' reference.
	 */
	void setQueryParameters(QueryParameters value);

	/**
	 * Returns the value of the '<em><b>WithoutInitialGroupingSet</b></em>' attribute.
	 */
	boolean isWithoutInitialGroupingSet();

	/**
	 * Sets the value of the '{@link #isWithoutInitialGroupingSet() <em>WithoutInitialGroupingSet</em>}' attribute.
	 */
	void setWithoutInitialGroupingSet(boolean value);

	/**
	 * Returns the value of the '<em><b>OneNodePerGroupingSet</b></em>' attribute.
	 */
	boolean isOneNodePerGroupingSet();

	/**
	 * Sets the value of the '{@link #isOneNodePerGroupingSet() <em>OneNodePerGroupingSet</em>}' attribute.
	 */
	void setOneNodePerGroupingSet(boolean value);

	/**
	 * Returns the value of the '<em><b>DataProviderId</b></em>' attribute.
	 */
	String getDataProviderId();

	/**
	 * Sets the value of the '{@link #getDataProviderId() <em>DataProviderId</em>}' attribute.
	 */
	void setDataProviderId(String value);

	/**
	 * Returns the value of the '<em><b>QueryLOV</b></em>' attribute.
	 */
	boolean isQueryLOV();

	/**
	 * Sets the value of the '{@link #isQueryLOV() <em>QueryLOV</em>}' attribute.
	 */
	void setQueryLOV(boolean value);

	/**
	 * Returns the value of the '<em><b>AddQualifier</b></em>' attribute.
	 */
	boolean isAddQualifier();

	/**
	 * Sets the value of the '{@link #isAddQualifier() <em>AddQualifier</em>}' attribute.
	 */
	void setAddQualifier(boolean value);

	/**
	 * Returns the value of the '<em><b>CustomScript</b></em>' attribute.
	 */
	String getCustomScript();

	/**
	 * Sets the value of the '{@link #getCustomScript() <em>CustomScript</em>}' attribute.
	 */
	void setCustomScript(String value);

	Map<String, String> getPropertyBag();

	EList<BOQuery> getQueries();
}
