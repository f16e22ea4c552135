/*
 * Shows a promo screen whose play button opens today's game and whose exit button, like the back
 * key, closes every activity in the task. On play, it builds 33 consecutive daily GameList entries
 * starting at the stored first-opened date and numbers them by their day offset. It then passes
 * today's offset to gameFragment as index_day, along with promo set to true. Each resume logs a
 * screen view.
 */
package com.ralroto.checker.ui.game

import android.content.Context
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.fragment.ext.FragmentAnalytics
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FrGamePromoBinding
import com.ralroto.checker.ui.game.list.GameList
import com.ralroto.checker.utils.SharedPrefManager
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.stream.Collectors
import java.util.stream.Stream

class GamePromoFragment : Fragment(R.layout.fr_game_promo) {

  private val binding: FrGamePromoBinding by FragmentViewBindingDelegate(FrGamePromoBinding::class.java, this)


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.playButton.setOnClickListener {
      val navController = findNavController()
      // Navigates only while this fragment is still the current destination, so a second tap after
      // navigation has started does nothing.
      if (navController.currentDestination?.id == R.id.gamePromoFragment) {

        // firstOpened is read as epoch seconds and turned into a calendar date in the device time
        // zone.
        val firstOpenedDate = Instant.ofEpochSecond(SharedPrefManager.getInstance(requireContext()).firstOpened)
          .atZone(ZoneId.systemDefault())
          .toLocalDate()
        // One game per day for 33 days, starting at the first opening date
        val allGames = Stream.iterate(firstOpenedDate) { it.plusDays(1L) }
          .limit(ChronoUnit.DAYS.between(firstOpenedDate, firstOpenedDate.plusDays(33L)))
          .collect(Collectors.toList())
          .map { date ->
            GameList(
              gameDate = date
            )
          }
        // The index equals the day offset from the first-opened date, so the entries are numbered
        // 0 to 32.
        allGames.forEachIndexed { index, game ->
          game.index = index
        }

        // LocalDate.now() uses the system zone, the same zone used to convert firstOpened. That
        // keeps both dates on the same calendar.
        val currentGames =
          allGames.filter { it.gameDate.isEqual(LocalDate.now()) }


        // If the first opening was three days ago, the match is at index 3. If today falls outside
        // the 33-day window, nothing matches and index_day falls back to 0.
        navController.navigate(R.id.gameFragment, bundleOf(
          "index_day" to if (currentGames.isNotEmpty()) currentGames[0].index else 0,
          "promo" to true
        ))


      }
    }

    binding.exitButton.setOnClickListener {
      val navController = findNavController()
      if (navController.currentDestination?.id == R.id.gamePromoFragment) {
        activity?.finishAffinity()
      }
    }
  }


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The callback is enabled from the start and tied to this fragment's lifecycle, so back exits
    // the task only while this fragment is active.
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        activity?.finishAffinity()
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // The logged screen name is the class's simple name.
    FragmentAnalytics.logScreenView(this, GamePromoFragment::class.java.simpleName)
  }
}
