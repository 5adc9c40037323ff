package com.branovik.base.conf;

import com.branovik.base.annotation.ApiGroup;

import java.util.Arrays;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * Base for module Swagger configurations: one Docket per group, holding the controllers whose
 * {@link ApiGroup} lists that group.
 */
public class SwaggerConfigHelper {

	protected Docket buildProductApi(String title, String groupName) {
		return new Docket(DocumentationType.SWAGGER_2)
				.groupName(groupName)
				.apiInfo(new ApiInfoBuilder().title(title).build())
				.select()
				.apis(handler -> {
					ApiGroup apiGroup = handler.declaringClass().getAnnotation(ApiGroup.class);
					return apiGroup != null && Arrays.asList(apiGroup.group()).contains(groupName);
				})
				.paths(PathSelectors.any())
				.build();
	}
}
