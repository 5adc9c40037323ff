package com.branovik.base.manager;

import com.baomidou.mybatisplus.extension.service.IService;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;

import java.io.Serializable;
import java.util.List;

/**
 * Service base of the module managers, on MyBatis-Plus's IService.
 */
public interface BaseManager<T> extends IService<T> {

	T get(Serializable id);

	void create(T entity);

	/**
	 * One page of the rows matching the filter; without a pageBean all rows on one page.
	 */
	PageList<T> query(QueryFilter<T> queryFilter);

	List<T> queryNoPage(QueryFilter<T> queryFilter);

	List<T> getAll();
}
