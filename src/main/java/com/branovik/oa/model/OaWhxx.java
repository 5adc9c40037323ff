/*
 * Holds one row of a document-number record, mapped with MyBatis-Plus annotations and serialized
 * by Jackson, with plain getters and setters. Most fields map to columns, but whztDesc and bht are
 * marked exist = false, so they travel only in memory and JSON and are never read from or written
 * to the table. The GZBS and GZID columns use the same names as the numbering-rule entity's
 * identifier and key, and DQXH and YEAR repeat that entity's current-sequence and year columns.
 */
package com.branovik.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * <pre>
 * 描述：OaWhxx实体对象
 * </pre>
 */
@ApiModel(value = "OaWhxx对象",description = "文号信息表")
public class OaWhxx extends BaseModel<OaWhxx> {
	
	private static final long serialVersionUID = 1L;

	/**
	 * With ASSIGN_ID, MyBatis-Plus generates this key at insert when it is still null, so callers
	 * normally leave it unset.
	 */
	@ApiModelProperty(value = "文号ID")
	@TableId(value = "WHID", type = IdType.ASSIGN_ID)
	@JsonProperty("whid")
	private String whid;

	@ApiModelProperty(value = "标题")
	@TableField("BT")
	@JsonProperty("bt")
	private String bt;

	@ApiModelProperty(value = "主办处室")
	@TableField("ZBCS")
	@JsonProperty("zbcs")
	private String zbcs;

	/**
	 * A date without a time part, read and written in JSON in the yyyy-MM-dd pattern, so the JSON
	 * text holds year, month and day only.
	 */
	@ApiModelProperty(value = "拟稿日期")
	@TableField("NGRQ")
	@JsonProperty("ngrq")
	@JsonFormat(pattern = "yyyy-MM-dd")
	private LocalDate ngrq;

	@ApiModelProperty(value = "拟稿人名称")
	@TableField("NGRMC")
	@JsonProperty("ngrmc")
	private String ngrmc;

	@ApiModelProperty(value = "主送机关")
	@TableField("ZSJG")
	@JsonProperty("zsjg")
	private String zsjg;

	@ApiModelProperty(value = "发文类型")
	@TableField("FWLX")
	@JsonProperty("fwlx")
	private String fwlx;

	@ApiModelProperty(value = "发文类型子项")
	@TableField("FWLXZX")
	@JsonProperty("fwlxzx")
	private String fwlxzx;

	@ApiModelProperty(value = "文件类别")
	@TableField("WJLB")
	@JsonProperty("wjlb")
	private String wjlb;

	@ApiModelProperty(value = "机关代字")
	@TableField("JGDZ")
	@JsonProperty("jgdz")
	private String jgdz;

	@ApiModelProperty(value = "处室简称")
	@TableField("CSJC")
	@JsonProperty("csjc")
	private String csjc;

	@ApiModelProperty(value = "文件编号")
	@TableField("WJBH")
	@JsonProperty("wjbh")
	private String wjbh;

	@ApiModelProperty(value = "规则标识")
	@TableField("GZBS")
	@JsonProperty("gzbs")
	private String gzbs;

	@ApiModelProperty(value = "规则ID")
	@TableField("GZID")
	@JsonProperty("gzid")
	private String gzid;

	@ApiModelProperty(value = "业务ID")
	@TableField("YWID")
	@JsonProperty("ywid")
	private String ywid;

	@ApiModelProperty(value = "文号状态")
	@TableField("WHZT")
	@JsonProperty("whzt")
	private String whzt;

	@TableField(exist = false)
	private String whztDesc;

	/**
	 * 当前序号
	 */
	@ApiModelProperty(value="当前序号" )
	@TableField("DQXH")
	@JsonProperty("dqxh")
	private Integer dqxh;

	/**
	* 年份
	*/
	@ApiModelProperty(value="年份" )
	@TableField("YEAR")
	@JsonProperty("year")
	private String year;

	/**
	 * Listed in the API model but marked exist = false, so it is never persisted; only code or a
	 * request body fills it.
	 */
	@ApiModelProperty(value = "编号头")
	@TableField(exist = false)
	private String bht;

	@TableField("CJSJ")
	private LocalDateTime cjsj = LocalDateTime.now();

	public String getWhztDesc() {
		return whztDesc;
	}

	public void setWhztDesc(String whztDesc) {
		this.whztDesc = whztDesc;
	}

	public LocalDateTime getCjsj() {
		return cjsj;
	}

	public void setCjsj(LocalDateTime cjsj) {
		this.cjsj = cjsj;
	}

	public String getBht() {
		return bht;
	}

	public void setBht(String bht) {
		this.bht = bht;
	}

	public String getWhid() {
		return whid;
	}

	public void setWhid(String whid) {
		this.whid = whid;
	}

	public String getBt() {
		return bt;
	}

	public void setBt(String bt) {
		this.bt = bt;
	}

	public String getZbcs() {
		return zbcs;
	}

	public void setZbcs(String zbcs) {
		this.zbcs = zbcs;
	}

	public LocalDate getNgrq() {
		return ngrq;
	}

	public void setNgrq(LocalDate ngrq) {
		this.ngrq = ngrq;
	}

	public String getNgrmc() {
		return ngrmc;
	}

	public void setNgrmc(String ngrmc) {
		this.ngrmc = ngrmc;
	}

	public String getZsjg() {
		return zsjg;
	}

	public void setZsjg(String zsjg) {
		this.zsjg = zsjg;
	}

	public String getFwlx() {
		return fwlx;
	}

	public void setFwlx(String fwlx) {
		this.fwlx = fwlx;
	}

	public String getFwlxzx() {
		return fwlxzx;
	}

	public void setFwlxzx(String fwlxzx) {
		this.fwlxzx = fwlxzx;
	}

	public String getWjlb() {
		return wjlb;
	}

	public void setWjlb(String wjlb) {
		this.wjlb = wjlb;
	}

	public String getJgdz() {
		return jgdz;
	}

	public void setJgdz(String jgdz) {
		this.jgdz = jgdz;
	}

	public String getCsjc() {
		return csjc;
	}

	public void setCsjc(String csjc) {
		this.csjc = csjc;
	}

	public String getWjbh() {
		return wjbh;
	}

	public void setWjbh(String wjbh) {
		this.wjbh = wjbh;
	}

	public String getGzbs() {
		return gzbs;
	}

	public void setGzbs(String gzbs) {
		this.gzbs = gzbs;
	}

	public String getGzid() {
		return gzid;
	}

	public void setGzid(String gzid) {
		this.gzid = gzid;
	}

	public String getYwid() {
		return ywid;
	}

	public void setYwid(String ywid) {
		this.ywid = ywid;
	}

	public String getWhzt() {
		return whzt;
	}

	public void setWhzt(String whzt) {
		this.whzt = whzt;
	}

	public Integer getDqxh() {
		return dqxh;
	}

	public void setDqxh(Integer dqxh) {
		this.dqxh = dqxh;
	}

	/**
	* 获取 年份
	* @return
	*/
	public String getYear() {
		return year;
	}

	/**
	* 设置 年份
	* @param year 
	*/
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * Supplies whid as the key for MyBatis-Plus id-based operations; it is null until it is set or
	 * assigned at insert.
	 */
	@Override
	protected Serializable pkVal() {
		return this.whid;
	}

    /**
     * Leaves out whztDesc, bht and cjsj, so two logged records can look the same even when those
     * values differ.
     */
    @Override
    public String toString() {
        return new StringBuilder()
			.append("OaWhxx{")
			.append("whid=").append(whid)
			.append(", bt=").append(bt)
			.append(", zbcs=").append(zbcs)
			.append(", ngrq=").append(ngrq)
			.append(", ngrmc=").append(ngrmc)
			.append(", zsjg=").append(zsjg)
			.append(", fwlx=").append(fwlx)
			.append(", fwlxzx=").append(fwlxzx)
			.append(", wjlb=").append(wjlb)
			.append(", jgdz=").append(jgdz)
			.append(", csjc=").append(csjc)
			.append(", wjbh=").append(wjbh)
			.append(", gzbs=").append(gzbs)
			.append(", gzid=").append(gzid)
			.append(", ywid=").append(ywid)
			.append(", whzt=").append(whzt)
			.append(", dqxh=").append(dqxh)
			.append(", year=").append(year)
			.append("}")
			.toString();
    }
		
}
