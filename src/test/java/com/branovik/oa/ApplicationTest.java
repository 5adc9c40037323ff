/*
 * Boots the whole application with the test profile. It then reads the springfox Swagger document
 * of the group_oa Docket to check that endpoints of the four oa controllers are published there.
 */
package com.branovik.oa;

import static org.hamcrest.Matchers.hasKey;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class ApplicationTest {

	@Autowired
	private MockMvc mvc;

	@Test
	void swaggerGroupListsTheFourOaControllers() throws Exception {
		// SwaggerConfigHelper's filter lets a path into a group only if its controller's ApiGroup
		// lists that group, so a controller without the annotation would lose its paths here. The
		// remove key shows that BaseController's inherited endpoints are listed as well.
		mvc.perform(get("/v2/api-docs").param("group", "group_oa"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.paths", hasKey("/oa/oaBhgz/v1/listJson")))
				.andExpect(jsonPath("$.paths", hasKey("/oa/oaWhxx/v1/getSeqCode")))
				.andExpect(jsonPath("$.paths", hasKey("/oa/oaSeqInfo/v1/listTreeAll")))
				.andExpect(jsonPath("$.paths", hasKey("/oa/oaSeqInfoItem/v1/getFirstList")))
				.andExpect(jsonPath("$.paths", hasKey("/oa/oaSeqInfo/v1/remove")));
	}
}
