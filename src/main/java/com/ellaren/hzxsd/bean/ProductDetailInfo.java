/*
 * Holds one product-page data record as a plain mutable object. Most fields are public and many
 * also have a getter and setter; statusCode and message are private. The same class is reused at
 * several levels: obj, company, storeShop, productViewVo and productEvaluateViewVo are themselves
 * ProductDetailInfo, and videoViewVo is a list of them. A response can therefore be read as a
 * tree, such as getObj().getProductViewVo().getProductName(). SKU rows live in
 * ProductDetailParamTwo lists, and other rows live in ProductDetailParam lists. No method computes
 * anything; every accessor reads or writes one field directly.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here checks that nested levels are present, so each step of a chain like
 * getObj().getCompany() can return null and must be tested before the next call.
 */
public class ProductDetailInfo {
    /**
     * Shares the element type ProductDetailParam with attrListViewVo, couponList and fullCutList,
     * so a row's role comes only from which of these lists holds it.
     */
    public List<ProductDetailParam> attchViewVo;
    public List<ProductDetailParam> attrListViewVo;
    public String productId;
    public String productName;
    public String productAbstract;
    /**
     * Kept as text like most counts here; a caller that needs a number must parse it, and a null
     * or non-numeric value makes Integer.parseInt throw.
     */
    public String num;
    /**
     * Price as text: "12.50" parses with Double.parseDouble to 12.5, but the class never checks
     * the format, so parsing and handling its failure belong to the caller.
     */
    public String productPrice;
    public String brandName;
    public String productUnit;
    /**
     * Has no getter or setter, unlike productUnit beside it, so it is only read or written through
     * the public field.
     */
    public String productUnitValue;
    public String unitProductWeight;
    public String productType;
    public String discount;
    public String saleSupport;
    public String productDescription;
    public String productDesc;
    public String productNo;
    public String minimumPriceChange;
    public String minimumChangeQuantity;
    public String termsService;
    public String transactionUnitName;
    public String imageUrl;
    public String productGrade;
    public String placeOrigin;
    public String standard;
    public String marketReferencePrice;
    /**
     * An int rather than text, so an absent value reads as 0 instead of null; the same holds for
     * minPurchaseNum, maxPurchaseNum, skuSize, freePostage, proSc and whetherPost.
     */
    public int proGz;
    public String remainingPrice;
    public String remainingNum;
    public String originalProductId;
    /**
     * Paired with maxPurchaseNum. Nothing here keeps min at or below max, and both are 0 until
     * set, so a stored 0 cannot be told apart from a value that was never filled.
     */
    public int minPurchaseNum;
    public String tradeProductName;
    public String microPrice;
    /**
     * Nested instance of this same class; it has the full set of fields, and which of them hold
     * data depends only on what was stored into it.
     */
    public ProductDetailInfo company;
    public ProductDetailInfo productEvaluateViewVo;
    /**
     * Each ProductDetailParamTwo row may itself hold a skuAttrList of the same type, so walking
     * the SKUs can mean two levels of lists, each possibly null.
     */
    public List<ProductDetailParamTwo> productSkuList;
    public ProductDetailInfo productViewVo;
    /**
     * Declared as ArrayList rather than List and without accessors, so it is reached only through
     * the field, and a value assigned to it must be an ArrayList.
     */
    public ArrayList<ProductDetailInfo> videoViewVo;
    public String delivery;
    public String goodEvaluate;
    public String midEvaluate;
    public String badEvaluate;
    /**
     * Evaluation figures are text. To compute a share such as goodCount over totalCount, "8" of
     * "10" giving 0.8, both must be parsed and a totalCount of 0 guarded before dividing.
     */
    public String totalCount;
    public String goodCount;
    public String medCount;
    public String badCount;
    public String photoCount;
    /**
     * Private, unlike the public fields around it, so it is read and written only through
     * getStatusCode and setStatusCode; message is the only other private field.
     */
    private int statusCode;
    public ProductDetailInfo storeShop;
    public String custId;
    public String storeName;
    public String buyWay;
    public String storeLogoFilePath;
    public String filePath;
    public String match;
    public String service;
    public String followTotalNum;
    public String totalProductNum;
    public int maxPurchaseNum;
    public String maxCheapPrice;
    public String middleCheapPrice;
    /**
     * Stored separately from productSkuList; nothing here keeps it equal to that list's size, so
     * the two can disagree.
     */
    public int skuSize;
    public String headTel;
    public String cloudMoney;
    public String cloudPrice;
    /**
     * Same element type as productSkuList but a separate list; setting one does not change the
     * other.
     */
    public List<ProductDetailParamTwo> viewVoList;
    public List<ProductDetailParam> couponList;
    public List<ProductDetailParam> fullCutList;
    private String message;
    /**
     * An int rather than a boolean, so any integer can be stored; the class gives no meaning to
     * particular values.
     */
    public int freePostage;
    public String deliveryMoudle;
    /**
     * Lets an outer instance carry statusCode and message while a nested instance of the same type
     * carries further fields; a reader going through getObj() must handle null there.
     */
    public ProductDetailInfo obj;

    public int proSc;
    /**
     * Like rsrvStr1 below, this has no accessors and is used as it stands through the public
     * field.
     */
    public String rsrvStr8;
    public String rsrvStr1;
    public int whetherPost;

    public String getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public String getTradeProductName() {
        return tradeProductName;
    }

    public void setTradeProductName(String tradeProductName) {
        this.tradeProductName = tradeProductName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStoreLogoFilePath() {
        return storeLogoFilePath;
    }

    public void setStoreLogoFilePath(String storeLogoFilePath) {
        this.storeLogoFilePath = storeLogoFilePath;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTransactionUnitName() {
        return transactionUnitName;
    }

    public void setTransactionUnitName(String transactionUnitName) {
        this.transactionUnitName = transactionUnitName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductGrade() {
        return productGrade;
    }

    public void setProductGrade(String productGrade) {
        this.productGrade = productGrade;
    }

    public String getMinimumPriceChange() {
        return minimumPriceChange;
    }

    public void setMinimumPriceChange(String minimumPriceChange) {
        this.minimumPriceChange = minimumPriceChange;
    }

    public String getMinimumChangeQuantity() {
        return minimumChangeQuantity;
    }

    public void setMinimumChangeQuantity(String minimumChangeQuantity) {
        this.minimumChangeQuantity = minimumChangeQuantity;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public void setPlaceOrigin(String placeOrigin) {
        this.placeOrigin = placeOrigin;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getMarketReferencePrice() {
        return marketReferencePrice;
    }

    public void setMarketReferencePrice(String marketReferencePrice) {
        this.marketReferencePrice = marketReferencePrice;
    }

    public String getTermsService() {
        return termsService;
    }

    public void setTermsService(String termsService) {
        this.termsService = termsService;
    }

    public String getOriginalProductId() {
        return originalProductId;
    }

    public void setOriginalProductId(String originalProductId) {
        this.originalProductId = originalProductId;
    }

    public int getWhetherPost() {
        return whetherPost;
    }

    public void setWhetherPost(int whetherPost) {
        this.whetherPost = whetherPost;
    }

    public String getRemainingPrice() {
        return remainingPrice;
    }

    public void setRemainingPrice(String remainingPrice) {
        this.remainingPrice = remainingPrice;
    }

    public String getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }

    public int getProGz() {
        return proGz;
    }

    public void setProGz(int proGz) {
        this.proGz = proGz;
    }

    public String getMicroPrice() {
        return microPrice;
    }

    public void setMicroPrice(String microPrice) {
        this.microPrice = microPrice;
    }

    public String getHeadTel() {
        return headTel;
    }

    public void setHeadTel(String headTel) {
        this.headTel = headTel;
    }

    public ProductDetailInfo getCompany() {
        return company;
    }

    public void setCompany(ProductDetailInfo company) {
        this.company = company;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public ProductDetailInfo getStoreShop() {
        return storeShop;
    }

    public void setStoreShop(ProductDetailInfo storeShop) {
        this.storeShop = storeShop;
    }

    public String getFollowTotalNum() {
        return followTotalNum;
    }

    public void setFollowTotalNum(String followTotalNum) {
        this.followTotalNum = followTotalNum;
    }

    public String getTotalProductNum() {
        return totalProductNum;
    }

    public void setTotalProductNum(String totalProductNum) {
        this.totalProductNum = totalProductNum;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getCloudMoney() {
        return cloudMoney;
    }

    public void setCloudMoney(String cloudMoney) {
        this.cloudMoney = cloudMoney;
    }

    public String getCloudPrice() {
        return cloudPrice;
    }

    public void setCloudPrice(String cloudPrice) {
        this.cloudPrice = cloudPrice;
    }

    public List<ProductDetailParamTwo> getViewVoList() {
        return viewVoList;
    }

    public void setViewVoList(List<ProductDetailParamTwo> viewVoList) {
        this.viewVoList = viewVoList;
    }

    public int getMinPurchaseNum() {
        return minPurchaseNum;
    }

    public void setMinPurchaseNum(int minPurchaseNum) {
        this.minPurchaseNum = minPurchaseNum;
    }

    public int getMaxPurchaseNum() {
        return maxPurchaseNum;
    }

    public void setMaxPurchaseNum(int maxPurchaseNum) {
        this.maxPurchaseNum = maxPurchaseNum;
    }

    public String getMiddleCheapPrice() {
        return middleCheapPrice;
    }

    public void setMiddleCheapPrice(String middleCheapPrice) {
        this.middleCheapPrice = middleCheapPrice;
    }

    public String getMaxCheapPrice() {
        return maxCheapPrice;
    }

    public void setMaxCheapPrice(String maxCheapPrice) {
        this.maxCheapPrice = maxCheapPrice;
    }

    public int getSkuSize() {
        return skuSize;
    }

    public void setSkuSize(int skuSize) {
        this.skuSize = skuSize;
    }

    public int getProSc() {
        return proSc;
    }

    public void setProSc(int proSc) {
        this.proSc = proSc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductAbstract() {
        return productAbstract;
    }

    public void setProductAbstract(String productAbstract) {
        this.productAbstract = productAbstract;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getUnitProductWeight() {
        return unitProductWeight;
    }

    public void setUnitProductWeight(String unitProductWeight) {
        this.unitProductWeight = unitProductWeight;
    }

    public String getDeliveryMoudle() {
        return deliveryMoudle;
    }

    public void setDeliveryMoudle(String deliveryMoudle) {
        this.deliveryMoudle = deliveryMoudle;
    }

    public int getFreePostage() {
        return freePostage;
    }

    public void setFreePostage(int freePostage) {
        this.freePostage = freePostage;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSaleSupport() {
        return saleSupport;
    }

    public void setSaleSupport(String saleSupport) {
        this.saleSupport = saleSupport;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object; the same holds for every list getter here.
     */
    public List<ProductDetailParam> getAttchViewVo() {
        return attchViewVo;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setAttchViewVo(List<ProductDetailParam> attchViewVo) {
        this.attchViewVo = attchViewVo;
    }

    public List<ProductDetailParam> getAttrListViewVo() {
        return attrListViewVo;
    }

    public void setAttrListViewVo(List<ProductDetailParam> attrListViewVo) {
        this.attrListViewVo = attrListViewVo;
    }

    public List<ProductDetailParamTwo> getProductSkuList() {
        return productSkuList;
    }

    public void setProductSkuList(List<ProductDetailParamTwo> productSkuList) {
        this.productSkuList = productSkuList;
    }


    public ProductDetailInfo getProductEvaluateViewVo() {
        return productEvaluateViewVo;
    }

    public void setProductEvaluateViewVo(ProductDetailInfo productEvaluateViewVo) {
        this.productEvaluateViewVo = productEvaluateViewVo;
    }

    public String getGoodEvaluate() {
        return goodEvaluate;
    }

    public void setGoodEvaluate(String goodEvaluate) {
        this.goodEvaluate = goodEvaluate;
    }

    public String getMidEvaluate() {
        return midEvaluate;
    }

    public void setMidEvaluate(String midEvaluate) {
        this.midEvaluate = midEvaluate;
    }

    public String getBadEvaluate() {
        return badEvaluate;
    }

    public void setBadEvaluate(String badEvaluate) {
        this.badEvaluate = badEvaluate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getMedCount() {
        return medCount;
    }

    public void setMedCount(String medCount) {
        this.medCount = medCount;
    }

    public String getBadCount() {
        return badCount;
    }

    public void setBadCount(String badCount) {
        this.badCount = badCount;
    }

    public String getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * Returns 0 when no status was ever set, because int fields default to 0.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns null unless obj was assigned, through setObj or the public field; the same holds for
     * every getter that returns a nested ProductDetailInfo.
     */
    public ProductDetailInfo getObj() {
        return obj;
    }

    public void setObj(ProductDetailInfo obj) {
        this.obj = obj;
    }

    /**
     * Returns null unless a message was set; the field has no default text.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProductDetailInfo getProductViewVo() {
        return productViewVo;
    }

    public void setProductViewVo(ProductDetailInfo productViewVo) {
        this.productViewVo = productViewVo;
    }
}
