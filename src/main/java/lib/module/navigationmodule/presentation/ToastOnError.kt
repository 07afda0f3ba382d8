/*
 * Error callback that shows a fixed short toast, whatever the error.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.widget.Toast

internal object ToastOnError : (Context) -> Unit {
  override fun invoke(p1: Context) {
    Toast.makeText(p1, "Something went wrong", Toast.LENGTH_SHORT).show()
  }
}
