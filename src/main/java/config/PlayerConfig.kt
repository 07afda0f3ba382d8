package config

import model.Video
import org.json.JSONObject

/**
 * What the player shows: [videos], of which the one with id [videoId] plays first.
 */
data class PlayerConfig(val videoId: String?, val videos: List<Video>) {
    companion object {
        /**
         * Reads the player's nav argument "config", a JSON object such as
         * `{"videoId":"a","videos":[{"id":"a","title":"Harbour"},{"id":"b","title":"Bridge"}]}`.
         * A null config gives no videos.
         */
        fun create(config: String?): PlayerConfig {
            val json = JSONObject(config ?: "{}")
            val list = json.optJSONArray("videos")
            val videos = (0 until (list?.length() ?: 0)).map {
                val item = list!!.getJSONObject(it)
                Video(item.optString("id").ifEmpty { null }, item.optString("title").ifEmpty { null })
            }
            return PlayerConfig(json.optString("videoId").ifEmpty { null }, videos)
        }
    }
}
