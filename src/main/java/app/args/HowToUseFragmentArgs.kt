package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

/** howToUseFragment's "started_from" argument, read as id; -1 when it is not given. */
data class HowToUseFragmentArgs(
  val id: Int = -1,
) : NavArgs
{
  companion object
  {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowToUseFragmentArgs =
      HowToUseFragmentArgs(if (bundle.containsKey("started_from")) bundle.getInt("started_from") else -1)
  }
}
