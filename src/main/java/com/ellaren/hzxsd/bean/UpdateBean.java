package com.ellaren.hzxsd.bean;

/**
 * Reply of loginmgr/getAppBaseInfo: the newest version code (text), the image root address and
 * the package's file, whose path is relative to IMGURL.
 */
public class UpdateBean {
    public String APP_VERSION;
    public String IMGURL;
    public ApkInfo APK_INFO;

    public static class ApkInfo {
        public String filePath;
    }
}
