package com.ellaren.hzxsd.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.google.zxing.WriterException;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 二维码分享: shows a QR code of the adopted product whose id arrives in the "adoptionPresellId"
 * extra. The code holds "hzxsd@adoptionPresellId=<id>", the form the home screen's scanner opens
 * as that product's detail page.
 */
public class ShareCodeActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.i_qr_code)
    ImageView mQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        ButterKnife.bind(this);
        topTitle.setText("二维码分享");
        createCode(getIntent().getStringExtra("adoptionPresellId"));
    }

    /**
     * Draws the 400x400 code with the app icon in its middle. On WriterException the image view
     * stays empty.
     */
    private void createCode(String adoptionPresellId) {
        Bitmap mBitmap = null;
        try {
            mBitmap = CodeCreator.createQRCode("hzxsd@adoptionPresellId=" + adoptionPresellId, 400, 400,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (mBitmap != null) {
            mQrCode.setImageBitmap(mBitmap);
        }
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
