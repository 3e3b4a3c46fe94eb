/*
 * Covers the screens reached from tabs 3 and 4: installed apps, number bases, timestamps,
 * feedback, privacy text and the personalised-ads switch. Each screen is opened through its button
 * on a fresh MainActivity's tab; enter fills et_input and et_input2, presses a button and takes
 * one idle step before reading result. Feedback goes to the ConfigServer that AppTest starts,
 * where the test reads ConfigServer.feedback.
 */
package wifi.jiasu.jnine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.ConfigServer;
import wifi.jiasu.jnine.activty.AppActivity;
import wifi.jiasu.jnine.activty.FeedbackActivity;
import wifi.jiasu.jnine.activty.PrivacyActivity;
import wifi.jiasu.jnine.activty.ScaleActivity;
import wifi.jiasu.jnine.activty.TimeActivity;
import wifi.jiasu.jnine.ad.AdSdkManager;

/**
 * The screens that the tabs 工具 and 我的 open.
 */
public class ToolsTest extends AppTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Types `input` (and `input2`) and presses `button`; returns the result text.
     */
    private static String enter(Activity screen, String input, String input2, int button) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(input);
        ((EditText) screen.findViewById(R.id.et_input2)).setText(input2);
        // Both fields are set on every call, so enter suits only screens that have et_input2 too.
        screen.findViewById(button).performClick();
        // One idle step suffices, because the asserts expect the answer right after it.
        waitFor(() -> true);
        return text(screen, R.id.result);
    }

    @Test
    public void appListShowsThirdPartyApps() {
        // Both packages get the label Notes, so the rows are told apart by package.
        for (String pkg : new String[]{"com.example.notes", "com.android.settings"}) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = pkg;
            app.activityInfo.name = pkg + ".Main";
            app.activityInfo.applicationInfo = new ApplicationInfo();
            app.activityInfo.applicationInfo.packageName = pkg;
            app.activityInfo.applicationInfo.nonLocalizedLabel = "Notes";
            // Registered for the MAIN/LAUNCHER intent, which is what the app list finds.
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        }
        AppActivity apps = open(main, tab(main, 3), R.id.app, AppActivity.class);
        // This app has a launcher activity too; com.android.settings is on the skip list.
        assertEquals("共 2 个应用", text(apps, R.id.result));
        RecyclerView list = apps.findViewById(R.id.list);
        // Waits for row 1, so both rows are laid out before they are read.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.append(((TextView) row.findViewById(R.id.title)).getText()).append('/')
                    .append(((TextView) row.findViewById(R.id.status)).getText()).append(';');
        }
        // Row order is not fixed, so each row is matched with contains; the app's own row is
        // checked only by its package.
        assertTrue(rows.toString(), rows.toString().contains("Notes/com.example.notes;"));
        assertTrue(rows.toString(), rows.toString().contains("/wifi.jiasu.jnine;"));
    }

    @Test
    public void numberBasesAreShownAndBadInputTold() {
        ScaleActivity scale = open(main, tab(main, 3), R.id.scale, ScaleActivity.class);
        // Example: 255 gives 11111111, 377 and FF, with hex letters in upper case.
        assertEquals("二进制：11111111\n八进制：377\n十六进制：FF", enter(scale, "255", "", R.id.start));
        // 12a is not a decimal integer, so a toast comes instead of a result.
        enter(scale, "12a", "", R.id.start);
        assertEquals("请输入十进制整数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timestampConvertsBothWaysAndTellsBadDates() {
        TimeActivity time = open(main, tab(main, 3), R.id.time, TimeActivity.class);
        // Epoch millis for a fixed local time in the JVM's default zone, which must match the zone
        // the screen converts in.
        long millis = LocalDateTime.of(2024, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // start turns "yyyy-MM-dd HH:mm:ss" text into millis and start2 turns millis back, so the
        // round trip must give the same text.
        assertEquals(String.valueOf(millis), enter(time, "2024-01-02 03:04:05", "", R.id.start));
        assertEquals("2024-01-02 03:04:05", enter(time, String.valueOf(millis), "", R.id.start2));
        // Text without the time part does not fit the pattern, giving the format toast.
        enter(time, "2024-01-02", "", R.id.start);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("格式不正确"));
    }

    @Test
    public void feedbackIsCheckedThenSent() {
        FeedbackActivity feedback = open(main, tab(main, 4), R.id.feedback, FeedbackActivity.class);
        // Empty content is rejected first, even with a valid phone number.
        enter(feedback, "", "13812345678", R.id.start);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Content is present but the phone check rejects this number, while the one below passes.
        enter(feedback, "扫描很快", "14812345678", R.id.start);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        enter(feedback, "扫描很快", "13812345678", R.id.start);
        // Sending happens off the main thread, so waitFor polls the server's list for the "phone:
        // content" entry.
        waitFor(() -> ConfigServer.feedback.contains("13812345678: 扫描很快"));
        // The input is cleared only after the send completes, hence a second wait.
        waitFor(() -> text(feedback, R.id.et_input).isEmpty());
    }

    @Test
    public void privacyAndAgreementAreShown() {
        View setting = tab(main, 4);
        // Both rows open PrivacyActivity; which text it shows tells them apart, checked against
        // the string resources.
        assertEquals(main.getString(R.string.privacy_text), text(open(main, setting, R.id.layoutPrivacy, PrivacyActivity.class), R.id.result));
        assertEquals(main.getString(R.string.agreement_text), text(open(main, setting, R.id.policy, PrivacyActivity.class), R.id.result));
    }

    @Test
    public void personalisedAdsFlipAndStay() {
        ImageView toggle = tab(main, 4).findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // The current flag is read first, so the test passes from either starting state.
        boolean before = AdSdkManager.isPersonalizedEnabled();
        toggle.performClick();
        // before is the default, so a missing key makes this check fail; only a stored flipped
        // value passes.
        assertEquals(!before, main.getSharedPreferences("ad_settings", 0).getBoolean("personalized", before));
        assertEquals(before ? "个性化推荐已关闭" : "个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(before ? R.mipmap.icon_set_notice_close : R.mipmap.icon_set_notice_open,
                shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // A new view of the tab reads the stored flag.
        tab(main, 3);
        ImageView recreated = tab(main, 4).findViewById(R.id.qib_user_notice);
        assertEquals(before ? R.mipmap.icon_set_notice_close : R.mipmap.icon_set_notice_open,
                shadowOf(recreated.getDrawable()).getCreatedFromResId());
    }
}
