package com.spelling.app.ads.callbacks

import androidx.fragment.app.Fragment
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.ralroto.checker.ui.coins.ClaimAdCoinsDialog

/** The rewarded ad's callback: an earned reward opens the claim dialog, which adds the coins. */
class RewardCallback(private val fragment: Fragment) : RewardedAdCallback() {
    override fun onUserEarnedReward(reward: RewardItem) {
        ClaimAdCoinsDialog().show(fragment.parentFragmentManager, "ClaimAdCoinsDialog")
    }
}
