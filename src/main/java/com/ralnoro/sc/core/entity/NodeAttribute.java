/*
 * Serializable record for one attribute attached to a node at a level of a dimension, as selected
 * by the attribute service. Besides ids, name, data type, unit code and selection flag, it stores
 * its allowed values as one comma-separated string. getAttributeValuesAsList splits that string
 * into a list on demand. commonAttributeInd is the field the service filters on to separate common
 * attributes from node-specific ones.
 */
package com.ralnoro.sc.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NodeAttribute implements Serializable {

	private static final long serialVersionUID = 3884855173565476580L;
	private int dimensionId;
	private int nodeId;
	private int levelId;
	private int attributeId;
	private String attributeName;
	/**
	 * Raw comma-separated value string, kept as stored and only split when a list is asked for.
	 */
	private String attributeValues;

	private int attributeDataType;
	private String attributeUOMCD;
	private int selectionInd;
	private int commonAttributeInd;
	
	public int getDimensionId() {
		return dimensionId;
	}
	public void setDimensionId(int dimensionId) {
		this.dimensionId = dimensionId;
	}
	public int getNodeId() {
		return nodeId;
	}
	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}
	public int getLevelId() {
		return levelId;
	}
	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}
	public int getAttributeId() {
		return attributeId;
	}
	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeValues() {
		return attributeValues;
	}
	public void setAttributeValues(String attributeValues) {
		this.attributeValues = attributeValues;
	}
	public int getAttributeDataType() {
		return attributeDataType;
	}
	public void setAttributeDataType(int attributeDataType) {
		this.attributeDataType = attributeDataType;
	}
	public String getAttributeUOMCD() {
		return attributeUOMCD;
	}
	public void setAttributeUOMCD(String attributeUOMCD) {
		this.attributeUOMCD = attributeUOMCD;
	}
	public int getSelectionInd() {
		return selectionInd;
	}
	public void setSelectionInd(int selectionInd) {
		this.selectionInd = selectionInd;
	}
	public int getCommonAttributeInd() {
		return commonAttributeInd;
	}
	public void setCommonAttributeInd(int commonAttributeInd) {
		this.commonAttributeInd = commonAttributeInd;
	}
	
	/**
	 * Splits attributeValues on commas with StringTokenizer, which skips empty tokens and keeps
	 * surrounding spaces: "a,,b, c" yields [a, b, " c"], and an empty string yields an empty list.
	 * A new list is built on every call. attributeValues must be non-null here, since
	 * StringTokenizer throws NullPointerException for a null string.
	 */
	public List<String> getAttributeValuesAsList() {
		List<String> values = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(attributeValues, ",");
		while (st.hasMoreTokens())
		{
		   values.add(st.nextToken());
		}
		return values;
	}
		
	public String toString(){
		return "Dimension id: " + dimensionId + " ,Node Id:" + nodeId + " ,Attribute id :"  + attributeId 
								+ " ,name: " + attributeName + " ,attributeValues: " + attributeValues;
	}
}
