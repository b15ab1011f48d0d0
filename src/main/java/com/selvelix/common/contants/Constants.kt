package com.selvelix.common.contants

/**
 * Server addresses. BASE_URL points at this machine's server: the system property
 * "selvelix.baseUrl" when set, else http://127.0.0.1:8080/. Tests may set BASE_URL before
 * RetrofitClient is first built; it must end with "/", as ApiService paths are relative.
 */
object Constants {
    @JvmField
    var BASE_URL: String = System.getProperty("selvelix.baseUrl") ?: "http://127.0.0.1:8080/"

    /**
     * The device feedback endpoint, on the same server.
     */
    val FEEDBACK_URL: String
        get() = BASE_URL + "enocloud/cloud/feedback/create"
}
