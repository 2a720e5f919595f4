/*
 * The reply is read through getters only: the class has no setters, so outside it its fields can
 * only be read. obj pairs the asset with its presale information.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of adoptionconsignmentmgr/queryaddadoptionconsignment: the asset to consign and the
 * presale it came from.
 */
public class AdoptAssetsConsignmentBean {
    private int statusCode;
    private String message;
    /**
     * Null unless filled, so callers check it before reading either part.
     */
    private AdoptAssetsConsignmentObj obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public AdoptAssetsConsignmentObj getObj() {
        return obj;
    }

    public static class AdoptAssetsConsignmentObj {
        private AdoptAssetsConsignmentParam adoptionAssetsViewVo;//认养资产
        private AdoptAssetsConsignmentInfo adoptionPresellViewVo;//预售信息

        public AdoptAssetsConsignmentParam getAdoptionAssetsViewVo() {
            return adoptionAssetsViewVo;
        }

        public AdoptAssetsConsignmentInfo getAdoptionPresellViewVo() {
            return adoptionPresellViewVo;
        }
    }
}
