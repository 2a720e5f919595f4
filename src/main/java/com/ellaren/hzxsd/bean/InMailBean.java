package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of messagemgr/appleavemessaget: one page of in-site messages and the total count. The
 * envelope's message holds the current user, the sender the list compares each row with.
 */
public class InMailBean extends BaseBean {
    private InMailPage obj;

    public InMailPage getObj() {
        return obj;
    }

    public static class InMailPage {
        private int totalCount;
        private ArrayList<InMailListParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public ArrayList<InMailListParam> getPageList() {
            return pageList;
        }
    }
}
