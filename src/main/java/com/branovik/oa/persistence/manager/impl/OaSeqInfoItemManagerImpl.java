/*
 * Thin service over OaSeqInfoItemDao: detail fetch via the base get, insert-or-update in a
 * transaction, and lookups and deletes by parent or seq-info id passed straight to the mapper
 * without checks.
 */
package com.branovik.oa.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.oa.model.OaSeqInfoItem;
import com.branovik.oa.persistence.dao.OaSeqInfoItemDao;
import com.branovik.oa.persistence.manager.OaSeqInfoItemManager;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OaSeqInfoItemManagerImpl  extends BaseManagerImpl<OaSeqInfoItemDao, OaSeqInfoItem> implements OaSeqInfoItemManager {
    @Override
    public OaSeqInfoItem getDetail(String id) {
        return this.get(id);
    }

    @Override
    @Transactional
    public void createOrUpdate(OaSeqInfoItem oaSeqInfoItem) {
        this.saveOrUpdate(oaSeqInfoItem);
    }

    @Override
    public List<OaSeqInfoItem> getByParentId(String parentId) {
        return baseMapper.getByParentId(parentId);
    }

    @Override
    public List<OaSeqInfoItem> getBySeqInfoId(String id) {
        return baseMapper.getBySeqInfoId(id);
    }

    @Override
    public void deleteBySeqInfoId(String id) {
        // Removes every item tied to one seq-info; OaSeqInfoManagerImpl calls this before
        // re-saving or deleting a definition.
        baseMapper.deleteBySeqInfoId(id);
    }
}
