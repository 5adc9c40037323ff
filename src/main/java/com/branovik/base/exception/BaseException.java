package com.branovik.base.exception;

/**
 * Business error whose message is meant for the caller.
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}
}
