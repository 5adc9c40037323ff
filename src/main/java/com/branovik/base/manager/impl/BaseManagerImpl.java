/*
 * Generic manager on MyBatis-Plus's ServiceImpl. get, create and getAll pass straight to getById,
 * save and list. query and queryNoPage first turn a QueryFilter into a QueryWrapper through
 * toWrapper, then list or page it, and query wraps the outcome in a PageList. Every column name
 * passes checkColumn before it reaches SQL.
 */
package com.branovik.base.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.BaseManager;
import com.branovik.base.query.Direction;
import com.branovik.base.query.FieldSort;
import com.branovik.base.query.PageBean;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

	@Override
	public T get(Serializable id) {
		return getById(id);
	}

	@Override
	public void create(T entity) {
		save(entity);
	}

	@Override
	public PageList<T> query(QueryFilter<T> queryFilter) {
		QueryWrapper<T> wrapper = toWrapper(queryFilter);
		PageBean pageBean = queryFilter.getPageBean();
		// With no pageBean, all matching rows come back as one page: 5 rows give total 5, page 1,
		// pageSize 5.
		if (pageBean == null) {
			List<T> rows = list(wrapper);
			return new PageList<>(rows, rows.size(), 1, rows.size());
		}
		// Page numbers count from 1, as in PageBean. Page 2 of size 2 over 3 matching rows returns
		// 1 record, and the total of 3 comes from the pagination interceptor's count query.
		IPage<T> page = page(new Page<>(pageBean.getPage(), pageBean.getPageSize()), wrapper);
		return new PageList<>(page.getRecords(), page.getTotal(), pageBean.getPage(), pageBean.getPageSize());
	}

	@Override
	public List<T> queryNoPage(QueryFilter<T> queryFilter) {
		return list(toWrapper(queryFilter));
	}

	@Override
	public List<T> getAll() {
		return list();
	}

	/**
	 * Values go in as SQL parameters; column names are written into the SQL, so only plain names
	 * pass.
	 */
	private QueryWrapper<T> toWrapper(QueryFilter<T> queryFilter) {
		QueryWrapper<T> wrapper = new QueryWrapper<>();
		for (QueryField field : queryFilter.getQuerys()) {
			String column = checkColumn(field.getProperty());
			// The value is cast to a Collection. A JSON array such as [2,3] arrives as a list; a
			// single value makes the cast throw ClassCastException.
			if (field.getOperation() == QueryOP.IN) {
				wrapper.in(column, (Collection<?>) field.getValue());
			} else if (field.getOperation() == QueryOP.EMPTY) {
				// Wrapping the test in and(..) keeps the OR inside parentheses, as AND (col IS
				// NULL OR col = ''), so it does not loosen the other conditions.
				wrapper.and(w -> w.isNull(column).or().eq(column, ""));
			} else {
				wrapper.eq(column, field.getValue());
			}
		}
		for (FieldSort sort : queryFilter.getSorter()) {
			// Sorts are applied in list order. isAsc is true for ASC and also for a null
			// direction, so only DESC sorts descending.
			wrapper.orderBy(true, sort.getDirection() != Direction.DESC, checkColumn(sort.getProperty()));
		}
		return wrapper;
	}

	private static String checkColumn(String column) {
		// \w+ lets only letters, digits and underscore through: "NAME_" passes, while "a.b", "x
		// desc" or a null property throw BaseException.
		if (column == null || !column.matches("\\w+")) {
			throw new BaseException("非法的查询字段: " + column);
		}
		return column;
	}
}
