package com.branovik.oa.constant;

/**
 * 文号信息表常量
 */
public class OaWhxxEnum {

	/**
	 * 文号状态
	 */
	public enum Whzt {
		/**
		 * 闲置: a released number that may be handed out again
		 */
		XZ("XZ", "闲置"),
		/**
		 * 占用: a number in use
		 */
		ZY("ZY", "占用");

		private final String value;
		private final String desc;

		Whzt(String value, String desc) {
			this.value = value;
			this.desc = desc;
		}

		public String getValue() {
			return value;
		}

		public String getDesc() {
			return desc;
		}
	}
}
