/*
 * Wraps an Audience Network NativeAd so it can be handled as a ViewItem.
 */
package com.ralroto.checker.models

import com.facebook.ads.NativeAd

data class NativeFeedAd(val nativeAd: NativeAd) : ViewItem
