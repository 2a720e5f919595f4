/*
 * Wraps the goods reply of one group-buying activity. obj brings together the image prefix, the
 * activity itself and one page of its goods. A screen takes the end time from groupActivity and
 * forms each picture address from imageUrl and a goods item's filePath.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of groupactivitymgr/togroupactivitygoodslist: the image base url, the activity (for its end
 * time) and one page of its goods.
 */
public class GroupBuyingListBean {
    private int statusCode;
    private String message;
    private GroupBuyingListParam obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public GroupBuyingListParam getObj() {
        return obj;
    }

    public static class GroupBuyingListParam {
        /**
         * Applies to every item's filePath on this page, which on its own is not a full address.
         */
        private String imageUrl;//图片路径前缀
        private GroupProDetailPm groupActivity;//拼活动
        /**
         * Despite its name it is a page object; the goods themselves sit in its pageList.
         */
        private GroupBuyingGoodsPage groupActivityGoodsList;//拼商品分页

        public String getImageUrl() {
            return imageUrl;
        }

        public GroupProDetailPm getGroupActivity() {
            return groupActivity;
        }

        public GroupBuyingGoodsPage getGroupActivityGoodsList() {
            return groupActivityGoodsList;
        }
    }

    public static class GroupBuyingGoodsPage {
        private ArrayList<GroupBuyingListInfo> pageList;
        /**
         * Counts the goods over all pages, so it may exceed the size of pageList.
         */
        private int totalCount;

        public ArrayList<GroupBuyingListInfo> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
