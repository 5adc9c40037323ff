/*
 * MyBatis-Plus mapper for OaSeqInfo, adding lookup and bulk delete of child rows by parent id.
 */
package com.branovik.oa.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.oa.model.OaSeqInfo;

import java.util.List;

public interface OaSeqInfoDao extends BaseMapper<OaSeqInfo> {

    List<OaSeqInfo> getByParentId(String parentId);

    void deleteByParentId(String parentId);
}
