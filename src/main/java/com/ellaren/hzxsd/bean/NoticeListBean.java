package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of indexmgr/ajaxnoticelist for the notice list: one page of notices and the total count.
 */
public class NoticeListBean extends BaseBean {
    private NoticePage obj;

    public NoticePage getObj() {
        return obj;
    }

    public static class NoticePage {
        private int totalCount;
        private ArrayList<NoticeInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public ArrayList<NoticeInfo> getPageList() {
            return pageList;
        }
    }
}
