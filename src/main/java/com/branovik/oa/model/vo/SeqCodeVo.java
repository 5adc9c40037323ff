/*
 * Plain bean that hands back a generated sequence code together with the counter value and the
 * rule it came from, going by its field labels; fields are set only through setters, with no
 * validation, defaults or derived values.
 */
package com.branovik.oa.model.vo;

import io.swagger.annotations.ApiModelProperty;

public class SeqCodeVo {
    @ApiModelProperty("编号")
    private String wjbh;
    @ApiModelProperty("当前序号")
    private Integer dqxh;
    @ApiModelProperty("规则id")
    private String gzid;
    @ApiModelProperty("规则标识")
    private String gzbs;

    public String getWjbh() {
        return wjbh;
    }

    public void setWjbh(String wjbh) {
        this.wjbh = wjbh;
    }

    public Integer getDqxh() {
        return dqxh;
    }

    public void setDqxh(Integer dqxh) {
        this.dqxh = dqxh;
    }

    public String getGzid() {
        return gzid;
    }

    public void setGzid(String gzid) {
        this.gzid = gzid;
    }

    public String getGzbs() {
        return gzbs;
    }

    public void setGzbs(String gzbs) {
        this.gzbs = gzbs;
    }
}
