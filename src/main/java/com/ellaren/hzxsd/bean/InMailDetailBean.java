package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of messagemgr/apphostorymessaget: the messages exchanged with one user. The envelope's
 * message holds the current user.
 */
public class InMailDetailBean extends BaseBean {
    private ArrayList<InMailDetailParam> obj;

    public ArrayList<InMailDetailParam> getObj() {
        return obj;
    }

    /**
     * One message of the conversation.
     */
    public static class InMailDetailParam {
        public String sendUser;
        public String sendUserName;
        public String receUser;
        public String receTime;
        public String infocontent;
    }
}
