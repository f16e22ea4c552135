package com.ralroto.checker.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    /**
     * On API 21 and 22 returns a context created with a fresh configuration.
     *
     * @param context the original context
     * @return the context to hand to the WebView
     */
    private static Context createCompatContext(Context context) {
        final int sdk = Build.VERSION.SDK_INT;
        // Only API 21 and 22 get a context with a fresh, empty Configuration. Every other level
        // passes the caller's context through unchanged.
        if (sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
