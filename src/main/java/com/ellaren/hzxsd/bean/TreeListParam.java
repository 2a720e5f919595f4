package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * A post of a tree's feed, one of its comments or replies, or one of its pictures, in one type.
 * A post carries its author (nickname, image, custId), text, time stamp, whether the caller liked
 * it, its pictures and its comments; a comment carries its author (nickName), text, the name it
 * answers (upNickName) and its replies in secondList; a picture carries its filePath. The fields
 * are read directly.
 */
public class TreeListParam {
    public String treeSpaceId;
    public String commentId;
    public String custId;
    public String nickname;
    public String nickName;
    public String upNickName;
    public String image;
    public String content;
    public String addTime;
    public boolean givelike;
    public String filePath;
    public List<TreeListParam> attachViewVoList;
    public List<TreeListParam> commentViewVoList;
    public List<TreeListParam> secondList;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGivelike(boolean givelike) {
        this.givelike = givelike;
    }
}
