/*
 * Serves /oa/oaSeqInfo/v1/ endpoints for 编号生成配置 records, whose rows carry a PARENT_ID_ column. The
 * paged list only returns rows whose PARENT_ID_ is "0". listTreeAll returns the manager's full set
 * without paging. getDetail and save follow the same pattern as the other OA controllers,
 * delegating to the inherited OaSeqInfoManager.
 */
package com.branovik.oa.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.StringUtil;
import com.branovik.oa.model.OaSeqInfo;
import com.branovik.oa.persistence.manager.OaSeqInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 编号生成配置表
 *
 */
@RestController
@RequestMapping("/oa/oaSeqInfo/v1/")
@Api(tags = {"编号生成配置表"})
@ApiGroup(group = {"group_oa"})
public class OaSeqInfoController extends BaseController<OaSeqInfoManager, OaSeqInfo> {

	/**
	 * 编号生成配置表分页列表数据
	 */
	@RequestMapping(value = "listJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
	@ApiOperation(value = "编号生成配置表(分页条件查询)数据", httpMethod = "POST", notes = "编号生成配置表(分页条件查询)数据")
	public PageList<OaSeqInfo> listJson(HttpServletRequest request, HttpServletResponse reponse,
			@ApiParam(name = "queryFilter", value = "通用查询对象") @RequestBody QueryFilter<OaSeqInfo> queryFilter)
			throws Exception {
		// Adds a PARENT_ID_ = "0" condition alongside whatever the client supplied, so the page is
		// limited to root rows. This works only because the filter object is modified before the
		// query runs.
		queryFilter.withQuery(new QueryField("PARENT_ID_", "0"));
		// The modified filter then drives the manager's paged query.
		return baseService.query(queryFilter);
	}
	
	/**
	 * 根据id 获取编号生成配置表数据详情
	 */
	@GetMapping("/getDetail")
	@ApiOperation(value = "根据id获取编号生成配置表数据详情", httpMethod = "GET", notes = "根据id获取编号生成配置表数据详情")
	public CommonResult<OaSeqInfo> getDetail(
			@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam(required = true) String id)
			throws Exception {
		// The required id goes straight to the manager, and its result is wrapped as the value of
		// an ok result.
		return CommonResult.ok().value(baseService.getDetail(id));
	}
	
	/**
	 *新增、更新编号生成配置表
	 */
	@PostMapping("/save")
	@ApiOperation(value = "新增,更新编号生成配置表数据", httpMethod = "POST", notes = "新增,更新编号生成配置表数据")
	public CommonResult<String> save(
			@ApiParam(name = "OaSeqInfo", value = "编号生成配置表对象", required = true) @RequestBody OaSeqInfo oaSeqInfo)
			throws Exception {
		// The add or update wording is decided from the incoming id before createOrUpdate runs, so
		// the reply reflects what the client sent.
		String msg = StringUtil.isEmpty(oaSeqInfo.getId()) ? "添加编号生成配置表成功" : "更新编号生成配置表成功";
		baseService.createOrUpdate(oaSeqInfo);
		return CommonResult.ok().message(msg);
	}
	
	
	@GetMapping("/listTreeAll")
    @ApiOperation(value = "获取所有配置信息", httpMethod = "GET", notes = "获取所有配置信息")
    public List<OaSeqInfo> listTreeAll() throws Exception {
    	// Returns the manager's list bare, with no CommonResult wrapper and no paging, so callers
    	// receive a plain JSON array.
    	return baseService.listTreeAll();
    }
}
