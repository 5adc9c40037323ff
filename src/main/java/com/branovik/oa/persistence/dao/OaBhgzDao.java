/*
 * MyBatis-Plus mapper for OaBhgz rows, adding a custom generation-time update and a single-row
 * lookup by rule name.
 */
package com.branovik.oa.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.oa.model.OaBhgz;

import org.apache.ibatis.annotations.Param;

/**
 * OA编号规则 Dao类
 *
 */
public interface OaBhgzDao extends BaseMapper<OaBhgz> {

    void updateForGen(OaBhgz updateOaBhgz);

    OaBhgz getByRuleName(@Param("ruleName") String ruleName);
}
