package com.branovik.oa.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.oa.model.OaWhxx;

/**
 * OA文件 Dao类
 *
 */
public interface OaWhxxDao extends BaseMapper<OaWhxx> {

}
