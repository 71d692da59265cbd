/*
 * Checked exception for the core services; each constructor forwards its message and cause to
 * Exception. The dimension service throws it with neither when a single-row lookup finds nothing.
 */
package com.ralnoro.sc.core.exception;

import java.io.Serializable;

public class MfgScCoreException extends Exception implements Serializable {
	private static final long serialVersionUID = -740108569140543740L;

	public MfgScCoreException() {
		super();
	}

	public MfgScCoreException(String msg){
		super(msg);
	}
	
	public MfgScCoreException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MfgScCoreException(Throwable cause) {
		super(cause);
	}

}
