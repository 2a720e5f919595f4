/*
 * Lets the user file a new return or exchange request for an order's products, or edit an existing
 * one. When intoType is 1, the request's rows, reasons, totals and images are loaded from the
 * server, and a second request fills the order's point pay. Otherwise the order and its rows come
 * from the intent, and an attachment root id is fetched. In both modes the reason list is loaded
 * for the checkbox dialog. The adapter's per-row quantities drive the refund totals in reSetVal
 * and the product list sent by toReturn, while images are uploaded or deleted under attachId as
 * the user adds or removes them.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.OrderReturnApplyAdapter;
import com.ellaren.hzxsd.adapter.UploadImageAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AttachIdParam;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.bean.ReturnDetailInfo;
import com.ellaren.hzxsd.bean.ReturnDetailParam;
import com.ellaren.hzxsd.bean.ReturnPointPayParam;
import com.ellaren.hzxsd.bean.ReturnReasonParam;
import com.ellaren.hzxsd.dialog.DialogCheckboxList;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.UploadImgUtil;
import com.ellaren.hzxsd.view.MyGridView;
import com.ellaren.hzxsd.view.TestListView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the reason field and submit button, and as the radio listener
 * that shows or hides the money layout.
 */
public class ReturnApplyActivity extends ActivitySupport implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ora_product_list)
    TestListView mListView;
    /**
     * Holds the chosen quantity per row in getmProNumMap, keyed by row index; reSetVal and
     * toReturn both read quantities from there.
     */
    private OrderReturnApplyAdapter mAdapter;

    @BindView(R.id.ora_type)
    RadioGroup mReturnType;

    @BindView(R.id.ora_money_layout)
    LinearLayout mLayMoney;

    @BindView(R.id.ora_return_money)
    TextView mTvReturnMoney;

    @BindView(R.id.ora_return_point)
    TextView mTvReturnPoint;

    @BindView(R.id.ora_select_reason)
    TextView mSelectReason;

    @BindView(R.id.ora_et_des)
    TextView mDesc;

    @BindView(R.id.ora_upload_grid)
    MyGridView mGdUpLoadView;
    private UploadImageAdapter mUpLoadeAdapter;

    @BindView(R.id.ora_submit)
    Button mSubmit;

    /**
     * Comes from the intent in new mode; in edit mode it starts empty and the two load callbacks
     * fill it. toReturn reads its stock type, customer fields and main order id.
     */
    private OrderInfo orderInfo;
    /**
     * Product rows; index i here matches key i in the adapter's quantity map.
     */
    private ArrayList<ProDetail> mDataList = new ArrayList<>();
    /**
     * Each entry has an "id" and a "text" key, filled by getReturnReasonList and read back in
     * showSelectDialog.
     */
    private ArrayList<HashMap<String,Object>> mReasonList = new ArrayList<>();
    /**
     * reasonStr and reasonId hold the chosen reason texts and ids joined with "@" in the same
     * order, and reasonStr_Text holds the numbered lines shown on screen.
     */
    private String reasonStr;
    private String reasonId;
    private String reasonStr_Text = "";
    /**
     * Refund totals shown on screen, recomputed by reSetVal or taken from the server in edit mode.
     */
    private float mReturnMoney = 0;
    private int mReturnPoint = 0;
    private String orderId;
    /**
     * Attachment root id, sent with every image upload and delete and as filePath on submit;
     * getAttachId sets it in new mode and the loaded request's file path sets it in edit mode.
     */
    private String attachId;

    /**
     * 1 means editing an existing request; any other value means a new application.
     */
    private int intoType = 0;

    /**
     * Shared with the upload adapter, which receives this same list in initView, so every change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();

    /**
     * Entries use the form id@label; SelectDialog matches the ids "1" and "2".
     */
    private ArrayList<String> photoData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before setTitle, initView and initData because all three depend on
        // intoType or orderId; initView runs before initData because initData fills the adapter it
        // creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_apply);
        ButterKnife.bind(this);
        initImagePicker();
        orderId = getIntent().getStringExtra("orderId");
        intoType = getIntent().getIntExtra("intoType",0);
        setTitle();
        initView();
        initData();
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        ImageView backView = (ImageView) findViewById(R.id.top_back);
        TextView titleView = (TextView) findViewById(R.id.top_title);
        // An intoType of 1 shows the edit title; any other value shows the apply title.
        if(intoType ==1){
            titleView.setText("编辑退换货");
        }else {
            titleView.setText("申请退换货");
        }
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        mAdapter = new OrderReturnApplyAdapter(this,listener);
        mListView.setAdapter(mAdapter);
        mReturnType.setOnCheckedChangeListener(this);
        mSelectReason.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        // The upload adapter works directly on mFilePathList and reports add and delete taps
        // through callback.
        mUpLoadeAdapter = new UploadImageAdapter(this,mFilePathList,5,callback);
        mGdUpLoadView.setAdapter(mUpLoadeAdapter);
    }

    private void initData() {
        // Edit mode creates an empty OrderInfo first so that both async callbacks have an object
        // to set fields on.
        if(intoType==1){
            orderInfo = new OrderInfo();
            getReturnData(orderId);
            getPoinrPay(orderId);
        }else {
            orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
            mDataList.addAll(orderInfo.getOrderDetails());
            mAdapter.setDataList(mDataList);
            mAdapter.setOrderType(orderInfo.getStockType());
            mAdapter.notifyDataSetChanged();
            // Stock type "2" hides the first type option, checks the second and hides the money
            // layout.
            if(orderInfo.getStockType().equals("2")){
                mReturnType.getChildAt(0).setVisibility(View.GONE);
                ((RadioButton)mReturnType.getChildAt(1)).setChecked(true);
                mLayMoney.setVisibility(View.GONE);
            }
            // The attachment id is fetched only for new requests; edit mode takes it from the
            // loaded data.
            getAttachId();
        }
        // The reason list is needed in both modes.
        getReturnReasonList();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ora_select_reason:
                showSelectDialog();
                break;
            case R.id.ora_submit:
                toReturn();
                break;
        }
    }

    /**
     * 选择图片方式
     */
    private void initImagePicker() {
        photoData.add("1@拍照");
        photoData.add("2@相册");

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // Single mode lets onActivityResult read only the first picked image.
        imagePicker.setMultiMode(false);
    }

    /**
     * 选择退换货原因
     */
    private void showSelectDialog(){
        DialogCheckboxList.Builder builder = new DialogCheckboxList.Builder(this);
        builder.setTittle("退换货原因");
        builder.setData(mReasonList);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String ids = "";
                String texts = "";
                // Cleared first so that reopening the dialog replaces the old text instead of
                // appending to it.
                reasonStr_Text = "";
                // Builds three strings in checked order, for example checked (3, "Damaged") and
                // (5, "Wrong size") give ids "3@5", texts "Damaged@Wrong size" and display
                // "1、Damaged\n2、Wrong size"; with nothing checked all three stay empty.
                for (int ab=0;ab<builder.getIsCheckedList().size();ab++){
                    ids = ids+builder.getIsCheckedList().get(ab).get("id");
                    texts = texts+builder.getIsCheckedList().get(ab).get("text");

                    reasonStr_Text = reasonStr_Text+(ab+1)+"、"+builder.getIsCheckedList().get(ab).get("text");
                    if(ab!=(builder.getIsCheckedList().size()-1)){
                        ids = ids+"@";
                        texts = texts+"@";
                        reasonStr_Text = reasonStr_Text+"\n";
                    }
                }
                reasonStr = texts;
                reasonId = ids;
                mSelectReason.setText(reasonStr_Text);
                dialogInterface.dismiss();
            }

        });
        builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only controls whether the money layout is visible; toReturn reads the checked id again
        // to choose the type it submits.
        switch (i){
            case R.id.ora_type_exchange:
                mLayMoney.setVisibility(View.GONE);
                break;
            case R.id.ora_type_return:
                mLayMoney.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * listview里的退换货数量监听者
     */
    private OrderReturnApplyAdapter.OnItemOtherClickListener listener = new OrderReturnApplyAdapter.OnItemOtherClickListener() {

        // Both increase and decrease recompute the totals across all rows, not just the changed
        // one.
        @Override
        public void onAdd(int groupPosition, int position) {
            reSetVal(groupPosition);
        }

        @Override
        public void onDsc(int groupPosition, int position) {
            reSetVal(groupPosition);
        }
    };


    /**
     * Sums the refund over all rows: a row's unit price is payAmount divided by its ordered
     * quantity, its unit points are points integer-divided by quantity, and each is multiplied by
     * the chosen quantity. For example, a row with payAmount 10.00, quantity 3 and points 10 gives
     * 6.67 and 6 points for 2 units, but 10.00 and 10 points for all 3, because a full row adds
     * its whole amounts instead of 3×3 points.
     */
    private void reSetVal(int groupPosition){
        // Reset so the loop rebuilds the totals from scratch instead of adding to the previous
        // result.
        mReturnMoney = 0;
        mReturnPoint = 0;
        for(int i=0;i<mDataList.size();i++){
            float drp = Float.parseFloat(mDataList.get(i).getPayAmount());
            int count = Integer.parseInt(MathExtend.round(mDataList.get(i).getQuantity(),0));
            double p = MathExtend.divide(drp,count);
            // Chosen quantity for row i from the adapter's map.
            int size = mAdapter.getmProNumMap().get(i);
            int dropt =Integer.parseInt(MathExtend.round(mDataList.get(i).getPoint(),0));
            int pt = dropt/count;
            double xprice = MathExtend.multiply(size,p);
            int pts =  pt*size;
            // A full-quantity row uses the exact row totals, which avoids the loss from per-unit
            // division and integer point rounding.
            if(count == size){
                mReturnPoint = mReturnPoint + dropt;
                mReturnMoney = mReturnMoney + drp;
            }else {
                mReturnPoint = mReturnPoint+pts;
                mReturnMoney = (float) (mReturnMoney +xprice);
            }
        }
        // Only the displayed money is rounded to two decimals; mReturnMoney keeps the unrounded
        // float.
        mTvReturnMoney.setText(MathExtend.round(mReturnMoney+"",2));
        mTvReturnPoint.setText(mReturnPoint+"");
    }

    private UploadImageAdapter.SelectPicCallBack callback = new UploadImageAdapter.SelectPicCallBack() {
        @Override
        public void addImg() {
            // Request code 200 is the one onActivityResult accepts.
            SelectDialog(200);
        }

        @Override
        public void deleteImg(int pos) {
            // The image leaves the list only after the server confirms the delete.
            removeAttach(pos);
        }
    };

    private void SelectDialog(final int tag){
        new ListDialog(this, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String name, int code) {
                // Id "1" opens the picker with the TAKE extra set; id "2" opens it without. Both
                // pass tag as the request code.
                if(id.equals("1")){
                    startActivityForResult(new Intent(ReturnApplyActivity.this, ImageGridActivity.class).putExtra("TAKE",true),tag);
                }else if(id.equals("2")){
                    startActivityForResult(new Intent(ReturnApplyActivity.this, ImageGridActivity.class),tag);
                }
            }
        },photoData,0).show();
    }

    /**
     * 获取需要退换货的信息
     */
    private void getReturnData(String orderId){
        HashMap<String,String> params = new HashMap<>();
        params.put("orderId",orderId);

        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxreturnorderdetail", params, new HttpCallback<ReturnDetailParam>(this,getProgressDialog()){
            @Override
            public void onSuccess(ReturnDetailParam returnDetailParam) {
                super.onSuccess(returnDetailParam);
                // Status 1 means success; any other status only shows the server message.
                if(returnDetailParam.getStatusCode() != 1){
                    ToastUtil.showToast(getApplicationContext(),returnDetailParam.getMessage());
                }else {
                    setReturnData(returnDetailParam);
                }
            }

            private void setReturnData(ReturnDetailParam param){
                ReturnDetailInfo info = param.getObj().getReturnViewVo();
                mDataList.addAll(info.getReturnDetailList());
                mAdapter.setOrderType(info.getOrderType());
                mAdapter.setDataList(mDataList);
                mAdapter.notifyDataSetChanged();
                // Type "3" is the value toReturn sends for an exchange, so a loaded exchange
                // checks the second option and hides the money layout.
                if(info.getType().equals("3")){
                    ((RadioButton)mReturnType.getChildAt(1)).setChecked(true);
                    mLayMoney.setVisibility(View.GONE);
                }
                // Same rule as new mode: order type "2" keeps only the second option.
                if(info.getOrderType().equals("2")){
                    ((RadioButton)mReturnType.getChildAt(1)).setChecked(true);
                    mReturnType.getChildAt(0).setVisibility(View.GONE);
                    mLayMoney.setVisibility(View.GONE);
                }
                // The totals come from the server rather than from reSetVal, and they stay as
                // loaded until the user changes a quantity.
                mReturnMoney = Float.parseFloat(param.getObj().getReturnViewVo().getAmount());
                mReturnPoint = Integer.parseInt(MathExtend.round(param.getObj().getReturnViewVo().getReturnIntegral(),0));
                mTvReturnMoney.setText(MathExtend.round(mReturnMoney+"",2));
                mTvReturnPoint.setText(mReturnPoint+"");
                mDesc.setText(info.getRemark());
                reasonStr = info.getReturnReason();
                reasonId = info.getReturnReasonValue();


                // Rebuilds the numbered display from the "@"-joined texts; unlike the dialog,
                // every line here, including the last, ends with a newline.
                String[] split = reasonStr.split("@");
                for(int i=0;i<split.length;i++){
                    reasonStr_Text = reasonStr_Text+(i+1)+"、"+split[i]+"\n";
                }

                mSelectReason.setText(reasonStr_Text);

                attachId = info.getFilePath();
                // These fields are copied into orderInfo because toReturn sends them.
                orderInfo.setStockType(info.getOrderType());
                orderInfo.setSaleCustId(info.getSaleCustId());
                orderInfo.setSaleCustName(info.getSaleCustName());
                orderInfo.setPaymentAmount(info.getPaymentAmount());
                orderInfo.setActualPay(info.getActualPay());
                orderInfo.setMainOrderId(info.getMainOrderId());

                if(info.getFilePathList()!=null) {
                    for (int a = 0; a < info.getFilePathList().size(); a++) {
                        // Stored paths are relative, so the site root is prefixed before the entry
                        // is added to the shared image list.
                        info.getFilePathList().get(a).setFilePath("https://www.shop.example/" + info.getFilePathList().get(a).getFilePath());
                        mFilePathList.add(info.getFilePathList().get(a));
                        mUpLoadeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取退换货积分
     */
    private void getPoinrPay(String orderId){
        HashMap<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        // No progress dialog is passed here, unlike the other requests.
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxorderinfo", params, new HttpCallback<ReturnPointPayParam>(this) {

            @Override
            public void onSuccess(ReturnPointPayParam returnPointPayParam) {
                super.onSuccess(returnPointPayParam);
                if(returnPointPayParam.getStatusCode() != 1){
                    ToastUtil.showToast(getApplicationContext(),returnPointPayParam.getMessage());
                }else {
                   setReturnData(returnPointPayParam);
                }
            }

            private void setReturnData(ReturnPointPayParam param){
                // Only point pay is taken from this response.
                orderInfo.setPointPay(param.getObj().getViewVo().getPointPay());

            }
        });
    }

    /**
     * 获取退换货图片ID
     */
    private void getAttachId(){
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/getattachid", new HashMap<String, String>(), new HttpCallback<AttachIdParam>(this,getProgressDialog()){

            @Override
            public void onSuccess(AttachIdParam attachIdParam) {
                super.onSuccess(attachIdParam);
                if(attachIdParam.getStatusCode() != 1){
                    ToastUtil.showToast(getApplicationContext(),attachIdParam.getMessage());
                }else {
                    // Upload, delete and submit later read this id from the field.
                    attachId = attachIdParam.getObj().getAttachRootId();
                }
            }
        });
    }

    /**
     * 获取退换货原因列表
     */
    private void getReturnReasonList(){
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxparameter", new HashMap<String, String>(), new HttpCallback<ReturnReasonParam>(this,getProgressDialog()){

            @Override
            public void onSuccess(ReturnReasonParam returnReasonParam) {
                super.onSuccess(returnReasonParam);
                if(returnReasonParam.getStatusCode() != 1){
                    ToastUtil.showToast(getApplicationContext(),returnReasonParam.getMessage());
                }else {
                    // Each reason becomes a map with the "id" and "text" keys that
                    // showSelectDialog reads from the checked list.
                    for(int a= 0 ; a<returnReasonParam.getObj().size();a++){
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("id",returnReasonParam.getObj().get(a).getId());
                        map.put("text",returnReasonParam.getObj().get(a).getParamName());
                        mReasonList.add(map);
                    }
                }
            }
        });
    }

    /**
     * 提交退换货
     */
    private void toReturn(){
        // 格式：明细ID#数量，多条之间以@分隔
        String productList = "";
        // count adds up all chosen quantities; for example, rows with detail ids 11 and 12 and
        // quantities 2 and 0 give "11#2@12#0" with a count of 2, and rows with zero are still
        // listed.
        int count = 0;
        for (int i=0;i<mDataList.size();i++){
            productList = productList+mDataList.get(i).getOrdDetailId()+"#"+mAdapter.getmProNumMap().get(i);
            count = count+mAdapter.getmProNumMap().get(i);
            if(i!=(mDataList.size()-1)){
                productList = productList+"@";
            }

        }
        // Each check below stops the submit early, so no request is sent until the total quantity,
        // reasons and remark all pass.
        if(count == 0){
            ToastUtil.showToast(getApplicationContext(),"退换货总数量不能为0！");
            return;
        }

        if(!CheckInputFormat.getInstance(this).isEmpty(reasonStr,"请选择退换货原因！")){
            return;
        }

        if (!CheckInputFormat.getInstance(this).isNoEmoji(mDesc.getText().toString())){
            return;
        }

        HashMap<String,String> params = new HashMap<>();
        // Exchange sends "3"; any other checked state, including none, sends "2".
        String type = mReturnType.getCheckedRadioButtonId() == R.id.ora_type_exchange?"3":"2";
        params.put("productList",productList);
        params.put("type",type);
        params.put("sourceType","1");
        params.put("orderId",orderId);
        params.put("orderType",orderInfo.getStockType());
        params.put("remark",mDesc.getText().toString());
        params.put("returnReasonValue",reasonId);
        params.put("returnReason",reasonStr);
        params.put("saleCustId",orderInfo.getSaleCustId());
        params.put("saleCustName",orderInfo.getSaleCustName());
        params.put("filePath",attachId);
        params.put("mainOrderId",orderInfo.getMainOrderId());
        String url;
        // Edit mode saves over the existing request; otherwise a new application is created.
        if(intoType==1){
            url = "https://www.shop.example/app/ebusiness/ordermgr/saveeditreturn";
        }else {
            url = "https://www.shop.example/app/ebusiness/ordermgr/goodsreturnapply";
        }
        // The same progress dialog is shown here and handed to the callback.
        showProgressDialog();
        OkHttpUtils.getAsyn(url, params, new HttpCallback<BaseDataParam>(this,getProgressDialog()){

            @Override
            public void onSuccess(BaseDataParam baseDataParam) {
                super.onSuccess(baseDataParam);
                // Only status 1 closes the screen with result 200; any other status leaves the
                // form open and shows the server's message.
                if(baseDataParam.getStatusCode() == 1){
                    ToastUtil.showToast(ReturnApplyActivity.this.getContext(),baseDataParam.getMessage());
                    setResult(200);
                    finish();
                }else {
                    ToastUtil.showToast(getApplicationContext(),baseDataParam.getMessage());
                }
            }
        });

    }

    /**
     * 移除已上传的图片
     */
    private void removeAttach(final int pos){
        // The server finds the attachment by root id plus the entry's rsrvStr9 key, the key set
        // when the image was added.
        HashMap<String,String> params= new HashMap<>();
        params.put("attachRootId",attachId);
        params.put("rsrvStr9",mFilePathList.get(pos).getRsrvStr9());
        OkHttpUtils.postAsyn("https://www.shop.example/app/attachmgr/deleteattach", params, new HttpCallback<BaseDataParam>(this,getProgressDialog()){

            @Override
            public void onSuccess(BaseDataParam baseDataParam) {
                super.onSuccess(baseDataParam);
                if(baseDataParam.getStatusCode()!=1){
                    ToastUtil.showToast(getApplicationContext(),baseDataParam.getMessage());
                }else {
                    mFilePathList.remove(pos);
                    mUpLoadeAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request code 200 are handled.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 200) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(images!=null){
                    // The image is added at once with a key made from the current millis plus a
                    // random 0–100, rounded; the same key is sent as rsrvStr9 on upload and on a
                    // later delete.
                    mFilePathList.add(new Filepath(images.get(0).path,Math.round(new Date().getTime()+Math.random()*100)+""));
                    mUpLoadeAdapter.notifyDataSetChanged();

                    List<File> file = new ArrayList<>();
                    // The file uploaded is the one returned by UploadImgUtil.getSmallFile for the
                    // picked path.
                    file.add(UploadImgUtil.getSmallFile(images.get(0).path));
                    Map<String,String> param = new HashMap<>();


                    param.put("attachRootId",attachId);
                    // Reads the key from the last list entry, which is the one just added.
                    param.put("rsrvStr9",mFilePathList.get(mFilePathList.size()-1).getRsrvStr9());
                    OkHttpUtils.postAsynFiles("https://www.shop.example/app/attachmgr/addattachs/15/0", "file", file, param, new HttpCallback<BaseDataParam>(this,getProgressDialog()){

                        @Override
                        public void onSuccess(BaseDataParam baseDataParam) {
                            super.onSuccess(baseDataParam);
                            // A non-1 status rolls back the optimistic add by removing the last
                            // entry.
                            if(baseDataParam.getStatusCode()==1){
                                ToastUtil.showToast(ReturnApplyActivity.this,"上传图片成功");
                            }else {
                                ToastUtil.showToast(ReturnApplyActivity.this,"上传图片失败");
                                mFilePathList.remove(mFilePathList.size()-1);
                                mUpLoadeAdapter.notifyDataSetChanged();
                            }
                        }


                        // A network failure rolls back the optimistic add in the same way as a
                        // rejected upload.
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtil.showToast(ReturnApplyActivity.this,"上传失败！");
                            mFilePathList.remove(mFilePathList.size()-1);
                            mUpLoadeAdapter.notifyDataSetChanged();
                            Log.e("上传失败", "上传失败");
                        }
                    });

                }
            }
        }
    }


}
