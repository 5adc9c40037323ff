/*
 * Turns an OaBhgz numbering rule into its next code string. getSeqCodeByRule first runs
 * checkAndReset, which may rewind dqxh to zxxh and persist the rule. Then nextSeqCode fills the
 * gzmb template from dqxh and the current clock, reading the counter without advancing it. Other
 * rule lookups and saves delegate to the mapper.
 */
package com.branovik.oa.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.StringUtil;
import com.branovik.oa.constant.OaBhgzEnum;
import com.branovik.oa.model.OaBhgz;
import com.branovik.oa.persistence.dao.OaBhgzDao;
import com.branovik.oa.persistence.manager.OaBhgzManager;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * OA编号规则 Service实现类
 *
 */
@Service
public class OaBhgzManagerImpl extends BaseManagerImpl<OaBhgzDao, OaBhgz> implements OaBhgzManager {

    @Override
    public OaBhgz getDetail(String id) {
        return this.get(id);
    }

    @Override
    @Transactional
    public void createOrUpdate(OaBhgz oaBhgz) {
        // xgsj is stamped only when gzid is set; saveOrUpdate then picks insert or update.
        if (StringUtil.isNotEmpty(oaBhgz.getGzid())) {
            oaBhgz.setXgsj(LocalDateTime.now());
        }
        this.saveOrUpdate(oaBhgz);
    }

    @Override
    public void updateForGen(OaBhgz updateOaBhgz) {
        baseMapper.updateForGen(updateOaBhgz);
    }

    @Override
    public OaBhgz getByRuleName(String ruleName) {
        return baseMapper.getByRuleName(ruleName);
    }

    @Override
    public String getSeqCodeByRule(OaBhgz rule) {
        // Reset must run first so that a counter rewound at a period boundary is the value
        // formatted into the code.
        checkAndReset(rule);
        return nextSeqCode(rule);
    }

    private String nextSeqCode(OaBhgz rule) {
        LocalDateTime now = LocalDateTime.now();
        String code = rule.getGzmb();
        if (StringUtil.isEmpty(code)) {
            code = "〔{yyyy}〕{seq}号";
        }
        Set<String> conSet = new HashSet<>();

        if (StringUtil.isNotEmpty(code)) {
            // Only brace tokens of word characters match, so {yyyy-MM} stays literal, as do tokens
            // outside PLACE_HOLDER; the set drops repeats.
            Pattern p = Pattern.compile("(\\{)([\\w]+)(\\})");
            Matcher m = p.matcher(code);
            while (m.find()) {
                String group = m.group().replace("{", "").replace("}", "");
                if (OaBhgz.PLACE_HOLDER.contains(group)) {
                    conSet.add(group);
                }
            }
        }

        for (String con : conSet) {
            if ("seq".equals(con)) {
                // dqxh is unboxed, so the rule must carry a value; it is printed unpadded, so 7
                // gives "7".
                int seq = rule.getDqxh();
                code = code.replace("{seq}", String.valueOf(seq));
            } else {
                // Other placeholders act as DateTimeFormatter patterns on now, so {MM} in month 3
                // gives "03"; replace swaps every occurrence.
                code = code.replace("{" + con + "}", now.format(DateTimeFormatter.ofPattern(con)));
            }
        }
        return code;
    }


    private void checkAndReset(OaBhgz rule) {
        LocalDateTime now = LocalDateTime.now();
        boolean isReset = false;
        // A null syxhscsj or a zdczxhlx equal to NONE skips resetting.
        if (rule.getSyxhscsj() == null || OaBhgzEnum.Zdczlx.NONE.getValue().equals(rule.getZdczxhlx())) {
            return;
        }
        // 按年、按月或按日判断是否需要重置序号
        if (OaBhgzEnum.Zdczlx.YEAR.getValue().equals(rule.getZdczxhlx()) || StringUtil.isEmpty(rule.getZdczxhlx())) {
            // Yearly mode, also used when zdczxhlx is empty, resets once the stored year is behind
            // the current one.
            isReset = rule.getSyxhscsj().getYear() < now.getYear();
        } else if (OaBhgzEnum.Zdczlx.MONTH.getValue().equals(rule.getZdczxhlx())) {
            // Fields are compared one by one: stored month 3 against current month 4 of the same
            // year resets; an unknown zdczxhlx leaves isReset false.
            isReset = rule.getSyxhscsj().getYear() < now.getYear() ||
                    rule.getSyxhscsj().getMonthValue() < now.getMonthValue();
        } else if (OaBhgzEnum.Zdczlx.DAY.getValue().equals(rule.getZdczxhlx())) {
            isReset = rule.getSyxhscsj().getYear() < now.getYear() ||
                    rule.getSyxhscsj().getMonthValue() < now.getMonthValue() ||
                    rule.getSyxhscsj().getDayOfMonth() < now.getDayOfMonth();
        }
        if (isReset) {
            // Rewinds dqxh to zxxh, flags the rule as reset and writes the row back by id.
            rule.setDqxh(rule.getZxxh());
            rule.setReset(true);
            baseMapper.updateById(rule);
        }
    }

}
