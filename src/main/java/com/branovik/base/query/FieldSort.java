/*
 * One ORDER BY entry of a QueryFilter. Its direction defaults to ASC, and its property must be a
 * plain column name.
 */
package com.branovik.base.query;

/**
 * Sort on a column name.
 */
public class FieldSort {

	private String property;
	private Direction direction = Direction.ASC;

	FieldSort() {
	}

	public FieldSort(String property, Direction direction) {
		this.property = property;
		this.direction = direction;
	}

	public String getProperty() {
		return property;
	}

	public Direction getDirection() {
		return direction;
	}
}
