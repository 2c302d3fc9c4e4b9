// Stand-in for AWS Amplify: the result of Storage.getUrl.
package com.amplifyframework.storage.result

import java.net.URL

class StorageGetUrlResult(val url: URL)
