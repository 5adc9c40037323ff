package com.branovik.base.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions, sorting and paging of a list query; no pageBean means every row on one page.
 * Request body: {"pageBean":{"page":1,"pageSize":10},"querys":[..],"sorter":[..]}.
 */
public class QueryFilter<T> {

	private PageBean pageBean;
	private List<QueryField> querys = new ArrayList<>();
	private List<FieldSort> sorter = new ArrayList<>();

	public static <T> QueryFilter<T> build() {
		return new QueryFilter<>();
	}

	public QueryFilter<T> withQuery(QueryField queryField) {
		querys.add(queryField);
		return this;
	}

	public QueryFilter<T> withPage(PageBean pageBean) {
		this.pageBean = pageBean;
		return this;
	}

	public QueryFilter<T> withSorter(FieldSort fieldSort) {
		sorter.add(fieldSort);
		return this;
	}

	public PageBean getPageBean() {
		return pageBean;
	}

	public List<QueryField> getQuerys() {
		return querys;
	}

	public List<FieldSort> getSorter() {
		return sorter;
	}
}
