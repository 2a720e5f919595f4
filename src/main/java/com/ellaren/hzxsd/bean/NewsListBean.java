package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of news/newlist: one page of news and the total count.
 */
public class NewsListBean extends BaseBean {
    private NewsPage obj;

    public NewsPage getObj() {
        return obj;
    }

    public static class NewsPage {
        private int totalCount;
        private ArrayList<NewsInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public ArrayList<NewsInfo> getPageList() {
            return pageList;
        }
    }

    /**
     * One news item. publishDate is a timestamp as text; filePath is the picture's path, relative
     * to the image root address.
     */
    public static class NewsInfo {
        private String newsId;
        private String title;
        private String className;
        private String publishDate;
        private String praisePoints;
        private String filePath;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getClassName() {
            return className;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getPraisePoints() {
            return praisePoints;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
