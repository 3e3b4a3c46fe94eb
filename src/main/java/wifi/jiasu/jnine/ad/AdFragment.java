package wifi.jiasu.jnine.ad;

import android.view.View;

import wifi.jiasu.jnine.base.BaseFragment;

/**
 * A tab with the ad step: showAdThenHandleClick() runs the host screen's ad step, then
 * handlePendingClick(). Dialogs are the host screen's.
 */
public abstract class AdFragment extends BaseFragment {
    protected abstract void handlePendingClick();

    private AdBaseActivity host() {
        return (AdBaseActivity) activity;
    }

    protected void showAdThenHandleClick() {
        host().showAd(this::handlePendingClick);
    }

    protected void showLoading(String message) {
        host().showLoading(message);
    }

    protected void hideLoading() {
        host().dismissLoading();
    }

    protected void showTip(View anchor, String message) {
        host().showTip(anchor, message);
    }
}
