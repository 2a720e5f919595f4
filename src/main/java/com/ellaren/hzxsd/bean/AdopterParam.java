/*
 * Carries adopter fields as public members. isGoodFriend is a boxed Boolean, so it starts as null,
 * not false.
 */
package com.ellaren.hzxsd.bean;

public class AdopterParam {
    public String userId;
    public String custId;
    public Boolean isGoodFriend;
    public String nickName;
    public String filePath;
}
