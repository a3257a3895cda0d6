package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;

/**
 * General tools designed to decode universe objects from expressions
 */
public class UniverseDecoder {
	/**
	 * Placeholder written in place of a business item that is null, so the decoded text still
	 * shows the slot.
	 */
	protected static final String NULL_REFERENCE = "[NULL Reference]"; //$NON-NLS-1$

	protected Universe universe;

	/**
	 * Get universe
	 * @return
	 */
	public Universe getUniverse() {
		return universe;
	}

	/**
	 * Constructor
	 * @param universe
	 */
	public UniverseDecoder(Universe universe) {
		this.universe = universe;
	}

	/**
	 * Decode Business Item references
	 * @param decoderVariables
	 * @param referencedObject
	 * @return
	 */
	protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
		// Only @Select and @Where references are handled here; any other type, or a null
		// reference, returns false so the caller can fall back to another decoder.
		if (referencedObject != null && referencedObject.getReferencedObject() != null) {
			switch (referencedObject.getReferenceType()) {
			case OBJECT_SELECT:
			case OBJECT_WHERE: {
				// decode the dimension, measure or detail
				BusinessItem businessItem = (BusinessItem) referencedObject.getReferencedObject();

				if (referencedObject.getReferenceType() == ReferenceType.OBJECT_SELECT) {
					decoderVariables.append("@Select"); //$NON-NLS-1$
				} else {
					decoderVariables.append("@Where"); //$NON-NLS-1$
				}
				decoderVariables.append('(');
				decodeBusinessItem(decoderVariables, businessItem);
				decoderVariables.append(')');
				return true;
			}
			default:
				break;
			}
		}
		return false;
	}

	/**
	 * Decode one business item
	 * @param decoderVariables
	 * @param businessItem
	 */
	protected void decodeBusinessItem(DecoderVariables decoderVariables, BusinessItem businessItem) {
		// A null item writes the placeholder instead of throwing.
		if (businessItem == null) {
			decoderVariables.append(NULL_REFERENCE);
		} else {
			// get the path in the universe that leads to the dimension (for example: "Clients\\Customer Name")
			String path = UniverseHelper.getBusinessItemPath(businessItem);

			// escape the path
			path = EncodeDecodeHelper.escapeName(path);

			decoderVariables.append(path);
		}
	}

	/**
	 * Decode LOV
	 * @param stringBuilder
	 * @param lov
	 * @param colIndex
	 */
	public void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex) {
		// Names are run through escapeName only when there is no prompt; with a prompt they are
		// wrapped in single quotes instead.
		boolean escapingNeeded = (prompt == null);

		// get LOV name
		if ((lov.eContainer() instanceof DataFoundation) || (lov.eContainer() instanceof Universe)) {
			if (prompt != null) {
				stringBuilder.append('\''); 
			}

			String lovName = lov.getBusinessName();
			// Checking business name if it is not actually a valid one
			lovName = lovName.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$

			if (escapingNeeded) {
				stringBuilder.append(EncodeDecodeHelper.escapeName(lovName.replace("'", "''"))); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				stringBuilder.append(lovName.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (prompt != null) {
				stringBuilder.append('\''); 
			}
		}

		// add the column index
		if (colIndex >= 0) {
			// The column name is looked up in this order: the LOV columns, then the dimensions of
			// a business object LOV, then the result objects in the query definition. With a
			// prompt the output reads 'Lov':'Col'; without one it reads Lov,Col.
			if (lov.getColumns() != null && lov.getColumns().size() > colIndex) {
				if (prompt != null) {
					stringBuilder.append(':'); 
					stringBuilder.append('\'');
				} else {
					stringBuilder.append(',');
				}

				String colName = lov.getColumns().get(colIndex).getName();
				// Checking business name if it is not actually a valid one
				colName = colName.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$

				if (escapingNeeded) {
					stringBuilder.append(EncodeDecodeHelper.escapeName(colName.replace("'", "''"))); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					stringBuilder.append(colName.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				if (prompt != null) {
					stringBuilder.append('\''); 
				}
			} else if ((lov instanceof BusinessObjectLov) && ((BusinessObjectLov) lov).getDimensions() != null
					&& ((BusinessObjectLov) lov).getDimensions().size() > colIndex) {
				if (prompt != null) {
					stringBuilder.append(':'); 
					stringBuilder.append('\'');
				} else {
					stringBuilder.append(',');
				}

				String dimensionName = (((BusinessObjectLov) lov).getDimensions().get(colIndex)).getBusinessName();
				// Checking business name if it is not actually a valid one
				dimensionName = dimensionName.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$

				if (escapingNeeded) {
					stringBuilder.append(EncodeDecodeHelper.escapeName(dimensionName.replace("'", "''"))); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					stringBuilder.append(dimensionName.replace("'", "''")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				if (prompt != null) {
					stringBuilder.append('\'');
				}
			} else {
				// Stays empty when no query is found, and then nothing is appended for the column.
				String definition = ""; //$NON-NLS-1$

				if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null) {
					definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
				} else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null) {
					definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
				} else if (lov instanceof SQLQueryLov || lov instanceof SQLQueryLov) {
					definition = ((SQLQueryLov) lov).getQuery();
				}

				if (definition.length() > 0) {
					int index = definition.indexOf("<resultObjects identifier="); //$NON-NLS-1$
					// Walks to the colIndex-th result object, counting from 0. If there are fewer,
					// index ends at -1 and no column is written.
					int i = 0;

					// move to the result object at the requested column index
					while (index != -1 && i != colIndex) {
						index = definition.indexOf("<resultObjects identifier=", index + 1); //$NON-NLS-1$
						i++;
             }

					if (index != -1) {
						int indexBeginCol = definition.indexOf("name=\"", index); //$NON-NLS-1$

						if (indexBeginCol != -1) {
							int indexEndCol = definition.indexOf("\"/>", index); //$NON-NLS-1$

							// 6 is the length of name=", so the substring starts just after the
							// opening quote. The check keeps substring from throwing when the end
							// marker comes first.
							if (indexEndCol != -1 && indexBeginCol + 6 <= indexEndCol) {
								String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);

								if (prompt != null) {
									stringBuilder.append(':'); 
									stringBuilder.append('\'');
								} else {
									stringBuilder.append(',');
								}

								currentCol = currentCol.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$

								if (escapingNeeded) {
									stringBuilder.append(EncodeDecodeHelper.escapeName(currentCol.replace("'", "''")));  //$NON-NLS-1$ //$NON-NLS-2$
								} else {
									stringBuilder.append(currentCol.replace("'", "''"));  //$NON-NLS-1$ //$NON-NLS-2$
								}

								if (prompt != null) {
									stringBuilder.append('\'');
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Decode list of values business object identifier
	 * @param stringBuilder
	 * @param listOfValuesBusinessObjectIdentifier
	 */
	public void decodeBusinessItemIdentifier(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier) {
		// An identifier that matches no business item appends nothing.
		BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(universe, listOfValuesBusinessObjectIdentifier);

		if (businessItem != null) {
			stringBuilder.append('\''); 

			String path = UniverseHelper.getBusinessItemPath(businessItem);
			// Checking business name if it is not actually a valid one
			path = path.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$

			// The path is quoted with doubled single quotes but is not passed to escapeName.
			stringBuilder.append(path.replace("'", "''") ); //$NON-NLS-1$ //$NON-NLS-2$

			stringBuilder.append('\'');
		}
	}
}
