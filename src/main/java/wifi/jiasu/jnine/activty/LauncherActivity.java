package wifi.jiasu.jnine.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import o.f.i.p;

import wifi.jiasu.jnine.MainActivity;
import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdBaseActivity;
import wifi.jiasu.jnine.ad.AdConfig;
import wifi.jiasu.jnine.ad.AdSdkManager;
import wifi.jiasu.jnine.ad.AdScreenUtils;
import wifi.jiasu.jnine.base.BaseActivity;
import wifi.jiasu.jnine.entity.AdConfigModel;

/**
 * Entry screen. It fetches remote config, settles the ad and vacation flags, then shows a splash
 * ad or goes straight to MainActivity.
 */
public class LauncherActivity extends BaseActivity {
   @BindView(R.id.splash_container)
   FrameLayout mSplashContainer;
   private boolean useSmallAd = false;
   private TTAdNative adNative;
   /**
    * Shared by both config requests. Starting at 1 and proceeding once it exceeds 2 allows three
    * attempts in all; after the third failure startup continues with whatever flags are already
    * set.
    */
   private int retryCount = 1;

   /**
    * Finishing after starting MainActivity keeps the splash out of the back stack.
    */
   private void gotoMain() {
      this.startActivity(new Intent(this.context, MainActivity.class));
      this.finish();
   }

   private void fetchAdConfig() {
      p.n("api/queryConfigByKey").d("key", AdConfig.getConfigKey()).b(AdConfigModel.class).g(h_2.c(this)).a(new i.a.a.g.a<AdConfigModel>() {
         public void d(AdConfigModel result) {
            // A non-200 reply decides ads only by closeAd, where 1 disables them.
            if (result.getCode() != 200) {
               AdConfig.adDisabled = result.getCloseAd() == 1;
            } else {
               Map<String, String> config = result.getObj();
               if (config != null) {
                  String value = config.get("status");
                  // Status "0" together with this channel's entry set to "1.1" disables ads
                  // whatever closeAd says.
                  if ("0".equals(value) && "1.1".equalsIgnoreCase(config.get(LauncherActivity.this.getString(R.string.channel)))) {
                     AdConfig.adDisabled = true;
                  } else {
                     String channel = LauncherActivity.this.getString(R.string.channel);
                     // For the huawei and vivo channels, closeAd decides unless it is -1.
                     // Otherwise ads are off only when this channel's entry is "1.1".
                     if (result.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                        AdConfig.adDisabled = result.getCloseAd() == 1;
                     } else {
                        AdConfig.adDisabled = "1.1".equalsIgnoreCase(config.get(LauncherActivity.this.getString(R.string.channel)));
                     }
                  }

                  // The last write wins: the server value, then 0 when status is "0", then the
                  // "meizu" entry if it is "1" or "2".
                  AdConfig.vacationMode = result.getVacation();
                  if ("0".equals(value)) {
                     AdConfig.vacationMode = 0;
                  }

                  value = config.get("meizu");
                  if ("1".equals(value)) {
                     AdConfig.vacationMode = 1;
                  } else if ("2".equals(value)) {
                     AdConfig.vacationMode = 2;
                  }

                  value = config.get("baidu");
                  if (!TextUtils.isEmpty(value)) {
                     try {
                        // The "baidu" entry is in minutes, for example "5" gives 300000 ms. A
                        // non-numeric value keeps the previous interval.
                        AdBaseActivity.adIntervalMs = Integer.parseInt(value) * 60 * 1000;
                     } catch (NumberFormatException e) {
                        e.printStackTrace();
                     }
                  }
               } else {
                  AdConfig.adDisabled = result.getCloseAd() == 1;
               }
            }

            // Reached on every reply, including non-200 ones, so startup always moves on.
            LauncherActivity.this.onConfigReady();
         }

         public void onError(Throwable e) {
            if (LauncherActivity.this.retryCount > 2) {
               LauncherActivity.this.onConfigReady();
            } else {
               ++LauncherActivity.this.retryCount;
               LauncherActivity.this.fetchAdConfig();
            }

         }

         public void onComplete() {
         }
      });
   }

   private void initStatistics() {
      UMConfigure.init(this, AdConfig.umengAppKey, this.getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
      MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
   }

   private void initAdSdk() {
      // With ads off, statistics are not initialised either.
      if (AdConfig.adDisabled) {
         this.gotoMain();
      } else {
         this.initStatistics();
         Log.i("广告TAG", "开始初始化");
         // The SDK is initialised once per process. An init failure switches ads off and goes
         // straight on.
         if (!TTAdSdk.isInitSuccess()) {
            AdSdkManager.init(new TTAdSdk.InitCallback() {
               public void success() {
                  Log.i("广告TAG", "初始化成功");
                  LauncherActivity.this.loadSplashAd();
               }

               public void fail(int code, String msg) {
                  Log.i("广告TAG", "初始化失败");
                  AdConfig.adDisabled = true;
                  LauncherActivity.this.gotoMain();
               }
            });
         } else {
            Log.i("广告TAG", "初始化成功1");
            this.loadSplashAd();
         }
      }

   }

   private void loadSplashAd() {
      DisplayMetrics dm = new DisplayMetrics();
      this.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
      float expressViewWidth = AdScreenUtils.getScreenWidthDp(this);
      int imgWidth = AdScreenUtils.getScreenWidthPx(this);
      int imgHeight = AdScreenUtils.getScreenHeightPx(this);
      float expressViewHeight = AdScreenUtils.getExpressHeightDp(this, imgHeight);
      if (this.useSmallAd) {
         // Reserves a fifth of the screen, for example 2000 px of height becomes 1600 px.
         expressViewHeight = expressViewHeight * 4.0F / 5.0F;
         imgHeight = (int)(imgHeight * 4 / 5.0F);
      }

      this.adNative = AdSdkManager.getAdManager().createAdNative(this);
      AdSlot adSlot = (new AdSlot.Builder()).setCodeId(AdConfig.getSplashCodeId()).setExpressViewAcceptedSize(expressViewWidth, expressViewHeight).setImageAcceptedSize(imgWidth, imgHeight).build();
      // Every outcome ends in gotoMain: load error, timeout after 3000 ms, skip, countdown end, or
      // no usable view.
      this.adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
         public void onError(int code, String message) {
            Log.d("广告TAG", String.valueOf(message));
            LauncherActivity.this.gotoMain();
         }

         public void onSplashAdLoad(TTSplashAd ad) {
            Log.d("广告TAG", "开屏广告请求成功");
            if (ad != null) {
               View view = ad.getSplashView();
               // The splash view is attached only while the screen is still alive; otherwise
               // startup goes straight on.
               if (view != null && LauncherActivity.this.mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                  LauncherActivity.this.mSplashContainer.removeAllViews();
                  LauncherActivity.this.mSplashContainer.addView(view);
                  LauncherActivity.this.mSplashContainer.setVisibility(View.VISIBLE);
                  if (AdConfig.adDisabled) {
                     LauncherActivity.this.mSplashContainer.setClickable(false);
                     LauncherActivity.this.mSplashContainer.setEnabled(false);
                     view.setClickable(false);
                     view.setEnabled(false);
                  }
               } else {
                  LauncherActivity.this.gotoMain();
               }

               ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                  public void onAdClicked(View view, int type) {
                     Log.d("广告TAG", "onAdClicked");
                  }

                  public void onAdShow(View view, int type) {
                     Log.d("广告TAG", "onAdShow");
                  }

                  public void onAdSkip() {
                     Log.d("广告TAG", "onAdSkip");
                     LauncherActivity.this.gotoMain();
                  }

                  public void onAdTimeOver() {
                     Log.d("广告TAG", "onAdTimeOver");
                     LauncherActivity.this.gotoMain();
                  }
               });
               if (ad.getInteractionType() == 4) {
                  ad.setDownloadListener(new TTAppDownloadListener() {
                     boolean downloadStarted = false;

                     public void onIdle() {
                     }

                     public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!this.downloadStarted) {
                           this.downloadStarted = true;
                        }

                     }

                     public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                     }

                     public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                     }

                     public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                     }

                     public void onInstalled(String fileName, String appName) {
                     }
                  });
               }
            }

         }

         public void onTimeout() {
            LauncherActivity.this.gotoMain();
         }
      }, 3000);
   }

   private void fetchPackageConfig() {
      // Queries by the package name instead of the configured key.
      p.n("api/queryConfigByKey").d("key", "wifi.jiasu.jnine").b(AdConfigModel.class).g(h_2.c(this)).a(new i.a.a.g.a<AdConfigModel>() {
         public void d(AdConfigModel result) {
            if (result.getCode() != 200) {
               AdConfig.adDisabled = result.getCloseAd() == 1;
            } else {
               Map<String, String> config = result.getObj();
               // Besides the ad and vacation rules shared with fetchAdConfig, this stores the app
               // name and the per-store channel values. There is no status "0" plus "1.1" override
               // here.
               if (config != null) {
                  AdConfig.setAppName(config.get("appName"));
                  AdConfig.setHuaweiChannel(config.get("huawei"));
                  AdConfig.setVivoChannel(config.get("vivo"));
                  AdConfig.setXiaomiChannel(config.get("xiaomi"));
                  AdConfig.setOppoChannel(config.get("oppo"));
                  AdConfig.setThreeChannel(config.get("three"));
                  String channel = LauncherActivity.this.getString(R.string.channel);
                  if (result.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                     AdConfig.adDisabled = result.getCloseAd() == 1;
                  } else {
                     AdConfig.adDisabled = "1.1".equalsIgnoreCase(config.get(LauncherActivity.this.getString(R.string.channel)));
                  }

                  AdConfig.vacationMode = result.getVacation();
                  if ("0".equals(config.get("status"))) {
                     AdConfig.vacationMode = 0;
                  }

                  String value = config.get("meizu");
                  if ("1".equals(value)) {
                     AdConfig.vacationMode = 1;
                  } else if ("2".equals(value)) {
                     AdConfig.vacationMode = 2;
                  }

                  value = config.get("baidu");
                  if (!TextUtils.isEmpty(value)) {
                     try {
                        AdBaseActivity.adIntervalMs = Integer.parseInt(value) * 60 * 1000;
                     } catch (NumberFormatException e) {
                        e.printStackTrace();
                     }
                  }
               } else {
                  AdConfig.adDisabled = result.getCloseAd() == 1;
               }
            }

            LauncherActivity.this.onConfigReady();
         }

         public void onError(Throwable e) {
            if (LauncherActivity.this.retryCount > 2) {
               LauncherActivity.this.onConfigReady();
            } else {
               ++LauncherActivity.this.retryCount;
               LauncherActivity.this.fetchPackageConfig();
            }

         }

         public void onComplete() {
         }
      });
   }

   private void onConfigReady() {
      // Without a splash code id there is nothing to load, so ads are forced off.
      if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
         AdConfig.adDisabled = true;
      }

      (new Handler()).postDelayed(() -> {
          this.initAdSdk();
      }, 500L);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_launcher;
   }

   @Override
   protected void initView() {
      // When an existing task is brought forward, this screen closes instead of replaying startup.
      if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
         this.finish();
      } else {
         // Resets the shared ad timing for a fresh start.
         AdBaseActivity.lastShowTime = 0L;
         AdBaseActivity.lastSplashTime = 0L;
         AdBaseActivity.skipNextAd = true;
         // Key "1" or an empty splash id falls back to the package-keyed config.
         if (!"1".equals(AdConfig.getConfigKey()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            this.fetchAdConfig();
         } else {
            this.fetchPackageConfig();
         }
      }

   }

   public void finish() {
      super.finish();
      // Leaves without an exit animation.
      this.overridePendingTransition(0, 0);
   }

   protected void onCreate(Bundle savedInstanceState) {
      // The window feature must be requested before any content is set, so it precedes
      // super.onCreate.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      super.onCreate(savedInstanceState);
   }

   protected void onDestroy() {
      // Detaches the splash ad view before teardown.
      if (this.mSplashContainer != null) {
         this.mSplashContainer.removeAllViews();
      }
      super.onDestroy();
   }
}
