/*
 * Drives the numbering-rule endpoints under /oa/oaBhgz/v1 through MockMvc. It covers save as both
 * insert and update, getDetail, listJson paging, filtering and sorting, and remove and removes.
 * The class is @Transactional, so each test's rows are rolled back afterwards. MockMvc runs the
 * controller in the same thread, so those calls join that transaction.
 */
package com.branovik.oa.controller;

import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.util.Map;

import net.minidev.json.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
@Transactional
class OaBhgzControllerTest {

	@Autowired
	private MockMvc mvc;

	private ResultActions postJson(String url, String body) throws Exception {
		return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Finds a rule's id through listJson itself, with a GZMC condition under the default EQUAL
	 * operation, and takes gzid from the first row. Names must therefore be unique within a test.
	 */
	private String idOf(String gzmc) throws Exception {
		String page = postJson("/oa/oaBhgz/v1/listJson",
				"{\"querys\":[{\"property\":\"GZMC\",\"value\":\"" + gzmc + "\"}]}")
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(page, "$.rows[0].gzid");
	}

	@Test
	void saveUpdatesAndStampsXgsjThenDetail() throws Exception {
		// A body without gzid is an insert and gets the add message; the detail below expects xgsj
		// to be absent after an insert.
		postJson("/oa/oaBhgz/v1/save", "{\"gzmc\":\"京政发\",\"gzbs\":\"京政发\",\"dqxh\":1,\"bc\":1}")
				.andExpect(jsonPath("$.message").value("添加编号规则表成功"));
		String id = idOf("京政发");
		mvc.perform(get("/oa/oaBhgz/v1/getDetail").param("id", id))
				.andExpect(jsonPath("$.value.gzbs").value("京政发"))
				.andExpect(jsonPath("$.value.xgsj").doesNotExist());

		// With gzid the same endpoint updates. The expectations after it show gzbs and bc changed
		// and xgsj now set.
		postJson("/oa/oaBhgz/v1/save", "{\"gzid\":\"" + id + "\",\"gzmc\":\"京政发\",\"gzbs\":\"京政\",\"bc\":2}")
				.andExpect(jsonPath("$.message").value("更新编号规则表成功"));
		String detail = mvc.perform(get("/oa/oaBhgz/v1/getDetail").param("id", id))
				.andExpect(jsonPath("$.value.gzbs").value("京政"))
				.andExpect(jsonPath("$.value.bc").value(2))
				.andExpect(jsonPath("$.value.xgsj", notNullValue()))
				.andReturn().getResponse().getContentAsString();
		// The rule as the detail shows it, times included, saves back unchanged.
		postJson("/oa/oaBhgz/v1/save", JSONObject.toJSONString(JsonPath.<Map<String, Object>>read(detail, "$.value")))
				.andExpect(jsonPath("$.message").value("更新编号规则表成功"));
	}

	@Test
	void listJsonPagesFiltersAndSorts() throws Exception {
		// Three rules with xh 1, 2, 3; gzlx is xh % 2, which gives 1, 0, 1.
		for (int xh = 1; xh <= 3; xh++) {
			postJson("/oa/oaBhgz/v1/save", "{\"gzmc\":\"规则" + xh + "\",\"xh\":" + xh + ",\"gzlx\":" + (xh % 2) + "}");
		}
		// Sorted by XH descending the order is 3, 2, 1. Page 1 of size 2 holds 3 and 2, so page 2
		// holds only xh 1, while total still counts all 3.
		postJson("/oa/oaBhgz/v1/listJson", "{\"pageBean\":{\"page\":2,\"pageSize\":2},"
				+ "\"sorter\":[{\"property\":\"XH\",\"direction\":\"DESC\"}]}")
				.andExpect(jsonPath("$.total").value(3))
				.andExpect(jsonPath("$.page").value(2))
				.andExpect(jsonPath("$.rows.length()").value(1))
				.andExpect(jsonPath("$.rows[0].xh").value(1));
		// There is no pageBean, so all matches arrive on one page. gzlx 1 matches xh 1 and 3,
		// sorted ascending.
		postJson("/oa/oaBhgz/v1/listJson", "{\"querys\":[{\"property\":\"GZLX\",\"value\":1,\"operation\":\"EQUAL\"}],"
				+ "\"sorter\":[{\"property\":\"XH\",\"direction\":\"ASC\"}]}")
				.andExpect(jsonPath("$.total").value(2))
				.andExpect(jsonPath("$.rows[0].gzmc").value("规则1"))
				.andExpect(jsonPath("$.rows[1].gzmc").value("规则3"));
		// IN with the JSON array [2,3] matches the rules with xh 2 and 3.
		postJson("/oa/oaBhgz/v1/listJson", "{\"querys\":[{\"property\":\"XH\",\"value\":[2,3],\"operation\":\"IN\"}]}")
				.andExpect(jsonPath("$.total").value(2));
	}

	@Test
	void removeAndRemovesDeleteRules() throws Exception {
		for (String gzmc : new String[] {"甲", "乙", "丙"}) {
			postJson("/oa/oaBhgz/v1/save", "{\"gzmc\":\"" + gzmc + "\"}");
		}
		// remove takes a single id, while removes below takes ids joined by commas.
		mvc.perform(delete("/oa/oaBhgz/v1/remove").param("id", idOf("甲")))
				.andExpect(jsonPath("$.state").value(true));
		mvc.perform(delete("/oa/oaBhgz/v1/removes").param("ids", idOf("乙") + "," + idOf("丙")))
				.andExpect(jsonPath("$.state").value(true));
		// An empty filter lists every rule. A total of 0 shows all three are gone, which assumes
		// the rule table holds no other rows in the test profile.
		postJson("/oa/oaBhgz/v1/listJson", "{}").andExpect(jsonPath("$.total").value(0));
	}
}
