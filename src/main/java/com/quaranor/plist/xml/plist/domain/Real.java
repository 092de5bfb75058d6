package com.quaranor.plist.xml.plist.domain;

/**
 * &lt;real&gt; (its value is read by no caller).
 */
public class Real extends PListObject {
}
