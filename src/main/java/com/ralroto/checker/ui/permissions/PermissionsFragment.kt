/*
 * A screen that shows and toggles the app's microphone permission (RECORD_AUDIO). Every onResume
 * checks the real grant state and syncs both the switch and its label to it. A click on the switch
 * cannot grant or revoke the permission itself; it opens the system's details page for this app,
 * where the user changes it. When the user comes back, the next onResume corrects whatever the
 * click handler displayed. The toolbar's back arrow and the options-menu home item both pop the
 * screen through the NavController.
 */
package com.ralroto.checker.ui.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.logScreenView
import com.ralroto.checker.R
import com.google.android.material.switchmaterial.SwitchMaterial

class PermissionsFragment : Fragment() {
    // ///////////////////////////////////////////////////////////////////////////////////////////
    // View tree
    // ///////////////////////////////////////////////////////////////////////////////////////////

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Base
    // ///////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is required so that onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.permissions)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(::onNavigationClick)

        // Runtime permissions only exist from API 23 on. Below that no listener is set, so tapping
        // the switch only flips it until the next onResume resets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<SwitchMaterial>(R.id.permissionSwitch).setOnClickListener(::onMicrophoneSwitchClick)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView("PermissionsFragment")
        // This check runs on every resume, so returning from the settings page refreshes the shown
        // state.
        val hasMicrophonePermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.RECORD_AUDIO,
        ) == PackageManager.PERMISSION_GRANTED
        requireView().findViewById<SwitchMaterial>(R.id.permissionSwitch).run {
            isChecked = hasMicrophonePermission
        }
        requireView().findViewById<TextView>(R.id.permissionSwitchOnOffText).text = getString(
            if (hasMicrophonePermission) R.string.microphone_permission_enabled_text else R.string.microphone_permission_disabled_text,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fr_permissions, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up/back affordance; every other item goes to the default handling.
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Permissions
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private fun onMicrophoneSwitchClick(view: View) {
        // At this point the click has already toggled the switch, so this is the new state the
        // user asked for.
        val isChecked = requireView().findViewById<SwitchMaterial>(R.id.permissionSwitch).isChecked
        // Turned off: the app cannot revoke its own permission, so the user is sent to settings.
        // The label says disabled right away, and onResume fixes it on return.
        if (!isChecked) {
            openAppSettings()
            val text = getString(R.string.microphone_permission_disabled_text)
            requireView().findViewById<TextView>(R.id.permissionSwitchOnOffText).text = text
        } else {
            val hasMicrophonePermission = ContextCompat.checkSelfPermission(
                view.context,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
            // Turned on without a grant: a toast explains the step, then settings opens. If the
            // permission is already granted, only the label changes.
            if (!hasMicrophonePermission) {
                val text = getString(R.string.enable_access_text)
                Toast.makeText(view.context, text, Toast.LENGTH_LONG).show()
                openAppSettings()
            }
            // The enabled label is set even when settings was just opened; onResume shows the real
            // state on return.
            val text = getString(R.string.microphone_permission_enabled_text)
            requireView().findViewById<TextView>(R.id.permissionSwitchOnOffText).text = text
        }
    }

    private fun openAppSettings() {
        // A URI of the form "package:<applicationId>" opens the details page of this app only.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireActivity().packageName}"))
        startActivity(intent)
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Navigation
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private fun navigateUp() {
        // This pops back to the previous destination on the navigation back stack.
        findNavController().navigateUp()
    }

    private fun onNavigationClick(view: View) {
        navigateUp()
    }

    companion object
}
