/*
 * Service contract for numbering rules: BaseManager CRUD, lookup by rule name, and turning a rule
 * into its next formatted code.
 */
package com.branovik.oa.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.oa.model.OaBhgz;

/**
 * OA编号规则 Service类
 *
 */
public interface OaBhgzManager extends BaseManager<OaBhgz> {

    public OaBhgz getDetail(String id);

    void createOrUpdate(OaBhgz oaBhgz);

    void updateForGen(OaBhgz updateOaBhgz);

    OaBhgz getByRuleName(String ruleName);

    String getSeqCodeByRule(OaBhgz rule);

}
