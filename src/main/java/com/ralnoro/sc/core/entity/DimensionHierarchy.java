/*
 * Serializable record for one node of a dimension's tree, as returned by the hierarchy queries in
 * the dimension service. A node is keyed by dimensionId and nodeId, points up through parentNodeId
 * and sits at levelId. The remaining fields hold two integer indicators, a child id, a new-product
 * indicator and a sales introduction timestamp. Every accessor reads or writes its field directly,
 * with no validation.
 */
package com.ralnoro.sc.core.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class DimensionHierarchy implements Serializable {
	private static final long serialVersionUID = -7274435131938751697L;
	private int dimensionId;
	private int nodeId;
	private String nodeName;
	/**
	 * Links this node to its parent's nodeId. The service's children and leaf lookups filter on
	 * this field by the property name parentNodeId.
	 */
	private int parentNodeId;
	private int levelId;
	private int nodeAttributeInd;
	private int commonAttributeInd;


	private int childId;
	
	private int newProductIndecator;
	private Timestamp salesIntroductionDate;
	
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
	public String getNodeName() {
		return nodeName;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public int getParentNodeId() {
		return parentNodeId;
	}
	public void setParentNodeId(int parentNodeId) {
		this.parentNodeId = parentNodeId;
	}
	public int getLevelId() {
		return levelId;
	}
	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}
	public int getNodeAttributeInd() {
		return nodeAttributeInd;
	}
	public void setNodeAttributeInd(int nodeAttributeInd) {
		this.nodeAttributeInd = nodeAttributeInd;
	}
	public int getCommonAttributeInd() {
		return commonAttributeInd;
	}
	public void setCommonAttributeInd(int commonAttributeInd) {
		this.commonAttributeInd = commonAttributeInd;
	}
	public final int getChildId() {
		return childId;
	}
	public final void setChildId(int childId) {
		this.childId = childId;
	}
	public final int getNewProductIndecator() {
		return newProductIndecator;
	}
	public final void setNewProductIndecator(int newProductIndecator) {
		this.newProductIndecator = newProductIndecator;
	}
	
	public final Timestamp getSalesIntroductionDate() {
		return salesIntroductionDate;
	}
	
	public final void setSalesIntroductionDate(Timestamp salesIntroductionDate) {
		this.salesIntroductionDate = salesIntroductionDate;
	}

	/**
	 * Leaves out childId, newProductIndecator and salesIntroductionDate, so log lines built from
	 * it show only the tree position and the two attribute indicators.
	 */
	public String toString() {
		return "DimensionHierarchy> dimensionId:" + dimensionId + " ,nodeId: "
				+ nodeId + " ,nodeName: " + nodeName + " ,parentNodeId:"
				+ parentNodeId + " ,level id:" + levelId + " ,nodeAttributeInd: "
				+ nodeAttributeInd + " ,commonAttributeInd: "
				+ commonAttributeInd;
	}
}
