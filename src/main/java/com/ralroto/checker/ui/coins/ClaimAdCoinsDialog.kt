/*
 * Non-cancelable, full-width dialog that adds 50 coins to the stored balance when its claim button
 * is pressed. It then publishes the new total on the activity's fragment manager under
 * "coins_update" with key "coins", and dismisses itself. A back press, whether it comes from the
 * activity dispatcher or from the dialog's key listener, navigates up through the nav controller,
 * while the close icon only dismisses. Each button click passes through an 800 ms debounce.
 * onCreateDialog supplies the WideDialog style, onCreateView inflates the layout, and
 * onViewCreated configures the window and wires the listeners.
 */
package com.ralroto.checker.ui.coins

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.ralroto.checker.R
import com.ralroto.checker.utils.AppPreferences
import util.DebouncedClickListener
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf

class ClaimAdCoinsDialog : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start and tied to this dialog's lifecycle, so it is
        // removed when the dialog is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateBack(this@ClaimAdCoinsDialog)
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun navigateBack(that: ClaimAdCoinsDialog) {
        // Throws IllegalStateException if the dialog is not hosted in a navigation graph.
        val navController = NavHostFragment.findNavController(that)
        navController.navigateUp()
    }

    /**
     * If the activity is null, nothing is stored and the dialog stays open; any exception is
     * printed and the dialog also stays open.
     */
    private fun updateCoins(that: ClaimAdCoinsDialog) {
        that.lifecycleScope.launch {
            try {
                that.activity?.let {
                    // A negative balance is treated as zero before adding: 120 becomes 170, while
                    // -5 becomes 50.
                    AppPreferences.getInstance(it).coins.let { coins ->
                        if (coins >= 0) 50 + coins else 50
                    }.also { coins ->
                        AppPreferences.getInstance(it).coins = coins
                        // Listeners registered on the activity's fragment manager for
                        // "coins_update" receive the new total under the key "coins".
                        that.activity?.let { act ->
                            act.supportFragmentManager
                                ?.setFragmentResult(
                                    "coins_update",
                                    bundleOf(Pair("coins", coins))
                                )
                        }
                        // Dismisses only after the new balance has been stored and published.
                        that.dismiss()
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This branch is reached only because onCreate calls setHasOptionsMenu(true).
            android.R.id.home -> {
                val navController = NavHostFragment.findNavController(this)
                navController.navigateUp()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            // With cancel disabled, neither the back key nor an outside touch cancels the dialog,
            // so back handling is left to the key listener.
            isCancelable = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Fills the screen width while the height wraps the content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val btnClaim = view.findViewById<ConstraintLayout>(R.id.btn1)
        btnClaim.setOnClickListener(object : DebouncedClickListener(800L) {
            override fun onSingleClick(view: View) = updateCoins(this@ClaimAdCoinsDialog)
        })

        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled)
                navigateBack(this@ClaimAdCoinsDialog)
            // Returns false, so the event is not consumed; navigation runs only on a back key
            // release that was not canceled.
            false
        }
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : DebouncedClickListener(800L) {
            // Closes without adding coins and without navigating up.
            override fun onSingleClick(view: View) = this@ClaimAdCoinsDialog.dismiss()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity(), R.style.WideDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fr_ad_coins_dialog, container, false)

}
