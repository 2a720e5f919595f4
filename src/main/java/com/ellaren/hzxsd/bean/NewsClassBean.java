package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of news/ajaxnewsclass: the news classes, one tab each.
 */
public class NewsClassBean extends BaseBean {
    /**
     * One entry per news class, in the order received. Null when the field was never set.
     */
    private ArrayList<NewsClass> obj;

    public ArrayList<NewsClass> getObj() {
        return obj;
    }

    public static class NewsClass {
        /**
         * The id identifies the class, while className is the text shown for it.
         */
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
