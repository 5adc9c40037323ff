package com.branovik.base.model;

/**
 * Reply of the module endpoints: {"state":true,"message":..,"value":..}.
 */
public class CommonResult<T> {

	private boolean state;
	private String message;
	private T value;

	/**
	 * Raw, so that a chained value(..) or message(..) fits any declared CommonResult type.
	 */
	@SuppressWarnings("rawtypes")
	public static CommonResult ok() {
		CommonResult result = new CommonResult();
		result.state = true;
		return result;
	}

	public static <T> CommonResult<T> success(T value) {
		CommonResult<T> result = new CommonResult<>();
		result.state = true;
		result.value = value;
		return result;
	}

	public CommonResult<T> value(T value) {
		this.value = value;
		return this;
	}

	public CommonResult<T> message(String message) {
		this.message = message;
		return this;
	}

	public boolean getState() {
		return state;
	}

	public String getMessage() {
		return message;
	}

	public T getValue() {
		return value;
	}
}
