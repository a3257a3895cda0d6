package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Tools designed to build universe expressions. Those expressions target universe objects (classes, objects, lovs)
 */
public class UniverseMDXDecoder extends ExpressionDecoder {
   /**
    * Handles universe-specific references. All other references go to the ExpressionDecoder base
    * class.
    */
   protected UniverseDecoder universeDecoder;

   /**
    * Constructor
    * @param universe
    * @param pvlLocale
    */
   public UniverseMDXDecoder(Universe universe, Locale pvlLocale) {
      this.pvlLocale = pvlLocale;
      universeDecoder = new UniverseDecoder(universe);
   }

   /**
    * Decode Business Item references
    * @param decoderVariables
    * @param referencedObject
    * @return
    */
   @Override
   protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
      if (referencedObject != null && referencedObject.getReferencedObject() != null) {
         switch (referencedObject.getReferenceType()) {
         case OBJECT_SELECT:
         case OBJECT_WHERE: {
            // @Select and @Where go to the shared universe decoder, which writes the business item
            // path.
            return universeDecoder.decodeReferencedObject(decoderVariables, referencedObject);
         }
         default:
            // Other reference types are decoded by the base expression decoder.
            return super.decodeReferencedObject(decoderVariables, referencedObject);
         }
      }

      // A null reference or referenced object decodes nothing.
      return false;
   }

   /**
    * get universe decoder
    * @return
    */
   public UniverseDecoder getUniverseDecoder() {
      return universeDecoder;
   }

   /**
    * Decode a business item identifier
    * @param stringBuilder The string builder for the decoded expression
    * @param listOfValuesBusinessObjectIdentifier
    */
   @Override
   protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier) {
      universeDecoder.decodeBusinessItemIdentifier(stringBuilder, listOfValuesBusinessObjectIdentifier);
   }

   /**
    * Decode LOV
    *
    * @param stringBuilder
    * @param lov
    * @param prompt            the prompt to determine if format of definition is for reportable or not (For SQL-type LOV)
    * @param colIndex
    */
   @Override
   protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex) {
	   // A non-null prompt makes the LOV and column names single-quoted and joined with ':'
	   // instead of escaped and joined with ','.
	   universeDecoder.decodeLov(stringBuilder, lov, prompt, colIndex);
   }
   
}
