package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralroto.checker.R
import com.ralroto.checker.ui.spelling.SpellingViewModel

/** Says the text through the speech model shared by the screens of nav_graph_main. */
fun Fragment.speak(text: String) =
    ViewModelProvider(findNavController().getViewModelStoreOwner(R.id.nav_graph_main))[SpellingViewModel::class.java]
        .speakDefault(text)
