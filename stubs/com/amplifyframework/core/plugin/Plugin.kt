// Stand-in for AWS Amplify: a plugin that Amplify.addPlugin takes and Amplify.configure configures.
package com.amplifyframework.core.plugin

import android.content.Context
import org.json.JSONObject

interface Plugin {
    /** The plugin's key in amplifyconfiguration.json ("plugins" of its category). */
    val pluginKey: String

    /** [configuration] is the plugin's own object from amplifyconfiguration.json, or null. */
    fun configure(configuration: JSONObject?, context: Context)
}
