package wifi.jiasu.jnine.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdBaseActivity;

/**
 * The frame of the simple tool screens (layout activity_form): a top bar with back, inputs and
 * start buttons (hidden until a screen shows them), a result text, a list and the banners. start
 * and start2 run the ad step, then setupToggle(), with the pressed one in clickedId.
 */
public abstract class FormActivity extends AdBaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input2)
    EditText etInput2;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.start2)
    TextView start2;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    int clickedId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form;
    }

    void initFrame(String title, View... shown) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        for (View view : shown) {
            view.setVisibility(View.VISIBLE);
        }
        loadBanner(bannerView, bannerView2);
    }

    @OnClick({R.id.start, R.id.start2})
    public void onClick(View view) {
        clickedId = view.getId();
        performWithAd();
    }

    void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
