/*
 * Shows a full-width result dialog with a transparent background that the user cannot cancel. Both
 * of its buttons clear the showGameResult flag and dismiss the dialog before navigating. Exit goes
 * to gameListFragment. Submit reopens gameFragment with the same index_day and promo values this
 * dialog received.
 */
package com.ralroto.checker.ui.game

import android.app.ActionBar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FrGameResultBinding
import com.ralroto.checker.utils.SharedPrefManager
import com.ralroto.checker.ui.game.quiz.GameFragmentArgs as GameResultArgs

class GameResultFragment : DialogFragment(R.layout.fr_game_result) {
  private val binding: FrGameResultBinding by FragmentViewBindingDelegate(FrGameResultBinding::class.java, this)


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.let { dialog ->
      val window = dialog.window
      if (window != null) {
        // With cancel turned off, back presses and outside taps leave the dialog open, so only the
        // two buttons close it.
        setCancelable(false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
      }
    }
    binding.exitButton.setOnClickListener {

      // The flag is cleared before navigating, so the result dialog is not requested again.
      SharedPrefManager.getInstance(requireContext()).showGameResult = false
      dismiss()
      val navController = findNavController()
      if (navController.currentDestination?.id == R.id.gameResultFragment) {
        navController.navigate(R.id.gameListFragment)
      }
    }

    binding.submitButton.setOnClickListener {
      SharedPrefManager.getInstance(requireContext()).showGameResult = false
      dismiss()
      val navController = findNavController()
      if (navController.currentDestination?.id == R.id.gameResultFragment) {
        // This fragment's own arguments are read through the GameFragmentArgs class. The dialog
        // therefore has to be opened with index_day and promo arguments, or reading args fails.
        val args: GameResultArgs by navArgs()
        navController.navigate(R.id.gameFragment, bundleOf(
          "index_day" to args.indexDay,
          "promo" to args.promo
        ))
      }
    }

  }


  /**
   * The dialog uses the WideDialog theme instead of the default dialog style.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireActivity(), R.style.WideDialog)
  }

}
