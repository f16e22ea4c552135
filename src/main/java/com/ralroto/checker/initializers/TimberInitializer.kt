package com.ralroto.checker.initializers

import android.content.Context
import e1.Initializer
import v4.LoggingTree
import logging.AnalyticsLogger

class TimberInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        initializeTimber(context)
    }

    fun initializeTimber(context: Context) {
        // The context is not used here; only the tree is planted.
        AnalyticsLogger.plant(LoggingTree())
    }
}
