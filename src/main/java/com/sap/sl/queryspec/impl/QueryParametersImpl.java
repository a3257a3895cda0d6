/*
 * Collects a query's execution options: nine contained property objects, seven
 * BooleanQueryProperty and two IntQueryProperty, plus three plain attributes, a sample size, a
 * sampling mode and a display string. Each contained property follows one three-step pattern: a
 * getter returning the field, a basicSet method that only swaps the field and queues a
 * notification, and a public setter that first fixes the container links of the old and new
 * objects, then calls basicSet and dispatches the gathered notifications. The reflective eGet,
 * eSet, eUnset and eIsSet switch over the twelve feature ids and delegate any other id to
 * EObjectImpl, and eInverseRemove lets another container take a contained property away.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SamplingMode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryParameters</b></em>'.
 */
public class QueryParametersImpl extends EObjectImpl implements QueryParameters {
	/**
	 * The cached value of the '{@link #getDuplicatedRowsProperty() <em>DuplicatedRowsProperty</em>}' containment reference.
	 */
	protected BooleanQueryProperty duplicatedRowsProperty;

	/**
	 * The cached value of the '{@link #getRemoveEmptyRowsProperty() <em>RemoveEmptyRowsProperty</em>}' containment reference.
	 */
	protected BooleanQueryProperty removeEmptyRowsProperty;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrievedProperty() <em>MaxRowsRetrievedProperty</em>}' containment reference.
	 */
	protected IntQueryProperty maxRowsRetrievedProperty;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSecondsProperty() <em>MaxRetrievalTimeInSecondsProperty</em>}' containment reference.
	 */
	protected IntQueryProperty maxRetrievalTimeInSecondsProperty;

	/**
	 * The default value of the '{@link #getSampleSize() <em>SampleSize</em>}' attribute.
	 */
	protected static final int SAMPLE_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSampleSize() <em>SampleSize</em>}' attribute.
	 */
	protected int sampleSize = SAMPLE_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSamplingMode() <em>SamplingMode</em>}' attribute.
	 */
	protected static final SamplingMode SAMPLING_MODE_EDEFAULT = SamplingMode.NONE;

	/**
	 * The cached value of the '{@link #getSamplingMode() <em>SamplingMode</em>}' attribute.
	 */
	protected SamplingMode samplingMode = SAMPLING_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplay() <em>Display</em>}' attribute.
	 */
	protected static final String DISPLAY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplay() <em>Display</em>}' attribute.
	 */
	protected String display = DISPLAY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAddAlwaysGroupBy() <em>AddAlwaysGroupBy</em>}' containment reference.
	 */
	protected BooleanQueryProperty addAlwaysGroupBy;

	/**
	 * The cached value of the '{@link #getStripQueryProperty() <em>StripQueryProperty</em>}' containment reference.
	 */
	protected BooleanQueryProperty stripQueryProperty;

	/**
	 * The cached value of the '{@link #getAllowOtherUserToEditQueryProperty() <em>AllowOtherUserToEditQueryProperty</em>}' containment reference.
	 */
	protected BooleanQueryProperty allowOtherUserToEditQueryProperty;

	/**
	 * The cached value of the '{@link #getResetContextOnRefreshProperty() <em>ResetContextOnRefreshProperty</em>}' containment reference.
	 */
	protected BooleanQueryProperty resetContextOnRefreshProperty;

	/**
	 * The cached value of the '{@link #getUseBexQueryDefaultValue() <em>UseBexQueryDefaultValue</em>}' containment reference.
	 */
	protected BooleanQueryProperty useBexQueryDefaultValue;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryParametersImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_PARAMETERS;
	}

	/**
	 * Returns the stored object as is; nothing is created on demand, so the result is null until a
	 * property has been set.
	 */
	@Override
	public BooleanQueryProperty getDuplicatedRowsProperty() {
		return duplicatedRowsProperty;
	}

	/**
	 * Swaps the field and, if listeners are attached, records one SET event: when msgs is null the
	 * event itself becomes the chain, otherwise it is appended, and the caller must dispatch. It
	 * does not touch the property's container, so calling it alone leaves the old and new objects'
	 * container links as they were.
	 */
	public NotificationChain basicSetDuplicatedRowsProperty(BooleanQueryProperty newDuplicatedRowsProperty, NotificationChain msgs) {
		BooleanQueryProperty oldDuplicatedRowsProperty = duplicatedRowsProperty;
		duplicatedRowsProperty = newDuplicatedRowsProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, oldDuplicatedRowsProperty, newDuplicatedRowsProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: with p1 stored and p2 passed, p1.eInverseRemove clears p1's container,
	 * p2.eInverseAdd makes this object p2's container and removes p2 from any former one, basicSet
	 * stores p2 and adds a SET event with old p1 and new p2, and the chain is dispatched once.
	 */
	@Override
	public void setDuplicatedRowsProperty(BooleanQueryProperty newDuplicatedRowsProperty) {
		// Objects are compared by identity; passing the stored object again skips every link
		// change and, if observed, only sends a SET whose old and new values are that same object.
		if (newDuplicatedRowsProperty != duplicatedRowsProperty) {
			NotificationChain msgs = null;
			// The feature argument EOPPOSITE_FEATURE_BASE minus the feature id is the framework's
			// negative code for a container reference that has no explicit opposite; with the base
			// of -1, a feature id of 4 becomes -5, and the child answers by clearing its container
			// link.
			if (duplicatedRowsProperty != null)
				msgs = ((InternalEObject)duplicatedRowsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, null, msgs);
			if (newDuplicatedRowsProperty != null)
				msgs = ((InternalEObject)newDuplicatedRowsProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, null, msgs);
			msgs = basicSetDuplicatedRowsProperty(newDuplicatedRowsProperty, msgs);
			// Dispatch happens only when some step queued an event; when nothing was queued msgs
			// stays null.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, newDuplicatedRowsProperty, newDuplicatedRowsProperty));
	}

	@Override
	public BooleanQueryProperty getRemoveEmptyRowsProperty() {
		return removeEmptyRowsProperty;
	}

	/**
	 * Same contract as basicSetDuplicatedRowsProperty, writing removeEmptyRowsProperty under its
	 * own feature id; eInverseRemove calls it with null when the property is moved to another
	 * container.
	 */
	public NotificationChain basicSetRemoveEmptyRowsProperty(BooleanQueryProperty newRemoveEmptyRowsProperty, NotificationChain msgs) {
		BooleanQueryProperty oldRemoveEmptyRowsProperty = removeEmptyRowsProperty;
		removeEmptyRowsProperty = newRemoveEmptyRowsProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, oldRemoveEmptyRowsProperty, newRemoveEmptyRowsProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing null detaches the current property, which loses this object as its container, and
	 * leaves the field null; eUnset takes exactly this path.
	 */
	@Override
	public void setRemoveEmptyRowsProperty(BooleanQueryProperty newRemoveEmptyRowsProperty) {
		if (newRemoveEmptyRowsProperty != removeEmptyRowsProperty) {
			// Only a property that is present has a container link to drop; with none stored the
			// chain starts out empty.
			NotificationChain msgs = null;
			if (removeEmptyRowsProperty != null)
				msgs = ((InternalEObject)removeEmptyRowsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, null, msgs);
			// The new property's eInverseAdd is what removes it from a former owner, and that
			// owner's own eInverseRemove then clears its field.
			if (newRemoveEmptyRowsProperty != null)
				msgs = ((InternalEObject)newRemoveEmptyRowsProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, null, msgs);
			msgs = basicSetRemoveEmptyRowsProperty(newRemoveEmptyRowsProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, newRemoveEmptyRowsProperty, newRemoveEmptyRowsProperty));
	}

	/**
	 * Holds an IntQueryProperty object rather than an int, so the absence of this property is
	 * represented by null, not by a number.
	 */
	@Override
	public IntQueryProperty getMaxRowsRetrievedProperty() {
		return maxRowsRetrievedProperty;
	}

	/**
	 * Queues at most one event per call; the old value is read before the assignment so listeners
	 * can see what was replaced.
	 */
	public NotificationChain basicSetMaxRowsRetrievedProperty(IntQueryProperty newMaxRowsRetrievedProperty, NotificationChain msgs) {
		IntQueryProperty oldMaxRowsRetrievedProperty = maxRowsRetrievedProperty;
		maxRowsRetrievedProperty = newMaxRowsRetrievedProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, oldMaxRowsRetrievedProperty, newMaxRowsRetrievedProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Taking a property that already belongs to another QueryParameters is allowed: eInverseAdd
	 * first removes it from that owner, whose eInverseRemove nulls its field, so the property is
	 * never held by two containers at once.
	 */
	@Override
	public void setMaxRowsRetrievedProperty(IntQueryProperty newMaxRowsRetrievedProperty) {
		if (newMaxRowsRetrievedProperty != maxRowsRetrievedProperty) {
			NotificationChain msgs = null;
			if (maxRowsRetrievedProperty != null)
				msgs = ((InternalEObject)maxRowsRetrievedProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, null, msgs);
			if (newMaxRowsRetrievedProperty != null)
				msgs = ((InternalEObject)newMaxRowsRetrievedProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, null, msgs);
			msgs = basicSetMaxRowsRetrievedProperty(newMaxRowsRetrievedProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, newMaxRowsRetrievedProperty, newMaxRowsRetrievedProperty));
	}

	/**
	 * Returns null when no property has been attached.
	 */
	@Override
	public IntQueryProperty getMaxRetrievalTimeInSecondsProperty() {
		return maxRetrievalTimeInSecondsProperty;
	}

	/**
	 * Keeping the field write apart from the link updates lets eInverseRemove reuse this method
	 * without calling back into the property.
	 */
	public NotificationChain basicSetMaxRetrievalTimeInSecondsProperty(IntQueryProperty newMaxRetrievalTimeInSecondsProperty, NotificationChain msgs) {
		IntQueryProperty oldMaxRetrievalTimeInSecondsProperty = maxRetrievalTimeInSecondsProperty;
		maxRetrievalTimeInSecondsProperty = newMaxRetrievalTimeInSecondsProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, oldMaxRetrievalTimeInSecondsProperty, newMaxRetrievalTimeInSecondsProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The removal from the old property is issued before the addition of the new one, and both
	 * precede the field write, so notifications from a former container are queued ahead of this
	 * object's SET event.
	 */
	@Override
	public void setMaxRetrievalTimeInSecondsProperty(IntQueryProperty newMaxRetrievalTimeInSecondsProperty) {
		if (newMaxRetrievalTimeInSecondsProperty != maxRetrievalTimeInSecondsProperty) {
			NotificationChain msgs = null;
			if (maxRetrievalTimeInSecondsProperty != null)
				msgs = ((InternalEObject)maxRetrievalTimeInSecondsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, null, msgs);
			if (newMaxRetrievalTimeInSecondsProperty != null)
				msgs = ((InternalEObject)newMaxRetrievalTimeInSecondsProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, null, msgs);
			msgs = basicSetMaxRetrievalTimeInSecondsProperty(newMaxRetrievalTimeInSecondsProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, newMaxRetrievalTimeInSecondsProperty, newMaxRetrievalTimeInSecondsProperty));
	}

	@Override
	public int getSampleSize() {
		return sampleSize;
	}

	/**
	 * Accepts any int, negatives included, with no check; 0 is the default and is what eIsSet
	 * reads as unset.
	 */
	@Override
	public void setSampleSize(int newValue) {
		int oldSampleSize = sampleSize;
		sampleSize = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE, oldSampleSize, sampleSize));
	}

	/**
	 * Never returns null, because the field starts at NONE and the setter maps null to NONE.
	 */
	@Override
	public SamplingMode getSamplingMode() {
		return samplingMode;
	}

	/**
	 * A null mode is stored as NONE, so a null passed through eSet also ends up as NONE with
	 * eIsSet false.
	 */
	@Override
	public void setSamplingMode(SamplingMode newValue) {
		SamplingMode oldSamplingMode = samplingMode;
		samplingMode = newValue == null ? SAMPLING_MODE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE, oldSamplingMode, samplingMode));
	}

	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * Null is stored as given and marks the attribute unset, while an empty string counts as set.
	 */
	@Override
	public void setDisplay(String newValue) {
		String oldDisplay = display;
		display = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DISPLAY, oldDisplay, display));
	}

	@Override
	public BooleanQueryProperty getAddAlwaysGroupBy() {
		return addAlwaysGroupBy;
	}

	/**
	 * Like the other basicSet methods it returns the possibly new chain, which the caller must
	 * pass on or dispatch, or the queued event is never delivered.
	 */
	public NotificationChain basicSetAddAlwaysGroupBy(BooleanQueryProperty newAddAlwaysGroupBy, NotificationChain msgs) {
		BooleanQueryProperty oldAddAlwaysGroupBy = addAlwaysGroupBy;
		addAlwaysGroupBy = newAddAlwaysGroupBy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, oldAddAlwaysGroupBy, newAddAlwaysGroupBy);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When nothing is observed, the call reduces to the two container updates and the field write,
	 * and msgs stays null so nothing is dispatched.
	 */
	@Override
	public void setAddAlwaysGroupBy(BooleanQueryProperty newAddAlwaysGroupBy) {
		if (newAddAlwaysGroupBy != addAlwaysGroupBy) {
			NotificationChain msgs = null;
			if (addAlwaysGroupBy != null)
				msgs = ((InternalEObject)addAlwaysGroupBy).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, null, msgs);
			if (newAddAlwaysGroupBy != null)
				msgs = ((InternalEObject)newAddAlwaysGroupBy).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, null, msgs);
			msgs = basicSetAddAlwaysGroupBy(newAddAlwaysGroupBy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, newAddAlwaysGroupBy, newAddAlwaysGroupBy));
	}

	@Override
	public BooleanQueryProperty getStripQueryProperty() {
		return stripQueryProperty;
	}

	/**
	 * Old and new values are not compared here; a call with the current value still queues a SET
	 * event when observed.
	 */
	public NotificationChain basicSetStripQueryProperty(BooleanQueryProperty newStripQueryProperty, NotificationChain msgs) {
		BooleanQueryProperty oldStripQueryProperty = stripQueryProperty;
		stripQueryProperty = newStripQueryProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, oldStripQueryProperty, newStripQueryProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * After this returns, getStripQueryProperty() yields the passed object, whose container is now
	 * this object, or null when null was passed.
	 */
	@Override
	public void setStripQueryProperty(BooleanQueryProperty newStripQueryProperty) {
		if (newStripQueryProperty != stripQueryProperty) {
			NotificationChain msgs = null;
			if (stripQueryProperty != null)
				msgs = ((InternalEObject)stripQueryProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, null, msgs);
			if (newStripQueryProperty != null)
				msgs = ((InternalEObject)newStripQueryProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, null, msgs);
			msgs = basicSetStripQueryProperty(newStripQueryProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, newStripQueryProperty, newStripQueryProperty));
	}

	@Override
	public BooleanQueryProperty getAllowOtherUserToEditQueryProperty() {
		return allowOtherUserToEditQueryProperty;
	}

	/**
	 * Writes only allowOtherUserToEditQueryProperty; the framework reaches it through
	 * eInverseRemove with null when the contained property is detached from the other side.
	 */
	public NotificationChain basicSetAllowOtherUserToEditQueryProperty(BooleanQueryProperty newAllowOtherUserToEditQueryProperty, NotificationChain msgs) {
		BooleanQueryProperty oldAllowOtherUserToEditQueryProperty = allowOtherUserToEditQueryProperty;
		allowOtherUserToEditQueryProperty = newAllowOtherUserToEditQueryProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, oldAllowOtherUserToEditQueryProperty, newAllowOtherUserToEditQueryProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing one property with another leaves the old one without a container, so it is no
	 * longer part of this object's tree unless added elsewhere.
	 */
	@Override
	public void setAllowOtherUserToEditQueryProperty(BooleanQueryProperty newAllowOtherUserToEditQueryProperty) {
		if (newAllowOtherUserToEditQueryProperty != allowOtherUserToEditQueryProperty) {
			NotificationChain msgs = null;
			if (allowOtherUserToEditQueryProperty != null)
				msgs = ((InternalEObject)allowOtherUserToEditQueryProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, null, msgs);
			if (newAllowOtherUserToEditQueryProperty != null)
				msgs = ((InternalEObject)newAllowOtherUserToEditQueryProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, null, msgs);
			msgs = basicSetAllowOtherUserToEditQueryProperty(newAllowOtherUserToEditQueryProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, newAllowOtherUserToEditQueryProperty, newAllowOtherUserToEditQueryProperty));
	}

	@Override
	public BooleanQueryProperty getResetContextOnRefreshProperty() {
		return resetContextOnRefreshProperty;
	}

	/**
	 * Being public, it lets callers swap the field without container bookkeeping, but they must
	 * then dispatch the returned chain themselves and keep the child's container link consistent.
	 */
	public NotificationChain basicSetResetContextOnRefreshProperty(BooleanQueryProperty newResetContextOnRefreshProperty, NotificationChain msgs) {
		BooleanQueryProperty oldResetContextOnRefreshProperty = resetContextOnRefreshProperty;
		resetContextOnRefreshProperty = newResetContextOnRefreshProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, oldResetContextOnRefreshProperty, newResetContextOnRefreshProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Because dispatch comes last, listeners only run after the old property is detached, the new
	 * one attached and the field written.
	 */
	@Override
	public void setResetContextOnRefreshProperty(BooleanQueryProperty newResetContextOnRefreshProperty) {
		if (newResetContextOnRefreshProperty != resetContextOnRefreshProperty) {
			NotificationChain msgs = null;
			if (resetContextOnRefreshProperty != null)
				msgs = ((InternalEObject)resetContextOnRefreshProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, null, msgs);
			if (newResetContextOnRefreshProperty != null)
				msgs = ((InternalEObject)newResetContextOnRefreshProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, null, msgs);
			msgs = basicSetResetContextOnRefreshProperty(newResetContextOnRefreshProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, newResetContextOnRefreshProperty, newResetContextOnRefreshProperty));
	}

	@Override
	public BooleanQueryProperty getUseBexQueryDefaultValue() {
		return useBexQueryDefaultValue;
	}

	/**
	 * A lone call such as basicSetUseBexQueryDefaultValue(p, null) returns either null, when
	 * unobserved, or the single SET event, which is still waiting to be dispatched.
	 */
	public NotificationChain basicSetUseBexQueryDefaultValue(BooleanQueryProperty newUseBexQueryDefaultValue, NotificationChain msgs) {
		BooleanQueryProperty oldUseBexQueryDefaultValue = useBexQueryDefaultValue;
		useBexQueryDefaultValue = newUseBexQueryDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, oldUseBexQueryDefaultValue, newUseBexQueryDefaultValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The typed signature rules out a wrong type here; through eSet a value of another type fails
	 * earlier with a ClassCastException.
	 */
	@Override
	public void setUseBexQueryDefaultValue(BooleanQueryProperty newUseBexQueryDefaultValue) {
		if (newUseBexQueryDefaultValue != useBexQueryDefaultValue) {
			NotificationChain msgs = null;
			if (useBexQueryDefaultValue != null)
				msgs = ((InternalEObject)useBexQueryDefaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, null, msgs);
			if (newUseBexQueryDefaultValue != null)
				msgs = ((InternalEObject)newUseBexQueryDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, null, msgs);
			msgs = basicSetUseBexQueryDefaultValue(newUseBexQueryDefaultValue, msgs);
			// A null chain means no step queued anything, so there is nothing to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, newUseBexQueryDefaultValue, newUseBexQueryDefaultValue));
	}

	/**
	 * Reached when a contained property is detached from its side, for example by being added to
	 * another container; each case only nulls the matching field through its basicSet method and
	 * returns the chain, so no call goes back to the property. The three plain attributes have no
	 * case because they are not references.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				return basicSetDuplicatedRowsProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				return basicSetRemoveEmptyRowsProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				return basicSetMaxRowsRetrievedProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				return basicSetMaxRetrievalTimeInSecondsProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				return basicSetAddAlwaysGroupBy(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				return basicSetStripQueryProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				return basicSetAllowOtherUserToEditQueryProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				return basicSetResetContextOnRefreshProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				return basicSetUseBexQueryDefaultValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags play no part for these features; the int sample size is boxed
	 * to Integer and the references come back as stored, possibly null.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				return getDuplicatedRowsProperty();
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				return getRemoveEmptyRowsProperty();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				return getMaxRowsRetrievedProperty();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				return getMaxRetrievalTimeInSecondsProperty();
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				return getSampleSize();
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				return getSamplingMode();
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				return getDisplay();
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				return getAddAlwaysGroupBy();
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				return getStripQueryProperty();
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				return getAllowOtherUserToEditQueryProperty();
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				return getResetContextOnRefreshProperty();
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				return getUseBexQueryDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to its feature's type; the sample size needs a non-null Integer, since
	 * unboxing null throws a NullPointerException, while null is accepted for the references
	 * (detaching them), for the mode (becoming NONE) and for the display.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				setDuplicatedRowsProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				setRemoveEmptyRowsProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				setMaxRowsRetrievedProperty((IntQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				setMaxRetrievalTimeInSecondsProperty((IntQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				setSampleSize((Integer)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				setSamplingMode((SamplingMode)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				setDisplay((String)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				setAddAlwaysGroupBy((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				setStripQueryProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				setAllowOtherUserToEditQueryProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				setResetContextOnRefreshProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				setUseBexQueryDefaultValue((BooleanQueryProperty)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means null for each contained property, which also clears its container link, and the
	 * declared default for the three attributes; every path goes through a setter, so listeners
	 * are notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				setDuplicatedRowsProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				setRemoveEmptyRowsProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				setMaxRowsRetrievedProperty((IntQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				setMaxRetrievalTimeInSecondsProperty((IntQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				setSampleSize(SAMPLE_SIZE_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				setSamplingMode(SAMPLING_MODE_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				setDisplay(DISPLAY_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				setAddAlwaysGroupBy((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				setStripQueryProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				setAllowOtherUserToEditQueryProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				setResetContextOnRefreshProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				setUseBexQueryDefaultValue((BooleanQueryProperty)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References are set whenever non-null; attributes are set only when they differ from their
	 * defaults, so a sample size of 0, mode NONE or a null display read as unset even after an
	 * explicit assignment.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				return duplicatedRowsProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				return removeEmptyRowsProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				return maxRowsRetrievedProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				return maxRetrievalTimeInSecondsProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				return sampleSize != SAMPLE_SIZE_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				return samplingMode != SAMPLING_MODE_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				return DISPLAY_EDEFAULT == null ? display != null : !DISPLAY_EDEFAULT.equals(display);
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				return addAlwaysGroupBy != null;
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				return stripQueryProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				return allowOtherUserToEditQueryProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				return resetContextOnRefreshProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				return useBexQueryDefaultValue != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only the three attributes after the superclass text, for example " (sampleSize: 100,
	 * samplingMode: NONE, display: null)"; the contained properties are left out, and a proxy
	 * prints only the superclass form.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sampleSize: ");
		result.append(sampleSize);
		result.append(", samplingMode: ");
		result.append(samplingMode);
		result.append(", display: ");
		result.append(display);
		result.append(')');
		return result.toString();
	}
}
