/*
 * Handles /oa/oaWhxx/v1/ endpoints for 文号 records: a paged query, fetch by id, save, an export
 * written straight to the HTTP response, and sequence-code generation. The paged query adds a
 * readable status description to each row. All data work goes to the inherited OaWhxxManager. This
 * class only decorates list rows and chooses between create and createOrUpdate when saving.
 */
package com.branovik.oa.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.oa.constant.OaWhxxEnum;
import com.branovik.oa.model.OaWhxx;
import com.branovik.oa.model.vo.SeqCodeVo;
import com.branovik.oa.persistence.manager.OaWhxxManager;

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
 * 文号信息表
 *
 */
@RestController
@RequestMapping("/oa/oaWhxx/v1/")
@Api(tags = {"文号信息表"})
@ApiGroup(group = {"group_oa"})
public class OaWhxxController extends BaseController<OaWhxxManager, OaWhxx> {

	/**
	 * 文号信息表分页列表数据
	 */
	@RequestMapping(value = "listJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
	@ApiOperation(value = "文号信息表(分页条件查询)数据", httpMethod = "POST", notes = "文号信息表(分页条件查询)数据")
	public PageList<OaWhxx> listJson(HttpServletRequest request, HttpServletResponse reponse,
			@ApiParam(name = "queryFilter", value = "通用查询对象") @RequestBody QueryFilter<OaWhxx> queryFilter)
			throws Exception {
		// Runs the caller's filter unchanged, then decorates the returned rows in place before
		// handing back the same PageList.
		PageList<OaWhxx> query = baseService.query(queryFilter);
		// Skips the decoration when the page has no rows.
		if(BeanUtils.isNotEmpty(query.getRows())) {
			// values() returns a new array on each call, so it is fetched once here rather than
			// inside the row loop.
			OaWhxxEnum.Whzt[] values = OaWhxxEnum.Whzt.values();
			query.getRows().forEach(item -> {
				for(OaWhxxEnum.Whzt value : values) {
					// Compares each row's whzt with every Whzt constant's value and copies the
					// matching constant's desc into whztDesc. Because equals is called on the
					// constant's value, a null whzt matches nothing. A row that matches no
					// constant keeps whztDesc unset.
					if(value.getValue().equals(item.getWhzt())) {
						item.setWhztDesc(value.getDesc());
					}
				}
			});
		}
		return query;
	}
	
	/**
	 * 根据id 获取文号信息表数据详情
	 */
	@GetMapping("/getDetail")
	@ApiOperation(value = "根据id获取文号信息表数据详情", httpMethod = "GET", notes = "根据id获取文号信息表数据详情")
	public CommonResult<OaWhxx> getDetail(
			@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam(required = true) String id)
			throws Exception {
		return CommonResult.ok().value(baseService.getDetail(id));
	}
	
	/**
	 *新增、更新文号信息表
	 */
	@PostMapping("/save")
	@ApiOperation(value = "新增,更新文号信息表数据", httpMethod = "POST", notes = "新增,更新文号信息表数据")
	public CommonResult<String> save(
			@ApiParam(name = "OaWhxx", value = "文号信息表对象", required = true) @RequestBody OaWhxx oaWhxx)
			throws Exception {
		// The wording is chosen from the incoming whid: empty means add, otherwise update.
		String msg = StringUtil.isEmpty(oaWhxx.getWhid()) ? "添加文号信息表成功" : "更新文号信息表成功";
		// A record without a whid goes through create, and one with a whid takes the combined
		// createOrUpdate path.
		if (StringUtil.isEmpty(oaWhxx.getWhid())) {
			baseService.create(oaWhxx);
		} else {
			baseService.createOrUpdate(oaWhxx);
		}
		return CommonResult.ok().message(msg);
	}
	
	@RequestMapping(value = "export", method = {RequestMethod.GET}, produces = {"application/json; charset=utf-8"})
	@ApiOperation(value = "文号信息导出", httpMethod = "GET", notes = "文号信息导出")
	public void export(HttpServletResponse response) throws Exception {
		// The manager writes the export directly to the response, so this handler returns nothing.
		baseService.export(response);
	}
	
	@PostMapping("/getSeqCode")
	@ApiOperation(value = "获取发文编号", httpMethod = "POST", notes = "获取发文编号")
	public CommonResult<SeqCodeVo> getSeqCode(
			@ApiParam(name = "OaWhxx", value = "文号信息表对象", required = true) @RequestBody OaWhxx oaWhxx)
			throws Exception {
		// Wraps the SeqCodeVo that the manager builds from the posted record with
		// CommonResult.success, not ok().value as the other handlers do.
		return CommonResult.success(baseService.getSeqCode(oaWhxx));
	}
}
