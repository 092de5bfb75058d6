package com.quaranor.plist.xml.plist.domain;

/**
 * &lt;integer&gt; (its value is read by no caller).
 */
public class Integer extends PListObject {
}
