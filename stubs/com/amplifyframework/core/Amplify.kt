// Stand-in for AWS Amplify: the entry point. addPlugin and configure keep the real shape;
// configure reads res/raw/amplifyconfiguration (JSON) like the real one and hands each plugin its
// part. Sign-in does nothing; Storage works on a folder of this machine (see AWSS3StoragePlugin).
package com.amplifyframework.core

import android.content.Context
import com.amplifyframework.AmplifyException
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageCategory
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import org.json.JSONObject

object Amplify {
    private val plugins = mutableListOf<Plugin>()

    @JvmField
    val Storage = StorageCategory()

    @JvmStatic
    fun addPlugin(plugin: Plugin) {
        plugins.removeAll { it.pluginKey == plugin.pluginKey }
        plugins.add(plugin)
        if (plugin is AWSS3StoragePlugin) Storage.plugin = plugin
    }

    /** Throws AmplifyException when the app has no readable amplifyconfiguration raw resource. */
    @JvmStatic
    fun configure(context: Context) {
        val id = context.resources.getIdentifier("amplifyconfiguration", "raw", context.packageName)
        if (id == 0) throw AmplifyException(
            "Failed to load amplifyconfiguration", "Add res/raw/amplifyconfiguration.json"
        )
        val json = try {
            JSONObject(context.resources.openRawResource(id).bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            throw AmplifyException("Failed to read amplifyconfiguration", e, "Check its JSON")
        }
        for (plugin in plugins) {
            val category = if (plugin is AWSS3StoragePlugin) "storage" else "auth"
            plugin.configure(
                json.optJSONObject(category)?.optJSONObject("plugins")?.optJSONObject(plugin.pluginKey),
                context
            )
        }
    }
}
