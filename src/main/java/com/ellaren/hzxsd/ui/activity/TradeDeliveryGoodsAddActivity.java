/*
 * Lets a member file a delivery request: pick a product, then one of its warehouses, enter a piece
 * count, and submit. onCreate loads the product list once. Choosing a different product resets all
 * warehouse and count state and fires four independent requests (warehouses, unit, maximum pieces,
 * locked quantity), whose callbacks fill mWareDataList, mProductUnit, mMaxNum and mLockingNum in
 * whatever order they return. The delivery number is recomputed only when a touch outside the
 * piece field takes focus away from it, in dispatchTouchEvent. toSubmit requires product,
 * warehouse and delivery number and posts them with the unit and maximum.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.TradeProductCodeInfo;
import com.ellaren.hzxsd.dialog.ListDialogTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提货申请
 */
@SuppressLint("UseSparseArrays")
public class TradeDeliveryGoodsAddActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.top_back)
    ImageView topBack;//返回
    @BindView(R.id.top_title)
    TextView topTitle;//标题
    @BindView(R.id.d_r_product_code_tx)
    TextView mProductNameTx;//商品名称
    @BindView(R.id.d_r_choose_warehouse_tx)
    TextView mChooseWarehouseTx;//仓库名称
    @BindView(R.id.d_r_product_piece_tx)
    EditText mProductPiece;//交割件数
    @BindView(R.id.d_r_max_piece)
    TextView mMaxPiece;//最大交割件数
    @BindView(R.id.d_r_product_num_tx)
    TextView mProductNum;//交割数量
    @BindView(R.id.d_r_choose_warehouse_surplus)
    TextView mChooseWarehouseSurplus;//仓库剩余库存
    @BindView(R.id.d_r_sure_btn)
    Button mSubmit;
    /**
     * Product picker entries, each built as productId, "@", productId, "(", name, ")";
     * getProductCode fills it once at creation and nothing clears it.
     */
    private ArrayList<String> mProDataList = new ArrayList<>();//数据
    /**
     * Warehouse picker entries in the form id#quantity@name, e.g. "W1#500@North"; cleared on each
     * product change and refilled by getWarehouseList.
     */
    private ArrayList<String> mWareDataList = new ArrayList<>();//数据
    /**
     * Empty until a product is chosen; onClick and toSubmit treat the empty string as no product
     * selected.
     */
    private String mProductId = "";//品种选择的ID
    /**
     * Holds only the part before "#" of the chosen warehouse key, and is emptied when the product
     * changes.
     */
    private String mWarehouseId = "";
    /**
     * Is "-1" until getProductUnit succeeds for the chosen product (reset on each product change).
     * It is the multiplier for the delivery number and is sent as "proportion".
     */
    private String mProductUnit = "-1";//品种单位
    /**
     * Is 0 until getMaxNum succeeds for the chosen product (reset on each product change).
     * Entered piece counts are checked against it.
     */
    private int mMaxNum = 0;//单品种最大交割数
    /**
     * Subtracted from a warehouse's quantity when that warehouse is picked; it is not reset on
     * product change and keeps its last value until getProductLocking succeeds again.
     */
    private String mLockingNum = "0";//单品种锁定数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_delivery_goods_add);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        topTitle.setText("提货申请");
        topBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mProductNameTx.setOnClickListener(this);
        mChooseWarehouseTx.setOnClickListener(this);
        mProductPiece.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a text that is exactly "0" is removed, so 0 cannot be the first digit:
                // typing 0 into the empty field leaves it empty, while "10" or "105" is kept.
                if(s.toString().equals("0")){//首位不能输入0
                    s.delete(0, 1);
                }
            }
        });
    }

    private void initData() {
        //获取品种Code
        getProductCode();
    }

    /**
     * 获取品种Code
     */
    private void getProductCode(){
        Map<String, String> map = new HashMap<>();
        // Entries are added only when the status code is 1 and obj is non-null; otherwise the list
        // stays empty and onClick shows the no-product toast.
        OkHttpUtils.postAsyn("https://www.market.example/app/deliveryapplication/getproductcode", map, new HttpCallback<TradeProductCodeInfo>(this, getProgressDialog()){
            @Override
            public void onSuccess(TradeProductCodeInfo info) {
                super.onSuccess(info);
                if(info.getStatusCode() ==1 && info.getObj()!= null) {
                    for( int i = 0; i< info.getObj().size(); i++){
                        mProDataList.add(info.getObj().get(i).getProductId() +
                                "@" + info.getObj().get(i).getProductId()+
                                "(" + info.getObj().get(i).getProductName()+")");
                    }
                }
            }
        });
    }
    /**
     * 获取仓库
     */
    private void getWarehouseList(String productId){
        Map<String, String> map = new HashMap<>();
        map.put("productIdStr", productId);
        OkHttpUtils.postAsyn("https://www.market.example/member/deliveryapplication/getstoragelist", map, new HttpCallback<TradeProductCodeInfo>(this, getProgressDialog()){
            @Override
            public void onSuccess(TradeProductCodeInfo info) {
                super.onSuccess(info);
                // This request is accepted only with status code 200; each returned warehouse adds
                // one entry, and nothing is added otherwise.
                if(info.getStatusCode() == 200 && info.getObj()!= null) {
                    for( int i = 0; i< info.getObj().size(); i++){
                        mWareDataList.add(info.getObj().get(i).getWarehouseId() +"#"+ info.getObj().get(i).getWarehousingQuantity()+
                                "@" + info.getObj().get(i).getWarehouseName());
                    }

                }
            }
        });
    }

    /**
     * 获取最大交割件数
     */
    private void getMaxNum(String productId){
        Map<String, String> map = new HashMap<>();
        map.put("product_id", productId);
        OkHttpUtils.postAsyn("https://www.market.example/app/deliveryapplication/getdeliverypiecesmaxnum", map, new HttpCallback<BaseDataParam>(this, getProgressDialog()){
            @Override
            public void onSuccess(BaseDataParam baseData) {
                super.onSuccess(baseData);
                // On status 1, obj must be an integer string; it is shown in mMaxPiece and parsed
                // into mMaxNum. Any other status shows the server message and leaves mMaxNum at 0.
                if(baseData.getStatusCode() ==1){
                    mMaxPiece.setText("(最大交割件数:"+baseData.getObj()+")");
                    mMaxNum = Integer.valueOf(baseData.getObj());
                    mMaxPiece.setVisibility(View.VISIBLE);
                }else{
                    ToastUtil.showToast(getApplicationContext(), baseData.getMessage());
                }
            }
        });
    }


    /**
     * 根据品种代码获取计量单位
     */
    private void getProductUnit(String productId){
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        OkHttpUtils.postAsyn("https://www.market.example/app/deliveryapplication/getproductunit", map, new HttpCallback<BaseDataParam>(this, getProgressDialog()){
            @Override
            public void onSuccess(BaseDataParam baseData) {
                super.onSuccess(baseData);
                // Any status other than 1 shows the message and leaves the unit at "-1", which
                // keeps the delivery number blank.
                if(baseData.getStatusCode() ==1){
                    mProductUnit = baseData.getObj();
                }else{
                    ToastUtil.showToast(getApplicationContext(), baseData.getMessage());
                }
            }
        });
    }

    /**
     * 品种锁定
     */
    private void getProductLocking(String productId){
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        OkHttpUtils.postAsyn("https://www.market.example/app/deliveryapplication/gettnlocknum", map, new HttpCallback<BaseDataParam>(this, getProgressDialog()){
            @Override
            public void onSuccess(BaseDataParam baseData) {
                super.onSuccess(baseData);
                // Only status 1 updates mLockingNum; other responses change nothing and show no
                // message.
                if(baseData.getStatusCode() ==1){
                    mLockingNum = baseData.getObj();
                }
            }
        });
    }
    /**
     * Opens a picker over list; index 1 marks the product list and 2 the warehouse list, and the
     * click callback branches on the same value.
     */
    private void showDialog(List<String> list, final int index){
        ListDialogTwo listDialog = new ListDialogTwo(context, new ListDialogTwo.DialogItemClickListenerTwo() {
            @Override
            public void onItemClik(int dialogIndex, String valueKey, String state, int state1) {
                if(index == 1){//品种
                    // Picking the current product again does nothing. A different product clears
                    // every value tied to the old one before the four requests go out, so the old
                    // warehouse, unit or maximum cannot be combined with the new product.
                    if(!mProductId.equals(valueKey)){
                        mProductId = valueKey;
                        mProductNameTx.setText(state);
                        //清除仓库的信息
                        mWarehouseId = "";
                        mChooseWarehouseTx.setText("");
                        mWareDataList.clear();
                        mChooseWarehouseSurplus.setText("(剩余库存：--)");
                        mChooseWarehouseSurplus.setVisibility(View.GONE);
                        mProductUnit = "-1";
                        mMaxNum = 0;
                        mProductPiece.setText("");
                        mProductNum.setText("");
                        Log.e("商品代码", mProductId);
                        //获取仓库
                        getWarehouseList(mProductId);
                        //获取计量单位
                        getProductUnit(mProductId);
                        //获取最大交割数
                        getMaxNum(mProductId);
                        //获取品种锁定
                        getProductLocking(mProductId);
                    }
                }else if(index == 2){
                    if(mWarehouseId != valueKey){
                        // valueKey must contain "#": the part before it becomes the warehouse id
                        // and the part after it is the quantity. For "W1#500" with mLockingNum
                        // "20", the id is W1 and the remaining stock shown is MathExtend.subtract
                        // of "500" and "20".
                        mWarehouseId = valueKey.split("#")[0];
                        mChooseWarehouseTx.setText(state);
                        String num = MathExtend.subtract(valueKey.split("#")[1], mLockingNum);
                        mChooseWarehouseSurplus.setText("(剩余库存："+num+")");
                        mChooseWarehouseSurplus.setVisibility(View.VISIBLE);
                    }
                }

            }
        }, list, index);
        listDialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                v.clearFocus();
                closeInput();
                if (v.getId() == R.id.d_r_product_piece_tx) {
                    String piece = mProductPiece.getText().toString();
                    if(!piece.equals("")){
                        // With mMaxNum 10, 12 pieces shows the limit and clears both fields, and 4
                        // pieces fills the number only once the unit is known. Until getMaxNum
                        // succeeds mMaxNum is 0, so any count above 0 is rejected.
                        if(!mProductId.equals("")){
                            // Too many pieces clears both the pieces and the delivery number.
                            // While the unit is still "-1" the number stays blank. Otherwise the
                            // delivery number is unit × pieces.
                            if(Integer.valueOf(piece)>mMaxNum){
                                ToastUtil.showToast(getApplicationContext(), "交割件数不得大于"+mMaxNum);
                                mProductPiece.setText("");
                                mProductNum.setText("");
                            }else if(mProductUnit.equals("-1")){
                                mProductNum.setText("");
                            }else{
                                String num = MathExtend.multiply(mProductUnit, piece);
                                mProductNum.setText(num);//设置交割数量
                            }
                        }else{
                            ToastUtil.showToast(getApplicationContext(), "请选择商品");
                            // With no product selected the number is set to "0" rather than left
                            // blank.
                            mProductNum.setText("0");
                        }

                    }else {
                        mProductNum.setText("");
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
    /**
     * Returns true only when v is an EditText and the touch lies strictly outside the rectangle
     * given by its window position and size, so a point exactly on an edge counts as outside. A
     * null or non-EditText view gives false.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Each CheckInputFormat call must return true or submission stops, so the product prompt comes
     * first, then warehouse, then number.
     */
    private void toSubmit(){
        //商品
        if(!CheckInputFormat.getInstance(this).isEmpty(mProductId,"请选择商品")){
            return;
        }
        //仓库
        if(!CheckInputFormat.getInstance(this).isEmpty(mWarehouseId, "请选择仓库")){
            return;
        }
        // The number field is blank whenever the unit was still "-1" for the current product, so
        // this check also keeps "-1" from being sent as proportion.
        if(!CheckInputFormat.getInstance(this).isEmpty(mProductNum.getText().toString(), "请输入交割数量")){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("productId", mProductId);
        map.put("warehouseId", mWarehouseId);
        map.put("deliveryPiecesNum", mProductPiece.getText().toString());
        map.put("deliveryNum", mProductNum.getText().toString());
        map.put("proportion", mProductUnit);
        // productName is the text between the first "(" and the last ")" of the displayed product,
        // e.g. "A01(Wheat)" gives "Wheat"; the display must contain both brackets in that order.
        map.put("productName", mProductNameTx.getText().toString().substring(mProductNameTx.getText().toString().indexOf("(")+1, mProductNameTx.getText().toString().lastIndexOf(")")));
        map.put("deliveryPiecesMaxNum", String.valueOf(mMaxNum));
        OkHttpUtils.postAsyn("https://www.market.example/app/deliveryapplication/adddeliveryapplication", map, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam baseData) {
                super.onSuccess(baseData);
                ToastUtil.showToast(getApplicationContext(), baseData.getMessage());
                // The server message is always shown, but the screen closes only on status 1;
                // otherwise the form keeps its values for another attempt.
                if (baseData.getStatusCode() == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.d_r_product_code_tx:
                // Products come only from the request made in onCreate, so an empty list means
                // that request added nothing.
                if(mProDataList.size()>0){
                    showDialog(mProDataList, 1);
                }else {
                    ToastUtil.showToast(this, "暂无商品信息");
                }
                break;
            case R.id.d_r_choose_warehouse_tx:
                // The warehouse picker needs a selected product and a loaded list; right after a
                // product change the list stays empty until getWarehouseList returns.
                if(mProductId == ""){
                    ToastUtil.showToast(this, "请选择商品");
                    return;
                }
                if(mWareDataList.size()>0){
                    showDialog(mWareDataList, 2);
                }else {
                    ToastUtil.showToast(this, "暂无仓库信息");
                }
                break;
            case R.id.d_r_sure_btn:
                toSubmit();
                break;
            default:
                break;
        }
    }

}
