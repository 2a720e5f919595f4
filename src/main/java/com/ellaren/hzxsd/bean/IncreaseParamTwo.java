package com.ellaren.hzxsd.bean;

/**
 * One mark-up step of the adoption bidding dialog and whether it is picked, as IncreaseParam.
 */
public class IncreaseParamTwo extends IncreaseParam {

    public IncreaseParamTwo(String price) {
        super(price);
    }
}
