// Stand-in for the Audience Network SDK's NativeAdLayout and MediaView (not served; ads are not
// rebuilt): plain containers, so the native-ad layouts inflate; no ad is ever bound to them.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
