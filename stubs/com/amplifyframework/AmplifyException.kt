// Stand-in for AWS Amplify: the base exception of Amplify calls.
package com.amplifyframework

open class AmplifyException(message: String, cause: Throwable?, val recoverySuggestion: String) :
    Exception(message, cause) {
    constructor(message: String, recoverySuggestion: String) : this(message, null, recoverySuggestion)
}
