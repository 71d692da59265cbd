package com.pelvivex.core;

public class Version {
	
	/**
	 * Package-private and not final, so any class in this package can reassign these and change
	 * what the getters return.
	 */
	static String version = "5.1.0.0";
	static String buildDate = "20130416.2252";

	public Version() {
	}
	
	/**
	 * Prints the banner and the two values above.
	 */
	public static void main  (String [] args) {
		System.out.println("Copyright (c) 2013, Example Corp., Springfield, 00000 USA.  All Rights Reserved.");
		System.out.println("Example Forecast Analyst Workbench SC Classes");
		System.out.println("   Version:    " + version);
		System.out.println("   Build Date: " + buildDate);
	}

	public static String getVersion () {
		return version;
	}
	
	public static String getBuildDate () {
		return buildDate;
	}
}
