/*
 * Turns universe-level references in an encoded SQL expression back into text, on top of the data
 * foundation SQL decoding. decodeReferencedObject switches on the reference type: aggregate-aware
 * calls are rebuilt here, class and derived-table references are written directly, and any other
 * type goes to the parent. Select/where references, LOVs and business object identifiers go to one
 * UniverseDecoder built from the universe in the constructor. Each aggregate-aware part is decoded
 * recursively with its own fresh state.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Folder;

import java.util.Locale;

/**
 * Universe sql decoder
 */
public class UniverseSQLDecoder extends DataFoundationSQLDecoder {
	/**
	 * Shared by the select/where, LOV and business object paths; the overrides below use it
	 * without a null check.
	 */
	protected UniverseDecoder universeDecoder;

	/**
	 * Constructor
	 * @param universe
	 * @param dataFoundation
	 * @param connectionSolver
	 */
	public UniverseSQLDecoder(Universe universe, DataFoundation dataFoundation,	IConnectionSolver connectionSolver,	Locale pvlLocale) {
		super(dataFoundation, connectionSolver, pvlLocale);
			universeDecoder = new UniverseDecoder(universe);
	}

	/** get Universe decoder
	 * @return
	 */
	public UniverseDecoder getUniverseDecoder() {
		return universeDecoder;
	}


	   /**
	    * Decode Business Item references
	    * @param decoderVariables
	    * @param referencedObject
	    * @return
	    */
	   @Override
	   protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
	      // A null reference or null target writes nothing and returns false.
	      if (referencedObject != null && referencedObject.getReferencedObject() != null) {
	         switch (referencedObject.getReferenceType()) {

	         // The target is cast to AggregateAwareCall and written straight into the shared
	         // builder.
	         case AWARE_CALL: {
	        	 AggregateAwareCall aggregateAwareCall = (AggregateAwareCall) referencedObject.getReferencedObject();
	        	 decodeAggregateAwareCall(decoderVariables.getStringBuilder(), aggregateAwareCall);
	        	 return true;
	         }
	         // UniverseDecoder writes these as @Select(path) or @Where(path), with the path
	         // escaped.
	         case OBJECT_SELECT:
	         case OBJECT_WHERE: {
	            return universeDecoder.decodeReferencedObject(decoderVariables, referencedObject);
	         }
	         // The folder's business name is appended as it stands, without the escaping used for
	         // object paths.
	         case CLASS: {
	        	 Folder businessFolder =	(Folder) referencedObject.getReferencedObject();
	        	 decoderVariables.append(businessFolder.getBusinessName());
	             return true;
	         }
	         case DERIVED: {
	        	 Table table = (Table) referencedObject.getReferencedObject();
	        	 decodeDerivedTable(decoderVariables.getStringBuilder(), table);
	             return true;
	         }
	         default:
	            return super.decodeReferencedObject(decoderVariables, referencedObject);
	         }
	      }

	      return false;
	   }

		protected void decodeAggregateAwareCall(StringBuilder stringBuilder,AggregateAwareCall aggregateAwareCall) {
			stringBuilder.append("@Aggregate_Aware"); //$NON-NLS-1$
			stringBuilder.append('(');
			boolean commaNeeded = false;
			for (AggregateAwarePart aggregateAwarePart : aggregateAwareCall.getParts()) {
				if (commaNeeded) {
					stringBuilder.append(',');
				} else {
					commaNeeded = true;
				}
				// A new DecoderVariables and ParserState per part keep its text and parse state
				// apart from the outer expression.
				DecoderVariables subDecoderVariables = new DecoderVariables();
				BusinessSQLEncodedExpression encodedExpression = aggregateAwarePart.getBusinessExpression();
				ParserState state = new ParserState();
				decodeExpression(encodedExpression, state, subDecoderVariables);
				String decodedExpression = subDecoderVariables.getDecodedExpression();
				stringBuilder.append(new StringBuilder(decodedExpression));
			}
			stringBuilder.append(')');
		}

		/**
	 * Decode LOV
	 * @param stringBuilder
	 * @param lov
	 * @param colIndex
	 */
	@Override
	protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex) {
		// A null prompt gives escaped names joined by ","; a non-null prompt gives quoted names
		// joined by ":".
		universeDecoder.decodeLov(stringBuilder, lov, prompt, colIndex);
	}

	/**
	 * Decode a business object identifier
	 * @param stringBuilder The string builder for the decoded expression
	 * @param listOfValuesBusinessObjectIdentifier
	 */
	@Override
	protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier) {
		// Writes the quoted item path with single quotes doubled, or nothing when no item matches
		// the identifier.
		universeDecoder.decodeBusinessItemIdentifier(stringBuilder, listOfValuesBusinessObjectIdentifier);
	}

}
