package com.ellaren.hzxsd.bean;

/**
 * The user found by registermgr/checkParentUserId: the recommender's user id and customer id.
 */
public class UserInfoObj {
    public String userId;
    public String custId;
}
