/*
 * Collects the text and pictures for a tree feed post and sends them in two stages. Each picture
 * goes up on its own as soon as it is chosen, and the final submit sends only the text with the
 * shared attachment root id. mFilePathList is the state shared by the grid adapter, the upload and
 * delete callbacks, and the picker result. A picture appears in it at once and leaves it if its
 * upload fails, or once the server confirms its deletion. Picking runs from the adapter's add slot
 * through selectDialog and ImageGridActivity to onActivityResult, which starts the upload.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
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
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.UploadImgUtil;
import com.ellaren.hzxsd.view.MyGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts a new entry to a tree's feed (TreesZoneActivity): a text and up to nine pictures. The
 * pictures are uploaded as they are picked, under the feed's attachment root (the attchRootId
 * extra); the post names the tree by the productCode and productId extras. A post made ends the
 * screen with result 200, which makes the feed reload.
 */
public class TreesAddActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.upload_grid)
    MyGridView mGdUpLoadView;
    @BindView(R.id.m_sure)
    TextView mSure;

    /**
     * Read once in onCreate. Every upload, every delete and the final post send this same value.
     */
    private String attchRootId;
    private UploadImageAdapter mUpLoadeAdapter;
    /**
     * The list handed to the grid adapter. Every change here is followed by notifyDataSetChanged
     * so that the grid redraws.
     */
    private ArrayList<Filepath> mFilePathList = new ArrayList<>();
    /**
     * Filled by initImagePicker, which onCreate calls before initView.
     */
    private ArrayList<String> photoData = new ArrayList<>();

    /**
     * addImg starts picking with request code 200, the code onActivityResult waits for; deleteImg
     * passes the grid position straight on.
     */
    private UploadImageAdapter.SelectPicCallBack callback = new UploadImageAdapter.SelectPicCallBack() {
        @Override
        public void addImg() {
            selectDialog(200);
        }

        @Override
        public void deleteImg(int position) {
            removeAttach(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_add);
        ButterKnife.bind(this);
        attchRootId = getIntent().getStringExtra("attchRootId");
        initImagePicker();
        initView();
    }

    private void initView() {
        topTitle.setText("发布动态");
        // 9 is the picture limit given to the adapter.
        mUpLoadeAdapter = new UploadImageAdapter(this, mFilePathList, 9, callback);
        mGdUpLoadView.setAdapter(mUpLoadeAdapter);
    }

    private void initImagePicker() {
        // "key@label": selectDialog opens the camera for "1" and the album for "2".
        photoData.add("1" + "@" + "拍照");
        photoData.add("2" + "@" + "相册");
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        // Single mode means a pick returns one image, which is why onActivityResult uploads only
        // the first item.
        imagePicker.setMultiMode(false);
    }

    private void submit() {
        // Returns before posting when InputUtil.isEmpty reports the text as empty. The pictures
        // are not sent again on submit; they are tied to the post only through the shared
        // attachRootId.
        if (InputUtil.isEmpty(context, mContent.getText().toString(), "请输入动态内容!")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("productCode", getIntent().getStringExtra("productCode"));
        map.put("productId", getIntent().getStringExtra("productId"));
        map.put("content", mContent.getText().toString());
        map.put("attachRootId", attchRootId);
        OkHttpUtils.postAsyn(Constant.AppAddTreeSubmit, map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // On any status other than 200, the server's message is shown and the screen stays
                // open with the text intact.
                if (bean.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "动态发布成功");
                    setResult(200);
                    finish();
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * The given code is passed through as the request code. A value of "1" opens ImageGridActivity
     * with TAKE set, "2" opens it plainly, and any other value does nothing.
     */
    private void selectDialog(final int code) {
        new ListDialog(this, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String value, String key, int ownerCode) {
                if (value.equals("1")) {
                    startActivityForResult(new Intent(TreesAddActivity.this, ImageGridActivity.class).putExtra("TAKE", true), code);
                } else if (value.equals("2")) {
                    startActivityForResult(new Intent(TreesAddActivity.this, ImageGridActivity.class), code);
                }
            }
        }, photoData, 0).show();
    }

    /**
     * Deletes the uploaded picture at position; the grid loses it once the server agrees.
     */
    private void removeAttach(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("attachRootId", attchRootId);
        // rsrvStr9 is the same tag that was sent with this picture's upload, and it names which
        // attachment to delete.
        map.put("rsrvStr9", mFilePathList.get(position).getRsrvStr9());
        OkHttpUtils.postAsyn(Constant.AppDeleteAttach, map, new HttpCallback<BaseDataParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam bean) {
                super.onSuccess(bean);
                // Deletion counts as done only on status 1, whereas upload and submit expect 200.
                if (bean.getStatusCode() != 1) {
                    ToastUtil.showToast(context, bean.getMessage());
                } else {
                    // Removal uses the index captured when delete was tapped, so the list must not
                    // shift between the request and the reply for the right picture to go.
                    mFilePathList.remove(position);
                    mUpLoadeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both checks are needed: a cancelled picker returns a different result code, and other
        // request codes are not picture picks.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 200) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                upload(images.get(0).path);
            }
        }
    }

    /**
     * Shows the picture at once and uploads it, reduced, as a file part and as Base64 text
     * (files1), tagged with rsrvStr9 so that it can be deleted again. A failed upload takes it
     * off the grid again.
     */
    private void upload(String path) {
        // The new entry is built from the path and the current time in milliseconds as a string;
        // its getRsrvStr9 is what goes out below as the tag.
        final Filepath picture = new Filepath(path, "" + new Date().getTime());
        // The picture is added before the upload starts, so the grid shows it at once.
        mFilePathList.add(picture);
        mUpLoadeAdapter.notifyDataSetChanged();
        // The reduced file is sent both as the multipart file under "file" and, through toBase64,
        // as the files1 text, so the same bytes travel twice.
        File small = UploadImgUtil.getSmallFile(path);
        List<File> files = new ArrayList<>();
        files.add(small);
        Map<String, String> map = new HashMap<>();
        map.put("attachRootId", attchRootId);
        map.put("fileType", "0");
        map.put("files1", toBase64(small));
        map.put("rsrvStr9", picture.getRsrvStr9());
        OkHttpUtils.postAsynFiles(Constant.AppTreeUploadImage, "file", files, map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 200) {
                    ToastUtil.showToast(context, "上传图片成功！");
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                    // The failed picture is removed by object, not by index, so this finds the
                    // right entry even if others were added or deleted in the meantime.
                    mFilePathList.remove(picture);
                    mUpLoadeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showToast(context, "上传图片失败！");
                mFilePathList.remove(picture);
                mUpLoadeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the whole file into an array of its length, looping because read may return fewer
     * bytes than asked, until the array is full or the stream ends. On an IOException the bytes
     * read so far are encoded and the rest stay zero. Base64.DEFAULT wraps its output, so the text
     * carries line breaks.
     */
    private String toBase64(File file) {
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Only back and the send text are wired here; the grid handles add and delete itself through
     * callback.
     */
    @OnClick({R.id.top_back, R.id.m_sure})
    public void onViewClicked(View view) {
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
