package com.branovik.base.query;

import java.util.List;

/**
 * One page of rows and the total number of rows that match.
 */
public class PageList<T> {

	private final List<T> rows;
	private final long total;
	private final int page;
	private final int pageSize;

	public PageList(List<T> rows, long total, int page, int pageSize) {
		this.rows = rows;
		this.total = total;
		this.page = page;
		this.pageSize = pageSize;
	}

	public List<T> getRows() {
		return rows;
	}

	public long getTotal() {
		return total;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}
}
