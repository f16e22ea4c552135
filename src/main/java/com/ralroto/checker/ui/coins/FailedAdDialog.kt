/*
 * Shows a non-cancelable dialog from dialog_failed_loading_reward with a button that adds 5 coins
 * to the balance in AppPreferences and a close icon. The coin button saves the new total,
 * publishes it to the activity's fragment manager as the "coins_update" result, then dismisses.
 * Back presses and the home item navigate up through the navigation controller. Both taps are
 * debounced by 800 ms.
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
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.R
import com.ralroto.checker.utils.AppPreferences
import util.DebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FailedAdDialog : DialogFragment() {


    /**
     * Shared by the back callback and the home menu item, so both leave the dialog the same way.
     */
    private fun popBackStack(current :FailedAdDialog){
        current.findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStack(this@FailedAdDialog)

            }
        }
        // Binding the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.dialog_failed_loading_reward,container,false)

        return view
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }



    /**
     * Only home is consumed; any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                popBackStack(this@FailedAdDialog)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This runs only if a dialog window exists; the window loses its default background and
        // spans the full width.
        dialog?.window?.let { window ->
            isCancelable = false
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        requireView().findViewById<ConstraintLayout>(R.id.btn1).setOnClickListener(object:
            DebouncedClickListener(800L){
            override fun onDebouncedClick(v: View) {
                // Disabled before the coroutine starts, so a second tap can't add another 5 while
                // this one runs.
                requireView().findViewById<ConstraintLayout>(R.id.btn1).isEnabled = false // Disable further clicks
                // lifecycleScope runs on the main dispatcher by default, so the preferences read
                // and write happen there.
                lifecycleScope.launch {
                    try {
                        val instance = AppPreferences.get(requireContext())
                        // For example, a stored 12 becomes 17.
                        var coins = instance.coins

                        // A stored value of -1 starts the balance at 5
                        coins = if (coins == -1) 5 else coins + 5

                        // Save updated value
                        instance.coins = coins

                        // Publish the updated coin amount on the main thread
                        withContext(Dispatchers.Main) {
                            // Listeners on the activity's fragment manager under "coins_update"
                            // read the new total from the "coins" key.
                            activity
                                ?.supportFragmentManager
                                ?.setFragmentResult(
                                    "coins_update",
                                    bundleOf("coins" to coins)
                                )

                            dismiss() // close dialog after update
                        }
                    } catch (e: Exception) {
                        // On failure the error is only printed and the dialog stays open.
                        e.printStackTrace()
                    }
                }
            }
        })
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(object:
            DebouncedClickListener(800L){

            override fun onDebouncedClick(v: View) {

                // Closing changes no coins and publishes no result.
                dismiss()
            }
        })

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's dialog uses the WideDialog style.
        return Dialog(requireActivity(), R.style.WideDialog)
    }

}
