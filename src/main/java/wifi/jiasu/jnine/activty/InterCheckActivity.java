package wifi.jiasu.jnine.activty;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdBaseActivity;
import wifi.jiasu.jnine.util.NetworkUtils;

/**
 * Six-icon check screen. Each start press flips between running a staggered icon sequence and
 * cancelling it.
 */
public class InterCheckActivity extends AdBaseActivity {

    @BindView(R.id.start)
    QMUIAlphaImageButton start;
    @BindView(R.id.zq1)
    ImageView zq1;
    @BindView(R.id.zq2)
    ImageView zq2;
    @BindView(R.id.zq3)
    ImageView zq3;
    @BindView(R.id.zq4)
    ImageView zq4;
    @BindView(R.id.zq5)
    ImageView zq5;
    @BindView(R.id.zq6)
    ImageView zq6;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Handler handler = new Handler();
    /**
     * True while the icon sequence and its completion tip are pending; flipped on every press of
     * start.
     */
    private boolean checking;
    private View clickedView;
    private Runnable animationTask;
    private Runnable completeTask;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_check;
    }

    @Override
    protected void initView() {
        topBar.setTitle("安全检测");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        loadBanner(bannerView, bannerView2);
        resetIcons();
    }

    @Override
    protected void setupToggle() {
        // The toggle acts only when onClick last recorded the start button, so any other path into
        // setupToggle does nothing.
        start.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null && clickedView.getId() == R.id.start) {
                    checking = !checking;
                    if (checking) {
                        showLoading("正在检测");
                        int resId = R.mipmap.check_nor;
                        // zq1 is the only icon whose outcome varies: check_unnor when offline,
                        // check_nor otherwise.
                        if (!NetworkUtils.isConnected(context)) {
                            resId = R.mipmap.check_unnor;
                        }
                        // Icons settle 2 s apart: zq1 at 2000 ms up to zq6 at 12000 ms. The
                        // completion task uses the same 12000 ms, so the tip shows as the last
                        // icon settles.
                        animateIconWithDelay(zq1, resId, 2000);
                        animateIconWithDelay(zq2, R.mipmap.check_stop_icon, 4000);
                        animateIconWithDelay(zq3, R.mipmap.check_stop_icon, 6000);
                        animateIconWithDelay(zq4, R.mipmap.check_stop_icon, 8000);
                        animateIconWithDelay(zq5, R.mipmap.check_stop_icon, 10000);
                        animateIconWithDelay(zq6, R.mipmap.check_stop_icon, 12000);
                        completeTask = new Runnable() {
                            @Override
                            public void run() {
                                checking = false;
                                dismissLoading();
                                showTip(topBar, "检测完成");
                            }
                        };
                        handler.postDelayed(completeTask, 12000);
                    } else {
                        checking = false;
                        // Clearing every pending callback drops all unsettled icons and the
                        // completion tip together, then the icons return to the start state.
                        handler.removeCallbacksAndMessages(null);
                        resetIcons();
                    }
                }
            }
        });
    }

    @OnClick({R.id.start})
    public void onClick(View view) {
        // Kept so setupToggle can tell which view started the sequence.
        clickedView = view;
        performWithAd();
    }

    /**
     * Rotation starts at once, and the icon swaps to iconRes after delayMs. animationTask holds
     * only the latest runnable, so cancelling relies on clearing the whole handler.
     */
    private void animateIconWithDelay(ImageView icon, int iconRes, int delayMs) {
        icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_anim));
        animationTask = new Runnable() {
            @Override
            public void run() {
                icon.clearAnimation();
                icon.setImageResource(iconRes);
            }
        };
        handler.postDelayed(animationTask, delayMs);
    }

    private void resetIcons() {
        zq1.setImageResource(R.mipmap.check_start_icon);
        zq2.setImageResource(R.mipmap.check_start_icon);
        zq3.setImageResource(R.mipmap.check_start_icon);
        zq4.setImageResource(R.mipmap.check_start_icon);
        zq5.setImageResource(R.mipmap.check_start_icon);
        zq6.setImageResource(R.mipmap.check_start_icon);
        zq1.clearAnimation();
        zq2.clearAnimation();
        zq3.clearAnimation();
        zq4.clearAnimation();
        zq5.clearAnimation();
        zq6.clearAnimation();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending icon and tip tasks would otherwise run against views of a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
