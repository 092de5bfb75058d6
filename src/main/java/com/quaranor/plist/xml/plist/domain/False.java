package com.quaranor.plist.xml.plist.domain;

/**
 * &lt;false/&gt;
 */
public class False extends PListObject {
}
