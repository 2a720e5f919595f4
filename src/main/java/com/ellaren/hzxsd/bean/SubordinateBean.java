package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of the subordinate lists (myfirstdirectuserlist, myseconddirectuserlist): one page of
 * users and the total count.
 */
public class SubordinateBean extends BaseBean {
    private SubordinatePage obj;

    public SubordinatePage getObj() {
        return obj;
    }

    public static class SubordinatePage {
        private int totalCount;
        private ArrayList<SubordinateInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public ArrayList<SubordinateInfo> getPageList() {
            return pageList;
        }
    }
}
