// Stand-in for AWS Amplify: the result of Storage.downloadFile, the local file written.
package com.amplifyframework.storage.result

import java.io.File

class StorageDownloadFileResult(val file: File)
