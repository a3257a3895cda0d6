/*
 * Represents a Sets metadata file stored through the repository proxy, and provides static helpers
 * that find such files and read which universes they reference. retrieveSetsItemList queries every
 * item whose kind and specific kind match the sets constants. filterUniverseSetsItemList keeps the
 * items whose SI_DSL_SETS_UNIVERSE property lists a given id. getSetsFile fetches one item by its
 * resource value, including blobs, and wraps its blob bytes in a SetsFileImpl. All three helpers
 * read universe ids through retrieveSetsUniverseIds, which unpacks the nested property map, while
 * each instance keeps its universe ids in a set seeded by its constructor.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.BlobRequest;
import com.bo.repo_proxy.serialization.ComparisonOperator;
import com.bo.repo_proxy.serialization.Criteria;
import com.bo.repo_proxy.serialization.CriteriaNode;
import com.bo.repo_proxy.serialization.Item;
import com.bo.repo_proxy.serialization.ItemBlob;
import com.bo.repo_proxy.serialization.ItemBlobList;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.ItemPropertyValue;
import com.bo.repo_proxy.serialization.LogicalOperator;
import com.bo.repo_proxy.serialization.MapStringSerializable;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the {@link SetsFile} interface using the {@link RepositoryProxyInterface}.
 *
 */
final class SetsFileImpl extends RepoProxyFileImpl implements SetsFile {

  /**
   * These property names and values are the two equality tests that select sets items in
   * retrieveSetsItemList.
   */
  private static final String SI_KIND = "SI_KIND";
  private static final String SI_SPECIFIC_KIND = "SI_SPECIFIC_KIND";
  private static final String SI_KIND_VALUE = "DSL.MetaDataFile";
  private static final String SI_SPECIFIC_KIND_VALUE = "DSL.Sets";
 

  /**
   * The constructor seeds this set with one id. getUniverseID returns the set itself, not a copy,
   * so a caller's changes show up here.
   */
  private final Set<Integer> universeIdSet = new HashSet<Integer>();
  
  public SetsFileImpl(int universeId, DSLFile dslFile, RepoProxyRepositoryImpl repoProxyRepositoryImpl) {
    super(dslFile, repoProxyRepositoryImpl);
    universeIdSet.add(universeId);
  }
  
  @Override
  public RepositoryFileType getType() {
    return RepositoryFileType.SETS;
  }

  @Override
  public UniverseFile getUniverseFile() {
    return null;
  }
  
  @Override
  public Set<Integer> getUniverseID() {
    return this.universeIdSet;
  }
  
  /**
   * Method to get the associated list of sets files.
   * @param repositoryProxy
   * @param logonToken
   * @return the item list matching the sets file.
   * @throws RepoAccessException
   */
  protected static ItemList<Item> retrieveSetsItemList(RepositoryProxyInterface repositoryProxy, 
      String logonToken) 
          throws RepoAccessException {
    
    // The same item type value is passed to the proxy here and in getSetsFile.
    final int itemType = 2;
    
    CriteriaNode rootCriteriaNode = new CriteriaNode();
    Criteria criteria = new Criteria(rootCriteriaNode);
    // Only the universe property is requested, and it is the one property retrieveSetsUniverseIds
    // reads.
    String[] properties = new String[] {"SI_DSL_SETS_UNIVERSE"};
    boolean withACL = false;
    CriteriaNode kindCriteriaNode = new CriteriaNode();
    kindCriteriaNode.setCriterion(SI_KIND, ComparisonOperator.EQUAL, new Object[] {SI_KIND_VALUE});
    CriteriaNode specificKindCriteriaNode = new CriteriaNode();
    specificKindCriteriaNode.setCriterion(SI_SPECIFIC_KIND, ComparisonOperator.EQUAL, new Object[] {SI_SPECIFIC_KIND_VALUE});
    rootCriteriaNode.addChildren(new CriteriaNode[] {kindCriteriaNode, specificKindCriteriaNode});
    // The root node has no criterion of its own and joins its two children with AND, so an item
    // matches only when SI_KIND is DSL.MetaDataFile and SI_SPECIFIC_KIND is DSL.Sets.
    rootCriteriaNode.setLogicalOperator(LogicalOperator.AND);
    ItemList<Item> itemList =  repositoryProxy.getItemList(logonToken, itemType, criteria, properties, false);
    return itemList;
  }
  
  /**
   * Method creating a list of sets associated with an universe file from a list of sets.
   * @param itemList
   * @param dslFileId
   * @return the list containing the set files matching the universe.
   */
  protected static List<Item> filterUniverseSetsItemList(ItemList<Item> itemList, 
      int dslFileId) {
    List<Item> universeSetsIdList = new ArrayList<Item>();
    
    // A null list gives an empty result rather than an error.
    if (itemList != null) {
      Iterator<Item> itemListIterator  = itemList.getIterator();
      while (itemListIterator.hasNext()) {
        Item item = itemListIterator.next();
        List<Integer> setsUniverseIds = retrieveSetsUniverseIds(item);
        
        // An item is added once for each id that matches. For example, ids [7, 7] with dslFileId 7
        // put the same item in the list twice.
        for (Integer setsUniverseId : setsUniverseIds) {
          if (setsUniverseId.intValue() == dslFileId) {
            universeSetsIdList.add(item);
          }
        }
      }
    }
    
    return universeSetsIdList;
  }

  /**
   * Method creating a sets file with the sets file matching the cuid and taking the universe file information.
   * @param repositoryProxy
   * @param logonToken
   * @param setsResourceId
   * @param repoProxyRepositoryImpl
   * @return the sets file. 
   * @throws RepoAccessException
   */
  protected static SetsFile getSetsFile(RepositoryProxyInterface repositoryProxy, 
      String logonToken,
      ResourceID setsResourceId,
      RepoProxyRepositoryImpl repoProxyRepositoryImpl) 
          throws RepoAccessException {
    
    final int itemType = 2;
    final String[] properties = new String[] {"SI_DSL_SETS_UNIVERSE"};
    final boolean withACL = false;
    
    String cuid = setsResourceId.value();
    ObjectIdentifier objectIdentifier = new ObjectIdentifier(cuid);
    BlobRequest blobRequest = new BlobRequest(true);
    // BlobRequest(true) asks for the item's blobs, which are read below through item.blobList.
    Item item = repositoryProxy.getItem(logonToken, objectIdentifier, itemType, properties, blobRequest, withACL);
    List<Integer> setsUniverseIds = retrieveSetsUniverseIds(item);
    SetsFile setsFile = null;
    
    // If the item lists no universe ids, no file is built and null is returned.
    if (setsUniverseIds.size() > 0) {
      // Only the first id is used, and its position depends on the iteration order of the property
      // map's values.
      ObjectIdentifier universeObjectIdentifier = new ObjectIdentifier(setsUniverseIds.get(0).intValue());
      DSLUniverse repoProxyUniverse = repositoryProxy.getDSLUniverse(logonToken, universeObjectIdentifier, false);
      DSLSets dslSets = new DSLSetsImpl();
      dslSets.setCuid(cuid);
      ItemBlobList itemBlobList = item.blobList;
      Iterator<ItemBlob> itemBlobIterator = itemBlobList.getIterator();
      
      // Only one sets file blob is expected.
      while (itemBlobIterator.hasNext()) {
        ItemBlob itemBlob = itemBlobIterator.next();
        // Each blob overwrites the one before it, so if there are several, the last one is kept.
        dslSets.setBlob(itemBlob.getBytes());
      }
      
      // The universe id stored in the file is the one reported by the fetched universe, not the
      // raw value read from the item.
      setsFile = new SetsFileImpl(repoProxyUniverse.getId(), dslSets, repoProxyRepositoryImpl);
    }
    
    return setsFile;
  }
  
  /**
   * Method to retrieve from a sets item the associated universe IDs.
   * @param item
   * @return the universe IDs referenced by the sets item.
   */
  private static List<Integer> retrieveSetsUniverseIds(Item item) {
    List<Integer> setsUniverseIds = new ArrayList<Integer>();
    // A missing property, or a value that is not an ItemPropertyValue, makes instanceof false and
    // returns an empty list.
    Object dslSetsUniverseProperty = item.properties.get("SI_DSL_SETS_UNIVERSE");
    
    if (dslSetsUniverseProperty instanceof ItemPropertyValue) {
      ItemPropertyValue dslSetsUniversePropertyValue = (ItemPropertyValue)dslSetsUniverseProperty;
              
      int dslSetsUniversePropertyType = dslSetsUniversePropertyValue.getType();
      // type 5 holds a map of property values
      if (dslSetsUniversePropertyType == 5) {
        MapStringSerializable dslSetsUniversePropertyBag = (MapStringSerializable)dslSetsUniversePropertyValue.getValue();
        // The map's keys are ignored, and ids are collected from its values in iteration order.
        Collection<ItemPropertyValue> universeIdCollection = dslSetsUniversePropertyBag.items.values();
        Iterator<ItemPropertyValue> universeIdIterator = universeIdCollection.iterator();
        
        while (universeIdIterator.hasNext()) {
          ItemPropertyValue universeIdPropertyValue = universeIdIterator.next();
          int universeIdType = universeIdPropertyValue.getType();
          
          // type 2 holds an integer value
          if (universeIdType == 2) {
            // Values of any other type are skipped without error.
            Integer universeIdInteger = (Integer)universeIdPropertyValue.getValue();
            setsUniverseIds.add(universeIdInteger);
          }
        }
      }
    }
    
    return setsUniverseIds;
  }
}
