// Stand-in for AWS Amplify's S3 storage plugin: the "bucket" is a folder of this machine. The
// folder is the system property amplify.storage.dir if set, else the "bucket" of
// storage.plugins.awsS3StoragePlugin in res/raw/amplifyconfiguration (a path; a relative one is
// taken from the working directory). Keys are paths relative to that folder, with '/'. Like the real
// plugin it calls back on a background thread.
package com.amplifyframework.storage.s3

import android.content.Context
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.StorageItem
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageGetUrlResult
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageTransferProgress
import org.json.JSONObject
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

class AWSS3StoragePlugin : Plugin {
    override val pluginKey = "awsS3StoragePlugin"

    private var bucket: String? = null
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "amplify-storage").apply { isDaemon = true } }

    override fun configure(configuration: JSONObject?, context: Context) {
        bucket = configuration?.optString("bucket")?.takeIf { it.isNotEmpty() }
    }

    private fun root(): File? = (System.getProperty(STORAGE_DIR_PROPERTY) ?: bucket)?.let { File(it) }

    private fun fileFor(key: String): File {
        val root = root()?.takeIf { it.isDirectory }
            ?: throw StorageException("Storage folder not found: ${root()}", "Set $STORAGE_DIR_PROPERTY or the bucket")
        val file = File(root, key)
        if (key.isEmpty() || !file.isFile) throw StorageException("No object with key $key", "Check the key")
        return file
    }

    internal fun list(path: String, onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>) {
        executor.execute {
            val root = root()
            if (root == null || !root.isDirectory) {
                onError.accept(StorageException("Storage folder not found: $root", "Set $STORAGE_DIR_PROPERTY or the bucket"))
                return@execute
            }
            val items = root.walkTopDown().filter { it.isFile }
                .map { StorageItem(it.relativeTo(root).invariantSeparatorsPath, it.length(), Date(it.lastModified())) }
                .filter { it.key.startsWith(path) }
                .sortedBy { it.key }
                .toList()
            onSuccess.accept(StorageListResult(items))
        }
    }

    internal fun getUrl(key: String, onSuccess: Consumer<StorageGetUrlResult>, onError: Consumer<StorageException>) {
        executor.execute {
            try {
                // The URL is a file: URL of a local file that is checked to exist. The real plugin
                // returns a presigned https URL for the S3 object.
                onSuccess.accept(StorageGetUrlResult(fileFor(key).toURI().toURL()))
            } catch (e: StorageException) {
                onError.accept(e)
            }
        }
    }

    internal fun downloadFile(
        key: String,
        local: File,
        onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>,
        onError: Consumer<StorageException>
    ) {
        executor.execute {
            try {
                val source = fileFor(key)
                val total = source.length()
                var done = 0L
                local.parentFile?.mkdirs()
                try {
                    source.inputStream().use { input ->
                        local.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                onProgress.accept(StorageTransferProgress(done, total))
                            }
                        }
                    }
                } catch (e: Exception) {
                    local.delete()
                    throw StorageException("Download of $key failed", e, "Try again")
                }
                onSuccess.accept(StorageDownloadFileResult(local))
            } catch (e: StorageException) {
                onError.accept(e)
            }
        }
    }

    companion object {
        const val STORAGE_DIR_PROPERTY = "amplify.storage.dir"
    }
}
