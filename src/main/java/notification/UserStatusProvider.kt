package notification

/** Tells its [Callbacks] when the user logs in or out. */
interface UserStatusProvider {
    fun setCallbacks(callbacks: Callbacks)

    interface Callbacks {
        fun onLoggedIn()

        fun onLoggedOut()
    }
}
