package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of settlementdatarecordmgr/personalreportformlist: one page of daily statements and the
 * total count.
 */
public class FinancialStatementBean extends BaseBean {
    private FinancialPage obj;

    public FinancialPage getObj() {
        return obj;
    }

    public static class FinancialPage {
        private int totalCount;
        private ArrayList<FinancialParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public ArrayList<FinancialParam> getPageList() {
            return pageList;
        }
    }
}
