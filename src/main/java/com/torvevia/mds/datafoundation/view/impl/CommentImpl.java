/*
 * Implements the comment interface as an EMF object. Each attribute lives in a protected field
 * that starts from a static default, and each setter stores the value and, when listeners are
 * attached, sends a SET notification with the feature ID and the old and new values. The
 * reflective methods eGet, eSet, eUnset and eIsSet map ViewPackage COMMENT feature IDs 1 to 10
 * onto those accessors and defaults, and pass any other ID to IdentifiableImpl. eStaticClass ties
 * the object to the COMMENT metadata.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CommentImpl extends IdentifiableImpl implements Comment
{

	/**
	 * The constructor is protected, so only code in this package or in subclasses can construct a
	 * comment directly.
	 */
	protected CommentImpl()
	{
	}

	/**
	 * Tells EMF which class metadata describes this object; reflective access relies on it
	 * matching the COMMENT feature IDs used below.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ViewPackage.Literals.COMMENT;
	}

	public String getText()
	{
		return text;
	}

	public void setText( String newText )
	{
		// The old value is kept before assignment so the notification can report both values. A
		// notification is built only when eNotificationRequired is true, and it is sent even when
		// the new value equals the old one.
		String oldText = text;
		text = newText;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__TEXT, oldText, text ) );
	}

	/**
	 * The default is the empty string, not null, so a fresh comment's text is non-null. Static
	 * fields declared below are still initialized before any instance exists.
	 */
	protected String text = TEXT_EDEFAULT;
	protected static final String TEXT_EDEFAULT = "";

	public boolean isLock()
	{
		return lock;
	}

	public void setLock( boolean newLock )
	{
		boolean oldLock = lock;
		lock = newLock;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__LOCK, oldLock, lock ) );
	}

	protected boolean lock = LOCK_EDEFAULT;
	protected static final boolean LOCK_EDEFAULT = false;

	public String getFont()
	{
		return font;
	}

	public void setFont( String newFont )
	{
		String oldFont = font;
		font = newFont;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__FONT, oldFont, font ) );
	}

	protected String font = FONT_EDEFAULT;
	/**
	 * Unlike text, the font default is null, so a new comment has no font name until one is set.
	 */
	protected static final String FONT_EDEFAULT = null;

	public int getOpacity()
	{
		return opacity;
	}

	public void setOpacity( int newOpacity )
	{
		int oldOpacity = opacity;
		opacity = newOpacity;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__OPACITY, oldOpacity, opacity ) );
	}

	protected int opacity = OPACITY_EDEFAULT;
	/**
	 * A new comment starts at opacity 200; setOpacity stores any int without checking a range.
	 */
	protected static final int OPACITY_EDEFAULT = 200;

	public boolean isCollapsed()
	{
		return collapsed;
	}

	public void setCollapsed( boolean newCollapsed )
	{
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__COLLAPSED, oldCollapsed, collapsed ) );
	}

	protected boolean collapsed = COLLAPSED_EDEFAULT;
	protected static final boolean COLLAPSED_EDEFAULT = false;

	public Rectangle getBounds()
	{
		return bounds;
	}

	public void setBounds( Rectangle newBounds )
	{
		Rectangle oldBounds = bounds;
		bounds = newBounds;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__BOUNDS, oldBounds, bounds ) );
	}

	protected Rectangle bounds = BOUNDS_EDEFAULT;
	/**
	 * UiFactory parses this from its string form once, when the class loads. The same Rectangle
	 * instance is the starting value for every new comment and is what eUnset restores.
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle) UiFactory.eINSTANCE.createFromString( UiPackage.eINSTANCE.getRectangle(), "[0,0,0,0]" );

	public Color getBorderColor()
	{
		return borderColor;
	}

	public void setBorderColor( Color newBorderColor )
	{
		Color oldBorderColor = borderColor;
		borderColor = newBorderColor;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__BORDER_COLOR, oldBorderColor, borderColor ) );
	}

	protected Color borderColor = BORDER_COLOR_EDEFAULT;
	/**
	 * Each color default is parsed by its own createFromString call in the same way as the bounds.
	 */
	protected static final Color BORDER_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString( UiPackage.eINSTANCE.getColor(), "[0,0,0]" );

	public Color getFontColor()
	{
		return fontColor;
	}

	public void setFontColor( Color newFontColor )
	{
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__FONT_COLOR, oldFontColor, fontColor ) );
	}

	protected Color fontColor = FONT_COLOR_EDEFAULT;
	protected static final Color FONT_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString( UiPackage.eINSTANCE.getColor(), "[0,0,0]" );

	public Color getStartColor()
	{
		return startColor;
	}

	public void setStartColor( Color newStartColor )
	{
		Color oldStartColor = startColor;
		startColor = newStartColor;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__START_COLOR, oldStartColor, startColor ) );
	}

	protected Color startColor = START_COLOR_EDEFAULT;
	protected static final Color START_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString( UiPackage.eINSTANCE.getColor(), "[255,255,0]" );

	public Color getEndColor()
	{
		return endColor;
	}

	public void setEndColor( Color newEndColor )
	{
		Color oldEndColor = endColor;
		endColor = newEndColor;
		if ( eNotificationRequired() )
			eNotify( new ENotificationImpl( this, Notification.SET, ViewPackage.COMMENT__END_COLOR, oldEndColor, endColor ) );
	}

	protected Color endColor = END_COLOR_EDEFAULT;
	protected static final Color END_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString( UiPackage.eINSTANCE.getColor(), "[255,255,128]" );

	public Object eGet( int featureID, boolean resolve, boolean coreType )
	{
		// Primitive attributes are boxed for the Object return: booleans as the shared Boolean
		// constants, and opacity as a new Integer on each call.
		switch ( featureID )
		{
		case ViewPackage.COMMENT__TEXT:
			return getText();
		case ViewPackage.COMMENT__LOCK:
			return isLock() ? Boolean.TRUE : Boolean.FALSE;
		case ViewPackage.COMMENT__FONT:
			return getFont();
		case ViewPackage.COMMENT__OPACITY:
			return new Integer( getOpacity() );
		case ViewPackage.COMMENT__COLLAPSED:
			return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
		case ViewPackage.COMMENT__BOUNDS:
			return getBounds();
		case ViewPackage.COMMENT__BORDER_COLOR:
			return getBorderColor();
		case ViewPackage.COMMENT__FONT_COLOR:
			return getFontColor();
		case ViewPackage.COMMENT__START_COLOR:
			return getStartColor();
		case ViewPackage.COMMENT__END_COLOR:
			return getEndColor();
		}
		// IDs not matched above, including COMMENT__IDENTIFIER (0), go to IdentifiableImpl.
		return super.eGet( featureID, resolve, coreType );
	}

	public void eSet( int featureID, Object newValue )
	{
		// Each value is cast to the attribute's type. A null value for lock, opacity or collapsed
		// throws NullPointerException when unboxed, and a value of the wrong type throws
		// ClassCastException.
		switch ( featureID )
		{
		case ViewPackage.COMMENT__TEXT:
			setText( (String) newValue );
			return;
		case ViewPackage.COMMENT__LOCK:
			setLock( ( (Boolean) newValue ).booleanValue() );
			return;
		case ViewPackage.COMMENT__FONT:
			setFont( (String) newValue );
			return;
		case ViewPackage.COMMENT__OPACITY:
			setOpacity( ( (Integer) newValue ).intValue() );
			return;
		case ViewPackage.COMMENT__COLLAPSED:
			setCollapsed( ( (Boolean) newValue ).booleanValue() );
			return;
		case ViewPackage.COMMENT__BOUNDS:
			setBounds( (Rectangle) newValue );
			return;
		case ViewPackage.COMMENT__BORDER_COLOR:
			setBorderColor( (Color) newValue );
			return;
		case ViewPackage.COMMENT__FONT_COLOR:
			setFontColor( (Color) newValue );
			return;
		case ViewPackage.COMMENT__START_COLOR:
			setStartColor( (Color) newValue );
			return;
		case ViewPackage.COMMENT__END_COLOR:
			setEndColor( (Color) newValue );
			return;
		default:
			super.eSet( featureID, newValue );
			return;
		}
	}

	public void eUnset( int featureID )
	{
		// Resets by calling the setters with the defaults, so listeners receive an ordinary SET
		// notification rather than an UNSET one.
		switch ( featureID )
		{
		case ViewPackage.COMMENT__TEXT:
			setText( TEXT_EDEFAULT );
			return;
		case ViewPackage.COMMENT__LOCK:
			setLock( LOCK_EDEFAULT );
			return;
		case ViewPackage.COMMENT__FONT:
			setFont( FONT_EDEFAULT );
			return;
		case ViewPackage.COMMENT__OPACITY:
			setOpacity( OPACITY_EDEFAULT );
			return;
		case ViewPackage.COMMENT__COLLAPSED:
			setCollapsed( COLLAPSED_EDEFAULT );
			return;
		case ViewPackage.COMMENT__BOUNDS:
			setBounds( BOUNDS_EDEFAULT );
			return;
		case ViewPackage.COMMENT__BORDER_COLOR:
			setBorderColor( BORDER_COLOR_EDEFAULT );
			return;
		case ViewPackage.COMMENT__FONT_COLOR:
			setFontColor( FONT_COLOR_EDEFAULT );
			return;
		case ViewPackage.COMMENT__START_COLOR:
			setStartColor( START_COLOR_EDEFAULT );
			return;
		case ViewPackage.COMMENT__END_COLOR:
			setEndColor( END_COLOR_EDEFAULT );
			return;
		}
		super.eUnset( featureID );
	}

	/**
	 * A feature counts as set when its value differs from the default, not when a setter has been
	 * called. After setOpacity(200), opacity equals OPACITY_EDEFAULT, so this returns false.
	 */
	public boolean eIsSet( int featureID )
	{
		switch ( featureID )
		{
		case ViewPackage.COMMENT__TEXT:
			// TEXT_EDEFAULT is non-null, so equals decides: text "" gives false, while null gives
			// true because "".equals(null) is false.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals( text );
		case ViewPackage.COMMENT__LOCK:
			return lock != LOCK_EDEFAULT;
		case ViewPackage.COMMENT__FONT:
			// With a null default this reduces to font != null.
			return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals( font );
		case ViewPackage.COMMENT__OPACITY:
			return opacity != OPACITY_EDEFAULT;
		case ViewPackage.COMMENT__COLLAPSED:
			return collapsed != COLLAPSED_EDEFAULT;
		case ViewPackage.COMMENT__BOUNDS:
			// Bounds and colors are compared with equals. Whether a distinct object with the same
			// components counts as unset depends on how Rectangle and Color define equals.
			return BOUNDS_EDEFAULT == null ? bounds != null : !BOUNDS_EDEFAULT.equals( bounds );
		case ViewPackage.COMMENT__BORDER_COLOR:
			return BORDER_COLOR_EDEFAULT == null ? borderColor != null : !BORDER_COLOR_EDEFAULT.equals( borderColor );
		case ViewPackage.COMMENT__FONT_COLOR:
			return FONT_COLOR_EDEFAULT == null ? fontColor != null : !FONT_COLOR_EDEFAULT.equals( fontColor );
		case ViewPackage.COMMENT__START_COLOR:
			return START_COLOR_EDEFAULT == null ? startColor != null : !START_COLOR_EDEFAULT.equals( startColor );
		case ViewPackage.COMMENT__END_COLOR:
			return END_COLOR_EDEFAULT == null ? endColor != null : !END_COLOR_EDEFAULT.equals( endColor );
		}
		return super.eIsSet( featureID );
	}

	public String toString()
	{
		// A proxy prints only the superclass description, without attribute values.
		if ( eIsProxy() )
			return super.toString();

		// Appends every attribute in field order, inside parentheses, after the superclass text; a
		// null font or null object prints as "null".
		StringBuffer result = new StringBuffer( super.toString() );
		result.append( " (text: " );
		result.append( text );
		result.append( ", lock: " );
		result.append( lock );
		result.append( ", font: " );
		result.append( font );
		result.append( ", opacity: " );
		result.append( opacity );
		result.append( ", collapsed: " );
		result.append( collapsed );
		result.append( ", bounds: " );
		result.append( bounds );
		result.append( ", borderColor: " );
		result.append( borderColor );
		result.append( ", fontColor: " );
		result.append( fontColor );
		result.append( ", startColor: " );
		result.append( startColor );
		result.append( ", endColor: " );
		result.append( endColor );
		result.append( ')' );
		return result.toString();
	}

}
