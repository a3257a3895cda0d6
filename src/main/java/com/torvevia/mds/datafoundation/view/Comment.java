/*
 * Declares a view comment's editable state, each part with a getter and setter: text, lock and
 * collapsed flags, font name, integer opacity, bounds rectangle, and border, font, start and end
 * colors, plus identity from Identifiable.
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;

public interface Comment extends Identifiable
{

	String getText();

	void setText( String value );

	boolean isLock();

	void setLock( boolean value );

	String getFont();

	void setFont( String value );

	int getOpacity();

	void setOpacity( int value );

	boolean isCollapsed();

	void setCollapsed( boolean value );

	Rectangle getBounds();

	void setBounds( Rectangle value );

	Color getBorderColor();

	void setBorderColor( Color value );

	Color getFontColor();

	void setFontColor( Color value );

	Color getStartColor();

	void setStartColor( Color value );

	Color getEndColor();

	void setEndColor( Color value );

}
