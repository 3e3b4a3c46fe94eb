/*
 * Lists the launchable apps on the device, leaving out a fixed set of packages. A static map,
 * filled on first use, is keyed by package names and some other resource names with a .png suffix.
 * getThirdPartyApps asks the package manager for each activity in the launcher category and builds
 * the same package-plus-.png key for it. It skips the entry when the map holds that key or when
 * the package is one of two further names. Every other entry becomes an AppModel carrying the
 * label, package name, APK path and two icons.
 */
package wifi.jiasu.jnine.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wifi.jiasu.jnine.entity.AppModel;

public class AppScanner {
    /**
     * Maps a file-style name (package name plus .png for apps) to a display label. Only the key
     * set is read in this file, and the map starts empty until getIconLabels fills it.
     */
    private static final Map<String, String> iconLabels = new HashMap<String, String>();

    /**
     * Adds every entry by put, so a second call would only rewrite the same pairs. Repeated labels
     * under different keys, such as the two weather packages, are fine because only keys must be
     * unique.
     */
    private static void fillIconLabels() {
        iconLabels.put("com.android.browser.png", "浏览器");
        iconLabels.put("com.android.calculator2.png", "计算器");
        iconLabels.put("com.huawei.calculator.png", "华为计算器");

        iconLabels.put("com.android.calendar.png", "日历");
        iconLabels.put("com.huawei.calendar.png", "华为日历");

        iconLabels.put("com.android.contacts.activities.DialtactsActivity.png", "拨号");
        iconLabels.put("com.android.contacts.png", "联系人");
        iconLabels.put("com.huawei.contacts.png", "华为联系人");

        iconLabels.put("com.android.deskclock.png", "时钟");
        iconLabels.put("com.huawei.deskclock.png", "华为时钟");

        iconLabels.put("com.android.documentsui.png", "下载");

        iconLabels.put("com.android.email.png", "电子邮件");
        iconLabels.put("com.huawei.email.png", "华为电子邮件");

        iconLabels.put("com.android.gallery3d.png", "图库");
        iconLabels.put("com.huawei.photos.png","华为图库");

        iconLabels.put("com.android.hwmirror.png", "镜子");

        iconLabels.put("com.android.mediacenter.png", "音乐");
        iconLabels.put("com.huawei.music.png","华为音乐");

        iconLabels.put("com.android.mms.png", "短信");
        iconLabels.put("com.android.settings.png", "设置");

        iconLabels.put("com.android.soundrecorder.png", "录音机");
        iconLabels.put("com.huawei.soundrecorder.png", "华为录音机");

        iconLabels.put("com.huawei.welinknow.png", "Link Now");

        iconLabels.put("com.android.stk.png", "SIM卡应用");
        iconLabels.put("com.android.stk.StkLauncherActivity.png", "SIM卡应用1");
        iconLabels.put("com.android.stk.StkLauncherActivity2.png", "SIM卡应用2");

        iconLabels.put("com.android.systemui.flashlight.FlashlightActivity.png", "手电筒");

        iconLabels.put("com.example.android.notepad.png", "备忘录");
        iconLabels.put("com.huawei.notepad.png", "华为备忘录");


        iconLabels.put("com.hicloud.android.clone.png", "手机克隆");
        iconLabels.put("com.huawei.accountagent.png", "云服务");
        iconLabels.put("com.huawei.android.findmyphone.png", "查找我的手机");
        iconLabels.put("com.huawei.android.FMRadio.png", "收音机");
        iconLabels.put("com.huawei.android.hwouc.png", "系统更新");
        iconLabels.put("com.huawei.android.remotecontroller.png", "智能遥控");
        iconLabels.put("com.huawei.android.thememanager.png", "主题");
        iconLabels.put("com.huawei.android.tips.png","玩机技巧");
        iconLabels.put("com.huawei.android.totemweather.png","天气");
        iconLabels.put("com.huawei.android.totemweatherapp.png","天气");
        iconLabels.put("com.huawei.appmarket.png", "应用市场");
        iconLabels.put("com.huawei.bone.png", "华为穿戴");
        iconLabels.put("com.huawei.browser.png", "浏览器");
        iconLabels.put("com.huawei.camera.png","相机");
        iconLabels.put("com.huawei.compass.png","指南针");
        iconLabels.put("com.huawei.fans.png","花粉俱乐部");
        iconLabels.put("com.huawei.gameassistant.png","游戏助手");
        iconLabels.put("com.huawei.gamebox.global.png",         "游戏盒子");
        iconLabels.put("com.huawei.gamebox.png","游戏盒子");
        iconLabels.put("com.huawei.gamecenter.png", "游戏中心");
        iconLabels.put("com.huawei.health.png", "运动健康");
        iconLabels.put("com.huawei.hidisk.png", "文件管理");
        iconLabels.put("com.huawei.himovie.overseas.png","华为视频");
        iconLabels.put("com.huawei.himovie.png", "视频");
        iconLabels.put("com.huawei.hiskytone.png", "天际通");
        iconLabels.put("com.huawei.meetime.png","畅连");
        iconLabels.put("com.huawei.hnreader.png","荣耀阅读");
        iconLabels.put("com.huawei.hwireader.png", "华为阅读");
        iconLabels.put("com.huawei.honorclub.android.png","荣耀俱乐部");
        iconLabels.put("com.huawei.KoBackup.png", "备份");
        iconLabels.put("com.huawei.lives.png","生活服务");
        iconLabels.put("com.huawei.phoneservice.png","会员服务");
        iconLabels.put("com.huawei.smarthome.png","智能家居");
        iconLabels.put("com.huawei.systemmanager.png","手机管家");
        iconLabels.put("com.huawei.trustspace.png","支付保护中心");
        iconLabels.put("com.huawei.vassistant.png","语音助手");
        iconLabels.put("com.huawei.vdrive.png", "驾驶模式");
        iconLabels.put("com.huawei.wallet.png", "钱包");

        iconLabels.put("com.vmall.client.png", "华为商城");
        iconLabels.put("com.huawei.hwmarket.vr.png", "VR");
        iconLabels.put("com.huawei.hwread.al.png", "阅读");

        iconLabels.put("huawei.com.android.manager.png", "安卓");

        iconLabels.put("com.huawei.HwMultiScreenShot.png","滚动截屏");

        iconLabels.put("icon_shortcut_arrow.png", "快捷方式图标遮罩");
        iconLabels.put("icon_shortcut.png", "快捷方式图标背板");
        iconLabels.put("icon_shortcut_mask.png", "快捷方式图标蒙版");

        iconLabels.put("portal_ring_inner_holo.png", "文件夹");

        iconLabels.put("ic_widget_bg.png", "一键优化背景图");
        iconLabels.put("ic_widget_circle.png", "一键优化-循环背景");
        iconLabels.put("ic_widget_glowline_danger.png", "一键优化-危险");
        iconLabels.put("ic_widget_glowline_risk.png", "一键优化-有风险");
        iconLabels.put("ic_widget_glowline_safe.png", "一键优化-安全");
        iconLabels.put("ic_widget_preview.png", "一键优化预览图");

        iconLabels.put("deskclock_bg.png", "时钟背板");

        iconLabels.put("calendar_background.png", "日历背板");

        iconLabels.put("cloudy.png", "多云");
        iconLabels.put("cold.png", "寒冷");
        iconLabels.put("duststorm.png", "尘暴");
        iconLabels.put("fog.png", "尘暴");
        iconLabels.put("haze.png", "阴霾");
        iconLabels.put("hot.png","热");
        iconLabels.put("most-cloudy-night.png","夜间多云");
        iconLabels.put("mostlycloudy.png","局部多云");
        iconLabels.put("rain.png","雨");
        iconLabels.put("showers.png","阵雨");
        iconLabels.put("snow.png","雪");
        iconLabels.put("sunny.png","晴");

        iconLabels.put("thundershowers.png","雷阵雨");
        iconLabels.put("unknown.png","未知的");
        iconLabels.put("windy.png","风");
    }

    /**
     * Emptiness serves as the not-yet-filled marker: the first caller runs all the puts and later
     * calls get the same map back. Nothing in this file removes entries, so the map stays filled
     * after the first call.
     */
    private static Map<String, String> getIconLabels() {
        if (iconLabels.isEmpty()) {
            fillIconLabels();
        }
        return iconLabels;
    }


    /**
     * Returns one AppModel per resolved launcher activity rather than per package, so a package
     * with two launcher activities yields two entries. The list is empty when nothing resolves or
     * every entry is skipped.
     */
    public static List<AppModel> getThirdPartyApps(Context context) {
        List<AppModel> apps = new ArrayList<>();

        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        // MAIN plus LAUNCHER selects the activities a home screen would show, so packages without
        // a launchable activity never appear.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> installedApps = packageManager.queryIntentActivities(intent, 0);

        for (ResolveInfo installedApp : installedApps) {
            // The key is built the same way as the map keys. For example, com.android.settings
            // gives com.android.settings.png, which the map holds, so it is skipped, while
            // org.example.app gives org.example.app.png and passes.
            String icon_file_name = installedApp.activityInfo.applicationInfo.packageName + ".png";

            ApplicationInfo applicationInfo = installedApp.activityInfo.applicationInfo;
            String name = applicationInfo.packageName;
            String sourceDir = applicationInfo.sourceDir;

            // Skip known system apps and resources
            if (getIconLabels().containsKey(icon_file_name)) continue;
            // These two packages are excluded by direct comparison in addition to the map lookup.
            // The compared value still has the .png suffix, so each literal must include it.
            if (icon_file_name.equals("com.android.systemui.png")) continue;
            if (icon_file_name.equals("com.huawei.mycenter.png")) continue;

            Log.d("ThisUtils", "getThirdParty: " + icon_file_name);

            AppModel app = new AppModel();
            // This name from the key is temporary and is replaced by the application label a few
            // steps below. The model ends up with the label, the package name as its path and the
            // APK location from sourceDir.
            app.setName(icon_file_name);
            app.setPath(name);
            app.setApkPath(sourceDir);

            app.setName(packageManager.getApplicationLabel(installedApp.activityInfo.applicationInfo).toString());
            // Two icons are stored: the application-level icon passed through
            // ImageUtils.convertDrawable, and the drawable from ResolveInfo.loadIcon. The latter
            // prefers the activity's own icon, so it can differ from the application icon.
            app.setIcon(ImageUtils.convertDrawable(packageManager.getApplicationIcon(installedApp.activityInfo.applicationInfo)));
            app.setImg(installedApp.loadIcon(packageManager));

            apps.add(app);
        }

        return apps;
    }
}
