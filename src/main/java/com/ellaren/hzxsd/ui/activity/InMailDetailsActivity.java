/*
 * Shows one in-site message for the receiver passed in "user" and lets the user reply to it.
 * initData fetches the message history, fills the title, time and content views, and records who a
 * reply is sent from and to. The reply dialog calls getInformation, which posts the reply. On
 * success it reloads the data and sets result 200 for the calling screen. The top-right "历史"
 * button opens InMailHistoryActivity for the same receiver.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.InMailDetailBean;
import com.ellaren.hzxsd.bean.RelyBean;
import com.ellaren.hzxsd.dialog.DialogReply;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/*站内邮件详情*/
public class InMailDetailsActivity extends ActivitySupport implements View.OnClickListener {
  @BindView(R.id.top_back) ImageView mBack;
  @BindView(R.id.top_title) TextView mTittle;
  @BindView(R.id.top_right_tv) TextView mRightTv;
  @BindView(R.id.m_time) TextView mTime;
  @BindView(R.id.m_content) TextView mContent;
  @BindView(R.id.m_reply) TextView mReply;
  /**
   * receUser starts as null and the other three as "". sendUser and mReciveUser are the sender and
   * receiver of a reply, and mName is the name shown in the reply dialog; initData fills them.
   */
  private String receUser, sendUser = "", mName = "", mReciveUser = "";

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_details);
    ButterKnife.bind(this);
    receUser = getIntent().getStringExtra("user");
    initView();
    initData();
  }

  private void initView() {
    mBack.setOnClickListener(this);
    mTittle.setText("");
    mRightTv.setVisibility(View.VISIBLE);
    mRightTv.setText("历史");
    mReply.setOnClickListener(this);
    mRightTv.setOnClickListener(this);
  }

  private void initData() {
    Map<String, String> params = new HashMap<>();
    params.put("receUser", receUser);
    OkHttpUtils.postAsyn("https://www.mall.example/app/messagemgr/apphostorymessaget", params, new HttpCallback<InMailDetailBean>(InMailDetailsActivity.this, getProgressDialog()) {

      @Override public void onSuccess(InMailDetailBean inMailDetailBean) {
        super.onSuccess(inMailDetailBean);
        if (inMailDetailBean.getStatusCode() == 1 && inMailDetailBean.getObj() != null && inMailDetailBean.getObj().size() != 0) {
          // The response's message field is taken as the current user's id and becomes the sender
          // of any reply.
          sendUser = inMailDetailBean.getMessage();
          // Each entry overwrites the same views and fields, so after the loop they hold the last
          // entry. With three entries, only the third is shown and replied to.
          for (int i = 0; i < inMailDetailBean.getObj().size(); i++) {
            // An entry sent by the current user is answered to its receiver; otherwise the reply
            // goes back to its sender.
            if (inMailDetailBean.getObj().get(i).sendUser.equals(inMailDetailBean.getMessage())) {//回复对象
              mReciveUser = inMailDetailBean.getObj().get(i).receUser;
            }
            else {
              mReciveUser = inMailDetailBean.getObj().get(i).sendUser;
            }
            mTittle.setText(inMailDetailBean.getObj().get(i).sendUserName);
            mTime.setText(inMailDetailBean.getObj().get(i).receTime);
            mName = inMailDetailBean.getObj().get(i).sendUserName;
            mContent.setText(inMailDetailBean.getObj().get(i).infocontent);
          }
        }
      }
    });
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.top_back:
        finish();
        break;
      case R.id.top_right_tv:
        startActivity(new Intent(context, InMailHistoryActivity.class).putExtra("mReceUser", receUser));
        break;
      case R.id.m_reply:
        // mName is read when the button is tapped, so it is "" until initData has succeeded.
        new DialogReply.Builder(context, InMailDetailsActivity.this, new DialogReply.OnSubmit() {

          @Override public void onReply(String content) {
            getInformation(content);
          }
        }, mName).create().show();
        break;
    }
  }

  private void getInformation(String replyContent) {
    // An empty reply shows a toast and sends nothing; equals is called on replyContent, so it must
    // not be null.
    if (replyContent.equals("")) {
      ToastUtil.showToast(context, "回复内容不能为空");
    }
    else {
      Map<String, String> params = new HashMap<>();
      params.put("infotype", "1");
      // The same reply text is sent as both title and content, with infotype fixed at "1".
      params.put("infotitle", replyContent);
      params.put("infocontent", replyContent);
      params.put("sendUser", sendUser);
      params.put("receUser", mReciveUser);
      OkHttpUtils.postAsyn("https://www.mall.example/app/messagemgr/addmessage", params, new HttpCallback<RelyBean>(InMailDetailsActivity.this, getProgressDialog()) {

        @Override public void onSuccess(RelyBean relyBean) {
          super.onSuccess(relyBean);
          // Success here means status code 200, unlike the code 1 that initData checks.
          if (relyBean.getStatusCode() == 200) {
            initData();
            // Result 200 tells the calling activity that a reply was sent.
            setResult(200);
            ToastUtil.showToast(context, relyBean.getMessage());
          }
        }
      });
    }
  }
}
