/*
 * Unwraps the notice detail in two levels: obj holds a NoticeDetail, whose viewVo holds the
 * NoticeView with the title, time, content and type.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of indexmgr/ajaxnoticedetail: obj.viewVo is the notice.
 */
public class NoticeDetailBean extends BaseBean {
    /**
     * Either level may be null when unset, so reading viewVo needs a null check on obj first, and
     * reading the notice needs one on viewVo.
     */
    private NoticeDetail obj;

    public NoticeDetail getObj() {
        return obj;
    }

    public static class NoticeDetail {
        private NoticeView viewVo;

        public NoticeView getViewVo() {
            return viewVo;
        }
    }

    /**
     * operTime is a timestamp as text; bulletinType "0" shop, "1" consignment, "2" bidding.
     */
    public static class NoticeView {
        private String title;
        /**
         * A timestamp kept as text. It must be parsed before it can be formatted as a date.
         */
        private String operTime;
        private String content;
        private String bulletinType;

        public String getTitle() {
            return title;
        }

        public String getOperTime() {
            return operTime;
        }

        public String getContent() {
            return content;
        }

        public String getBulletinType() {
            return bulletinType;
        }
    }
}
