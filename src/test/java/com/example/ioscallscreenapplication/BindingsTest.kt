/*
 * Finds every generated view binding class on the test classpath, calls its static inflate with an
 * AppTheme-themed inflater, no parent and attachToParent false, and counts the roots that come
 * back unattached.
 */
package com.example.ioscallscreenapplication

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class inflates its layout and binds it: bind() throws on a view that the layout lacks. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingBindsItsLayout() {
        // The package must be a directory on disk, since its URI is made into a File; the
        // Binding.class suffix keeps nested classes out.
        val dir = File(javaClass.classLoader!!.getResource("com/example/ioscallscreenapplication/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bound = names.map { name ->
            Class.forName("com.example.ioscallscreenapplication.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, null, false) as ViewBinding
        }
        // The expected count is fixed, so adding or removing a binding changes it; an inflate that
        // throws fails the test before this line.
        assertEquals(64, bound.count { it.root.parent == null })
    }
}
