/*
 * Adds a care record to one adoption presale, whose id arrives in the launching intent under
 * "adoptionPresellId". onCreate binds the views, sets up the image picker and the two adapters,
 * then calls getData. getData fills the care-type grid and stores the two attachment root ids that
 * every later image upload, image delete, video upload and the final submit send. Images and the
 * video go to the server as soon as they are picked, so submit only sends the attachment ids, the
 * chosen care types, the time and the description. mFilePathList is shared with the upload grid
 * adapter: picking adds to it, and a failed upload or a confirmed delete removes from it.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptRecordAddAdapter;
import com.ellaren.hzxsd.adapter.UploadImageAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptRecordAddBean;
import com.ellaren.hzxsd.bean.AdoptRecordAddPa;
import com.ellaren.hzxsd.bean.AdoptRecordAddPaThree;
import com.ellaren.hzxsd.bean.AdoptRecordAddPaTwo;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.dialog.DialogChooseDate;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.UploadImgUtil;
import com.ellaren.hzxsd.view.MyGridView;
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

public class AdoptRecordAddActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_pro_code)
    TextView mProCode;
    @BindView(R.id.m_pro_name)
    TextView mProName;
    @BindView(R.id.m_add_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_pro_time)
    TextView mProTime;
    @BindView(R.id.m_name)
    EditText mName;
    @BindView(R.id.upload_grid)
    MyGridView mGdUpLoadView;
    @BindView(R.id.m_sure)
    TextView mSure;
    @BindView(R.id.m_add_video)
    ImageView mAddVideo;
    @BindView(R.id.upload_grid_set)
    TextView mUploadGridSet;
    @BindView(R.id.m_add_video_set)
    TextView mAddVideoSet;
    /**
     * Care-type options returned by getData; onClick toggles each entry's select flag and submit
     * reads it.
     */
    private ArrayList<AdoptRecordAddPa> mData = new ArrayList<>();
    private AdoptRecordAddAdapter mAdapter;
    private UploadImageAdapter mUpLoadeAdapter;
    /**
     * Shared with mUpLoadeAdapter, so every add or remove must be followed by
     * notifyDataSetChanged; while an upload runs, the last element is the image being uploaded.
     */
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();//上传凭证图片本地地址
    /**
     * Image attachment root id, set by getData and sent with each image upload, each delete and
     * the submit; it stays null until getData succeeds.
     */
    private String attachId;
    /**
     * Video attachment root id, set by getData and sent with the video upload and the submit.
     */
    private String videoAttachId;
    /**
     * onCreate overwrites this with the intent extra, which is null when the extra is absent;
     * submit runs Integer.parseInt on it, so by then it must hold a decimal integer.
     */
    private String mAdoptionPresellId = "";//认养id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_add);
        ButterKnife.bind(this);
        mAdoptionPresellId = getIntent().getStringExtra("adoptionPresellId");
        initImagePicker();
        initView();
        // getData runs after initView because its callback calls notifyDataSetChanged on mAdapter,
        // which initView creates.
        getData();
    }

    private void initView() {
        topTitle.setText("养护");
        mSure.setSelected(true);
        mProTime.setOnClickListener(this);
        // The callback passed here sends the grid's add tap to SelectDialog and its delete tap to
        // removeAttach.
        mUpLoadeAdapter = new UploadImageAdapter(this, mFilePathList, 4, callback);
        mGdUpLoadView.setAdapter(mUpLoadeAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The activity is the adapter's listener, so onClick receives the m_choose_name taps and
        // reads the row tags there.
        mAdapter = new AdoptRecordAddAdapter(context, mData, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initImagePicker() {
        // The leading 1 and 2 match the tags SelectDialog compares: 1 opens the picker with the
        // TAKE extra, 2 opens it without.
        photoData.add("1@拍照");
        photoData.add("2@相册");
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());/*设置图片加载器*/
        // Single mode is why onActivityResult reads only the first returned item.
        imagePicker.setMultiMode(false);/*设置为单选模式*/
    }

    /**
     * Field initializers run before onCreate, so this list exists by the time initImagePicker
     * fills it, although it is declared below that method.
     */
    private ArrayList<String> photoData = new ArrayList<>();

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionPresellId", mAdoptionPresellId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionpresellmgr/queryaddadoptioncuring", params, new HttpCallback<AdoptRecordAddBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptRecordAddBean param) {
                super.onSuccess(param);
                // This query counts statusCode 1 as success, while submit and both uploads check
                // for 200; any other code leaves the form empty and shows nothing.
                if (param.getStatusCode() == 1) {
                    // The attachment ids, labels and options are set only when obj and both of its
                    // view objects are present.
                    if (param.getObj() != null && param.getObj().getProductViewVo() != null && param.getObj().getAdoptionPresellViewVo() != null) {
                        attachId = param.getObj().getAttachRootId();
                        videoAttachId = param.getObj().getVideoAttachId();
                        mProName.setText(param.getObj().getProductViewVo().getProductName());
                        mProCode.setText(param.getObj().getAdoptionPresellViewVo().getProductCode());
                        mUploadGridSet.setText("图片格式要求" + param.getObj().getImageext());
                        mAddVideoSet.setText("视频格式要求" + param.getObj().getVideoext());
                        if (param.getObj().getDataParameterList() != null) {
                            if (param.getObj().getDataParameterList().size() != 0) {
                                AdoptRecordAddPa mAdoptRecordAddPa;
                                // Each server parameter becomes an option with its value and
                                // display name. mData is appended to and never cleared, so a
                                // second successful call would list every option twice.
                                for (int i = 0; i < param.getObj().getDataParameterList().size(); i++) {
                                    mAdoptRecordAddPa = new AdoptRecordAddPa(param.getObj().getDataParameterList().get(i).getParamValue(), param.getObj().getDataParameterList().get(i).getParamName());
                                    mData.add(mAdoptRecordAddPa);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 选择时间
     *
     * @param sign
     * @param type
     */
    private void chooseTime(String sign, int type) {
        // On confirm, only index 1 writes the picked date into mProTime, and submit requires that
        // text to be non-empty.
        final DialogChooseDate.Builder builder = new DialogChooseDate.Builder(context, sign, type);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.getIndex() == 1) {
                    mProTime.setText(builder.getDate());
                }
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void submit() {
        List<AdoptRecordAddPaThree> mTempList = new ArrayList<>();
        int mTempInt;
        String mTempStr;
        // Only selected options are sent; paramValue must parse as an int, or Integer.parseInt
        // throws NumberFormatException and submit stops there.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).select) {
                mTempInt = Integer.parseInt(mData.get(i).getParamValue());
                mTempStr = mData.get(i).getParamName();
                mTempList.add(new AdoptRecordAddPaThree(mTempInt, mTempStr));
            }
        }
        // Checks run in the order description, care type, time, and the first failing one ends the
        // submit with its message.
        if (InputUtil.isEmpty(context, mName.getText().toString(), "请输入养护说明!")) {
            return;
        }
        if (mTempList.size() == 0) {
            ToastUtil.showToast(context, "请选择养护类型");
            return;
        }
        if (InputUtil.isEmpty(context, mProTime.getText().toString(), "请选择养护时间")) {
            return;
        }
        // This local mData shadows the option list field and is the request body: the presale id
        // parsed to int, the time, the description, both attachment root ids and the selected
        // types, posted as JSON.
        AdoptRecordAddPaTwo mData = new AdoptRecordAddPaTwo(Integer.parseInt(mAdoptionPresellId), mProTime.getText().toString(), mName.getText().toString(), attachId, videoAttachId, mTempList);

        Log.e("封装数据", new Gson().toJson(mData));
        OkHttpUtils.postAync("https://www.shop.example/app/adoptionpresellmgr/ajaxaddadoptioncuring", new Gson().toJson(mData), new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean param) {
                super.onSuccess(param);
                // On 200 the activity hands result code 200 to its caller and closes; otherwise
                // the server's message is shown and the form stays open for another try.
                if (param.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "添加成功");
                    setResult(200);
                    finish();
                } else {
                    ToastUtil.showToast(context, param.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.m_sure, R.id.m_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_sure:
                submit();
                break;
            case R.id.m_add_video:
                // Request code 1 is the one onActivityResult matches for the picked video.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*"); //选择视频
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_choose_name:
                // The adapter's row carries its position under tag_first and its current selected
                // state under tag_second. The click stores the inverse state, so a selected row
                // becomes unselected and the reverse, then redraws the grid.
                int position = (int) v.getTag(R.id.tag_first);
                boolean isSelect = !(boolean) v.getTag(R.id.tag_second);  //是否选中
                mData.get(position).setSelect(isSelect);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.m_pro_time:
                chooseTime("请选择养护时间", 1);
                break;
        }
    }

    /**
     * 添加、删除照片的回调接口
     */
    private UploadImageAdapter.SelectPicCallBack callback = new UploadImageAdapter.SelectPicCallBack() {

        @Override
        public void deleteImg(final int position) {
            /**
             * 删除
             */
            removeAttach(position);
        }

        @Override
        public void addImg() {
            // 200 is the request code that onActivityResult checks for returned images.
            SelectDialog(200);
        }
    };

    private void SelectDialog(final int SELECT_PICTURE) {
        new ListDialog(this, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String tag, String name, int id) {
                // Both choices open the same picker with the same request code, so results are
                // handled in one place whichever source was used.
                if (tag.equals("1")) {
                    startActivityForResult(new Intent(AdoptRecordAddActivity.this, ImageGridActivity.class).putExtra("TAKE", true), SELECT_PICTURE);
                } else if (tag.equals("2")) {
                    startActivityForResult(new Intent(AdoptRecordAddActivity.this, ImageGridActivity.class), SELECT_PICTURE);
                }
            }
        }, photoData, 0).show();
    }

    /**
     * 删除图片
     *
     * @param position
     */
    private void removeAttach(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("attachRootId", attachId);
        // rsrvStr9 is the per-image key made in onActivityResult when the image was picked and
        // sent with its upload, so the same value names the attachment to delete.
        params.put("rsrvStr9", mFilePathList.get(position).getRsrvStr9());
        OkHttpUtils.postAsyn("https://www.shop.example/app/attachmgr/deleteattach", params, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam param) {
                super.onSuccess(param);
                // The entry leaves the list only after the server answers 1, using the position
                // captured when delete was tapped; on any other code it stays and the server
                // message is shown.
                if (param.getStatusCode() == 1) {
                    mFilePathList.remove(position);
                    mUpLoadeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(getApplicationContext(), param.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned images are handled only when the result code is 1004 and the request code is
        // 200, the one SelectDialog uses.
        if (resultCode == 1004 && requestCode == 200) {//添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                // Math.random() is below 1, so the % 100 leaves it unchanged and dividing by 100
                // adds less than 0.01 before rounding. Example: time 1000 and random 0.5 give
                // 1000.005, which rounds to the key "1000".
                Filepath mPath = new Filepath(images.get(0).path, "" + Math.round(new Date().getTime() + Math.random() % 100 / (float) 100));
                // The image shows in the grid before the upload finishes; both failure paths below
                // then remove the last entry again.
                mFilePathList.add(mPath);
                mUpLoadeAdapter.notifyDataSetChanged();

                //图片上传至服务器
                List<File> imageFileList = new ArrayList<>();
                // The image is sent twice: the file from UploadImgUtil.getSmallFile as the
                // multipart part "file", and a Base64 JPEG of the same path in the files1 field.
                File pic = UploadImgUtil.getSmallFile(images.get(0).path);
                imageFileList.add(pic);
                Map<String, String> param = new HashMap<>();
                param.put("attachRootId", attachId);
                // fileType is 0 for images here and 4 for the video upload below.
                param.put("fileType", 0 + "");
                param.put("files1", bitmapToString(mFilePathList.get(mFilePathList.size() - 1).getFilePath()).replace("data:image/png;base64,", ""));
                param.put("rsrvStr9", mFilePathList.get(mFilePathList.size() - 1).getRsrvStr9());
                OkHttpUtils.postAsynFiles("https://www.shop.example/app/attachmgr/uploadcredentials", "file", imageFileList, param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean param) {
                        super.onSuccess(param);
                        if (param.getStatusCode() == 200) {
                            ToastUtil.showToast(context, "上传图片成功！");
                        } else {
                            ToastUtil.showToast(context, "上传图片失败！");
                            //从集合中清除图片
                            mFilePathList.remove(mFilePathList.size() - 1);
                            mUpLoadeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(context, "上传图片失败！");
                        //从集合中清除图片
                        mFilePathList.remove(mFilePathList.size() - 1);
                        mUpLoadeAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                Uri videoUri = data.getData();
                // The picked content Uri is resolved to a file path so its size can be measured
                // and the file uploaded.
                String filePath = PublicUtil.getPath(this, videoUri);
                File file = new File(filePath);
                double mTempNum = Double.valueOf(PublicUtil.FormentFileSize(PublicUtil.getFileSizes(file)));
                // For non-negative doubles, comparing the bit patterns as longs orders them the
                // same as the numbers, so this rejects any formatted size above 10.0.
                if (Double.doubleToLongBits(mTempNum) > Double.doubleToLongBits(10.0)) {
                    ToastUtil.showToast(context, "文件大小不能超过10M，请重新选择！");
                    return;
                }
                // The video thumbnail replaces the add icon before the upload; both failure paths
                // load icon_upload back.
                mAddVideo.setImageBitmap(PublicUtil.getVideoImg(filePath));
                //视频上传至服务器
                List<File> imageFileList = new ArrayList<>();
                imageFileList.add(file);
                Map<String, String> param = new HashMap<>();
                // The video goes only as the multipart file under videoAttachId, with uploadType
                // and removeTag both set to "1" and no Base64 field.
                param.put("attachRootId", videoAttachId);
                param.put("fileType", 4 + "");
                param.put("uploadType", "1");
                param.put("removeTag", "1");
                OkHttpUtils.postAsynFiles("https://www.shop.example/app/attachmgr/addvideoattach", "file", imageFileList, param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean param) {
                        super.onSuccess(param);
                        if (param.getStatusCode() == 200) {
                            ToastUtil.showToast(context, "上传视频成功！");
                        } else {
                            Glide.with(AdoptRecordAddActivity.this).load(R.mipmap.icon_upload).into(mAddVideo);
                            ToastUtil.showToast(context, "上传视频失败！");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        Glide.with(AdoptRecordAddActivity.this).load(R.mipmap.icon_upload).into(mAddVideo);
                        ToastUtil.showToast(context, "上传视频失败！");
                    }
                });
            }
        }
    }

    /**
     * 将bitmap转化成String
     *
     * @param filePath
     * @return
     */
    public String bitmapToString(String filePath) {
        // getSmallBitmap returns null when the file cannot be decoded, and an empty string is
        // returned then. Base64.DEFAULT wraps lines every 76 characters.
        Bitmap bm = getSmallBitmap(filePath);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 40 of 100 shrinks the encoded bytes further; the output is JPEG.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 按缩放值解码图片
     *
     * @param filePath
     * @return
     */
    public Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size into options and returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The sample size is picked from the size just read so the decoded image fits roughly 480
        // by 800.
        options.inSampleSize = BitmapDecoder.calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at that reduced sample size, and returns null if the
        // file cannot be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }
}
