package wifi.jiasu.jnine.activty;

import android.content.Context;
import android.content.Intent;

import wifi.jiasu.jnine.R;

/**
 * Type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends FormActivity {
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initFrame(agreement ? "用户协议" : "隐私政策");
        result.setText(agreement ? R.string.agreement_text : R.string.privacy_text);
    }
}
