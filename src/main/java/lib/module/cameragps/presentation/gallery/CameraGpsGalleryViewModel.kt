/*
 * Scans the CameraGps subfolders of the public Movies and Pictures directories on the IO
 * dispatcher and publishes the found files as gallery items through LiveData. A first scan starts
 * at construction. Deleting removes the files, starts a new scan and passes the removed items to
 * the caller's callback.
 */
package lib.module.cameragps.presentation.gallery

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.helper.ads.library.core.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.cameragps.domain.model.GalleryItem

class CameraGpsGalleryViewModel(val app: Application) : AndroidViewModel(app) {
    private val _stateGalleryItems: MutableLiveData<List<GalleryItem>> =
        MutableLiveData<List<GalleryItem>>()

    fun deleteGalleryItems(checkedItems: List<GalleryItem>, function: (List<GalleryItem>) -> Unit): Job {
        return viewModelScope.launch (Dispatchers.IO){
            // Keeps items that were deleted or no longer exist
            val deletedGalleryItems = withContext(Dispatchers.IO) {
                // An item counts as deleted when delete() succeeds or its file is already gone;
                // only items whose existing file refuses deletion are left out of the result.
                return@withContext checkedItems.mapNotNull { item ->
                    if (item.file.exists() && !item.file.delete())   {
                        null
                    } else {
                        item
                    }
                }
            }
            // The rescan is launched, not awaited, so the callback can run before the new list is
            // posted; the callback is invoked on an IO thread.
            getGalleryItems()
            function(deletedGalleryItems)
        }
    }

    fun getGalleryItems(): Job {
        return viewModelScope.launch (Dispatchers.IO){
            val moviesRoot: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            val moviesFolder: File = FileUtils.child(moviesRoot, "CameraGps")
            val picturesRoot: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val picturesFolder: File = FileUtils.child(picturesRoot, "CameraGps")
            // listFiles() returns null for a missing or unreadable folder, so each side falls back
            // to empty; movie files come before picture files.
            val allChildrens: Array<File> = (moviesFolder.listFiles() ?: emptyArray()) + (picturesFolder.listFiles() ?: emptyArray())
            val galleryItems: List<GalleryItem> = allChildrens.map { file ->
                GalleryItem(file)
            }
            // postValue is needed because this coroutine runs off the main thread.
            _stateGalleryItems.postValue(galleryItems)
        }

    }

    val galleryItemsState: MutableLiveData<List<GalleryItem>>
        get() = _stateGalleryItems

    private val folder: File by lazy {
        val file = File(
            app.applicationContext.filesDir,
            "CameraGps"
        )
        if (!file.exists()) file.mkdir()
        file
    }

    init {
        getGalleryItems()
    }


}
