/*
 * Drives the screen for one adopted tree: it reads the tree's record from the launching intent,
 * then fires three asynchronous POST requests that fill the collectable-drop view, the short
 * adopter strip and the background image. Every request, navigation extra and share link is built
 * from that one record, so it must be present before any of them runs. Watering goes through
 * startWater either straight to a preset adopter or through a picker dialog, and a success plays a
 * chained two-stage animation. Taps on adopter items arrive through onClick and add a friend, and
 * sharing goes through a permission check, a share dialog and the Umeng share SDK.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TreeAdopterAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.bean.AdopterInfo;
import com.ellaren.hzxsd.bean.AdopterParam;
import com.ellaren.hzxsd.bean.BackGroudBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.WaterInfo;
import com.ellaren.hzxsd.bean.WaterParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogAdopterList;
import com.ellaren.hzxsd.dialog.DialogEnergyCollection;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.dialog.DialogTreeMore;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.WaterView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 树游戏活动界面
 */
public class TreesActiveActivity extends ActivitySupport implements View.OnClickListener, DialogAdopterList.DialogAdopterClick, DialogShare.ShareItemClickListener {

	@BindView(R.id.top_back)
	ImageView mBack;
	@BindView(R.id.ata_release)
	ImageView mAtaRelease;
	@BindView(R.id.ata_oper_watering)
	ImageView mOperWatering;
	@BindView(R.id.ata_map_navigation)
	ImageView mMapNavigation;
	@BindView(R.id.ata_dynamic)
	ImageView mAtaDynamic;
	@BindView(R.id.ata_friend)
	ImageView mAtaFriend;
	@BindView(R.id.ata_curing_list)
	ImageView mCuringList;
	@BindView(R.id.ata_share)
	ImageView mShare;
	@BindView(R.id.m_image_backg)
	ImageView mImageBackg;
	@BindView(R.id.i_energy_collection)
	ImageView mEnergyCollection;
	@BindView(R.id.k_more)
	TextView kMore;
	@BindView(R.id.wv_water)
	WaterView mWaterView;
	@BindView(R.id.m_water_drop)
	ImageView mWaterDrop;
	@BindView(R.id.m_recyclerview)
	RecyclerView mRecyclerView;
	@BindView(R.id.more_adopter_re)
	RelativeLayout mMoreAdopterRe;
	@BindView(R.id.ata_map)
	ImageView mMap;
	@BindView(R.id.nick_view_re)
	RelativeLayout mNickViewRe;
	@BindView(R.id.a_name)
	TextView mName;
	@BindView(R.id.a_phone)
	TextView mPhone;
	@BindView(R.id.m_strategy)
	ImageView mStrategy;

	/**
	 * Tree record taken from the "proInfo" extra in onCreate; its presell id and product id are
	 * the keys every request in this class sends.
	 */
	private AdoptPeoInfo mProInfo;
	/**
	 * Drop entries from the last non-empty server reply, shared by the drop view and the
	 * energy-collection dialog callbacks, which refuse to act while it is empty.
	 */
	private List<WaterParam> mWaterData = new ArrayList<>();
	/**
	 * Entries for the map chooser, each an id and a label joined by "@"; chooseMapDialog branches
	 * on the ids "1" and "2", and any other id takes the third branch.
	 */
	private ArrayList<String> mapData = new ArrayList<>();
	/**
	 * Backing list of the adapter, also handed to the watering picker dialog, so it must only be
	 * changed on the main thread and followed by notifyDataSetChanged.
	 */
	private List<AdopterParam> mData = new ArrayList<>();
	private DialogShare mShareDialog;
	private TreeAdopterAdapter mAdapter;
	/**
	 * Empty unless the intent carried "custId"; when set, watering skips the picker and always
	 * targets this adopter.
	 */
	private String mAdoptCustId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trees_active);
		// Views must be bound here, before initView and before any request callback touches them.
		ButterKnife.bind(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Read before the requests below are started, because each of them dereferences this
		// record to build its parameters.
		mProInfo = (AdoptPeoInfo) getIntent().getSerializableExtra("proInfo");
		initView();
		// The three requests are independent and may finish in any order; each callback only
		// touches its own view or list.
		getIntegralInfo();
		getMemberInfo();
		getMianImage();
	}

	/**
	 * Sets up the optional adopter header, the default background, the adopter strip and the map
	 * choices; it must run before the requests so that mAdapter exists when the member-list
	 * callback fires.
	 */
	private void initView() {
		mShareDialog = new DialogShare(TreesActiveActivity.this, this);
		if (getIntent().getStringExtra("custId") != null) {
			mAdoptCustId = getIntent().getStringExtra("custId");
			mNickViewRe.setVisibility(View.VISIBLE);
			mName.setText(getIntent().getStringExtra("name"));
			String cellPhone = getIntent().getStringExtra("cellPhone");
			// Numbers longer than ten characters keep the first three and everything from index 7,
			// with four asterisks between; for example 13812345678 becomes 138****5678, while
			// shorter values are shown unchanged.
			if (cellPhone.length() > 10) {
				// 隐藏第4-7位
				mPhone.setText(cellPhone.substring(0, 3) + "****" + cellPhone.substring(7));
			} else {
				mPhone.setText(cellPhone);
			}
		}
		// Date.getMonth is zero-based, so adding one gives 1 to 12: months 1 to 6 use tree_one, 7
		// to 9 tree_two and 10 to 12 tree_three. A server image from getMianImage may replace this
		// later.
		int month = new Date().getMonth() + 1;
		if (month <= 6) {//1-6月份显示第一张背景
			mImageBackg.setImageResource(R.mipmap.tree_one);
		} else if (month > 6 && month <= 9) {
			mImageBackg.setImageResource(R.mipmap.tree_two);
		} else {
			mImageBackg.setImageResource(R.mipmap.tree_three);
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mAdapter = new TreeAdopterAdapter(this, mData, this);
		// An item tap opens the adopter's page; a null custId is sent as an empty string rather
		// than null.
		mAdapter.setOnItemClickListener((int position) -> {
			String custId = mData.get(position).custId != null ? mData.get(position).custId : "";
			startActivity(new Intent(context, AdoptPeopleActivity.class).putExtra("custId", custId));
		});
		mRecyclerView.setAdapter(mAdapter);
		mapData.add("1@百度地图");
		mapData.add("2@高德地图");
		mapData.add("3@腾讯地图");
	}

	/**
	 * Reloads the adopter strip; it is also called again after a friend is added so that the strip
	 * reflects the change.
	 */
	private void getMemberInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("adoptionPresellId", mProInfo.getAdoptionPresellId());
		params.put("productId", mProInfo.getProductId());
		OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/adoptionmemberpagelist", params, new HttpCallback<AdopterInfo>() {
			@Override
			public void onSuccess(AdopterInfo response) {
				super.onSuccess(response);
				// The list endpoints signal success with status 1, while the watering and
				// add-friend endpoints below use 200.
				if (response.getStatusCode() == 1) {
					// The list is cleared on any successful reply, so a reply without obj or
					// pageList leaves the strip empty.
					mData.clear();
					if (response.obj != null && response.obj.pageList != null) {
						if (response.obj.pageList.size() != 0) {
							for (int i = 0; i < response.obj.pageList.size(); i++) {
								// Only indices 0 to 3 are copied, so at most four adopters show
								// here; for example, ten returned entries give four items. The
								// full list is reached through more_adopter_re.
								if (i <= 3){
									mData.add(response.obj.pageList.get(i));
								}
							}
						}
					}
					mAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Replaces the month-based default background with the server's image when the reply carries a
	 * non-empty URL; otherwise the default stays.
	 */
	private void getMianImage() {
		Map<String, String> params = new HashMap<>();
		params.put("adoptionPresellId", mProInfo.getAdoptionPresellId());
		params.put("productId", mProInfo.getProductId());
		OkHttpUtils.postAsyn("https://www.shop.example/app/socialgamebackground/selectsocialgamebackground", params, new HttpCallback<BackGroudBean>() {
			@Override
			public void onSuccess(BackGroudBean response) {
				super.onSuccess(response);
				if (response.getStatusCode() == 1) {
					if (response.getObj() != null && !response.getObj().equals("")) {
						GlideUtil.load(context, response.getObj(), mImageBackg, GlideUtil.getOption());
					}
				}
			}
		});
	}

	/**
	 * Loads the collectable drops; this is the only one of the three startup requests that shows a
	 * progress dialog.
	 */
	private void getIntegralInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("adoptionPresellId", mProInfo.getAdoptionPresellId());
		params.put("productId", mProInfo.getProductId());
		OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionintegralgenerate/productintegrallist", params, new HttpCallback<WaterInfo>(this, getProgressDialog()) {
			@Override
			public void onSuccess(WaterInfo response) {
				super.onSuccess(response);
				if (response.getStatusCode() == 1) {
					// Only a non-empty list replaces mWaterData, so an empty reply keeps whatever
					// was loaded before.
					if (response.obj != null && response.obj.size() != 0) {
						mWaterData.clear();
						mWaterData.addAll(response.obj);
						mWaterView.setWaters(mWaterData);
					}
				}
			}
		});
	}

	/**
	 * Called by the adopter picker dialog; only custId is used, and position, customer and type
	 * are ignored.
	 */
	@Override
	public void onItemClik(int position, String custId, String customer, int type) {
		startWater(custId);
	}

	/**
	 * Sends the watering request for the given adopter and the current product; on status 200 it
	 * plays the watering animation, otherwise it shows the server message.
	 */
	private void startWater(String custId) {
		Map<String, String> params = new HashMap<>();
		params.put("WateringFroCustId", custId);
		params.put("naturalKeyId", mProInfo.getProductId());
		OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/ajaxwatering", params, new HttpCallback<BaseBean>(context, getProgressDialog()) {
			@Override
			public void onSuccess(BaseBean response) {
				super.onSuccess(response);
				if (response.getStatusCode() == 200) {
					startAnim("打赏成功");
				} else {
					ToastUtil.showToast(context, response.getMessage());
				}
			}
		});
	}

	/**
	 * Plays rotate and translate together on the watering can; when the rotation ends, the drop
	 * image is shown and animated, and when that ends the toast appears and the drop is hidden
	 * again. The message therefore appears only after both stages finish.
	 */
	private void startAnim(final String msg) {
		AnimationSet set = new AnimationSet(false);
		Animation translatAnim = AnimationUtils.loadAnimation(this, R.anim.translat_anim);
		// The listener is attached to this animation alone, so the translate animation's length
		// does not delay the drop stage.
		final Animation roatateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
		set.addAnimation(roatateAnim);
		set.addAnimation(translatAnim);
		mOperWatering.startAnimation(set);
		roatateAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mWaterDrop.setVisibility(View.VISIBLE);
				Animation dropAnim = AnimationUtils.loadAnimation(context, R.anim.water_drop_anim);
				mWaterDrop.startAnimation(dropAnim);
				dropAnim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						ToastUtil.showToast(context, msg);
						// GONE restores the hidden state so the next watering starts with the drop
						// invisible.
						mWaterDrop.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}
				});
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	/**
	 * Single ButterKnife handler for all listed ids; each case either finishes, opens another
	 * screen or opens a dialog.
	 */
	@OnClick({R.id.top_back, R.id.ata_release, R.id.ata_oper_watering, R.id.m_strategy, R.id.ata_map,
			R.id.ata_map_navigation, R.id.ata_dynamic, R.id.ata_friend, R.id.ata_curing_list, R.id.ata_share,
			R.id.i_energy_collection, R.id.k_more, R.id.more_adopter_re})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.top_back:
				finish();
				break;
			case R.id.m_strategy:
				startActivity(new Intent(context, StrategyActivity.class));
				break;
			case R.id.ata_release:
				startActivity(new Intent(this, EmotionalEssayListActivity.class)
						.putExtra("adoptionPresellId", mProInfo.getAdoptionPresellId())
						.putExtra("productId", mProInfo.getProductId())
						.putExtra("productCode", mProInfo.getProductCode()));
				break;
			case R.id.ata_map:
				startActivity(new Intent(TreesActiveActivity.this, TreesMapActivity.class));
				break;
			case R.id.ata_map_navigation:
				startActivity(new Intent(this, TreesNavigateListActivity.class)
						.putExtra("productId", mProInfo.getProductId()));
				break;
			case R.id.ata_oper_watering:
				// Watering requires a non-empty adopter list even when a preset adopter is known;
				// with no preset the user picks one in a dialog, whose pick comes back through
				// onItemClik.
				if (mData.size() != 0) {
					if (mAdoptCustId.equals("")) {
						new DialogAdopterList(context, this::onItemClik, mData, 0).show();
					} else {
						startWater(mAdoptCustId);
					}
				} else {
					ToastUtil.showToast(context, "暂无认养人信息!");
				}
				break;
			case R.id.ata_dynamic:
				startActivity(new Intent(this, TreesZoneActivity.class)
						.putExtra("adoptionPresellId", mProInfo.getAdoptionPresellId())
						.putExtra("productId", mProInfo.getProductId())
						.putExtra("productCode", mProInfo.getProductCode()));
				break;
			case R.id.ata_friend:
				startActivity(new Intent(TreesActiveActivity.this, AdoptBuddyRankingActivity.class));
				break;
			case R.id.ata_curing_list:
				startActivity(new Intent(TreesActiveActivity.this, TreesCuringLogActivity.class)
						.putExtra("adoptionPresellId", mProInfo.getAdoptionPresellId()));
				break;
			case R.id.ata_share:
				// Storage permission is requested before sharing; if granted the share dialog
				// opens, and if denied the app details settings page opens with a long toast.
				AndPermission.with(this)
						.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.onGranted(new Action() {
							@Override
							public void onAction(List<String> permissions) {
								mShareDialog.show();
							}
						})
						.onDenied(new Action() {
							@Override
							public void onAction(List<String> permissions) {
								Uri packageURI = Uri.parse("package:" + getPackageName());
								Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
							}
						}).start();
				break;
			case R.id.i_energy_collection:
				// The dialog's callbacks hand either one chosen entry or all entries to the drop
				// view, and both return early with a toast when no drops were loaded.
				new DialogEnergyCollection.Builder(context, mProInfo.getProductId(), new DialogEnergyCollection.Builder.ItemClick() {
					@Override
					public void getCurrent(String choose) {
						if (mWaterData.size() == 0) {
							ToastUtil.showToast(context, "无可领取的积分,或已领取");
							return;
						}
						mWaterView.setWatersOne(mWaterData, choose);
					}

					@Override
					public void getAllCurrent() {
						if (mWaterData.size() == 0) {
							ToastUtil.showToast(context, "无可领取的积分,或已领取");
							return;
						}
						mWaterView.setWatersTwo(mWaterData);
					}
				}).create().show();
				break;
			case R.id.k_more:
				new DialogTreeMore.Builder(context, mProInfo.getProductId(), mProInfo.getMaintainName(), mProInfo.getMaintainImage(),
						mProInfo.getProductName(), mProInfo.getProductSite(), mProInfo.getClassName(), mProInfo.getAdoptionPresellId(),
						MathExtend.stampToDate(mProInfo.getEffectiveDays(), "yyyy-MM-dd")).create().show();
				break;
			case R.id.more_adopter_re:
				startActivity(new Intent(context, AdoptersListActivity.class)
						.putExtra("productId", mProInfo.getProductId()));
				break;
		}
	}

	/**
	 * Opens a list of the map entries and, for the chosen id, launches that map app with a route
	 * intent if its package is installed; otherwise it shows a toast asking for the app to be
	 * installed.
	 */
	private void chooseMapDialog() {
		new ListDialog(context, new ListDialog.DialogItemClickListener() {
			@Override
			public void onItemClik(int position, String id, String mapName, int type) {
				if (id.equals("1")) {
					boolean isInstalled = PublicUtil.isInstalled(context, "com.baidu.BaiduMap");
					if (isInstalled) {
						Intent intent = new Intent();
						intent.setData(Uri.parse("baidumap://map/direction?destination=" +
								"39.98871,116.43234" +
								"&mode=driving" +
								"&coord_type=bd09ll&src=" + context.getPackageName()));
						startActivity(intent);
					} else {
						ToastUtil.showToast(context, "请先安装百度地图客户端");
					}
				} else if (id.equals("2")) {
					boolean isInstalled = PublicUtil.isInstalled(context, "com.autonavi.minimap");
					if (isInstalled) {
						// This app is targeted by setPackage, so the intent resolves only to it;
						// the other two branches rely on their URI scheme alone.
						Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("amapuri://route/plan/?dlat=39.98848272&dlon=116.47560823&dname=B&dev=0&t=0"));
						intent.addCategory("android.intent.category.DEFAULT");
						intent.setPackage("com.autonavi.minimap");
						startActivity(intent);
					} else {
						ToastUtil.showToast(context, "请先安装高德地图客户端");
					}
				} else {
					boolean isInstalled = PublicUtil.isInstalled(context, "com.tencent.map");
					if (isInstalled) {
						Intent intent = new Intent();
						intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from" +
								"coord=CurrentLocation&to=怡和世家&tocoord=39.867192,116.493187&referer=" +
								"YOUR_QQMAP_KEY"));
						startActivity(intent);
					} else {
						ToastUtil.showToast(context, "请先安装腾讯地图客户端");
					}
				}
			}
		}, mapData, 0).show();
	}

	/**
	 * Receives taps from adapter items, which were given this activity as their listener; the
	 * view's three tags supply the friend's customer id, user id and name for the add-friend
	 * request.
	 */
	@Override
	public void onClick(final View v) {
		String custId = (String) v.getTag(R.id.tag_first);
		String userId = (String) v.getTag(R.id.tag_second);
		String name = (String) v.getTag(R.id.tag_three);
		Map<String, String> params = new HashMap<>();
		params.put("friendCustId", custId);
		params.put("friendUserId", userId);
		params.put("friendName", name);
		OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/ajaxaddgoodfirend", params, new HttpCallback<BaseBean>(context, getProgressDialog()) {
			@Override
			public void onSuccess(BaseBean response) {
				super.onSuccess(response);
				if (response.getStatusCode() == 200) {
					ToastUtil.showToast(context, "添加好友成功!");
					// The member list is reloaded after a friend is added so the strip reflects
					// the change.
					getMemberInfo();
				} else {
					ToastUtil.showToast(context, response.getMessage());
				}
			}
		});
	}

	/**
	 * The five share-dialog callbacks each map one button to a share platform and then defer to
	 * share.
	 */
	@Override
	public void QQClick() {
		share(SHARE_MEDIA.QQ);
	}

	@Override
	public void QQZClick() {
		share(SHARE_MEDIA.QZONE);
	}

	@Override
	public void WXClick() {
		share(SHARE_MEDIA.WEIXIN);
	}

	@Override
	public void WXQClick() {
		share(SHARE_MEDIA.WEIXIN_CIRCLE);
	}

	@Override
	public void XLClick() {
		share(SHARE_MEDIA.SINA);
	}

	/**
	 * Builds a web share card for the chosen platform: the thumbnail is the tree's file path or
	 * the app icon when that path is empty, and the link carries the tree's presell id, product id
	 * and product code.
	 */
	private void share(SHARE_MEDIA share_media) {
		UMImage image;
		if (mProInfo.getFilePath().equals("")) {
			image = new UMImage(context, R.mipmap.app_icon);
		} else {
			image = new UMImage(context, mProInfo.getFilePath());
		}
		image.compressStyle = UMImage.CompressStyle.SCALE;
		String webUrl;
		// When logged in, the stored user name is appended as userName; otherwise the link carries
		// only the tree parameters.
		if (Constant.loginState) {
			webUrl = "https://www.shop.example/wechat/html/tree/adoptGameDetail.html?adoptionPresellId="
					+ mProInfo.getAdoptionPresellId()
					+ "&productId=" + mProInfo.getProductId()
					+ "&productCode=" + mProInfo.getProductCode()
					+ "&userName=" + PreferUtil.getPrefString(context, "isUserName", "");
		} else {
			webUrl = "https://www.shop.example/wechat/html/tree/adoptGameDetail.html?adoptionPresellId="
					+ mProInfo.getAdoptionPresellId()
					+ "&productId=" + mProInfo.getProductId()
					+ "&productCode=" + mProInfo.getProductCode();
		}
		UMWeb web = new UMWeb(webUrl);
		web.setTitle("养圈");
		web.setThumb(image);
		web.setDescription("亲近自然、饮食清素、保持童心、忘记烦恼!");
		new ShareAction(TreesActiveActivity.this)
				.setPlatform(share_media)
				.withMedia(web)
				.setCallback(umShareListener).share();
	}

	/**
	 * Share result handler: every event is logged, success shows a toast and closes the share
	 * dialog, failure shows a toast, and cancel only logs.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			Log.e("onStart=====", "onStart" + platform);
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Log.e("onResult=====", "platform" + platform);
			ToastUtil.showToast(context, "分享成功啦");
			mShareDialog.dismiss();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Log.e("onError=====", "throw:" + t.getMessage());
			ToastUtil.showToast(context, "分享失败啦");
			if (t != null) {
				Log.e("onError=====", "throw:" + t.getMessage());
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Log.e("onCancel=====", "onCancel:" + platform);
		}
	};

	/**
	 * Passes activity results on to the Umeng share SDK, which needs them to report the outcome of
	 * shares made through other apps to umShareListener.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
