/*
 * Service contract for OA file records: detail fetch, insert-or-update, writing an export to the
 * HTTP response, and producing a sequence code for a record as SeqCodeVo.
 */
package com.branovik.oa.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.oa.model.OaWhxx;
import com.branovik.oa.model.vo.SeqCodeVo;

import javax.servlet.http.HttpServletResponse;

/**
 * OA文件 Service类
 *
 */
public interface OaWhxxManager extends BaseManager<OaWhxx> {

    public OaWhxx getDetail(String id);

    void createOrUpdate(OaWhxx oaWhxx);

    void export(HttpServletResponse httpServletResponse) throws Exception;

    SeqCodeVo getSeqCode(OaWhxx oaWhxx);
}
