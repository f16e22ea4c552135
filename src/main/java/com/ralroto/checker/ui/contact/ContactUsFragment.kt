/*
 * Contact form screen: three text fields feed a view model that validates and sends them, and the
 * screen reacts to the state the view model publishes. Every edit re-checks all fields to enable
 * or disable submit, and a click logs an analytics event and hands the current texts to send.
 * Loading shows the progress bar and locks submit, while failure or invalid input shows a toast.
 * Success shows a toast and then pops the back stack to a destination chosen from the source
 * navigation argument.
 */
package com.ralroto.checker.ui.contact

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FrContactUsBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.showLongToast
import analytics.logScreenView

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment(R.layout.fr_contact_us) {

    private val binding: FrContactUsBinding by viewBinding()
    private val viewModel by viewModels<ContactUsViewModel>()

    private fun getBindingFor(fragment: ContactUsFragment): FrContactUsBinding {
        return fragment.binding
    }

    /**
     * Delegates to isInputValid, which reads the three fields and asks the view model's
     * validateInput.
     */
    private fun isFormValid(fragment: ContactUsFragment): Boolean {
        return fragment.isInputValid()
    }

    private fun navigateBackAfterSend(fragment: ContactUsFragment) {
        fragment.onBackPressed()
    }

    private fun onBackClicked(fragment: ContactUsFragment, view: View) {
        fragment.onBackPressed()
    }

    private fun onSendClicked(fragment: ContactUsFragment, view: View) {
        // The analytics event is logged on every click, before send, whether or not the email
        // later passes the check in the view model.
        logMailButtonClicked()
        fragment.viewModel.send(
            fragment.binding.etName.text.toString(),
            fragment.binding.etEmail.text.toString(),
            fragment.binding.etMessage.text.toString()
        )
    }

    private fun logMailButtonClicked() {
        AnalyticsTracker.logEvent(context, "user_question_received")
    }

    override fun onResume() {
        super.onResume()
        val simpleName: String = ContactUsFragment::class.java.simpleName
        logScreenView(simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            onBackClicked(this, it)
        }

        // Attaches a watcher that re-validates all three fields after each edit of the given
        // field, so the button reflects the whole form and not just the field being typed in.
        fun Fragment.onChanges(searchEditText: TextView) {
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    getBindingFor(this@ContactUsFragment).btSubmit.isEnabled = isFormValid(this@ContactUsFragment)
                }
            })
        }

        val fragment = this

        fragment.onChanges(
            searchEditText = binding.etName
        )

        fragment.onChanges(
            searchEditText = binding.etEmail
        )

        fragment.onChanges(
            searchEditText = binding.etMessage
        )



        // set send card disabled at beginning
        binding.btSubmit.isEnabled = false


        // LiveData replays the latest value to a new observer, so a recreated view also shows the
        // state left by an earlier send.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            state?.run {
                when (state) {
                    is ContactUsState.FAIL -> {
                        getBindingFor(this@ContactUsFragment).progressBar4.visibility = View.GONE
                        // After a failure the button follows current validity again instead of
                        // staying locked from Loading.
                        getBindingFor(this@ContactUsFragment).btSubmit.isEnabled = isFormValid(this@ContactUsFragment)
                        val error = state.error
                        // A null message, such as from an exception without one, falls back to the
                        // generic network error string.
                        error?.let {
                            context?.showLongToast(error)
                        } ?: context?.showLongToast(R.string.err_network)
                    }
                    ContactUsState.Loading -> {
                        getBindingFor(this@ContactUsFragment).progressBar4.visibility = View.VISIBLE
                        getBindingFor(this@ContactUsFragment).btSubmit.isEnabled = false
                    }
                    ContactUsState.Success -> {
                        getBindingFor(this@ContactUsFragment).progressBar4.visibility = View.GONE
                        context?.showLongToast(R.string.email_sent_success)
                        navigateBackAfterSend(this@ContactUsFragment) // after sending successfully navigate back to previous screen
                    }
                    is ContactUsState.INVALID -> {
                        // Leaves the progress bar and button as they are and only shows a toast,
                        // using R.string.invalid_input when the error is null.
                        val error = state.error
                        error?.let {
                            context?.showLongToast(error)
                        } ?: context?.showLongToast(R.string.invalid_input)
                    }
                }
            }
        }


        binding.btSubmit.setOnClickListener(View.OnClickListener { view ->
            onSendClicked(fragment, view)
        })

    }

    private fun onBackPressed() {
        val args: ContactUsFragmentArgs by navArgs()
        // source defaults to -1 when absent. -1 pops to mainFragment, 2 to checkerFragment2 and
        // any other value to settingsFragment, each time keeping that destination on the stack
        // because inclusive is false.
        when (args.source) {
            -1 -> findNavController()
                .popBackStack(R.id.mainFragment, false)
            2 -> findNavController()
                .popBackStack(R.id.checkerFragment2, false)

            else -> findNavController()
                .popBackStack(R.id.settingsFragment, false)
        }
    }



    private fun isInputValid() = viewModel.validateInput(
        binding.etName.text.toString(),
        binding.etEmail.text.toString(),
        binding.etMessage.text.toString()
    )
}
