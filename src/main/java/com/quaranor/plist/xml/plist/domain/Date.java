/*
 * Parses the text once, in the constructor, with the zone fixed to UTC and Z matched literally.
 * Surrounding whitespace is trimmed, and text that does not match, e.g. with no seconds, throws
 * ParseException.
 */
package com.quaranor.plist.xml.plist.domain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * &lt;date&gt;: an ISO 8601 time in UTC, e.g. 2019-01-31T08:00:00Z.
 */
public class Date extends PListObject {
    private java.util.Date value;

    public Date(java.lang.String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        value = format.parse(text.trim());
    }

    public java.util.Date getValue() {
        return value;
    }
}
