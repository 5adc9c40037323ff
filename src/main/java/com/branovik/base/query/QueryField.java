package com.branovik.base.query;

/**
 * One condition of a QueryFilter: a column name, a value and how they compare (EQUAL by default;
 * IN takes a collection).
 */
public class QueryField {

	private String property;
	private Object value;
	private QueryOP operation = QueryOP.EQUAL;

	QueryField() {
	}

	public QueryField(String property, Object value) {
		this.property = property;
		this.value = value;
	}

	public QueryField(String property, Object value, QueryOP operation) {
		this(property, value);
		this.operation = operation;
	}

	public String getProperty() {
		return property;
	}

	public Object getValue() {
		return value;
	}

	public QueryOP getOperation() {
		return operation;
	}
}
