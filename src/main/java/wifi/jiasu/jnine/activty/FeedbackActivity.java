package wifi.jiasu.jnine.activty;

import com.rxjava.rxlife.h_2;

import java.util.Map;

import o.f.i.p;

import wifi.jiasu.jnine.util.NetworkUtils;

/**
 * Content and a phone number go to the app's server as api/feedback.
 */
public class FeedbackActivity extends FormActivity {
    @Override
    protected void initView() {
        initFrame("用户反馈", etInput, etInput2, start);
        etInput.setHint("请输入反馈内容");
    }

    @Override
    protected void setupToggle() {
        String content = etInput.getText().toString().trim();
        String phone = etInput2.getText().toString().trim();
        if (content.isEmpty()) {
            toast("请输入反馈内容");
            return;
        }
        if (!NetworkUtils.isValidPhone(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        showLoading("正在提交");
        p.n("api/feedback").d("content", content).d("phone", phone).b(Map.class).g(h_2.c(this)).a(new i.a.a.g.a<Map<?, ?>>() {
            public void d(Map<?, ?> reply) {
                dismissLoading();
                etInput.setText("");
                showTip(topBar, "提交成功");
            }

            public void onError(Throwable e) {
                dismissLoading();
                toast("提交失败，请稍后再试");
            }

            public void onComplete() {
            }
        });
    }
}
