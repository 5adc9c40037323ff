/*
 * Drives the numbering-configuration endpoints under /oa/oaSeqInfo/v1 and /oa/oaSeqInfoItem/v1
 * through MockMvc, and checks the stored rows with JdbcTemplate inside the same rolled-back
 * transaction. saveConfig creates a configuration with two child configurations (orgList) and two
 * first-level items. The tests cover detail, an update replacing children and items, paging of
 * top-level rows, the nested tree, item save and detail, and cascade delete.
 */
package com.branovik.oa.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
@Transactional
class OaSeqInfoControllerTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private JdbcTemplate jdbc;

	private ResultActions postJson(String url, String body) throws Exception {
		return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	/**
	 * Counts every row of a table. The name is concatenated into the SQL and is given only as a
	 * literal here.
	 */
	private int count(String table) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class);
	}

	/** Saves a configuration with two children and the items 函 and 通知, and returns its id. */
	private String saveConfig(String name) throws Exception {
		// The body's parentId is "x", but the detail check below expects "0", so the stored
		// top-level configuration does not keep the parentId sent.
		postJson("/oa/oaSeqInfo/v1/save", "{\"name\":\"" + name + "\",\"parentId\":\"x\","
				+ "\"orgList\":[{\"name\":\"办公厅\"},{\"name\":\"研究室\"}],"
				+ "\"seqInfoItem\":[{\"parentId\":\"0\",\"name\":\"函\"},{\"parentId\":\"0\",\"name\":\"通知\"}]}")
				.andExpect(jsonPath("$.message").value("添加编号生成配置表成功"));
		// The id is read back from the table by NAME_. queryForObject fails if two rows share the
		// name, so child names must differ from it.
		return jdbc.queryForObject("SELECT ID_ FROM oa_seq_info WHERE NAME_ = ?", String.class, name);
	}

	@Test
	void saveStoresChildrenAndItemsAndAnUpdateReplacesThem() throws Exception {
		String id = saveConfig("市政府");
		// createTime is expected to be set, which matches what MybatisPlusConfig's insert fill
		// does for a createTime field.
		mvc.perform(get("/oa/oaSeqInfo/v1/getDetail").param("id", id))
				.andExpect(jsonPath("$.value.parentId").value("0"))
				.andExpect(jsonPath("$.value.createTime", notNullValue()))
				.andExpect(jsonPath("$.value.orgList[*].name", containsInAnyOrder("办公厅", "研究室")))
				.andExpect(jsonPath("$.value.seqInfoItem[*].name", containsInAnyOrder("函", "通知")));

		// The update sends one child and one item, and the detail that follows shows only those:
		// the old children and items are replaced, not added to, and createTime stays set.
		postJson("/oa/oaSeqInfo/v1/save", "{\"id\":\"" + id + "\",\"name\":\"市政府\","
				+ "\"orgList\":[{\"name\":\"督查室\"}],\"seqInfoItem\":[{\"parentId\":\"0\",\"name\":\"纪要\"}]}")
				.andExpect(jsonPath("$.message").value("更新编号生成配置表成功"));
		mvc.perform(get("/oa/oaSeqInfo/v1/getDetail").param("id", id))
				.andExpect(jsonPath("$.value.createTime", notNullValue()))
				.andExpect(jsonPath("$.value.orgList[*].name", containsInAnyOrder("督查室")))
				.andExpect(jsonPath("$.value.seqInfoItem[*].name", containsInAnyOrder("纪要")));
		// Two rows remain, the configuration and its one new child; both earlier children are
		// gone.
		assertThat(count("oa_seq_info")).isEqualTo(2);
	}

	@Test
	void listJsonPagesOnlyTopLevelRows() throws Exception {
		saveConfig("市政府");
		// A NAME_ filter for 办公厅 finds nothing although a child has that name, because listJson
		// pages only top-level rows.
		postJson("/oa/oaSeqInfo/v1/listJson", "{\"pageBean\":{\"page\":1,\"pageSize\":10},"
				+ "\"querys\":[{\"property\":\"NAME_\",\"value\":\"办公厅\"}]}")
				.andExpect(jsonPath("$.total").value(0));
		// With an empty body there is no pageBean, so all top-level rows arrive on one page. A
		// total of 1 is the configuration without its two children.
		postJson("/oa/oaSeqInfo/v1/listJson", "{}")
				.andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.rows[0].name").value("市政府"));
	}

	@Test
	void listTreeAllNestsChildrenAndItems() throws Exception {
		String id = saveConfig("市政府");
		// 函 is a first-level item of the configuration just saved, and its id becomes the parent
		// of the second-level item 复函.
		String letter = jdbc.queryForObject("SELECT ID_ FROM oa_seq_info_item WHERE NAME_ = '函'", String.class);
		postJson("/oa/oaSeqInfoItem/v1/save", "{\"parentId\":\"" + letter + "\",\"seqInfoId\":\"" + id + "\",\"name\":\"复函\"}")
				.andExpect(jsonPath("$.message").value("添加编号生成配置子表成功"));
		// The tree has one root. Its orgList holds both children and its seqInfoItem holds the
		// first-level items. 函's items list, the field that is not a column, nests 复函.
		mvc.perform(get("/oa/oaSeqInfo/v1/listTreeAll"))
				.andExpect(jsonPath("$.length()").value(1))
				.andExpect(jsonPath("$[0].orgList.length()").value(2))
				.andExpect(jsonPath("$[0].seqInfoItem[*].name", containsInAnyOrder("函", "通知")))
				.andExpect(jsonPath("$[0].seqInfoItem[?(@.name == '函')].items[0].name").value("复函"));
	}

	@Test
	void itemSaveDetailAndFirstLevel() throws Exception {
		saveConfig("市政府");
		String letter = jdbc.queryForObject("SELECT ID_ FROM oa_seq_info_item WHERE NAME_ = '函'", String.class);
		// An item body with an id is an update: 函 is renamed 公函 and keeps its id.
		postJson("/oa/oaSeqInfoItem/v1/save", "{\"id\":\"" + letter + "\",\"parentId\":\"0\",\"name\":\"公函\"}")
				.andExpect(jsonPath("$.message").value("更新编号生成配置子表成功"));
		// A second-level item under it, saved here without a seqInfoId.
		postJson("/oa/oaSeqInfoItem/v1/save", "{\"parentId\":\"" + letter + "\",\"name\":\"复函\"}");
		mvc.perform(get("/oa/oaSeqInfoItem/v1/getDetail").param("id", letter))
				.andExpect(jsonPath("$.value.name").value("公函"));
		// getFirstList is expected to return only the items whose parentId is "0", that is 公函 and
		// 通知 but not 复函.
		postJson("/oa/oaSeqInfoItem/v1/getFirstList", "{}")
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("公函", "通知")));
	}

	@Test
	void removeAndRemovesCascadeToChildrenAndItems() throws Exception {
		// Three configurations make 9 rows in oa_seq_info (each with two children) and 6 items.
		String first = saveConfig("甲");
		String second = saveConfig("乙");
		String third = saveConfig("丙");
		// Removing one configuration is expected to take its two children and two items with it: 9
		// − 3 = 6 configuration rows and 6 − 2 = 4 items.
		mvc.perform(delete("/oa/oaSeqInfo/v1/remove").param("id", first)).andExpect(jsonPath("$.state").value(true));
		assertThat(count("oa_seq_info")).isEqualTo(6);
		assertThat(count("oa_seq_info_item")).isEqualTo(4);
		// removes takes the other two ids joined by a comma and cascades the same way, which
		// empties both tables.
		mvc.perform(delete("/oa/oaSeqInfo/v1/removes").param("ids", second + "," + third))
				.andExpect(jsonPath("$.state").value(true));
		assertThat(count("oa_seq_info")).isZero();
		assertThat(count("oa_seq_info_item")).isZero();
	}
}
