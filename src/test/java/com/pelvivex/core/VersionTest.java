/*
 * Checks that Version.main prints exactly four lines (notice, product name, version, build date)
 * and that the getters return the same version and build date. System.out is swapped for a buffer
 * and restored in finally, even if main throws.
 */
package com.pelvivex.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {

	@Test
	public void printsAndReturnsTheVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Version.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The optional carriage return lets the split work with either line-ending convention.
		String[] lines = printed.toString().split("\\r?\\n");
		assertEquals(4, lines.length);
		assertEquals("Copyright (c) 2013, Example Corp., Springfield, 00000 USA.  All Rights Reserved.", lines[0]);
		assertEquals("Example Forecast Analyst Workbench SC Classes", lines[1]);
		assertEquals("   Version:    5.1.0.0", lines[2]);
		assertEquals("   Build Date: 20130416.2252", lines[3]);
		assertEquals("5.1.0.0", Version.getVersion());
		assertEquals("20130416.2252", Version.getBuildDate());
	}
}
