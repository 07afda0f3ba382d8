package ads;

import com.helper.ads.library.core.utils.ConfigKeys;

/** A screen that holds the ad config keys handed to its module (read as {@code keys} or {@code getKeys()}). */
public interface AdKeysProvider {
    ConfigKeys getKeys();
}
