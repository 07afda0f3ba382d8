/*
 * Undoes a global-layout listener registration without keeping the activity or listener alive,
 * since it holds both only through weak references.
 */
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class b_2 : Unregistrar {
    val a: WeakReference<Activity>
    val b: WeakReference<ViewTreeObserver.OnGlobalLayoutListener>

    constructor(activity: Activity, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        a = WeakReference(activity)
        b = WeakReference(globalLayoutListener)
    }

    /**
     * Removes the listener only if both references survive. Both are then cleared, so any later
     * call does nothing.
     */
    override fun unregister() {
        val activity = a.get()
        val listener = b.get()

        if (activity != null && listener != null) {
            KeyboardVisibilityEvent.a(activity)
                .viewTreeObserver
                .removeOnGlobalLayoutListener(listener)
        }

        a.clear()
        b.clear()
    }
}
