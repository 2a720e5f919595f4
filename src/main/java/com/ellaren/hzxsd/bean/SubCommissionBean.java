package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of tradecompanyacount/commissionlist: one page of commission records and the total count.
 */
public class SubCommissionBean extends BaseBean {
    private SubCommissionPage obj;

    public SubCommissionPage getObj() {
        return obj;
    }

    public static class SubCommissionPage {
        private int totalCount;
        private ArrayList<SubCommissionInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public ArrayList<SubCommissionInfo> getPageList() {
            return pageList;
        }
    }
}
