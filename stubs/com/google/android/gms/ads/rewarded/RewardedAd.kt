// Stand-in for the Google Mobile Ads SDK's rewarded RewardedAd (the older constructor API),
// RewardedAdLoadCallback and RewardedAdCallback (ads are not rebuilt): a rewarded ad never fills,
// so loadAd always ends in onRewardedAdFailedToLoad and no reward is ever granted.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class RewardedAd(context: Context?, adUnitId: String) {
    fun loadAd(request: AdRequest, callback: RewardedAdLoadCallback) {
        LoadAdError.noFill { callback.onRewardedAdFailedToLoad(it.code) }
    }

    /** Only a loaded ad is shown, and none ever loads. */
    fun show(activity: Activity?, callback: RewardedAdCallback) {}
}

abstract class RewardedAdLoadCallback {
    open fun onRewardedAdLoaded() {}
    open fun onRewardedAdFailedToLoad(errorCode: Int) {}
}

abstract class RewardedAdCallback {
    abstract fun onUserEarnedReward(reward: RewardItem)
}

interface RewardItem {
    val amount: Int
    val type: String
}
