// Stand-in for the com.yzq.zxinglibrary QR scanner library's intent keys. Written from how the app
// calls it.
package com.yzq.zxinglibrary.common;

public class Constant {

    /** Intent extra that hands the scanner screen its ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
