package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.FileLovDelimiter;
import com.torvevia.mds.parameter.lov.FileLovSeparator;
import com.torvevia.mds.parameter.lov.LovPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>File Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#getFilePath <em>File Path</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#getDelimiter <em>Delimiter</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#getSeparator <em>Separator</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#getCustomSeparator <em>Custom Separator</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#isFirstRowHeader <em>First Row Header</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#getDateFormat <em>Date Format</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.FileLovImpl#getDecimalSymbol <em>Decimal Symbol</em>}</li>
 * </ul>
 */
public class FileLovImpl extends LovImpl implements FileLov {
	/**
	 * The default value of the '{@link #getFilePath() <em>File Path</em>}' attribute.
	 * @see #getFilePath()
	 */
	protected static final String FILE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilePath() <em>File Path</em>}' attribute.
	 * @see #getFilePath()
	 */
	protected String filePath = FILE_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
	 * @see #getDelimiter()
	 */
	protected static final FileLovDelimiter DELIMITER_EDEFAULT = FileLovDelimiter.NONE;

	/**
	 * The cached value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
	 * @see #getDelimiter()
	 */
	protected FileLovDelimiter delimiter = DELIMITER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeparator() <em>Separator</em>}' attribute.
	 * @see #getSeparator()
	 */
	protected static final FileLovSeparator SEPARATOR_EDEFAULT = FileLovSeparator.SPACE;

	/**
	 * The cached value of the '{@link #getSeparator() <em>Separator</em>}' attribute.
	 * @see #getSeparator()
	 */
	protected FileLovSeparator separator = SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getCustomSeparator() <em>Custom Separator</em>}' attribute.
	 * @see #getCustomSeparator()
	 */
	protected static final String CUSTOM_SEPARATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCustomSeparator() <em>Custom Separator</em>}' attribute.
	 * @see #getCustomSeparator()
	 */
	protected String customSeparator = CUSTOM_SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #isFirstRowHeader() <em>First Row Header</em>}' attribute.
	 * @see #isFirstRowHeader()
	 */
	protected static final boolean FIRST_ROW_HEADER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFirstRowHeader() <em>First Row Header</em>}' attribute.
	 * @see #isFirstRowHeader()
	 */
	protected boolean firstRowHeader = FIRST_ROW_HEADER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDateFormat() <em>Date Format</em>}' attribute.
	 * @see #getDateFormat()
	 */
	protected static final String DATE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDateFormat() <em>Date Format</em>}' attribute.
	 * @see #getDateFormat()
	 */
	protected String dateFormat = DATE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDecimalSymbol() <em>Decimal Symbol</em>}' attribute.
	 * @see #getDecimalSymbol()
	 */
	protected static final String DECIMAL_SYMBOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDecimalSymbol() <em>Decimal Symbol</em>}' attribute.
	 * @see #getDecimalSymbol()
	 */
	protected String decimalSymbol = DECIMAL_SYMBOL_EDEFAULT;

	protected FileLovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.FILE_LOV;
	}

	@Override
	public String getFilePath() {
		return filePath;
	}

	@Override
	public void setFilePath(String newFilePath) {
		// The old value is captured before assignment so the notification carries both sides; it
		// is sent even when old and new are equal.
		String oldFilePath = filePath;
		filePath = newFilePath;
		// Notification objects are built only when something is listening, so setting a value
		// stays cheap when nothing observes this object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__FILE_PATH, oldFilePath, filePath));
	}

	@Override
	public FileLovDelimiter getDelimiter() {
		return delimiter;
	}

	@Override
	public void setDelimiter(FileLovDelimiter newDelimiter) {
		FileLovDelimiter oldDelimiter = delimiter;
		// A null argument is stored as the default NONE, so this field never holds null and
		// unsetting through eUnset or a null eSet both leave eIsSet false.
		delimiter = newDelimiter == null ? DELIMITER_EDEFAULT : newDelimiter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__DELIMITER, oldDelimiter, delimiter));
	}

	@Override
	public FileLovSeparator getSeparator() {
		return separator;
	}

	@Override
	public void setSeparator(FileLovSeparator newSeparator) {
		FileLovSeparator oldSeparator = separator;
		// A null argument falls back to SPACE, so getSeparator never returns null.
		separator = newSeparator == null ? SEPARATOR_EDEFAULT : newSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__SEPARATOR, oldSeparator, separator));
	}

	@Override
	public String getCustomSeparator() {
		return customSeparator;
	}

	@Override
	public void setCustomSeparator(String newCustomSeparator) {
		String oldCustomSeparator = customSeparator;
		customSeparator = newCustomSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__CUSTOM_SEPARATOR, oldCustomSeparator, customSeparator));
	}

	@Override
	public boolean isFirstRowHeader() {
		return firstRowHeader;
	}

	@Override
	public void setFirstRowHeader(boolean newFirstRowHeader) {
		boolean oldFirstRowHeader = firstRowHeader;
		firstRowHeader = newFirstRowHeader;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__FIRST_ROW_HEADER, oldFirstRowHeader, firstRowHeader));
	}

	@Override
	public String getDateFormat() {
		return dateFormat;
	}

	@Override
	public void setDateFormat(String newDateFormat) {
		String oldDateFormat = dateFormat;
		dateFormat = newDateFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__DATE_FORMAT, oldDateFormat, dateFormat));
	}

	@Override
	public String getDecimalSymbol() {
		return decimalSymbol;
	}

	@Override
	public void setDecimalSymbol(String newDecimalSymbol) {
		String oldDecimalSymbol = decimalSymbol;
		decimalSymbol = newDecimalSymbol;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.FILE_LOV__DECIMAL_SYMBOL, oldDecimalSymbol, decimalSymbol));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs not handled here go to the superclass, so inherited features still resolve.
		switch (featureID) {
			case LovPackage.FILE_LOV__FILE_PATH:
				return getFilePath();
			case LovPackage.FILE_LOV__DELIMITER:
				return getDelimiter();
			case LovPackage.FILE_LOV__SEPARATOR:
				return getSeparator();
			case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
				return getCustomSeparator();
			case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
				// The primitive is returned as one of the shared Boolean constants, since
				// reflective access deals in objects.
				return isFirstRowHeader() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.FILE_LOV__DATE_FORMAT:
				return getDateFormat();
			case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
				return getDecimalSymbol();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The cast must match the attribute type; a value of the wrong type throws
		// ClassCastException.
		switch (featureID) {
			case LovPackage.FILE_LOV__FILE_PATH:
				setFilePath((String)newValue);
				return;
			case LovPackage.FILE_LOV__DELIMITER:
				setDelimiter((FileLovDelimiter)newValue);
				return;
			case LovPackage.FILE_LOV__SEPARATOR:
				setSeparator((FileLovSeparator)newValue);
				return;
			case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
				setCustomSeparator((String)newValue);
				return;
			case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
				// newValue must be a non-null Boolean, because unboxing null throws
				// NullPointerException.
				setFirstRowHeader((Boolean)newValue);
				return;
			case LovPackage.FILE_LOV__DATE_FORMAT:
				setDateFormat((String)newValue);
				return;
			case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
				setDecimalSymbol((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting routes through the setters, so listeners are notified just as with an explicit
		// set.
		switch (featureID) {
			case LovPackage.FILE_LOV__FILE_PATH:
				setFilePath(FILE_PATH_EDEFAULT);
				return;
			case LovPackage.FILE_LOV__DELIMITER:
				setDelimiter(DELIMITER_EDEFAULT);
				return;
			case LovPackage.FILE_LOV__SEPARATOR:
				setSeparator(SEPARATOR_EDEFAULT);
				return;
			case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
				setCustomSeparator(CUSTOM_SEPARATOR_EDEFAULT);
				return;
			case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
				setFirstRowHeader(FIRST_ROW_HEADER_EDEFAULT);
				return;
			case LovPackage.FILE_LOV__DATE_FORMAT:
				setDateFormat(DATE_FORMAT_EDEFAULT);
				return;
			case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
				setDecimalSymbol(DECIMAL_SYMBOL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when its value differs from the default, so setting a value
		// equal to its default reads as unset.
		switch (featureID) {
			case LovPackage.FILE_LOV__FILE_PATH:
				// The default is null, so this reduces to a null check; the equals branch applies
				// only if a non-null default is introduced.
				return FILE_PATH_EDEFAULT == null ? filePath != null : !FILE_PATH_EDEFAULT.equals(filePath);
			case LovPackage.FILE_LOV__DELIMITER:
				// Enum literals are single instances, so an identity comparison is enough.
				return delimiter != DELIMITER_EDEFAULT;
			case LovPackage.FILE_LOV__SEPARATOR:
				return separator != SEPARATOR_EDEFAULT;
			case LovPackage.FILE_LOV__CUSTOM_SEPARATOR:
				return CUSTOM_SEPARATOR_EDEFAULT == null ? customSeparator != null : !CUSTOM_SEPARATOR_EDEFAULT.equals(customSeparator);
			case LovPackage.FILE_LOV__FIRST_ROW_HEADER:
				return firstRowHeader != FIRST_ROW_HEADER_EDEFAULT;
			case LovPackage.FILE_LOV__DATE_FORMAT:
				return DATE_FORMAT_EDEFAULT == null ? dateFormat != null : !DATE_FORMAT_EDEFAULT.equals(dateFormat);
			case LovPackage.FILE_LOV__DECIMAL_SYMBOL:
				return DECIMAL_SYMBOL_EDEFAULT == null ? decimalSymbol != null : !DECIMAL_SYMBOL_EDEFAULT.equals(decimalSymbol);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the inherited text is returned, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (filePath: ");
		result.append(filePath);
		result.append(", delimiter: ");
		result.append(delimiter);
		result.append(", separator: ");
		result.append(separator);
		result.append(", customSeparator: ");
		result.append(customSeparator);
		result.append(", firstRowHeader: ");
		result.append(firstRowHeader);
		result.append(", dateFormat: ");
		result.append(dateFormat);
		result.append(", decimalSymbol: ");
		result.append(decimalSymbol);
		result.append(')');
		return result.toString();
	}

} //FileLovImpl
