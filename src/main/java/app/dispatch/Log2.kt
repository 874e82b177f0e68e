package app.dispatch

import android.util.Log

/** A log with the caller's tag. */
object Log2 {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
