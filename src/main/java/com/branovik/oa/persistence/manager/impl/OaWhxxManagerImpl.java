/*
 * Proposes and records file numbers (WJBH) built from numbering rules held by OaBhgzManager, and
 * exports every record to an Excel sheet. getSeqCode resolves a rule from the record's type fields
 * and first tries to reuse the newest record whose WHZT has the XZ value. Failing that, it builds
 * a fresh number from the rule. create then stores the chosen number, replacing an XZ record with
 * the same number, and tells OaBhgzManager to update the rule's generation data.
 */
package com.branovik.oa.persistence.manager.impl;

import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.query.Direction;
import com.branovik.base.query.FieldSort;
import com.branovik.base.query.PageBean;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.oa.constant.OaWhxxEnum;
import com.branovik.oa.model.OaBhgz;
import com.branovik.oa.model.OaWhxx;
import com.branovik.oa.model.vo.SeqCodeVo;
import com.branovik.oa.persistence.dao.OaWhxxDao;
import com.branovik.oa.persistence.manager.OaBhgzManager;
import com.branovik.oa.persistence.manager.OaWhxxManager;

import io.jsonwebtoken.lang.Assert;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import poi.util.ExcelUtil;

/**
 * 编号主表
 */
@Service
public class OaWhxxManagerImpl extends BaseManagerImpl<OaWhxxDao, OaWhxx> implements OaWhxxManager {
	/**
	 * Supplies rule lookup, number formatting from a rule, and the post-save rule update used by
	 * create.
	 */
	@Resource
	OaBhgzManager oaBhgzManager;

	@Override
	public OaWhxx getDetail(String id) {
		return this.get(id);
	}

	@Override
	@Transactional
	public void createOrUpdate(OaWhxx oaWhxx) {
		this.saveOrUpdate(oaWhxx);
	}

	/**
	 * A number already held by a non-XZ record is rejected; one held by an XZ record is deleted
	 * first so the new record can take it over.
	 */
	@Override
	@Transactional
	public void create(OaWhxx oaWhxx) {
		Map<String,Object> param = new HashMap<>();
		param.put("WJBH",oaWhxx.getWjbh());
		List<OaWhxx> oaWhxxes = baseMapper.selectByMap(param);
		if (BeanUtils.isNotEmpty(oaWhxxes)) {
			OaWhxx oldOaWhxx = oaWhxxes.get(0);
			if (!OaWhxxEnum.Whzt.XZ.getValue().equals(oldOaWhxx.getWhzt())) {
				throw new BaseException(String.format("保存失败，案卷编号已存在,请重新生成",oaWhxx.getWjbh()));
			}

			//删除案卷编号
			this.baseMapper.deleteById(oldOaWhxx.getWhid());
		}

		// If the insert fails, the number is looked up again so that a record with the same WJBH
		// saved meanwhile is reported as a duplicate rather than as the raw error.
		try {
			oaWhxx.setWhid(UniqueIdUtil.getSuid());
			oaWhxx.setCjsj(LocalDateTime.now());
			this.save(oaWhxx);
		} catch (Exception e){
			oaWhxxes = baseMapper.selectByMap(param);
			if (BeanUtils.isNotEmpty(oaWhxxes)) {
				throw new BaseException(String.format("保存失败，案卷编号已存在,请重新生成",oaWhxx.getWjbh()));
			}

			throw e;
		}

		//更新规则生成时间，序号生成时间
		OaBhgz updateOaBhgz = new OaBhgz();
		// Only the rule id, the time and the reset flag are set, so updateForGen receives just
		// these values.
		updateOaBhgz.setGzid(oaWhxx.getGzid());
		updateOaBhgz.setSyxhscsj(LocalDateTime.now());
		// The rule's counter steps only for a new number without abbreviation; a discarded number
		// taken again was counted when it was first saved.
		updateOaBhgz.setReset(StringUtil.isEmpty(oaWhxx.getCsjc()) && oaWhxxes.isEmpty());
		oaBhgzManager.updateForGen(updateOaBhgz);
	}

	/**
	 * Builds the rule name by concatenating BHT, FWLX and FWLXZX in that order, skipping empty
	 * parts; for example "A", "B" and "C" give "ABC". The assertion throws
	 * IllegalArgumentException when FWLX is empty.
	 */
	private String obtainRule(OaWhxx oaWhxx){
		Assert.isTrue(StringUtil.isNotEmpty(oaWhxx.getFwlx()),"发文类型不能为空。");

		StringBuilder ruleNameBuilder = new StringBuilder();
		if (StringUtil.isNotEmpty(oaWhxx.getBht())) {
			ruleNameBuilder.append(oaWhxx.getBht());
		}

		if (StringUtil.isNotEmpty(oaWhxx.getFwlx())) {
			ruleNameBuilder.append(oaWhxx.getFwlx());

			if (StringUtil.isNotEmpty(oaWhxx.getFwlxzx())) {
				ruleNameBuilder.append(oaWhxx.getFwlxzx());
			}
		}

		return ruleNameBuilder.toString();
	}

	@Override
	public SeqCodeVo getSeqCode(OaWhxx oaWhxx) {
		String seqCode = "";

		String ruleName = obtainRule(oaWhxx);
		OaBhgz rule = oaBhgzManager.getByRuleName(ruleName);
		Assert.notNull(rule,String.format("找不到指定规则【%s】",ruleName));

		SeqCodeVo vo = new SeqCodeVo();
		vo.setGzid(rule.getGzid());
		vo.setGzbs(rule.getGzbs());

		// One page of size one, sorted by CJSJ descending, returns at most the newest matching
		// record.
		QueryFilter<OaWhxx> queryFilter = QueryFilter.build();
		//查询作废的
		queryFilter.withQuery(new QueryField("WHZT", OaWhxxEnum.Whzt.XZ.getValue()));
		//查询最新创建的一条记录
		queryFilter.withPage(new PageBean(1,1));
		queryFilter.withSorter(new FieldSort("CJSJ", Direction.DESC));

		// With an abbreviation (CSJC), reuse is matched on CSJC alone rather than on the rule id.
		if (StringUtil.isNotEmpty(oaWhxx.getCsjc())) {
			//创建简称不为空

			//第一步，查询是否有废弃的序号可使用
			queryFilter.withQuery(new QueryField("CSJC", oaWhxx.getCsjc()));
			PageList<OaWhxx> unuseList = super.query(queryFilter);
			if (BeanUtils.isNotEmpty(unuseList.getRows())) {
				//可使用
				vo.setWjbh(unuseList.getRows().get(0).getWjbh());
				vo.setDqxh(unuseList.getRows().get(0).getDqxh());
			} else {
				queryFilter.getQuerys().remove(0);
				//第二步，产生新的序号
				PageList<OaWhxx> list = super.query(queryFilter);
				if (BeanUtils.isNotEmpty(list.getRows())) {
					// The next sequence is the newest record's DQXH plus the rule's BC step: DQXH
					// 7 with BC 2 gives 9. With no record, the rule's own DQXH is used as is.
					vo.setDqxh(list.getRows().get(0).getDqxh() + rule.getBc());
				} else {
					vo.setDqxh(rule.getDqxh());
				}
				rule.setDqxh(vo.getDqxh());
				seqCode = oaBhgzManager.getSeqCodeByRule(rule);
				// Drops from GZBS as many trailing characters as FWLX has and puts CSJC in their
				// place: GZBS "ABCD", FWLX "CD" and CSJC "X" give "ABX" plus the sequence text.
				// GZBS must be at least as long as FWLX, or substring throws.
				seqCode = rule.getGzbs().substring(0,rule.getGzbs().length() - oaWhxx.getFwlx().length())
						+ oaWhxx.getCsjc() + seqCode;
				vo.setWjbh(seqCode);
			}
		} else {
			//创建简称为空，只用本规则下同样没有简称的作废文号
			queryFilter.withQuery(new QueryField("GZID", rule.getGzid()));
			queryFilter.withQuery(new QueryField("CSJC", null, QueryOP.EMPTY));
			PageList<OaWhxx> unuseList = super.query(queryFilter);
			if (BeanUtils.isNotEmpty(unuseList.getRows())) {
				//可使用
				vo.setWjbh(unuseList.getRows().get(0).getWjbh());
				vo.setDqxh(unuseList.getRows().get(0).getDqxh());
			} else{
				//重新生成
				seqCode = oaBhgzManager.getSeqCodeByRule(rule);
				seqCode = rule.getGzbs() + seqCode;
				vo.setWjbh(seqCode);
				vo.setDqxh(rule.getDqxh());
			}
		}

		return vo;
	}

	@Override
	public void export(HttpServletResponse response) throws Exception {
		// Each entity goes through JSON and back to a map, so its keys are the JSON property names
		// that the column map below refers to.
		List<OaWhxx> result = super.getAll();

		List<Map<String, Object>> list = new ArrayList<>();
		if (BeanUtils.isNotEmpty(result)) {
			for (OaWhxx whxx : result) {
				list.add(JsonUtil.toMap(JsonUtil.toJson(whxx)));
			}
		}
		//列字段名-列头  key是和取出来的map对应上的字段名，val为要显示出来的列头
		Map<String, String> exportMap = new LinkedHashMap<>();
		exportMap.put("bt", "标题");
		exportMap.put("zbcs", "主办处室");
		exportMap.put("enabled", "状态");
		exportMap.put("ngrq", "拟稿日期");
		exportMap.put("ngrmc", "拟稿人名称");
		exportMap.put("zsjg", "主送机关");
		exportMap.put("fwlx", "发文类型");
		exportMap.put("wjbh", "文件编号");
		exportMap.put("whzt", "文号状态");

		HSSFWorkbook exportFile = ExcelUtil.exportExcel("文号信息表", 12, exportMap, list);
		/**
		 * 下载文件
		 */
		//在Response中输出流
		ExcelUtil.downloadExcel(exportFile, "文号信息表", response);
	}
}
