/*
 * Plain data holder for one dimension: an integer id, a display name, and two integer flags for
 * specs and hierarchy. Each field is read and written only through its getter and setter, with no
 * checks.
 */
package com.ralnoro.sc.core.entity;

public class Dimension {
	private int id;
	private String displayName;
	private int specsDefined;
	private int hierarchyDefined;

	public int getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getSpecsDefined() {
		return specsDefined;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setSpecsDefined(int specsDefined) {
		this.specsDefined = specsDefined;
	}

	public int getHierarchyDefined() {
		return hierarchyDefined;
	}

	public void setHierarchyDefined(int hierarchyDefined) {
		this.hierarchyDefined = hierarchyDefined;
	}

}
