/*
 * Exposes REST endpoints under /oa/oaBhgz/v1/ for 编号规则 records: a paged POST query, a fetch by id,
 * and a combined add-or-update save. Each handler delegates to the inherited baseService, the
 * OaBhgzManager typed through BaseController. Results are wrapped in CommonResult, except the
 * paged list, which is returned directly.
 */
package com.branovik.oa.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.StringUtil;
import com.branovik.oa.model.OaBhgz;
import com.branovik.oa.persistence.manager.OaBhgzManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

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
 * 编号规则表
 *
 */
@RestController
@RequestMapping("/oa/oaBhgz/v1/")
@Api(tags = {"编号规则表"})
@ApiGroup(group = {"group_oa"})
public class OaBhgzController extends BaseController<OaBhgzManager, OaBhgz> {

	/**
	 * 编号规则表分页列表数据
	 */
	@RequestMapping(value = "listJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
	@ApiOperation(value = "编号规则表(分页条件查询)数据", httpMethod = "POST", notes = "流水号生成列表(分页条件查询)数据")
	public PageList<OaBhgz> listJson(HttpServletRequest request, HttpServletResponse reponse,
			@ApiParam(name = "queryFilter", value = "通用查询对象") @RequestBody QueryFilter<OaBhgz> queryFilter)
			throws Exception {
		// The QueryFilter from the body is passed on unchanged, so paging and conditions come
		// entirely from the caller; request and response are unused.
		return baseService.query(queryFilter);
	}
	
	/**
	 * 根据id 获取编号规则表数据详情
	 */
	@GetMapping("/getDetail")
	@ApiOperation(value = "根据id获取编号规则表数据详情", httpMethod = "GET", notes = "根据id获取编号规则表数据详情")
	public CommonResult<OaBhgz> getDetail(
			@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam(required = true) String id)
			throws Exception {
		// The id is required by the mapping, and the manager's result becomes the value of an ok
		// result.
		return CommonResult.ok().value(baseService.getDetail(id));
	}
	
	/**
	 *新增、更新编号规则表
	 */
	@PostMapping("/save")
	@ApiOperation(value = "新增,更新编号规则表数据", httpMethod = "POST", notes = "新增,更新编号规则表数据")
	public CommonResult<String> save(
			@ApiParam(name = "OaBhgz", value = "编号规则表对象", required = true) @RequestBody OaBhgz oaBhgz)
			throws Exception {
		// The message is chosen before saving, from the gzid the client sent: empty means add,
		// anything else means update.
		String msg = StringUtil.isEmpty(oaBhgz.getGzid()) ? "添加编号规则表成功" : "更新编号规则表成功";
		// One call handles both cases, so the controller never branches on whether the record
		// exists.
		baseService.createOrUpdate(oaBhgz);
		return CommonResult.ok().message(msg);
	}
	
	
}
