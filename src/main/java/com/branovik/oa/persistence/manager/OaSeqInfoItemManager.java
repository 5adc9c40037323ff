/*
 * Service contract for sequence items: detail fetch, insert-or-update, lookups by parent or
 * seq-info id, and deleting all items of one seq-info.
 */
package com.branovik.oa.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.oa.model.OaSeqInfoItem;

import java.util.List;

public interface OaSeqInfoItemManager  extends BaseManager<OaSeqInfoItem> {
    OaSeqInfoItem getDetail(String id);

    void createOrUpdate(OaSeqInfoItem oaSeqInfoItem);

    List<OaSeqInfoItem> getByParentId(String parentId);

    List<OaSeqInfoItem> getBySeqInfoId(String id);

    void deleteBySeqInfoId(String id);
}
