package wifi.jiasu.jnine.activty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.util.DateUtils;

/**
 * start turns a date text into its milliseconds, start2 milliseconds into the date text.
 */
public class TimeActivity extends FormActivity {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    protected void initView() {
        initFrame("时间戳转换", etInput, start, start2);
        etInput.setHint(PATTERN + " 或毫秒数");
        etInput.setText(new SimpleDateFormat(PATTERN).format(new Date()));
        start.setText("日期转毫秒");
        start2.setText("毫秒转日期");
    }

    @Override
    protected void setupToggle() {
        String text = etInput.getText().toString().trim();
        try {
            if (clickedId == R.id.start) {
                result.setText(String.valueOf(DateUtils.parseToMillis(text, PATTERN)));
            } else {
                result.setText(new SimpleDateFormat(PATTERN).format(new Date(Long.parseLong(text))));
            }
        } catch (ParseException | NumberFormatException e) {
            toast("格式不正确，请输入 " + PATTERN + " 或毫秒数");
        }
    }
}
