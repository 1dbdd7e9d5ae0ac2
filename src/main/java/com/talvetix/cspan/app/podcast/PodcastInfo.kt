/*
 * Gives each podcast a list position, a drawable and an accessibility string, and offers two
 * lookups: by title substring for the artwork, and by position for the entry itself. Callers that
 * have only a title get a drawable id, while callers that have an index get the whole entry or
 * null.
 */
package com.talvetix.cspan.app.podcast

import com.talvetix.cspan.app.R

/**
 * Positions are declared 0 to 11 in declaration order, but lookups go by the position field, not
 * the ordinal.
 */
enum class PodcastInfo(@JvmField val position: Int, @JvmField val imageResId: Int, @JvmField val accessStringResId: Int) {
    WASHINGTON_TODAY(0, R.drawable.washington_today_large, R.string.access_podcast_wash_today),
    CEASEFIRE(1, R.drawable.ceasefire_podcast_large, R.string.access_podcast_ceasefire),
    AMERICAS_BOOK_CLUB(2, R.drawable.americas_book_club_large, R.string.access_podcast_americas_book_club),
    EXTREME_MORTMAN(3, R.drawable.extreme_mortman, R.string.access_podcast_the_weekly),
    BOOKNOTES_PLUS(4, R.drawable.booknotes_plus_podcast, R.string.access_podcast_booknotes_plus),
    Q_AND_A(5, R.drawable.qa_large, R.string.access_podcast_qa),
    AFTER_WORDS(6, R.drawable.after_words_large, R.string.access_podcast_afterwords),
    LECTURES_IN_HISTORY(7, R.drawable.lectures_large, R.string.access_podcast_lectures),
    C_SPAN_BOOKSHELF(8, R.drawable.podcast_bookshelf_large, R.string.access_podcast_bookshelf),
    LANDMARK_CASES(9, R.drawable.landmark_large, R.string.access_podcast_landmark),
    TALKING_WITH(10, R.drawable.talking_with_updated_again, R.string.access_talking_with),
    PRESIDENTIAL_RECORDINGS(11, R.drawable.podcast_presidential_recordings, R.string.access_podcast_pres_recordings);

    companion object {
        @JvmStatic
        fun imageForTitle(text: String): Int {
            // Checks run top to bottom and the first case-sensitive substring match wins, so a
            // title such as "Booknotes+ Bookshelf" gets the Booknotes+ image because that check
            // comes before Bookshelf.
            if (text.contains("After Words")) return AFTER_WORDS.imageResId
            if (text.contains("Lectures in History")) return LECTURES_IN_HISTORY.imageResId
            if (text.contains("Q&A") || text.contains("Q & A")) return Q_AND_A.imageResId
            if (text.contains("Washington Today")) return WASHINGTON_TODAY.imageResId
            if (text.contains("Landmark Cases")) return LANDMARK_CASES.imageResId
            if (text.contains("Extreme Mortman") || text.contains("The Weekly")) return EXTREME_MORTMAN.imageResId
            if (text.contains("Talking With")) return TALKING_WITH.imageResId
            if (text.contains("Booknotes+")) return BOOKNOTES_PLUS.imageResId
            if (text.contains("Presidential Recordings")) return PRESIDENTIAL_RECORDINGS.imageResId
            if (text.contains("Bookshelf")) return C_SPAN_BOOKSHELF.imageResId
            if (text.contains("Book Club")) return AMERICAS_BOOK_CLUB.imageResId
            // Any title that matches none of the phrases, an empty one included, falls back to the
            // generic app icon.
            return if (text.contains("Ceasefire")) CEASEFIRE.imageResId else R.drawable.cspan_icon
        }

        @JvmStatic
        fun podcastInfoForPosition(position: Int): PodcastInfo? {
            // This is a linear scan over all twelve entries, and a position outside 0 to 11 gives
            // null.
            for (podcastInfo in entries) {
                if (podcastInfo.position == position) {
                    return podcastInfo
                }
            }
            return null
        }
    }
}
