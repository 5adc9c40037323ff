/*
 * The requested page, counted from 1, and its size; the defaults are page 1 of 10 rows.
 */
package com.branovik.base.query;

/**
 * The page asked for, counted from 1.
 */
public class PageBean {

	private int page = 1;
	private int pageSize = 10;

	PageBean() {
	}

	public PageBean(int page, int pageSize) {
		this.page = page;
		this.pageSize = pageSize;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}
}
