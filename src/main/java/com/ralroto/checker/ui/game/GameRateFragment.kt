/*
 * Shows a dialog after a game with the score as points out of maxPoints, and two buttons whose
 * action depends on the stored rated flag. When the app is already rated, exit returns to the game
 * list and submit returns there and then reopens the game for the same day. Otherwise either
 * button sets the flag and opens the feedback screen (exit) or the rate screen (submit). The back
 * key and the toolbar up button both navigate up.
 */
package com.ralroto.checker.ui.game

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.ralroto.checker.R
import com.ralroto.checker.ui.RateUsActivity
import com.ralroto.checker.ui.feedback.FeedbackInputActivity
import com.ralroto.checker.utils.AppPreferences

class GameRateFragment : DialogFragment() {

    /**
     * Supplies dayIndex, points and maxPoints from the navigation arguments.
     */
    private val args: GameRateArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack(this@GameRateFragment)
            }
        }
        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it only intercepts back while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fr_game_rate, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for the toolbar up button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            // Returning false leaves items other than home to other handlers.
            return false
        }
        NavHostFragment.findNavController(this).navigateUp()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the transparent window
            // lets the layout's own background show.
            it.setLayout(-1, -2)
        }

        requireView().findViewById<TextView>(R.id.btExit).setOnClickListener {
            dismiss()
            val navController = NavHostFragment.findNavController(this)
            // Only act while this dialog is still the current destination
            if (navController.currentDestination?.id == R.id.gameRateFragment) {
                if (AppPreferences.getInstance(requireContext()).isRated()) {
                    // Disabling the button stops further taps from popping again.
                    requireView().findViewById<TextView>(R.id.btExit).isEnabled = false
                    // Passing false keeps the game list on the stack and removes everything above
                    // it.
                    navController.popBackStack(R.id.gameListFragment, false)
                } else {
                    // The flag is set before leaving, so the next time this dialog appears it
                    // takes the already-rated path and shows the play-again text.
                    AppPreferences.getInstance(requireContext()).setRated(true)
                    FeedbackInputActivity.start(it.context)
                }
            }
        }
        requireView().findViewById<CardView>(R.id.btSubmit).setOnClickListener {
            dismiss()
            val navController = NavHostFragment.findNavController(this)
            // Only act while this dialog is still the current destination
            if (navController.currentDestination?.id == R.id.gameRateFragment) {
                if (AppPreferences.getInstance(requireContext()).isRated()) {
                    requireView().findViewById<CardView>(R.id.btSubmit).isEnabled = false
                    navController.popBackStack(R.id.gameListFragment, false)
                    // The game opens on top of the game list, so with dayIndex 4 the same day is
                    // played again.
                    navController.navigate(R.id.gameFragment, bundleOf("index_day" to args.dayIndex), null)
                } else {
                    AppPreferences.getInstance(requireContext()).setRated(true)
                    requireContext().run {
                        val intent = Intent(this, RateUsActivity::class.java)
                        intent.putExtra("rate_source", 2)
                        startActivity(intent)
                    }
                }
            }
        }

        // For example, 7 points out of 10 shows "7/10".
        requireView().findViewById<TextView>(R.id.tvTotalPoints).text = "${args.points}/${args.maxPoints}"

        val context = requireContext()
        // The heading text follows the same rated flag that decides what the buttons do.
        if (AppPreferences.getInstance(context).isRated()) {

            requireView().findViewById<TextView>(R.id.textView17).setText(R.string.play_again)

        } else {

            requireView().findViewById<TextView>(R.id.textView17).setText(R.string.do_you_like_this_app)

        }
    }

    private fun navigateBack(fragment: GameRateFragment) {
        // Navigating up removes this dialog from the back stack.
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
