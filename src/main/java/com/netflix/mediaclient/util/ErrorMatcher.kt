package com.netflix.mediaclient.util

import request.ActionRequest

/** Tells whether an error of the message layer carries a given service error code. */
object ErrorMatcher {

    @JvmStatic
    fun matches(error: ActionRequest?, errorCode: Int): Boolean = error != null && error.errorCode == errorCode
}
