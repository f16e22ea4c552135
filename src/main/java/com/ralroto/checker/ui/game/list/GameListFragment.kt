package com.ralroto.checker.ui.game.list

import analytics.logScreenView
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.u0
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FrGameListBinding
import com.ralroto.checker.ui.game.list.adapter.GameListAdapter
import extensions.showToast
import gamelist.FragmentGameListDirections
import gamelist.GameListViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import r0.d_2
import timber.log.Timber

class GameListFragment : Fragment(R.layout.fr_game_list) {

    private lateinit var viewModel: GameListViewModel

    private val binding: FrGameListBinding by FragmentViewBindingDelegate(FrGameListBinding::class.java, this)

    private val adapter by lazy {
        GameListAdapter { item ->
            try {
                // Only games dated today or earlier open. Future dates show a toast and do not
                // navigate.
                if (isAvailable(item.gameDate)) {
                    val action = FragmentGameListDirections.actionGameListToGame(item.index)
                    navController.Q(action)
                } else {
                    showToast(R.string.err_not_available_yet)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                ex.printStackTrace()
            }
        }
    }

    private val navController
        get() = d_2.a(this)

    // A game can be opened from its own date onwards.
    private fun isAvailable(date: LocalDate): Boolean {
        // Today is taken in the device's time zone, so around midnight availability depends on
        // that zone.
        val now = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate()
        // Same as not before. A game dated today is available.
        return now.isAfter(date) || now.isEqual(date)
    }

    private fun navigateUp(view: View) {
        navController.V(R.id.mainFragment, false)
    }

    override fun K0() {
        super.K0()
    }

    override fun Y0() {
        super.Y0()
        logScreenView(this, GameListFragment::class.java.simpleName)
    }

    override fun c1(view: View, savedInstanceState: Bundle?) {
        super.c1(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::navigateUp)
        viewModel = u0(this).a(GameListViewModel::class.java)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(G1())

        viewModel.gameLists
            .i(h0()) { items ->
                items ?: return@i

                binding.progressBar.visibility = View.GONE
                adapter.setItems(items)
            }

        // The progress bar is shown before loading starts. Only the observer above hides it.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadGameLists()
    }
}
