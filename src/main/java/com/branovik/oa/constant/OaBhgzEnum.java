/*
 * Constants for the numbering-rule table: the periods after which a sequence number resets, each
 * with the text value stored for it.
 */
package com.branovik.oa.constant;

/**
 * 编号规则表常量
 */
public class OaBhgzEnum {

	/**
	 * 自动重置序列号类型
	 */
	public enum Zdczlx {
		NONE("none"), YEAR("year"), MONTH("month"), DAY("day");

		private final String value;

		Zdczlx(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
