// Stand-in for AWS Amplify: one stored file as list reports it; key is its path under the bucket.
package com.amplifyframework.storage

import java.util.Date

class StorageItem(val key: String, val size: Long, val lastModified: Date) {
    override fun toString(): String = "StorageItem(key=$key, size=$size, lastModified=$lastModified)"
}
