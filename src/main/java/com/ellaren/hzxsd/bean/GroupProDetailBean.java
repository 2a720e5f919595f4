/*
 * Wraps the group buy product detail reply: a status code, a message and a GroupProDetailParam
 * payload. The payload is a non-static inner class that gathers the app product detail, attribute
 * list, group goods, group activity, whether a group order was started, a product summary, an
 * image URL and evaluation data, each behind its own getter and setter.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class GroupProDetailBean {
	private int statusCode;
	private String message;
	private GroupProDetailParam obj;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public GroupProDetailParam getObj() {
		return obj;
	}

	public void setObj(GroupProDetailParam obj) {
		this.obj = obj;
	}

	/**
	 * Being an inner class, an instance needs an enclosing GroupProDetailBean, so it cannot be
	 * created on its own with a plain new.
	 */
	public class GroupProDetailParam{
		/**
		 * 用于手机端
		 */
		private GroupProDetailIn  appProductDetail;
		
		/**
		 * 商品属性
		 */
		private ArrayList<GroupProDetailFo> attachList;
		
		/**
		 * 拼商品
		 */
		private GroupProDetailPa groupActivityGoods;

		/**
		 * 拼活动
		 */
		private GroupProDetailPm groupActivity;
		
		/**
		 * 是否发起拼单0 发起1
		 */
		private String isInitiateGroup;
		
		/**
		 * 商品简介
		 */
		private String proSc;

		/**
		 * 图片路径
		 */
		private String imageUrl;

		/**
		 * 评价
		 */
		private GroupProDetailEv productEvaluateViewVo;

		public GroupProDetailEv getProductEvaluateViewVo() {
			return productEvaluateViewVo;
		}

		public void setProductEvaluateViewVo(GroupProDetailEv productEvaluateViewVo) {
			this.productEvaluateViewVo = productEvaluateViewVo;
		}

		/**
		 * Returns the flag text as stored; an unset value is null, which matches neither of the
		 * values listed in its field comment.
		 */
		public String getIsInitiateGroup() {
			return isInitiateGroup;
		}

		public void setIsInitiateGroup(String isInitiateGroup) {
			this.isInitiateGroup = isInitiateGroup;
		}

		public GroupProDetailPm getGroupActivity() {
			return groupActivity;
		}

		public void setGroupActivity(GroupProDetailPm groupActivity) {
			this.groupActivity = groupActivity;
		}

		/**
		 * Returns the held list itself, so callers that change it change this payload; it stays
		 * null until set.
		 */
		public ArrayList<GroupProDetailFo> getAttachList() {
			return attachList;
		}

		public void setAttachList(ArrayList<GroupProDetailFo> attachList) {
			this.attachList = attachList;
		}

		public GroupProDetailIn getAppProductDetail() {
			return appProductDetail;
		}

		public void setAppProductDetail(GroupProDetailIn appProductDetail) {
			this.appProductDetail = appProductDetail;
		}

		public GroupProDetailPa getGroupActivityGoods() {
			return groupActivityGoods;
		}

		public void setGroupActivityGoods(GroupProDetailPa groupActivityGoods) {
			this.groupActivityGoods = groupActivityGoods;
		}

		public String getProSc() {
			return proSc;
		}

		public void setProSc(String proSc) {
			this.proSc = proSc;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
    }
	
}
