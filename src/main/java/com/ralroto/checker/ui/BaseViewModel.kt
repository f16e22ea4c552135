/*
 * Exposes connectivity as a StateFlow. Values from ObserveInternetConnection.observe() are copied
 * into it for as long as viewModelScope lives.
 */
package com.ralroto.checker.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralroto.checker.utils.ObserveInternetConnection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BaseViewModel(private val observeInternetConnection: ObserveInternetConnection) : ViewModel() {

    /**
     * Starts as true, so observers assume a connection until the first real value arrives.
     */
    private val mutableConnectionState = MutableStateFlow(true)

    val connectionState: StateFlow<Boolean> = mutableConnectionState.asStateFlow()

    init {
        viewModelScope.launch {
            observeInternetConnection
                .observe()
                .collect(ConnectionStateCollector())
        }
    }

    /**
     * Writes each collected value into the state flow. Because StateFlow skips values equal to the
     * current one, observers see only changes.
     */
    private inner class ConnectionStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            mutableConnectionState.value = value
        }
    }
}
