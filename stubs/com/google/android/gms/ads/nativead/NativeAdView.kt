// Stand-in for the Google Mobile Ads SDK's nativead.NativeAdView and MediaView (ads are not rebuilt):
// plain containers, so the native-ad layouts inflate; no native ad is ever bound to them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
