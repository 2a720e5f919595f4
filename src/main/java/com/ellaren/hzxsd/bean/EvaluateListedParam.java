/*
 * One comment with its replies. secondList nests more instances of this type for the second-level
 * entries.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class EvaluateListedParam {
	public String custId;
	public String content;
	public String addTime;
	public String nickName;
	public String commentId;
	public String upNickName;
	public List<EvaluateListedParam> secondList;
}
