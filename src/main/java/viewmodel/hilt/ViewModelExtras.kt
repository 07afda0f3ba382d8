package viewmodel.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

// Hilt hands the view model factory to the callback stored under its creation callback key.
internal fun MutableCreationExtras.withCreationCallback(
    callback: (viewmodel: Any) -> ViewModel
): CreationExtras = also {
    // Any callback already stored under this key is replaced.
    it[HiltViewModelFactory.CREATION_CALLBACK_KEY] = { factory -> callback(factory) }
}

/**
 * The receiver is copied first, so only the returned extras carry the callback.
 */
internal fun CreationExtras.copyWithCreationCallback(callback: (viewmodel: Any) -> ViewModel): CreationExtras {
    return MutableCreationExtras(this).withCreationCallback(callback)
}
