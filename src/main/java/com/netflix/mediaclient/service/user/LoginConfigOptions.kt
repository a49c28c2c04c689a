package com.netflix.mediaclient.service.user

/**
 * Options a sign-in ([LoginParams.options]) takes from the login configuration. The sign-in
 * screen passes none, and nothing reads any member of it.
 */
class LoginConfigOptions
