package com.ellaren.hzxsd.bean;

/**
 * Reply of userinfomgr/togetuserinfo: the member centre's data. The order counts and signState
 * ("1" signed in today) are text.
 */
public class UserInfoBean extends BaseBean {
    public UserCenter obj;

    public static class UserCenter {
        public String signState;
        public String image;
        public UserInfo userInfoViewVo;
        public String waitingPay;
        public String waitingSend;
        public String waitingSign;
        public String waitingEvaluate;
        public String orderReturn;
    }
}
