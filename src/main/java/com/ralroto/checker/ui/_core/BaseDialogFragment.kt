/*
 * Base for dialog fragments whose content view is the root of a binding supplied by a subclass.
 * When the dialog starts, its window is stretched to full width, sized to its content's height and
 * given a transparent background. A per-instance view cache is emptied when the view is destroyed.
 */
package com.ralroto.checker.ui._core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment : DialogFragment() {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    abstract val binding: ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subclasses own the inflation through binding. Its root becomes the dialog's content
        // view.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size and background are applied again each time the dialog
        // becomes visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun clearViews() {
        viewCache.clear()
    }
}
