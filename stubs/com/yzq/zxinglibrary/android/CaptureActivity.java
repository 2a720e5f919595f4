// Stand-in for the zxinglibrary's com.yzq.zxinglibrary.android.CaptureActivity (camera QR scanner):
// a plain stand-in. There is no camera scanner here, so it finishes at once with RESULT_CANCELED
// and no data.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
