// Stand-in for AWS Amplify: progress of a transfer.
package com.amplifyframework.storage.result

class StorageTransferProgress(val currentBytes: Long, val totalBytes: Long) {
    /** 0..1; an empty file counts as complete. */
    val fractionCompleted: Double
        get() = if (totalBytes <= 0) 1.0 else currentBytes.toDouble() / totalBytes
}
