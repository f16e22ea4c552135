/*
 * A full-size, white FrameLayout that inflates its child layout off the main thread and holds back
 * callbacks until the inflated view has been added. Callers pass work to runWhenReady or
 * invokeWhenInflated. Work registered before inflation finishes is queued and runs once, in
 * registration order; later work runs immediately. findCachedViewById stores lookups in viewCache.
 */
package com.ralroto.checker.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat

class AsyncFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The primary constructor's default arguments produce no two-argument JVM constructor, so this
     * one supplies the (Context, AttributeSet) signature that XML inflation calls.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    /**
     * Keyed by view id. A stored view keeps being returned until a caller removes it from this
     * map.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Becomes true once the inflated view is added and is never reset.
     */
    private var ready: Boolean = false
    private val pendingActions = mutableListOf<(AsyncFrameLayout) -> Unit>()

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun findCachedViewById(@IdRes viewId: Int): View? {
        var result = viewCache[viewId]
        if (result == null) {
            result = findViewById(viewId)
            // Only found views are cached
            if (result != null) {
                viewCache[viewId] = result
            }
        }
        return result
    }

    fun inflateAsync(@LayoutRes layoutId: Int) {
        // AsyncLayoutInflater delivers this callback on the main thread and does not attach the
        // view itself, so addView is needed here.
        AsyncLayoutInflater(context).inflate(layoutId, this) { view, _, _ ->
            addView(view)
            ready = true
            context?.let {
                // Queued actions run in the order they were added, and the queue is then cleared
                // so none of them runs twice.
                pendingActions.forEach { action -> action(this) }
                pendingActions.clear()
            }
        }
    }

    fun runWhenReady(action: (AsyncFrameLayout) -> Unit) {
        if (ready) {
            action(this)
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * A receiver lambda of this type can be passed where (AsyncFrameLayout) -> Unit is expected,
     * so this simply forwards to runWhenReady.
     */
    fun invokeWhenInflated(action: AsyncFrameLayout.() -> Unit) = runWhenReady(action)

}
