// Stand-in for the fragment view-binding delegate of the android-viewbinding library (served from
// JitPack only): binds the fragment's view through the binding class's static bind(View) on first
// read and drops the binding when the fragment's view is destroyed.
package android.viewbinding.library.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        @Suppress("UNCHECKED_CAST")
        return (bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as T)
            .also { binding = it }
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding() = FragmentViewBindingDelegate(T::class.java, this)
