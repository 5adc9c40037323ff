/*
 * Null-safe collection check: true only for a non-null collection that has elements.
 */
package com.branovik.base.util;

import java.util.Collection;

public final class BeanUtils {

	private BeanUtils() {
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return collection != null && !collection.isEmpty();
	}
}
