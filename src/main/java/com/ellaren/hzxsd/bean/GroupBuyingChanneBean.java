package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of groupactivitymgr/togroupactivitylist: obj is one page of group-buying activities and the
 * total number of them.
 */
public class GroupBuyingChanneBean {
    private int statusCode;
    private String message;
    private GroupBuyingChanneParam obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public GroupBuyingChanneParam getObj() {
        return obj;
    }

    public static class GroupBuyingChanneParam {
        private ArrayList<GroupBuyingChanneInfo> pageList;
        private int totalCount;

        public ArrayList<GroupBuyingChanneInfo> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
