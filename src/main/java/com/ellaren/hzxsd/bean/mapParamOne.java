/*
 * Wraps a list of mapParamTwo entries; the constructor stores the given list reference.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class mapParamOne {
    public List<mapParamTwo> shopContent;

    public mapParamOne(List<mapParamTwo> shopContent) {
        this.shopContent = shopContent;
    }
}
