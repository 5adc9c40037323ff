/*
 * Boots the OA service as a Spring Boot application with Druid's auto-configured data source
 * excluded. It registers MyBatis mappers from any dao package under com.branovik, scans components
 * under com.branovik.* except those rejected by CustomTypeFilter, and enables Feign clients in the
 * same packages.
 */
package com.branovik.oa;

import com.alibaba.druid.spring.boot.autoconfigure.DruidDataSourceAutoConfigure;
import com.branovik.base.typefilter.CustomTypeFilter;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * Spring-boot 启动类
 *
 */
@SpringBootApplication(exclude = {DruidDataSourceAutoConfigure.class})
@Configuration
@MapperScan(basePackages = "com.branovik.**.dao")
@ComponentScan(basePackages = {"com.branovik.*"}, excludeFilters = @ComponentScan.Filter(
        type = FilterType.CUSTOM,
classes = CustomTypeFilter.class))
@EnableFeignClients(basePackages = {"com.branovik.*"})
public class Application {
	
	public static void main(String[] args) {
		// Hands the command-line arguments to Spring Boot, which builds the context from this
		// class's annotations.
		SpringApplication.run(Application.class, args);
	}
}
