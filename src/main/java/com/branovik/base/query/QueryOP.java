package com.branovik.base.query;

/**
 * How a QueryField compares its column with its value.
 */
public enum QueryOP {
	EQUAL, IN,
	/** The column is NULL or the empty string; the value is ignored. */
	EMPTY
}
