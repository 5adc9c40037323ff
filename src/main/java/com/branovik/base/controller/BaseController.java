/*
 * Generic base for module controllers: Spring injects the manager bean of type M, and the two
 * DELETE endpoints hand ids to MyBatis-Plus's removeById or removeByIds. Both reply with a
 * CommonResult whose state is true and whose message names the action.
 */
package com.branovik.base.controller;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Base of the module controllers: holds the injected manager and the delete endpoints they share.
 */
public class BaseController<M extends BaseManager<T>, T> {

	@Autowired
	protected M baseService;

	@DeleteMapping("remove")
	@ApiOperation(value = "根据id删除", httpMethod = "DELETE", notes = "根据id删除")
	public CommonResult<String> remove(
			@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id) {
		baseService.removeById(id);
		return CommonResult.ok().message("删除成功");
	}

	@DeleteMapping("removes")
	@ApiOperation(value = "根据多个id删除", httpMethod = "DELETE", notes = "根据多个id删除，id以逗号分隔")
	public CommonResult<String> removes(
			@ApiParam(name = "ids", value = "业务对象主键，以逗号分隔", required = true) @RequestParam String ids) {
		// The ids are split on commas with no trimming: "a,b" gives ["a","b"], "a,b," gives the
		// same two because split drops trailing empty strings, and "a, b" passes " b" with its
		// space.
		baseService.removeByIds(Arrays.asList(ids.split(",")));
		return CommonResult.ok().message("批量删除成功");
	}
}
