/*
 * Serializable record for one level of a dimension, identified by dimensionId plus levelId, with a
 * display name and an integer leaf indicator. Every accessor reads or writes its field directly.
 */
package com.ralnoro.sc.core.entity;

import java.io.Serializable;

public class Level implements Serializable {
	private int dimensionId;
	private int levelId;
	private  String name;
	private int leafIndecator;
	
	public int getDimensionId() {
		return dimensionId;
	}
	public int getLevelId() {
		return levelId;
	}
	public String getName() {
		return name;
	}
	public int getLeafIndecator() {
		return leafIndecator;
	}
	public void setDimensionId(int dimensionId) {
		this.dimensionId = dimensionId;
	}
	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setLeafIndecator(int leafIndecator) {
		this.leafIndecator = leafIndecator;
	}

}
