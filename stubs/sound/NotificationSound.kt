/*
 * Stand-in for the device's notification sound: a Robolectric shadow of android.media.RingtoneManager,
 * named in src/test/resources/robolectric.properties so that the start command and every test reach
 * it. Robolectric's media player plays only the sources it has been told of, so this host has no
 * sounds; the shadow makes the asked-for sound known (half a second long) and then builds the ringtone
 * as Android does. Compiled with the tests (it needs Robolectric's annotations).
 */
package sound

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

@Implements(RingtoneManager::class)
class NotificationSound {
    @ForType(RingtoneManager::class)
    private interface RingtoneManagerReflector {
        @Static
        @Direct
        fun getRingtone(context: Context, ringtoneUri: Uri): Ringtone?
    }

    companion object {
        @JvmStatic
        @Implementation
        fun getRingtone(context: Context, ringtoneUri: Uri): Ringtone? {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, ringtoneUri), ShadowMediaPlayer.MediaInfo(500, 0))
            return reflector(RingtoneManagerReflector::class.java).getRingtone(context, ringtoneUri)
        }
    }
}
