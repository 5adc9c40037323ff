/*
 * Stores sequence definitions as a tree whose roots have parentId "0", each root owning one level
 * of child OaSeqInfo rows plus OaSeqInfoItem rows handled through OaSeqInfoItemManager. Saving
 * replaces a root's children and items wholesale, deleting the old ones and inserting the
 * submitted ones with fresh ids. Removal cascades the same way. listTreeAll loads the whole tree
 * in three queries.
 */
package com.branovik.oa.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.oa.model.OaSeqInfo;
import com.branovik.oa.model.OaSeqInfoItem;
import com.branovik.oa.persistence.dao.OaSeqInfoDao;
import com.branovik.oa.persistence.manager.OaSeqInfoItemManager;
import com.branovik.oa.persistence.manager.OaSeqInfoManager;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OaSeqInfoManagerImpl extends BaseManagerImpl<OaSeqInfoDao, OaSeqInfo> implements OaSeqInfoManager {

    @Resource
    private OaSeqInfoItemManager seqInfoItemManager;

    @Override
    public OaSeqInfo getDetail(String id) {
        // Assembles one root on demand: its direct child rows and its flat item list, without the
        // nesting of items that listTreeAll performs.
        OaSeqInfo oaSeqInfo = this.get(id);
        oaSeqInfo.setOrgList(getByParentId(id));
        oaSeqInfo.setSeqInfoItem(seqInfoItemManager.getBySeqInfoId(id));
        return oaSeqInfo;
    }

    @Override
    @Transactional
    public void createOrUpdate(OaSeqInfo oaSeqInfo) {
        // With an id present, existing children and items are cleared first, since the submitted
        // lists fully replace them.
        if (StringUtil.isNotEmpty(oaSeqInfo.getId())) {
            deleteByParentId(oaSeqInfo.getId());
            seqInfoItemManager.deleteBySeqInfoId(oaSeqInfo.getId());
        }
        // Forces the record to be a root, which listTreeAll relies on when it queries parentId
        // "0".
        oaSeqInfo.setParentId("0");
        this.saveOrUpdate(oaSeqInfo);
        // 保存下级节点
        List<OaSeqInfo> orgList = oaSeqInfo.getOrgList();
        if (BeanUtils.isNotEmpty(orgList)) {
            orgList.forEach(item -> {
                // Children get new ids and are linked after the save, so they point at the
                // parent's id as it stands once saveOrUpdate has run.
                item.setId(UniqueIdUtil.getSuid());
                item.setParentId(oaSeqInfo.getId());
            });
            this.saveBatch(orgList);
        }
        // 保存序号项
        List<OaSeqInfoItem> seqInfoItems = oaSeqInfo.getSeqInfoItem();
        if (BeanUtils.isNotEmpty(seqInfoItems)) {
            seqInfoItems.forEach(item -> {
                item.setId(UniqueIdUtil.getSuid());
                item.setSeqInfoId(oaSeqInfo.getId());
            });
            seqInfoItemManager.saveBatch(seqInfoItems);
        }
    }

    @Override
    public boolean removeById(Serializable id) {
        // Deletes the root, then its child rows and items; true is returned whatever the base
        // delete reported.
        super.removeById(id);
        deleteByParentId(id.toString());
        seqInfoItemManager.deleteBySeqInfoId(id.toString());
        return true;
    }

    @Override
    public boolean removeByIds(Collection<? extends Serializable> idList) {
        super.removeByIds(idList);
        // Cascades per id: one child delete and one item delete for each entry in idList.
        for (Serializable serializable : idList) {
            deleteByParentId(serializable.toString());
            seqInfoItemManager.deleteBySeqInfoId(serializable.toString());
        }
        return true;
    }

    @Override
    public List<OaSeqInfo> getByParentId(String parentId) {
        return baseMapper.getByParentId(parentId);
    }

    @Override
    public void deleteByParentId(String parentId) {
        baseMapper.deleteByParentId(parentId);
    }

    @Override
    public List<OaSeqInfo> listTreeAll() {
        // Only roots and their direct children are loaded; rows deeper than one level below a root
        // are not fetched.
        List<OaSeqInfo> oaSeqInfoList = baseMapper.getByParentId("0");
        // With no roots, the child and item queries are skipped and the empty list is returned.
        if (BeanUtils.isNotEmpty(oaSeqInfoList)) {
            List<String> ids = oaSeqInfoList.stream().map(OaSeqInfo::getId).collect(Collectors.toList());

            QueryFilter<OaSeqInfo> qt1 = QueryFilter.build();
            // One IN query fetches the children of all roots, grouped by parentId for the lookup
            // below.
            qt1.withQuery(new QueryField("PARENT_ID_", ids, QueryOP.IN));
            List<OaSeqInfo> orgList = super.queryNoPage(qt1);
            Map<String, List<OaSeqInfo>> orgListMap = orgList.stream().collect(Collectors.groupingBy(OaSeqInfo::getParentId));
            // 序号项按父子关系组装成树形结构
            QueryFilter<OaSeqInfoItem> qt2 = QueryFilter.build();
            qt2.withQuery(new QueryField("SEQ_INFO_ID_", ids, QueryOP.IN));
            List<OaSeqInfoItem> seqInfoItemList = seqInfoItemManager.queryNoPage(qt2);

            Map<String, List<OaSeqInfoItem>> seqInfoItemListMap = seqInfoItemList.stream().collect(Collectors.groupingBy(OaSeqInfoItem::getSeqInfoId));

            for (Map.Entry<String, List<OaSeqInfoItem>> entry : seqInfoItemListMap.entrySet()) {
                List<OaSeqInfoItem> listGroupBySeqInfoId = entry.getValue();
                Map<String, OaSeqInfoItem> seqInfoItemMap = listGroupBySeqInfoId.stream()
                        .collect(Collectors.toMap(OaSeqInfoItem::getId, r -> r, (key1, key2) -> key2));
                for (Map.Entry<String, OaSeqInfoItem> itemEntry : seqInfoItemMap.entrySet()) {
                    // Each item is appended to its parent's items list when that parent is in the
                    // same group, so getItems must return a mutable list; A(parent 0), B(parent
                    // A), C(parent B) gives A.items=[B] and B.items=[C].
                    if (seqInfoItemMap.containsKey(itemEntry.getValue().getParentId())) {
                        seqInfoItemMap.get(itemEntry.getValue().getParentId()).getItems().add(itemEntry.getValue());
                    }
                }
                // The group is then cut to its items with parentId "0", so the example keeps just
                // [A]; items whose parent is missing from the group drop out.
                entry.setValue(entry.getValue().stream().filter(r -> "0".equals(r.getParentId())).collect(Collectors.toList()));
            }

            for (OaSeqInfo oaSeqInfo : oaSeqInfoList) {
                if (orgListMap.containsKey(oaSeqInfo.getId())) {
                    oaSeqInfo.setOrgList(orgListMap.get(oaSeqInfo.getId()));
                }
                if (seqInfoItemListMap.containsKey(oaSeqInfo.getId())) {
                    oaSeqInfo.setSeqInfoItem(seqInfoItemListMap.get(oaSeqInfo.getId()));

                }
            }
            return oaSeqInfoList;
        }
        return oaSeqInfoList;
    }
}
