/*
 * MyBatis-Plus mapper for OaSeqInfoItem, adding lookups by parent id or seq-info id and bulk
 * delete by seq-info id.
 */
package com.branovik.oa.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.oa.model.OaSeqInfoItem;

import java.util.List;

public interface OaSeqInfoItemDao extends BaseMapper<OaSeqInfoItem> {


    List<OaSeqInfoItem> getByParentId(String parentId);

    List<OaSeqInfoItem> getBySeqInfoId(String id);

    void deleteBySeqInfoId(String id);
}
