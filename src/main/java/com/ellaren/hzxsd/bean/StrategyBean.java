package com.ellaren.hzxsd.bean;

/**
 * Reply of registermgr/getstrategy: content is the guide page as HTML.
 */
public class StrategyBean extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
