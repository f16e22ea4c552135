/*
 * Suspend extensions on SpeechRecognitionFragment that show the progress bar in place of the mic.
 * They scroll the outer wrapper back to its origin and pause recording while it moves.
 */
package com.ralroto.checker.ui.recognized

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun SpeechRecognitionFragment.animateScrollContainer() {
    delay(100)
    requireView().findViewById<ProgressBar>(ViewIds.pbCard).visibility = View.VISIBLE
    requireView().findViewById<ImageView>(ViewIds.ivMic).visibility = View.INVISIBLE

    // ofInt with the single value 0 animates from the current scroll offset to 0.
    val animatorX = ObjectAnimator.ofInt(requireView().findViewById<ScrollView>(ViewIds.outerWrapper), "scrollX", 0)
    val animatorY = ObjectAnimator.ofInt(requireView().findViewById<ScrollView>(ViewIds.outerWrapper), "scrollY", 0)
    val animatorSet = AnimatorSet().apply {
        duration = 1200
        playTogether(animatorX, animatorY)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The view may be destroyed by the time the animation ends. Checking here keeps
                // requireView from throwing.
                if (view != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The mic returns about 1200 + 350 = 1550 ms after start.
                        delay(350)
                        requireView().findViewById<ProgressBar>(ViewIds.pbCard).visibility = View.GONE
                        requireView().findViewById<ImageView>(ViewIds.ivMic).visibility = View.VISIBLE
                    }
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    // The pause lasts 1200 ms, matching the animator duration, and is cleared by a separate
    // coroutine.
    isRecordingPaused = true
    animatorSet.start()
    lifecycleScope.launch {
        delay(1200)
        isRecordingPaused = false
    }
    // The caller resumes after 600 ms, while the animation is still running.
    delay(600)
}

/**
 * Restores the mic in place of the progress bar after 500 ms.
 */
suspend fun SpeechRecognitionFragment.delayedHideProgress() {
    delay(500)
    requireView().findViewById<ProgressBar>(ViewIds.pbCard).visibility = View.GONE
    requireView().findViewById<ImageView>(ViewIds.ivMic).visibility = View.VISIBLE
}
