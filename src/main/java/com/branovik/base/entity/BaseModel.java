package com.branovik.base.entity;

import java.io.Serializable;

/**
 * Base of the module entities; each names its primary key value.
 */
public abstract class BaseModel<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected abstract Serializable pkVal();
}
