package gamelist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralroto.checker.ui.game.list.GameList
import com.ralroto.checker.utils.SharedPrefManager
import java.time.Instant
import java.time.ZoneId

/**
 * The game days: one quiz a day for 33 days from the day the games were first opened (stored on
 * the first load, in epoch seconds, where the game promo reads it), each with its day index.
 */
class GameListViewModel(application: Application) : AndroidViewModel(application) {

    val gameLists = MutableLiveData<List<GameList>?>()

    fun loadGameLists() {
        val prefs = SharedPrefManager.getOrCreate(getApplication())
        if (prefs.firstOpened == 0L) prefs.firstOpened = Instant.now().epochSecond
        val firstOpenedDate = Instant.ofEpochSecond(prefs.firstOpened)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        gameLists.value = (0 until 33).map { GameList(firstOpenedDate.plusDays(it.toLong()), it) }
    }
}
