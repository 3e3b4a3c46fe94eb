package wifi.jiasu.jnine.activty;

import java.util.Locale;

/**
 * A decimal number in, its binary, octal and hexadecimal forms out.
 */
public class ScaleActivity extends FormActivity {
    @Override
    protected void initView() {
        initFrame("进制转换", etInput, start);
        etInput.setHint("十进制整数");
    }

    @Override
    protected void setupToggle() {
        try {
            long n = Long.parseLong(etInput.getText().toString().trim());
            result.setText("二进制：" + Long.toBinaryString(n) + "\n八进制：" + Long.toOctalString(n)
                    + "\n十六进制：" + Long.toHexString(n).toUpperCase(Locale.ROOT));
        } catch (NumberFormatException e) {
            toast("请输入十进制整数");
        }
    }
}
