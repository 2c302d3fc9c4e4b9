// Stand-in for AWS Amplify: Amplify.Storage. It hands each call to the added AWSS3StoragePlugin;
// without that plugin every call fails with StorageException.
package com.amplifyframework.storage

import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageGetUrlResult
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import java.io.File

class StorageCategory internal constructor() {
    internal var plugin: AWSS3StoragePlugin? = null

    private fun noPlugin() = StorageException("No storage plugin was added", "Call Amplify.addPlugin(AWSS3StoragePlugin())")

    fun list(path: String, onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>) {
        plugin?.list(path, onSuccess, onError) ?: onError.accept(noPlugin())
    }

    fun getUrl(key: String, onSuccess: Consumer<StorageGetUrlResult>, onError: Consumer<StorageException>) {
        plugin?.getUrl(key, onSuccess, onError) ?: onError.accept(noPlugin())
    }

    fun downloadFile(
        key: String,
        local: File,
        options: StorageDownloadFileOptions,
        onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>,
        onError: Consumer<StorageException>
    ) {
        // options is not passed on here, so no download option has any effect. The real Amplify
        // hands the options to the plugin's download.
        plugin?.downloadFile(key, local, onProgress, onSuccess, onError) ?: onError.accept(noPlugin())
    }
}
