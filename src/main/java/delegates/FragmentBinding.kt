package delegates

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A dialog's own binding: inflated through the binding class's static inflate(LayoutInflater) on
 * first read (the dialog base reads it in onCreateView), then kept while its view lives.
 */
class FragmentBinding<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A rebuilt view (the old root still sits in the dismissed dialog's window) gets a new binding.
        binding?.takeIf { thisRef.view != null || it.root.parent == null }?.let { return it }
        @Suppress("UNCHECKED_CAST")
        return (bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater) as T)
            .also { binding = it }
    }
}
