/*
 * Checks which drawable PodcastInfo.imageForTitle returns for titles naming one or more shows, a
 * lower-case title and an unknown one.
 */
package com.talvetix.cspan.app.podcast;

import static com.talvetix.cspan.app.podcast.PodcastInfo.imageForTitle;
import static org.junit.Assert.assertEquals;

import com.talvetix.cspan.app.R;

import org.junit.Test;

/** The artwork the download lists show for a show's title. */
public class PodcastInfoTest {
    @Test
    public void imageForTitleTakesTheFirstShowNamedInCheckOrder() {
        // A title naming two shows gets the one checked first: After Words before Lectures,
        // Lectures before Q&A, Booknotes before Bookshelf. Lower case "after words" matches
        // nothing and falls to cspan_icon, the same as an unlisted show.
        assertEquals(R.drawable.after_words_large, imageForTitle("After Words: Lectures in History"));
        assertEquals(R.drawable.lectures_large, imageForTitle("Lectures in History on Q&A"));
        assertEquals(R.drawable.qa_large, imageForTitle("Q & A"));
        assertEquals(R.drawable.extreme_mortman, imageForTitle("The Weekly"));
        assertEquals(R.drawable.booknotes_plus_podcast, imageForTitle("Booknotes+ from the Bookshelf"));
        assertEquals(R.drawable.podcast_bookshelf_large, imageForTitle("The Bookshelf Book Club"));
        assertEquals(R.drawable.americas_book_club_large, imageForTitle("America's Book Club"));
        assertEquals(R.drawable.ceasefire_podcast_large, imageForTitle("Ceasefire"));
        assertEquals(R.drawable.cspan_icon, imageForTitle("after words"));
        assertEquals(R.drawable.cspan_icon, imageForTitle("Newsmakers"));
    }
}
