package com.ellaren.hzxsd.bean;

/**
 * Reply of registermgr/getParentSubCode: obj carries the recommender's institution code.
 */
public class GetParentSubInfo extends BaseBean {
    public ParentSub obj;

    public static class ParentSub {
        public String myInstitutionCode;
    }
}
