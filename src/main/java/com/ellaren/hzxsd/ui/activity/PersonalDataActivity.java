/*
 * Loads the current user's profile into a form that starts read-only, lets the user switch it into
 * edit mode, and posts the changes back to the server. onCreate binds the views, fires the profile
 * request, locks the form and sets up the image picker. The profile response fills the fields and
 * keeps three values in fields: the sex code, the avatar URL and an attachment id. Tapping the
 * top-right label toggles mPersonState, and with it field focus, checkbox taps and the submit
 * button. A tapped avatar opens a camera/gallery dialog; the picked image is shrunk,
 * Base64-encoded and uploaded under that attachment id, and submit validates the form and posts it
 * with the same id.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.bean.PersonImageBean;
import com.ellaren.hzxsd.bean.PersonalDataBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.InputUtil;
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

public class PersonalDataActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_title)
    TextView mTittle;  //标题
    @BindView(R.id.top_back)
    ImageView mBackImage;  //返回
    @BindView(R.id.top_right_tv)
    TextView mTopRight;//编辑
    @BindView(R.id.p_head)
    ImageView mHead;   //头像+
    @BindView(R.id.p_input_name)
    EditText mInputName;//输入名字
    @BindView(R.id.p_input_phone)
    TextView mInputPhone; //手机号码
    @BindView(R.id.p_input_year)
    EditText mInputYear; //输入年龄
    @BindView(R.id.ll_cos)
    LinearLayout mlinear;//性别框
    @BindView(R.id.p_choose1)
    CheckBox mCheckbox1; //帅哥
    @BindView(R.id.p_choose2)
    CheckBox mCheckbox2;//美女
    @BindView(R.id.c_you)
    EditText mPyou;//电子邮箱
    @BindView(R.id.submit)
    TextView mSubmit;//提交

    /**
     * Dialog entries in key@label form; the keys "1" and "2" are what the listener in
     * showSelectDialog branches on.
     */
    private ArrayList<String> photoData = new ArrayList<>();
    /**
     * Attachment id from the profile's image field; it is sent as attachRootId when an avatar is
     * uploaded and as image on submit, and stays "" until a response with user info arrives.
     */
    private String pcImgPath = "";
    /**
     * Avatar URL from the last profile response; it is reloaded into mHead when an upload is
     * rejected or fails, so the old picture comes back.
     */
    private String mImage = "";
    /**
     * Sex code where "1" means the first box and "2" the second; set from the profile and by
     * checkbox taps, and read again when edit mode starts.
     */
    private String mUserSex = "";
    /**
     * Each picked image is appended here; only the last entry is read, to build the upload's
     * files1 and rsrvStr9 values.
     */
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();
    /**
     * Filled from the checkboxes only at submit; if neither box is checked it keeps its previous
     * value, which starts as "".
     */
    private String sex = "";//传参性别判断
    /**
     * True while fields are editable and submit is shown; flipped by each tap on the top-right
     * label.
     */
    private Boolean mPersonState = false;  //是否处于编辑状态


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so that the view fields are resolved before
        // initView or the profile callback writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        getData();
        initView();
        initData();
        initImagePicker();
    }

    /**
     * Puts the screen in read-only mode: the avatar and checkboxes ignore taps, submit is hidden,
     * and the three edit texts can't take touch focus.
     */
    private void initView() {
        mTittle.setText("个人资料");
        mBackImage.setOnClickListener(this);

        mTopRight.setVisibility(View.VISIBLE);
        mTopRight.setText("编辑");
        mTopRight.setOnClickListener(this);


        mHead.setOnClickListener(this);
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable again.
        mHead.setClickable(false);

        mCheckbox1.setClickable(false);
        mCheckbox2.setClickable(false);

        mSubmit.setOnClickListener(this);
        mSubmit.setVisibility(View.GONE);
        //设置输入框不可编辑状态
        mInputName.setFocusableInTouchMode(false);
        mInputYear.setFocusableInTouchMode(false);
        mPyou.setFocusableInTouchMode(false);

    }

    private void initData() {
        // Added once per activity creation, so the dialog always lists exactly these two choices.
        photoData.add("1@拍照");
        photoData.add("2@相册");
    }

    //个人信息接口
    private void getData() {
        // Posts an empty parameter map; the result is applied only when statusCode is 1, and
        // otherwise the form keeps the state initView gave it.
        OkHttpUtils.postAsyn("https://www.mall.example/app/userinfomgr/appuserinfo", new HashMap<String, String>(), new HttpCallback<PersonalDataBean>(this, this.getProgressDialog()) {
            @Override
            public void onSuccess(PersonalDataBean personalDataBean) {
                super.onSuccess(personalDataBean);
                if (personalDataBean.getStatusCode() == 1) {
                    if (personalDataBean.getFilePath() != null) {
                        GlideUtil.load(context, personalDataBean.getFilePath(), mHead, GlideUtil.getCircleOption());
                    }
                    if (personalDataBean.getUserInfoViewVo() != null) {
                        // A null value shows as an empty field in each of these four checks.
                        if (personalDataBean.getUserInfoViewVo().getNickname() != null) {
                            mInputName.setText(personalDataBean.getUserInfoViewVo().getNickname());
                        } else {
                            mInputName.setText("");
                        }
                        if (personalDataBean.getUserInfoViewVo().getAge() != null) {
                            mInputYear.setText(personalDataBean.getUserInfoViewVo().getAge());
                        } else {
                            mInputYear.setText("");
                        }
                        if (personalDataBean.getUserInfoViewVo().getCellphone() != null) {
                            mInputPhone.setText(personalDataBean.getUserInfoViewVo().getCellphone());
                        } else {
                            mInputPhone.setText("");
                        }
                        if (personalDataBean.getUserInfoViewVo().getEmail() != null) {
                            mPyou.setText(personalDataBean.getUserInfoViewVo().getEmail());
                        } else {
                            mPyou.setText("");
                        }
                        mUserSex = personalDataBean.getUserInfoViewVo().getSex();//性别
                        if (mUserSex != null) {
                            // Any non-null code other than "1" checks the second box, e.g. "0" or
                            // "2"; a null code leaves both boxes as they are.
                            if (mUserSex.equals("1")) {
                                mCheckbox1.setChecked(true);
                                mCheckbox2.setChecked(false);
                            } else {
                                mCheckbox1.setChecked(false);
                                mCheckbox2.setChecked(true);
                            }
                        }
                        pcImgPath = personalDataBean.getUserInfoViewVo().getImage();
                    }
                    // Stored even when null, and outside the user-info check, so a failed upload
                    // later restores whatever this response held.
                    mImage = personalDataBean.getFilePath();///头像
                }
            }
        });

    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // Single-select mode is why onActivityResult reads only the first picked image.
        imagePicker.setMultiMode(false);
    }

    @Override
    public void onClick(View v) {
        // Handles back, the edit toggle, the avatar, both checkboxes and submit; the checkbox
        // cases only fire once edit mode has attached their listener.
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv:

                // Each tap flips between edit mode (label 完成) and view mode (label 编辑).
                mPersonState = !mPersonState;
                if (mPersonState) {
                    mTopRight.setText("完成");
                    mSubmit.setVisibility(View.VISIBLE);  //提交

                    mHead.setClickable(true);//按钮设置可用
                    mCheckbox1.setClickable(true);
                    mCheckbox2.setClickable(true);
                    mCheckbox1.setOnClickListener(this);  //男
                    mCheckbox2.setOnClickListener(this);  //女

                    mInputName.setFocusable(true);
                    mInputName.setFocusableInTouchMode(true);

                    mInputYear.setFocusable(true);
                    mInputYear.setFocusableInTouchMode(true);

                    mPyou.setFocusable(true);
                    mPyou.setFocusableInTouchMode(true);
                    // Re-applies the stored code; unlike the load path, only "1" or "2" changes
                    // the boxes, and any other value leaves them as they are.
                    if (mUserSex != null) {
                        if (mUserSex.equals("1")) {
                            mCheckbox1.setChecked(true);
                            mCheckbox2.setChecked(false);
                        } else if (mUserSex.equals("2")) {
                            mCheckbox1.setChecked(false);
                            mCheckbox2.setChecked(true);
                        }
                    }


                } else {
                    // Leaving edit mode only locks the fields again; edited text stays on screen
                    // unsent, because only submit posts changes.
                    mTopRight.setText("编辑");

                    mSubmit.setVisibility(View.GONE);//按钮隐藏

                    mHead.setClickable(false);//按钮设置不可用
                    mCheckbox1.setClickable(false);
                    mCheckbox2.setClickable(false);

                    mInputName.setFocusableInTouchMode(false);
                    mInputName.setFocusable(false);

                    mInputYear.setFocusableInTouchMode(false);
                    mInputYear.setFocusable(false);

                    mPyou.setFocusableInTouchMode(false);
                    mPyou.setFocusable(false);

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(mInputName.getWindowToken(), 0);
                    InputMethodManager imms = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imms.hideSoftInputFromWindow(mInputYear.getWindowToken(), 0);
                    InputMethodManager immt = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    immt.hideSoftInputFromWindow(mPyou.getWindowToken(), 0);
                }
                break;
            case R.id.p_head:
                //弹出选项框
                showSelectDialog(200);
                break;
            case R.id.p_choose1:
                // The two boxes act as a radio pair: a tap checks one, unchecks the other and
                // records the code in mUserSex.
                mCheckbox1.setChecked(true);
                mCheckbox2.setChecked(false);
                mUserSex = "1";
                break;
            case R.id.p_choose2:
                mCheckbox1.setChecked(false);
                mCheckbox2.setChecked(true);
                mUserSex = "2";
                break;
            case R.id.submit:
                //提交修改
                getSubmit();
                break;
        }
    }

    private void showSelectDialog(final int code) {
        // code becomes the picker's request code, and onActivityResult only handles 200, the value
        // the avatar tap passes. Key "1" opens ImageGridActivity with TAKE set to true, key "2"
        // opens it without extras, and any other key does nothing.
        new ListDialog(this, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String key, String value, int resId) {
                if (key.equals("1")) {
                    startActivityForResult(new Intent(PersonalDataActivity.this, ImageGridActivity.class)
                            .putExtra("TAKE", true), code);//拍照
                } else if (key.equals("2")) {
                    startActivityForResult(new Intent(PersonalDataActivity.this, ImageGridActivity.class), code);//相册
                }
            }
        }, photoData, 0).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for request 200 is handled; any other result goes to the superclass
        // alone.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 200) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // rsrvStr9 ends up as the current time in milliseconds: Math.random() is below 1,
                // so %100 leaves it as it is and /100 adds less than 0.01, which Math.round drops;
                // e.g. T + 0.004 rounds to T.
                mFilePathList.add(new Filepath(images.get(0).path, Math.round(new Date().getTime() + ((Math.random() % 100) / 100)) + ""));
                List<File> files = new ArrayList<>();
                // The request carries the image twice: a shrunk file sent as the part "file", and
                // a Base64 JPEG in files1.
                files.add(UploadImgUtil.getSmallFile(images.get(0).path));
                Map<String, String> map = new HashMap<>();
                map.put("attachRootId", pcImgPath);//id
                map.put("fileType", "0");
                map.put("uploadType", "0");
                // Reads the newest list entry, which is the image just added; any data-URI prefix
                // is removed, and a file that can't be decoded gives "".
                map.put("files1", bitmapToString(mFilePathList.get(mFilePathList.size() - 1).getFilePath()).replace("data:image/png;base64,", ""));
                map.put("rsrvStr9", mFilePathList.get(mFilePathList.size() - 1).getRsrvStr9());

                OkHttpUtils.postAsynFiles("https://www.mall.example/app/attachmgr/uploadcredentials", "file", files, map, new HttpCallback<PersonImageBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(PersonImageBean personImageBean) {
                        super.onSuccess(personImageBean);
                        // Upload success here is statusCode 200, unlike the 1 that the profile and
                        // submit calls expect; the returned obj is appended to the site root to
                        // show the new avatar.
                        if (personImageBean.getStatusCode() == 200) {
                            ToastUtil.showToast(context, "上传图片成功！");
                            GlideUtil.load(context, "https://www.mall.example/" + personImageBean.getObj(), mHead, GlideUtil.getCircleOption());
                        } else {
                            ToastUtil.showToast(context, "上传图片失败！");
                            // A rejected upload and a failed one both put back the avatar from
                            // mImage.
                            GlideUtil.load(context, mImage, mHead, GlideUtil.getCircleOption());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        super.onFailure(statusCode, message);
                        ToastUtil.showToast(context, "上传图片失败！");
                        GlideUtil.load(context, mImage, mHead, GlideUtil.getCircleOption());
                    }
                });


            }
        }
    }

    /**
     * 图片缩放转为String
     *
     * @param filepath
     * @return
     */
    public String bitmapToString(String filepath) {
        // Compresses the downscaled bitmap as JPEG at quality 40 and Base64-encodes the bytes;
        // Base64.DEFAULT breaks the output into lines, and "" is returned when the file can't be
        // decoded.
        Bitmap bm = getSmallBitmap(filepath);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos); //参数：图片格式 、 图片压缩比例 、 输出流
        byte[] b = baos.toByteArray(); //将bitmap转为字节数组

        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 利用BitmapFactory 和 bitmap.compress    压缩图片
     *
     * @param filePath
     * @return
     */
    public Bitmap getSmallBitmap(String filePath) {
        // Decodes in two passes. The first pass, with inJustDecodeBounds set, only fills
        // outWidth/outHeight and loads no pixels; those sizes choose inSampleSize against 480x800
        // (e.g. if 4 comes back, a 1920x3200 photo decodes at 480x800).
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        //计算缩放比例
        options.inSampleSize = BitmapDecoder.calculateInSampleSize(options, 480, 800);
        // Must be cleared, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // Null when the file is missing or isn't an image; bitmapToString turns that into "".
        return bitmap;
    }

    //提交修改用户个人资料
    private void getSubmit() {
        // Checks run in order and stop at the first failure with a toast: name present, age
        // present, age at most three characters ("120" passes, "1000" is rejected), email present,
        // and email format via InputUtil.
        if (mInputName.getText().toString().equals("")) {
            ToastUtil.showToast(context, "用户昵称不能为空");
            return;
        } else if (mInputYear.getText().toString().equals("")) {
            ToastUtil.showToast(context, "年龄不能为空");
            return;
        } else if (mInputYear.getText().toString().length() > 3) {
            ToastUtil.showToast(context, "请输入你的真实年龄");
            return;
        } else if (mPyou.getText().toString().equals("")) {
            ToastUtil.showToast(context, "电子邮箱不能为空");
            return;
        } else if (!InputUtil.isEmail(this, mPyou.getText().toString())) {
            ToastUtil.showToast(context, "邮箱格式有误，请重新填写");
            return;
        }
        // The first box is tested first; taps and the profile load keep the two boxes exclusive.
        if (mCheckbox1.isChecked()) {
            sex = "1";
        } else if (mCheckbox2.isChecked()) {
            sex = "2";
        }
        Map<String, String> map = new HashMap<>();
        map.put("nickname", mInputName.getText().toString());
        map.put("age", mInputYear.getText().toString());
        // Phone is read from a text view the user can't edit, so it carries the value the profile
        // loaded.
        map.put("cellphone", mInputPhone.getText().toString());
        map.put("email", mPyou.getText().toString());
        map.put("sex", sex);
        // Sends the same attachment id that the avatar upload used as attachRootId.
        map.put("image", pcImgPath);
        OkHttpUtils.postAsyn("https://www.mall.example/app/userinfomgr/appmodifyuserinfo", map, new HttpCallback<BaseBean>(this, this.getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                // On statusCode 1 the form is locked, result code 200 is set for the caller and
                // the screen closes; any other code shows the server's message and leaves edit
                // mode on.
                if (baseBean.getStatusCode() == 1) {
                    mSubmit.setVisibility(View.GONE);  //提交

                    mInputName.setFocusableInTouchMode(false);
                    mInputYear.setFocusableInTouchMode(false);
                    mPyou.setFocusableInTouchMode(false);

                    mInputName.clearFocus();
                    mInputYear.clearFocus();
                    mPyou.clearFocus();
                    mHead.setClickable(false);//按钮设置不可用
                    setResult(200);
                    finish();
                    ToastUtil.showToast(context, "修改成功！");
                } else {
                    ToastUtil.showToast(context, baseBean.getMessage());
                }
            }
        });
    }
}
