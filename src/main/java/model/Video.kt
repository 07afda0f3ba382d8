package model

/** One live cam video: its YouTube video id and title. */
data class Video(val id: String?, val title: String?)
