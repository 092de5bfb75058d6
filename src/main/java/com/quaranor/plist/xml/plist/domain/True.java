package com.quaranor.plist.xml.plist.domain;

/**
 * &lt;true/&gt;
 */
public class True extends PListObject {
}
