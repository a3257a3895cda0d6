package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.sap.sl.member.Member;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.impl.ColumnDescriptorImpl;

import java.util.HashMap;
import java.util.Map;

public abstract class DataColumnImpl extends ColumnDescriptorImpl implements DataColumn
{
   private static final long                serialVersionUID = -2316071362577856187L;
   private DataTable                        dataTable;
   private boolean                          image            = false;
   private Map<String, String>              customProperties;
   private Map<String, Member>              memberByUniqueNameMap;

   protected DataColumnImpl()
   {
   }

   /**
    * Used by subclasses to specify the attributes that are stored in this common width class.
    * 
    * @param dataTable
    *           The data table that will contain this column
    * @param id
    *           The unique column id in the data table
    * @param name
    *           The column name
    * @param index
    *           The column index in the collection of columns of the specified data table
    * @param objectIdentifier
    *           the object id of this column
    * @param dataType
    *           the data type of the column
    */
   public DataColumnImpl(DataTable dataTable, String id, String name, int index, String objectIdentifier,
      Class< ? > dataType)
   {
      // A negative index means "append": the superclass gets the table's current column count as
      // the position, so a table with 3 columns places the new column at 3. The raw index,
      // negative or not, is still what addColumn receives.
      super(name, id, objectIdentifier, dataType, index < 0 ? dataTable.getColumnsCount() : index);
      this.dataTable = dataTable;
      // Only a DataTableImpl table registers the column here. With any other DataTable the column
      // points to the table, but the table does not list it.
      if (dataTable instanceof DataTableImpl)
      {
         ( (DataTableImpl) dataTable ).addColumn(index, this);
      }
   }

   /**
    * this constructor is used to create column with specified resultValueType.
    * 
    * @param dataTable
    * @param id
    * @param name
    * @param index
    * @param objectIdentifier
    * @param dataType
    * @param resultValueType
    */
   public DataColumnImpl(DataTable dataTable, String id, String name, int index, String objectIdentifier,
      Class< ? > dataType, ResultValueType resultValueType)
   {
      // Same index rule and registration as the other constructor; only the result value type
      // differs.
      super(name, id, objectIdentifier, dataType, index < 0 ? dataTable.getColumnsCount() : index, resultValueType);
      this.dataTable = dataTable;
      if (dataTable instanceof DataTableImpl)
      {
         ( (DataTableImpl) dataTable ).addColumn(index, this);
      }
   }

   @Override
   public DataTable getDataTable()
   {
      return dataTable;
   }

   public void dispose()
   {

   }

   /*
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object object)
   {
      if (this == object)
      {
         return true;
      }

      if (object instanceof DataColumnImpl)
      {
         DataColumnImpl column = (DataColumnImpl) object;
         // Equality uses only data type and name. Id, index and owning table are ignored, so
         // same-named columns of one type in different tables are equal.
         return (getDataType().equals(column.getDataType())) && (getName().equals(column.getName()));
      }

      return false;
   }

   @Override
   public boolean isImage()
   {
      return this.image;
   }

   public void setImage(boolean image)
   {
      this.image = image;
   }

   protected abstract String getFormattedValue(int rowIndex);

   protected abstract void setFormattedValue(int rowIndex, String formatedValue);

   @Override
   public Map<String, String> getCustomProperties()
   {
      // Created on first access, and the same map is returned afterwards, so callers edit the
      // column's properties in place.
      if (customProperties == null)
      {
         customProperties = new HashMap<String, String>();
      }

      return customProperties;
   }

   public final synchronized void addMemberToCacheByUniqueName(Member member)
   {
      if (memberByUniqueNameMap == null)
      {
         memberByUniqueNameMap = new HashMap<String, Member>();
      }

      // The cache key must be the same key field value that the scan in getMemberByUniqueName
      // compares. A second member with the same key replaces the first.
      String memberUniqueName = member.getKeyField().getValue_2();
      memberByUniqueNameMap.put(memberUniqueName, member);
   }

   public final synchronized Member getMemberByUniqueName(String memberUniqueName)
   {
      Member member = null;
      // Once any member has been cached, lookups use only the cache and never fall back to
      // scanning the column values.
      if (memberByUniqueNameMap == null)
      {
         // no cache yet: scan the column values
         int rowCount = dataTable.getRowCount();
         for (int rowIndex = 0; rowIndex < rowCount; rowIndex++)
         {
            // The scan assumes every value in this column is a MemberImpl or null, and returns the
            // first row whose key matches.
            MemberImpl currentMember = (MemberImpl) getValue(rowIndex);
            if ((currentMember != null) && (memberUniqueName.equals(currentMember.getKeyField().getValue_2())))
            {
               member = currentMember;
               break;
            }
         }
      }
      else
      {
         member = memberByUniqueNameMap.get(memberUniqueName);
      }
      return member;
   }
}
