/*
 * Service contract for sequence definitions kept as a root-and-child tree with attached items,
 * including loading every root with its children and items.
 */
package com.branovik.oa.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.oa.model.OaSeqInfo;

import java.util.List;

public interface OaSeqInfoManager  extends BaseManager<OaSeqInfo> {
    OaSeqInfo getDetail(String id);

    void createOrUpdate(OaSeqInfo oaSeqInfo);

    List<OaSeqInfo> getByParentId(String parentId);

    void deleteByParentId(String parentId);

    List<OaSeqInfo> listTreeAll();
}
