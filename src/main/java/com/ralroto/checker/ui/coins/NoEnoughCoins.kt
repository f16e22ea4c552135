/*
 * Shows a non-cancelable, full-width dialog saying the user's coins fall short of a price, with
 * both values read from the CoinsArgs navigation arguments. onCreateView inflates the layout.
 * onViewCreated then styles the dialog window and wires three controls: one swaps this dialog for
 * the coin dialog, one just pops it, and the close icon dismisses it. Back presses and the toolbar
 * home item pop the navigation back stack.
 */
package com.ralroto.checker.ui.coins

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.base.ui.args.CoinsArgs
import util.DebouncedClickListener
import com.ralroto.checker.R

class NoEnoughCoins: DialogFragment() {

    /**
     * Lazily reads CoinsArgs from the fragment arguments on first access, which happens in
     * onViewCreated when the hint text is built.
     */
    private val navArgs by navArgs<CoinsArgs>()


    private fun navigateUp(fragment: NoEnoughCoins) {
        NavHostFragment.findNavController(fragment)
            .navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp(this@NoEnoughCoins)
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started, and it is removed when the fragment is destroyed.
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
        // Runs only when the dialog and its window exist. Marking it non-cancelable stops back
        // presses and outside taps from cancelling it directly, which leaves exits to the buttons
        // and navigation.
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
                findNavController().apply {
                    // Popping first takes this dialog off the back stack, so the coin dialog
                    // replaces it instead of opening on top of it.
                    navigateUp()
                    navigate(R.id.getCoinsDialog)
                }
            }
        })


        view.findViewById<ConstraintLayout>(R.id.btn2).setOnClickListener(object :
            DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View) {
                findNavController().navigateUp()
            }
        })

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object :
            DebouncedClickListener(800) {
            override fun onDebouncedClick(view: View) {
                dismiss()
            }
        })

        // The three values fill the string resource's placeholders in order: current coins, price,
        // then the fixed 50. The resource must expect that order and those types.
        view.findViewById<TextView>(R.id.textView17).text =
            String.format(getString(R.string.not_enough_coins_hint),
                navArgs.coins, navArgs.price, 50)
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
        val view = inflater.inflate(R.layout.dialog_not_enough_coins, container, false)
        return view
    }
}
