/*
 * Drives a real-name verification screen: on start it fetches the user's profile, fills the
 * read-only and editable fields, works out a status line and loads the stored ID-card front and
 * back photos. Tapping either photo opens a take-photo/album choice that launches the image
 * picker; the picked image is shrunk and uploaded at once, then shown, or the previous photo is
 * restored on failure. The save button asks for confirmation, checks the inputs and posts the
 * profile together with the attachment ids and hidden state values captured by the last fetch.
 * After a successful save the profile is fetched again so the status line is refreshed. Server
 * replies mark success with status code 1 for profile calls and 200 for uploads.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.bean.PersonImageBean;
import com.ellaren.hzxsd.bean.RealNameAuthenticationBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.UploadImgUtil;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function：实名认证
 */
public class RealNameAuthenticationActivity extends ActivitySupport implements View.OnClickListener {


    //返回的图标
    @BindView(R.id.top_back)
    ImageView mBackImage;
    //标题
    @BindView(R.id.top_title)
    TextView mTittle;
    //右边的标题
    @BindView(R.id.top_right_tv)
    TextView mTopRight;
    //风险提示
    @BindView(R.id.m_risk_tips)
    TextView mRiskTips;
    //入市协议
    @BindView(R.id.m_market_entry_agreement)
    TextView mAgreement;

    //滑动控件
    @BindView(R.id.m_real_name)
    NPullScrollView mScrollView;

    //客户编码
    @BindView(R.id.m_user_coding)
    TextView mUserCoding;
    //推荐人
    @BindView(R.id.m_recommender_coding)
    TextView mRecommenderCoding;
    //手机号
    @BindView(R.id.m_cell_phone_number)
    TextView mPhone;

    //姓名
    @BindView(R.id.m_name)
    EditText mName;
    //身份证号
    @BindView(R.id.m_id_number)
    EditText mIdNumber;
    //邮箱
    @BindView(R.id.m_mailbox)
    EditText mMailbox;
    //详细地址
    @BindView(R.id.m_address)
    EditText mAddress;
    //认证状态
    @BindView(R.id.m_authentication_status)
    TextView mAuthenticationStatus;
    //INFO_AUTH
    @BindView(R.id.m_info_auth)
    EditText mInfoAuth;
    //PRISE_LONG_TERM
    @BindView(R.id.m_priseLongTerm)
    EditText mPriseLongTerm;
    //CUST_TYPE
    @BindView(R.id.m_custType)
    EditText mCustType;
    //STATE
    @BindView(R.id.m_custState)
    EditText mCustState;

    //正面照片
    @BindView(R.id.m_front_of_iD_card)
    ImageView mFrontIdCard;
    //反面照片
    @BindView(R.id.reverse_side_id_card)
    ImageView mSideIdCard;


    @BindView(R.id.m_one)
    RelativeLayout mOne;

    /***
     * 回传图片的集合
     */
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();
    /***
     * 选择图片的类型
     */
    private ArrayList<String> photoData = new ArrayList<>();
    /***
     * 正面图片的Id
     */
    private String mPersonAttach = "";
    /***
     * 反面图片的Id
     */
    private String mPersonOutAttach = "";
    /***
     * 图片的URL
     */
    private String mImage = "";
    /***
     * 入市协议的内容
     */
    private String mResAgreementContent = "";
    /***
     * 风险提示的内容
     */
    private String mAgreementContent = "";
    /***
     * 正面照片URL地址
     */
    private String mImageOne = "";
    /***
     * 反面照片URL地址
     */
    private String mImageTwo = "";
    /***
     * 用户类型
     */
    private String kCustType = "";
    /***
     * 用户状态
     */
    private String kCustState = "";
    /***
     * 长期有效日
     */
    private String kPriseLongTerm = "";
    /***
     * 用户认证状态
     */
    private String kInfoAuth = "";
    /***
     * 用户第一张照片状态
     */
    private Boolean kOneId = false;
    /***
     * 用户第二张照片状态
     */
    private Boolean kTwoId = false;


    /**
     * The order matters: views must be bound before initView touches them, and the fetch callbacks
     * write into those views. photoData must be filled before the user can open the photo dialog.
     * The shared ImagePicker must be set up before any picker screen is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication);
        ButterKnife.bind(this);
        initView();
        getData();
        initData();
        initImagePicker();
    }

    /**
     * Routes the back button, the save text, both agreement links and both ID photos to onClick,
     * so every tap this screen handles goes through one switch.
     */
    private void initView() {
        mTittle.setText("实名认证");
        mBackImage.setOnClickListener(this);
        mTopRight.setVisibility(View.VISIBLE);
        mTopRight.setOnClickListener(this);
        mTopRight.setText("保存");
        mRiskTips.setOnClickListener(this);
        mAgreement.setOnClickListener(this);
        mFrontIdCard.setOnClickListener(this);
        mSideIdCard.setOnClickListener(this);

        // With both pull gestures off, the NPullScrollView works as a plain scroller; nothing here
        // handles refresh or load-more.
        mScrollView.setLoadingMoreEnabled(false);
        mScrollView.setPullRefreshEnabled(false);

    }

    /**
     * Each entry starts with the code that showSelectDialog compares against val1: "1" takes a
     * photo and "2" picks from the album.
     */
    private void initData() {
        photoData.add("1@拍照");
        photoData.add("2@相册");
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends an empty parameter map and expects a RealNameAuthenticationBean. Every field that
        // getSubmit later sends back (attachment ids, infoAuth, custType and so on) is captured in
        // this callback, so a save made before it returns posts the empty defaults.
        OkHttpUtils.getAsyn("https://shop.example/app/userinfomgr/getuserinfodetail", new HashMap<String, String>(), new HttpCallback<RealNameAuthenticationBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(RealNameAuthenticationBean realNameAuthenticationBean) {
                super.onSuccess(realNameAuthenticationBean);
                // Only status code 1 with a non-null obj counts as success; anything else shows
                // the server message and leaves the fields unchanged.
                if (realNameAuthenticationBean.getStatusCode() == 1 && realNameAuthenticationBean.getObj() != null) {
                    // mImage is the prefix for relative photo paths. When the reply has no image
                    // URL, the fixed base address is used, so photo URLs can always be built.
                    if (realNameAuthenticationBean.getObj().getImgUrl() != null && !realNameAuthenticationBean.getObj().getImgUrl().equals("")) {
                        mImage = realNameAuthenticationBean.getObj().getImgUrl();
                    } else {
                        mImage = "https://shop.example/";
                    }
                    // Both texts are kept only to be passed as the "content" extra when the user
                    // opens the matching agreement screen.
                    mResAgreementContent = realNameAuthenticationBean.getObj().getResAgreement();
                    mAgreementContent = realNameAuthenticationBean.getObj().getAgreement();
                    if (realNameAuthenticationBean.getObj().getUserInfoViewVo() != null) {
                        mUserCoding.setText(realNameAuthenticationBean.getObj().getUserInfoViewVo().getUserId());
                        mRecommenderCoding.setText(realNameAuthenticationBean.getObj().getUserInfoViewVo().getParentUserId());
                        mPhone.setText(realNameAuthenticationBean.getObj().getUserInfoViewVo().getCellphone());
                    }
                    if (realNameAuthenticationBean.getObj().getCompany() != null) {
                        mName.setText(realNameAuthenticationBean.getObj().getCompany().getCustName());
                        mAddress.setText(realNameAuthenticationBean.getObj().getCompany().getCompanyAddress());
                        mMailbox.setText(realNameAuthenticationBean.getObj().getCompany().getEmail());
                        mIdNumber.setText(realNameAuthenticationBean.getObj().getCompany().getPersonCode());
                        // Maps the infoAuth code to a status line: "0" in review, "1" passed (with
                        // the auth date appended), "2" failed, "3" re-verify. "4" and any other
                        // value show "not yet filled in".
                        String status = "";
                        if (realNameAuthenticationBean.getObj().getCompany().getInfoAuth().equals("0")) {
                            status = "状态： 资料认证中";
                        } else if (realNameAuthenticationBean.getObj().getCompany().getInfoAuth().equals("1")) {
                            status = "状态： 认证通过" + realNameAuthenticationBean.getObj().getCompany().getAuthDate() + "成为正式会员";
                        } else if (realNameAuthenticationBean.getObj().getCompany().getInfoAuth().equals("2")) {
                            status = "状态： 认证未通过";
                        } else if (realNameAuthenticationBean.getObj().getCompany().getInfoAuth().equals("3")) {
                            status = "状态： 重新认证";
                        } else if(realNameAuthenticationBean.getObj().getCompany().getInfoAuth().equals("4")){
                            status = "状态： 资料还未填写";
                        }else {
                            status = "状态： 资料还未填写";
                        }
                        mAuthenticationStatus.setText(status);
                        // The edit texts show each value after MathExtend.round with scale 0. The
                        // raw strings are stored in the k* fields, and those raw values, not the
                        // displayed text, are what getSubmit sends.
                        mInfoAuth.setText(MathExtend.round(realNameAuthenticationBean.getObj().getCompany().getInfoAuth(), 0));
                        mPriseLongTerm.setText(MathExtend.round(realNameAuthenticationBean.getObj().getCompany().getPriseLongTerm(), 0));
                        mCustType.setText(MathExtend.round(realNameAuthenticationBean.getObj().getCompany().getCustType(), 0));
                        mCustState.setText(MathExtend.round(realNameAuthenticationBean.getObj().getCompany().getCustState(), 0));
                        kCustType = realNameAuthenticationBean.getObj().getCompany().getCustType();
                        kCustState = realNameAuthenticationBean.getObj().getCompany().getCustState();
                        kPriseLongTerm = realNameAuthenticationBean.getObj().getCompany().getPriseLongTerm();
                        kInfoAuth = realNameAuthenticationBean.getObj().getCompany().getInfoAuth();

                    }
                    // These attachment ids serve two purposes: they are sent as attachRootId when
                    // a new photo is uploaded, and as personAttach/personOutAttach on submit.
                    // Uploading a photo does not change them.
                    mPersonAttach = realNameAuthenticationBean.getObj().getPersonAttachId();
                    mPersonOutAttach = realNameAuthenticationBean.getObj().getPersonOutAttachId();
                    String mPersonAttachPath = "";
                    //正面照片
                    if (realNameAuthenticationBean.getObj().getPersonAttach() != null && realNameAuthenticationBean.getObj().getPersonAttach().size() != 0) {
                        // Only the first attachment in the list is used. kOneId records whether a
                        // stored front photo exists, and the upload callback sets it to true.
                        mPersonAttachPath = realNameAuthenticationBean.getObj().getPersonAttach().get(0).getFilePath();
                        kOneId = true;
                    } else {
                        kOneId = false;
                    }

                    // mImageOne is the URL the front image falls back to after a failed upload.
                    // With no stored photo it equals mImage alone, e.g. prefix "P" and path ""
                    // give "P".
                    mImageOne = mImage + mPersonAttachPath;


                    // The image is loaded only when a path exists, so the placeholder stays in
                    // place rather than loading the bare prefix.
                    if (!mPersonAttachPath.equals("")) {
                        GlideUtil.load(context, mImage + mPersonAttachPath, mFrontIdCard, GlideUtil.getOption());
                    }
                    //反面照片
                    String mPersonOutAttachPath = "";
                    if (realNameAuthenticationBean.getObj().getPersonOutAttach() != null && realNameAuthenticationBean.getObj().getPersonOutAttach().size() != 0) {
                        mPersonOutAttachPath = realNameAuthenticationBean.getObj().getPersonOutAttach().get(0).getFilePath();
                        kTwoId = true;
                    } else {
                        kTwoId = false;
                    }

                    mImageTwo = mImage + mPersonOutAttachPath;
                    if (!mPersonOutAttachPath.equals("")) {
                        GlideUtil.load(context, mImage + mPersonOutAttachPath, mSideIdCard, GlideUtil.getOption());
                    }
                } else {
                    // Failure branch of the success check above; no field is cleared, so whatever
                    // was shown before stays.
                    ToastUtil.showToast(context, realNameAuthenticationBean.getMessage());
                }
            }
        });
    }

    /***
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to every later
        // ImageGridActivity launch. Single-select mode is why the result handling reads only
        // images.get(0).
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setMultiMode(false);//单选
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            // Submitting goes through a confirm dialog; only the positive button calls getSubmit,
            // and cancel just closes the dialog.
            case R.id.top_right_tv:
                //保存
                new AlertDialog.Builder(context).setTitle("温馨提示")
                        .setMessage("确定要提交资料认证吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getSubmit();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.m_risk_tips://风险提示
                // Each agreement screen gets the text captured by getData, which is empty until
                // that fetch succeeds.
                startActivity(new Intent(context, RiskDisclosureActivity.class).putExtra("content", mAgreementContent));
                break;
            case R.id.m_market_entry_agreement://入市协议
                startActivity(new Intent(context, MarketEntryAgreementActivity.class).putExtra("content", mResAgreementContent));
                break;
            case R.id.m_front_of_iD_card://正面照片
                // The request code tells onActivityResult which side was picked: 200 is the front
                // photo, 201 the back.
                showSelectDialog(200);
                break;
            case R.id.reverse_side_id_card://反面照片
                showSelectDialog(201);
                break;


        }
    }

    /***
     * 照片选择
     */
    private void showSelectDialog(final int type) {
        // Shows the two photoData choices. Both launch ImageGridActivity with the caller's request
        // code; the "TAKE" extra set to true is what separates the camera option from the album
        // option.
        ListDialog listDialog = new ListDialog(this, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int pos, String val1, String val2, int val3) {
                if (val1.equals("1")) {
                    startActivityForResult(new Intent(RealNameAuthenticationActivity.this, ImageGridActivity.class).putExtra("TAKE", true), type);
                } else if (val1.equals("2")) {
                    startActivityForResult(new Intent(RealNameAuthenticationActivity.this, ImageGridActivity.class), type);
                }
            }
        }, photoData, 0);

        listDialog.show();
    }

    /**
     * Only result code 1004 together with request code 200 or 201 is handled; any other result,
     * such as a cancelled picker, is ignored. Both branches do the same thing for different views
     * and ids.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == 1004 && requestCode == 200) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker
                    .EXTRA_RESULT_ITEMS);
            if (images != null) {
                // The second Filepath value is the current time in milliseconds plus
                // Math.random()%100.0/100.0, which is below 0.01. Rounding therefore returns the
                // millisecond count itself, e.g. 1000 + 0.004 rounds to 1000, and it is sent as
                // rsrvStr9.
                mFilePathList.add(new Filepath(images.get(0).path, "" + Math.round(new Date().getTime() + Math.random() % 100.0 / 100.0)));

                List<File> listS = new ArrayList<>();
                // The upload carries two copies of the image: a shrunk file from UploadImgUtil in
                // the multipart "file" part, and a Base64 string in files1. Both come from the
                // path just added as the last mFilePathList entry.
                File file = UploadImgUtil.getSmallFile(images.get(0).path);
                listS.add(file);
                Map<String, String> params = new HashMap<>();
                // The front photo is uploaded under the front attachment id from getData, so this
                // relies on that fetch having finished.
                params.put("attachRootId", mPersonAttach);
                params.put("fileType", "0");
                params.put("uploadType", "0");
                // bitmapToString returns "" when the file cannot be decoded, and in that case
                // files1 is sent empty.
                String img = bitmapToString(mFilePathList.get(mFilePathList.size() - 1).getFilePath()).replace("data:image/png;base64,", "");
                params.put("files1", img);
                params.put("rsrvStr9", mFilePathList.get(mFilePathList.size() - 1).getRsrvStr9());
                OkHttpUtils.postAsynFiles("https://shop.example/app/attachmgr/uploadcredentials", "file", listS, params, new HttpCallback<PersonImageBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(PersonImageBean personImageBean) {
                        super.onSuccess(personImageBean);
                        // For this endpoint success is status code 200, not 1. On success kOneId
                        // is set and the view loads the base address plus the returned obj path.
                        if (personImageBean.getStatusCode() == 200) {
                            ToastUtil.showToast(context, "上传图片成功！");
                            kOneId = true;
                            GlideUtil.load(context, "https://shop.example/" + personImageBean.getObj(), mFrontIdCard, GlideUtil.getOption());
                        } else {
                            ToastUtil.showToast(context, "上传图片失败！");
                            // On a rejected or failed upload, the front view goes back to the
                            // photo URL built by the last fetch.
                            GlideUtil.load(context, mImageOne, mFrontIdCard, GlideUtil.getOption());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(context, "上传图片失败！");
                        GlideUtil.load(context, mImageOne, mFrontIdCard, GlideUtil.getOption());
                    }
                });
            }
        } else if (resultCode == 1004 && requestCode == 201) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker
                    .EXTRA_RESULT_ITEMS);
            if (images != null) {
                // Mirrors the front-photo branch for the back side: it uses mPersonOutAttach as
                // attachRootId, sets kTwoId, and falls back to mImageTwo.
                mFilePathList.add(new Filepath(images.get(0).path, "" + Math.round(new Date().getTime() + Math.random() % 100.0 / 100.0)));

                List<File> listS = new ArrayList<>();
                File file = UploadImgUtil.getSmallFile(images.get(0).path);
                listS.add(file);
                Map<String, String> params = new HashMap<>();
                // The back photo is uploaded under its own attachment id, captured in getData.
                params.put("attachRootId", mPersonOutAttach);
                params.put("fileType", "0");
                params.put("uploadType", "0");
                String img = bitmapToString(mFilePathList.get(mFilePathList.size() - 1).getFilePath()).replace("data:image/png;base64,", "");
                params.put("files1", img);
                params.put("rsrvStr9", mFilePathList.get(mFilePathList.size() - 1).getRsrvStr9());
                OkHttpUtils.postAsynFiles("https://shop.example/app/attachmgr/uploadcredentials", "file", listS, params, new HttpCallback<PersonImageBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(PersonImageBean personImageBean) {
                        super.onSuccess(personImageBean);
                        // On status 200, kTwoId marks a back photo as present, and the view loads
                        // the new server path.
                        if (personImageBean.getStatusCode() == 200) {
                            ToastUtil.showToast(context, "上传图片成功！");
                            kTwoId = true;
                            GlideUtil.load(context, "https://shop.example/" + personImageBean.getObj(), mSideIdCard, GlideUtil.getOption());
                        } else {
                            ToastUtil.showToast(context, "上传图片失败！");
                            GlideUtil.load(context, mImageTwo, mSideIdCard, GlideUtil.getOption());
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(context, "上传图片失败！");
                        GlideUtil.load(context, mImageTwo, mSideIdCard, GlideUtil.getOption());
                    }
                });
            }
        }
    }

    /***
     * 将BitMap转换成String类型
     *
     * @param filePath
     * @return
     */
    public String bitmapToString(String filePath) {
        // Turns an image file into text: a subsampled decode, JPEG compression, then Base64. It
        // returns "" when decoding yields no bitmap.
        Bitmap bitmap = getSmallBitmap(filePath);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 40 of 100 trades image detail for a smaller payload; the format is JPEG whatever
        // the source format was.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bt = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, and those are kept in the string
        // placed in files1.
        String bitmapString = Base64.encodeToString(bt, Base64.DEFAULT);
        return bitmapString;
    }

    /***
     * 图片的压缩
     *
     * @param filePath
     * @return
     */

    public Bitmap getSmallBitmap(String filePath) {
        // Decodes in two passes. The first, with inJustDecodeBounds, reads only the dimensions.
        // BitmapDecoder then picks a sample size for a 480x800 target, and the second pass decodes
        // the reduced bitmap, so the full-size image is never held in memory.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = BitmapDecoder.calculateInSampleSize(options, 480, 800);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
        // bitmapToString turns that null into "".
        return BitmapFactory.decodeFile(filePath, options);
    }

    /***
     * 提交资料
     */
    private void getSubmit() {

        // Blocks editing while the record is in review ("0") or marked for re-verification ("3").
        // When the fetch gave no company, kInfoAuth is still "", so this check lets the save
        // through.
        if (!kInfoAuth.equals("4") && (kInfoAuth.equals("0") || kInfoAuth.equals("3"))) {
            ToastUtil.showToast(context, "您的资料正在认证中，不能修改资料！");
            return;
        }
        // Checks stop at the first failure, and InputUtil is given the message or context for the
        // user: required name, address and ID number, then no emoji in name or address, then the
        // ID number format.
        if (InputUtil.isEmpty(this, mName.getText().toString(), "请输入姓名！")) {
            return;
        }
        if (InputUtil.isEmpty(this, mAddress.getText().toString(), "请输入地址！")) {
            return;
        }
        if (InputUtil.isEmpty(this, mIdNumber.getText().toString(), "请输入身份证号！")) {
            return;
        }
        if (InputUtil.isEmoji(this, mName.getText().toString())) {
            return;
        }
        if (InputUtil.isEmoji(this, mAddress.getText().toString())) {
            return;
        }

        if (!InputUtil.isCardIdNO(this, mIdNumber.getText().toString())) {

            return;
        }

        // The phone is the displayed value from the fetch, not user input. The attachment ids and
        // infoAuth, priseLongTerm, custState and custType are the raw strings from the last fetch,
        // not the rounded values shown on screen.
        Map<String, String> map = new HashMap<>();
        map.put("checkphone", mPhone.getText().toString());
        map.put("custName", mName.getText().toString());
        map.put("companyAddress", mAddress.getText().toString());
        map.put("personCode", mIdNumber.getText().toString());
        map.put("personAttach", mPersonAttach);
        map.put("personOutAttach", mPersonOutAttach);
        map.put("infoAuth", kInfoAuth);
        map.put("priseLongTerm", kPriseLongTerm);
        map.put("custState", kCustState);
        map.put("custType", kCustType);
        // Email is optional: an empty box leaves the key out of the request entirely.
        if (!mMailbox.getText().toString().equals("")) {
            map.put("email", mMailbox.getText().toString());
        }
        // Status code 1 means the save worked. Calling getData again re-reads the profile, so the
        // status line and stored state reflect what the server now holds.
        OkHttpUtils.postAsyn("https://shop.example/app/userinfomgr/updateuserinfo", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean o) {
                super.onSuccess(o);
                if (o.getStatusCode() == 1) {
                    ToastUtil.showToast(context, "修改成功！");
                    getData();
                } else {
                    ToastUtil.showToast(context, o.getMessage());
                }
            }
        });
    }
}
