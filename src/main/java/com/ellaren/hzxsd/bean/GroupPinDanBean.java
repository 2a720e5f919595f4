/*
 * Wraps a paged list reply with a status code, a message and a GroupPinDanParam holding the page
 * of GroupPinDanInfo entries.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class GroupPinDanBean {
	private int statusCode;
	private String message;
	private GroupPinDanParam obj;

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

	public GroupPinDanParam getObj() {
		return obj;
	}

	public void setObj(GroupPinDanParam obj) {
		this.obj = obj;
	}
	/**
	 * A non-static inner class, so creating one directly needs an enclosing GroupPinDanBean
	 * instance.
	 */
	public class GroupPinDanParam{
		private ArrayList<GroupPinDanInfo> pageList;
		/**
		 * Typed as GroupPinDanParam itself, so page data can nest one level further.
		 */
		private GroupPinDanParam pages;

		public GroupPinDanParam getPages() {
			return pages;
		}

		public void setPages(GroupPinDanParam pages) {
			this.pages = pages;
		}

		public ArrayList<GroupPinDanInfo> getPageList() {
			return pageList;
		}

		public void setPageList(ArrayList<GroupPinDanInfo> pageList) {
			this.pageList = pageList;
		}
	}
}
