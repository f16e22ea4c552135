/*
 * Shows the game lists in a RecyclerView and opens a chosen game only once its date has arrived.
 * onViewCreated wires the toolbar, gets the view model, attaches the adapter, starts observing
 * gameLists, then shows the progress bar and asks the view model to load. Each non-null emission
 * hides the bar and hands the list to the adapter. A tap compares the item's date with the
 * device's local date, then either navigates with the item's index or shows a toast.
 */
package com.ralroto.checker.ui.game.list

import analytics.logScreenView
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import androidx.navigation.fragment.findNavController
import timber.log.Timber

class GameListFragment : Fragment(R.layout.fr_game_list) {

    private lateinit var viewModel: GameListViewModel

    private val binding: FrGameListBinding by FragmentViewBindingDelegate(FrGameListBinding::class.java, this)

    private val adapter by lazy {
        // The adapter is built on first access in onViewCreated. Any exception from navigating or
        // showing the toast is logged and swallowed, so a failed tap leaves the screen as it was.
        GameListAdapter { item ->
            try {
                if (isAvailable(item.gameDate)) {
                    val action = FragmentGameListDirections.actionGameListToGame(item.index)
                    navController.navigate(action)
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
        get() = findNavController()

    // A game can be opened from its own date onwards.
    private fun isAvailable(date: LocalDate): Boolean {
        // Uses the device's default time zone, so a game dated 5 June opens from local midnight
        // starting 5 June and shows the toast on 4 June.
        val now = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate()
        return now.isAfter(date) || now.isEqual(date)
    }

    private fun navigateUp(view: View) {
        // Returns to mainFragment, keeping mainFragment itself on the back stack because inclusive
        // is false.
        navController.popBackStack(R.id.mainFragment, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logScreenView(this, GameListFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::navigateUp)
        viewModel = ViewModelProvider(this).get(GameListViewModel::class.java)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.gameLists
            .observe(viewLifecycleOwner) { items ->
                items ?: return@observe

                binding.progressBar.visibility = View.GONE
                adapter.setItems(items)
            }

        // The bar is shown here and hidden only by the observer above.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadGameLists()
    }
}
