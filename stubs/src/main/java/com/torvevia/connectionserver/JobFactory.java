// Stand-in for the connection server client (outside library): JobFactory.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

public interface JobFactory {
    Job CreateJob(String connectString, String networkLayer, String dataBase, JobPropertySet properties) throws CSException;
    Job CreateJob(String connectString, String networkLayer, String dataBase) throws CSException;
}
