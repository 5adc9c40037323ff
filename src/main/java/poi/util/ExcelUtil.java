package poi.util;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Excel (.xls) export.
 */
public final class ExcelUtil {

	private ExcelUtil() {
	}

	/**
	 * A sheet named by the title: a header row of the column titles (the map's values, in its
	 * order), then a row per map with the values under the column keys.
	 */
	public static HSSFWorkbook exportExcel(String title, int columnWidth, Map<String, String> columns,
			List<Map<String, Object>> rows) {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet(title);
		sheet.setDefaultColumnWidth(columnWidth);
		HSSFRow header = sheet.createRow(0);
		int col = 0;
		for (String columnTitle : columns.values()) {
			header.createCell(col++).setCellValue(columnTitle);
		}
		int rowNum = 1;
		for (Map<String, Object> values : rows) {
			HSSFRow row = sheet.createRow(rowNum++);
			col = 0;
			for (String key : columns.keySet()) {
				Object value = values.get(key);
				row.createCell(col++).setCellValue(value == null ? "" : value.toString());
			}
		}
		return workbook;
	}

	/**
	 * Writes the workbook to the response as the attachment fileName.xls.
	 */
	public static void downloadExcel(HSSFWorkbook workbook, String fileName, HttpServletResponse response)
			throws Exception {
		String encoded = URLEncoder.encode(fileName + ".xls", StandardCharsets.UTF_8).replace("+", "%20");
		response.setContentType("application/vnd.ms-excel");
		response.setCharacterEncoding("UTF-8");
		response.setHeader("Content-Disposition", "attachment;filename=" + encoded + ";filename*=UTF-8''" + encoded);
		try (OutputStream out = response.getOutputStream()) {
			workbook.write(out);
		}
		workbook.close();
	}
}
