// Stand-in for AWS Amplify: the callback type of Amplify's asynchronous calls.
package com.amplifyframework.core

fun interface Consumer<T> {
    fun accept(value: T)
}
