/*
 * Drives the document-number endpoints under /oa/oaWhxx/v1. getSeqCode renders the next number
 * from a rule, and save stores a number and steps the rule's counter; listJson, getDetail and
 * export are covered too. Before each test, addRule saves the rule 京政发 with the template
 * 〔{yyyy}〕{seq}号 and DQXH 1, and keeps its gzid. Some tests change the rule's columns directly
 * through JdbcTemplate to reach states such as an earlier year or a higher counter, and every test
 * is rolled back.
 */
package com.branovik.oa.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.junit.jupiter.api.BeforeEach;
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
class OaWhxxControllerTest {

	/**
	 * The current year as text, which is what the template's {yyyy} renders to.
	 */
	private static final String YEAR = String.valueOf(LocalDate.now().getYear());
	/**
	 * The rule's first number: the prefix 京政发, then the template filled in with the current year
	 * and seq 1.
	 */
	private static final String FIRST = "京政发〔" + YEAR + "〕1号";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private JdbcTemplate jdbc;

	private String gzid;

	private ResultActions postJson(String url, String body) throws Exception {
		return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	private ResultActions seqCode(String body) throws Exception {
		return postJson("/oa/oaWhxx/v1/getSeqCode", body);
	}

	/**
	 * Saves a number record for the rule gzid, with whzt ZY (in use) or XZ (released). A null csjc
	 * leaves the field out of the body, while "" sends it empty.
	 */
	private ResultActions saveNumber(String wjbh, int dqxh, String whzt, String csjc) throws Exception {
		return postJson("/oa/oaWhxx/v1/save", "{\"bt\":\"关于" + wjbh + "\",\"fwlx\":\"发\",\"wjbh\":\"" + wjbh
				+ "\",\"dqxh\":" + dqxh + ",\"whzt\":\"" + whzt + "\",\"gzid\":\"" + gzid + "\""
				+ (csjc == null ? "" : ",\"csjc\":\"" + csjc + "\"") + "}");
	}

	/**
	 * Reads the rule's counter DQXH straight from the table, bypassing the endpoints.
	 */
	private Integer ruleDqxh() {
		return jdbc.queryForObject("SELECT DQXH FROM oa_bhgz WHERE GZID = ?", Integer.class, gzid);
	}

	@BeforeEach
	void addRule() throws Exception {
		postJson("/oa/oaBhgz/v1/save", "{\"gzmc\":\"京政发\",\"gzbs\":\"京政发\",\"gzmb\":\"〔{yyyy}〕{seq}号\","
				+ "\"dqxh\":1,\"bc\":1,\"zxxh\":1}");
		// The rule's id is read back by its name for the helpers above.
		gzid = jdbc.queryForObject("SELECT GZID FROM oa_bhgz WHERE GZMC = '京政发'", String.class);
	}

	@Test
	void getSeqCodeRendersTheRuleAndCsjcReplacesTheTrailingFwlx() throws Exception {
		// bht 京政 plus fwlx 发 names the rule 京政发. The reply carries the rendered number, the
		// sequence value it used, and the rule's gzid.
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\"}")
				.andExpect(jsonPath("$.value.wjbh").value(FIRST))
				.andExpect(jsonPath("$.value.dqxh").value(1))
				.andExpect(jsonPath("$.value.gzid").value(gzid));
		// With csjc 办 the trailing fwlx is swapped out, giving 京政办, while the rule and seq 1 stay
		// the same.
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\",\"csjc\":\"办\"}")
				.andExpect(jsonPath("$.value.wjbh").value("京政办〔" + YEAR + "〕1号"));
	}

	@Test
	void getSeqCodeRefusesAMissingFwlxAndAnUnknownRule() {
		// These failures come out of perform as exceptions rather than as responses, so the root
		// cause message is checked. An empty fwlx is refused, and fwlx 函 names the rule 京政函, which
		// does not exist.
		assertThatThrownBy(() -> seqCode("{\"bht\":\"京政\",\"fwlx\":\"\"}"))
				.hasRootCauseMessage("发文类型不能为空。");
		assertThatThrownBy(() -> seqCode("{\"bht\":\"京政\",\"fwlx\":\"函\"}"))
				.hasRootCauseMessage("找不到指定规则【京政函】");
	}

	@Test
	void getSeqCodeRewindsARuleLastUsedInAnEarlierYear() throws Exception {
		// The counter is 7, but its last use (SYXHSCSJ) was a year ago, so the next code restarts
		// at seq 1 and DQXH is written back as 1.
		jdbc.update("UPDATE oa_bhgz SET DQXH = 7, SYXHSCSJ = ? WHERE GZID = ?", LocalDateTime.now().minusYears(1), gzid);
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\"}")
				.andExpect(jsonPath("$.value.wjbh").value(FIRST));
		assertThat(ruleDqxh()).isEqualTo(1);
	}

	@Test
	void saveStoresTheNumberStepsTheRuleAndRefusesADuplicate() throws Exception {
		// Saving a number in use stores it with a WHID and a creation time CJSJ, and stamps the
		// rule's SYXHSCSJ.
		saveNumber(FIRST, 1, "ZY", null).andExpect(jsonPath("$.message").value("添加文号信息表成功"));
		assertThat(jdbc.queryForMap("SELECT WHID, CJSJ FROM oa_whxx WHERE WJBH = ?", FIRST)).doesNotContainValue(null);
		assertThat(jdbc.queryForObject("SELECT SYXHSCSJ FROM oa_bhgz WHERE GZID = ?", LocalDateTime.class, gzid)).isNotNull();
		// The rule has stepped, so the next code uses seq 2.
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\"}")
				.andExpect(jsonPath("$.value.wjbh").value("京政发〔" + YEAR + "〕2号"))
				.andExpect(jsonPath("$.value.dqxh").value(2));
		// Saving the same WJBH a second time is refused with the duplicate message.
		assertThatThrownBy(() -> saveNumber(FIRST, 1, "ZY", null))
				.hasRootCauseMessage("保存失败，案卷编号已存在,请重新生成");
	}

	@Test
	void anXzNumberIsHandedOutAgainAndReplacedOnSave() throws Exception {
		// A released number 1 with the counter raised to 5: getSeqCode hands the XZ number out
		// again instead of using the counter.
		saveNumber(FIRST, 1, "XZ", null);
		jdbc.update("UPDATE oa_bhgz SET DQXH = 5 WHERE GZID = ?", gzid);
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\"}")
				.andExpect(jsonPath("$.value.wjbh").value(FIRST))
				.andExpect(jsonPath("$.value.dqxh").value(1));
		// Saving it as ZY replaces the XZ record, so only one row is left. The counter stays at 5,
		// because reusing a number does not step the rule.
		saveNumber(FIRST, 1, "ZY", null);
		assertThat(jdbc.queryForList("SELECT WHZT FROM oa_whxx WHERE WJBH = ?", String.class, FIRST)).containsExactly("ZY");
		assertThat(ruleDqxh()).isEqualTo(5);
	}

	@Test
	void withoutCsjcOnlyTheRulesOwnXzNumbersWithoutCsjcAreHandedOutAgain() throws Exception {
		// An XZ number of another rule (gzid x, fwlx 函) and an XZ number with csjc 办 are both
		// passed over, so the plain request still gets FIRST from the counter.
		postJson("/oa/oaWhxx/v1/save", "{\"fwlx\":\"函\",\"wjbh\":\"京政函〔" + YEAR + "〕1号\",\"whzt\":\"XZ\",\"gzid\":\"x\"}");
		saveNumber("京政办〔" + YEAR + "〕1号", 1, "XZ", "办");
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\"}").andExpect(jsonPath("$.value.wjbh").value(FIRST));
		// An XZ number of this rule whose csjc is "" counts as having no csjc, so it is handed out
		// next, here with seq 3.
		saveNumber("京政发〔" + YEAR + "〕3号", 3, "XZ", "");
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\"}").andExpect(jsonPath("$.value.wjbh").value("京政发〔" + YEAR + "〕3号"));
	}

	@Test
	void saveWithWhidUpdatesTheRecord() throws Exception {
		saveNumber(FIRST, 1, "ZY", null);
		String whid = jdbc.queryForObject("SELECT WHID FROM oa_whxx WHERE WJBH = ?", String.class, FIRST);
		// With a whid the save updates that record: whzt becomes XZ, and no second row appears.
		postJson("/oa/oaWhxx/v1/save", "{\"whid\":\"" + whid + "\",\"wjbh\":\"" + FIRST + "\",\"whzt\":\"XZ\"}")
				.andExpect(jsonPath("$.message").value("更新文号信息表成功"));
		assertThat(jdbc.queryForList("SELECT WHID, WHZT FROM oa_whxx")).containsExactly(Map.of("WHID", whid, "WHZT", "XZ"));
	}

	@Test
	void aCsjcNumberFollowsTheNewestOfItsKindAndLeavesTheRuleCounter() throws Exception {
		// A csjc number leaves DQXH at 1. Its next number follows the newest saved number of the
		// same kind, so 办 goes from seq 1 to 2.
		saveNumber("京政办〔" + YEAR + "〕1号", 1, "ZY", "办");
		assertThat(ruleDqxh()).isEqualTo(1);
		seqCode("{\"bht\":\"京政\",\"fwlx\":\"发\",\"csjc\":\"办\"}")
				.andExpect(jsonPath("$.value.wjbh").value("京政办〔" + YEAR + "〕2号"))
				.andExpect(jsonPath("$.value.dqxh").value(2));
	}

	@Test
	void listJsonDescribesTheStatusAndGetDetailReturnsOne() throws Exception {
		saveNumber(FIRST, 1, "ZY", null);
		// Each listJson row carries whztDesc, the Whzt description, which is 占用 for ZY.
		String page = postJson("/oa/oaWhxx/v1/listJson", "{\"pageBean\":{\"page\":1,\"pageSize\":10}}")
				.andExpect(jsonPath("$.total").value(1))
				.andExpect(jsonPath("$.rows[0].whztDesc").value("占用"))
				.andReturn().getResponse().getContentAsString();
		// The whid taken from the list row fetches the same number, with cjsj set.
		mvc.perform(get("/oa/oaWhxx/v1/getDetail").param("id", (String) JsonPath.read(page, "$.rows[0].whid")))
				.andExpect(jsonPath("$.value.wjbh").value(FIRST))
				.andExpect(jsonPath("$.value.cjsj", notNullValue()));
	}

	@Test
	void exportDownloadsAnXlsWithAHeaderAndARowPerNumber() throws Exception {
		saveNumber(FIRST, 1, "ZY", null);
		// export answers with the Excel content type and an .xls body, which is read back here
		// with POI.
		byte[] xls = mvc.perform(get("/oa/oaWhxx/v1/export"))
				.andExpect(header().string("Content-Type", "application/vnd.ms-excel;charset=UTF-8"))
				.andReturn().getResponse().getContentAsByteArray();
		try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
			HSSFSheet sheet = workbook.getSheetAt(0);
			// The header row holds nine column titles in order; the eighth, at index 7, is 文件编号,
			// the column that holds the saved number in row 1.
			assertThat((Iterable<Cell>) sheet.getRow(0)).extracting(Cell::getStringCellValue)
					.containsExactly("标题", "主办处室", "状态", "拟稿日期", "拟稿人名称", "主送机关", "发文类型", "文件编号", "文号状态");
			// getLastRowNum counts from 0, so 1 means the header plus one data row.
			assertThat(sheet.getLastRowNum()).isEqualTo(1);
			assertThat(sheet.getRow(1).getCell(7).getStringCellValue()).isEqualTo(FIRST);
		}
	}
}
