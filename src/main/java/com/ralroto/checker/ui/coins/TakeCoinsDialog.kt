/*
 * Shows a non-cancelable, full-width dialog whose main button grants a timed coin bonus stored in
 * AppPreferences. A press runs updateCoins in the fragment's lifecycle scope, which checks whether
 * the stored next-bonus time has passed. If it has, updateCoins adds coins, moves the next bonus a
 * day ahead and sets the bonus flags. It then publishes the new total as an activity fragment
 * result under "coins_update" and dismisses. Back presses from the activity dispatcher and from
 * the dialog's key listener, and the toolbar home item, all pop the navigation back stack; the
 * close icon dismisses.
 */
package com.ralroto.checker.ui.coins

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralroto.checker.utils.AppPreferences
import util.DebouncedClickListener
import com.ralroto.checker.R
import java.time.Instant
import java.time.temporal.ChronoUnit

class TakeCoinsDialog: DialogFragment() {


    private fun navigateUp(fragment: TakeCoinsDialog) {
        NavHostFragment.findNavController(fragment)
            .navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp(this@TakeCoinsDialog)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            return true
        }
        return false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        view.findViewById<ConstraintLayout>(R.id.btn1).setOnClickListener(object :
            DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View) {
                updateCoins(this@TakeCoinsDialog)
            }
        })
        // Dialog windows receive key events themselves, so this listener handles the back key
        // there. Acting only on a released, non-canceled key navigates once per press, and
        // returning false leaves the event unconsumed.
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                        navigateUp(this@TakeCoinsDialog)
                    }
                    return@setOnKeyListener false
                }
                else -> return@setOnKeyListener false
            }
        }
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object :
            DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View) {
                dismiss()
            }
        })
    }

    /**
     * Nothing is written or dismissed while the bonus time has not yet passed, so the dialog
     * simply stays open. Any exception, such as requireContext failing on a detached fragment, is
     * printed and also leaves it open.
     */
    private fun updateCoins(fragment: TakeCoinsDialog) {
        fragment.lifecycleScope.launch {
            try {
                val apps = AppPreferences.Companion.get(fragment.requireContext())
                val curr = Instant.now()
                val next = Instant.ofEpochSecond(apps.nextBonusEpoch)
                var cc = apps.coins
                // Daily bonus: add 5 coins once the next bonus time has passed
                if (curr.isAfter(next)) {
                    // A stored -1 counts as no balance yet and becomes 5 rather than 4; any other
                    // value gains 5, for example 12 becomes 17.
                    cc = if (cc == -1) 5 else cc + 5
                    apps.coins = cc
                    // The next bonus is one full day from this press, not from the previous
                    // deadline, so a late claim moves the schedule later.
                    val new = curr.plus(1, ChronoUnit.DAYS)
                    apps.nextBonusEpoch = new.epochSecond
                    apps.bonusGiven = false
                    apps.bonusPending = true
                    val newCoins = cc
                    withContext(Dispatchers.Main) {
                        // Sent on the activity's fragment manager, so listeners registered there
                        // for "coins_update" receive the new total under the "coins" key.
                        fragment.activity?.supportFragmentManager?.setFragmentResult("coins_update",
                            bundleOf("coins" to newCoins))
                        dismiss()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fr_updated_coins_dialog,
            container, false
        )
        return view
    }
}
