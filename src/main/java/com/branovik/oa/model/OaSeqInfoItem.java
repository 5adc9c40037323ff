/*
 * Entity of one numbering item, mapped to the columns ID_, PARENT_ID_, SEQ_INFO_ID_ and NAME_,
 * with camel-case JSON names. Items form a tree through parentId, where "0" marks the first level.
 * Each item belongs to one OaSeqInfo through seqInfoId. The items list is not a column and carries
 * the child items once a tree has been built.
 */
package com.branovik.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "OaSeqInfoItem对象",description = "编号生成配置子表")
public class OaSeqInfoItem extends BaseModel<OaSeqInfoItem> {

	private static final long serialVersionUID = 1L;

	/**
	* ID_
	*/
	@TableId(value = "ID_",type = IdType.ASSIGN_ID)
	@JsonProperty("id")
	private String id;
	/**
	* PARENT_ID_: the parent item, "0" for a first-level item
	*/
	@TableField("PARENT_ID_")
	@JsonProperty("parentId")
	private String parentId;
	/**
	* SEQ_INFO_ID_: the owning OaSeqInfo
	*/
	@TableField("SEQ_INFO_ID_")
	@JsonProperty("seqInfoId")
	private String seqInfoId;
	/**
	* NAME_: the document type, e.g. 函
	*/
	@TableField("NAME_")
	@JsonProperty("name")
	private String name;

	/**
	 * Not a column: the child items, filled by listTreeAll.
	 */
	@TableField(exist = false)
	private List<OaSeqInfoItem> items = new ArrayList<>();

	/**
	 * id is null until the row is saved; with IdType.ASSIGN_ID, MyBatis-Plus fills a missing id
	 * with a generated one on insert.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getSeqInfoId() {
		return seqInfoId;
	}

	public void setSeqInfoId(String seqInfoId) {
		this.seqInfoId = seqInfoId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * items starts as an empty list, so it is null only if setItems was given null.
	 */
	public List<OaSeqInfoItem> getItems() {
		return items;
	}

	public void setItems(List<OaSeqInfoItem> items) {
		this.items = items;
	}

	/**
	 * Gives BaseModel the primary key value, which is the ID_ column.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}
}
