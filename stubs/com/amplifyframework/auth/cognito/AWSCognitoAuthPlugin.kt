// Stand-in for AWS Amplify's Cognito sign-in plugin: there is no Cognito here; it does nothing.
package com.amplifyframework.auth.cognito

import android.content.Context
import com.amplifyframework.core.plugin.Plugin
import org.json.JSONObject

class AWSCognitoAuthPlugin : Plugin {
    override val pluginKey = "awsCognitoAuthPlugin"

    override fun configure(configuration: JSONObject?, context: Context) {}
}
