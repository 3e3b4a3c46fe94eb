/*
 * Shows three numbers, delay, count and loss, with a button that opens WifijsActivity and a start
 * button. The numbers start as random values. They are redrawn with new random values 2500 ms
 * after start is tapped, behind a loading view. Taps go through pendingId and
 * showAdThenHandleClick, and handlePendingClick acts on them.
 */
package wifi.jiasu.jnine.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.activty.WifijsActivity;
import wifi.jiasu.jnine.ad.AdFragment;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.delay)
    TextView delay;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.loss)
    TextView loss;

    private int pendingId = -1;

    /**
     * (int)(100 * Math.random()) gives 0..99 and the loss line gives 0..49; count starts at 0.
     */
    private int delayValue = (int) (100 * Math.random());
    private int lossValue = (int) (50 * Math.random());
    private int countValue = 0;

    /**
     * Writes all three views, so it must run after binding, as it does in initViews.
     */
    private void updateStats() {
        delay.setText(String.valueOf(delayValue));
        count.setText(String.valueOf(countValue));
        loss.setText(String.valueOf(lossValue));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("网络优化");
        updateStats();
    }

    @OnClick({R.id.qib_start, R.id.start})
    public void onClick(View view) {
        pendingId = view.getId();
        showAdThenHandleClick();
    }

    @Override
    protected void handlePendingClick() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingId != -1) {
                    switch (pendingId) {
                        case R.id.qib_start:
                            WifijsActivity.launch(activity, 0);
                            break;
                        case R.id.start:
                            showLoading("正在优化");
                            topBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    // New ranges are delay 0..49, count 40..89 and loss 0..19; for
                                    // example, a random value of 0.5 gives count 25 + 40 = 65.
                                    delayValue = (int) (50 * Math.random());
                                    countValue = (int) (50 * Math.random()) + 40;
                                    lossValue = (int) (20 * Math.random());
                                    updateStats();
                                    Toast.makeText(context, "优化完成", Toast.LENGTH_SHORT).show();
                                }
                            }, 2500);
                            break;
                    }
                }
                pendingId = -1;
            }
        });
    }

}
