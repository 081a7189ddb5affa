package com.pelbevik.android.hisnulmuslim.data;

/**
 * One entry: its index in the data set (1-based), its title and its HTML content.
 */
public class Datum {
    private final int index;
    private final String title;
    private final String content;

    /**
     * The title and content are stored as given, with no null checks.
     */
    public Datum(int index, String title, String content) {
        this.index = index;
        this.title = title;
        this.content = content;
    }

    /**
     * Returns the 1-based index, because the entry has no separate id.
     */
    public int getId() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
