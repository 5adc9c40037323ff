/*
 * Holds one row of a sequence-generation configuration table, mapped with MyBatis-Plus annotations
 * and exposed to JSON under the names set by @JsonProperty. Besides its persisted columns it
 * carries two in-memory lists that are not mapped to any column, so a record can carry nested
 * records of its own type and a list of items when it is sent to a client. Both lists start empty
 * rather than null.
 */
package com.branovik.oa.model;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "OaSeqInfo对象",description = "编号生成配置表")
public class OaSeqInfo extends BaseModel<OaSeqInfo> {
	
	private static final long serialVersionUID = 1L;
		
	/**
	* ID_
	*/
	@TableId(value = "ID_",type = IdType.ASSIGN_ID)
	@JsonProperty("id")
	private String id;
	/**
	* PARENT_ID_属性
	*/
	@TableField("PARENT_ID_")
	@JsonProperty("parentId")
	private String parentId;
	/**
	* ORG_CODE_
	*/
	@TableField("ORG_CODE_")
	@JsonProperty("orgCode")
	private String orgCode;
	/**
	* NAME_
	*/
	@TableField("NAME_")
	@JsonProperty("name")
	private String name;
	/**
	* DESC_
	*/
	@TableField("DESC_")
	@JsonProperty("desc")
	private String desc;
	/**
	* create_time_字段描述
	*/
	@TableField(updateStrategy = FieldStrategy.NOT_NULL, value="create_time_", fill = FieldFill.INSERT,select=true)
	@JsonProperty("createTime")
	private LocalDateTime createTime;

	/**
	 * Nested records of the same type; exist = false keeps this field out of every generated SQL
	 * statement, so it is filled only by code and never saved.
	 */
	@TableField(exist = false)
	private List<OaSeqInfo> orgList = new ArrayList<>();

	public List<OaSeqInfo> getOrgList() {
		return orgList;
	}

	/**
	 * Replaces the list with the one given, so passing null undoes the empty default and later
	 * callers of getOrgList must then handle null.
	 */
	public void setOrgList(List<OaSeqInfo> orgList) {
		this.orgList = orgList;
	}

	/**
	 * Items attached to this record in memory only; like orgList it starts empty, so iterating it
	 * right after construction needs no null check.
	 */
	@TableField(exist = false)
	private List<OaSeqInfoItem> seqInfoItem = new ArrayList<>();

	public List<OaSeqInfoItem> getSeqInfoItem() {
		return seqInfoItem;
	}

	public void setSeqInfoItem(List<OaSeqInfoItem> seqInfoItem) {
		this.seqInfoItem = seqInfoItem;
	}

	/**
	* 获取 ID_
	* @return
	*/
	public String getId() {
		return id;
	}

	/**
	* 设置 ID_
	* @param id 
	*/	
	public void setId(String id) {
		this.id = id;
	}
    /**
	* 获取 PARENT_ID_属性
	* @return
	*/
	public String getParentId() {
		return parentId;
	}

	/**
	* 设置 PARENT_ID_属性
	* @param parentId 
	*/	
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
    /**
	* 获取 ORG_CODE_
	* @return
	*/
	public String getOrgCode() {
		return orgCode;
	}

	/**
	* 设置 ORG_CODE_
	* @param orgCode 
	*/	
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
    /**
	* 获取 NAME_
	* @return
	*/
	public String getName() {
		return name;
	}

	/**
	* 设置 NAME_
	* @param name 
	*/	
	public void setName(String name) {
		this.name = name;
	}
    /**
	* 获取 DESC_
	* @return
	*/
	public String getDesc() {
		return desc;
	}

	/**
	* 设置 DESC_
	* @param desc 
	*/	
	public void setDesc(String desc) {
		this.desc = desc;
	}
    /**
	* 获取 create_time_字段描述
	* @return
	*/
	public LocalDateTime getCreateTime() {
		return createTime;
	}

	/**
	* 设置 create_time_字段描述
	* @param createTime 
	*/	
	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
	

	/**
	 * Gives MyBatis-Plus the key value for id-based operations on this record; it stays null until
	 * it is set or assigned at insert under ASSIGN_ID.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}

    /**
     * Prints only the persisted fields and leaves out both lists, so logging a record does not
     * walk its nested records.
     */
    @Override
    public String toString() {
        return new StringBuilder()
			.append("OaSeqInfo{")
			.append("id=").append(id)
			.append(", parentId=").append(parentId)
			.append(", orgCode=").append(orgCode)
			.append(", name=").append(name)
			.append(", desc=").append(desc)
			.append(", createTime=").append(createTime)
			.append("}")
			.toString();
    }
		
}
