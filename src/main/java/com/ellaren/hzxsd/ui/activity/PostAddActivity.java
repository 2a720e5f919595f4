/*
 * Builds an article form with a title, content, a switch that sets essayType and a grid of
 * attached photos, then posts it together with the attachment root id fetched at startup. Every
 * later request sends attachId as attachRootId, and it stays null until getAttachId succeeds.
 * Adding a photo goes from the grid callback through a camera-or-album dialog and the picker to
 * onActivityResult, which adds the row at once, uploads the photo and drops the row again if the
 * upload fails. Deleting asks the server first and removes the row only when the server reports
 * success.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.UploadImageAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AttachBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.UploadImgUtil;
import com.ellaren.hzxsd.view.MyGridView;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.suke.widget.SwitchButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostAddActivity extends ActivitySupport {


    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_tittle)
    EditText mTittle;
    @BindView(R.id.m_set_private)
    SwitchButton mSetPrivate;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.upload_grid)
    MyGridView mGdUpLoadView;
    @BindView(R.id.m_sure)
    TextView mSure;
    private String attachId;
    private UploadImageAdapter mUpLoadeAdapter;
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();
    private ArrayList<String> photoData = new ArrayList<>();//图片选择
    /**
     * Called by the photo grid. Adding opens the camera-or-album dialog under request code 200,
     * the code onActivityResult checks; deleting passes the row's position to removeAttach.
     */
    private UploadImageAdapter.SelectPicCallBack callback = new UploadImageAdapter.SelectPicCallBack() {
        @Override
        public void addImg() {
            SelectDialog(200);
        }

        @Override
        public void deleteImg(int position) {
            removeAttach(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_add);
        ButterKnife.bind(this);
        initImagePicker();
        initView();
        getAttachId();
    }

    private void initView() {
        topTitle.setText("发表情感文章");
        mSure.setSelected(true);
        mUpLoadeAdapter = new UploadImageAdapter(this, mFilePathList, 4, callback);
        mGdUpLoadView.setAdapter(mUpLoadeAdapter);
    }

    private void initImagePicker() {
        // Each entry joins a value and a label with @. The click handler in SelectDialog opens the
        // camera for value "1" and the album for value "2".
        photoData.add("1" + "@" + "拍照");
        photoData.add("2" + "@" + "相册");
        //实例化图片
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // The picker is in single-select mode, so onActivityResult reads only the first returned
        // item.
        imagePicker.setMultiMode(false);
    }

    private void getAttachId() {
        final Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/queryaddinfo", map, new HttpCallback<AttachBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(AttachBean bean) {
                super.onSuccess(bean);
                // This endpoint reports success as status 1, while submit and the photo upload
                // expect 200; on failure attachId stays null.
                if (bean.getStatusCode() == 1) {
                    attachId = bean.obj.attachRootId;
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    private void submit() {
        // The checks stop at the first empty field and pass that field's prompt text, so nothing
        // is sent until both title and content are filled.
        if (InputUtil.isEmpty(context, mTittle.getText().toString(), "请输入标题!"))
            return;
        if (InputUtil.isEmpty(context, mContent.getText().toString(), "请输入内容!"))
            return;
        Map<String, String> map = new HashMap<>();
        // productCode and productId come from the launching intent; if the caller did not supply
        // them, their values in the map are null.
        map.put("productCode", getIntent().getStringExtra("productCode"));
        map.put("productId", getIntent().getStringExtra("productId"));
        map.put("content", mContent.getText().toString());
        // A checked switch sends essayType "1" and an unchecked one sends "0".
        map.put("essayType", mSetPrivate.isChecked() ? "1" : "0");
        map.put("title", mTittle.getText().toString());
        map.put("attachRootId", attachId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/ajaxaddemotionalessay", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "您的情感文章发布成功");
                    Constant.refreshView = true;
                    finish();
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    /*
     * 选择拍照或相册
     */
    private void SelectDialog(final int code) {
        new ListDialog(this, new ListDialog.DialogItemClickListener() {

            @Override
            public void onItemClik(int position, String value, String key, int ownerCode) {
                if (value.equals("1")) {
                    // The camera branch differs only by the TAKE extra. Both branches use the same
                    // request code, so either result reaches the same branch of onActivityResult.
                    startActivityForResult(new Intent(PostAddActivity.this, ImageGridActivity.class).putExtra("TAKE", true), code);
                } else if (value.equals("2")) {
                    startActivityForResult(new Intent(PostAddActivity.this, ImageGridActivity.class), code);
                }
            }
        }, photoData, 0).show();
    }

    private void removeAttach(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("attachRootId", attachId);
        // The server identifies the attachment by the row's rsrvStr9 key, the same key that was
        // sent with its upload.
        map.put("rsrvStr9", mFilePathList.get(position).getRsrvStr9());

        OkHttpUtils.postAsyn("https://www.shop.example/app/attachmgr/deleteattach", map, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam bean) {
                super.onSuccess(bean);
                // The row stays in the grid unless the server answers with status 1, so a failed
                // delete leaves the list unchanged.
                if (bean.getStatusCode() != 1) {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                } else {
                    mFilePathList.remove(position);
                    mUpLoadeAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 200) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The new row's key comes from the current time in milliseconds. Math.random()
                    // % 100 / 100 is below 0.01, so Math.round drops it: for example,
                    // 1500000000123 + 0.004 rounds to 1500000000123, and that string goes to
                    // MathExtend.round with 0. The row is shown before the upload finishes.
                    mFilePathList.add(new Filepath(images.get(0).path, MathExtend.round(Math.round(new Date().getTime() + Math.random() % 100 / 100) + "", 0)));
                    mUpLoadeAdapter.notifyDataSetChanged();
                    List<File> files = new ArrayList<>();
                    files.add(UploadImgUtil.getSmallFile(images.get(0).path));
                    Map<String, String> map = new HashMap<>();
                    map.put("attachRootId", attachId);
                    map.put("fileType", "0");
                    // The same photo is sent twice: as the file from UploadImgUtil.getSmallFile,
                    // and as base64 JPEG text in files1. Both are tagged with the new row's
                    // rsrvStr9.
                    map.put("files1", bitmapToString(mFilePathList.get(mFilePathList.size() - 1).getFilePath()).replace("data:image/png;base64,", ""));
                    map.put("rsrvStr9", mFilePathList.get(mFilePathList.size() - 1).getRsrvStr9());
                    OkHttpUtils.postAsynFiles("https://www.shop.example/app/attachmgr/uploadcredentials", "file", files, map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            super.onSuccess(bean);
                            if (bean.getStatusCode() == 200) {
                                ToastUtil.showToast(context, "上传图片成功！");
                            } else {
                                ToastUtil.showToast(context, bean.getMessage());
                                // Removes the last row, the one added above, when the answer is
                                // not 200; onFailure does the same when the request itself fails.
                                mFilePathList.remove(mFilePathList.size() - 1);
                                mUpLoadeAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            ToastUtil.showToast(context, "上传图片失败！");
                            mFilePathList.remove(mFilePathList.size() - 1);
                            mUpLoadeAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    //上传图片压缩
    public String bitmapToString(String filePath) {
        Bitmap bm = getSmallBitmap(filePath);
        // A file that cannot be decoded yields an empty string rather than an exception.
        if (bm == null) {
            return "";
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 40 JPEG trades detail for a smaller payload; Base64.DEFAULT output includes line
        // breaks.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();

        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    public Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into options and allocates no pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = BitmapDecoder.calculateInSampleSize(options, 480, 800);

        // If the sample size comes out as 2, for example, a 1600 by 1200 photo decodes at 800 by
        // 600. This flag must be cleared, or the second pass would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    @OnClick({R.id.top_back, R.id.m_sure})
    public void onViewClicked(View view) {
        // The back view closes the screen; the confirm view runs submit's checks and then the
        // post.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_sure:
                submit();
                break;
        }
    }
}
