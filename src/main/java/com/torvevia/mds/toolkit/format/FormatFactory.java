package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.format.impl.FormatFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.toolkit.format.FormatPackage
 * @generated
 */
public interface FormatFactory extends EFactory {
    FormatFactory eINSTANCE = FormatFactoryImpl.init();

    DisplayFormat createDisplayFormat();

    DateFormat createDateFormat();

    NumberFormat createNumberFormat();

    TextFormat createTextFormat();

    FontFormat createFontFormat();

    BorderFormat createBorderFormat();

    BorderStyle createBorderStyle();

    ShadingFormat createShadingFormat();

    AlignmentFormat createAlignmentFormat();

    FormatPackage getFormatPackage();

} //FormatFactory
