package com.quaranor.plist.xml.plist.domain;

/**
 * &lt;data&gt; (its value is read by no caller).
 */
public class Data extends PListObject {
}
