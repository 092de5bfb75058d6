/*
 * Holds the element's text exactly as collected, whitespace included, possibly empty.
 */
package com.quaranor.plist.xml.plist.domain;

/**
 * &lt;string&gt;
 */
public class String extends PListObject {
    private java.lang.String value;

    public String(java.lang.String text) {
        value = text;
    }

    public java.lang.String getValue() {
        return value;
    }
}
