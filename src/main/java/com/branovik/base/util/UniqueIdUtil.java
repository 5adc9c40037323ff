package com.branovik.base.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

public final class UniqueIdUtil {

	private UniqueIdUtil() {
	}

	/**
	 * A new unique id as text, from MyBatis-Plus's id generator.
	 */
	public static String getSuid() {
		return IdWorker.getIdStr();
	}
}
