package com.branovik.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;

/**
 * <pre>
 * 描述：OaBhgz实体对象
 * </pre>
 */
@ApiModel(value = "OaBhgz对象",description = "编号规则表")
@TableName("oa_bhgz")
public class OaBhgz extends BaseModel<OaBhgz> {
	
	/**
	 * Fixed serial version. Changing it makes earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	* 规则ID
	*/
	@ApiModelProperty(value="规则ID" )
	@TableId(value = "GZID",type = IdType.ASSIGN_ID)
	@JsonProperty("gzid")
	private String gzid;
	/**
	* 序号
	*/
	@ApiModelProperty(value="序号" )
	@TableField("XH")
	@JsonProperty("xh")
	private Integer xh;
	/**
	* 规则名称
	*/
	@ApiModelProperty(value="规则名称" )
	@TableField("GZMC")
	@JsonProperty("gzmc")
	private String gzmc;
	/**
	* 规则标识
	*/
	@ApiModelProperty(value="规则标识" )
	@TableField("GZBS")
	@JsonProperty("gzbs")
	private String gzbs;
	/**
	* 最小序号
	*/
	@ApiModelProperty(value="最小序号" )
	@TableField("ZXXH")
	@JsonProperty("zxxh")
	private Integer zxxh;
	/**
	* 最大序号
	*/
	@ApiModelProperty(value="最大序号" )
	@TableField("ZDXH")
	@JsonProperty("zdxh")
	private Integer zdxh;
	/**
	* 步长
	*/
	@ApiModelProperty(value="步长" )
	@TableField("BC")
	@JsonProperty("bc")
	private Integer bc;
	/**
	* 上一序号生成时间
	*/
	@ApiModelProperty(value="上一序号生成时间" )
	@TableField("SYXHSCSJ")
	@JsonProperty("syxhscsj")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime syxhscsj;
	/**
	* 说明
	*/
	@ApiModelProperty(value="说明" )
	@TableField("SM")
	@JsonProperty("sm")
	private String sm;
	/**
	* 当前序号
	*/
	@ApiModelProperty(value="当前序号" )
	@TableField("DQXH")
	@JsonProperty("dqxh")
	private Integer dqxh;
	/**
	* 版本ID
	*/
	@ApiModelProperty(value="版本ID" )
	@TableField("BBID")
	@JsonProperty("bbid")
	private String bbid;
	/**
	* 规则模板
	*/
	@ApiModelProperty(value="规则模板" )
	@TableField("GZMB")
	@JsonProperty("gzmb")
	private String gzmb;
	/**
	* 修改时间
	*/
	@ApiModelProperty(value="修改时间" )
	@TableField("XGSJ")
	@JsonProperty("xgsj")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private LocalDateTime xgsj;
	/**
	* 删除标志
	*/
	@ApiModelProperty(value="删除标志" )
	@TableField("SCBZ")
	@JsonProperty("scbz")
	private String scbz;
	/**
	* 规则类型
	*/
	@ApiModelProperty(value="规则类型" )
	@TableField("GZLX")
	@JsonProperty("gzlx")
	private Integer gzlx;
	/**
	* 年份
	*/
	@ApiModelProperty(value="年份" )
	@TableField("YEAR")
	@JsonProperty("year")
	private String year;
	/**
	* 答复情况
	*/
	@ApiModelProperty(value="答复情况" )
	@TableField("KZZD")
	@JsonProperty("kzzd")
	private String kzzd;


	/**
	 * 自动重置序列号类型
	 */
	@ApiModelProperty(value="自动重置序列号类型" )
	@TableField("ZDCZXHLX")
	@JsonProperty("zdczxhlx")
	private String zdczxhlx = "year";

	/**
	 * Not a column, so MyBatis-Plus never reads or writes it. It lives only on the object and
	 * starts as false.
	 */
	@TableField(exist = false)
	private boolean reset;
	/**
	 * A get-prefixed getter on a primitive boolean still gives the JSON property the name "reset".
	 */
	public boolean getReset() {
		return reset;
	}
	public void setReset(boolean reset) {
		this.reset = reset;
	}

	/**
	 * Starts as "year" on every new instance, including ones Jackson builds from JSON that has no
	 * zdczxhlx. An explicit null from the setter or mapper replaces it.
	 */
	public String getZdczxhlx() {
		return zdczxhlx;
	}

	public void setZdczxhlx(String zdczxhlx) {
		this.zdczxhlx = zdczxhlx;
	}

	/**
	* 获取 规则ID
	* @return
	*/
	public String getGzid() {
		return gzid;
	}

	/**
	* 设置 规则ID
	* @param gzid 
	*/	
	public void setGzid(String gzid) {
		this.gzid = gzid;
	}
    /**
	* 获取 序号
	* @return
	*/
	public Integer getXh() {
		return xh;
	}

	/**
	* 设置 序号
	* @param xh 
	*/	
	public void setXh(Integer xh) {
		this.xh = xh;
	}
    /**
	* 获取 规则名称
	* @return
	*/
	public String getGzmc() {
		return gzmc;
	}

	/**
	* 设置 规则名称
	* @param gzmc 
	*/	
	public void setGzmc(String gzmc) {
		this.gzmc = gzmc;
	}
    /**
	* 获取 规则标识
	* @return
	*/
	public String getGzbs() {
		return gzbs;
	}

	/**
	* 设置 规则标识
	* @param gzbs 
	*/	
	public void setGzbs(String gzbs) {
		this.gzbs = gzbs;
	}
    /**
	* 获取 最小序号
	* @return
	*/
	public Integer getZxxh() {
		return zxxh;
	}

	/**
	* 设置 最小序号
	* @param zxxh 
	*/	
	public void setZxxh(Integer zxxh) {
		this.zxxh = zxxh;
	}
    /**
	* 获取 最大序号
	* @return
	*/
	public Integer getZdxh() {
		return zdxh;
	}

	/**
	* 设置 最大序号
	* @param zdxh 
	*/	
	public void setZdxh(Integer zdxh) {
		this.zdxh = zdxh;
	}
    /**
	* 获取 步长
	* @return
	*/
	public Integer getBc() {
		return bc;
	}

	/**
	* 设置 步长
	* @param bc 
	*/	
	public void setBc(Integer bc) {
		this.bc = bc;
	}
    /**
	* 获取 上一序号生成时间
	* @return
	*/
	public LocalDateTime getSyxhscsj() {
		return syxhscsj;
	}

	/**
	* 设置 上一序号生成时间
	* @param syxhscsj 
	*/	
	public void setSyxhscsj(LocalDateTime syxhscsj) {
		this.syxhscsj = syxhscsj;
	}
    /**
	* 获取 说明
	* @return
	*/
	public String getSm() {
		return sm;
	}

	/**
	* 设置 说明
	* @param sm 
	*/	
	public void setSm(String sm) {
		this.sm = sm;
	}
    /**
	* 获取 当前序号
	* @return
	*/
	public Integer getDqxh() {
		return dqxh;
	}

	/**
	* 设置 当前序号
	* @param dqxh 
	*/	
	public void setDqxh(Integer dqxh) {
		// Stored as given. Nothing in this class keeps it within zxxh..zdxh or in steps of bc, so
		// callers must keep that relation.
		this.dqxh = dqxh;
	}
    /**
	* 获取 版本ID
	* @return
	*/
	public String getBbid() {
		return bbid;
	}

	/**
	* 设置 版本ID
	* @param bbid 
	*/	
	public void setBbid(String bbid) {
		this.bbid = bbid;
	}
    /**
	* 获取 规则模板
	* @return
	*/
	public String getGzmb() {
		return gzmb;
	}

	/**
	* 设置 规则模板
	* @param gzmb 
	*/	
	public void setGzmb(String gzmb) {
		this.gzmb = gzmb;
	}
    /**
	* 获取 修改时间
	* @return
	*/
	public LocalDateTime getXgsj() {
		return xgsj;
	}

	/**
	* 设置 修改时间
	* @param xgsj 
	*/	
	public void setXgsj(LocalDateTime xgsj) {
		this.xgsj = xgsj;
	}
    /**
	* 获取 删除标志
	* @return
	*/
	public String getScbz() {
		return scbz;
	}

	/**
	* 设置 删除标志
	* @param scbz 
	*/	
	public void setScbz(String scbz) {
		this.scbz = scbz;
	}
    /**
	* 获取 规则类型
	* @return
	*/
	public Integer getGzlx() {
		return gzlx;
	}

	/**
	* 设置 规则类型
	* @param gzlx 
	*/	
	public void setGzlx(Integer gzlx) {
		this.gzlx = gzlx;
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
		// Held as a String, so comparisons are by text rather than by number.
		this.year = year;
	}
    /**
	* 获取 答复情况
	* @return
	*/
	public String getKzzd() {
		return kzzd;
	}

	/**
	* 设置 答复情况
	* @param kzzd 
	*/	
	public void setKzzd(String kzzd) {
		this.kzzd = kzzd;
	}
	

	@Override
	protected Serializable pkVal() {
		return this.gzid;
	}

    /**
     * Lists the mapped columns in declaration order. It leaves out zdczxhlx and reset.
     */
    @Override
    public String toString() {
        return new StringBuilder()
			.append("OaBhgz{")
			.append("gzid=").append(gzid)
			.append(", xh=").append(xh)
			.append(", gzmc=").append(gzmc)
			.append(", gzbs=").append(gzbs)
			.append(", zxxh=").append(zxxh)
			.append(", zdxh=").append(zdxh)
			.append(", bc=").append(bc)
			.append(", syxhscsj=").append(syxhscsj)
			.append(", sm=").append(sm)
			.append(", dqxh=").append(dqxh)
			.append(", bbid=").append(bbid)
			.append(", gzmb=").append(gzmb)
			.append(", xgsj=").append(xgsj)
			.append(", scbz=").append(scbz)
			.append(", gzlx=").append(gzlx)
			.append(", year=").append(year)
			.append(", kzzd=").append(kzzd)
			.append("}")
			.toString();
    }

	/**
	 * Token names matched exactly and case-sensitively, so "MM" and "mm" are different entries.
	 * Both short and long forms are listed, e.g. "yyyy" and "yy", as separate entries. The set is
	 * public and mutable, and it is shared by all users of the class.
	 */
	public static final HashSet<String> PLACE_HOLDER = new HashSet<>(
            Arrays.asList("yyyy", "yy", "MM", "M", "dd", "d", "yyyyMMdd", "yyyyMM", "MMdd", "seq"));
		
}
