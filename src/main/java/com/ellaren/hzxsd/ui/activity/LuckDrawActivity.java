/*
 * Runs a six-slot prize wheel screen. initData fetches the activity's prizes, fills the label,
 * colour and image-path arrays, and starts networkTask on a background thread to turn each path
 * into a Bitmap. When every bitmap is built, networkTask messages handler, which rotates the
 * bitmaps and calls loadingData to configure the wheel and attach the rotate listener. Tapping the
 * wheel reaches rotateBefore, and startGoLuck then asks the server for a result and spins to the
 * slot its prizeId maps to. turntableActivityId stays empty until the prizes load, and while it is
 * empty both the draw and the history button do nothing.
 */
package com.ellaren.hzxsd.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.LuckInfo;
import com.ellaren.hzxsd.dialog.DialogLuckConfirm;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//大转盘
public class LuckDrawActivity extends ActivitySupport {
    /**
     * Slot labels, six entries: five prize names, then the fixed no-prize label at index 5.
     */
    private String[] des;
    private Integer[] colors;
    /**
     * One image source per slot, in wheel order; the trailing no-prize label is a marker that
     * networkTask maps to a local drawable instead of a download.
     */
    private List<String> mPath = new ArrayList<>();
    /**
     * Filled by networkTask, then replaced by the rotated list in handler before loadingData hands
     * it to the wheel.
     */
    private List<Bitmap> mListBitmap = new ArrayList<>();
    private DialogLuckConfirm dialog;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.wheelSurfView2)
    WheelSurfView wheelSurfView2;
    //活动id
    private String turntableActivityId = "";
    /**
     * Prize ids in prizeList order; startGoLuck looks up the server's prizeId here and turns its
     * index into a wheel position.
     */
    private List<String> mprizeId = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("大转盘");
        topRightTv.setText("历史");
        topRightTv.setVisibility(View.VISIBLE);

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://shop.example/app/turntableactivitymgr/turntableactivity", map, new HttpCallback<LuckInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(LuckInfo bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    if (bean.obj.prizeList != null) {
                        // The wheel has six slots, five prizes plus the no-prize slot, so any
                        // other count stops here and leaves the wheel unconfigured and
                        // turntableActivityId empty.
                        if (bean.obj.prizeList.size() != 5) {
                            return;
                        }

                        colors = new Integer[6];
                        des = new String[6];
                        turntableActivityId = bean.obj.turntableActivityId;
                        for (int i = 0; i < bean.obj.prizeList.size(); i++) {
                            // Even indices are cream and odd ones white, e.g. 0, 2 and 4 cream, 1
                            // and 3 white; slot 5 is set white below.
                            int c = Color.parseColor(i % 2 == 0 ? "#FFF4D6" : "#FFFFFF");
                            colors[i] = c;
                            des[i] = bean.obj.prizeList.get(i).prizeName;
                            mprizeId.add(bean.obj.prizeList.get(i).prizeId);
                            // An empty string is added when there is no path, so mPath stays
                            // index-aligned with des.
                            if (bean.obj.filePath != null) {
                                mPath.add("https://shop.example/upload" + bean.obj.filePath);
                            } else {
                                mPath.add("");
                            }
                        }
                        colors[5] = Color.parseColor("#FFFFFF");
                        des[5] = "谢谢参与";
                        mPath.add("谢谢参与");

                        // Runs off the main thread because GetLocalOrNetBitmap opens a blocking
                        // network stream.
                        new Thread(networkTask).start();
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }

    Runnable networkTask = new Runnable() {
        //重写run方法
        public void run() {
            // Adds exactly one bitmap per path to keep slot order, falling back to turn_image when
            // a download or decode gives null.
            for (String mUrlImage : mPath) {
                if (mUrlImage.equals("谢谢参与")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.no_luck_view));

                } else {
                    Bitmap image = GetLocalOrNetBitmap(mUrlImage);
                    if (image == null) {
                        mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.turn_image));

                    } else {
                        mListBitmap.add(image);

                    }
                }
            }
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    };
    /**
     * Created during field initialisation, so it uses the looper of the thread building the
     * activity, which lets loadingData touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap);

            //一定要在图片加载好之后再调用
            loadingData();
        }

    };

    /**
     * Builds the wheel from des, colors and mListBitmap, so all three must hold six entries when
     * this runs.
     */
    private void loadingData() {
        //每个模块颜色

        WheelSurfView.Builder builder = new WheelSurfView.Builder()
                .setmColors(colors)
                .setmDeses(des)
                .setmIcons(mListBitmap)
                .setmType(1)   //颜色块类型
                .setmTextColor(Color.parseColor("#FF631E"))
                .setmTypeNum(6)   //颜色块的数目
                .build();
        wheelSurfView2.setConfig(builder);

        wheelSurfView2.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator va) {
                //监控正在旋转
            }

            @Override
            public void rotateEnd(int position, String des) {  //position 获得的礼品， des商品说明
                //旋转结束
                if (des.equals("谢谢参与")) {
                    // The no-prize label gets its own message; any other label is wrapped in a
                    // congratulation.
                    dialog = new DialogLuckConfirm(context, "谢谢参与！");
                } else {
                    dialog = new DialogLuckConfirm(context, "恭喜您获得" + des + "！");
                }

                dialog.show();
            }

            @Override
            public void rotateBefore(ImageView goImg) {
                // With no activity id there is nothing to draw against, so the tap is ignored and
                // no spin starts.
                if (turntableActivityId.equals("")) {
                    return;
                }
                //正准备旋转
                startGoLuck();
            }
        });
    }

    /**
     * Spins only after the server answers. A matched prizeId at index 0 maps to position 1, and an
     * index i from 1 to 4 maps to 7 - i (index 3 gives 4), so prizes use positions 1 and 3 to 6
     * and the null cases use 2. If prizeId matches no entry, the loop ends without spinning.
     */
    private void startGoLuck() {
        Map<String, String> map = new HashMap<>();
        map.put("turntableActivityId", turntableActivityId);
        OkHttpUtils.postAsyn("https://shop.example/app/turntableactivitymgr/receivectivity", map, new HttpCallback<LuckInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(LuckInfo bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    if (bean.obj != null) {
                        if (bean.obj.prizeId != null) {
                            for (int i = 0; i < mprizeId.size(); i++) {
                                if (bean.obj.prizeId.equals(mprizeId.get(i))) {
                                    if (i == 0) {
                                        wheelSurfView2.startRotate(1);
                                        return;
                                    }
                                    wheelSurfView2.startRotate(7 - i);
                                    return;
                                }
                            }
                        } else {
                            wheelSurfView2.startRotate(2);
                        }
                    } else {
                        wheelSurfView2.startRotate(2);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }

    /**
     * Opens the URL through OkHttpUtils.serverUri and decodes the stream. Any exception, including
     * a malformed URI, yields null, and an opened stream is always closed.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = OkHttpUtils.serverUri(new URI(url)).toURL().openStream();
            bitmap = BitmapFactory.decodeStream(in);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a new bitmap of the same size and config, filled with color and with the original
     * drawn on top, so transparent pixels show the colour.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
        //创建一个和原始图片一样大小位图
        Bitmap finalBitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(finalBitmap);
        //画一张和原始图片一样大小的矩形图片
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        //在画好的矩形图片上面画上原始图片
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return finalBitmap;
    }

    @OnClick({R.id.top_back, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            // History needs the activity id, so this does nothing until initData has stored one.
            case R.id.top_right_tv:
                if (turntableActivityId.equals("")) {
                    return;
                }
                startActivity(new Intent(context, LuckHistoryListActivity.class).putExtra("turntableActivityId", turntableActivityId));
                break;
        }
    }
}
