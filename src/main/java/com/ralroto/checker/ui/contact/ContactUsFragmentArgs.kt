/*
 * Navigation argument holder whose source tells the contact screen where to return; fromBundle
 * uses -1 when the key is missing.
 */
package com.ralroto.checker.ui.contact

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactUsFragmentArgs(
  val source : Int = -1,
) : NavArgs
{
  companion object
  {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactUsFragmentArgs
    {
      bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
      var _source : Int = -1
      if(bundle.containsKey("source"))
      {
        _source = bundle.getInt("source")
      }
      return ContactUsFragmentArgs(_source)
    }
  }

}
