/*
 * Sets up two MyBatis-Plus beans. The first is an interceptor chain with the pagination inner
 * interceptor, which the page(..) calls in BaseManagerImpl need for their limited query and total
 * count. The second is a meta-object handler that fills createTime when a row is inserted.
 */
package com.branovik.base.conf;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus: paging (the database type is taken from the connection) and the insert fill of
 * createTime.
 */
@Configuration
public class MybatisPlusConfig {

	@Bean
	public MybatisPlusInterceptor mybatisPlusInterceptor() {
		MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
		interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
		return interceptor;
	}

	@Bean
	public MetaObjectHandler createTimeFillHandler() {
		return new MetaObjectHandler() {
			@Override
			public void insertFill(MetaObject metaObject) {
				// strictInsertFill sets createTime only when the entity has a LocalDateTime field
				// of that name and it is still null, so a value the caller already set is kept.
				strictInsertFill(metaObject, "createTime", LocalDateTime.class, LocalDateTime.now());
			}

			@Override
			public void updateFill(MetaObject metaObject) {
			}
		};
	}
}
