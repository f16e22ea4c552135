/*
 * Shows an about screen with a toolbar whose navigation button returns to the previous
 * destination, and a WebView that loads a bundled HTML page chosen by the app's language code.
 * Each resume logs a screen view under the class's simple name, and the view cache is emptied when
 * the view is destroyed.
 */
package com.ralroto.checker.ui.about

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.R
import com.ralroto.checker.databinding.FrAboutBinding
import analytics.logScreenView
import language.AppLanguageManager

class AboutFragment : Fragment(R.layout.fr_about) {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private val binding: FrAboutBinding by FragmentViewBindingDelegate(FrAboutBinding::class.java, this)

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen counts as another view.
        logScreenView(javaClass.simpleName)
    }

    fun clearViews() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val currentLang = AppLanguageManager.getLanguageCode(requireContext())

        // Only the four listed codes have their own page; any other code, such as "de", falls
        // through to the English asset.
        val defaultUrl = when (currentLang) {
            "es" -> "file:///android_asset/es.html" // スペイン語
            "fr" -> "file:///android_asset/fr.html" // フランス語
            "ja" -> "file:///android_asset/ja.html" // 日本語
            "pt" -> "file:///android_asset/pt.html" // ポルトガル語
            else -> "file:///android_asset/en.html" // その他は英語
        }

        binding.webView.loadUrl(defaultUrl)
    }
}
