/*
 * Wraps one optional ConfigKeys as navigation arguments and moves it between this data class and a
 * Bundle or a SavedStateHandle, always under "config_keys". Writers choose Parcelable first, then
 * Serializable, by the class of ConfigKeys. Readers take either kind and throw only if the key is
 * present and ConfigKeys is neither. An absent key gives null, the same as the constructor
 * default.
 */
package module.offlinemap.osmdroid.fragments.seperated

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.helper.ads.library.core.utils.ConfigKeys

import java.io.Serializable

data class OfflineMapsFragmentArgs(
  val configKeys: ConfigKeys? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Because the branch depends on the type and not the value, a null configKeys still puts the
    // key with a null value. If neither interface matches, the bundle comes back empty.
    if (Parcelable::class.java.isAssignableFrom(ConfigKeys::class.java)) {
      result.putParcelable("config_keys", this.configKeys as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConfigKeys::class.java)) {
      result.putSerializable("config_keys", this.configKeys as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConfigKeys::class.java)) {
      result.set("config_keys", this.configKeys as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConfigKeys::class.java)) {
      result.set("config_keys", this.configKeys as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfflineMapsFragmentArgs {
      // The class loader must be in place before bundle.get so that a Parcelable ConfigKeys can be
      // rebuilt from this app's classes.
      bundle.classLoader = OfflineMapsFragmentArgs::class.java.classLoader
      val __configKeys : ConfigKeys?
      if (bundle.containsKey("config_keys")) {
        if (Parcelable::class.java.isAssignableFrom(ConfigKeys::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfigKeys::class.java)) {
          // A stored value of a different type fails here with ClassCastException.
          __configKeys = bundle.get("config_keys") as ConfigKeys?
        } else {
          throw UnsupportedOperationException(ConfigKeys::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __configKeys = null
      }
      return OfflineMapsFragmentArgs(__configKeys)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfflineMapsFragmentArgs {
      // Follows the same rules as fromBundle. Setting a class loader is not needed for a
      // SavedStateHandle.
      val __configKeys : ConfigKeys?
      if (savedStateHandle.contains("config_keys")) {
        if (Parcelable::class.java.isAssignableFrom(ConfigKeys::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfigKeys::class.java)) {
          __configKeys = savedStateHandle["config_keys"]
        } else {
          throw UnsupportedOperationException(ConfigKeys::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __configKeys = null
      }
      return OfflineMapsFragmentArgs(__configKeys)
    }
  }
}
