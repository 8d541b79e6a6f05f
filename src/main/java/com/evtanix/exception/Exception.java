/*
 * Deprecated checked exception with an optional message. Code that imports it uses this type under
 * the name Exception.
 */
package com.evtanix.exception;

/**
 * 
 * 功能说明:自定义异常类.
 *
 */
@Deprecated
public class Exception extends java.lang.Exception {


	public Exception(String msg) {
		super(msg);
	}

	public Exception() {
	}

	private static final long serialVersionUID = 1L;

}
