/*
 * Sort order of a FieldSort; BaseManagerImpl sorts descending only for DESC.
 */
package com.branovik.base.query;

public enum Direction {
	ASC, DESC
}
