/*
 * Holds a repository-proxy file that carries only a CUID and a byte blob, both set through setCuid
 * and setBlob. getDataStream reads the blob back as a stream, while every other getter returns a
 * fixed 0 or null and every other setter drops its argument, so only those two values round-trip.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.serialization.MapStringString;
import com.bo.repo_proxy.serialization.ObjectRights;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;

final class DSLSetsImpl implements DSLSets {

	/**
	 * Returned by getCuid; stays null until setCuid is called.
	 */
	private String cuid;
	/**
	 * Kept by reference as passed to setBlob, and getBlob returns that same array, so changes made
	 * by either side are seen by the other.
	 */
	private byte[] blob; 
	
	/**
	 * Protected on a final class, so only code in this package can create instances.
	 */
	protected DSLSetsImpl() {}

	public int getAccessLevel() {
		return 0;
	}

	
	public byte[] getBlob() {
		return blob;
	}

	public String getBusinessName() {
		return null;
	}

	
	public MapStringString getContentIds(){
		return null;
	}

	
	public String getCuid() {
		return cuid;
	}

	public String getDataDigest() {
		return null;
	}

	/**
	 * Builds a new ByteArrayInputStream on each call, so every caller reads from the first byte;
	 * with no blob set, callers get null rather than an empty stream.
	 */
	public InputStream getDataStream() {
		return blob == null ? null : new ByteArrayInputStream(blob);
	}

	public int getId() {
		return 0;
	}

	public String getLastSubmitter() {
		return null;
	}

	public Date getLastUpdateTime() {
		return null;
	}

	public String getName() {
		return null;
	}

	
	public MapStringString getParameterSet() {
		return null;
	}
	public int getParentId() {
		return 0;
	}

	public int[] getParentIds() {
		return null;
	}

	public String getPath() {
		return null;
	}

	
	public ObjectRights getRights() {
		return null;
	}

	public String getUniqueName() {
		return null;
	}

	public int getVersion() {
		return 0;
	}


	/**
	 * Like every setter here except setCuid and setBlob, this keeps nothing, so the matching
	 * getter still returns its fixed result.
	 */
	public void setAccessLevel(int accessLevel) {
	}

	public void setBlob(byte[] blob) {
		this.blob = blob;
	}

	public void setBusinessName(String businessName) {
	}


	public void setContentIds(HashMap contentIds) {
	}

	public void setCreationTime(int creationTime) {
	}

	public void setCuid(String c) {
		cuid = c;
	}

	public void setDataDigest(String dataDigest) {
	}


	public void setDescription(String s) {
	}

	public void setId(int id) {
	}

	public void setKind(String kind) {
	}

	public void setLastSubmitter(String lastSubmitter) {
	}

	public void setLastUpdateTime(int lastUpdateTime) {
	}

	public void setName(String name) {
	}

	public void setOwner(String owner) {
	}

	public void setParameterSet(HashMap parameterSet) {
	}

	public void setParentId(int parentId) {
	}

	public void setParentIds(int[] parentIds) {
	}

	public void setPath(String path) {
	}

	public void setRights(ObjectRights rights) {
	}

	public void setSpecificKind(String specificKind) {
	}

	public void setType(int type) {
	}

	public void setUniqueName(String uniqueName) {
	}

	public void setVersion(int version) {
	}

	public int type() {
		return 0;
	}

	public int[] getConnectionIds() {
		return null;
	}

	public void setConnectionIds(int[] connectionIds) {		
	}
}
