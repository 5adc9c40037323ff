/*
 * Provides /oa/oaSeqInfoItem/v1/ endpoints for the child items of the numbering configuration:
 * fetch by id, add-or-update save, and a list of top-level items. There is no paged query here.
 * All work is delegated to the inherited OaSeqInfoItemManager.
 */
package com.branovik.oa.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.StringUtil;
import com.branovik.oa.model.OaSeqInfoItem;
import com.branovik.oa.persistence.manager.OaSeqInfoItemManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 编号生成配置子表
 *
 */
@RestController
@RequestMapping("/oa/oaSeqInfoItem/v1/")
@Api(tags = {"编号生成配置子表"})
@ApiGroup(group = {"group_oa"})
public class OaSeqInfoItemController extends BaseController<OaSeqInfoItemManager, OaSeqInfoItem> {

	/**
	 * 根据id 获取编号生成配置子表数据详情
	 */
	@GetMapping("/getDetail")
	@ApiOperation(value = "根据id获取编号生成配置子表数据详情", httpMethod = "GET", notes = "根据id获取编号生成配置子表数据详情")
	public CommonResult<OaSeqInfoItem> getDetail(
			@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam(required = true) String id)
			throws Exception {
		// The required id is passed straight to the manager, and its result is wrapped as the
		// value of an ok result.
		return CommonResult.ok().value(baseService.getDetail(id));
	}
	
	/**
	 *新增、更新编号生成配置子表
	 */
	@PostMapping("/save")
	@ApiOperation(value = "新增,更新编号生成配置子表数据", httpMethod = "POST", notes = "新增,更新编号生成配置子表数据")
	public CommonResult<String> save(
			@ApiParam(name = "OaSeqInfoItem", value = "编号生成配置子表对象", required = true) @RequestBody OaSeqInfoItem oaSeqInfoItem)
			throws Exception {
		// The message is chosen from the id the client sent, before the save: an empty id gives
		// the add wording, otherwise the update wording.
		String msg = StringUtil.isEmpty(oaSeqInfoItem.getId()) ? "添加编号生成配置子表成功" : "更新编号生成配置子表成功";
		baseService.createOrUpdate(oaSeqInfoItem);
		return CommonResult.ok().message(msg);
	}
	
	
	@PostMapping("/getFirstList")
	@ApiOperation(value = "获取第一层（发文类型）", httpMethod = "POST", notes = "获取第一层（发文类型）")
	public List<OaSeqInfoItem> getFirstList(
			@ApiParam(name = "OaSeqInfoItem", value = "编号生成配置子表对象", required = true) @RequestBody OaSeqInfoItem oaSeqInfoItem)
			throws Exception {
		// The body is required by the mapping but never read. The lookup always uses parent id
		// "0", and the list is returned without a CommonResult wrapper.
		return baseService.getByParentId("0");
	}
	
}
