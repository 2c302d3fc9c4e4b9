// Stand-in for AWS Amplify: the error of a storage call.
package com.amplifyframework.storage

import com.amplifyframework.AmplifyException

class StorageException : AmplifyException {
    constructor(message: String, recoverySuggestion: String) : super(message, recoverySuggestion)
    constructor(message: String, cause: Throwable?, recoverySuggestion: String) :
        super(message, cause, recoverySuggestion)
}
