// Stand-in for AWS Amplify: the result of Storage.list.
package com.amplifyframework.storage.result

import com.amplifyframework.storage.StorageItem

class StorageListResult(val items: List<StorageItem>)
