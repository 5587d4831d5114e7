package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the uni-app runtime's WeChat callback activity (the runtime and the WeChat SDK are
 * not served): WeChat opens it with its answer; with no WeChat SDK to hand that to, it closes.
 */
public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
