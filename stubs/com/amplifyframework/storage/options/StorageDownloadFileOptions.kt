// Stand-in for AWS Amplify: options of Storage.downloadFile; the stand-in has none to set.
package com.amplifyframework.storage.options

class StorageDownloadFileOptions private constructor() {
    companion object {
        @JvmStatic
        fun defaultInstance() = StorageDownloadFileOptions()
    }
}
