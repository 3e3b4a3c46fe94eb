/*
 * Shows four tool buttons, each of which opens its own activity. A tap stores the view id in
 * pendingId and calls showAdThenHandleClick. The handlePendingClick override starts the activity
 * for that id and resets pendingId to -1.
 */
package wifi.jiasu.jnine.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.activty.AppActivity;
import wifi.jiasu.jnine.activty.CwjcActivity;
import wifi.jiasu.jnine.activty.ScaleActivity;
import wifi.jiasu.jnine.activty.TimeActivity;
import wifi.jiasu.jnine.ad.AdFragment;

public class ToolFragment extends AdFragment {
    private int pendingId = -1;

    /**
     * Kept as a field so the pending action can be posted through it; userInter is also one of the
     * four buttons.
     */
    @BindView(R.id.userInter)
    QMUIAlphaImageButton userInter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initViews() {

    }


    @OnClick({R.id.userInter, R.id.app, R.id.scale, R.id.time})
    public void onClick(View view) {
        pendingId = view.getId();
        showAdThenHandleClick();
    }


    @Override
    protected void handlePendingClick() {
        // Posting runs the switch on the main thread; an id outside the four cases starts nothing,
        // and pendingId is reset in either case.
        userInter.post(new Runnable() {
            @Override
            public void run() {
                if (pendingId != -1) {
                    switch (pendingId) {
                        case R.id.app:
                            startActivity(new Intent(getContext(), AppActivity.class));
                            break;
                        case R.id.scale:
                            startActivity(new Intent(activity, ScaleActivity.class));
                            break;
                        case R.id.time:
                            startActivity(new Intent(activity, TimeActivity.class));
                            break;
                        case R.id.userInter:
                            startActivity(new Intent(context, CwjcActivity.class));
                            break;
                    }
                }

                pendingId = -1;
            }
        });
    }
}
