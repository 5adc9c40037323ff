package com.branovik.base.query;

/**
 * How a QueryField compares its column with its value.
 */
public enum QueryOP {
	EQUAL, IN
}
