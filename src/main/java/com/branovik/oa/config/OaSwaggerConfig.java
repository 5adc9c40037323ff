/*
 * Registers a Swagger Docket for the OA module, built by the inherited helper.
 */
package com.branovik.oa.config;

import com.branovik.base.conf.SwaggerConfigHelper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration
public class OaSwaggerConfig extends SwaggerConfigHelper {
	
	@Bean
    public Docket oaApi() {
        // group_oa is the same value the OA controllers pass to ApiGroup.
        return buildProductApi("OA模块接口","group_oa");
    }
}
