package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionassetsmgr/selectorderbuymember: one page of members.
 */
public class MemberListBean {
    private int statusCode;
    private String message;
    private MemberListPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public MemberListPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class MemberListPage {
        private int totalCount;
        private List<MemberListParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<MemberListParam> getPageList() {
            return pageList;
        }
    }
}
