package com.torvevia.mds.olap.protocol.bics.internal;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.rt.BICSQueryViewWrapperFactory;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewFactory;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.olap.query.IQueryResult;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.formatter.ParseException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class BICSClientImpl extends AbstractOlapClient implements BICSClient
{
    private BICSQueryViewWrapper workingQueryView;
    private BICSRuntimeConfig bicsRuntimeConfig;

    /**
     * Levels have no properties and give an empty collection. Hierarchies and dimensions are
     * resolved through the dimension's cube and looked up by dimension name. Any other entity
     * throws IllegalArgumentException.
     */
    private IOlapCollection<IProperty> getProperties(IOlapEntity entity) throws OlapException
    {
        IDimension       dimension;
        ICube            cube;

        /*
         * Retrieve the metadata provider
         */
        if (entity instanceof ILevel) {
            return OlapEntityFactory.createOlapCollection();
        } else if (entity instanceof IHierarchy) {
            IHierarchy      hierarchy = (IHierarchy) entity;

            dimension = hierarchy.getDimension();
            cube = dimension.getCube();
        } else if (entity instanceof IDimension) {
            IHierarchy      hierarchy = null;

            dimension = (IDimension) entity;
            cube = dimension.getCube();
        } else {
            throw new IllegalArgumentException(String.format("Unsupported entity type for '%s'", entity.getName()));
        }

        return getMetadataBroker().getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.PROPERTIES).getProperties(entity, dimension.getName());
    }

    @Override
    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException
    {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getMeasures(cube)", cube.getName());
        final Scope.Scoper scoper = TraceLog.L.scope("BICSClient::getMeasures [" + cube.getUniqueName() + "]");

        try {

            return getMetadataBroker().getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.KEY_FIGURES).getMeasures();
        } finally {
            // The trace scope is closed before the statistic scope, in the reverse order of
            // opening, on both return and exception.
            scoper.close();
            getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IQueryResult executeStatement(String request, Properties properties) throws OlapException
    {
    	// The runtime config is merged with the universe properties before any execution, even
    	// when no execution follows.
    	bicsRuntimeConfig = BICSConfigManager.INSTANCE.updateWithUniverseProperties(bicsRuntimeConfig, properties);
        setBicsRuntimeConfig(bicsRuntimeConfig);
        IQueryResult result = null;
        // When XML is already loaded, no statement runs and null is returned.
        if(!isXMLLoaded()) {
        	result = executeStatement(request);
        }
        return result;
    }
    
    @Override
    public IQueryResult executeStatement(String request) throws OlapException
    {
        IQueryView                     queryView;
        final StatisticSink.Scope      scope = getScopeManager().openScope("BICSClient.executeStatement(request)");
        final Scope.Scoper             scoper = TraceLog.L.scope("BICSClient::executeStatement");

        try {
            StatementEncoder               encoder = StatementEncoder.create();
            BICSStatement.Statement        statement = encoder.decodeFromString(request);

            /*
             * Execute the statement
             */
            if ((statement.getXmlState() != null) && (statement.getXmlState().length() > 0)) {
                queryView = this.loadWorkingViewFromXML(statement.getXmlState());
            } else {
                queryView = this.getWorkingView();
            }

            DevTrace.Debug("Formatting results");
            
            IQueryView queryViewForResult;
            // The grouping set view is built only when the statement asks for a grouping set and
            // does not reuse existing totals.
            if (statement.getIsAGroupingSet() && !statement.getUseExistingTotals()) {
                queryViewForResult = this.applyGroupingSet(statement);
            } else {
                queryViewForResult = queryView;
            }

            // Dimensions are adjusted on the view that will be formatted, before the dump and the
            // formatting read it.
            keepDimension(queryViewForResult, statement);
            
            dumpQueryView(queryViewForResult);

            /*
             * Format the cellet and return it
             */
            IQueryResultFormatter          queryResultFormatter = new BICSQueryResultFormatter(this, queryViewForResult, statement);
            IQueryResult                   result = queryResultFormatter.getQueryResult();

            DevTrace.Debug("BICS Query executed");
            return result;
        } catch (BICSException exc) {
            throw new OlapException(exc);
        }
        catch (Exception exc) {
        	loadWorkingViewFromXMLUniverse(request);
            return null;
		} finally {
            scoper.close();
            getScopeManager().closeScope(scope);
        }
    }

	private static void dumpQueryView (IQueryView queryView) {
        try {
            // The "queryViewDumpDir" property names the dump file itself; its parent directory is
            // created one level deep. Each call overwrites the file in UTF-8.
            String             dumpFileName = System.getProperty("queryViewDumpDir");
            
            if (null != dumpFileName && dumpFileName.length() > 0) {
                File           dumpFile = new File(dumpFileName);
                File           dumpDir = dumpFile.getParentFile();
                
                if (!dumpDir.exists()) {
                    dumpDir.mkdir();
                }
                if (!dumpFile.exists()) {
                    dumpFile.createNewFile();
                }
                FileOutputStream         fos = new FileOutputStream(dumpFileName);
                OutputStreamWriter       osw = new OutputStreamWriter(fos, "UTF-8");

                osw.write (queryView.toString());
                osw.flush();
                osw.close();
            }
        } catch (IOException e) {
            e.printStackTrace(System.err);
        }
    }
	@SuppressWarnings("unused")
	private static void dumpToFile(String xmlState) {
		try {
			File file = new File("c:\\xmlState\\dump.xml");
			PrintStream out;
			
			out = new PrintStream(file);
			out.println(xmlState);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	/**
	 * Keep the dimensions used by the statement: flat characteristics get their hierarchy
	 * deactivated, the others are drilled down to the deepest level.
	 */
	public void keepDimension(IQueryView queryView,BICSStatement.Statement statement) {
		// The characteristic name comes from the position, so every DIMENSION result object at one
		// position acts on the same characteristic.
		int nbPositions = statement.getDimensionCount();
		// For each position on the context
		for (int p = 0; p< nbPositions; p++) {
			List<BICSStatement.ResultObject> lResultObject = statement.getDimension(p).getResultObjectList();
			// Let's parse the result object and keep only the ones of type DIM
			for (BICSStatement.ResultObject blResultObject : lResultObject) {
				// For each DIM,
				if (blResultObject.getKind() == com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind.DIMENSION ) {
					// Let's get the BICS characteristic
					String name = statement.getDimension(p).getCharacteristicName();
					IQvCharacteristic characteristic = queryView.getCharacteristic(name);
					
					// Flat-capable characteristics only get their hierarchy deactivated when one
					// is present. The others get the initial drill level only when they have a
					// hierarchy.
					if (characteristic.supportsFlatMode()) {    // flat mode: deactivate the hierarchy
						if(characteristic.getHierarchy() != null) {
							characteristic.getHierarchy().setActive(false);
						}
					}
					else {
						IQvHierarchy qvHierarchy = characteristic.getHierarchy();
						if (qvHierarchy != null ) {
							qvHierarchy.setInitialDrillLevel(127);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Characteristic name to the member access presentation recorded when a view is loaded through
	 * loadWorkingViewFromXMLUniverse.
	 */
	private final Map<String, Presentation> characteristicToReset = new HashMap<>();

	@Override
    public IQueryView getWorkingView() throws OlapException
    {
        try {
            this.getAppContext().checkConnection();

            DevTrace.Debug("Execute BICS Query");

            // getCube() is called only for its effect, and its result is ignored. workingQueryView
            // is read right after it.
            if (this.workingQueryView == null) {
                DevTrace.Debug("WorkingView == null");

                this.getCube();
            }

            DevTrace.Debug("Execute BICS Query");
            IQueryView     queryView = this.workingQueryView.getQueryView();

            DevTrace.Debug("Query View ready");
            return queryView;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    @Override
    public IQueryView loadWorkingViewFromXML(String newQueryViewDefinitionXML) throws OlapException
    {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.loadWorkingViewFromXML(newQueryViewDefinitionXML)");
        final Scope.Scoper scoper = TraceLog.L.scope("BICSClient::load QueryView from XML");

        try {
            DevTrace.Info("load working view");
            this.getAppContext().checkConnection();

            // In PQuery mode the working view is cast to BICSQueryViewWrapperForPQuery, so that
            // mode requires that wrapper type. It is reused only when the XML matches and it still
            // holds a query view.
            if (this.isPQuery()
                && ((BICSQueryViewWrapperForPQuery) this.workingQueryView).sameQueryViewXML(newQueryViewDefinitionXML)) {
                final IQueryView result = this.workingQueryView.getQueryView();
                if (result != null) {
                    return result;
                }
            }
            DevTrace.Info("view was disposed, create again");
            // The old view is disposed before the new one is created, so that at most one working
            // view is held.
            if (this.workingQueryView != null) {
                this.workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
                this.workingQueryView = null;
            }

            // create the query view from the given XML
            IDataSource dataSource = getDataSources().get(0);
            ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, "", CatalogType.AREA);

            final IQueryView queryView = QueryViewFactory.createQueryViewFromXML(this, this.getAppContext(),
                                                            newQueryViewDefinitionXML);

            ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(this, catalog, CubeKey.create(queryView),
                                                       queryView.getText());

            CubeKey newCurrentCubeKey = CubeKey.create(newCurrentCube.getCubeType(), newCurrentCube.getName());

            // The new cube becomes the current cube before the wrapper is created with it.
            this.getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);

            this.workingQueryView = BICSQueryViewWrapperFactory.createFromXML(this, newCurrentCube, queryView,
                                                          newQueryViewDefinitionXML);

            // Answers are submitted only after the wrapper has been assigned to workingQueryView.
            this.workingQueryView.submitAnswers();

            return queryView;
        } finally {
            scoper.close();
            getScopeManager().closeScope(scope);
        }
    }
    

        
    public IQueryView loadWorkingViewFromXMLUniverse(String newQueryViewDefinitionXML) throws OlapException
    {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.loadWorkingViewFromXMLUniverse(newQueryViewDefinitionXML)");
        final Scope.Scoper scoper = TraceLog.L.scope("BICSClient::load QueryView from XML");
        // A null XML gives null without loading anything.
        if(newQueryViewDefinitionXML != null) {
	        try {
	            DevTrace.Info("load working view");
	            this.getAppContext().checkConnection();
	
	            // The current view is reused only when it exists, was built from the same XML and
	            // its state is not DISPOSED; anything else rebuilds it.
	            if (this.workingQueryView != null &&
	                this.workingQueryView.sameQueryViewXML(newQueryViewDefinitionXML)&&
	                this.getQueryViewState() != QueryViewState.DISPOSED) {
	                   
	                return this.workingQueryView.getQueryView();
	            }
	            DevTrace.Info("view was disposed, create again");
	            if (this.workingQueryView != null) {
	                // Only the working view is released here, where loadWorkingViewFromXML
	                // releases everything with FULL_DISPOSE.
	                this.workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.ONLY_WORKING_VIEW);
	                this.workingQueryView = null;
	            }
	            
	            // create the query view from the given XML
	            IDataSource dataSource = getDataSources().get(0);          
	            final IQueryView queryView = QueryViewFactory.createQueryViewFromXML(this, this.getAppContext(),
	            		newQueryViewDefinitionXML);   
	
	            // The catalog name is the part of the query view name before the first '/', for
	            // example "pkg/VIEW" gives "pkg"; a name without '/' gives an empty catalog name.
	            ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, queryView.getName().contains("/")? queryView.getName().split("/")[0] : "", CatalogType.AREA);
	
	            ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(this, catalog, CubeKey.create(queryView),
	                                                       queryView.getText());
	            
	            // The cube name is upper-cased with Locale.ENGLISH so the cache key does not
	            // change with the JVM default locale, where a Turkish locale would map 'i' to a
	            // dotted capital.
	            CubeKey newCurrentCubeKey = CubeKey.create(newCurrentCube.getCubeType(), newCurrentCube.getName().toUpperCase(Locale.ENGLISH));
	
	            this.getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);
	            
	            this.workingQueryView = BICSQueryViewWrapperFactory.createFullyConfigured(this, newCurrentCube, queryView,
	                                                          newQueryViewDefinitionXML); 
	            
	            // remember the member access presentation of each characteristic
	            	for(IQvCharacteristic c : queryView.getCharacteristicsExt()){
	            		Presentation p = null;
						p = (Presentation) c.getPresentationsForType(PresentationType.MEMBER_ACCESS).get(0);
						characteristicToReset.put(c.getName(), p);
	            		
	            	}
	            		        
	            return queryView;
	        } finally {
	            scoper.close();
	            getScopeManager().closeScope(scope);
	        }
        }
        return null;
    }

    @Override
    public String formatLiteral(IVariable olapVariable, String date) throws OlapException
    {
        BICSVariable              bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        IFormatter                formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());

        // Lists are split first, so each ';' part may itself be a range or an operator form. For
        // "a;b" the result is format(a) + ";" + format(b).
        if (date.contains(";")) {
        	String[] parts = date.split(";");
        	String ret = "";

        	for (int i = 0; i < parts.length; i++) {
            	if (i == 0) {
            		ret = formatLiteral(olapVariable, parts[i]);
            	} else {
            		ret = ret + ";" + formatLiteral(olapVariable, parts[i]);
            	}
        	}
        	
        	return ret;
        } else if (date.contains(" - ")) {
        	String[] parts = date.split(" - ");
        	String left = parts[0];
        	String right = parts[1];

            // A range is parsed with the variable's formatter first. Then come the connection
            // language's SHORT date format, then yyyy-MM-dd, then epoch milliseconds. The last
            // three add one hour (3,600,000 ms) to each bound. If every parse fails, the result is
            // "".
            try {
	        	java.util.Date date1 = (java.util.Date) formatter.parseObject(left);
	        	java.util.Date date2 = (java.util.Date) formatter.parseObject(right);
	        	return formatter.formatObject(date1) + " - " + formatter.formatObject(date2);
            } catch (Exception e) {
            	//try with the connection's locale
            	String locale = this.getConnectionSpecification().getLanguage();
            	DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(locale));
            	
            	try {	        		
	        		java.util.Date date1 = df.parse(left);
	            	date1.setTime(date1.getTime() + 60 * 60 * 1000);
	            	java.util.Date date2 = df.parse(right);
	            	date2.setTime(date2.getTime() + 60 * 60 * 1000);
	            	return formatter.formatObject(date1) + " - " + formatter.formatObject(date2);               
            	} catch (Exception e2) {
			    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			    try {
				java.util.Date date1 = format.parse(left);
				date1.setTime (date1.getTime()+60*60*1000);
				java.util.Date date2 = format.parse(right);
				date2.setTime (date2.getTime()+60*60*1000);		    	
		    	return formatter.formatObject(date1)+" - "+formatter.formatObject(date2);		
			    } catch (Exception e1) {
				try {
					long d = Long.parseLong(left);
					java.util.Date date1 = new Date(d);
					date1.setTime (date1.getTime()+60*60*1000);
					d = Long.parseLong(right);
					java.util.Date date2 = new Date(d);
					date2.setTime (date2.getTime()+60*60*1000);
					return formatter.formatObject(date1)+" - "+formatter.formatObject(date2);							
				} catch (NumberFormatException nfe) { 
					return "";
				}	
			 }
            	}
            }
        } else if (date.contains(">")) {
        	String[] parts = date.split(">");
        	String right = parts[1];

			try {
	        	java.util.Date date2 = (java.util.Date) formatter.parseObject(right);
	        	return ">" + formatter.formatObject(date2);
			} catch (Exception e) {
				return "";
			}
        } else if (date.contains("<")) {
        	String[] parts = date.split("<");
        	String right = parts[1];

			try {
	        	java.util.Date date2 = (java.util.Date) formatter.parseObject(right);
	        	return "<" + formatter.formatObject(date2);
			} catch (Exception e) {
				return "";
			}
        } else if (date.contains("!")) {
        	String[] parts = date.split("!");
        	String right = parts[1];

			try {
	        	java.util.Date date2 = (java.util.Date) formatter.parseObject(right);
	        	return "!" + formatter.formatObject(date2);
			} catch (Exception e) {
				return "";
			}
		} else {
			try {
				Date date_Single = (Date)formatter.parseObject(date);
				return formatter.formatObject(date_Single);
				
			} catch (Exception e) {
				return "";
			}
		}

    }

        
    
    @Override
    public boolean isHana () {
    	try {
    		return this.getCube().getName().contains("/");
    	} catch (OlapException e) {
    		return false;
    	}
    }
    
    @Override
    public String formatLiteral(IVariable olapVariable, Date date) throws OlapException
    {
        // When isHana holds, the date is written as yyyy-MM-dd in the JVM default time zone and
        // the variable's formatter is bypassed.
        if (isHana()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String s = sdf.format(date);
        	return s;
        }
    	else {
		    BICSVariable              bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
		    IFormatter                formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
		    return formatter.formatObject(date);
    	}
    }
    

    @Override    
    public String formatLiteral(IVariable olapVariable, Number value) throws OlapException
    {
        BICSVariable              bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        IFormatter                formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
        
        return formatter.formatObject(value);
    }
    
    /**
     * True for anything Double.parseDouble accepts, such as "1e3", "NaN" or " 5 ". A null argument
     * throws NullPointerException, not false.
     */
    public static boolean isNumeric(String str)
    {
      try
      {
        Double.parseDouble(str);
      }
      catch(NumberFormatException nfe)
      {
        return false;
      }
      return true;
    }

    @Override    
    public Date parseDate(IVariable olapVariable, String literal) throws OlapException
    {
		try {
			  // A literal that parses as a long is taken as epoch milliseconds, so "0" gives the
			  // epoch instant.
			  long d = Long.parseLong(literal);
			  Date date = new Date(d);
			  return date;
		}
		catch (NumberFormatException nfe) {	    
			BICSVariable bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);      
			IFormatter formatter = this.getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
		   
				try {
					Object ret = formatter.parseObject(literal);
					// A value that the formatter parses to something other than a Date gives null.
					if (!(ret instanceof Date))
						return null;
					
					Date date = (Date)ret;
					// For CALENDAR_DAY the zone offset at that instant is subtracted. At UTC+2
					// that is 7,200,000 ms.
					if(bicsVariable.getValueType() == ValueType.CALENDAR_DAY) {
						java.util.GregorianCalendar cal = new GregorianCalendar();

						cal.setTime(date);
						// shift the date by the time-zone offset
						date.setTime(date.getTime() - cal.getTimeZone().getOffset(date.getTime()));
					}
					return date;	

				} catch (ParseException e) {
					DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(this.getConnectionSpecification().getLanguage()));	 
					try {
						java.util.Date date = df.parse(literal);
						date.setTime(date.getTime() + 60 * 60 * 1000);
						return date;
                    } catch (Exception e2) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Date date;
                        try {
                            date = sdf.parse(literal);
                            date.setTime(date.getTime() + 60 * 60 * 1000);
                            return date;
                        } catch (java.text.ParseException e1) {
                            return null;
                        }
                    }
				}	
	   	}
	}
    
    public String formatKey(IProcessorVariable bicsVariable, String key) {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.formatKey(bicsVariable, key)",
                                   bicsVariable.getTechnicalName(),
                                   key);
        String retVal;

        try {
            // Variables that are not characteristic member variables keep the key unchanged.
            if (!(bicsVariable instanceof ICharacteristicMemberVariable)) {
                retVal = key;
            } else {
                ICharacteristicMemberVariable      memberVariable = (ICharacteristicMemberVariable) bicsVariable;
                ICharacteristic                    characteristic = memberVariable.getCharacteristic();

                // When Helpers.isHNV holds and the characteristic has no hierarchy assigned, the
                // key is kept without a member lookup.
                if (Helpers.isHNV(bicsVariable) && !characteristic.isHierarchyAssigned()) {
                    retVal = key;
                    DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from original key.2)", key, retVal);
                } else {
                    IInfoObjectMember member = BICSHelpers.getFirstMemberByUniqueName(this, characteristic, key);

                    // Literal members, and members without an input string, fall through to their
                    // text.
                    if ((member != null) && !(member instanceof ILiteralMember) && member.hasInputStringForSelection()) {
                        retVal = member.getInputStringForSelection();
                        // An input string containing "+#" is discarded in favour of the original
                        // key.
                        if (retVal.contains("+#")) {
                            retVal = key;
                        }
                        DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from getInputStringForSelection)", key,
                                       retVal);
                    } else if (member != null) {
                        retVal = member.getText();
                        DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from getText ??)", key, retVal);
                    } else {
                        retVal = key;
                        DevTrace.Debug("[Sl.Parameter]BICSClientImpl.formatKey(...) key = %s formatedKey = %s (from original key.1)", key,
                                       retVal);
                    }
                }
            }
        } finally {
            // The statistic scope is closed even when the member lookup throws.
            getScopeManager().closeScope(scope);
        }
        return retVal;
    }


}
