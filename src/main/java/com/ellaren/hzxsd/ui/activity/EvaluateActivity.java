/*
 * Collects an order evaluation (three star ratings, a written description and optional images) and
 * submits it to the server. onCreate reads the product, order id and seller id from the launching
 * intent, starts an attachment root id request and binds the image grid adapter to mFilePathList.
 * Picking an image goes from the list dialog to ImageGridActivity; the result appends a Filepath
 * to the grid, then uploads a reduced copy under the root id, removing the last grid item if the
 * upload fails. Deleting asks the server first and drops the grid item only on success. A
 * successful submit returns result code 200 with the product id and finishes.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.UploadImageAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AttachIdParam;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.UploadImgUtil;
import com.ellaren.hzxsd.view.MyGridView;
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
 * 描述：订单评价
 */


public class EvaluateActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.ev_img)
    ImageView mProImg;
    @BindView(R.id.ev_rb_des)
    RatingBar mRatDesc;
    @BindView(R.id.ev_logistics_service)
    RatingBar mRatLogistics;
    @BindView(R.id.ev_send_service)
    RatingBar mSellService;
    @BindView(R.id.ev_des)
    EditText mDes;
    @BindView(R.id.ev_submit)
    Button mSubmit;
    @BindView(R.id.ev_upload_grid)
    MyGridView mGdUpLoadView;
    /**
     * Read from the intent extra "proInfo"; initView and toEva dereference it, so the caller must
     * supply it.
     */
    private ProDetail proInfo;
    private String orderId;
    private String salesId;
    /**
     * Hold the whole-number ratings that toEva checks before it builds the request.
     */
    private int matchDescrip;
    private int deliveryServi;
    private int salesServi;
    private UploadImageAdapter mUpLoadeAdapter;
    /**
     * The adapter holds this same list instance, so every add or remove here must be followed by
     * notifyDataSetChanged. Each entry pairs a local path with the rsrvStr9 key that upload and
     * delete send.
     */
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();
    /**
     * Each entry is a code and a label joined by '@'. SelectDialog compares the item it gets back
     * against the codes "1" and "2".
     */
    private ArrayList<String> photoData = new ArrayList<>();
    /**
     * Stays null until getattachid succeeds. Uploads wait for it; deletes and the evaluation send
     * it.
     */
    private String attachId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_eva);
        ButterKnife.bind(this);
        proInfo = (ProDetail) getIntent().getSerializableExtra("proInfo");
        orderId = getIntent().getStringExtra("orderId");
        salesId = getIntent().getStringExtra("salesId");
        // Fills photoData and configures the shared ImagePicker before the user can open the
        // dialog.
        initImagePicker();
        setTitle();
        initView();
    }

    private void setTitle() {
        ImageView imageView = findViewById(R.id.top_back);
        TextView txtTitle = findViewById(R.id.top_title);
        txtTitle.setText("发表评价");
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//返回
            }
        });

    }

    private void initView() {
        mSubmit.setOnClickListener(this);
        // The request runs asynchronously, so an image picked before it succeeds finds attachId
        // null and is rejected in onActivityResult.
        getAttachId();
        GlideUtil.load(context, proInfo.getFilePath(), mProImg, GlideUtil.getOption());

        // Receives the shared list and the callback through which the grid reports add and delete
        // taps.
        mUpLoadeAdapter = new UploadImageAdapter(EvaluateActivity.this, mFilePathList, 4, callback);
        mGdUpLoadView.setAdapter(mUpLoadeAdapter);
    }

    // 添加、删除图片的回调
    private UploadImageAdapter.SelectPicCallBack callback = new UploadImageAdapter.SelectPicCallBack() {

        @Override
        public void addImg() {
            // The request code 200 is the one onActivityResult checks before it handles the picked
            // image.
            SelectDialog(200);
        }

        @Override
        public void deleteImg(int position) {
            // The position indexes mFilePathList, the same list the grid displays.
            removeAttach(position);
        }
    };

    private void initImagePicker() {
        photoData.add("1@拍照");
        photoData.add("2@相册");
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // Single-select mode is why onActivityResult reads only images.get(0).
        imagePicker.setMultiMode(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ev_submit:
                toEva();
                break;
        }
    }

    /**
     * 展示选择图片对话框
     */
    private void SelectDialog(final int requestCode) {
        new ListDialog(EvaluateActivity.this, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String item, String thr, int type) {
                // "1" opens the picker with the TAKE extra, "2" opens the plain image grid, and
                // any other item does nothing.
                if (item.equals("1")) {
                    Intent intent = new Intent(EvaluateActivity.this, ImageGridActivity.class).putExtra("TAKE", true);
                    startActivityForResult(intent, requestCode);
                } else if (item.equals("2")) {
                    Intent intent = new Intent(EvaluateActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, requestCode);
                }
            }
        }, photoData, 0).show();
    }

    private void getAttachId() {
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/getattachid", new HashMap<String, String>(), new HttpCallback<AttachIdParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AttachIdParam s) {
                super.onSuccess(s);
                // Throughout this class a status code of 1 means success. On any other code the
                // message is shown and attachId is left unchanged.
                if (s.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), s.getMessage());
                } else {
                    attachId = s.getObj().getAttachRootId();

                }
            }
        });
    }

    // 判空
    private void toEva() {
        // Text that fails the emoji check ends the submit with nothing sent.
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mDes.getText().toString())) {
            return;
        }
        // An empty description skips the rating checks and falls through to the prompt in the else
        // branch.
        if (mDes.getText().toString() != "" && !mDes.getText().toString().equals("")) {
            // The float rating is truncated, so 2.5 stars becomes 2 and 0.5 becomes 0, which then
            // fails the "< 1" check below.
            matchDescrip = (int) mRatDesc.getRating();
            deliveryServi = (int) mRatLogistics.getRating();
            salesServi = (int) mSellService.getRating();

            // The ratings are checked in a fixed order, and only the first one below 1 is
            // reported.
            if (matchDescrip < 1) {
                ToastUtil.showToast(getApplicationContext(), "亲，请选择描述程度星级！");
            } else if (deliveryServi < 1) {
                ToastUtil.showToast(getApplicationContext(), "亲，请选择物流服务星级！");
            } else if (salesServi < 1) {
                ToastUtil.showToast(getApplicationContext(), "亲，请选择卖家服务星级！");
            } else {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("sellerCustId", salesId);
                parms.put("orderIdEval", orderId);
                parms.put("productId", proInfo.getProductId());
                parms.put("productType", proInfo.getSalesType());
                // skuCode is only sent when the product has one.
                if (proInfo.getSkuCode() != null) {
                    parms.put("skuCode", proInfo.getSkuCode());
                }
                parms.put("buyerDesc", mDes.getText().toString());
                // The bars are read again and truncated the same way, so these values match the
                // fields checked above.
                parms.put("matchDescription", (int) mRatDesc.getRating() + "");
                parms.put("deliveryService", (int) mRatLogistics.getRating() + "");
                parms.put("salesService", (int) mSellService.getRating() + "");
                parms.put("attachId", attachId);

                OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/addevaluate", parms, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseDataParam s) {
                        super.onSuccess(s);
                        if (s.getStatusCode() == 1) {
                            ToastUtil.showToast(EvaluateActivity.this.getContext(), s.getMessage());
                            Intent intent = new Intent();
                            intent.putExtra("proId",proInfo.getProductId());
                            // Result code 200 plus proId lets the launching screen tell which
                            // product was evaluated.
                            setResult(200, intent);
                            finish();
                        }
                    }
                });
            }
        } else {
            ToastUtil.showToast(getApplicationContext(), "亲，请给点评价意见！");
        }
    }

    // 删除单个图片
    private void removeAttach(final int position) {
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("attachRootId", attachId);
        // rsrvStr9 is the key created when the image was added, and it picks the attachment to
        // delete under the root id.
        parms.put("rsrvStr9", mFilePathList.get(position).getRsrvStr9());
        OkHttpUtils.postAsyn("https://www.shop.example/app/attachmgr/deleteattach", parms, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam baseDataParam) {
                super.onSuccess(baseDataParam);
                if (baseDataParam.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), baseDataParam.getMessage());
                } else {
                    // The position captured at tap time is removed only after the server confirms.
                    mFilePathList.remove(position);
                    mUpLoadeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with code 1004 for request 200 is handled. Other results, such as
        // a cancelled pick, are ignored.
        if (resultCode == 1004) {//添加图片返回
            if (requestCode == 200) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Without a root id the pick is discarded and the id is requested again, so
                    // the user has to pick once more.
                    if (attachId == null) {
                        ToastUtil.showToast(EvaluateActivity.this, "上传失败！");
                        getAttachId();
                        return;
                    }
                    // 图片显示在GridView中
                    Filepath mFp = new Filepath(images.get(0).path, "" + (Math.round(new Date().getTime() + (Math.random() * 100))));
                    // The item is shown before the upload finishes, and the failure paths below
                    // take it back out.
                    mFilePathList.add(mFp);
                    mUpLoadeAdapter.notifyDataSetChanged();
                    List<File> files = new ArrayList<>();
                    // A reduced file from UploadImgUtil.getSmallFile is uploaded rather than the
                    // original path.
                    files.add(UploadImgUtil.getSmallFile(images.get(0).path));
                    Map<String, String> maps = new HashMap<>();
                    maps.put("attachRootId", attachId);
                    // The last element is the Filepath added just above, so the server stores the
                    // same key that a later delete sends.
                    maps.put("rsrvStr9", mFilePathList.get(mFilePathList.size() - 1).getRsrvStr9());
                    OkHttpUtils.postAsynFiles("https://www.shop.example/app/attachmgr/addattachs/15/0", "file", files, maps, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtil.showToast(EvaluateActivity.this, "上传失败！");
                            // Removes the last item on the assumption that it is the one whose
                            // upload failed. The same applies to the non-1 status branch below.
                            mFilePathList.remove(mFilePathList.size() - 1);
                            mUpLoadeAdapter.notifyDataSetChanged();
                            Log.e("上传失败", "上传失败");
                        }

                        @Override
                        public void onSuccess(BaseDataParam info) {
                            super.onSuccess(info);
                            if (info.getStatusCode() == 1) {
                                ToastUtil.showToast(EvaluateActivity.this, "上传图片成功");
                            } else {
                                ToastUtil.showToast(EvaluateActivity.this, "上传图片失败");
                                mFilePathList.remove(mFilePathList.size() - 1);
                                mUpLoadeAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }
    }
}
