package com.ralroto.checker.core.presentation.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * While the Fragment is at least started, collect the latest values of the flow.
 *
 * @param flow the flow to collect
 * @param collect called for each collected value
 */
fun <T> Fragment.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    lifecycleScope.launch {
        // Collection stops when the Fragment drops below STARTED and restarts from a fresh collect
        // when it is started again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new value cancels a still-running collect call for the previous value.
            flow.collectLatest(collect)
        }
    }
}
